/*
 * Binds the activity_business_registration layout to typed fields: six EditText inputs, a header
 * binding and three TextViews under a RelativeLayout root. Inflate builds the tree and calls bind,
 * which looks up each id in field order and only then calls the private constructor. The first id
 * that cannot be found stops bind with a NullPointerException naming that id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * All fields are final and only bind creates instances, so a binding either has every view or is
 * never made.
 */
public final class ActivityBusinessRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etAgainPwd through etVerificationCode are plain EditTexts under ids et_again_pwd to
   * et_verification_code; reading or checking their text is left to callers.
   */
  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * A nested NavigationViewLayoutBinding over the header view; it sits after the EditTexts because
   * fields follow the alphabetical order of the ids.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyTypeTips;

  @NonNull
  public final TextView tvRegister;

  private ActivityBusinessRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAgainPwd, @NonNull EditText etCompanyName,
      @NonNull EditText etContactPhone, @NonNull EditText etCreditCode,
      @NonNull EditText etPwd, @NonNull EditText etVerificationCode,
      @NonNull NavigationViewLayoutBinding header, @NonNull TextView tvCompanyType,
      @NonNull TextView tvCompanyTypeTips, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etAgainPwd = etAgainPwd;
    this.etCompanyName = etCompanyName;
    this.etContactPhone = etContactPhone;
    this.etCreditCode = etCreditCode;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.header = header;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeTips = tvCompanyTypeTips;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from the XML are dropped until something adds it
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_registration, parent, false);
    // Requires parent when attachToParent is true; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is set before every lookup so that a break leaves it naming the failing view; for
    // example, if only et_pwd is absent, the five ids after it are never searched.
    missingId: {
      id = R.id.et_again_pwd;
      EditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the TextView lookups; if a later id
      // turns out missing, this nested binding is simply discarded.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_type_tips;
      TextView tvCompanyTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of a different class throws
      // ClassCastException.
      return new ActivityBusinessRegistrationBinding((RelativeLayout) rootView, etAgainPwd,
          etCompanyName, etContactPhone, etCreditCode, etPwd, etVerificationCode, binding_header,
          tvCompanyType, tvCompanyTypeTips, tvRegister);
    }
    // Turns the numeric id into its resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
