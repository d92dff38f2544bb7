/*
 * Binds the item_favorites layout, a LinearLayout root with one image view and five text views,
 * reached through final fields. Either inflate method finishes in bind, which looks the six
 * children up by id in declaration order. It builds the binding only if none is missing; otherwise
 * it throws a NullPointerException carrying the first missing id's resource name.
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
 * A view binding class for the layout <code>item_favorites.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this stays non-null for the life of the binding, since
   * construction happens only after every lookup succeeds.
   */
  public final ImageView ivMainImage;

  public final TextView tvCancel;

  public final TextView tvCategory;

  public final TextView tvName;

  public final TextView tvNameEn;

  public final TextView tvPlayStatus;

  private ItemFavoritesBinding(@NonNull LinearLayout rootView, ImageView ivMainImage,
      TextView tvCancel, TextView tvCategory, TextView tvName, TextView tvNameEn,
      TextView tvPlayStatus) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.tvCancel = tvCancel;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPlayStatus = tvPlayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // still returning the root itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so on a break it names the failing view;
    // for example, a layout lacking tvCategory stops here before tvName is tried.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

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

      id = com.yyets.SubTitle.R.id.tvPlayStatus;
      TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      return new ItemFavoritesBinding((LinearLayout) rootView, ivMainImage, tvCancel, tvCategory,
          tvName, tvNameEn, tvPlayStatus);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
