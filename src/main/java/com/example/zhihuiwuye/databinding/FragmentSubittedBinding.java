/*
 * Binds the fragment_subitted layout, whose root is a LinearLayout, to typed references for a
 * header, a RecyclerView and a SmartRefreshLayout. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks up each required view by id in a fixed order and stops at the first one
 * that is absent, turning its id into a resource name for the exception message. The header is not
 * kept as a bare view but is wrapped by NavigationViewLayoutBinding.bind before the other two ids
 * are checked.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSubittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentSubittedBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvComplaint,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubittedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no LayoutParams from a container, and since
    // attachToParent is false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root and not
    // the parent; the parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_subitted, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubittedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The unchecked cast means the layout root must be a LinearLayout, or bind fails with
      // ClassCastException after every lookup succeeded.
      return new FragmentSubittedBinding((LinearLayout) rootView, binding_header, rvComplaint,
          srlRefresh);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
