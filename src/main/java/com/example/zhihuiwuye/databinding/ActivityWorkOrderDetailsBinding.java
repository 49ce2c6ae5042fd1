/*
 * Binds the activity_work_order_details layout, whose root is a RelativeLayout, to one final field
 * per required view. These are cards, an emoji-filtering remarks editor, a nested navigation
 * header binding, image and container views, three RecyclerViews and many TextViews. inflate
 * builds the tree and passes its root to bind. bind finds every view by id in a fixed order,
 * builds the header's nested binding along the way, and calls the private constructor only when
 * all views are present. Otherwise it throws a NullPointerException naming the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityWorkOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three CardView fields are the first lookups in bind, so a missing card is reported before
   * any other view.
   */
  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvInfoOne;

  @NonNull
  public final CardView cvInfoTow;

  /**
   * Typed as ForbidEmojiEditText, so the et_remarks view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ForbidEmojiEditText etRemarks;

  /**
   * header is a nested binding object built from the header view, not a View itself. Its inner
   * views are reached through it rather than through fields of this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  /**
   * imgUpload is typed as a LinearLayout, so only LinearLayout and View methods apply to it here.
   */
  @NonNull
  public final LinearLayout imgUpload;

  /**
   * llItem1 is a TextView, while llItem2 and llRemarks are LinearLayouts. Code that adds children
   * to llItem1 as if it were a container will not compile.
   */
  @NonNull
  public final TextView llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llRemarks;

  /**
   * rcItem1, rcItem2 and rvPhotos are three separate RecyclerViews. Nothing here sets an adapter
   * or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rcItem1;

  @NonNull
  public final RecyclerView rcItem2;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCancelName;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvEndComplete;

  /**
   * The tvItem fields map one to one onto the ids tv_item1 to tv_item14 plus tv_item21. There are
   * no fields for tv_item15 to tv_item20.
   */
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem12;

  @NonNull
  public final TextView tvItem13;

  @NonNull
  public final TextView tvItem14;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem21;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNoComplete;

  @NonNull
  public final TextView tvRemarksLength;

  /**
   * viewLine is held as a plain View, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view was found. That is what backs the NonNull mark on each field.
   */
  private ActivityWorkOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvInfoOne, @NonNull CardView cvInfoTow,
      @NonNull ForbidEmojiEditText etRemarks, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView imgLocation, @NonNull LinearLayout imgUpload, @NonNull TextView llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llRemarks,
      @NonNull RecyclerView rcItem1, @NonNull RecyclerView rcItem2, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvCancelName, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelTime, @NonNull TextView tvComplete, @NonNull TextView tvDeal,
      @NonNull TextView tvEndComplete, @NonNull TextView tvItem1, @NonNull TextView tvItem10,
      @NonNull TextView tvItem11, @NonNull TextView tvItem12, @NonNull TextView tvItem13,
      @NonNull TextView tvItem14, @NonNull TextView tvItem2, @NonNull TextView tvItem21,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvItem6, @NonNull TextView tvItem7, @NonNull TextView tvItem8,
      @NonNull TextView tvItem9, @NonNull TextView tvName, @NonNull TextView tvNamePhone,
      @NonNull TextView tvNoComplete, @NonNull TextView tvRemarksLength, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvInfoOne = cvInfoOne;
    this.cvInfoTow = cvInfoTow;
    this.etRemarks = etRemarks;
    this.header = header;
    this.imgLocation = imgLocation;
    this.imgUpload = imgUpload;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llRemarks = llRemarks;
    this.rcItem1 = rcItem1;
    this.rcItem2 = rcItem2;
    this.rvPhotos = rvPhotos;
    this.tvCancelName = tvCancelName;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvComplete = tvComplete;
    this.tvDeal = tvDeal;
    this.tvEndComplete = tvEndComplete;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem2 = tvItem2;
    this.tvItem21 = tvItem21;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvNoComplete = tvNoComplete;
    this.tvRemarksLength = tvRemarksLength;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the same order as the constructor's parameters. id is reassigned before each
    // one, so a break leaves it holding the id that failed. For example, if cv_info_tow and
    // tv_deal are both absent, the scan stops at cv_info_tow and the exception names it; tv_deal
    // is never searched for.
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_info_one;
      CardView cvInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoOne == null) {
        break missingId;
      }

      id = R.id.cv_info_tow;
      CardView cvInfoTow = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoTow == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      // The generic lookup casts to the assigned type, so a view with this id that is not a
      // ForbidEmojiEditText throws ClassCastException here instead of taking the missing-id path.
      ForbidEmojiEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's nested binding is built before img_location is looked up. If
      // NavigationViewLayoutBinding.bind throws, that exception passes straight out of this
      // method, and the missing-id message below is never built.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_upload;
      LinearLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      // Looked up as a TextView to match the field type. A LinearLayout under ll_item1 would fail
      // with ClassCastException, not with the missing-view error.
      TextView llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.rc_item1;
      RecyclerView rcItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rcItem1 == null) {
        break missingId;
      }

      id = R.id.rc_item2;
      RecyclerView rcItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rcItem2 == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_cancel_name;
      TextView tvCancelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_end_complete;
      TextView tvEndComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvEndComplete == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      TextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      TextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      TextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      TextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item14;
      TextView tvItem14 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem14 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item21;
      TextView tvItem21 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem21 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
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

      id = R.id.tv_no_complete;
      TextView tvNoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComplete == null) {
        break missingId;
      }

      id = R.id.tv_remarks_length;
      TextView tvRemarksLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLength == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup. Reaching the return below means every required id resolved to a
      // view.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other layouts. Any
      // other root type throws ClassCastException here.
      return new ActivityWorkOrderDetailsBinding((RelativeLayout) rootView, cvCancel, cvInfoOne,
          cvInfoTow, etRemarks, binding_header, imgLocation, imgUpload, llItem1, llItem2,
          llRemarks, rcItem1, rcItem2, rvPhotos, tvCancelName, tvCancelReason, tvCancelTime,
          tvComplete, tvDeal, tvEndComplete, tvItem1, tvItem10, tvItem11, tvItem12, tvItem13,
          tvItem14, tvItem2, tvItem21, tvItem3, tvItem4, tvItem5, tvItem6, tvItem7, tvItem8,
          tvItem9, tvName, tvNamePhone, tvNoComplete, tvRemarksLength, viewLine);
    }
    // Resolves the failed id to its resource name for the message. If only tv_remarks_length were
    // absent, the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
