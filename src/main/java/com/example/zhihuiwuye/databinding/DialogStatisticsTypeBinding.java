/*
 * Binds the views of the dialog_statistics_type layout to typed fields: three TextViews,
 * tv_cancel, tv_evaluate and tv_status, under a LinearLayout root. inflate loads the layout and
 * passes the root to bind. bind looks each view up by ID and stops at the first one it cannot
 * find, reporting its resource name in a NullPointerException.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogStatisticsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private DialogStatisticsTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEvaluate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEvaluate = tvEvaluate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root; adding it to parent
    // is done in the next step.
    View root = inflater.inflate(R.layout.dialog_statistics_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticsTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block jumps to the error path below. For example, if
    // tv_evaluate is absent, id holds R.id.tv_evaluate when the break happens, and that name is
    // reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All three lookups succeeded, so every @NonNull field gets a real view.
      return new DialogStatisticsTypeBinding((LinearLayout) rootView, tvCancel, tvEvaluate,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
