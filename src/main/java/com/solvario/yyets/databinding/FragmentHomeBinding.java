/*
 * Binds the home layout into public final fields: four RecyclerViews, an ImageView and a
 * LinearLayout, all under a LinearLayout root. Callers get an instance from inflate or bind. Both
 * inflate overloads end in bind, which finds every child before constructing, so a returned
 * binding has all six fields set. getRoot hands back the root for the caller to display.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * Binding for fragment_home: the user and search entries above the four horizontal rows.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeComingRv;

  @NonNull
  public final RecyclerView homeHotRv;

  @NonNull
  public final RecyclerView homeLatestSubTitleRv;

  @NonNull
  public final RecyclerView homeTodayRv;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeComingRv,
      @NonNull RecyclerView homeHotRv, @NonNull RecyclerView homeLatestSubTitleRv,
      @NonNull RecyclerView homeTodayRv, @NonNull ImageView ivUser,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.homeComingRv = homeComingRv;
    this.homeHotRv = homeHotRv;
    this.homeLatestSubTitleRv = homeLatestSubTitleRv;
    this.homeTodayRv = homeTodayRv;
    this.ivUser = ivUser;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root to parent itself when attachToParent is true; the one-argument overload passes a null
   * parent and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out of this
    // block with id left on that view. For example, if homeComingRv is found but homeHotRv is not,
    // id is R.id.homeHotRv when the block is left, and the exception message names that entry.
    missingId: {
      id = R.id.homeComingRv;
      RecyclerView homeComingRv = ViewBindings.findChildViewById(rootView, id);
      if (homeComingRv == null) {
        break missingId;
      }

      id = R.id.homeHotRv;
      RecyclerView homeHotRv = ViewBindings.findChildViewById(rootView, id);
      if (homeHotRv == null) {
        break missingId;
      }

      id = R.id.homeLatestSubTitleRv;
      RecyclerView homeLatestSubTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (homeLatestSubTitleRv == null) {
        break missingId;
      }

      id = R.id.homeTodayRv;
      RecyclerView homeTodayRv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayRv == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; it is only
      // reached after all six children have been found.
      return new FragmentHomeBinding((LinearLayout) rootView, homeComingRv, homeHotRv,
          homeLatestSubTitleRv, homeTodayRv, ivUser, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
