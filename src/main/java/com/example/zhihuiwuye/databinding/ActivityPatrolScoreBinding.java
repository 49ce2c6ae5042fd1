/*
 * Wraps the R.layout.activity_patrol_score view tree in an object holding its root RelativeLayout
 * and ten required child views as typed final fields. Both inflate methods end in bind, which
 * looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. If any lookup fails, bind throws instead of returning. The fields are set once in the
 * private constructor and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityPatrolScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etRemarks;

  @NonNull
  public final ForbidEmojiEditText etScore;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RelativeLayout rlFirstNode;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvFirstNode;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvRemarksLength;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * as given.
   */
  private ActivityPatrolScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ForbidEmojiEditText etRemarks, @NonNull ForbidEmojiEditText etScore,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llRemarks,
      @NonNull RelativeLayout rlFirstNode, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvFirstNode, @NonNull TextView tvNodeName,
      @NonNull TextView tvRemarksLength, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.etScore = etScore;
    this.header = header;
    this.llRemarks = llRemarks;
    this.rlFirstNode = rlFirstNode;
    this.rvPhotos = rvPhotos;
    this.tvFirstNode = tvFirstNode;
    this.tvNodeName = tvNodeName;
    this.tvRemarksLength = tvRemarksLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so a parent can
    // still supply layout params while attaching stays under this method's check; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_patrol_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_remarks;
      // Each lookup overwrites id first, so after a break id names the view that failed: if
      // et_remarks is found but et_score is not, id is R.id.et_score.
      ForbidEmojiEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_score;
      ForbidEmojiEditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups, so the header binding is built even when a view checked
      // after it turns out to be missing.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.rl_first_node;
      RelativeLayout rlFirstNode = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstNode == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_first_node;
      TextView tvFirstNode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNode == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_remarks_length;
      TextView tvRemarksLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, and only
      // after all ten lookups have passed.
      return new ActivityPatrolScoreBinding((RelativeLayout) rootView, etRemarks, etScore,
          headerBinding, llRemarks, rlFirstNode, rvPhotos, tvFirstNode, tvNodeName,
          tvRemarksLength, tvSubmit);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // message reads like "Missing required view with ID: com.example.zhihuiwuye:id/et_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
