/*
 * Inflates or wraps the adapter_part layout, whose root is a CardView, and exposes its image and
 * three text views as final fields. Both inflate overloads end in bind, which finds the four
 * children by ID and builds the holder only when all of them exist. Otherwise it throws, naming
 * the first ID it could not find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * 配件的自动生成填充类
 */
public final class AdapterPartBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it receives, so the layout's root
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private AdapterPartBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but passing parent still lets it build layout params;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null; a root of another
      // type fails here with ClassCastException.
      return new AdapterPartBinding((CardView) rootView, img, tvName, tvTime, tvUnit);
    }
    // Example: if tv_time is absent, id still holds R.id.tv_time, so the message names that
    // resource even when tv_unit is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
