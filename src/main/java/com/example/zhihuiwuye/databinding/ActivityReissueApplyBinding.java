/*
 * Gives typed, final references to the views of the reissue-apply layout, so callers need no
 * lookups of their own. Both inflate methods end in bind, and a caller holding an already inflated
 * tree can call bind directly. bind finds each required child by id in a fixed order and wraps the
 * header child in its own NavigationViewLayoutBinding. Only then does it build the object through
 * the private constructor. A missing view makes bind throw, so any binding it returns has all
 * thirteen child references set.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityReissueApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etReasonsReplacement;

  /**
   * Holds a nested binding built from the header child rather than the raw header View.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llExigencyDegree;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvCardReplenisher;

  @NonNull
  public final TextView tvExigencyDegree;

  @NonNull
  public final TextView tvFillingTime;

  @NonNull
  public final TextView tvFillingTimeText;

  @NonNull
  public final TextView tvPlaceBusiness;

  @NonNull
  public final TextView tvReasonsReplacement;

  @NonNull
  public final TextView tvSubmit;

  private ActivityReissueApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etReasonsReplacement, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llExigencyDegree, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApprover,
      @NonNull TextView tvCardReplenisher, @NonNull TextView tvExigencyDegree,
      @NonNull TextView tvFillingTime, @NonNull TextView tvFillingTimeText,
      @NonNull TextView tvPlaceBusiness, @NonNull TextView tvReasonsReplacement,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReasonsReplacement = etReasonsReplacement;
    this.header = header;
    this.llExigencyDegree = llExigencyDegree;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApprover = tvApprover;
    this.tvCardReplenisher = tvCardReplenisher;
    this.tvExigencyDegree = tvExigencyDegree;
    this.tvFillingTime = tvFillingTime;
    this.tvFillingTimeText = tvFillingTimeText;
    this.tvPlaceBusiness = tvPlaceBusiness;
    this.tvReasonsReplacement = tvReasonsReplacement;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout that bind received; every public field references a descendant of
   * this view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityReissueApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReissueApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root and never the parent; a
    // non-null parent still lets the inflater build matching layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_reissue_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the fresh tree through bind means a layout lacking a required id fails right here.
    return bind(root);
  }

  @NonNull
  public static ActivityReissueApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_reasons_replacement;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches. A view with this id but of another class fails with a
      // ClassCastException at this assignment rather than through the null check.
      ForbidEmojiEditText etReasonsReplacement = ViewBindings.findChildViewById(rootView, id);
      if (etReasonsReplacement == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found; any exception from
      // NavigationViewLayoutBinding.bind escapes at once, and the ids after it are not checked.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_exigency_degree;
      LinearLayout llExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (llExigencyDegree == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_card_replenisher;
      TextView tvCardReplenisher = ViewBindings.findChildViewById(rootView, id);
      if (tvCardReplenisher == null) {
        break missingId;
      }

      id = R.id.tv_exigency_degree;
      TextView tvExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExigencyDegree == null) {
        break missingId;
      }

      id = R.id.tv_filling_time;
      TextView tvFillingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingTime == null) {
        break missingId;
      }

      id = R.id.tv_filling_time_text;
      TextView tvFillingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_place_business;
      TextView tvPlaceBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBusiness == null) {
        break missingId;
      }

      id = R.id.tv_reasons_replacement;
      TextView tvReasonsReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonsReplacement == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. If the root is not a LinearLayout,
      // the cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityReissueApplyBinding((LinearLayout) rootView, etReasonsReplacement,
          headerBinding, llExigencyDegree, rvApprover, rvCarbonCopy, tvApprover,
          tvCardReplenisher, tvExigencyDegree, tvFillingTime, tvFillingTimeText, tvPlaceBusiness,
          tvReasonsReplacement, tvSubmit);
    }
    // getResourceName gives the "package:type/entry" form. If both tv_approver and tv_submit were
    // absent, the tv_approver check runs first, and the message reads "Missing required view with
    // ID: com.example.zhihuiwuye:id/tv_approver".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
