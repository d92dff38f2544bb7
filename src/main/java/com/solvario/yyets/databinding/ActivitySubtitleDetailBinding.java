/*
 * Gives typed access to the views of activity_subtitle_detail: eleven TextViews, three ImageViews,
 * two LinearLayouts, a RecyclerView, a FrameLayout and a StackView. inflate() builds the layout
 * and hands it to bind(). bind() looks up the ids in alphabetical order and either builds the
 * binding with the LinearLayout root or throws, naming the first absent id. Adding or removing a
 * view means changing its field, the constructor and the bind() call together.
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

/**
 * Binding for activity_subtitle_detail; all nineteen views are required and checked in bind().
 */
public final class ActivitySubtitleDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as the LinearLayout that bind() casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final FrameLayout flMoreComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llResourceInfo;

  /**
   * A StackView, unlike the RecyclerView commentRv, so it takes a plain Adapter rather than a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final StackView stackComment;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoNameEn;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPremiereDate;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvToDownload;

  @NonNull
  public final TextView tvUsers;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private and called only from bind(). With twenty parameters, eleven of them TextViews, the
   * order here must match the call in bind() exactly.
   */
  private ActivitySubtitleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRv, @NonNull FrameLayout flMoreComment,
      @NonNull ImageView ivBack, @NonNull ImageView ivMainImage, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llResourceInfo,
      @NonNull StackView stackComment, @NonNull TextView tvFormat, @NonNull TextView tvInfoName,
      @NonNull TextView tvInfoNameEn, @NonNull TextView tvLang, @NonNull TextView tvName,
      @NonNull TextView tvNameEn, @NonNull TextView tvPremiereDate, @NonNull TextView tvPublish,
      @NonNull TextView tvToDownload, @NonNull TextView tvUsers, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.flMoreComment = flMoreComment;
    this.ivBack = ivBack;
    this.ivMainImage = ivMainImage;
    this.ivSearch = ivSearch;
    this.llComment = llComment;
    this.llResourceInfo = llResourceInfo;
    this.stackComment = stackComment;
    this.tvFormat = tvFormat;
    this.tvInfoName = tvInfoName;
    this.tvInfoNameEn = tvInfoNameEn;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPremiereDate = tvPremiereDate;
    this.tvPublish = tvPublish;
    this.tvToDownload = tvToDownload;
    this.tvUsers = tvUsers;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to the constructor. ViewBinding asks only for a View,
    // but the narrower type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySubtitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so its own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the choice stays with attachToParent below, which with true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subtitle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtitleDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out past the return to the throw below, with id unchanged. The search
    // stops there, so if tvLang and tvUsers are both absent only tvLang is named.
    missingId: {
      id = R.id.commentRv;
      // findChildViewById searches only below rootView, and a null result is treated as the view
      // missing from this layout.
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

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      id = R.id.llResourceInfo;
      LinearLayout llResourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llResourceInfo == null) {
        break missingId;
      }

      id = R.id.stackComment;
      // The assignment casts to StackView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      StackView stackComment = ViewBindings.findChildViewById(rootView, id);
      if (stackComment == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tvInfoNameEn;
      TextView tvInfoNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNameEn == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameEn;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tvPremiereDate;
      TextView tvPremiereDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiereDate == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvToDownload;
      TextView tvToDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvToDownload == null) {
        break missingId;
      }

      id = R.id.tvUsers;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments go by position. tvName and tvNameEn are both TextViews, so swapping them would
      // compile and bind each field to the other's view.
      return new ActivitySubtitleDetailBinding((LinearLayout) rootView, commentRv, flMoreComment,
          ivBack, ivMainImage, ivSearch, llComment, llResourceInfo, stackComment, tvFormat,
          tvInfoName, tvInfoNameEn, tvLang, tvName, tvNameEn, tvPremiereDate, tvPublish,
          tvToDownload, tvUsers, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any of these views fail when it is bound, not on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
