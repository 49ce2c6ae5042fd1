/*
 * Wraps the R.layout.activity_patrol_sign view tree in an object holding its root RelativeLayout
 * and eleven required child views as typed final fields. Callers either inflate the layout or pass
 * an already inflated view; both paths run through bind. bind checks the children one at a time
 * and builds the instance only if none are missing, otherwise it throws with the name of the first
 * missing id. Nothing changes after construction, so each field points at the same view for the
 * binding's whole life.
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

public final class ActivityPatrolSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llCheckPoint;

  @NonNull
  public final RelativeLayout rlFirstNode;

  @NonNull
  public final RecyclerView rvAboutQuestion;

  @NonNull
  public final TextView tvCheckPoint;

  @NonNull
  public final TextView tvFirstNode;

  @NonNull
  public final TextView tvFirstTips;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSecondTips;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what keeps the
   * NonNull fields true.
   */
  private ActivityPatrolSignBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llCheckPoint,
      @NonNull RelativeLayout rlFirstNode, @NonNull RecyclerView rvAboutQuestion,
      @NonNull TextView tvCheckPoint, @NonNull TextView tvFirstNode, @NonNull TextView tvFirstTips,
      @NonNull TextView tvNodeName, @NonNull TextView tvRecord, @NonNull TextView tvSecondTips,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.header = header;
    this.llCheckPoint = llCheckPoint;
    this.rlFirstNode = rlFirstNode;
    this.rvAboutQuestion = rvAboutQuestion;
    this.tvCheckPoint = tvCheckPoint;
    this.tvFirstNode = tvFirstNode;
    this.tvFirstTips = tvFirstTips;
    this.tvNodeName = tvNodeName;
    this.tvRecord = tvRecord;
    this.tvSecondTips = tvSecondTips;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately lets a parent provide layout params
    // without inflate attaching the view itself; when attachToParent is true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_patrol_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      // Header is checked first, so when it is absent the exception names R.id.header even if
      // other views are missing too.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built immediately, before ll_check_point and the rest are looked up.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_check_point;
      LinearLayout llCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPoint == null) {
        break missingId;
      }

      id = R.id.rl_first_node;
      RelativeLayout rlFirstNode = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstNode == null) {
        break missingId;
      }

      id = R.id.rv_about_question;
      // The question list is looked up like the other children; only its presence is checked here,
      // and no adapter or layout manager is set.
      RecyclerView rvAboutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutQuestion == null) {
        break missingId;
      }

      id = R.id.tv_check_point;
      TextView tvCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoint == null) {
        break missingId;
      }

      id = R.id.tv_first_node;
      TextView tvFirstNode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNode == null) {
        break missingId;
      }

      id = R.id.tv_first_tips;
      TextView tvFirstTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTips == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_second_tips;
      TextView tvSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTips == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when the root has a different type,
      // and this happens only once all eleven lookups have succeeded.
      return new ActivityPatrolSignBinding((RelativeLayout) rootView, headerBinding, llCheckPoint,
          rlFirstNode, rvAboutQuestion, tvCheckPoint, tvFirstNode, tvFirstTips, tvNodeName,
          tvRecord, tvSecondTips, tvSign);
    }
    // Only a break reaches here; id still holds the last id tried, e.g. R.id.tv_record when every
    // view before it was found, and getResourceName turns that into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
