/*
 * Binds the adapter_collect_fee layout, a RelativeLayout with two TextViews and a plain View, to
 * final public fields. Either inflate overload produces a root view and hands it to bind. bind
 * resolves tv_name, tv_percentage and view_color in that order and builds the binding only when
 * all three exist.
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

public final class AdapterCollectFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final View viewColor;

  private AdapterCollectFeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPercentage, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only on request; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_collect_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterCollectFeeBinding((RelativeLayout) rootView, tvName, tvPercentage,
          viewColor);
    }
    // With tv_name and tv_percentage found but view_color absent, id ends as R.id.view_color and
    // the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
