/*
 * Gives typed access to a LinearLayout root with four FrameLayout children: three tab views and
 * one container. bind finds container first, then tabAll, tabMovie and tabTV, and builds the
 * binding only when all four exist; otherwise it throws, naming the first id that failed. Both
 * inflate overloads finish by calling bind on the newly inflated root.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * Binding for fragment_main_filmtv: three channel tabs above the container of their list fragments.
 */
public final class FragmentMainFilmtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout tabAll;

  @NonNull
  public final FrameLayout tabMovie;

  @NonNull
  public final FrameLayout tabTV;

  private FragmentMainFilmtvBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout tabAll, @NonNull FrameLayout tabMovie, @NonNull FrameLayout tabTV) {
    this.rootView = rootView;
    this.container = container;
    this.tabAll = tabAll;
    this.tabMovie = tabMovie;
    this.tabTV = tabTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFilmtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root to parent itself when attachToParent is true; the one-argument overload passes a null
   * parent and false.
   */
  @NonNull
  public static FragmentMainFilmtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_filmtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFilmtvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw below. There,
    // getResources().getResourceName turns the remembered int id into its full package:id/name
    // form for the message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabAll;
      FrameLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabMovie;
      FrameLayout tabMovie = ViewBindings.findChildViewById(rootView, id);
      if (tabMovie == null) {
        break missingId;
      }

      id = R.id.tabTV;
      FrameLayout tabTV = ViewBindings.findChildViewById(rootView, id);
      if (tabTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMainFilmtvBinding((LinearLayout) rootView, container, tabAll, tabMovie,
          tabTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
