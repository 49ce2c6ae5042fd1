/*
 * Binds the processing-details layout, rooted in a RelativeLayout, to typed references for two
 * CardViews, a ForbidEmojiEditText, three RecyclerViews, a header binding, two plain Views and
 * many text labels. The inflate overloads inflate R.layout.activity_processing_details and defer
 * to bind. bind resolves twenty-six required ids in a fixed alphabetical order and throws on the
 * first one it cannot find. A returned instance therefore has every field set, and no partially
 * built binding escapes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityProcessingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvInfo2;

  /**
   * disposeShowFlag is a RelativeLayout view, not a boolean; it is a required lookup like every
   * other field.
   */
  @NonNull
  public final RelativeLayout disposeShowFlag;

  @NonNull
  public final ForbidEmojiEditText etProcessDescribe;

  /**
   * Binding of the included header, found by R.id.header and then wrapped, so its children are
   * reached through its own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Held as a plain View, so only View methods are available without a cast; bind still requires
   * it to exist.
   */
  @NonNull
  public final View line2;

  /**
   * rcItem, rcItemComplaint and rvPhotos are three distinct RecyclerViews found by separate ids,
   * and each must be present.
   */
  @NonNull
  public final RecyclerView rcItem;

  @NonNull
  public final RecyclerView rcItemComplaint;

  @NonNull
  public final RelativeLayout rlInputDescribe;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvComplaintDescribe;

  @NonNull
  public final TextView tvComplaintPicture;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvDescribeLength;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManipulatePicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvProcessingDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Also a plain View, and the last id bind looks up.
   */
  @NonNull
  public final View viewTag;

  /**
   * Arguments arrive in the same order in which bind looks up the ids. Changing the field list
   * means updating both this signature and the constructor call at the end of bind.
   */
  private ActivityProcessingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfo, @NonNull CardView cvInfo2,
      @NonNull RelativeLayout disposeShowFlag, @NonNull ForbidEmojiEditText etProcessDescribe,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgLocation,
      @NonNull View line2, @NonNull RecyclerView rcItem, @NonNull RecyclerView rcItemComplaint,
      @NonNull RelativeLayout rlInputDescribe, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvComplaintDescribe, @NonNull TextView tvComplaintPicture,
      @NonNull TextView tvComplaintType, @NonNull TextView tvContactInformation,
      @NonNull TextView tvDescribeLength, @NonNull TextView tvDo, @NonNull TextView tvHint,
      @NonNull TextView tvManipulatePicture, @NonNull TextView tvName,
      @NonNull TextView tvNamePhone, @NonNull TextView tvProcessingDetails,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.cvInfo2 = cvInfo2;
    this.disposeShowFlag = disposeShowFlag;
    this.etProcessDescribe = etProcessDescribe;
    this.header = header;
    this.imgLocation = imgLocation;
    this.line2 = line2;
    this.rcItem = rcItem;
    this.rcItemComplaint = rcItemComplaint;
    this.rlInputDescribe = rlInputDescribe;
    this.rvPhotos = rvPhotos;
    this.tvComplaintDescribe = tvComplaintDescribe;
    this.tvComplaintPicture = tvComplaintPicture;
    this.tvComplaintType = tvComplaintType;
    this.tvContactInformation = tvContactInformation;
    this.tvDescribeLength = tvDescribeLength;
    this.tvDo = tvDo;
    this.tvHint = tvHint;
    this.tvManipulatePicture = tvManipulatePicture;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvProcessingDetails = tvProcessingDetails;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout root, the covariant return type for this binding.
    return rootView;
  }

  @NonNull
  public static ActivityProcessingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always runs on the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_processing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is reassigned before each lookup, and on failure it still holds that lookup's id. For
    // example, if cv_info and cv_info2 exist but dispose_show_flag does not, the block breaks with
    // id equal to R.id.dispose_show_flag, and none of the later twenty-three ids are searched.
    missingId: {
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_info2;
      CardView cvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo2 == null) {
        break missingId;
      }

      id = R.id.dispose_show_flag;
      RelativeLayout disposeShowFlag = ViewBindings.findChildViewById(rootView, id);
      if (disposeShowFlag == null) {
        break missingId;
      }

      id = R.id.et_process_describe;
      ForbidEmojiEditText etProcessDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etProcessDescribe == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped only after its view is found, so a missing header goes through the
      // shared error path below instead of the nested bind.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // Looked up as a plain View because the field type is View; any view type with this id
      // satisfies the check.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rc_item;
      RecyclerView rcItem = ViewBindings.findChildViewById(rootView, id);
      if (rcItem == null) {
        break missingId;
      }

      id = R.id.rc_item_complaint;
      RecyclerView rcItemComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rcItemComplaint == null) {
        break missingId;
      }

      id = R.id.rl_input_describe;
      RelativeLayout rlInputDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlInputDescribe == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_complaint_describe;
      TextView tvComplaintDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescribe == null) {
        break missingId;
      }

      id = R.id.tv_complaint_picture;
      TextView tvComplaintPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintPicture == null) {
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

      id = R.id.tv_describe_length;
      TextView tvDescribeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeLength == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_manipulate_picture;
      TextView tvManipulatePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvManipulatePicture == null) {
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

      id = R.id.tv_processing_details;
      TextView tvProcessingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingDetails == null) {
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

      // Last lookup; if it fails, id is R.id.view_tag when the block breaks.
      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast throws ClassCastException when
      // rootView is not a RelativeLayout.
      return new ActivityProcessingDetailsBinding((RelativeLayout) rootView, cvInfo, cvInfo2,
          disposeShowFlag, etProcessDescribe, binding_header, imgLocation, line2, rcItem,
          rcItemComplaint, rlInputDescribe, rvPhotos, tvComplaintDescribe, tvComplaintPicture,
          tvComplaintType, tvContactInformation, tvDescribeLength, tvDo, tvHint, tvManipulatePicture,
          tvName, tvNamePhone, tvProcessingDetails, tvSubmit, tvTime, tvType, viewTag);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is easier to
    // read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the caller never receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
