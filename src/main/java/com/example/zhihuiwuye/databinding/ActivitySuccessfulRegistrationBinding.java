/*
 * Gives typed access to the views of R.layout.activity_successful_registration, whose root is cast
 * to LinearLayout. inflate builds the tree, and bind resolves fifteen children in alphabetical
 * order of id name, wrapping the included header in a NavigationViewLayoutBinding. bind then
 * passes all of them, with the root, to the private constructor. If any child is absent, bind
 * throws a NullPointerException carrying the resource name of the first absent id, so every field
 * of a returned binding is set. The fields are final, so a binding keeps pointing at the views of
 * the tree it was built from.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySuccessfulRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Material ShapeableImageView; bind requires the view at siv_photo to be this class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView sivPhoto;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class at view_line or view_space passes its lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * The TextView and LinearLayout parameters share types, so swapping two arguments in the call
   * from bind would still compile and silently bind the wrong views. Keep that call's argument
   * order matched to this list.
   */
  private ActivitySuccessfulRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llContactName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSex, @NonNull ShapeableImageView sivPhoto,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContactName, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.header = header;
    this.llCompanyName = llCompanyName;
    this.llContactName = llContactName;
    this.llPhone = llPhone;
    this.llSex = llSex;
    this.sivPhoto = sivPhoto;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, so adding it to a parent places the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent set it is added to parent
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_successful_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below. Since id is reassigned before each lookup,
    // it names the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_contact_name;
      LinearLayout llContactName = ViewBindings.findChildViewById(rootView, id);
      if (llContactName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      ShapeableImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ActivitySuccessfulRegistrationBinding((LinearLayout) rootView, binding_header,
          llCompanyName, llContactName, llPhone, llSex, sivPhoto, tvCompanyName, tvContactName,
          tvName, tvPhone, tvSex, tvTime, tvType, viewLine, viewSpace);
    }
    // Example: if ll_phone is absent, the three lookups before it succeed and id holds
    // R.id.ll_phone, so the message ends with a name of the form package:id/ll_phone. ll_sex and
    // every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
