/*
 * Binds the item_filmtv_detail_resource layout, a LinearLayout root with a single text view,
 * tvResourceName. Both inflate methods finish in bind, which returns a binding if that child is
 * found and otherwise throws with its resource name.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

/**
 * A view binding class for the layout <code>item_filmtv_detail_resource.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemFilmtvDetailResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null once the binding is built, because bind throws instead of
   * constructing when the lookup fails.
   */
  public final TextView tvResourceName;

  private ItemFilmtvDetailResourceBinding(@NonNull LinearLayout rootView,
      TextView tvResourceName) {
    this.rootView = rootView;
    this.tvResourceName = tvResourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmtvDetailResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmtvDetailResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filmtv_detail_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmtvDetailResourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one lookup, a break here always leaves id set to tvResourceName's id, so that is the
    // only name the exception can carry.
    missingId: {
      id = com.yyets.SubTitle.R.id.tvResourceName;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      return new ItemFilmtvDetailResourceBinding((LinearLayout) rootView, tvResourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
