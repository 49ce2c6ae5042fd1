/*
 * Gives typed access to the views of the activity_skill_sign_up_three layout: image rows shown as
 * ShapeableImageView inside RelativeLayout containers, an agree image, a promise text and a submit
 * button, under a shared header. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each id in turn, starting with header and ending with tv_submit, and nests
 * the header in its own binding. It returns a complete instance only when all views exist and
 * otherwise throws, naming the first missing id. The fields are final and never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySkillSignUpThreeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to ConstraintLayout, so a different root
   * element type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the header, so its inner views are reached through its own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final RelativeLayout rlAudit;

  /**
   * Named from the id rl_person_ID, whose case differs from siv_person_id; resource ids are
   * case-sensitive, so a layout edit must keep the exact spelling.
   */
  @NonNull
  public final RelativeLayout rlPersonID;

  @NonNull
  public final RelativeLayout rlScanIdA;

  @NonNull
  public final RelativeLayout rlScanIdB;

  @NonNull
  public final RelativeLayout rlScanXlzs;

  @NonNull
  public final RelativeLayout rlScanXlzsba;

  @NonNull
  public final RelativeLayout rlWorkYears;

  /**
   * ShapeableImageView comes from the Material Components library; the layout must declare these
   * ids with that type, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sivAudit;

  @NonNull
  public final ShapeableImageView sivPersonId;

  @NonNull
  public final ShapeableImageView sivScanIdA;

  @NonNull
  public final ShapeableImageView sivScanIdB;

  @NonNull
  public final ShapeableImageView sivScanXlzs;

  @NonNull
  public final ShapeableImageView sivScanXlzsba;

  @NonNull
  public final ShapeableImageView sivWorkYears;

  @NonNull
  public final TextView tvFormPromise;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private constructor; instances come only from bind, which has already checked every reference
   * for null.
   */
  private ActivitySkillSignUpThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llTopBaseInfo, @NonNull RelativeLayout rlAudit,
      @NonNull RelativeLayout rlPersonID, @NonNull RelativeLayout rlScanIdA,
      @NonNull RelativeLayout rlScanIdB, @NonNull RelativeLayout rlScanXlzs,
      @NonNull RelativeLayout rlScanXlzsba, @NonNull RelativeLayout rlWorkYears,
      @NonNull ShapeableImageView sivAudit, @NonNull ShapeableImageView sivPersonId,
      @NonNull ShapeableImageView sivScanIdA, @NonNull ShapeableImageView sivScanIdB,
      @NonNull ShapeableImageView sivScanXlzs, @NonNull ShapeableImageView sivScanXlzsba,
      @NonNull ShapeableImageView sivWorkYears, @NonNull TextView tvFormPromise,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.ivAgree = ivAgree;
    this.llTopBaseInfo = llTopBaseInfo;
    this.rlAudit = rlAudit;
    this.rlPersonID = rlPersonID;
    this.rlScanIdA = rlScanIdA;
    this.rlScanIdB = rlScanIdB;
    this.rlScanXlzs = rlScanXlzs;
    this.rlScanXlzsba = rlScanXlzsba;
    this.rlWorkYears = rlWorkYears;
    this.sivAudit = sivAudit;
    this.sivPersonId = sivPersonId;
    this.sivScanIdA = sivScanIdA;
    this.sivScanIdB = sivScanIdB;
    this.sivScanXlzs = sivScanXlzs;
    this.sivScanXlzsba = sivScanXlzsba;
    this.sivWorkYears = sivWorkYears;
    this.tvFormPromise = tvFormPromise;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is unattached, and the caller must add it, for
   * example through setContentView.
   */
  @NonNull
  public static ActivitySkillSignUpThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so a parent is required
   * in that case.
   */
  @NonNull
  public static ActivitySkillSignUpThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because otherwise LayoutInflater
    // returns the parent and bind would search and cast the wrong view; the parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_skill_sign_up_three, parent, false);
    if (attachToParent) {
      // Attached here instead of through the inflater, so root remains the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works with any view inflated from this layout, but it must be the layout's root, because
   * lookups search only its descendants and it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivitySkillSignUpThreeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block, so only the first
    // missing view is reported; if rl_audit is absent, header, iv_agree and ll_top_base_info pass
    // and the later container and image ids are never checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's subtree is bound by NavigationViewLayoutBinding.bind, not by this class, so
      // its inner ids are not checked here.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_audit;
      RelativeLayout rlAudit = ViewBindings.findChildViewById(rootView, id);
      if (rlAudit == null) {
        break missingId;
      }

      id = R.id.rl_person_ID;
      RelativeLayout rlPersonID = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonID == null) {
        break missingId;
      }

      id = R.id.rl_scan_id_a;
      RelativeLayout rlScanIdA = ViewBindings.findChildViewById(rootView, id);
      if (rlScanIdA == null) {
        break missingId;
      }

      id = R.id.rl_scan_id_b;
      RelativeLayout rlScanIdB = ViewBindings.findChildViewById(rootView, id);
      if (rlScanIdB == null) {
        break missingId;
      }

      id = R.id.rl_scan_xlzs;
      RelativeLayout rlScanXlzs = ViewBindings.findChildViewById(rootView, id);
      if (rlScanXlzs == null) {
        break missingId;
      }

      id = R.id.rl_scan_xlzsba;
      RelativeLayout rlScanXlzsba = ViewBindings.findChildViewById(rootView, id);
      if (rlScanXlzsba == null) {
        break missingId;
      }

      id = R.id.rl_work_years;
      RelativeLayout rlWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkYears == null) {
        break missingId;
      }

      id = R.id.siv_audit;
      // findChildViewById is generic, so the ShapeableImageView type is fixed by this assignment;
      // a view of another type under this id throws a ClassCastException rather than breaking out
      // of the block.
      ShapeableImageView sivAudit = ViewBindings.findChildViewById(rootView, id);
      if (sivAudit == null) {
        break missingId;
      }

      id = R.id.siv_person_id;
      ShapeableImageView sivPersonId = ViewBindings.findChildViewById(rootView, id);
      if (sivPersonId == null) {
        break missingId;
      }

      id = R.id.siv_scan_id_a;
      ShapeableImageView sivScanIdA = ViewBindings.findChildViewById(rootView, id);
      if (sivScanIdA == null) {
        break missingId;
      }

      id = R.id.siv_scan_id_b;
      ShapeableImageView sivScanIdB = ViewBindings.findChildViewById(rootView, id);
      if (sivScanIdB == null) {
        break missingId;
      }

      id = R.id.siv_scan_xlzs;
      ShapeableImageView sivScanXlzs = ViewBindings.findChildViewById(rootView, id);
      if (sivScanXlzs == null) {
        break missingId;
      }

      id = R.id.siv_scan_xlzsba;
      ShapeableImageView sivScanXlzsba = ViewBindings.findChildViewById(rootView, id);
      if (sivScanXlzsba == null) {
        break missingId;
      }

      id = R.id.siv_work_years;
      ShapeableImageView sivWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (sivWorkYears == null) {
        break missingId;
      }

      id = R.id.tv_form_promise;
      TextView tvFormPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvFormPromise == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new ActivitySkillSignUpThreeBinding((ConstraintLayout) rootView, binding_header,
          ivAgree, llTopBaseInfo, rlAudit, rlPersonID, rlScanIdA, rlScanIdB, rlScanXlzs,
          rlScanXlzsba, rlWorkYears, sivAudit, sivPersonId, sivScanIdA, sivScanIdB, sivScanXlzs,
          sivScanXlzsba, sivWorkYears, tvFormPromise, tvSubmit);
    }
    // getResourceName yields the package:type/entry form, for example one ending in
    // id/siv_work_years, so the exception names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so bind and inflate never hand
    // back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
