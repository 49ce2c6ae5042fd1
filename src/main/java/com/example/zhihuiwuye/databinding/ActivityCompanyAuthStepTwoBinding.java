/*
 * Gives typed access to every view the activity_company_auth_step_two layout must contain: nine
 * EditTexts, the included header as a nested binding, four LinearLayouts, a ShapeableImageView and
 * three TextViews. bind finds each view once and either returns a fully populated instance or
 * throws, naming the first absent ID. The two inflate overloads only create the tree and delegate
 * to bind. Calling bind again on the same root makes a new, separate instance that points at the
 * same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCompanyAuthStepTwoBinding implements ViewBinding {
  /**
   * The root stays private and typed as ConstraintLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContractJobName;

  @NonNull
  public final EditText etContractName;

  @NonNull
  public final EditText etContractPhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNowPeopleNum;

  @NonNull
  public final EditText etOutJobName;

  @NonNull
  public final EditText etOutName;

  @NonNull
  public final EditText etOutPhone;

  @NonNull
  public final EditText etTemporaryPeopleNum;

  /**
   * Nested binding for the included header; its children are typed fields of that binding, not of
   * this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llCompanyLogo;

  @NonNull
  public final LinearLayout llEstablishedTime;

  @NonNull
  public final LinearLayout llOldMemberLevel;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final ShapeableImageView sivCompanyLogo;

  @NonNull
  public final TextView tvEstablishedTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOldMemberLevel;

  /**
   * Private, so instances come only from bind; every field is therefore non-null and was found
   * under the same root.
   */
  private ActivityCompanyAuthStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContractJobName, @NonNull EditText etContractName,
      @NonNull EditText etContractPhone, @NonNull EditText etEmail,
      @NonNull EditText etNowPeopleNum, @NonNull EditText etOutJobName, @NonNull EditText etOutName,
      @NonNull EditText etOutPhone, @NonNull EditText etTemporaryPeopleNum,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llCompanyLogo,
      @NonNull LinearLayout llEstablishedTime, @NonNull LinearLayout llOldMemberLevel,
      @NonNull LinearLayout llTopBaseInfo, @NonNull ShapeableImageView sivCompanyLogo,
      @NonNull TextView tvEstablishedTime, @NonNull TextView tvNext,
      @NonNull TextView tvOldMemberLevel) {
    this.rootView = rootView;
    this.etContractJobName = etContractJobName;
    this.etContractName = etContractName;
    this.etContractPhone = etContractPhone;
    this.etEmail = etEmail;
    this.etNowPeopleNum = etNowPeopleNum;
    this.etOutJobName = etOutJobName;
    this.etOutName = etOutName;
    this.etOutPhone = etOutPhone;
    this.etTemporaryPeopleNum = etTemporaryPeopleNum;
    this.header = header;
    this.llCompanyLogo = llCompanyLogo;
    this.llEstablishedTime = llEstablishedTime;
    this.llOldMemberLevel = llOldMemberLevel;
    this.llTopBaseInfo = llTopBaseInfo;
    this.sivCompanyLogo = sivCompanyLogo;
    this.tvEstablishedTime = tvEstablishedTime;
    this.tvNext = tvNext;
    this.tvOldMemberLevel = tvOldMemberLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; LayoutInflater then builds no layout
   * parameters for the root until the caller places it in a container.
   */
  @NonNull
  public static ActivityCompanyAuthStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_auth_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthStepTwoBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being searched, so the failure path after the block can
    // name it.
    int id;
    // Eighteen lookups sit inside this labeled block, each guarded by a null check that jumps past
    // the return to the throw.
    missingId: {
      id = R.id.et_contract_job_name;
      EditText etContractJobName = ViewBindings.findChildViewById(rootView, id);
      if (etContractJobName == null) {
        break missingId;
      }

      id = R.id.et_contract_name;
      EditText etContractName = ViewBindings.findChildViewById(rootView, id);
      if (etContractName == null) {
        break missingId;
      }

      id = R.id.et_contract_phone;
      EditText etContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContractPhone == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_now_people_num;
      EditText etNowPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (etNowPeopleNum == null) {
        break missingId;
      }

      id = R.id.et_out_job_name;
      EditText etOutJobName = ViewBindings.findChildViewById(rootView, id);
      if (etOutJobName == null) {
        break missingId;
      }

      id = R.id.et_out_name;
      EditText etOutName = ViewBindings.findChildViewById(rootView, id);
      if (etOutName == null) {
        break missingId;
      }

      id = R.id.et_out_phone;
      EditText etOutPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOutPhone == null) {
        break missingId;
      }

      id = R.id.et_temporary_people_num;
      EditText etTemporaryPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryPeopleNum == null) {
        break missingId;
      }

      // The header is located like any other view, then wrapped so this binding stores the nested
      // binding instead of the raw View.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_company_logo;
      LinearLayout llCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_established_time;
      LinearLayout llEstablishedTime = ViewBindings.findChildViewById(rootView, id);
      if (llEstablishedTime == null) {
        break missingId;
      }

      id = R.id.ll_old_member_level;
      LinearLayout llOldMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (llOldMemberLevel == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      // The result is cast to ShapeableImageView on assignment; if the layout gives this ID to
      // another view class, ClassCastException is thrown instead of null being returned.
      id = R.id.siv_company_logo;
      ShapeableImageView sivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_established_time;
      TextView tvEstablishedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishedTime == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Final lookup; with several IDs missing, only the earliest in this order is reported, so
      // missing both et_email and tv_next reports et_email.
      id = R.id.tv_old_member_level;
      TextView tvOldMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMemberLevel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen lookups have passed.
      return new ActivityCompanyAuthStepTwoBinding((ConstraintLayout) rootView, etContractJobName,
          etContractName, etContractPhone, etEmail, etNowPeopleNum, etOutJobName, etOutName,
          etOutPhone, etTemporaryPeopleNum, binding_header, llCompanyLogo, llEstablishedTime,
          llOldMemberLevel, llTopBaseInfo, sivCompanyLogo, tvEstablishedTime, tvNext,
          tvOldMemberLevel);
    }
    // Turns the integer id back into its package:id/entry resource name; for a missing
    // et_out_phone the message ends in "id/et_out_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
