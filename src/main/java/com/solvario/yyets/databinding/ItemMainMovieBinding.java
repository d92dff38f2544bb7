/*
 * Ties the item_main_movie layout to typed references for its image view and four text views, so
 * callers reach them as fields instead of looking them up. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by id and stops at the first one it cannot find;
 * otherwise it builds an instance holding the root and all five children. Fields are final and set
 * once in the private constructor, so an instance only exists when every required view was found.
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

public final class ItemMainMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPremiereDate;

  @NonNull
  public final TextView tvUsers;

  private ItemMainMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainImage,
      @NonNull TextView tvName, @NonNull TextView tvNameEn, @NonNull TextView tvPremiereDate,
      @NonNull TextView tvUsers) {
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
  public static ItemMainMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater take layout parameters
    // from parent without adding the view yet. Adding happens below only on request, so the child
    // is never added twice.
    View root = inflater.inflate(R.layout.item_main_movie, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMovieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still naming the view that was not found. For example, if tvName is absent, the ivMainImage
    // lookup has already passed, id holds tvName's id, and the message ends with that id's
    // resource name.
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

      return new ItemMainMovieBinding((LinearLayout) rootView, ivMainImage, tvName, tvNameEn,
          tvPremiereDate, tvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
