/*
 * Shows one subtitle entry, the film or TV resource it belongs to, and that entry's comments. init
 * reads the id extra and wires the buttons. It then attaches observers to the view model's
 * LiveData and asks the view model to load the detail and the comments; the observers fill the
 * views when results arrive. The download button opens the link from the last loaded detail with
 * an ACTION_VIEW intent, inside the callback passed to initAndLoadAd. The companion starters
 * launch from the latest activity reported by AppLifecycle.
 */
package com.solvario.yyets.feature.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import cn.basic.core.factory.VMFactory
import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.sp2px
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import com.solvario.yyets.AppLifecycle
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivitySubtitleDetailBinding
import com.solvario.yyets.feature.CommentAdapter
import com.solvario.yyets.feature.ads.InterstitialAdsViewModel
import com.solvario.yyets.feature.more.MoreCommentActivity
import com.solvario.yyets.feature.search.SearchActivity
import com.solvario.yyets.models.MovieChannel
import com.solvario.yyets.models.ResourceInfo
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

class SubTitleDetailActivity : BaseVMActivity<ActivitySubtitleDetailBinding, SubTitleDetailViewModel>() {

    private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }

    private val interViewModel: InterstitialAdsViewModel by lazy {
        VMFactory.findVM(this, InterstitialAdsViewModel::class.java)
    }

    /**
     * Defaults to 0 when the extra is absent; the same id is used for the detail request, the
     * comment request and the more-comments screen.
     */
    var id = 0

    override fun bindingView(): ActivitySubtitleDetailBinding {
        return ActivitySubtitleDetailBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()

        id = intent?.getIntExtra("id", 0) ?: 0

        binding.ivBack.click {
            finish()
        }

        binding.ivSearch.click {
            // A negative request code means no result is delivered back to this activity.
            startActivityForResult(Intent(this, SearchActivity::class.java), -1)
        }

        binding.tvToDownload.click {
            interViewModel.initAndLoadAd(this) {
                // Without a loaded detail there is no link, so nothing is started. The id falls
                // back to 0 when the subtitle part is missing.
                vm.subTitleDetailObs.value?.let {
                    startActivityForResult(Intent(Intent.ACTION_VIEW).apply {
                        this.data = Uri.parse("${it.downLoadURL}?id=${it.data?.id ?: 0}")
                    }, -1)
                }
            }
        }

        binding.commentRv.run {
            layoutManager = LinearLayoutManager(this@SubTitleDetailActivity)
            adapter = commentAdapter
        }

        binding.flMoreComment.click {
            MoreCommentActivity.start("subtitle", id)
        }

        // Observers are attached first, then both loads are started with the same id.
        initObserver()
        vm.subTitleDetailData(id)
        vm.movieTvComment("subtitle", id)
    }

    private fun initObserver() {
        // A null value or a missing subtitle part leaves the fields as they were; each null text
        // field inside it is shown as empty.
        vm.subTitleDetailObs.observe(this) {
            it?.let { data ->
                data.data?.let { subTitle ->
                    binding.run {
                        tvName.text = subTitle.cnname ?: ""
                        tvNameEn.text = subTitle.enname ?: ""
                        tvLang.text = subTitle.lang ?: ""
                        tvVersion.text = subTitle.segment ?: ""
                        tvFormat.text = subTitle.format ?: ""
                        tvPublish.text = subTitle.date ?: ""
                    }
                }

                // The resource block is filled on its own, so a detail without resource info still
                // shows the subtitle fields.
                data.resourceInfo?.let { resource ->
                    setInfoData(resource)
                }
            }
        }

        // setNewInstance replaces the list instead of appending. An empty or missing list hides
        // both the comment stack and the comment container.
        vm.movieTvCommentObs.observe(this) {
            it?.let { data ->
                val commentList = data.data?.list ?: ArrayList()
                commentAdapter.setNewInstance(commentList)
                binding.stackComment.visibility =
                    if (commentList.size > 0) View.VISIBLE else View.GONE
                binding.llComment.visibility =
                    if (commentList.size > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setInfoData(item: ResourceInfo) {
        binding.run {
            ivMainImage.load(
                Util.entitesUrl(item.poster),
                R.color.c_88,
                roundCorner = this@SubTitleDetailActivity.dp2px(4f)
            )

            tvInfoName.text = item.cnname
            tvInfoNameEn.text = item.enname
            // Builds "year / area / category / lang". With area missing this gives "2019 /  /
            // Drama / English", which Util.infoLine then tidies.
            val str = StringBuilder()
            str.let {
                it.append(item.publishYear ?: "")
                it.append(" / ")
                it.append(item.area ?: "")
                it.append(" / ")
                it.append(item.category ?: "")
                it.append(" / ")
                it.append(item.lang ?: "")
            }

            // Any channel value other than movie or TV gives an empty label text.
            val channelString = when (item.channel) {
                MovieChannel.MOVIE.raw -> MovieChannel.MOVIE.rawText
                MovieChannel.TV.raw -> MovieChannel.TV.rawText
                else -> ""
            }

            val simplifySpan = SimplifySpanBuild()
            simplifySpan.append(
                SpecialLabelUnit(
                    channelString,
                    R.color.c_97,
                    this@SubTitleDetailActivity.sp2px(9f),
                    0
                ).showBorder(R.color.c_97, this@SubTitleDetailActivity.dp2px(1f)).setLabelBgRadius(5f).setPadding(2)
                    .setPaddingLeft(5)
                    .setPaddingRight(5)
            ).append(
                // drop the separators left behind by empty fields; the leading space separates
                // this text from the channel label
                Util.infoLine(str.toString(), " ")
            )
            tvUsers.text = simplifySpan.build()

            // When premiere is null, the label prefix is shown with nothing after it.
            tvPremiereDate.text = "首播时间：${item.premiere ?: ""}"

            llResourceInfo.click {
                // Opens the film or TV detail screen for this resource's id.
                FilmTvDetailActivity.start(item.id)
            }
        }
    }


    override fun getViewModelClass(): Class<SubTitleDetailViewModel> {
        return SubTitleDetailViewModel::class.java
    }

    companion object {
        /**
         * Nothing is started when AppLifecycle has no latest activity; a null id is sent as 0.
         */
        fun start(id: Int?) {
            AppLifecycle.latestActivity()?.let {
                it.startActivityForResult(Intent(it, SubTitleDetailActivity::class.java).apply {
                    putExtra("id", id ?: 0)
                }, -1)
            }
        }

        fun start(id: String?) {
            // Null or empty ids are ignored. A non-numeric id such as "12a" makes toInt throw, and
            // the catch drops it, so nothing opens.
            if (id.isNullOrEmpty()) return
            try {
                start(id.toInt())
            } catch (e: Exception) {
            }
        }
    }
}
