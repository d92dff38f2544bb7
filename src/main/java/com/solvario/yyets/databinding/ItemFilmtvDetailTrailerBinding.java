/*
 * Binds the item_filmtv_detail_trailer layout, whose LinearLayout root holds two image views,
 * ivLogo and ivPlayIcon. Both inflate methods end in bind, which looks up ivLogo and then
 * ivPlayIcon. It builds the binding only if both are present; otherwise it throws, naming
 * whichever was missing first.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * A view binding class for the layout <code>item_filmtv_detail_trailer.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemFilmtvDetailTrailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields are non-null once constructed, since bind throws before construction on any
   * failed lookup.
   */
  public final ImageView ivLogo;

  public final ImageView ivPlayIcon;

  private ItemFilmtvDetailTrailerBinding(@NonNull LinearLayout rootView, ImageView ivLogo,
      ImageView ivPlayIcon) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPlayIcon = ivPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmtvDetailTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmtvDetailTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the item root and the parent only shapes its
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filmtv_detail_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmtvDetailTrailerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both images are absent, the break happens at ivLogo, and that is the id reported.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      return new ItemFilmtvDetailTrailerBinding((LinearLayout) rootView, ivLogo, ivPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
