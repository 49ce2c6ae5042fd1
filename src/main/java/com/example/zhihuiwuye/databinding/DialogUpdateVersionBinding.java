/*
 * Binds the views of the dialog_update_version layout to typed fields under a RelativeLayout root:
 * an ImageView, a ProgressBar, a nested RelativeLayout, a RecyclerView and two TextViews. inflate
 * loads the layout and hands the root to bind. bind looks up all six IDs in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID. pb_progress_bar and tv_progress_bar are the same IDs the
 * progress-bar dialog binding uses, resolved here within this layout.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar pbProgressBar;

  /**
   * A separate RelativeLayout found under the root by rl_progress; it is never the same view as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so bind is the only way to create a binding, after all six views are known non-null.
   */
  private DialogUpdateVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull ProgressBar pbProgressBar, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvContent, @NonNull TextView tvProgressBar,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.pbProgressBar = pbProgressBar;
    this.rlProgress = rlProgress;
    this.rvContent = rvContent;
    this.tvProgressBar = tvProgressBar;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root even when parent is given; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is iv_top, pb_progress_bar, rl_progress, rv_content, tv_progress_bar,
    // tv_update. For example, if rv_content and tv_update are both missing, only rv_content is
    // reported, because its break comes first.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar;
      TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogUpdateVersionBinding((RelativeLayout) rootView, ivTop, pbProgressBar,
          rlProgress, rvContent, tvProgressBar, tvUpdate);
    }
    // The int left in id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
