/*
 * Maps the stamp request screen layout, rooted in a LinearLayout, to typed fields: two text
 * inputs, an included navigation header, an image, three lists and four text views. inflate builds
 * the view tree from the layout and passes its root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all eleven are present; otherwise it throws, naming
 * the missing id.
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

public final class ActivityStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of the included navigation layout, not the include's view itself; bind creates it with
   * NavigationViewLayoutBinding.bind.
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

  /**
   * A TextView distinct from the rvApprover list, found under its own id; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvLeaveMode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind, after checking all eleven views, can create an instance.
   */
  private ActivityStampBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivAddName, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvApprover, @NonNull TextView tvLeaveMode, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.header = header;
    this.ivAddName = ivAddName;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvLeaveMode = tvLeaveMode;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Typed as LinearLayout to match the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; when
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the right view. For example, if et_content
    // and et_title are found but the header include is missing, id is R.id.header when the block
    // exits.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout, then wrapped in its
      // own binding on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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

      id = R.id.tv_leave_mode;
      TextView tvLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityStampBinding((LinearLayout) rootView, etContent, etTitle, binding_header,
          ivAddName, rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvLeaveMode, tvStartTime,
          tvSubmit);
    }
    // The resource name is used in place of the raw integer so that the failure points at a named
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
