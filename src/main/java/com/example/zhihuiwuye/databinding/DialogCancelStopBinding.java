/*
 * Connects the dialog_cancel_stop layout to typed references: an EditText, a plain View and two
 * TextViews under a RelativeLayout root. inflate builds the tree from that layout and forwards its
 * root to bind. bind checks et_reason, line, tv_cancel and tv_know in that order and throws at the
 * first one absent. Callers then read the fields directly.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogCancelStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, so bind is the only way to get an instance, and only once every child has been found.
   */
  private DialogCancelStopBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
      @NonNull View line, @NonNull TextView tvCancel, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which bind
    // requires; attaching happens next, only on request.
    View root = inflater.inflate(R.layout.dialog_cancel_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelStopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id is set before each lookup. For example, if tv_know is absent, the first three lookups
    // succeed and the exception names tv_know.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogCancelStopBinding((RelativeLayout) rootView, etReason, line, tvCancel, tvKnow);
    }
    // Maps the failing id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
