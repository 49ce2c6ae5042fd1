/*
 * Binds the adapter_approval layout, whose root is a CardView, to an object with an ImageView and
 * six TextView fields. Instances come only from bind, reached either directly with an existing
 * root or through inflate, which first builds the view tree. bind searches the seven children one
 * by one and throws a NullPointerException naming the first id not found.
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
 * Each field is final and set once, so the binding keeps pointing at the views of the root it was
 * built from, even if that root is later detached.
 */
public final class AdapterApprovalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final TextView tvApprovalEvent;

  @NonNull
  public final TextView tvApprovaled;

  @NonNull
  public final TextView tvLeaveLength;

  @NonNull
  public final TextView tvLookTip;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvRemarkDescribe;

  private AdapterApprovalBinding(@NonNull CardView rootView, @NonNull ImageView imgPost,
      @NonNull TextView tvApprovalEvent, @NonNull TextView tvApprovaled,
      @NonNull TextView tvLeaveLength, @NonNull TextView tvLookTip, @NonNull TextView tvPostName,
      @NonNull TextView tvRemarkDescribe) {
    this.rootView = rootView;
    this.imgPost = imgPost;
    this.tvApprovalEvent = tvApprovalEvent;
    this.tvApprovaled = tvApprovaled;
    this.tvLeaveLength = tvLeaveLength;
    this.tvLookTip = tvLookTip;
    this.tvPostName = tvPostName;
    this.tvRemarkDescribe = tvRemarkDescribe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the CardView is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the CardView rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_approval, parent, false);
    // If attachToParent is true, parent cannot be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.tv_approval_event;
      TextView tvApprovalEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalEvent == null) {
        break missingId;
      }

      id = R.id.tv_approvaled;
      TextView tvApprovaled = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovaled == null) {
        break missingId;
      }

      id = R.id.tv_leave_length;
      TextView tvLeaveLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveLength == null) {
        break missingId;
      }

      id = R.id.tv_look_tip;
      TextView tvLookTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTip == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_remark_describe;
      TextView tvRemarkDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDescribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new AdapterApprovalBinding((CardView) rootView, imgPost, tvApprovalEvent, tvApprovaled,
          tvLeaveLength, tvLookTip, tvPostName, tvRemarkDescribe);
    }
    // Reached only through a break, where id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
