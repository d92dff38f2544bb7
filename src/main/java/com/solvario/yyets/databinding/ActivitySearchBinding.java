/*
 * Gives typed access to the search screen's views. inflate() builds activity_search and calls
 * bind(). bind() finds six views in a fixed order, from etKeywords to viewPager. It returns a
 * binding holding them with the LinearLayout root, or throws naming the first id it could not
 * find.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvario.yyets.R;

/**
 * Binding for activity_search: the keyword field, the page titles strip and the result pages.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), typed as the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout magicIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every binding comes from bind() with each field holding a view that was found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeywords,
      @NonNull ImageView ivBack, @NonNull LinearLayout magicIndicator, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the caller's flag decides attaching, which happens right below.
    // With true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each miss breaks to the throw with id still naming that view. Because the lookups run in
    // order, a missing etKeywords is reported before any later view is searched.
    missingId: {
      id = R.id.etKeywords;
      // The result is cast to EditText on assignment, so a plain TextView under this id would
      // throw ClassCastException.
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A plain LinearLayout that MagicBuilder fills with one title view per page.
      id = R.id.magicIndicator;
      LinearLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are matched by position to the constructor. tvCancel and tvTitle share a type,
      // so swapping them would still compile.
      return new ActivitySearchBinding((LinearLayout) rootView, etKeywords, ivBack, magicIndicator,
          tvCancel, tvTitle, viewPager);
    }
    // The message uses the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
