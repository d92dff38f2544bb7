/*
 * Binds the activity_filmtv_details layout to typed fields so callers reach each view without
 * their own findViewById calls. inflate builds the view tree and hands its root to bind, which
 * looks up every required child by id in a fixed order and passes them all to the private
 * constructor. The first lookup that returns null ends the search, and id, which still holds the
 * failing id, is turned into a resource name for a NullPointerException. The included ratingLayout
 * subtree is wrapped in its own LayoutFilmtvDetailRatingBinding. tvName and tvNameEn take their
 * ids from com.yyets.SubTitle.R instead of this package's R. All fields are final, so a binding
 * keeps the same references for its whole lifetime.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.StackView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

public final class ActivityFilmtvDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to LinearLayout, so a root of any other type fails with ClassCastException
   * before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAdsRoot;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final FrameLayout flMoreArticle;

  @NonNull
  public final FrameLayout flMoreComment;

  @NonNull
  public final FrameLayout flMoreResource;

  @NonNull
  public final FrameLayout flMoreSubTitle;

  @NonNull
  public final FrameLayout flMoreTrailer;

  /**
   * The five RecyclerView fields are looked up by id only; bind sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView informationRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llTrailer;

  /**
   * A nested binding rather than a View: bind finds the view with id ratingLayout and wraps it
   * with LayoutFilmtvDetailRatingBinding.bind, so its children are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutFilmtvDetailRatingBinding ratingLayout;

  @NonNull
  public final RecyclerView resourceRv;

  /**
   * The six StackView fields are required like every other child, so taking one out of the layout
   * makes bind throw for the whole screen.
   */
  @NonNull
  public final StackView stackArticle;

  @NonNull
  public final StackView stackBannerAds;

  @NonNull
  public final StackView stackComment;

  @NonNull
  public final StackView stackResource;

  @NonNull
  public final StackView stackSubTitle;

  @NonNull
  public final StackView stackTrailer;

  @NonNull
  public final RecyclerView subTitleRv;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final RecyclerView trailerRv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIDMB;

  /**
   * Resolved with com.yyets.SubTitle.R.id.tvName, as tvNameEn is with its own id from that class,
   * so the view in this layout must carry the id that class defines.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvSeen;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWantSee;

  private ActivityFilmtvDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAdsRoot, @NonNull RecyclerView commentRv,
      @NonNull FrameLayout flMoreArticle, @NonNull FrameLayout flMoreComment,
      @NonNull FrameLayout flMoreResource, @NonNull FrameLayout flMoreSubTitle,
      @NonNull FrameLayout flMoreTrailer, @NonNull RecyclerView informationRv,
      @NonNull ImageView ivBack, @NonNull ImageView ivCoverLogo, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llResource, @NonNull LinearLayout llSubtitle,
      @NonNull LinearLayout llTrailer, @NonNull LayoutFilmtvDetailRatingBinding ratingLayout,
      @NonNull RecyclerView resourceRv, @NonNull StackView stackArticle,
      @NonNull StackView stackBannerAds, @NonNull StackView stackComment,
      @NonNull StackView stackResource, @NonNull StackView stackSubTitle,
      @NonNull StackView stackTrailer, @NonNull RecyclerView subTitleRv,
      @NonNull FrameLayout toolBar, @NonNull RecyclerView trailerRv, @NonNull TextView tvDesc,
      @NonNull TextView tvExpand, @NonNull TextView tvIDMB, @NonNull TextView tvName,
      @NonNull TextView tvNameEn, @NonNull TextView tvSeen, @NonNull TextView tvShowDate,
      @NonNull TextView tvType, @NonNull TextView tvWantSee) {
    this.rootView = rootView;
    this.bannerAdsRoot = bannerAdsRoot;
    this.commentRv = commentRv;
    this.flMoreArticle = flMoreArticle;
    this.flMoreComment = flMoreComment;
    this.flMoreResource = flMoreResource;
    this.flMoreSubTitle = flMoreSubTitle;
    this.flMoreTrailer = flMoreTrailer;
    this.informationRv = informationRv;
    this.ivBack = ivBack;
    this.ivCoverLogo = ivCoverLogo;
    this.ivSearch = ivSearch;
    this.llArticle = llArticle;
    this.llComment = llComment;
    this.llResource = llResource;
    this.llSubtitle = llSubtitle;
    this.llTrailer = llTrailer;
    this.ratingLayout = ratingLayout;
    this.resourceRv = resourceRv;
    this.stackArticle = stackArticle;
    this.stackBannerAds = stackBannerAds;
    this.stackComment = stackComment;
    this.stackResource = stackResource;
    this.stackSubTitle = stackSubTitle;
    this.stackTrailer = stackTrailer;
    this.subTitleRv = subTitleRv;
    this.toolBar = toolBar;
    this.trailerRv = trailerRv;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvIDMB = tvIDMB;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvSeen = tvSeen;
    this.tvShowDate = tvShowDate;
    this.tvType = tvType;
    this.tvWantSee = tvWantSee;
  }

  /**
   * Implements ViewBinding by returning the same view that was passed to bind, or that inflate
   * created, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against;
   * use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ActivityFilmtvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmtvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attachToRoot is fixed at
    // false because LayoutInflater returns the parent, not the new root, when it attaches;
    // attaching by hand below keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.activity_filmtv_details, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present; otherwise it throws before any
   * instance is built. Example: if the layout lacked tvExpand, every lookup up to tvDesc succeeds,
   * id is left as R.id.tvExpand, and the message reads "Missing required view with ID: " followed
   * by a name of the form package:id/tvExpand.
   */
  @NonNull
  public static ActivityFilmtvDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out here, skipping the return
    // and falling through to the exception with id unchanged.
    missingId: {
      // id is assigned before each lookup, never after, so after a break it holds exactly the id
      // that failed.
      id = R.id.bannerAdsRoot;
      FrameLayout bannerAdsRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsRoot == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.flMoreArticle;
      FrameLayout flMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (flMoreArticle == null) {
        break missingId;
      }

      id = R.id.flMoreComment;
      FrameLayout flMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (flMoreComment == null) {
        break missingId;
      }

      id = R.id.flMoreResource;
      FrameLayout flMoreResource = ViewBindings.findChildViewById(rootView, id);
      if (flMoreResource == null) {
        break missingId;
      }

      id = R.id.flMoreSubTitle;
      FrameLayout flMoreSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (flMoreSubTitle == null) {
        break missingId;
      }

      id = R.id.flMoreTrailer;
      FrameLayout flMoreTrailer = ViewBindings.findChildViewById(rootView, id);
      if (flMoreTrailer == null) {
        break missingId;
      }

      id = R.id.informationRv;
      RecyclerView informationRv = ViewBindings.findChildViewById(rootView, id);
      if (informationRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoverLogo;
      ImageView ivCoverLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLogo == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llResource;
      LinearLayout llResource = ViewBindings.findChildViewById(rootView, id);
      if (llResource == null) {
        break missingId;
      }

      id = R.id.llSubtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.llTrailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Held as a plain View, since only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // Runs only once ratingLayout is known to be non-null; an exception thrown inside
      // LayoutFilmtvDetailRatingBinding.bind leaves this method directly and does not pass through
      // missingId.
      LayoutFilmtvDetailRatingBinding binding_ratingLayout = LayoutFilmtvDetailRatingBinding.bind(ratingLayout);

      id = R.id.resourceRv;
      RecyclerView resourceRv = ViewBindings.findChildViewById(rootView, id);
      if (resourceRv == null) {
        break missingId;
      }

      id = R.id.stackArticle;
      StackView stackArticle = ViewBindings.findChildViewById(rootView, id);
      if (stackArticle == null) {
        break missingId;
      }

      id = R.id.stackBannerAds;
      StackView stackBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (stackBannerAds == null) {
        break missingId;
      }

      id = R.id.stackComment;
      StackView stackComment = ViewBindings.findChildViewById(rootView, id);
      if (stackComment == null) {
        break missingId;
      }

      id = R.id.stackResource;
      StackView stackResource = ViewBindings.findChildViewById(rootView, id);
      if (stackResource == null) {
        break missingId;
      }

      id = R.id.stackSubTitle;
      StackView stackSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stackSubTitle == null) {
        break missingId;
      }

      id = R.id.stackTrailer;
      StackView stackTrailer = ViewBindings.findChildViewById(rootView, id);
      if (stackTrailer == null) {
        break missingId;
      }

      id = R.id.subTitleRv;
      RecyclerView subTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleRv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trailerRv;
      RecyclerView trailerRv = ViewBindings.findChildViewById(rootView, id);
      if (trailerRv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvIDMB;
      TextView tvIDMB = ViewBindings.findChildViewById(rootView, id);
      if (tvIDMB == null) {
        break missingId;
      }

      // Uses the id from com.yyets.SubTitle.R; a miss is reported with whatever name the root's
      // resources hold for that id.
      id = com.yyets.SubTitle.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvNameEn;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tvSeen;
      TextView tvSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeen == null) {
        break missingId;
      }

      id = R.id.tvShowDate;
      TextView tvShowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWantSee;
      TextView tvWantSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWantSee == null) {
        break missingId;
      }

      // The nested binding, not the raw ratingLayout view, is what is stored; the cast assumes the
      // layout's root is a LinearLayout.
      return new ActivityFilmtvDetailsBinding((LinearLayout) rootView, bannerAdsRoot, commentRv,
          flMoreArticle, flMoreComment, flMoreResource, flMoreSubTitle, flMoreTrailer,
          informationRv, ivBack, ivCoverLogo, ivSearch, llArticle, llComment, llResource,
          llSubtitle, llTrailer, binding_ratingLayout, resourceRv, stackArticle, stackBannerAds,
          stackComment, stackResource, stackSubTitle, stackTrailer, subTitleRv, toolBar, trailerRv,
          tvDesc, tvExpand, tvIDMB, tvName, tvNameEn, tvSeen, tvShowDate, tvType, tvWantSee);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a mismatch between the layout and these fields as a NullPointerException
    // carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
