/*
 * Shows the schedule for one day picked from a row of seven date views. init connects the
 * RecyclerView to the adapter, starts observing the view model's schedule LiveData, and then
 * builds the date row. Clicking a date marks that view and asks the view model for that date.
 * Whatever the LiveData emits replaces the whole list.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentScheduleBinding
import com.solvario.yyets.feature.adapter.ScheduleAdapter
import com.solvario.yyets.feature.views.ScheduleDateItemView
import com.solvario.yyets.feature.vms.ScheduleViewModel

import org.joda.time.DateTime

class ScheduleFragment : BaseVMFragment<FragmentScheduleBinding, ScheduleViewModel>() {

    /**
     * Indexed by Joda's dayOfWeek minus one; dayOfWeek runs from 1 for Monday to 7 for Sunday, so
     * index 0 is Monday's label.
     */
    private val weekDays = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    private val mAdapter by lazy { ScheduleAdapter() }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentScheduleBinding {
        // The container is used only for layout parameters; with false the root is never attached
        // here, whatever attachToRoot says.
        return FragmentScheduleBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<ScheduleViewModel> {
        return ScheduleViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.scheduleRv.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleRv.adapter = mAdapter

        vm.scheduleDataObs.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's data outright, so switching dates never mixes
            // two days.
            mAdapter.setNewInstance(it?.list)
        }

        // A week of dates with today in the middle; choosing one marks it and loads its schedule.
        val today = DateTime.now()
        // Offsets -3..3 give seven days, so today always sits at index 3. Every day is formatted
        // as yyyy-MM-dd, the same form later passed to isSelected and to the view model.
        val dateViews = (-3..3).map { today.plusDays(it) }.map { day ->
            ScheduleDateItemView(requireContext()).apply {
                setTitle(weekDays[day.dayOfWeek - 1])
                setDate(day.toString("yyyy-MM-dd"))
            }
        }
        dateViews.forEach { dateView ->
            dateView.setDateClick { _, date ->
                dateViews.forEach { it.isSelected(date) }
                vm.scheduleData(date)
            }
            // Width 0 with weight 1 splits the row's width equally among the seven views.
            binding.llDate.addView(dateView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

        // Today is selected first; the empty date asks for today.
        dateViews.forEach { it.isSelected(today.toString("yyyy-MM-dd")) }
        vm.scheduleData("")
    }
}
