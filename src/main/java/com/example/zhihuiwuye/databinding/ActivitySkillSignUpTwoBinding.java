/*
 * Holds direct references to the views of the two-step skill sign-up screen layout, so callers use
 * fields instead of looking views up by id. An instance comes from one of the inflate overloads,
 * which build the view tree and pass its root to bind, or from calling bind on a tree that already
 * exists. bind resolves all twenty children in a fixed order. It either returns a fully populated
 * instance or throws on the first child it cannot find, so no instance ever holds a null field.
 * The header field wraps an included layout that has its own binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivitySkillSignUpTwoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etApplyLevel;

  @NonNull
  public final EditText etApplyWork;

  @NonNull
  public final EditText etCertificateNumber;

  @NonNull
  public final EditText etHaveAbountLevel;

  @NonNull
  public final EditText etJoinEvaluateBatchNumber;

  @NonNull
  public final EditText etLiveCity;

  @NonNull
  public final EditText etPromiseWorkUnit;

  @NonNull
  public final EditText etPromiseWorkYears;

  /**
   * Binding for the included navigation layout rather than a plain view: bind finds the include's
   * root by id and wraps it with NavigationViewLayoutBinding.bind, so the header's own children
   * are reached through this field.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llExaminationCourse;

  @NonNull
  public final LinearLayout llExaminationType;

  @NonNull
  public final LinearLayout llPromiseIntoWorkTime;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDwTips;

  @NonNull
  public final TextView tvExaminationCourse;

  @NonNull
  public final TextView tvExaminationType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPromiseIntoWorkTime;

  /**
   * Private so that instances come only from bind, which checks every argument for null first;
   * each argument is stored unchanged in the field of the same name.
   */
  private ActivitySkillSignUpTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etApplyLevel, @NonNull EditText etApplyWork,
      @NonNull EditText etCertificateNumber, @NonNull EditText etHaveAbountLevel,
      @NonNull EditText etJoinEvaluateBatchNumber, @NonNull EditText etLiveCity,
      @NonNull EditText etPromiseWorkUnit, @NonNull EditText etPromiseWorkYears,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llExaminationCourse,
      @NonNull LinearLayout llExaminationType, @NonNull LinearLayout llPromiseIntoWorkTime,
      @NonNull LinearLayout llTopBaseInfo, @NonNull RecyclerView rvWork, @NonNull TextView tvAdd,
      @NonNull TextView tvDwTips, @NonNull TextView tvExaminationCourse,
      @NonNull TextView tvExaminationType, @NonNull TextView tvNext,
      @NonNull TextView tvPromiseIntoWorkTime) {
    this.rootView = rootView;
    this.etApplyLevel = etApplyLevel;
    this.etApplyWork = etApplyWork;
    this.etCertificateNumber = etCertificateNumber;
    this.etHaveAbountLevel = etHaveAbountLevel;
    this.etJoinEvaluateBatchNumber = etJoinEvaluateBatchNumber;
    this.etLiveCity = etLiveCity;
    this.etPromiseWorkUnit = etPromiseWorkUnit;
    this.etPromiseWorkYears = etPromiseWorkYears;
    this.header = header;
    this.llExaminationCourse = llExaminationCourse;
    this.llExaminationType = llExaminationType;
    this.llPromiseIntoWorkTime = llPromiseIntoWorkTime;
    this.llTopBaseInfo = llTopBaseInfo;
    this.rvWork = rvWork;
    this.tvAdd = tvAdd;
    this.tvDwTips = tvDwTips;
    this.tvExaminationCourse = tvExaminationCourse;
    this.tvExaminationType = tvExaminationType;
    this.tvNext = tvNext;
    this.tvPromiseIntoWorkTime = tvPromiseIntoWorkTime;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which Java's covariant return
   * types allow, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a screen's own content: with no parent, the root's layout attributes are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivitySkillSignUpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillSignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes become the parent's LayoutParams,
    // but attachToRoot stays false so that inflate returns this layout's root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_skill_sign_up_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches an existing tree inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static ActivitySkillSignUpTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found. For example, if et_apply_level and et_apply_work are found but
    // et_certificate_number is absent, the break leaves id at R.id.et_certificate_number and the
    // error names that resource.
    missingId: {
      id = R.id.et_apply_level;
      // findChildViewById returns null when no view with this id exists below rootView; lookups
      // stop at the first null, so later views are never searched.
      EditText etApplyLevel = ViewBindings.findChildViewById(rootView, id);
      if (etApplyLevel == null) {
        break missingId;
      }

      id = R.id.et_apply_work;
      EditText etApplyWork = ViewBindings.findChildViewById(rootView, id);
      if (etApplyWork == null) {
        break missingId;
      }

      id = R.id.et_certificate_number;
      EditText etCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateNumber == null) {
        break missingId;
      }

      id = R.id.et_have_abount_level;
      EditText etHaveAbountLevel = ViewBindings.findChildViewById(rootView, id);
      if (etHaveAbountLevel == null) {
        break missingId;
      }

      id = R.id.et_join_evaluate_batch_number;
      EditText etJoinEvaluateBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (etJoinEvaluateBatchNumber == null) {
        break missingId;
      }

      id = R.id.et_live_city;
      EditText etLiveCity = ViewBindings.findChildViewById(rootView, id);
      if (etLiveCity == null) {
        break missingId;
      }

      id = R.id.et_promise_work_unit;
      EditText etPromiseWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etPromiseWorkUnit == null) {
        break missingId;
      }

      id = R.id.et_promise_work_years;
      EditText etPromiseWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (etPromiseWorkYears == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is looked up as a plain View because only its root id is known here;
      // NavigationViewLayoutBinding.bind then resolves the header's own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_examination_course;
      LinearLayout llExaminationCourse = ViewBindings.findChildViewById(rootView, id);
      if (llExaminationCourse == null) {
        break missingId;
      }

      id = R.id.ll_examination_type;
      LinearLayout llExaminationType = ViewBindings.findChildViewById(rootView, id);
      if (llExaminationType == null) {
        break missingId;
      }

      id = R.id.ll_promise_into_work_time;
      LinearLayout llPromiseIntoWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llPromiseIntoWorkTime == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_dw_tips;
      TextView tvDwTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDwTips == null) {
        break missingId;
      }

      id = R.id.tv_examination_course;
      TextView tvExaminationCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationCourse == null) {
        break missingId;
      }

      id = R.id.tv_examination_type;
      TextView tvExaminationType = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationType == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_promise_into_work_time;
      TextView tvPromiseIntoWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseIntoWorkTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; a tree with matching ids but a different root type fails here with
      // ClassCastException.
      return new ActivitySkillSignUpTwoBinding((ConstraintLayout) rootView, etApplyLevel,
          etApplyWork, etCertificateNumber, etHaveAbountLevel, etJoinEvaluateBatchNumber,
          etLiveCity, etPromiseWorkUnit, etPromiseWorkYears, binding_header,
          llExaminationCourse, llExaminationType, llPromiseIntoWorkTime, llTopBaseInfo, rvWork,
          tvAdd, tvDwTips, tvExaminationCourse, tvExaminationType, tvNext, tvPromiseIntoWorkTime);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, which keeps every @NonNull field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
