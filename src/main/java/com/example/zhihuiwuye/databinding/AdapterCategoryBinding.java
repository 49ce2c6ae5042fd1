/*
 * Binds layout adapter_category, a RelativeLayout root holding a check image, a text view and a
 * plain view. The inflate overloads inflate detached, attach to a parent only on request, and then
 * call bind. bind looks up three children by ID and also exposes the root a second time as rlItem,
 * without any lookup. A missing child makes bind throw with that child's resource name instead of
 * returning.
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

public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckRight;

  /**
   * Refers to the same object as rootView, as set in bind, so changes made through rlItem affect
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View viewLine;

  private AdapterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheckRight, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCategory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCheckRight = imgCheckRight;
    this.rlItem = rlItem;
    this.tvCategory = tvCategory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's RelativeLayout; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check_right;
      ImageView imgCheckRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckRight == null) {
        break missingId;
      }

      // No lookup here: the root serves as rlItem, so the cast fails with ClassCastException if
      // the root is not a RelativeLayout. id is not updated, and a later failure sets its own ID
      // before breaking.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; rootView and rlItem are passed as the same
      // view.
      return new AdapterCategoryBinding((RelativeLayout) rootView, imgCheckRight, rlItem,
          tvCategory, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
