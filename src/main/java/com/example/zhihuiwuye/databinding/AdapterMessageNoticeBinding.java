/*
 * Gives typed access to the seven child views of the adapter_message_notice layout under a
 * RelativeLayout root: an ImageView, a plain View, a MyBadgeView and four TextViews. Both inflate
 * overloads build the tree and end in bind. bind checks the children one after another and returns
 * a binding only when all seven are present, throwing for the first id it cannot find. After
 * construction every public field is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.libbase.view.MyBadgeView;
import com.example.zhihuiwuye.R;

public final class AdapterMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * MyBadgeView comes from the libbase module; the binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final MyBadgeView myBadgeView;

  @NonNull
  public final TextView tvLookDetails;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeName;

  @NonNull
  public final TextView tvTime;

  private AdapterMessageNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull View line, @NonNull MyBadgeView myBadgeView,
      @NonNull TextView tvLookDetails, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.line = line;
    this.myBadgeView = myBadgeView;
    this.tvLookDetails = tvLookDetails;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeName = tvNoticeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means no layout parameters are generated for the root, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching is left to the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in the order written and stop at the first miss. For example, if the
    // first four are found but tv_notice_content is not, id holds R.id.tv_notice_content,
    // tv_notice_name and tv_time are never searched, and the message names tv_notice_content.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myBadgeView;
      // The generic return type comes from this variable, so a view with this id but of another
      // class fails with ClassCastException at this assignment.
      MyBadgeView myBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (myBadgeView == null) {
        break missingId;
      }

      id = R.id.tv_look_details;
      TextView tvLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetails == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_name;
      TextView tvNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a different root class throws
      // ClassCastException after all seven lookups have passed.
      return new AdapterMessageNoticeBinding((RelativeLayout) rootView, imgIcon, line, myBadgeView,
          tvLookDetails, tvNoticeContent, tvNoticeName, tvTime);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
