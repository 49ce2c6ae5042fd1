/*
 * Holds typed references to the ImageView and the TextViews of activity_eventregistrationdetail,
 * plus its LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks
 * up each id in field order and builds the instance only once all are found; at the first id not
 * found it stops and throws NullPointerException with that id's resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_eventregistrationdetail that EventRegistrationDetailActivity reads; the header
 * include has no field here.
 */
public final class ActivityEventregistrationdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView here. bind checks only that it exists, and putting an image into it is left
   * to the caller.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBmNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowSignUp;

  @NonNull
  public final TextView tvPlayPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind. After ivCover the parameters are all TextViews, and
   * their order must match bind's call, because a swap would compile and cross two fields.
   */
  private ActivityEventregistrationdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvActivityType, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvBmNum, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNowSignUp, @NonNull TextView tvPlayPerson,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActivityType = tvActivityType;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBmNum = tvBmNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNowSignUp = tvNowSignUp;
    this.tvPlayPerson = tvPlayPerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's own layout_ attributes are not turned into layout params; the root
   * gets them only when it is later added to a container.
   */
  @NonNull
  public static ActivityEventregistrationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventregistrationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's root, which bind wraps. When
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_eventregistrationdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventregistrationdetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      // iv_cover is looked up first, so if its id is missing the error names iv_cover, whatever
      // else is absent.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bm_num;
      TextView tvBmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBmNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Field order puts tv_now_sign_up after tv_name and before tv_play_person, so it is reached
      // only when tv_name was found.
      id = R.id.tv_now_sign_up;
      TextView tvNowSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowSignUp == null) {
        break missingId;
      }

      id = R.id.tv_play_person;
      TextView tvPlayPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityEventregistrationdetailBinding((LinearLayout) rootView, ivCover,
          tvActivityType, tvAddress, tvAmount, tvBmNum, tvContent, tvName, tvNowSignUp,
          tvPlayPerson, tvTime);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the id kept at the
    // failed lookup, e.g. one ending in id/tv_time when only tv_time is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
