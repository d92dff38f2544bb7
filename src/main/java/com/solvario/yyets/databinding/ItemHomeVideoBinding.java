/*
 * Binds the item_home_video layout, a LinearLayout root with one image view and three text views.
 * Both inflate methods finish in bind, which looks up ivSplash, tvName, tvScore and tvSubTitle in
 * that order. It constructs the binding only when all four are found; on the first miss it throws
 * a NullPointerException carrying that id's resource name.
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
 * A view binding class for the layout <code>item_home_video.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is set once and is non-null, because construction happens
   * only after every lookup succeeds.
   */
  public final ImageView ivSplash;

  public final TextView tvName;

  public final TextView tvScore;

  public final TextView tvSubTitle;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView, ImageView ivSplash, TextView tvName,
      TextView tvScore, TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the returned view stays the item root; attaching
    // happens at addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view; a layout
    // lacking tvScore stops there before tvSubTitle is tried.
    missingId: {
      id = com.yyets.SubTitle.R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id and the next come from com.solvario.yyets.R, while the two above come from
      // com.yyets.SubTitle.R.
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((LinearLayout) rootView, ivSplash, tvName, tvScore, tvSubTitle);
    }
    // Resolves the recorded id, whichever R class it came from, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
