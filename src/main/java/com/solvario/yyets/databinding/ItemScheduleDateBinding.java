/*
 * Gives typed references into the item_schedule_date layout: a nested LinearLayout and three text
 * views below the LinearLayout root. inflate produces the tree and hands it to bind. bind looks
 * the four children up in order and builds an instance only when all are present; otherwise it
 * throws with the missing view's resource name.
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

public final class ItemScheduleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants. getRoot returns rootView, not this field, so the two
   * can be different LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDateRoot;

  @NonNull
  public final TextView tvDateNum;

  @NonNull
  public final TextView tvDateUpper;

  @NonNull
  public final TextView tvTitle;

  private ItemScheduleDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDateRoot, @NonNull TextView tvDateNum,
      @NonNull TextView tvDateUpper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDateRoot = llDateRoot;
    this.tvDateNum = tvDateNum;
    this.tvDateUpper = tvDateUpper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets each of the four checks leave with a single break. Code after the
    // block runs only when a lookup returned null, and id then holds that lookup's id.
    missingId: {
      id = com.yyets.SubTitle.R.id.llDateRoot;
      LinearLayout llDateRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDateRoot == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvDateNum;
      TextView tvDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNum == null) {
        break missingId;
      }

      id = R.id.tvDateUpper;
      TextView tvDateUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpper == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScheduleDateBinding((LinearLayout) rootView, llDateRoot, tvDateNum,
          tvDateUpper, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
