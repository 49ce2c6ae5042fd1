/*
 * Binds the fragment_merchant_home layout: a LinearLayout, a NestedScrollView and a RecyclerView,
 * plus an included header that gets its own nested NavigationViewLayoutBinding. Inflation goes
 * through bind, which resolves the header first and then the three direct views. It constructs the
 * instance only after all four are present under a ConstraintLayout root.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class FragmentMerchantHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; callers reach the header's children through this
   * object.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llCommonFunction;

  @NonNull
  public final NestedScrollView nslScroll;

  @NonNull
  public final RecyclerView rvCommonFunction;

  private FragmentMerchantHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llCommonFunction,
      @NonNull NestedScrollView nslScroll, @NonNull RecyclerView rvCommonFunction) {
    this.rootView = rootView;
    this.header = header;
    this.llCommonFunction = llCommonFunction;
    this.nslScroll = nslScroll;
    this.rvCommonFunction = rvCommonFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; a non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merchant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.header;
      // The included header is found by its id as a plain View, because its own contents are
      // resolved by NavigationViewLayoutBinding.bind below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header happens before the remaining lookups, so any exception thrown inside
      // NavigationViewLayoutBinding.bind propagates at once. In that case ll_common_function and
      // the later ids are never checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_common_function;
      LinearLayout llCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFunction == null) {
        break missingId;
      }

      id = R.id.nsl_scroll;
      NestedScrollView nslScroll = ViewBindings.findChildViewById(rootView, id);
      if (nslScroll == null) {
        break missingId;
      }

      id = R.id.rv_common_function;
      RecyclerView rvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFunction == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the header binding passed in shares the same
      // view tree as rootView.
      return new FragmentMerchantHomeBinding((ConstraintLayout) rootView, binding_header,
          llCommonFunction, nslScroll, rvCommonFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
