/*
 * Holds typed references to the user profile form: four text inputs, the head image, six labels
 * and three divider views. inflate builds the layout and passes its root to bind. bind looks up
 * fourteen ids in a fixed order and constructs the object only when every one is present, so
 * callers can use any field without a null check. The fields are final and set once; a profile
 * screen reads and writes the views through them, not through the binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_user_info that UserInfoActivity reads; the header include has no field here.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root given to bind, stored as a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etNumbers;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * The three divider fields are typed only as View, so just the methods of View itself are
   * available on them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineName;

  @NonNull
  public final View viewLineNumbers;

  /**
   * Private: only bind creates instances, and only after its fourteen lookups have all returned a
   * view. Arguments are stored in the order they are declared.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etDepartment,
      @NonNull EditText etName, @NonNull EditText etNickName, @NonNull EditText etNumbers,
      @NonNull ImageView imgHead, @NonNull TextView tvAccount, @NonNull TextView tvDepartment,
      @NonNull TextView tvName, @NonNull TextView tvNumbers, @NonNull TextView tvPhone,
      @NonNull TextView tvSave, @NonNull View viewLine, @NonNull View viewLineName,
      @NonNull View viewLineNumbers) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etNumbers = etNumbers;
    this.imgHead = imgHead;
    this.tvAccount = tvAccount;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvNumbers = tvNumbers;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.viewLineName = viewLineName;
    this.viewLineNumbers = viewLineNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; a non-null parent only shapes the root's layout
   * params. Attaching, when asked, is a separate addView, so attachToParent true needs a parent.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // The fourteen ids are tried from et_department down to view_line_numbers. If tv_phone and
    // view_line are both missing, the message names tv_phone, because the earlier failure breaks
    // out first. Setting id before each lookup keeps the reported name in step with the view that
    // failed.
    missingId: {
      id = R.id.et_department;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_numbers;
      EditText etNumbers = ViewBindings.findChildViewById(rootView, id);
      if (etNumbers == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_name;
      View viewLineName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineName == null) {
        break missingId;
      }

      id = R.id.view_line_numbers;
      View viewLineNumbers = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNumbers == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast to LinearLayout throws ClassCastException
      // for any other root type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etDepartment, etName, etNickName,
          etNumbers, imgHead, tvAccount, tvDepartment, tvName, tvNumbers, tvPhone, tvSave, viewLine,
          viewLineName, viewLineNumbers);
    }
    // Turns the failing int id into its resource name, for example one ending in id/tv_phone, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
