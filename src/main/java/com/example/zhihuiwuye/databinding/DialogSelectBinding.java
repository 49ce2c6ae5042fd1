/*
 * Binds the views of the dialog_select layout to typed fields. It finds the same three IDs as the
 * report-order binding (rv_list, tv_cancel, view_line) but inflates a different layout. inflate
 * passes the inflated root to bind. bind either returns a binding with all three views non-null or
 * throws a NullPointerException naming the first missing ID.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private DialogSelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    // Needs a non-null parent when true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup ends this block, leaving its ID in id; with several views missing,
    // only the earliest in this order is named.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new DialogSelectBinding((RelativeLayout) rootView, rvList, tvCancel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
