/*
 * Maps the item_subtitle layout to five typed text views under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Either way, bind resolves tvFormat, tvLanguage, tvRelease, tvTitle and tvVertion in that
 * order and builds an instance only when all five exist. The first absent id aborts the lookups
 * with a NullPointerException that carries its resource name.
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

public final class ItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVertion;

  /**
   * The constructor is private and called only from bind, which passes a found view for every
   * parameter.
   */
  private ItemSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFormat,
      @NonNull TextView tvLanguage, @NonNull TextView tvRelease, @NonNull TextView tvTitle,
      @NonNull TextView tvVertion) {
    this.rootView = rootView;
    this.tvFormat = tvFormat;
    this.tvLanguage = tvLanguage;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
    this.tvVertion = tvVertion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) inflates using list for layout parameters, adds root
    // to list below and then binds it; with false, the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.yyets.SubTitle.R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvRelease;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.yyets.SubTitle.R.id.tvVertion;
      TextView tvVertion = ViewBindings.findChildViewById(rootView, id);
      if (tvVertion == null) {
        break missingId;
      }

      return new ItemSubtitleBinding((LinearLayout) rootView, tvFormat, tvLanguage, tvRelease,
          tvTitle, tvVertion);
    }
    // Reached only through a break, this builds the exception text from the id of the lookup that
    // failed. For example, it uses the tvRelease id when tvFormat and tvLanguage were found but
    // tvRelease was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
