/*
 * Binds the item_main_schedule layout to five typed child views: one image view and four text
 * views with the same ids as the movie item. inflate builds the tree from the layout and passes it
 * to bind. bind checks the ids one after another and either builds an instance whose final fields
 * hold the root and those children, or throws naming the first id it could not find.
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

public final class ItemMainScheduleBinding implements ViewBinding {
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

  private ItemMainScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainImage,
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
  public static ItemMainScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and never attaches, so no container
    // supplies layout parameters for the root; a caller that adds getRoot() somewhere does so
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type makes it
      // throw ClassCastException here, after all five lookups have succeeded.
      return new ItemMainScheduleBinding((LinearLayout) rootView, ivMainImage, tvName, tvNameEn,
          tvPremiereDate, tvUsers);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
