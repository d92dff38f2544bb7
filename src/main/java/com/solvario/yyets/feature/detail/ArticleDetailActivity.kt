/*
 * Shows one article's detail screen. It reads the article id from the launching intent, then asks
 * the view model for the article and for its comments. Observers fill the header, an HTML body in
 * a WebView, a list of linked titles, play buttons and the comment list as that data arrives.
 * After the page finishes loading and a 300 ms pause, the WebView is capped at a maximum height
 * and touch scrolling is blocked, until the expand button restores full height. A banner ad is
 * shown or hidden through callbacks, and each play button goes through an interstitial ad before
 * it opens its link outside the app.
 */
package com.solvario.yyets.feature.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.basic.core.factory.VMFactory
import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.launchUI
import cn.basic.core.ktx.view.click
import cn.basic.core.util.LogUtil
import cn.basic.core.util.StatusBarUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.AppLifecycle
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityArticleDetailBinding
import com.solvario.yyets.feature.CommentAdapter
import com.solvario.yyets.feature.ads.BannerAdsViewModel
import com.solvario.yyets.feature.ads.InterstitialAdsViewModel
import com.solvario.yyets.feature.more.MoreCommentActivity
import com.solvario.yyets.feature.search.SearchActivity
import com.solvario.yyets.models.MovieChannel
import com.solvario.yyets.models.filmTv
import com.solvario.yyets.models.getInformationTypeString
import com.solvario.yyets.utils.load
import com.solvario.yyets.utils.Util

import kotlinx.coroutines.delay

import org.joda.time.DateTime

class ArticleDetailActivity : BaseVMActivity<ActivityArticleDetailBinding, ArticleDetailViewModel>() {

    /**
     * Stays 0 when the intent has no "id" extra. The same value is sent with the detail request,
     * the comment request and the more-comments screen.
     */
    var articleId: Int = 0
    private val interViewModel by lazy {
        VMFactory.findVM(this, InterstitialAdsViewModel::class.java)
    }

    companion object {
        /**
         * Launches from whatever AppLifecycle reports as the latest activity, and does nothing if
         * that is null. A null id is sent as 0. A negative request code means no result is
         * delivered back.
         */
        fun start(id: Int?) {
            AppLifecycle.latestActivity()?.let {
                val intent = Intent(it, ArticleDetailActivity::class.java)
                intent.putExtra("id", id ?: 0)
                it.startActivityForResult(intent, -1)
            }
        }
    }

    override fun bindingView() = ActivityArticleDetailBinding.inflate(layoutInflater)

    private val commentAdapter by lazy {
        CommentAdapter()
    }

    private val trailerAdapter by lazy {
        object : BaseQuickAdapter<filmTv, BaseViewHolder>(R.layout.item_article_detail_movie) {
            override fun convert(holder: BaseViewHolder, item: filmTv) {
                val v = holder.itemView
                v.findViewById<ImageView>(R.id.ivMainImage).load(Util.entitesUrl(item.poster), R.color.c_88, 0, v.context.dp2px(4f), false, false)
                v.findViewById<TextView>(R.id.tvName).text = item.cnname
                v.findViewById<TextView>(R.id.tvNameEn).text = item.enname
                // Only the movie and TV channel values get a label. Any other channel leaves the
                // first segment of the info line empty.
                val type = when (item.channel) {
                    MovieChannel.MOVIE.raw -> {
                        MovieChannel.MOVIE.rawText
                    }
                    MovieChannel.TV.raw -> {
                        MovieChannel.TV.rawText
                    }
                    else -> {
                        ""
                    }
                }
                // Missing fields leave empty segments, which are dropped with their separators,
                // e.g. "电影 /  / 美国" becomes "电影 / 美国".
                v.findViewById<TextView>(R.id.tvUsers).text = Util.infoLine("${type} / ${item.publishYear ?: ""} / ${item.area ?: ""} / ${item.category ?: ""} / ${item.lang ?: ""}")
                v.findViewById<TextView>(R.id.tvPremiereDate).text = "首播时间：${item.premiere ?: ""}"

                // Tapping a row opens that title's own detail screen.
                v.click {
                    FilmTvDetailActivity.start(item.id)
                }
            }
        }
    }

    private val playAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_article_detail_player) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val v = holder.itemView
                v.findViewById<TextView>(R.id.tvToPlay).click {
                    if (item.contains("src=")) {
                        val u = item.split("\'").firstOrNull { url -> url.startsWith("http://") || url.startsWith("https://") }
                        // The link is opened only from inside the ad callback. Any exception
                        // thrown while opening it is dropped silently.
                        interViewModel.initAndLoadAd(this@ArticleDetailActivity) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(u)
                                startActivityForResult(intent, -1)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking(binding.toolBar);
        // The activity may be recreated, so the id is read again from the intent here.
        articleId = intent?.getIntExtra("id", 0) ?: 0

        binding.ivBack.click {
            finish()
        }
        binding.ivSearch.click {
            startActivityForResult(Intent(this, SearchActivity::class.java), -1)
        }

        binding.playRv.layoutManager = GridLayoutManager(this, 2)
        binding.playRv.adapter = playAdapter

        // Both the onload script in loadHtmlStr and loadJS need JavaScript enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadJS()
                // The 300 ms wait lets the WebView lay out before its height is measured. The two
                // logged values are for diagnostics only; toggleHeight reads the height again
                // itself.
                launchUI {
                    delay(300)
                    val contentHeight = binding.webView.contentHeight
                    val height = binding.webView.height
                    LogUtil.i("contentHeight: $contentHeight , height: $height")

                    toggleHeight()

                }
            }
        }

        // The two callbacks switch the ad container between visible and gone. A banner view that
        // already exists at this point is attached straight away.
        VMFactory.findVM(this, BannerAdsViewModel::class.java).let { vm ->
            vm.initAndLoadAd(this@ArticleDetailActivity, {
                binding.adsRoot.visibility = View.VISIBLE
            }, {
                binding.adsRoot.visibility = View.GONE
            })
            vm.bannerView?.let {
                binding.adsRoot.addView(it)
            }
        }

        // Swaps in MATCH_PARENT/WRAP_CONTENT params, which drops the height cap set by
        // toggleHeight. Passing true turns scrollbars back on and removes the touch blocker.
        binding.tvExpand.click {
            binding.webView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.tvExpand.visibility = View.GONE
            disabledScroll(true)
        }

        binding.flMoreComment.click {
            MoreCommentActivity.start("article", articleId)
        }

        binding.trailerRv.layoutManager = LinearLayoutManager(this)
        binding.trailerRv.adapter = trailerAdapter

        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv.adapter = commentAdapter

        // Observers are registered before the two requests so their results are caught.
        initObserver()
        vm.articleDetailData(articleId)
        vm.movieTvComment("article", articleId)
    }

    /**
     * The height is compared with dp2px(320f). If that gives 960 and the page is 1500 tall, the
     * view is clamped to 960, touch scrolling is blocked and Expand is shown. If the page is 800
     * tall, only Expand is hidden. The cast assumes the WebView's parent is a LinearLayout.
     */
    internal fun toggleHeight() {
        val height = binding.webView.height
        val maxHeight = dp2px(320f)
        if (height > maxHeight) {
            binding.webView.layoutParams = (binding.webView.layoutParams as LinearLayout.LayoutParams).apply {
                this.height = maxHeight
            }
            disabledScroll()
            binding.tvExpand.visibility = View.VISIBLE
        } else {
            binding.tvExpand.visibility = View.GONE
        }
    }

    /**
     * The default false collapses the view: scrollbars off, not a scroll container, and a listener
     * that returns true only for ACTION_MOVE, so taps still reach the page. Passing true reverses
     * all of this.
     */
    private fun disabledScroll(disable: Boolean = false) {
        binding.webView.isVerticalScrollBarEnabled = disable
        binding.webView.isHorizontalScrollBarEnabled = disable
        binding.webView.isScrollContainer = disable
        if (!disable) {
            // Swallow move events so the collapsed web view cannot be scrolled
            binding.webView.setOnTouchListener { _, event ->
                event?.action == MotionEvent.ACTION_MOVE
            }
        } else {
            binding.webView.setOnTouchListener(null)
        }

    }

    private fun initObserver() {
        // Each field falls back to a default, so a response with no data still fills the header
        // with empty or zero values.
        vm.inforDetailDataObs.observe(this) {
            it ?: return@observe



            binding.tvTitle.text = it.data?.title ?: ""
            binding.tvType.text = (it.data?.type ?: "").getInformationTypeString()
            // dateline is in seconds and is multiplied by 1000 to get milliseconds. A missing
            // dateline shows the 1970 epoch in the device's time zone.
            binding.tvDate.text =
                DateTime((it.data?.dateline ?: 0) * 1000L)
                    .toString("yyyy-MM-dd HH:mm:ss")
            binding.tvViewd.text = "浏览：${it.data?.views ?: 0}"

            val content = it.data?.content ?: ""
            loadHtmlStr(content)
            val trailers = it.resourceList ?: arrayListOf()
            setTrailer(trailers)

            // Play links are taken from vm.detailData, not from the observed value. This assumes
            // the view model stores the detail before it emits.
            setToPlay()

        }

        vm.movieTvCommentObs.observe(this) {
            it ?: return@observe
            val data = it.data?.list ?: arrayListOf()
            commentAdapter.setNewInstance(data)
            // The comment section is hidden whenever the list is empty, including when the data is
            // missing.
            binding.llComment.visibility = if (data.size > 0) View.VISIBLE else View.GONE

        }
    }

    private fun setTrailer(list: ArrayList<filmTv>) {
        // The trailer section is visible only when at least one linked title exists.
        val isTrailer = list.size > 0
        binding.llTrailer.visibility = if (isTrailer) View.VISIBLE else View.GONE
        trailerAdapter.setNewInstance(list)
    }

    private fun setToPlay() {
        val trailerMap = vm.detailData?.trailerMap ?: arrayListOf()
        // The play grid is hidden when there are no play entries, and the adapter is still given
        // the empty list.
        binding.playRv.visibility = if (trailerMap.isNotEmpty()) View.VISIBLE else View.GONE
        playAdapter.setNewInstance(trailerMap)

    }

    private fun loadHtmlStr(content: String?) {
        // Wraps the article body in a page with a fixed viewport and zoom turned off. A relative
        // stylesheet link resolves against the base URL given to the WebView. The onload script
        // stretches every image to full width with auto height.
        val data = "<html><head>" +
                "<title></title>" +
                "<meta name=\"viewport\" content=\"initial-scale=1, user-scalable=no, width=device-width\" />" +
                "<link rel=\"stylesheet\" href=\"./webview.css\" ></link></head>" +
                "<body>${content ?: ""}" +
                """
                    <script type="text/javascript">
                    window.onload=function(){
                        var list = document.getElementsByTagName("img")
                        for (var i = 0; i < list.length; i++) {
                            list[i].style.width = "100%"
                            list[i].style.height = "auto"
                        }
                    }
                </script>
            """.trimIndent() +
                "</body></html>"
        // The base URL resolves the relative stylesheet and any relative links in the content.
        binding.webView.loadDataWithBaseURL("https://m.host.example", data, "text/html", "utf-8", null)
    }

    private fun loadJS() {
        // Runs once the page has finished loading. It caps each image's max width at 100% through
        // a javascript: URL, complementing the width set in the onload script.
        binding.webView.loadUrl("javaScript:(function() {\n" +
                "var obj = document.getElementsByTagName('img');\n" +
                "for (var i = 0; i < obj.length; i++) {\n" +
                "    obj[i].style.maxWidth = '100%';\n" +
                "    obj[i].style.height = 'auto';\n" +
                "}\n" +
                "})()")
    }

    /**
     * Tells the base activity which view model class to provide as vm.
     */
    override fun getViewModelClass() = ArticleDetailViewModel::class.java
}
