/*
 * Binds an ImageView and two TextViews of a wait-done row so that callers can fill them without
 * searching the tree. Both inflate paths inflate R.layout.adapter_wait_done without attaching and
 * then call bind on that root. bind checks iv_email, tv_name and tv_time in that order and stops
 * at the first one that is missing. It returns a binding only when all three are present, with the
 * root cast to ConstraintLayout.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterWaitDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after all three lookups returned non-null views, so the public fields
   * never hold null.
   */
  private AdapterWaitDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmail,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards means root is always the
    // layout's own root, whether or not it was attached.
    View root = inflater.inflate(R.layout.adapter_wait_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the labeled block with break skips the return, so the code after it runs only with
    // id set to a lookup that found nothing.
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterWaitDoneBinding((ConstraintLayout) rootView, ivEmail, tvName, tvTime);
    }
    // For example, if iv_email exists but tv_name does not, the second check breaks out and the
    // message ends with the resource name for tv_name; tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
