/*
 * Inflates or wraps the adapter_policy layout, a CardView holding one ImageView and three
 * TextViews as final fields. Both inflate overloads hand the tree to bind. bind checks the four
 * IDs in order and returns the holder only when all exist; otherwise it throws
 * NullPointerException with the first missing resource name.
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
 * 政策的自动生成填充类
 */
public final class AdapterPolicyBinding implements ViewBinding {
  /**
   * Root for getRoot, taken by casting bind's argument to CardView.
   */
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

  private AdapterPolicyBinding(@NonNull CardView rootView, @NonNull ImageView ivPolicy,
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
    return rootView;
  }

  @NonNull
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // iv_policy is checked first, so it is the ID reported whenever it is missing, whatever else
      // is absent.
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

      // Reached only after all four views were found; a root of another type throws
      // ClassCastException here.
      return new AdapterPolicyBinding((CardView) rootView, ivPolicy, tvDescribe, tvName, tvTime);
    }
    // Example: with tv_name and tv_time both absent, id was last set to R.id.tv_name, and that
    // name alone goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
