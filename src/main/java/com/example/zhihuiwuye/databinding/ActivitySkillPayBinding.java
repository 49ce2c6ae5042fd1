/*
 * Binds the views of the activity_skill_pay layout to typed final fields, so callers reach them
 * without searching the view tree each time. Both inflate overloads build the layout and pass its
 * root to bind. bind resolves each required id in a fixed order, wraps the header in its own
 * binding, and then either builds the instance or throws, naming the first id it could not find.
 * Instances keep no state beyond these references.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivitySkillPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a nested binding rather than a raw view, so the header's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivGantanhao;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeclaredLevel;

  @NonNull
  public final TextView tvDeclaredWorkType;

  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvExaminationProject;

  @NonNull
  public final TextView tvExaminationType;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySkillPayBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivGantanhao,
      @NonNull LinearLayout llTop, @NonNull TextView tvAmount, @NonNull TextView tvDeclaredLevel,
      @NonNull TextView tvDeclaredWorkType, @NonNull TextView tvEducationLevel,
      @NonNull TextView tvExaminationProject, @NonNull TextView tvExaminationType,
      @NonNull TextView tvIdNumber, @NonNull TextView tvPay, @NonNull TextView tvPhone,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.header = header;
    this.ivGantanhao = ivGantanhao;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvDeclaredLevel = tvDeclaredLevel;
    this.tvDeclaredWorkType = tvDeclaredWorkType;
    this.tvEducationLevel = tvEducationLevel;
    this.tvExaminationProject = tvExaminationProject;
    this.tvExaminationType = tvExaminationType;
    this.tvIdNumber = tvIdNumber;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached hierarchy; the caller must attach getRoot itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySkillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivitySkillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because LayoutInflater would otherwise return
    // the parent and bind would search and cast the wrong view; passing parent still lets the
    // root's layout params be built from it.
    View root = inflater.inflate(R.layout.activity_skill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but that view must be this layout's root, because
   * lookups search only below it and it is cast to RelativeLayout.
   */
  @NonNull
  public static ActivitySkillPayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id, so
    // only the first missing view in this order is reported; if tv_pay is absent, tv_phone and
    // later ids are never checked.
    missingId: {
      id = R.id.header;
      // Fetched as a plain View and then handed to NavigationViewLayoutBinding.bind, so the header
      // subtree is bound by that class instead of here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_gantanhao;
      ImageView ivGantanhao = ViewBindings.findChildViewById(rootView, id);
      if (ivGantanhao == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_declared_level;
      TextView tvDeclaredLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredLevel == null) {
        break missingId;
      }

      id = R.id.tv_declared_work_type;
      TextView tvDeclaredWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredWorkType == null) {
        break missingId;
      }

      id = R.id.tv_education_level;
      TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tv_examination_project;
      TextView tvExaminationProject = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationProject == null) {
        break missingId;
      }

      id = R.id.tv_examination_type;
      TextView tvExaminationType = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationType == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no constructor argument is null.
      return new ActivitySkillPayBinding((RelativeLayout) rootView, binding_header, ivGantanhao,
          llTop, tvAmount, tvDeclaredLevel, tvDeclaredWorkType, tvEducationLevel,
          tvExaminationProject, tvExaminationType, tvIdNumber, tvPay, tvPhone, tvPriceUnit, tvSex,
          tvUserName);
    }
    // getResourceName gives the package:type/entry form, ending in id/tv_pay when that view is
    // absent, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
