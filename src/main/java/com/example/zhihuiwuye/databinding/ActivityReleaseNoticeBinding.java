/*
 * Gives typed references to the views of the release-notice layout: two check boxes, two text
 * fields, the header, three rows, the cover area and image, three text views and two divider
 * views. Every road into the class goes through bind. The inflate methods build the tree and pass
 * it on, or a caller passes an existing tree. bind looks up all fifteen required children in a
 * fixed order and wraps the header in a NavigationViewLayoutBinding. The private constructor runs
 * only after every lookup has succeeded, so a returned binding never holds a null field.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityReleaseNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbType1;

  @NonNull
  public final CheckBox cbType2;

  @NonNull
  public final EditText etNoticeContent;

  @NonNull
  public final EditText etNoticeTitle;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llSendWho;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlNoticeCover;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private ActivityReleaseNoticeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbType1,
      @NonNull CheckBox cbType2, @NonNull EditText etNoticeContent, @NonNull EditText etNoticeTitle,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llSendWho,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlNoticeCover, @NonNull ShapeableImageView sivCover,
      @NonNull TextView tvSendTo, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cbType1 = cbType1;
    this.cbType2 = cbType2;
    this.etNoticeContent = etNoticeContent;
    this.etNoticeTitle = etNoticeTitle;
    this.header = header;
    this.llSendWho = llSendWho;
    this.llTitle = llTitle;
    this.llType = llType;
    this.rlNoticeCover = rlNoticeCover;
    this.sivCover = sivCover;
    this.tvSendTo = tvSendTo;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and returns the layout root. The parent, when given, only
    // shapes layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The checks run top to bottom and stop at the first null. If cb_type2 and view_line1 were
    // both missing, the message would name cb_type2 alone.
    missingId: {
      id = R.id.cb_type1;
      // The generic result is cast to CheckBox on assignment; a view with this id of another class
      // throws ClassCastException here, not the NullPointerException at the end.
      CheckBox cbType1 = ViewBindings.findChildViewById(rootView, id);
      if (cbType1 == null) {
        break missingId;
      }

      id = R.id.cb_type2;
      CheckBox cbType2 = ViewBindings.findChildViewById(rootView, id);
      if (cbType2 == null) {
        break missingId;
      }

      id = R.id.et_notice_content;
      EditText etNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeContent == null) {
        break missingId;
      }

      id = R.id.et_notice_title;
      EditText etNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining ids are checked, so an exception from the nested
      // bind surfaces first even if later views are also missing.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_send_who;
      LinearLayout llSendWho = ViewBindings.findChildViewById(rootView, id);
      if (llSendWho == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_notice_cover;
      RelativeLayout rlNoticeCover = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeCover == null) {
        break missingId;
      }

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findChildViewById searches below rootView, so an id set on the root itself is never
      // matched.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after all fifteen
      // lookups pass.
      return new ActivityReleaseNoticeBinding((LinearLayout) rootView, cbType1, cbType2,
          etNoticeContent, etNoticeTitle, headerBinding, llSendWho, llTitle, llType, rlNoticeCover,
          sivCover, tvSendTo, tvSubmit, tvType, viewLine, viewLine1);
    }
    // id still holds the lookup that came back null. getResourceName yields a name such as
    // com.example.zhihuiwuye:id/view_line1, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
