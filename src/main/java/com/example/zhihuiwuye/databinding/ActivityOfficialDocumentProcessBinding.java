/*
 * Binds the activity_official_document_process layout by resolving two text inputs, a header, an
 * image, three RecyclerViews and three TextViews by id into final fields. The inflate overloads
 * create the view tree and hand its root to bind, and bind can also be called alone on a root
 * inflated elsewhere. Lookups run in a fixed order, and the first absent id ends the search with a
 * NullPointerException naming it, so a binding is never returned with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityOfficialDocumentProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding for the header view, giving access to that layout's own views through
   * NavigationViewLayoutBinding.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAddName;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it is
   * non-null.
   */
  private ActivityOfficialDocumentProcessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etName,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivAddName,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.header = header;
    this.ivAddName = ivAddName;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialDocumentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialDocumentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView call below does the attaching,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_official_document_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialDocumentProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_describe;
      // findChildViewById takes its return type from the variable it is assigned to, so if the
      // view with id et_describe is not an EditText the assignment throws ClassCastException
      // instead of taking the missing-id path.
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound only after its null check, so the nested bind never receives null.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_add_name;
      ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddName == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match the getRoot return type; a layout whose root is
      // another class throws ClassCastException here even when every id was found.
      return new ActivityOfficialDocumentProcessBinding((LinearLayout) rootView, etDescribe,
          etName, binding_header, ivAddName, rvApprover, rvCarbonCopy, rvPhotos, tvApprover,
          tvSubmit, tvTime);
    }
    // This line is reached only through a break, when id holds the last value assigned, which is
    // the id whose lookup returned null; for example, with every view present except rv_photos,
    // the message ends in ":id/rv_photos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
