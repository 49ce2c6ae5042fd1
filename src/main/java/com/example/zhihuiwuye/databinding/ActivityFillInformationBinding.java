/*
 * Binds the fill-information form layout, a LinearLayout root, to typed references for eight
 * EditText inputs, six LinearLayout rows, three TextViews and the included header. Callers inflate
 * through either overload or pass an already inflated root to bind, which resolves all eighteen
 * ids and fails with one exception naming the first missing id. This class keeps no form values;
 * reading the inputs and setting text are left to callers through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityFillInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight et fields are the form's input boxes; entered text is read from these references,
   * since the binding keeps no copy of it.
   */
  @NonNull
  public final EditText etApplicantsNumber;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDutyNumber;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLinkPhone;

  @NonNull
  public final EditText etLinkman;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The ll fields hold row containers rather than the inputs inside them, so a caller can change a
   * whole row through one reference.
   */
  @NonNull
  public final LinearLayout llActivityExpense;

  @NonNull
  public final LinearLayout llApplicantsNumber;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llDutyNumber;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvNowPay;

  /**
   * Private, so instances come only from bind, which has already checked each of the eighteen
   * arguments for null.
   */
  private ActivityFillInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplicantsNumber, @NonNull EditText etCompanyName,
      @NonNull EditText etDutyNumber, @NonNull EditText etIdNumber, @NonNull EditText etLinkPhone,
      @NonNull EditText etLinkman, @NonNull EditText etRemark, @NonNull EditText etSex,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llActivityExpense,
      @NonNull LinearLayout llApplicantsNumber, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llDutyNumber,
      @NonNull LinearLayout llIdNumber, @NonNull TextView tvAllPrice, @NonNull TextView tvFy,
      @NonNull TextView tvNowPay) {
    this.rootView = rootView;
    this.etApplicantsNumber = etApplicantsNumber;
    this.etCompanyName = etCompanyName;
    this.etDutyNumber = etDutyNumber;
    this.etIdNumber = etIdNumber;
    this.etLinkPhone = etLinkPhone;
    this.etLinkman = etLinkman;
    this.etRemark = etRemark;
    this.etSex = etSex;
    this.header = header;
    this.llActivityExpense = llActivityExpense;
    this.llApplicantsNumber = llApplicantsNumber;
    this.llBaseInfo = llBaseInfo;
    this.llCompanyName = llCompanyName;
    this.llDutyNumber = llDutyNumber;
    this.llIdNumber = llIdNumber;
    this.tvAllPrice = tvAllPrice;
    this.tvFy = tvFy;
    this.tvNowPay = tvNowPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_fill_information, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if et_company_name and tv_now_pay were both
      // missing, the exception would name et_company_name only.
      id = R.id.et_applicants_number;
      // The lookup searches the views below the root, so the root's own id never matches.
      EditText etApplicantsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantsNumber == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_duty_number;
      EditText etDutyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDutyNumber == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_link_phone;
      EditText etLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLinkPhone == null) {
        break missingId;
      }

      id = R.id.et_linkman;
      EditText etLinkman = ViewBindings.findChildViewById(rootView, id);
      if (etLinkman == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditText etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only when the header view exists; the nested binding is built from that view.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_activity_expense;
      LinearLayout llActivityExpense = ViewBindings.findChildViewById(rootView, id);
      if (llActivityExpense == null) {
        break missingId;
      }

      id = R.id.ll_applicants_number;
      LinearLayout llApplicantsNumber = ViewBindings.findChildViewById(rootView, id);
      if (llApplicantsNumber == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_duty_number;
      LinearLayout llDutyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDutyNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_fy;
      TextView tvFy = ViewBindings.findChildViewById(rootView, id);
      if (tvFy == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException for any other type.
      return new ActivityFillInformationBinding((LinearLayout) rootView, etApplicantsNumber,
          etCompanyName, etDutyNumber, etIdNumber, etLinkPhone, etLinkman, etRemark, etSex,
          binding_header, llActivityExpense, llApplicantsNumber, llBaseInfo, llCompanyName,
          llDutyNumber, llIdNumber, tvAllPrice, tvFy, tvNowPay);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view the layout lacks; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout without a required view fails at bind time
    // instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
