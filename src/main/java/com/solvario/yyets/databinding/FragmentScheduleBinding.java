/*
 * Binds the schedule layout into two public fields: a LinearLayout strip and a RecyclerView under
 * a LinearLayout root. inflate inflates the layout and defers to bind. bind looks up llDate, then
 * scheduleRv, and either returns a fully populated binding or throws with the missing view's
 * resource name.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * Binding for fragment_schedule: the date strip, filled by code with ScheduleDateItemViews, above
 * the schedule list.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView scheduleRv;

  private FragmentScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull RecyclerView scheduleRv) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.scheduleRv = scheduleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root to parent itself when attachToParent is true; the one-argument overload passes a null
   * parent and false.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If llDate is missing, scheduleRv is never looked up.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.scheduleRv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentScheduleBinding((LinearLayout) rootView, llDate, scheduleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
