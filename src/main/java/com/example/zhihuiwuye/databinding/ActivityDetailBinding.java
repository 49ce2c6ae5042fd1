/*
 * Binds the activity detail layout, whose root is a RelativeLayout, to typed view fields. Either
 * inflate overload inflates the layout and hands the root to bind, or the caller passes an
 * existing root to bind directly. bind resolves fourteen ids in a fixed order, wraps the header in
 * its own binding, and builds an immutable holder from the results. The first id with no matching
 * view stops the process with a NullPointerException that carries that id's resource name.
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

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field stores the header's nested binding rather than the raw header view.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llApplicant;

  /**
   * The field name is rvPeopleList, but its id is rv_people_List with an upper-case L, and the
   * lookup in bind uses that exact constant.
   */
  @NonNull
  public final RecyclerView rvPeopleList;

  /**
   * Unlike most fields here, this one has no type prefix in its name; its id is sign_up_now and
   * its type is LinearLayout.
   */
  @NonNull
  public final LinearLayout signUpNow;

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

  private ActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivCover,
      @NonNull LinearLayout llApplicant, @NonNull RecyclerView rvPeopleList,
      @NonNull LinearLayout signUpNow, @NonNull TextView tvActivityType, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvBmNum, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNowSignUp, @NonNull TextView tvPlayPerson,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.header = header;
    this.ivCover = ivCover;
    this.llApplicant = llApplicant;
    this.rvPeopleList = rvPeopleList;
    this.signUpNow = signUpNow;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false so that it returns the layout root rather than
   * the parent. Passing attachToParent true with a null parent fails at the addView call.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen ids: header, iv_cover, ll_applicant, rv_people_List, sign_up_now, and then
   * the nine TextViews. Lookup stops at the first id that is not found, and only that id is
   * reported.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created before any later lookup, so exceptions from it come before
      // checks on the other views.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_applicant;
      LinearLayout llApplicant = ViewBindings.findChildViewById(rootView, id);
      if (llApplicant == null) {
        break missingId;
      }

      // This id keeps its mixed case, so renaming it in the layout changes the constant this line
      // refers to.
      id = R.id.rv_people_List;
      RecyclerView rvPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleList == null) {
        break missingId;
      }

      id = R.id.sign_up_now;
      LinearLayout signUpNow = ViewBindings.findChildViewById(rootView, id);
      if (signUpNow == null) {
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

      // This line runs only when all fourteen views exist. The root must be a RelativeLayout for
      // the cast to succeed.
      return new ActivityDetailBinding((RelativeLayout) rootView, headerBinding, ivCover,
          llApplicant, rvPeopleList, signUpNow, tvActivityType, tvAddress, tvAmount, tvBmNum,
          tvContent, tvName, tvNowSignUp, tvPlayPerson, tvTime);
    }
    // The int id of the first missing view becomes its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, not through a return value,
    // so binding either fully succeeds or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
