/*
 * Binds the opinion layout (activity_opinion) to typed fields under a RelativeLayout root. Both
 * inflate methods finish in bind, which looks up ten required entries by id; one of them, the
 * header, becomes a nested NavigationViewLayoutBinding. bind builds the object only when all ten
 * are present. A missing id ends in a NullPointerException naming it, so a layout change that
 * removes or renames one of these ids fails at bind time rather than at first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, not EditText, so callers see only TextView methods through it. The layout may
   * still hold an EditText under et_name, since EditText extends TextView.
   */
  @NonNull
  public final TextView etName;

  /**
   * The only field typed EditText. A plain TextView under et_opinion makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText etOpinion;

  /**
   * Like etName, etPhone and etXiaoqu are typed TextView, whatever subclass the layout uses.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etXiaoqu;

  /**
   * A nested binding rather than a view, created from the view found under R.id.header.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llPayXq;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmitFeedback;

  private ActivityOpinionBinding(@NonNull RelativeLayout rootView, @NonNull TextView etName,
      @NonNull EditText etOpinion, @NonNull TextView etPhone, @NonNull TextView etXiaoqu,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llPayPwd,
      @NonNull LinearLayout llPayXq, @NonNull RecyclerView rvPhotos, @NonNull TextView tvLength,
      @NonNull TextView tvSubmitFeedback) {
    this.rootView = rootView;
    this.etName = etName;
    this.etOpinion = etOpinion;
    this.etPhone = etPhone;
    this.etXiaoqu = etXiaoqu;
    this.header = header;
    this.llPayPwd = llPayPwd;
    this.llPayXq = llPayXq;
    this.rvPhotos = rvPhotos;
    this.tvLength = tvLength;
    this.tvSubmitFeedback = tvSubmitFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything and has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would hand back the parent, while
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_opinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_xiaoqu;
      TextView etXiaoqu = ViewBindings.findChildViewById(rootView, id);
      if (etXiaoqu == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's nested binding is created before ll_pay_pwd and the later ids are checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_pay_pwd;
      LinearLayout llPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.ll_pay_xq;
      LinearLayout llPayXq = ViewBindings.findChildViewById(rootView, id);
      if (llPayXq == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit_feedback;
      TextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of another type fails here with ClassCastException.
      return new ActivityOpinionBinding((RelativeLayout) rootView, etName, etOpinion, etPhone,
          etXiaoqu, binding_header, llPayPwd, llPayXq, rvPhotos, tvLength, tvSubmitFeedback);
    }
    // Only reached through a break. For example, with et_phone missing, later ids such as
    // rv_photos are never looked up, and the message names et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
