/*
 * Binds the item_filmtv_detail_subtitle layout, a LinearLayout root with one text view,
 * tvSubTitleName. Either inflate method ends in bind, which builds the binding when that view is
 * found and throws a NullPointerException naming its id when it is not.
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
 * A view binding class for the layout <code>item_filmtv_detail_subtitle.xml</code>. It corresponds with the root view
 * and its ID.
 */
public final class ItemFilmtvDetailSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView tvSubTitleName;

  private ItemFilmtvDetailSubtitleBinding(@NonNull LinearLayout rootView,
      TextView tvSubTitleName) {
    this.rootView = rootView;
    this.tvSubTitleName = tvSubTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmtvDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmtvDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root rather than the parent;
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filmtv_detail_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmtvDetailSubtitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one id is checked, so a failure always reports tvSubTitleName.
    missingId: {
      id = com.yyets.SubTitle.R.id.tvSubTitleName;
      TextView tvSubTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleName == null) {
        break missingId;
      }

      return new ItemFilmtvDetailSubtitleBinding((LinearLayout) rootView, tvSubTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
