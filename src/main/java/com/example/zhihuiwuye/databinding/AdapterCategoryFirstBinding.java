/*
 * Binds the adapter_category_first layout, a LinearLayout row with three ImageViews and one
 * TextView, to final fields. Both inflate overloads end in bind, which finds each required child
 * by id before the private constructor runs, so a binding never holds a null view.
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

public final class AdapterCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirstDelete;

  @NonNull
  public final ImageView imgFirstModify;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are set once here.
   */
  private AdapterCategoryFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirstDelete, @NonNull ImageView imgFirstModify, @NonNull ImageView iv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFirstDelete = imgFirstDelete;
    this.imgFirstModify = imgFirstModify;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends its layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_category_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_first_delete;
      ImageView imgFirstDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstDelete == null) {
        break missingId;
      }

      id = R.id.img_first_modify;
      ImageView imgFirstModify = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstModify == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new AdapterCategoryFirstBinding((LinearLayout) rootView, imgFirstDelete,
          imgFirstModify, iv, tvName);
    }
    // id still holds the failed lookup: if img_first_modify is the first one missing, the message
    // carries a resource name ending in id/img_first_modify. Later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
