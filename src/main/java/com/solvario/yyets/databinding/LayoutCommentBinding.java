/*
 * Binds the layout_comment layout to three typed children under a LinearLayout root: a
 * RecyclerView, a nested LinearLayout and a StackView. inflate creates the tree and hands it to
 * bind, which looks them up in the order commentRv, llComment, stackComment. The instance exists
 * only if all three are found, and the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final StackView stackComment;

  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commentRv,
      @NonNull LinearLayout llComment, @NonNull StackView stackComment) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.llComment = llComment;
    this.stackComment = stackComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup writes its id into id before searching, so whichever lookup breaks out leaves
    // the right value for the error text below. For example, if commentRv and llComment resolve
    // but stackComment does not, the message names stackComment's id.
    missingId: {
      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.stackComment;
      StackView stackComment = ViewBindings.findChildViewById(rootView, id);
      if (stackComment == null) {
        break missingId;
      }

      return new LayoutCommentBinding((LinearLayout) rootView, commentRv, llComment, stackComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
