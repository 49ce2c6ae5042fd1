/*
 * Wraps the adapter_about_question layout, whose root is a CardView, giving typed access to three
 * image views and eight text views. inflate builds the layout and passes its root to bind, which
 * finds each required id under that root in a fixed order. The binding is constructed only when
 * every one of those ids is present. The first missing id ends the lookup with an exception that
 * names it.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterAboutQuestionBinding implements ViewBinding {
  /**
   * The layout's top-level CardView, exposed through getRoot; bind casts whatever root it receives
   * to this class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgQuestion1;

  @NonNull
  public final ImageView imgQuestion2;

  @NonNull
  public final ImageView imgQuestion3;

  @NonNull
  public final TextView tvLookList;

  @NonNull
  public final TextView tvMarkSolve;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTips;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitTimeTips;

  @NonNull
  public final TextView tvSubmitUser;

  @NonNull
  public final TextView tvSubmitUserTips;

  private AdapterAboutQuestionBinding(@NonNull CardView rootView, @NonNull ImageView imgQuestion1,
      @NonNull ImageView imgQuestion2, @NonNull ImageView imgQuestion3,
      @NonNull TextView tvLookList, @NonNull TextView tvMarkSolve, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionTips, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvSubmitTimeTips, @NonNull TextView tvSubmitUser,
      @NonNull TextView tvSubmitUserTips) {
    this.rootView = rootView;
    this.imgQuestion1 = imgQuestion1;
    this.imgQuestion2 = imgQuestion2;
    this.imgQuestion3 = imgQuestion3;
    this.tvLookList = tvLookList;
    this.tvMarkSolve = tvMarkSolve;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTips = tvQuestionTips;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTimeTips = tvSubmitTimeTips;
    this.tvSubmitUser = tvSubmitUser;
    this.tvSubmitUserTips = tvSubmitUserTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it;
   * inflation itself never attaches, so bind always gets the inflated root rather than the parent.
   */
  @NonNull
  public static AdapterAboutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_about_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAboutQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, it names the view that was not
      // found; if both img_question1 and tv_submit_user_tips are absent, only img_question1 is
      // reported.
      id = R.id.img_question1;
      ImageView imgQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion1 == null) {
        break missingId;
      }

      id = R.id.img_question2;
      ImageView imgQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion2 == null) {
        break missingId;
      }

      id = R.id.img_question3;
      ImageView imgQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_look_list;
      TextView tvLookList = ViewBindings.findChildViewById(rootView, id);
      if (tvLookList == null) {
        break missingId;
      }

      id = R.id.tv_mark_solve;
      TextView tvMarkSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkSolve == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_tips;
      TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_tips;
      TextView tvSubmitTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_submit_user;
      TextView tvSubmitUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitUser == null) {
        break missingId;
      }

      id = R.id.tv_submit_user_tips;
      TextView tvSubmitUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitUserTips == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; a root that is not a CardView
      // makes this cast throw ClassCastException.
      return new AdapterAboutQuestionBinding((CardView) rootView, imgQuestion1, imgQuestion2,
          imgQuestion3, tvLookList, tvMarkSolve, tvQuestion, tvQuestionTips, tvSubmitTime,
          tvSubmitTimeTips, tvSubmitUser, tvSubmitUserTips);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
