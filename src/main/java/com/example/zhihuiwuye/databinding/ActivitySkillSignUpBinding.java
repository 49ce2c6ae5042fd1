/*
 * Holds typed references to the views of the activity_skill_sign_up layout: a form of text inputs,
 * row containers and a next button under a shared header. The inflate overloads create the layout
 * and defer to bind. bind checks every required id in declaration order, wraps the header in its
 * own nested binding, and either returns a filled instance or throws with the name of the first
 * missing id. All references are final and set once in the private constructor.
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

public final class ActivitySkillSignUpBinding implements ViewBinding {
  /**
   * Top view of the layout; because bind casts to ConstraintLayout, changing the layout's root
   * element type requires changing this field's type too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCandidateName;

  @NonNull
  public final EditText etDiplomaNumber;

  @NonNull
  public final EditText etDomicile;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLinkPhone;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etNowCompanyName;

  @NonNull
  public final EditText etSex;

  /**
   * Kept as a nested binding object, so code reaches the header's own views through it rather than
   * through this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llEducationalEvel;

  @NonNull
  public final LinearLayout llGraduationTime;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDwTips;

  @NonNull
  public final TextView tvEducationalEvel;

  @NonNull
  public final TextView tvGraduationTime;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private ActivitySkillSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCandidateName, @NonNull EditText etDiplomaNumber,
      @NonNull EditText etDomicile, @NonNull EditText etIdNumber, @NonNull EditText etLinkPhone,
      @NonNull EditText etMajor, @NonNull EditText etNowCompanyName, @NonNull EditText etSex,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llEducationalEvel, @NonNull LinearLayout llGraduationTime,
      @NonNull LinearLayout llTopBaseInfo, @NonNull TextView tvBirthday, @NonNull TextView tvDwTips,
      @NonNull TextView tvEducationalEvel, @NonNull TextView tvGraduationTime,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCandidateName = etCandidateName;
    this.etDiplomaNumber = etDiplomaNumber;
    this.etDomicile = etDomicile;
    this.etIdNumber = etIdNumber;
    this.etLinkPhone = etLinkPhone;
    this.etMajor = etMajor;
    this.etNowCompanyName = etNowCompanyName;
    this.etSex = etSex;
    this.header = header;
    this.llBirthday = llBirthday;
    this.llEducationalEvel = llEducationalEvel;
    this.llGraduationTime = llGraduationTime;
    this.llTopBaseInfo = llTopBaseInfo;
    this.tvBirthday = tvBirthday;
    this.tvDwTips = tvDwTips;
    this.tvEducationalEvel = tvEducationalEvel;
    this.tvGraduationTime = tvGraduationTime;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the returned root has no parent, and the caller attaches
   * it, for example with setContentView.
   */
  @NonNull
  public static ActivitySkillSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySkillSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's root, and bind needs the layout's root; the parent is still passed
    // so that layout params are built for it.
    View root = inflater.inflate(R.layout.activity_skill_sign_up, parent, false);
    if (attachToParent) {
      // Attaching after inflation yields the same tree as inflating attached, while root stays the
      // layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, since every lookup searches only its
   * descendants and the view is then cast to ConstraintLayout.
   */
  @NonNull
  public static ActivitySkillSignUpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this block with id left on that view, so the checks stop at the
    // first absence; with et_sex absent, et_candidate_name through et_now_company_name pass and
    // header is never looked up.
    missingId: {
      id = R.id.et_candidate_name;
      EditText etCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (etCandidateName == null) {
        break missingId;
      }

      id = R.id.et_diploma_number;
      EditText etDiplomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDiplomaNumber == null) {
        break missingId;
      }

      id = R.id.et_domicile;
      EditText etDomicile = ViewBindings.findChildViewById(rootView, id);
      if (etDomicile == null) {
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

      id = R.id.et_major;
      EditText etMajor = ViewBindings.findChildViewById(rootView, id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_now_company_name;
      EditText etNowCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etNowCompanyName == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditText etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      // The header is checked in the middle of the order, so a missing header is reported only if
      // all eight inputs above were found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed on to NavigationViewLayoutBinding.bind, which binds that subtree
      // separately.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_educational_evel;
      LinearLayout llEducationalEvel = ViewBindings.findChildViewById(rootView, id);
      if (llEducationalEvel == null) {
        break missingId;
      }

      id = R.id.ll_graduation_time;
      LinearLayout llGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (llGraduationTime == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_dw_tips;
      TextView tvDwTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDwTips == null) {
        break missingId;
      }

      id = R.id.tv_educational_evel;
      TextView tvEducationalEvel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationalEvel == null) {
        break missingId;
      }

      id = R.id.tv_graduation_time;
      TextView tvGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationTime == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; arguments follow the constructor's parameter
      // order, so adding a view means updating both places.
      return new ActivitySkillSignUpBinding((ConstraintLayout) rootView, etCandidateName,
          etDiplomaNumber, etDomicile, etIdNumber, etLinkPhone, etMajor, etNowCompanyName, etSex,
          binding_header, llBirthday, llEducationalEvel, llGraduationTime, llTopBaseInfo,
          tvBirthday, tvDwTips, tvEducationalEvel, tvGraduationTime, tvNext);
    }
    // Turns the numeric id into its full package:type/entry name, for example one ending in
    // id/tv_next, so the exception names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
