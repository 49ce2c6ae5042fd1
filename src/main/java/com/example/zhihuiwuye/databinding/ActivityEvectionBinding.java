/*
 * Wraps the views of the activity_evection layout in final typed fields. These are three
 * ForbidEmojiEditText inputs, three RecyclerViews, start and end time rows with their icons and
 * labels, an ll_exigency_degree container, several text views including tvSubmit, and a nested
 * header binding. The no-parent inflate delegates to the parent-aware one, which inflates the
 * layout and passes the root to bind. bind looks up all twenty-one views in a fixed order and
 * throws on the first absent id. Unlike the other two bindings in this package, this one expects a
 * LinearLayout root, and getRoot returns that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityEvectionBinding implements ViewBinding {
  /**
   * A LinearLayout here, not the RelativeLayout used by the other bindings in this package. The
   * cast in bind enforces this.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ForbidEmojiEditText, so the layout must place that class at et_business_trip for
   * the typed lookup to match this field.
   */
  @NonNull
  public final ForbidEmojiEditText etBusinessTrip;

  @NonNull
  public final ForbidEmojiEditText etDuration;

  @NonNull
  public final ForbidEmojiEditText etPlace;

  /**
   * Holds a NavigationViewLayoutBinding made from the view under R.id.header, not the header view
   * itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAddName;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llExigencyDegree;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  /**
   * The three RecyclerViews are only located here. Attaching adapters or layout managers is left
   * to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvBusinessTrip;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeText;

  @NonNull
  public final TextView tvExigencyDegree;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind once all twenty-one views plus the root have been found. The arguments
   * go into fields of the same name.
   */
  private ActivityEvectionBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etBusinessTrip, @NonNull ForbidEmojiEditText etDuration,
      @NonNull ForbidEmojiEditText etPlace, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivAddName, @NonNull ImageView ivEndTime, @NonNull ImageView ivStartTime,
      @NonNull LinearLayout llExigencyDegree, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvApprover, @NonNull TextView tvBusinessTrip, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeText, @NonNull TextView tvExigencyDegree,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeText, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBusinessTrip = etBusinessTrip;
    this.etDuration = etDuration;
    this.etPlace = etPlace;
    this.header = header;
    this.ivAddName = ivAddName;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.llExigencyDegree = llExigencyDegree;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvBusinessTrip = tvBusinessTrip;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvExigencyDegree = tvExigencyDegree;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still lets it
    // derive the root's layout params.
    View root = inflater.inflate(R.layout.activity_evection, parent, false);
    // Attaching happens only here, so attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath the view it receives, so the tree is complete whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEvectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this block with id set to the id just tried. Falling through
    // to the constructor call means none were missing.
    missingId: {
      // The first lookup in a fixed order. For example, if et_place and tv_submit were both
      // absent, only et_place is reported, because et_place is checked first.
      id = R.id.et_business_trip;
      ForbidEmojiEditText etBusinessTrip = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessTrip == null) {
        break missingId;
      }

      id = R.id.et_duration;
      ForbidEmojiEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_place;
      ForbidEmojiEditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      // The header is fetched as an untyped View and null-checked like the rest before it is
      // bound.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view so its children are reachable through binding_header.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_add_name;
      ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddName == null) {
        break missingId;
      }

      id = R.id.iv_end_time;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      // A LinearLayout lookup. A different view class at this id would not match the declared
      // type.
      id = R.id.ll_exigency_degree;
      LinearLayout llExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (llExigencyDegree == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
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

      id = R.id.tv_business_trip;
      TextView tvBusinessTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTrip == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_text;
      TextView tvEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_exigency_degree;
      TextView tvExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExigencyDegree == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_text;
      TextView tvStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-id message if the inflated layout's
      // root is not a LinearLayout.
      return new ActivityEvectionBinding((LinearLayout) rootView, etBusinessTrip, etDuration,
          etPlace, binding_header, ivAddName, ivEndTime, ivStartTime, llExigencyDegree, rlEndTime,
          rlStartTime, rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvBusinessTrip, tvEndTime,
          tvEndTimeText, tvExigencyDegree, tvStartTime, tvStartTimeText, tvSubmit);
    }
    // Resolves the id of the first missing view to its full name, for example a name ending in
    // id/tv_submit when only the submit text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported with a NullPointerException that names it, so the failure shows
    // up at bind time and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
