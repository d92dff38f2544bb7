/*
 * Binds a LinearLayout root with two children: a LinearLayout used as a title strip and a
 * ViewPager. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * magicIndicator, then viewPager, and throws naming the first one missing. A returned binding
 * always holds both views, ready for a pager adapter and a title strip to be attached.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvario.yyets.R;

/**
 * Binding for fragment_news: the type titles strip above the pages of news lists.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root to parent itself when attachToParent is true; the one-argument overload passes a null
   * parent and false.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A plain LinearLayout that MagicBuilder fills with one title view per page.
      id = R.id.magicIndicator;
      LinearLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
