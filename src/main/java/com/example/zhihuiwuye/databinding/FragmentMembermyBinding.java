/*
 * Holds typed references to the views of the fragment_membermy layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which then call bind, or pass an already inflated root straight to bind. bind resolves
 * twenty-two child views by id in a fixed sequence. It builds an instance only once all of them
 * are found, so every public field is non-null afterwards. The root must be a ConstraintLayout,
 * because bind casts it before returning.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final with a private constructor, so an instance can only come from inflate or bind, and
 * therefore only after every lookup has succeeded.
 */
public final class FragmentMembermyBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot, which returns it as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTool;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ShapeableImageView imgApply;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llApply;

  /**
   * The field is typed RelativeLayout, so the view under ll_apply_for_membership must be of that
   * class. Otherwise the generic assignment in bind throws ClassCastException instead of reaching
   * the missing-view branch.
   */
  @NonNull
  public final RelativeLayout llApplyForMembership;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMessageNotice;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llToDone;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvApplyIntoGroup;

  @NonNull
  public final TextView tvIsMember;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only stores references that bind has already resolved and null-checked; it performs no checks
   * of its own.
   */
  private FragmentMembermyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTool,
      @NonNull CardView cvTop, @NonNull ShapeableImageView imgApply,
      @NonNull ShapeableImageView imgHead, @NonNull LinearLayout llAccountInfo,
      @NonNull LinearLayout llApply, @NonNull RelativeLayout llApplyForMembership,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llMessageNotice, @NonNull LinearLayout llMyOrder,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llToDone,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llVersion,
      @NonNull TextView tvAccountId, @NonNull TextView tvApplyIntoGroup,
      @NonNull TextView tvIsMember, @NonNull TextView tvLogout, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cvTool = cvTool;
    this.cvTop = cvTop;
    this.imgApply = imgApply;
    this.imgHead = imgHead;
    this.llAccountInfo = llAccountInfo;
    this.llApply = llApply;
    this.llApplyForMembership = llApplyForMembership;
    this.llHelp = llHelp;
    this.llInvoice = llInvoice;
    this.llMessageNotice = llMessageNotice;
    this.llMyOrder = llMyOrder;
    this.llPrivacy = llPrivacy;
    this.llToDone = llToDone;
    this.llUserName = llUserName;
    this.llVersion = llVersion;
    this.tvAccountId = tvAccountId;
    this.tvApplyIntoGroup = tvApplyIntoGroup;
    this.tvIsMember = tvIsMember;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract with the covariant ConstraintLayout type, so callers get the
    // concrete class without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMembermyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembermyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent rather
    // than the layout root, and bind needs the layout root. Attaching is done separately below,
    // and the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_membermy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembermyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks past the return to the throw. For example, if cv_tool is found but
    // cv_top is absent, id holds R.id.cv_top at the break, the remaining twenty lookups never run,
    // and the message names cv_top.
    missingId: {
      id = R.id.cv_tool;
      // findChildViewById searches the children of rootView and not rootView itself, so an id
      // placed on the root element would not be found here.
      CardView cvTool = ViewBindings.findChildViewById(rootView, id);
      if (cvTool == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ShapeableImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_apply_for_membership;
      RelativeLayout llApplyForMembership = ViewBindings.findChildViewById(rootView, id);
      if (llApplyForMembership == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_message_notice;
      LinearLayout llMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNotice == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_to_done;
      LinearLayout llToDone = ViewBindings.findChildViewById(rootView, id);
      if (llToDone == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_apply_into_group;
      TextView tvApplyIntoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyIntoGroup == null) {
        break missingId;
      }

      id = R.id.tv_is_member;
      TextView tvIsMember = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMember == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all twenty-two lookups have succeeded.
      return new FragmentMembermyBinding((ConstraintLayout) rootView, cvTool, cvTop, imgApply,
          imgHead, llAccountInfo, llApply, llApplyForMembership, llHelp, llInvoice, llMessageNotice,
          llMyOrder, llPrivacy, llToDone, llUserName, llVersion, tvAccountId, tvApplyIntoGroup,
          tvIsMember, tvLogout, tvUserName, tvVersion, viewTop);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a dedicated type, so code that
    // wants to catch a layout mismatch must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
