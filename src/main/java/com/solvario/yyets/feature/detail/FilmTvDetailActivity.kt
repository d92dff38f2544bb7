/*
 * Shows the detail page for one film or TV title, identified by an integer rid taken from the
 * launching intent. init wires the banner ad and five lists to their adapters, registers the
 * observers and only then asks the view model for the detail. When the detail arrives, its
 * observer fills each section and then requests comments using the detail's channel, and a second
 * observer fills the comment list. The detail's main data and the trailer play icon are kept in
 * fields that the trailer adapter and the "more" buttons read later. Outbound web links and
 * trailer taps run only from the interstitial ad's onClosed callback, through loadInterAds.
 */
package com.solvario.yyets.feature.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.factory.VMFactory
import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.view.click
import cn.basic.core.util.Decimal
import cn.basic.core.util.StatusBarUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.AppLifecycle
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityFilmtvDetailsBinding
import com.solvario.yyets.feature.CommentAdapter
import com.solvario.yyets.feature.ads.BannerAdsViewModel
import com.solvario.yyets.feature.ads.InterstitialAdsViewModel
import com.solvario.yyets.feature.more.MoreCommentActivity
import com.solvario.yyets.feature.more.MoreNewsActivity
import com.solvario.yyets.feature.more.MoreSubTitleActivity
import com.solvario.yyets.feature.search.SearchActivity
import com.solvario.yyets.models.Article
import com.solvario.yyets.models.MovieTvDetail
import com.solvario.yyets.models.MovieTvMsg
import com.solvario.yyets.models.Resource
import com.solvario.yyets.models.SubtitleList
import com.solvario.yyets.models.Trailer
import com.solvario.yyets.models.getInformationTypeString
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

import org.joda.time.DateTime

class FilmTvDetailActivity : BaseVMActivity<ActivityFilmtvDetailsBinding, FilmTvDetailViewModel>() {

    /**
     * Set only in init from the "rid" extra, and 0 when the extra is absent. The "more" buttons
     * and the comment request reuse it.
     */
    var rid: Int = 0
        private set

    private val commentAdapter by lazy { CommentAdapter() }
    /**
     * Looked up on first use by loadInterAds, so activities that never open a link never create
     * it.
     */
    private val interViewModel by lazy {
        VMFactory.findVM(this, InterstitialAdsViewModel::class.java)
    }
    private val trailerAdapter by lazy {
        object :
            BaseQuickAdapter<Trailer, BaseViewHolder>(R.layout.item_filmtv_detail_trailer) {
            override fun convert(holder: BaseViewHolder, item: Trailer) {
                val itemRootView = holder.itemView
                // Screen width minus 39dp, then halved so two trailer cards fit across the row; on
                // a 1080px screen where dp2px(39f) gives 117, each card is (1080 - 117) / 2 =
                // 481px wide.
                val widthPixels =
                    itemRootView.context.resources.displayMetrics.widthPixels - itemRootView.context.dp2px(
                        39f
                    )
                val layoutParams = itemRootView.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = widthPixels / 2
                itemRootView.layoutParams = layoutParams
                // If the trailer's own poster yields an empty URL, the title's poster is used;
                // tvDetailData is assigned in the detail observer before any trailer list is set,
                // so it is present when rows bind.
                var logoUrl = Util.entitesUrl(item.poster)
                if (logoUrl.isEmpty()) {
                    logoUrl = Util.entitesUrl(tvDetailData?.poster ?: "")
                }
                val ivLogo = itemRootView.findViewById<ImageView>(R.id.ivLogo)
                ivLogo.load(logoUrl, roundCorner = this@FilmTvDetailActivity.dp2px(6f))

                val ivPlayIcon = itemRootView.findViewById<ImageView>(R.id.ivPlayIcon)
                // trailerPlayIcon is written in setTrailerData just before the list is handed to
                // this adapter, so every bound row sees the current value; an empty value hides
                // the icon.
                ivPlayIcon.isVisible = trailerPlayIcon.isNotEmpty()
                ivPlayIcon.load(trailerPlayIcon)

                itemRootView.click {
                    // The link opens only after the interstitial reports closed, and any failure
                    // to parse the URL or start a viewer is swallowed, so the tap then does
                    // nothing.
                    loadInterAds {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(item.url)
                            // A negative request code means no result is delivered back, so this
                            // behaves like a plain startActivity.
                            startActivityForResult(intent, -1)
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }
    private val articleAdapter by lazy {
        object :
            BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_filmtv_detail_article) {
            override fun convert(holder: BaseViewHolder, item: Article) {
                val itemRootView = holder.itemView
                itemRootView.findViewById<ImageView>(R.id.ivImage).load(
                    Util.entitesUrl(item.poster),
                    placeHolder = R.color.c_88,
                    roundCorner = itemRootView.context.dp2px(6f)
                )
                itemRootView.findViewById<TextView>(R.id.tvName).text = item.title
                itemRootView.findViewById<TextView>(R.id.tvCategory).text =
                    (item.type ?: "").getInformationTypeString()
                itemRootView.findViewById<TextView>(R.id.tvDate).text =
                    DateTime((item.dateline ?: 0) * 1000L).toString("yyyy-MM-dd")
                itemRootView.click {
                    // A missing article id is passed as 0.
                    ArticleDetailActivity.start(item.id ?: 0)
                }
            }
        }
    }
    private val resourceAdapter by lazy {
        object :
            BaseQuickAdapter<Resource, BaseViewHolder>(R.layout.item_filmtv_detail_resource) {
            override fun convert(holder: BaseViewHolder, item: Resource) {
                // Resource rows only show a name and have no click handler; the full list is
                // reached through flMoreResource.
                holder.itemView.findViewById<TextView>(R.id.tvResourceName).text = item.name
            }
        }
    }
    private val subTitleAdapter by lazy {
        object :
            BaseQuickAdapter<SubtitleList, BaseViewHolder>(R.layout.item_filmtv_detail_subtitle) {
            override fun convert(holder: BaseViewHolder, item: SubtitleList) {
                val itemRootView = holder.itemView
                itemRootView.findViewById<TextView>(R.id.tvSubTitleName).text = item.cnname
                itemRootView.click {
                    SubTitleDetailActivity.start(item.id)
                }
            }
        }
    }
    private var tvDetailData: MovieTvMsg? = null
    private var trailerPlayIcon: String = ""

    override fun bindingView() = ActivityFilmtvDetailsBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking(binding.toolBar)

        // banner广告
        VMFactory.findVM(this, BannerAdsViewModel::class.java).run {
            // The first callback shows both banner containers and the second hides them; an
            // already created banner view is also added here with a 7dp top margin.
            initAndLoadAd(this@FilmTvDetailActivity, {
                binding.stackBannerAds.isVisible = true
                binding.bannerAdsRoot.isVisible = true
            }, {
                binding.stackBannerAds.isVisible = false
                binding.bannerAdsRoot.isVisible = false
            })
            bannerView?.let {
                binding.bannerAdsRoot.addView(
                    it,
                    (it.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = dp2px(7f)
                    })
            }
        }

        rid = intent?.getIntExtra("rid", 0) ?: 0
        binding.ivBack.click {
            finish()
        }
        binding.ivSearch.click {
            startActivityForResult(
                Intent(
                    this,
                    SearchActivity::class.java
                ), -1
            )
        }
        binding.trailerRv.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        binding.trailerRv.adapter = trailerAdapter
        binding.resourceRv.layoutManager = LinearLayoutManager(this)
        binding.resourceRv.adapter = resourceAdapter
        binding.subTitleRv.layoutManager = LinearLayoutManager(this)
        binding.subTitleRv.adapter = subTitleAdapter
        binding.informationRv.layoutManager = LinearLayoutManager(this)
        binding.informationRv.adapter = articleAdapter
        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv.adapter = commentAdapter
        // Observers are attached before the detail request is sent, and the comment request is
        // chained off the detail observer.
        initObserver()
        vm.movieTvDetail(rid)
    }

    private fun initObserver() {
        vm.run {
            // The detail sets tvDetailData first, because setTrailerData and the later clicks read
            // it.
            movieTvDetailObs.observe(this@FilmTvDetailActivity) { detail ->
                detail?.let {
                    this@FilmTvDetailActivity.tvDetailData = it.data
                    setDetailData(it)
                    setRatingData(it)
                    // An empty description is not replaced, only a null one, which shows "-".
                    setDesc(it.data?.detail?.content ?: "-")
                    setTrailerData(it)
                    setArticleData(it)
                    setResourceData(it)
                    setSubTitleData(it)
                }
                // Runs on every emission, including a null detail, in which case comments are
                // requested with an empty channel.
                vm.movieTvComment(detail?.data?.channel ?: "", rid)
            }
            movieTvCommentObs.observe(this@FilmTvDetailActivity) {
                it?.let { data ->
                    val commentList = data.data?.list ?: mutableListOf()
                    commentAdapter.setNewInstance(commentList)
                    binding.stackComment.isVisible = commentList.size > 0
                    binding.llComment.isVisible = commentList.size > 0
                }
            }
            // Load errors are observed but nothing is shown for them.
            loadError.observe(this@FilmTvDetailActivity) { }
        }
    }

    private fun setDesc(content: String) {
        binding.tvDesc.text = content
        // lineCount is only valid after the text has been laid out, so the check is posted; text
        // over 8 lines is clamped to 8 and the expand toggle is shown.
        binding.tvDesc.post {
            if (binding.tvDesc.lineCount > 8) {
                binding.tvDesc.setLines(8)
                binding.tvExpand.isVisible = true
            } else {
                binding.tvExpand.isVisible = false
            }
        }
    }

    override fun initListener() {
        binding.flMoreTrailer.click {
            // The trailer page URL carries rid plus the poster and Chinese name from tvDetailData;
            // before the detail arrives, the poster is empty and the name is the text "null".
            loadInterAds {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://m.media-portal.example/#/resource_trailer?rid=${rid}&poster=${tvDetailData?.poster ?: ""}&name=${tvDetailData?.cnname}")
                startActivityForResult(intent, -1)
            }
        }
        binding.flMoreArticle.click {
            MoreNewsActivity.start(rid)
        }
        binding.flMoreResource.click {
            loadInterAds {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://m.media-portal.example/#/resource_item?rid=${rid}")
                startActivityForResult(intent, -1)
            }
        }
        binding.flMoreSubTitle.click {
            MoreSubTitleActivity.start(rid)
        }
        binding.flMoreComment.click {
            MoreCommentActivity.start(tvDetailData?.channel ?: "", rid)
        }
        // The label doubles as the state: when it reads the collapse text, the description goes
        // back to 8 lines; otherwise all lines are shown and the label switches to collapse.
        binding.tvExpand.click {
            if (binding.tvExpand.text == "收起更多") {
                binding.tvExpand.text = "展开更多"
                binding.tvDesc.setLines(8)
            } else {
                binding.tvExpand.text = "收起更多"
                binding.tvDesc.maxLines = Int.MAX_VALUE
            }
        }
    }

    /**
     * The action is passed as onClosed, so it runs when the interstitial view model reports that
     * the ad closed.
     */
    private fun loadInterAds(onClosed: () -> Unit) {
        interViewModel.initAndLoadAd(this, onClosed = onClosed)
    }

    private fun setDetailData(detail: MovieTvDetail) {
        detail.data?.let { data ->
            binding.ivCoverLogo.load(
                Util.entitesUrl(data.poster),
                roundCorner = dp2px(6f)
            )
            binding.tvName.text = data.cnname
            binding.tvNameEn.text = data.enname
            // A null category becomes empty, but a null area, imdb or playStatus would show as
            // "null".
            binding.tvType.text = "${data.area} ${data.category ?: ""}"
            binding.tvIDMB.text = "IDMB: ${data.imdb}"
            binding.tvShowDate.text = "${data.premiere ?: ""} ${data.playStatus}"
        }
    }

    private fun setRatingData(detail: MovieTvDetail) {
        detail.score?.let {
            binding.ratingLayout.tvScore.text = it.score
            binding.ratingLayout.tvScoreCount.text = "${it.scoreCount}人评"
            // The score string is halved to one decimal for the star bar, so a score of "8.6"
            // shows 4.3 stars.
            binding.ratingLayout.ratingBar.rating = Decimal.div(it.score, "2", 1).toFloat()
            // Each distribution field goes to the bar of the same position: first lands in
            // progress1 and fifth in progress5.
            val progress5 = getProgress(it.detail?.fifth ?: 0, it.scoreCount)
            val progress4 = getProgress(it.detail?.fourth ?: 0, it.scoreCount)
            val progress3 = getProgress(it.detail?.third ?: 0, it.scoreCount)
            val progress2 = getProgress(it.detail?.second ?: 0, it.scoreCount)
            val progress1 = getProgress(it.detail?.first ?: 0, it.scoreCount)
            binding.ratingLayout.progress1.progress = progress1
            binding.ratingLayout.progress2.progress = progress2
            binding.ratingLayout.progress3.progress = progress3
            binding.ratingLayout.progress4.progress = progress4
            binding.ratingLayout.progress5.progress = progress5
        }
        // These counters show 0 when the detail data or the field is missing, and they are set
        // even when there is no score.
        binding.ratingLayout.tvSiteRank.text = "${detail.data?.rank ?: 0}"
        binding.ratingLayout.tvCollect.text = "${detail.data?.favorites ?: 0}"
        binding.ratingLayout.tvViewd.text = "${detail.data?.views ?: 0}"
    }

    private fun setTrailerData(detail: MovieTvDetail) {
        detail.trailerList.run {
            // A null or empty list hides both the title row and the section body.
            binding.llTrailer.isVisible = !isNullOrEmpty()
            binding.stackTrailer.isVisible = !isNullOrEmpty()
            this@FilmTvDetailActivity.trailerPlayIcon = detail.trailerPlayIcon
            trailerAdapter.setNewInstance(this)
        }
    }

    private fun setArticleData(detail: MovieTvDetail) {
        detail.articleList.run {
            binding.stackArticle.isVisible = !isNullOrEmpty()
            binding.llArticle.isVisible = !isNullOrEmpty()
            articleAdapter.setNewInstance(this)
        }
    }

    private fun setResourceData(detail: MovieTvDetail) {
        detail.resourceItem.run {
            binding.stackResource.isVisible = !isNullOrEmpty()
            binding.llResource.isVisible = !isNullOrEmpty()
            resourceAdapter.setNewInstance(this)
        }
    }

    private fun setSubTitleData(detail: MovieTvDetail) {
        detail.subtitleList.run {
            binding.stackSubTitle.isVisible = !isNullOrEmpty()
            binding.llSubtitle.isVisible = !isNullOrEmpty()
            subTitleAdapter.setNewInstance(this)
        }
    }

    // 占总评分人数的百分比
    private fun getProgress(num: Int, total: Int): Int {
        // The share is num / total * 100, truncated toward zero; 30 ratings out of 120 gives 0.25
        // * 100 = 25.
        return Decimal.mul(Decimal.div(num.toString(), total.toString()), "100").toDouble().toInt()
    }

    companion object {
        /**
         * Launches from whatever activity the app lifecycle currently reports as topmost. Nothing
         * happens when there is none. A null rid is sent as 0.
         */
        fun start(rid: Int?) {
            AppLifecycle.latestActivity()?.let { topActivity ->
                topActivity.startActivityForResult(
                    Intent(
                        topActivity,
                        FilmTvDetailActivity::class.java
                    ).also {
                        it.putExtra("rid", rid ?: 0)
                    },
                    -1
                )
            }
        }

        /**
         * A null or empty rid does nothing. A non-numeric rid throws NumberFormatException, and
         * any other exception thrown while launching is also caught, so in either case no screen
         * opens.
         */
        fun start(rid: String?) {
            if (rid.isNullOrEmpty()) return
            try {
                start(rid.toInt())
            } catch (_: Exception) {
            }
        }
    }

    override fun getViewModelClass() = FilmTvDetailViewModel::class.java
}
