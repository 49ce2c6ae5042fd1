/*
 * Binds the opinion detail layout to seven typed entries under a LinearLayout root: a nested
 * header binding plus six views. The inflate methods hand the inflated root to bind. bind returns
 * a binding only if every id is found; otherwise it throws a NullPointerException carrying the
 * first missing id's resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActivityOpinionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by NavigationViewLayoutBinding.bind from the view under R.id.header.
   * The header's inner views are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Receives only values that bind has already checked for null.
   */
  private ActivityOpinionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout ll,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.header = header;
    this.ll = ll;
    this.rv = rv;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root, not the parent. The parent is used
    // only for LayoutParams, and attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_opinion_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created right after the header lookup, so the nested bind runs before ll, rv and the other
      // ids are checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when all ids
      // are present.
      return new ActivityOpinionDetailBinding((LinearLayout) rootView, binding_header, ll, rv, tv,
          tvContent, tvTime, tvType);
    }
    // With tv_time missing, the message ends in id/tv_time and tv_type is never looked up. Only
    // the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
