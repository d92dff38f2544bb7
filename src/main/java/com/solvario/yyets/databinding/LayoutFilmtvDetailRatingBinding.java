/*
 * Gives typed access to the eleven child views of the layout_filmtv_detail_rating layout: five
 * ProgressBars, a RatingBar and five text views under a LinearLayout root. inflate builds the tree
 * and delegates to bind, which looks up the children one by one in declaration order, from
 * progress1 through tvViewd. Only when all eleven are found does bind call the private
 * constructor, which stores them in final fields alongside the root returned by getRoot. If any is
 * absent, bind stops at the first one and throws a NullPointerException carrying its resource
 * name, so later ids are not checked.
 */
package com.solvario.yyets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.yyets.R;

public final class LayoutFilmtvDetailRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * progress1 to progress5 are five separate ProgressBar fields with their own ids, each resolved
   * by its own lookup in bind.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSiteRank;

  @NonNull
  public final TextView tvViewd;

  /**
   * Parameter order matches the order of the lookups in bind and the argument list of its return
   * statement; a view added to the layout has to be threaded through all three places.
   */
  private LayoutFilmtvDetailRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull ProgressBar progress4, @NonNull ProgressBar progress5,
      @NonNull RatingBar ratingBar, @NonNull TextView tvCollect, @NonNull TextView tvScore,
      @NonNull TextView tvScoreCount, @NonNull TextView tvSiteRank, @NonNull TextView tvViewd) {
    this.rootView = rootView;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.ratingBar = ratingBar;
    this.tvCollect = tvCollect;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvSiteRank = tvSiteRank;
    this.tvViewd = tvViewd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilmtvDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilmtvDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filmtv_detail_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilmtvDetailRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Eleven lookups share this block, and the first null breaks out. For example, a missing
    // tvScore leaves id at tvScore's id after progress1 through tvCollect have been found, and
    // tvScoreCount, tvSiteRank and tvViewd are never searched.
    missingId: {
      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      ProgressBar progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvSiteRank;
      TextView tvSiteRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteRank == null) {
        break missingId;
      }

      id = R.id.tvViewd;
      TextView tvViewd = ViewBindings.findChildViewById(rootView, id);
      if (tvViewd == null) {
        break missingId;
      }

      return new LayoutFilmtvDetailRatingBinding((LinearLayout) rootView, progress1, progress2,
          progress3, progress4, progress5, ratingBar, tvCollect, tvScore, tvScoreCount, tvSiteRank,
          tvViewd);
    }
    // The resource name resolved from id becomes the suffix of the fixed message text, joined with
    // concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
