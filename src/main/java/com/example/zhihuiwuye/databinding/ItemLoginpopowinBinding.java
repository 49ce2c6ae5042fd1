/*
 * Binds the item_loginpopowin layout, which has a RelativeLayout root and one TextView found under
 * tv_category_name. inflate produces the view tree and bind wraps it, throwing
 * NullPointerException with the id's resource name when that TextView is absent. A returned
 * binding therefore never holds a null field.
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

public final class ItemLoginpopowinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id tv_category_name with ItemCategoryBinding but is resolved only within this
   * binding's own root.
   */
  @NonNull
  public final TextView tvCategoryName;

  private ItemLoginpopowinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginpopowinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must attach getRoot() wherever the row is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginpopowinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the row root, not the parent.
    View root = inflater.inflate(R.layout.item_loginpopowin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginpopowinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ItemLoginpopowinBinding((RelativeLayout) rootView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
