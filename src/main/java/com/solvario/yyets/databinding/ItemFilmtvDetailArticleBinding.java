/*
 * Binds the item_filmtv_detail_article layout, a LinearLayout root holding one image view and
 * three text views. Either inflate method ends in bind, which checks the four children by id in
 * order. It returns a binding only when all four exist; otherwise it throws, naming the first
 * missing one.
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
 * A view binding class for the layout <code>item_filmtv_detail_article.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemFilmtvDetailArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView ivImage;

  public final TextView tvCategory;

  public final TextView tvDate;

  public final TextView tvName;

  private ItemFilmtvDetailArticleBinding(@NonNull LinearLayout rootView, ImageView ivImage,
      TextView tvCategory, TextView tvDate, TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmtvDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmtvDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root rather than the parent;
    // addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filmtv_detail_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmtvDetailArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each branch sets id before its lookup, so the throw below reports exactly the view that
    // failed, checked in the order ivImage, tvCategory, tvDate, tvName.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFilmtvDetailArticleBinding((LinearLayout) rootView, ivImage, tvCategory, tvDate,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
