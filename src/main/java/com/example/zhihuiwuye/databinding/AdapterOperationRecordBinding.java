/*
 * Gives typed access to the adapter_operation_record layout: a ConstraintLayout root holding a
 * ShapeableImageView, three ImageViews, two TextViews and two plain Views. The inflate overloads
 * create the tree and pass it to bind. bind looks up all eight children by id in a fixed order and
 * builds the binding only when every lookup succeeds; the first missing one ends the process with
 * an exception naming its id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterOperationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so if the view with this id is of another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgNode;

  @NonNull
  public final ImageView imgPhoto1;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final ImageView imgPhoto3;

  @NonNull
  public final TextView tvNodeTime;

  @NonNull
  public final TextView tvRecordNode;

  /**
   * viewBottom and viewTop are plain Views; bind checks only that they exist, not their type.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private AdapterOperationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgNode, @NonNull ImageView imgPhoto1,
      @NonNull ImageView imgPhoto2, @NonNull ImageView imgPhoto3, @NonNull TextView tvNodeTime,
      @NonNull TextView tvRecordNode, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgNode = imgNode;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.tvNodeTime = tvNodeTime;
    this.tvRecordNode = tvRecordNode;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_operation_record, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOperationRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The eight lookups run in order. If img_photo2 and view_top are both missing, the chain
      // stops at img_photo2, and that is the id reported.
      id = R.id.img_node;
      ShapeableImageView imgNode = ViewBindings.findChildViewById(rootView, id);
      if (imgNode == null) {
        break missingId;
      }

      id = R.id.img_photo1;
      ImageView imgPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.img_photo2;
      ImageView imgPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.img_photo3;
      ImageView imgPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTime == null) {
        break missingId;
      }

      id = R.id.tv_record_node;
      TextView tvRecordNode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNode == null) {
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

      // All eight views exist at this point, but a root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new AdapterOperationRecordBinding((ConstraintLayout) rootView, imgNode, imgPhoto1,
          imgPhoto2, imgPhoto3, tvNodeTime, tvRecordNode, viewBottom, viewTop);
    }
    // getResourceName turns the failing id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
