/*
 * Binds the item_article_detail_movie layout, whose LinearLayout root holds one image view and
 * four text views, and exposes those views as final fields. Both inflate methods end in bind, and
 * bind can also be called on a view inflated elsewhere. bind finds each child by id in a fixed
 * order and builds the binding only when all five exist; otherwise it throws, naming the first
 * absent id.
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
 * A view binding class for the layout <code>item_article_detail_movie.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemArticleDetailMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once by the constructor and is never null, because bind throws before
   * construction if any lookup returns null.
   */
  public final ImageView ivMainImage;

  public final TextView tvName;

  public final TextView tvNameEn;

  public final TextView tvPremiereDate;

  public final TextView tvUsers;

  private ItemArticleDetailMovieBinding(@NonNull LinearLayout rootView, ImageView ivMainImage,
      TextView tvName, TextView tvNameEn, TextView tvPremiereDate, TextView tvUsers) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPremiereDate = tvPremiereDate;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // container; attaching happens below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_article_detail_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailMovieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned before each lookup, the break leaves it holding the failing id; if
    // tvNameEn and tvUsers were both absent, the message names tvNameEn, since it is checked
    // first.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      id = com.yyets.SubTitle.R.id.tvPremiereDate;
      TextView tvPremiereDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiereDate == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvUsers;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemArticleDetailMovieBinding((LinearLayout) rootView, ivMainImage, tvName, tvNameEn,
          tvPremiereDate, tvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
