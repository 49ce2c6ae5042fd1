/*
 * Collects typed references to the form widgets of the activity_reimbursement layout: three text
 * inputs, three lists, several pickers, and a submit label. Inflation through either inflate
 * overload feeds the root view into bind. bind resolves each required view by id, converts the
 * included header into its own binding, and calls the private constructor only after every lookup
 * succeeds. If any lookup fails, it throws with the failing id's name. Afterwards the object is
 * read-only, and getRoot returns the root that was searched.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Instances are created only by bind through the private constructor, so every field of a returned
 * binding refers to a view that was found.
 */
public final class ActivityReimbursementBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its LinearLayout type is why bind casts the
   * incoming root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExpenseAmount;

  @NonNull
  public final EditText etExpenseExplain;

  @NonNull
  public final EditText etReason;

  /**
   * The included navigation layout arrives as its own binding, so its inner views are reached
   * through header's fields rather than directly here.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llExigencyDegree;

  @NonNull
  public final LinearLayout llExpenseType;

  @NonNull
  public final LinearLayout llReimbursementType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvAccessory;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvExigencyDegree;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order follows the alphabetical lookup order in bind; any reordering has to be
   * matched in the constructor call there, since several parameters share a type and the compiler
   * would not catch a swap.
   */
  private ActivityReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExpenseAmount, @NonNull EditText etExpenseExplain,
      @NonNull EditText etReason, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llExigencyDegree, @NonNull LinearLayout llExpenseType,
      @NonNull LinearLayout llReimbursementType, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvAccessory, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApprover,
      @NonNull TextView tvExigencyDegree, @NonNull TextView tvExpenseType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etExpenseAmount = etExpenseAmount;
    this.etExpenseExplain = etExpenseExplain;
    this.etReason = etReason;
    this.header = header;
    this.llExigencyDegree = llExigencyDegree;
    this.llExpenseType = llExpenseType;
    this.llReimbursementType = llReimbursementType;
    this.llTime = llTime;
    this.rvAccessory = rvAccessory;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApprover = tvApprover;
    this.tvExigencyDegree = tvExigencyDegree;
    this.tvExpenseType = tvExpenseType;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the one root instance under which all the other views were looked up.
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes do not become layout parameters at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToRoot stays false and the
    // attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_reimbursement, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The inflated root is what gets searched, not the parent, which keeps lookups inside this
    // layout.
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every successful path returns inside this block, so the statements after it run only after a
    // break from a failed lookup.
    missingId: {
      id = R.id.et_expense_amount;
      // Lookups follow alphabetical id order, so the et_ inputs are checked before header. For
      // example, if et_reason and header are both missing, et_reason is the one reported.
      EditText etExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseAmount == null) {
        break missingId;
      }

      id = R.id.et_expense_explain;
      EditText etExpenseExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseExplain == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is found as a plain View and then bound by the header layout's own bind to
      // get typed access.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_exigency_degree;
      LinearLayout llExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (llExigencyDegree == null) {
        break missingId;
      }

      id = R.id.ll_expense_type;
      LinearLayout llExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseType == null) {
        break missingId;
      }

      id = R.id.ll_reimbursement_type;
      LinearLayout llReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursementType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_accessory;
      RecyclerView rvAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessory == null) {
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

      id = R.id.tv_exigency_degree;
      TextView tvExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExigencyDegree == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityReimbursementBinding((LinearLayout) rootView, etExpenseAmount,
          etExpenseExplain, etReason, binding_header, llExigencyDegree, llExpenseType,
          llReimbursementType, llTime, rvAccessory, rvApprover, rvCarbonCopy, tvApprover,
          tvExigencyDegree, tvExpenseType, tvSubmit, tvTime, tvType);
    }
    // Converts the int id into its package:type/entry name, such as
    // com.example.zhihuiwuye:id/tv_submit, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // handlers around bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
