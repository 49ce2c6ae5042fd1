/*
 * Connects the dialog_approval_describe layout to typed references: a ForbidEmojiEditText, a plain
 * View, two TextViews and a LinearLayout root. inflate builds the tree and hands the root to bind.
 * bind finds et_content, line, tv_cancel and tv_submit in that order and stops at the first
 * missing one with a NullPointerException naming its id. A returned binding therefore never holds
 * a null field.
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
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class DialogApprovalDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etContent;

  /**
   * Typed as View, so any view class carrying the line id satisfies the lookup; no cast beyond
   * View is applied.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogApprovalDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etContent, @NonNull View line, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned value is the layout root; with a non-null parent, its
    // LayoutParams still come from that parent.
    View root = inflater.inflate(R.layout.dialog_approval_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block sends any failed lookup to the shared throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.et_content;
      ForbidEmojiEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      // R.id.line is one app-wide constant, so the same id is also looked up by
      // DialogCancelStopBinding in its own layout.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogApprovalDescribeBinding((LinearLayout) rootView, etContent, line, tvCancel,
          tvSubmit);
    }
    // getResourceName gives the package:type/entry name of the failing id, making the exception
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
