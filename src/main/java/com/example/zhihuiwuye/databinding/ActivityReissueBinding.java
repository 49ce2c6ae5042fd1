/*
 * Gives typed references to the header, the list and the refresh layout of the reissue layout.
 * Both inflate methods funnel into bind. bind finds the three required children in order, wraps
 * the header in its own binding and then calls the private constructor. The first absent id stops
 * the lookup with a NullPointerException that names it.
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

public final class ActivityReissueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityReissueBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvComplaint,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the layout root comes back; attaching is done by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReissueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order header, rv_complaint, srl_refresh decides which id is reported when several are
    // missing. For example, with rv_complaint and srl_refresh both absent, only rv_complaint is
    // named.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // An exception from the nested header bind escapes before rv_complaint is looked up.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityReissueBinding((LinearLayout) rootView, headerBinding, rvComplaint,
          srlRefresh);
    }
    // Reached only by break, with id still set to the lookup that returned null; getResourceName
    // turns it into a name such as com.example.zhihuiwuye:id/srl_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
