/*
 * Binds the adapter_patrol_route layout, rooted in a ConstraintLayout, to an image node, four text
 * views and two plain views held as final fields. Both inflate overloads inflate the layout and
 * pass it to bind, which also accepts an already inflated view. bind needs all seven children to
 * be present. It collects them in order and either builds the holder or throws
 * NullPointerException naming the first absent ID.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 巡检路线的自动生成填充类
 */
public final class AdapterPatrolRouteBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting its argument, so the layout's root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgNode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWorkRequirement;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private AdapterPatrolRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgNode, @NonNull TextView tvComplete,
      @NonNull TextView tvNodeName, @NonNull TextView tvSign, @NonNull TextView tvWorkRequirement,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgNode = imgNode;
    this.tvComplete = tvComplete;
    this.tvNodeName = tvNodeName;
    this.tvSign = tvSign;
    this.tvWorkRequirement = tvWorkRequirement;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatrolRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatrolRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens below only when asked, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_patrol_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatrolRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.img_node;
      // findChildViewById casts to the declared type, so a view of another class under img_node
      // throws ClassCastException here instead of the missing-view exception.
      ShapeableImageView imgNode = ViewBindings.findChildViewById(rootView, id);
      if (imgNode == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_work_requirement;
      TextView tvWorkRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRequirement == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field passed in is non-null.
      return new AdapterPatrolRouteBinding((ConstraintLayout) rootView, imgNode, tvComplete,
          tvNodeName, tvSign, tvWorkRequirement, viewBottom, viewTop);
    }
    // Example: if tv_sign and view_top are both absent, id was last set to R.id.tv_sign, and that
    // name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
