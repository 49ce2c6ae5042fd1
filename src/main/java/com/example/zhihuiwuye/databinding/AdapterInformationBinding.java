/*
 * Binds the adapter_information layout, a CardView holding one ImageView and three TextViews, to
 * final fields so callers need no repeated view lookups. Both inflate overloads create the view
 * tree and route it through bind, and bind can also wrap a view inflated elsewhere. In every path
 * an instance exists only when all four children were found.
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

public final class AdapterInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterInformationBinding(@NonNull CardView rootView, @NonNull ImageView ivPolicy,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPolicy = ivPolicy;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView captured at construction; the field is final, so the same root is
    // returned on every call.
    return rootView;
  }

  @NonNull
  public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent is used only for layout parameters; a true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only tv_time is missing, the first three lookups succeed, id ends as R.id.tv_time, the
    // break skips the return, and control falls to the exception below.
    missingId: {
      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      // The cast assumes the layout's top view is a CardView; any other root class throws
      // ClassCastException.
      return new AdapterInformationBinding((CardView) rootView, ivPolicy, tvDescribe, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
