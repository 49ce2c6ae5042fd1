/*
 * Binds the account-info layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which looks up each required child by ID in a fixed order and wraps the included header
 * in its own binding. If any ID is absent, bind stops at the first one and throws a
 * NullPointerException naming it. Otherwise it returns a holder of final references whose getRoot
 * serves as the screen's content view.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWorkUnit;

  /**
   * The included header layout is held as its own nested binding, so its child views are reached
   * through this field rather than directly here.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDateBirth;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvSave;

  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etWorkUnit, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBirth, @NonNull LinearLayout llSex,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull ShapeableImageView sivHead,
      @NonNull TextView tvAccount, @NonNull TextView tvDateBirth, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etWorkUnit = etWorkUnit;
    this.header = header;
    this.llAccount = llAccount;
    this.llBirth = llBirth;
    this.llSex = llSex;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.sivHead = sivHead;
    this.tvAccount = tvAccount;
    this.tvDateBirth = tvDateBirth;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so the returned view is always
    // the layout's own root, ready for the cast in bind. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up so the error path after the block can name the
    // exact view that was absent.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and only the fully
    // successful path returns from inside.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_work_unit;
      EditText etWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etWorkUnit == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped by the nested binding's bind method only after it has been
      // found.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_date_birth;
      TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirth == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, etName, etWorkUnit,
          binding_header, llAccount, llBirth, llSex, rbMan, rbWoman, sivHead, tvAccount,
          tvDateBirth, tvRegisterTime, tvSave);
    }
    // Reached only through a break. For example, if tv_save is absent, id still holds
    // R.id.tv_save, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
