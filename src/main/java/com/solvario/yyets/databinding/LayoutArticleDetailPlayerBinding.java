/*
 * Gives typed access to the single text view tvToPlay in the layout_article_detail_player layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind looks up that
 * one child and either wraps root and child in an instance or throws a NullPointerException naming
 * the missing id.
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

public final class LayoutArticleDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToPlay;

  private LayoutArticleDetailPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToPlay) {
    this.rootView = rootView;
    this.tvToPlay = tvToPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view joins parent solely through addView
    // below when attachToParent is true, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_article_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleDetailPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.yyets.SubTitle.R.id.tvToPlay;
      TextView tvToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPlay == null) {
        break missingId;
      }

      // Reached only when tvToPlay was found; the cast requires the root to be a LinearLayout.
      return new LayoutArticleDetailPlayerBinding((LinearLayout) rootView, tvToPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
