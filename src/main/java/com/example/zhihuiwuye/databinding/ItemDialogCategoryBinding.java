/*
 * Binds the item_dialog_category layout, whose root view is itself a RecyclerView, so bind needs
 * no id lookup and cannot fail for a missing child. The private rootView and the public rvCategory
 * field both end up referring to the same object.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.zhihuiwuye.R;

public final class ItemDialogCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as getRoot(); either reference reaches the one RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCategory;

  private ItemDialogCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; a null root fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvCategory = (RecyclerView) rootView;

    return new ItemDialogCategoryBinding((RecyclerView) rootView, rvCategory);
  }
}
