/*
 * Holds direct references to the views of layout adapter_approval_process_result: a card, a node
 * image, six text views and two plain views under a RelativeLayout root. Callers get an instance
 * by inflating through either inflate overload, which both end in bind, or by handing an already
 * inflated view straight to bind. bind looks up every required child in a fixed order and builds
 * the object only once all ten are found. The first missing child aborts with an exception naming
 * its resource ID. The fields are final, so the references never change after construction.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterApprovalProcessResultBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvApprovalUse;

  @NonNull
  public final ShapeableImageView sivNode;

  @NonNull
  public final TextView tvApprovalMode;

  @NonNull
  public final TextView tvApprovalOpinion;

  @NonNull
  public final TextView tvApprovalResult;

  @NonNull
  public final TextView tvShowview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private AdapterApprovalProcessResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvApprovalUse, @NonNull ShapeableImageView sivNode,
      @NonNull TextView tvApprovalMode, @NonNull TextView tvApprovalOpinion,
      @NonNull TextView tvApprovalResult, @NonNull TextView tvShowview, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cvApprovalUse = cvApprovalUse;
    this.sivNode = sivNode;
    this.tvApprovalMode = tvApprovalMode;
    this.tvApprovalOpinion = tvApprovalOpinion;
    this.tvApprovalResult = tvApprovalResult;
    this.tvShowview = tvShowview;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovalProcessResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container against which to
    // resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovalProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach, so that root is the
    // layout's own top view rather than parent, which is what bind needs; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.adapter_approval_process_result, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovalProcessResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a failed search breaks out of this block
    // with id still naming the missing view. For example, if cv_approval_use is found but siv_node
    // is not, control jumps to the throw with id equal to R.id.siv_node and the remaining eight
    // lookups never run.
    missingId: {
      id = R.id.cv_approval_use;
      CardView cvApprovalUse = ViewBindings.findChildViewById(rootView, id);
      if (cvApprovalUse == null) {
        break missingId;
      }

      id = R.id.siv_node;
      ShapeableImageView sivNode = ViewBindings.findChildViewById(rootView, id);
      if (sivNode == null) {
        break missingId;
      }

      id = R.id.tv_approval_mode;
      TextView tvApprovalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalMode == null) {
        break missingId;
      }

      id = R.id.tv_approval_opinion;
      TextView tvApprovalOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalOpinion == null) {
        break missingId;
      }

      id = R.id.tv_approval_result;
      TextView tvApprovalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalResult == null) {
        break missingId;
      }

      id = R.id.tv_showview;
      TextView tvShowview = ViewBindings.findChildViewById(rootView, id);
      if (tvShowview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // bound view's top level is not a RelativeLayout.
      return new AdapterApprovalProcessResultBinding((RelativeLayout) rootView, cvApprovalUse,
          sivNode, tvApprovalMode, tvApprovalOpinion, tvApprovalResult, tvShowview, tvTime,
          tvUserName, viewBottom, viewTop);
    }
    // Runs only after a break; it turns the numeric ID into its full resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
