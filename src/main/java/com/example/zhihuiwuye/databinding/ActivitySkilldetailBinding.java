/*
 * Binds the skill detail screen layout, whose root is a RelativeLayout, to fourteen typed fields:
 * a navigation header binding, an image, two linear layouts, a list and nine text views. Instances
 * come from inflate, which builds the tree from the layout resource, or from bind on an existing
 * tree. bind searches for each child in field order and never builds a partial object. When an id
 * is absent it throws with that id's resource name. getRoot hands back the RelativeLayout for use
 * as the screen's content.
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

public final class ActivitySkilldetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to that type before building the
   * object; a tree with any other root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llApplicant;

  /**
   * Found under R.id.rv_people_List, whose capital L must match the id in the layout exactly,
   * because resource ids are case-sensitive.
   */
  @NonNull
  public final RecyclerView rvPeopleList;

  @NonNull
  public final LinearLayout signUpNow;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBmNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailsTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowSignUp;

  @NonNull
  public final TextView tvPlayPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so each field is non-null from
   * construction on.
   */
  private ActivitySkilldetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivCover,
      @NonNull LinearLayout llApplicant, @NonNull RecyclerView rvPeopleList,
      @NonNull LinearLayout signUpNow, @NonNull TextView tvActivityType, @NonNull TextView tvAmount,
      @NonNull TextView tvBmNum, @NonNull TextView tvContent, @NonNull TextView tvDetailsTime,
      @NonNull TextView tvName, @NonNull TextView tvNowSignUp, @NonNull TextView tvPlayPerson,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.header = header;
    this.ivCover = ivCover;
    this.llApplicant = llApplicant;
    this.rvPeopleList = rvPeopleList;
    this.signUpNow = signUpNow;
    this.tvActivityType = tvActivityType;
    this.tvAmount = tvAmount;
    this.tvBmNum = tvBmNum;
    this.tvContent = tvContent;
    this.tvDetailsTime = tvDetailsTime;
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

  @NonNull
  public static ActivitySkilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes cannot be resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns this layout's root, which bind needs;
    // the caller's flag is honoured afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_skilldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkilldetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, a tree lacking tv_amount passes header through tv_activity_type, then leaves with
    // id equal to R.id.tv_amount.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so its children are resolved even if a
      // later view turns out to be missing and the method throws.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      id = R.id.tv_details_time;
      TextView tvDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTime == null) {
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

      // Reached only when every lookup found its view; the order of arguments must match the
      // constructor's parameter list.
      return new ActivitySkilldetailBinding((RelativeLayout) rootView, binding_header, ivCover,
          llApplicant, rvPeopleList, signUpNow, tvActivityType, tvAmount, tvBmNum, tvContent,
          tvDetailsTime, tvName, tvNowSignUp, tvPlayPerson, tvTime);
    }
    // Converts the id to its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
