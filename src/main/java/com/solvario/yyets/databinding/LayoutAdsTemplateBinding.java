/*
 * Binds the layout_ads_template layout, whose root is a FrameLayout and which has no children
 * looked up by id. bind returns an instance in which getRoot and adsRoot refer to the same
 * FrameLayout, so code can use either to reach the root.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvario.yyets.R;

public final class LayoutAdsTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsRoot;

  private LayoutAdsTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsRoot) {
    this.rootView = rootView;
    this.adsRoot = adsRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ads_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsTemplateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield an instance holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adsRoot is the root itself cast to FrameLayout; a root of any other type throws
    // ClassCastException here.
    FrameLayout adsRoot = (FrameLayout) rootView;

    return new LayoutAdsTemplateBinding((FrameLayout) rootView, adsRoot);
  }
}
