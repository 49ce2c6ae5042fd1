/*
 * Keeps typed references to the views of the activity_set layout: a LinearLayout root, the
 * included header as a NavigationViewLayoutBinding, a ShapeableImageView, two LinearLayouts, a
 * RelativeLayout and four TextViews. inflate builds the tree and passes it to bind. bind looks up
 * every child by id, binds the header as soon as it is found, and constructs the object only when
 * no view is missing.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 个人中心设置
 */

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, not a view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * A Material ShapeableImageView, so the view with id img_head must be of this type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called only from bind, after each of the nine found views has been checked for null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ShapeableImageView imgHead,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llPrivacy,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAccountId, @NonNull TextView tvLogout,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.header = header;
    this.imgHead = imgHead;
    this.llModifyPwd = llModifyPwd;
    this.llPrivacy = llPrivacy;
    this.rlUser = rlUser;
    this.tvAccountId = tvAccountId;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only lends layout params. addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any missing view breaks out here with id still pointing at it, so the later lookups are
    // skipped.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySetBinding((LinearLayout) rootView, binding_header, imgHead, llModifyPwd,
          llPrivacy, rlUser, tvAccountId, tvLogout, tvUserName, tvVersion);
    }
    // Example: if header is found but img_head is absent, the message reads Missing required view
    // with ID: followed by a name of the form package:id/img_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
