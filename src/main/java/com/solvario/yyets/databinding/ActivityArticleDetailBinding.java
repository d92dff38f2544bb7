/*
 * Gives typed access to the views of the activity_article_detail layout. inflate() builds the
 * layout, adds it to a parent if asked, and passes it to bind(). bind() looks each id up in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The fields are final, so a binding always refers to the views of the one layout
 * it was built from.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * Binding for activity_article_detail; all sixteen views are required and checked in bind().
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's top LinearLayout; getRoot() is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsRoot;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final FrameLayout flMoreComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final RecyclerView playRv;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final RecyclerView trailerRv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViewd;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind() is the only way in and every field is filled with a view that was found.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsRoot,
      @NonNull RecyclerView commentRv, @NonNull FrameLayout flMoreComment,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llTrailer, @NonNull RecyclerView playRv, @NonNull FrameLayout toolBar,
      @NonNull RecyclerView trailerRv, @NonNull TextView tvDate, @NonNull TextView tvExpand,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvViewd,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adsRoot = adsRoot;
    this.commentRv = commentRv;
    this.flMoreComment = flMoreComment;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llComment = llComment;
    this.llTrailer = llTrailer;
    this.playRv = playRv;
    this.toolBar = toolBar;
    this.trailerRv = trailerRv;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvViewd = tvViewd;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read for it, but attaching is left
    // to the next line. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block past the return and lands on the throw with id
    // still set. Because the lookups run in order, if both commentRv and tvDate are absent the
    // message names commentRv.
    missingId: {
      id = R.id.adsRoot;
      // findChildViewById's result is cast to the declared type on assignment. An id bound to a
      // view of another class therefore throws ClassCastException instead of giving null.
      FrameLayout adsRoot = ViewBindings.findChildViewById(rootView, id);
      if (adsRoot == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.flMoreComment;
      FrameLayout flMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (flMoreComment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llTrailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.playRv;
      RecyclerView playRv = ViewBindings.findChildViewById(rootView, id);
      if (playRv == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvViewd;
      TextView tvViewd = ViewBindings.findChildViewById(rootView, id);
      if (tvViewd == null) {
        break missingId;
      }

      // The activity casts the web view's layout params to LinearLayout.LayoutParams, so its parent
      // in the layout must be a LinearLayout.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so the layout's top element must stay one.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, adsRoot, commentRv,
          flMoreComment, ivBack, ivSearch, llComment, llTrailer, playRv, toolBar, trailerRv, tvDate,
          tvExpand, tvTitle, tvType, tvViewd, webView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any listed id fail as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
