package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solvario.yyets.R;

/**
 * Binding for fragment_search_item, a list inside a refresh layout; also used by the film/TV, news
 * and subtitle list fragments.
 */
public final class FragmentSearchItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list fragments attach their refresh and load-more listeners to this view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The id keeps the name searchRv in every fragment that shares this layout, whatever the list
   * shows.
   */
  @NonNull
  public final RecyclerView searchRv;

  /**
   * Private, so instances come only from bind, which checks both views first; neither field is
   * ever null.
   */
  private FragmentSearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a requested attach happens once through addView.
    View root = inflater.inflate(R.layout.fragment_search_item, parent, false);
    // A null parent here with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Lookups search the descendants of rootView, not rootView
   * itself.
   */
  @NonNull
  public static FragmentSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first view not found breaks out of this block with its id kept, so the error below
    // reports exactly that view and the later lookups are skipped.
    missingId: {
      // refreshLayout is checked first, so if both views are missing the error names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSearchItemBinding((FrameLayout) rootView, refreshLayout, searchRv);
    }
    // Reached only after a failed lookup; id still names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Renaming or removing an id in the layout XML ends here at bind time, not at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
