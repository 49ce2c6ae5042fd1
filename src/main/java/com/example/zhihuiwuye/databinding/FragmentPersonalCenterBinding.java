/*
 * Gives typed access to the views of the personal-center layout without repeated lookups. Both
 * inflate methods end in bind, and a caller may also pass an already inflated view to bind
 * directly. bind searches the tree under the root once for each of the twenty required child ids
 * and wraps the header child in a NavigationViewLayoutBinding. It builds an instance only when
 * every lookup succeeds. The object keeps no state beyond its final view references, which only
 * the private constructor sets.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails with a ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTool;

  @NonNull
  public final CardView cvWork;

  /**
   * Not a plain widget but a nested binding built from the child with id header, so its own fields
   * reach the views inside that section.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout llEvaluated;

  @NonNull
  public final LinearLayout llHaveCompleted;

  @NonNull
  public final LinearLayout llMessageNotice;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout llPersonalInformation;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llWaitHandle;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvEvaluated;

  @NonNull
  public final TextView tvHaveCompleted;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWaitHandle;

  /**
   * Private, so an instance can only come from bind after every argument has been found. The
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTool, @NonNull CardView cvWork,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgBg,
      @NonNull ShapeableImageView imgHead, @NonNull LinearLayout llEvaluated,
      @NonNull LinearLayout llHaveCompleted, @NonNull LinearLayout llMessageNotice,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llOpinion,
      @NonNull LinearLayout llPersonalInformation, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llWaitHandle, @NonNull TextView tvAccountId,
      @NonNull TextView tvEvaluated, @NonNull TextView tvHaveCompleted, @NonNull TextView tvLogout,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion, @NonNull TextView tvWaitHandle) {
    this.rootView = rootView;
    this.cvTool = cvTool;
    this.cvWork = cvWork;
    this.header = header;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.llEvaluated = llEvaluated;
    this.llHaveCompleted = llHaveCompleted;
    this.llMessageNotice = llMessageNotice;
    this.llModifyPwd = llModifyPwd;
    this.llOpinion = llOpinion;
    this.llPersonalInformation = llPersonalInformation;
    this.llPrivacy = llPrivacy;
    this.llWaitHandle = llWaitHandle;
    this.tvAccountId = tvAccountId;
    this.tvEvaluated = tvEvaluated;
    this.tvHaveCompleted = tvHaveCompleted;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvWaitHandle = tvWaitHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block can name the missing view. When several views are missing, the order of
    // the lookups decides which one is reported.
    missingId: {
      id = R.id.cv_tool;
      CardView cvTool = ViewBindings.findChildViewById(rootView, id);
      if (cvTool == null) {
        break missingId;
      }

      id = R.id.cv_work;
      CardView cvWork = ViewBindings.findChildViewById(rootView, id);
      if (cvWork == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because the field keeps a binding for it rather than a widget.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind is thrown before
      // later ids are checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_evaluated;
      LinearLayout llEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluated == null) {
        break missingId;
      }

      id = R.id.ll_have_completed;
      LinearLayout llHaveCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llHaveCompleted == null) {
        break missingId;
      }

      id = R.id.ll_message_notice;
      LinearLayout llMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNotice == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.ll_personal_information;
      LinearLayout llPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInformation == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_wait_handle;
      LinearLayout llWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (llWaitHandle == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_evaluated;
      TextView tvEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluated == null) {
        break missingId;
      }

      id = R.id.tv_have_completed;
      TextView tvHaveCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCompleted == null) {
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

      id = R.id.tv_wait_handle;
      TextView tvWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitHandle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every field of the new instance
      // is set.
      return new FragmentPersonalCenterBinding((ConstraintLayout) rootView, cvTool, cvWork,
          binding_header, imgBg, imgHead, llEvaluated, llHaveCompleted, llMessageNotice,
          llModifyPwd, llOpinion, llPersonalInformation, llPrivacy, llWaitHandle, tvAccountId,
          tvEvaluated, tvHaveCompleted, tvLogout, tvUserName, tvVersion, tvWaitHandle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing element by its layout id, such as tv_version, rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
