/*
 * Binds the activity_mine layout. inflate builds the view tree and hands its root to bind, which
 * looks up twelve required children in declaration order and passes them, with the root cast to
 * LinearLayout, to the private constructor. The first missing child ends the lookups and throws a
 * NullPointerException naming its id. tvName uses the id from com.yyets.SubTitle.R, not this
 * package's R. The fields are final, so a binding keeps the same view references for its lifetime.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * bind requires llLogined and tvUnlogin to be in the layout at the same time and sets no
   * visibility on either one.
   */
  @NonNull
  public final LinearLayout llLogined;

  @NonNull
  public final LinearLayout llVip;

  /**
   * A RelativeLayout here, while the film details binding's toolBar is a FrameLayout; each field's
   * type follows its own layout's view.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvLogout;

  /**
   * Looked up with com.yyets.SubTitle.R.id.tvName, so the view in this layout must carry the id
   * from that class.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUID;

  @NonNull
  public final TextView tvUnlogin;

  @NonNull
  public final TextView tvVip;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull LinearLayout llLogined, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvAccount, @NonNull TextView tvFavorites,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvUID,
      @NonNull TextView tvUnlogin, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llLogined = llLogined;
    this.llVip = llVip;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvFavorites = tvFavorites;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvUID = tvUID;
    this.tvUnlogin = tvUnlogin;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root and not the parent; attaching
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if llVip is absent, ivBack, ivHead and llLogined are found, id stays R.id.llVip, and
   * the message is "Missing required view with ID: " followed by that id's package:id/llVip name.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception below; id is assigned before
    // each lookup, so it names the view that was missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llLogined;
      LinearLayout llLogined = ViewBindings.findChildViewById(rootView, id);
      if (llLogined == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The only lookup here that uses an id from outside this package's R; a miss reports that
      // id's resource name in the usual way.
      id = com.yyets.SubTitle.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      id = R.id.tvUnlogin;
      TextView tvUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlogin == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, ivBack, ivHead, llLogined, llVip,
          toolBar, tvAccount, tvFavorites, tvLogout, tvName, tvUID, tvUnlogin, tvVip);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
