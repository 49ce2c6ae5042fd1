/*
 * Binds the adapter_category_second layout, a LinearLayout with two ImageViews and a TextView, to
 * final public fields. The inflate overloads inflate without attaching and pass the root to bind,
 * which checks each child by id in order and builds the binding only when all three are found.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterCategorySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSecondDelete;

  @NonNull
  public final ImageView imgSecondModify;

  @NonNull
  public final TextView tvName;

  private AdapterCategorySecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSecondDelete, @NonNull ImageView imgSecondModify,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSecondDelete = imgSecondDelete;
    this.imgSecondModify = imgSecondModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so that addView below does the attaching; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategorySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_second_delete;
      ImageView imgSecondDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondDelete == null) {
        break missingId;
      }

      id = R.id.img_second_modify;
      ImageView imgSecondModify = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterCategorySecondBinding((LinearLayout) rootView, imgSecondDelete,
          imgSecondModify, tvName);
    }
    // Reached only through a break, with id set to the lookup that failed. If img_second_delete is
    // found but img_second_modify is not, the name of img_second_modify is reported and tv_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
