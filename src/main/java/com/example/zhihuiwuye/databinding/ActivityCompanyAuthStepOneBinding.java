/*
 * Holds direct references to the views that the activity_company_auth_step_one layout must
 * contain, so callers can use them without repeated lookups. Either inflate overload creates the
 * view tree and passes it to bind. bind finds each required child by ID, wraps the included header
 * in its own NavigationViewLayoutBinding, and hands everything to the private constructor. After
 * construction nothing is looked up again, and the instance holds no state beyond its final
 * fields.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCompanyAuthStepOneBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the supplied root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etLegalPhone;

  @NonNull
  public final EditText etUnifySocialCreditCode;

  /**
   * Nested binding for the included header layout, so the header's own children are reached
   * through this field's binding rather than through this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llEconomicNature;

  @NonNull
  public final LinearLayout llIntoGroupType;

  @NonNull
  public final LinearLayout llMemberLevel;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final RelativeLayout rlBusinessLicense;

  @NonNull
  public final RelativeLayout rlIdNumberA;

  @NonNull
  public final RelativeLayout rlIdNumberB;

  @NonNull
  public final ShapeableImageView sivIdNumberA;

  @NonNull
  public final ShapeableImageView sivIdNumberB;

  @NonNull
  public final ShapeableImageView sivPersonId;

  @NonNull
  public final TextView tvDwTips;

  @NonNull
  public final TextView tvEconomicNature;

  @NonNull
  public final TextView tvIntoGroupType;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvNext;

  private ActivityCompanyAuthStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etContactAddress,
      @NonNull EditText etLegalPerson, @NonNull EditText etLegalPhone,
      @NonNull EditText etUnifySocialCreditCode, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llEconomicNature, @NonNull LinearLayout llIntoGroupType,
      @NonNull LinearLayout llMemberLevel, @NonNull LinearLayout llTopBaseInfo,
      @NonNull RelativeLayout rlBusinessLicense, @NonNull RelativeLayout rlIdNumberA,
      @NonNull RelativeLayout rlIdNumberB, @NonNull ShapeableImageView sivIdNumberA,
      @NonNull ShapeableImageView sivIdNumberB, @NonNull ShapeableImageView sivPersonId,
      @NonNull TextView tvDwTips, @NonNull TextView tvEconomicNature,
      @NonNull TextView tvIntoGroupType, @NonNull TextView tvMemberLevel,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etContactAddress = etContactAddress;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPhone = etLegalPhone;
    this.etUnifySocialCreditCode = etUnifySocialCreditCode;
    this.header = header;
    this.llEconomicNature = llEconomicNature;
    this.llIntoGroupType = llIntoGroupType;
    this.llMemberLevel = llMemberLevel;
    this.llTopBaseInfo = llTopBaseInfo;
    this.rlBusinessLicense = rlBusinessLicense;
    this.rlIdNumberA = rlIdNumberA;
    this.rlIdNumberB = rlIdNumberB;
    this.sivIdNumberA = sivIdNumberA;
    this.sivIdNumberB = sivIdNumberB;
    this.sivPersonId = sivPersonId;
    this.tvDwTips = tvDwTips;
    this.tvEconomicNature = tvEconomicNature;
    this.tvIntoGroupType = tvIntoGroupType;
    this.tvMemberLevel = tvMemberLevel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so without a container LayoutInflater builds no
   * layout parameters for the root; the caller must add getRoot() somewhere itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCompanyAuthStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityCompanyAuthStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies the root's layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_company_auth_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthStepOneBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and control leaves the block, id
    // still holds the ID of the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, so the return at
    // its end is reached only when all twenty-one lookups succeed.
    missingId: {
      id = R.id.et_company_name;
      // findChildViewById searches the views beneath rootView and returns null when the ID is
      // absent; its generic result is cast to EditText on assignment, so a view of another class
      // with this ID throws ClassCastException.
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact_address;
      EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_legal_person;
      EditText etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_legal_phone;
      EditText etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.et_unify_social_credit_code;
      EditText etUnifySocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etUnifySocialCreditCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound here, in lookup order, so anything NavigationViewLayoutBinding.bind
      // throws is raised before the views below are searched.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_economic_nature;
      LinearLayout llEconomicNature = ViewBindings.findChildViewById(rootView, id);
      if (llEconomicNature == null) {
        break missingId;
      }

      id = R.id.ll_into_group_type;
      LinearLayout llIntoGroupType = ViewBindings.findChildViewById(rootView, id);
      if (llIntoGroupType == null) {
        break missingId;
      }

      id = R.id.ll_member_level;
      LinearLayout llMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLevel == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_business_license;
      RelativeLayout rlBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rl_id_number_a;
      RelativeLayout rlIdNumberA = ViewBindings.findChildViewById(rootView, id);
      if (rlIdNumberA == null) {
        break missingId;
      }

      id = R.id.rl_id_number_b;
      RelativeLayout rlIdNumberB = ViewBindings.findChildViewById(rootView, id);
      if (rlIdNumberB == null) {
        break missingId;
      }

      id = R.id.siv_id_number_a;
      ShapeableImageView sivIdNumberA = ViewBindings.findChildViewById(rootView, id);
      if (sivIdNumberA == null) {
        break missingId;
      }

      id = R.id.siv_id_number_b;
      ShapeableImageView sivIdNumberB = ViewBindings.findChildViewById(rootView, id);
      if (sivIdNumberB == null) {
        break missingId;
      }

      id = R.id.siv_person_id;
      ShapeableImageView sivPersonId = ViewBindings.findChildViewById(rootView, id);
      if (sivPersonId == null) {
        break missingId;
      }

      id = R.id.tv_dw_tips;
      TextView tvDwTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDwTips == null) {
        break missingId;
      }

      id = R.id.tv_economic_nature;
      TextView tvEconomicNature = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomicNature == null) {
        break missingId;
      }

      id = R.id.tv_into_group_type;
      TextView tvIntoGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoGroupType == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // Last required view; checks run top to bottom and stop at the first null, so a layout
      // missing both tv_member_level and tv_next reports only tv_member_level.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // A layout whose root is another ViewGroup passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityCompanyAuthStepOneBinding((ConstraintLayout) rootView, etCompanyName,
          etContactAddress, etLegalPerson, etLegalPhone, etUnifySocialCreditCode, binding_header,
          llEconomicNature, llIntoGroupType, llMemberLevel, llTopBaseInfo, rlBusinessLicense,
          rlIdNumberA, rlIdNumberB, sivIdNumberA, sivIdNumberB, sivPersonId, tvDwTips,
          tvEconomicNature, tvIntoGroupType, tvMemberLevel, tvNext);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_next gives a message
    // ending in "id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than when a
    // null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
