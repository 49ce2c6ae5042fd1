/*
 * Inflates the fragment_my layout and gathers references to its views into one object that cannot
 * be changed afterwards. Both inflate overloads create the root view and pass it to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an error that names that id. Once built, the object only returns the references it
 * stored: getRoot gives the ConstraintLayout root, and the public fields give the cards, rows,
 * text views and the nested header binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTool;

  /**
   * Holds the binding object built from the included header view, not the view itself, so the
   * header's own children are reached through this field.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMessageNotice;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llToDone;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; the
   * constructor does nothing but store its arguments.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTool,
      @NonNull NavigationViewLayoutBinding header, @NonNull ShapeableImageView imgHead,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMessageNotice,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llOpinion,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llToDone, @NonNull LinearLayout llVersion,
      @NonNull TextView tvAccountId, @NonNull TextView tvLogout, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cvTool = cvTool;
    this.header = header;
    this.imgHead = imgHead;
    this.llHelp = llHelp;
    this.llMessageNotice = llMessageNotice;
    this.llModifyPwd = llModifyPwd;
    this.llOpinion = llOpinion;
    this.llPrivacy = llPrivacy;
    this.llToDone = llToDone;
    this.llVersion = llVersion;
    this.tvAccountId = tvAccountId;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // attachToRoot stays false, and attaching is done by the explicit addView below, so the view
    // returned here is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root whether or not it
    // was added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose children carry these ids. findChildViewById searches
   * below rootView, not rootView itself, and every lookup must succeed or no object is returned.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first.
      // For example, if img_head and tv_logout are both absent, cv_tool and header succeed, the
      // break happens with id at R.id.img_head, and tv_logout is never checked.
      id = R.id.cv_tool;
      CardView cvTool = ViewBindings.findChildViewById(rootView, id);
      if (cvTool == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included view is bound into its own binding object at once, before the later lookups,
      // and that object is what the header field stores.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentMyBinding((ConstraintLayout) rootView, cvTool, headerBinding, imgHead,
          llHelp, llMessageNotice, llModifyPwd, llOpinion, llPrivacy, llToDone, llVersion,
          tvAccountId, tvLogout, tvUserName, tvVersion, viewTop);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:type/entry form, such as …:id/img_head, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
