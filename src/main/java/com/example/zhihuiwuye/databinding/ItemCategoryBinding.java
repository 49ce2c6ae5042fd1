/*
 * Binds the item_category layout, whose root is a RelativeLayout, to an ImageView and a TextView.
 * inflate creates the row, optionally attaches it to a parent, and passes the root to bind. bind
 * finds iv_check, then tv_category_name, and throws NullPointerException naming the first one
 * absent. The returned binding holds final references to views inside that one tree.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.iv_check and checked first, so a row missing both views reports iv_check.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no LayoutParams from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // tv_category_name is also the id bound by ItemLoginpopowinBinding; each lookup searches
      // only its own root, so the shared id does not mix the two rows.
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the unchecked cast throws ClassCastException for any
      // other root type.
      return new ItemCategoryBinding((RelativeLayout) rootView, ivCheck, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
