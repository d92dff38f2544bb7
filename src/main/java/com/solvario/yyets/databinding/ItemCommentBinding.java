/*
 * Binds the item_comment layout, a LinearLayout root with three image views and six text views,
 * and exposes each as a final field. The one-argument inflate delegates to the three-argument one,
 * which inflates and then hands the result to bind; bind also works on any view already inflated
 * from this layout. Lookups run in a fixed order, and the binding is built only after all nine
 * succeed, so a caller holding an instance can use every field without null checks.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * A view binding class for the layout <code>item_comment.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * This is always the view given to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView ivHeader;

  public final ImageView ivLevelPic;

  public final ImageView ivVipPic;

  public final TextView tvChaping;

  public final TextView tvCommentsCount;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvDianzan;

  public final TextView tvName;

  private ItemCommentBinding(@NonNull LinearLayout rootView, ImageView ivHeader, ImageView ivLevelPic,
      ImageView ivVipPic, TextView tvChaping, TextView tvCommentsCount, TextView tvContent,
      TextView tvDate, TextView tvDianzan, TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLevelPic = ivLevelPic;
    this.ivVipPic = ivVipPic;
    this.tvChaping = tvChaping;
    this.tvCommentsCount = tvCommentsCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDianzan = tvDianzan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the item's own root rather than the
    // parent, which is what bind needs; addView then attaches it when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The label lets any failed lookup skip the constructor and fall through to the throw with id
    // still set to the id just tried; with nine checks, only the first missing one in this order
    // is ever reported.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.ivLevelPic;
      ImageView ivLevelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPic == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.ivVipPic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvChaping;
      TextView tvChaping = ViewBindings.findChildViewById(rootView, id);
      if (tvChaping == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvDianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reachable only after all nine lookups returned views; the root cast fails
      // with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCommentBinding((LinearLayout) rootView, ivHeader, ivLevelPic, ivVipPic, tvChaping,
          tvCommentsCount, tvContent, tvDate, tvDianzan, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
