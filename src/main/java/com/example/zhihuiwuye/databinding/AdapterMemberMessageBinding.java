/*
 * Binds the adapter_member_message layout: a RelativeLayout root that holds a nested
 * RelativeLayout, a ShapeableImageView and three TextViews. inflate creates the tree and passes it
 * to bind. bind resolves the five children in order and returns a binding only when every one
 * exists, otherwise it throws for the first missing id. Each instance therefore holds five
 * non-null child views plus the root.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterMemberMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlContent is a separate RelativeLayout inside the root; the root itself is private and reached
   * only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShapeableImageView sivIsRead;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  private AdapterMemberMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull ShapeableImageView sivIsRead,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.sivIsRead = sivIsRead;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflation detached; the view joins parent only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_member_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. For example, if rl_content and siv_is_read are found but
    // tv_message_content is not, id holds R.id.tv_message_content, the title and time are never
    // searched, and the error names the content view.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.siv_is_read;
      // The generic result takes its type from this variable, so a view with this id but another
      // class throws ClassCastException here.
      ShapeableImageView sivIsRead = ViewBindings.findChildViewById(rootView, id);
      if (sivIsRead == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; another root class throws
      // ClassCastException.
      return new AdapterMemberMessageBinding((RelativeLayout) rootView, rlContent, sivIsRead,
          tvMessageContent, tvMessageTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
