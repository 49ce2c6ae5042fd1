/*
 * Binds the complaint suggestion allot details layout, whose root is a RelativeLayout, to typed
 * view fields. Callers reach bind either directly or through an inflate overload. bind finds
 * twelve views by id, wraps the header in its own binding, and passes the rest in their concrete
 * types to the private constructor. Every field is final and non-null once construction succeeds.
 * A missing id instead raises a NullPointerException naming that id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and it supplies every
 * field.
 */
public final class ActivityComplaintSuggestionAllotDetailsBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and getRoot returns that same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field uses the androidx CardView, so the view declared under cv_info in the layout must
   * be that class or one assignable to it.
   */
  @NonNull
  public final CardView cvInfo;

  /**
   * This is the nested binding around the header view, so the header's own children are accessed
   * through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Only the existence of line2 is checked, and it is kept as a plain View.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvComplaintDescribe;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityComplaintSuggestionAllotDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfo, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView imgLocation, @NonNull View line2, @NonNull TextView tvComplaintDescribe,
      @NonNull TextView tvComplaintType, @NonNull TextView tvContactInformation,
      @NonNull TextView tvName, @NonNull TextView tvNamePhone, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.header = header;
    this.imgLocation = imgLocation;
    this.line2 = line2;
    this.tvComplaintDescribe = tvComplaintDescribe;
    this.tvComplaintType = tvComplaintType;
    this.tvContactInformation = tvContactInformation;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attach stays false there so the
   * inflater returns the layout root, which bind casts and stores.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_suggestion_allot_details, parent, false);
    // Attaching happens only on request, and then parent must not be null because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twelve ids in this order: cv_info, header, img_location, line2, and then the eight
   * TextViews in alphabetical order of their ids. The first one that is not found is the id
   * reported.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before any later id is
      // checked.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_complaint_describe;
      TextView tvComplaintDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescribe == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All twelve views were found when this line runs. The root is then cast to RelativeLayout,
      // which fails with ClassCastException for any other root type.
      return new ActivityComplaintSuggestionAllotDetailsBinding((RelativeLayout) rootView, cvInfo,
          headerBinding, imgLocation, line2, tvComplaintDescribe, tvComplaintType,
          tvContactInformation, tvName, tvNamePhone, tvSubmit, tvTime, tvType);
    }
    // The numeric id of the first missing view is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a checked exception, so
    // callers see it as an unchecked failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
