/*
 * Wraps the views of the activity_add_report_work layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required id under that root, stops at the first one absent, and
 * only when all are found calls the private constructor. The header view is not stored as a View
 * but wrapped in its own NavigationViewLayoutBinding. Fields are assigned once in the constructor
 * and never change, so a binding stays tied to the one view tree it was bound from.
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

/**
 * Implements ViewBinding, so getRoot can be handed to code that accepts any binding, such as a
 * caller passing binding.getRoot() to setContentView.
 */
public final class ActivityAddReportWorkBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout only after all lookups
   * succeed, so a root of another type passes every lookup and then fails with ClassCastException
   * at that final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ForbidEmojiEditText fields from here through etZpRemark are the layout's et_ inputs. Each
   * is assigned from the generic findChildViewById result, so a view with the right id but the
   * wrong class fails with ClassCastException in bind rather than being stored.
   */
  @NonNull
  public final ForbidEmojiEditText etProductName;

  @NonNull
  public final ForbidEmojiEditText etProductNumber;

  @NonNull
  public final ForbidEmojiEditText etProductSpec;

  @NonNull
  public final ForbidEmojiEditText etSellingPrice;

  @NonNull
  public final ForbidEmojiEditText etZer;

  @NonNull
  public final ForbidEmojiEditText etZpRemark;

  /**
   * Holds a nested binding rather than a raw View. bind finds the view with id header and passes
   * it to NavigationViewLayoutBinding.bind, so the header's own children are reached through this
   * object, e.g. binding.header.someField.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The ImageView fields run from here through ivYyRight. Like every field here they are public
   * and final, so callers may change the views' properties but cannot replace the references.
   */
  @NonNull
  public final ImageView imgFloorRight;

  @NonNull
  public final ImageView imgRepairArea;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightZp;

  @NonNull
  public final ImageView imgRoomRight;

  @NonNull
  public final ImageView ivHandledBy;

  @NonNull
  public final ImageView ivSourceRight;

  @NonNull
  public final ImageView ivYyRight;

  /**
   * The RelativeLayout containers run from here through rlZpg. Being ViewGroups, a listener or a
   * visibility change set on one of them acts on the whole container and the children inside it.
   */
  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlHandledBy;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RelativeLayout rlRepairArea;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlSellingPrice;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlYyTime;

  @NonNull
  public final RelativeLayout rlZpg;

  /**
   * Only the list view is bound here. No adapter or layout manager is set in this class, so the
   * caller must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * The TextView fields from here through tvZpgTips form the largest group. tvSave is among them,
   * and any click handling on it is attached by the caller, since bind only looks views up.
   */
  @NonNull
  public final TextView tvCommodityCategory;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorTips;

  @NonNull
  public final TextView tvHandledBy;

  @NonNull
  public final TextView tvHandledByName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRepairArea;

  @NonNull
  public final TextView tvRepairAreaMold;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTips;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYyTime;

  @NonNull
  public final TextView tvYyTips;

  @NonNull
  public final TextView tvZer;

  @NonNull
  public final TextView tvZpMember;

  @NonNull
  public final TextView tvZpRemarkTips;

  @NonNull
  public final TextView tvZpgTips;

  private ActivityAddReportWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etProductName, @NonNull ForbidEmojiEditText etProductNumber,
      @NonNull ForbidEmojiEditText etProductSpec, @NonNull ForbidEmojiEditText etSellingPrice,
      @NonNull ForbidEmojiEditText etZer, @NonNull ForbidEmojiEditText etZpRemark,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgFloorRight,
      @NonNull ImageView imgRepairArea, @NonNull ImageView imgRight, @NonNull ImageView imgRightZp,
      @NonNull ImageView imgRoomRight, @NonNull ImageView ivHandledBy,
      @NonNull ImageView ivSourceRight, @NonNull ImageView ivYyRight,
      @NonNull RelativeLayout rlFloor, @NonNull RelativeLayout rlHandledBy,
      @NonNull RelativeLayout rlManagementArea, @NonNull RelativeLayout rlRepairArea,
      @NonNull RelativeLayout rlRoom, @NonNull RelativeLayout rlSellingPrice,
      @NonNull RelativeLayout rlSource, @NonNull RelativeLayout rlYyTime,
      @NonNull RelativeLayout rlZpg, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvCommodityCategory, @NonNull TextView tvFloor,
      @NonNull TextView tvFloorTips, @NonNull TextView tvHandledBy,
      @NonNull TextView tvHandledByName, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRepairArea, @NonNull TextView tvRepairAreaMold,
      @NonNull TextView tvRoom, @NonNull TextView tvRoomTips, @NonNull TextView tvSave,
      @NonNull TextView tvSource, @NonNull TextView tvSourceTips, @NonNull TextView tvSpec,
      @NonNull TextView tvType, @NonNull TextView tvYyTime, @NonNull TextView tvYyTips,
      @NonNull TextView tvZer, @NonNull TextView tvZpMember, @NonNull TextView tvZpRemarkTips,
      @NonNull TextView tvZpgTips) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etProductNumber = etProductNumber;
    this.etProductSpec = etProductSpec;
    this.etSellingPrice = etSellingPrice;
    this.etZer = etZer;
    this.etZpRemark = etZpRemark;
    this.header = header;
    this.imgFloorRight = imgFloorRight;
    this.imgRepairArea = imgRepairArea;
    this.imgRight = imgRight;
    this.imgRightZp = imgRightZp;
    this.imgRoomRight = imgRoomRight;
    this.ivHandledBy = ivHandledBy;
    this.ivSourceRight = ivSourceRight;
    this.ivYyRight = ivYyRight;
    this.rlFloor = rlFloor;
    this.rlHandledBy = rlHandledBy;
    this.rlManagementArea = rlManagementArea;
    this.rlRepairArea = rlRepairArea;
    this.rlRoom = rlRoom;
    this.rlSellingPrice = rlSellingPrice;
    this.rlSource = rlSource;
    this.rlYyTime = rlYyTime;
    this.rlZpg = rlZpg;
    this.rvPhotos = rvPhotos;
    this.tvCommodityCategory = tvCommodityCategory;
    this.tvFloor = tvFloor;
    this.tvFloorTips = tvFloorTips;
    this.tvHandledBy = tvHandledBy;
    this.tvHandledByName = tvHandledByName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRepairArea = tvRepairArea;
    this.tvRepairAreaMold = tvRepairAreaMold;
    this.tvRoom = tvRoom;
    this.tvRoomTips = tvRoomTips;
    this.tvSave = tvSave;
    this.tvSource = tvSource;
    this.tvSourceTips = tvSourceTips;
    this.tvSpec = tvSpec;
    this.tvType = tvType;
    this.tvYyTime = tvYyTime;
    this.tvYyTips = tvYyTips;
    this.tvZer = tvZer;
    this.tvZpMember = tvZpMember;
    this.tvZpRemarkTips = tvZpRemarkTips;
    this.tvZpgTips = tvZpgTips;
  }

  /**
   * Returns the same LinearLayout that bind received; no view is created on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no container is touched and the
   * caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAddReportWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, inflation
   * completes and parent.addView then throws NullPointerException.
   */
  @NonNull
  public static ActivityAddReportWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while still
    // returning the layout's own root. Passing true would make the inflater return parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_report_work, parent, false);
    // Attaching by hand keeps the returned root as the layout root whether or not it is added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root is already
    // inside parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. Lookups run in field order and stop at
   * the first null, so when several ids are absent only the earliest in this sequence is reported.
   */
  @NonNull
  public static ActivityAddReportWorkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.et_product_name;
      // findChildViewById yields null, not an exception, when no view under rootView carries this
      // id; each null check below relies on that.
      ForbidEmojiEditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_product_number;
      ForbidEmojiEditText etProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProductNumber == null) {
        break missingId;
      }

      id = R.id.et_product_spec;
      ForbidEmojiEditText etProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (etProductSpec == null) {
        break missingId;
      }

      id = R.id.et_selling_price;
      ForbidEmojiEditText etSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellingPrice == null) {
        break missingId;
      }

      id = R.id.et_zer;
      ForbidEmojiEditText etZer = ViewBindings.findChildViewById(rootView, id);
      if (etZer == null) {
        break missingId;
      }

      id = R.id.et_zp_remark;
      ForbidEmojiEditText etZpRemark = ViewBindings.findChildViewById(rootView, id);
      if (etZpRemark == null) {
        break missingId;
      }

      // Found as a plain View, because the nested binding decides its own root type. Its bind runs
      // at once, before the remaining lookups, so anything it throws surfaces ahead of any later
      // missing id.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // binding_header, not the raw view, is what the constructor stores in header.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_floor_right;
      ImageView imgFloorRight = ViewBindings.findChildViewById(rootView, id);
      if (imgFloorRight == null) {
        break missingId;
      }

      id = R.id.img_repairArea;
      ImageView imgRepairArea = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairArea == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_zp;
      ImageView imgRightZp = ViewBindings.findChildViewById(rootView, id);
      if (imgRightZp == null) {
        break missingId;
      }

      id = R.id.img_room_right;
      ImageView imgRoomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomRight == null) {
        break missingId;
      }

      id = R.id.iv_handledBy;
      ImageView ivHandledBy = ViewBindings.findChildViewById(rootView, id);
      if (ivHandledBy == null) {
        break missingId;
      }

      id = R.id.iv_source_right;
      ImageView ivSourceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceRight == null) {
        break missingId;
      }

      id = R.id.iv_yy_right;
      ImageView ivYyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYyRight == null) {
        break missingId;
      }

      id = R.id.rl_floor;
      RelativeLayout rlFloor = ViewBindings.findChildViewById(rootView, id);
      if (rlFloor == null) {
        break missingId;
      }

      id = R.id.rl_handledBy;
      RelativeLayout rlHandledBy = ViewBindings.findChildViewById(rootView, id);
      if (rlHandledBy == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_repairArea;
      RelativeLayout rlRepairArea = ViewBindings.findChildViewById(rootView, id);
      if (rlRepairArea == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_selling_price;
      RelativeLayout rlSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSellingPrice == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_yy_time;
      RelativeLayout rlYyTime = ViewBindings.findChildViewById(rootView, id);
      if (rlYyTime == null) {
        break missingId;
      }

      id = R.id.rl_zpg;
      RelativeLayout rlZpg = ViewBindings.findChildViewById(rootView, id);
      if (rlZpg == null) {
        break missingId;
      }

      // The result type is inferred from the variable, so a view with id rv_photos that is not a
      // RecyclerView throws ClassCastException here instead of reaching the null check.
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_commodity_category;
      TextView tvCommodityCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCategory == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_tips;
      TextView tvFloorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTips == null) {
        break missingId;
      }

      id = R.id.tv_handledBy;
      TextView tvHandledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvHandledBy == null) {
        break missingId;
      }

      id = R.id.tv_handledBy_name;
      TextView tvHandledByName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandledByName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_repairArea;
      TextView tvRepairArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairArea == null) {
        break missingId;
      }

      id = R.id.tv_repairArea_mold;
      TextView tvRepairAreaMold = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAreaMold == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_tips;
      TextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_tips;
      TextView tvSourceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTips == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yy_time;
      TextView tvYyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYyTime == null) {
        break missingId;
      }

      id = R.id.tv_yy_tips;
      TextView tvYyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYyTips == null) {
        break missingId;
      }

      id = R.id.tv_zer;
      TextView tvZer = ViewBindings.findChildViewById(rootView, id);
      if (tvZer == null) {
        break missingId;
      }

      id = R.id.tv_zp_member;
      TextView tvZpMember = ViewBindings.findChildViewById(rootView, id);
      if (tvZpMember == null) {
        break missingId;
      }

      id = R.id.tv_zp_remark_tips;
      TextView tvZpRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZpRemarkTips == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every local declared in this block is
      // non-null.
      id = R.id.tv_zpg_tips;
      TextView tvZpgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZpgTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires the layout's
      // root tag to be a LinearLayout.
      return new ActivityAddReportWorkBinding((LinearLayout) rootView, etProductName,
          etProductNumber, etProductSpec, etSellingPrice, etZer, etZpRemark, binding_header,
          imgFloorRight, imgRepairArea, imgRight, imgRightZp, imgRoomRight, ivHandledBy,
          ivSourceRight, ivYyRight, rlFloor, rlHandledBy, rlManagementArea, rlRepairArea, rlRoom,
          rlSellingPrice, rlSource, rlYyTime, rlZpg, rvPhotos, tvCommodityCategory, tvFloor,
          tvFloorTips, tvHandledBy, tvHandledByName, tvName, tvNumber, tvRepairArea,
          tvRepairAreaMold, tvRoom, tvRoomTips, tvSave, tvSource, tvSourceTips, tvSpec, tvType,
          tvYyTime, tvYyTips, tvZer, tvZpMember, tvZpRemarkTips, tvZpgTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form: with tv_save missing, every earlier lookup succeeds, id holds R.id.tv_save, and the
    // name ends in id/tv_save. It would itself throw Resources.NotFoundException for an id unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partial binding. The message reads "Missing required view with ID: " followed by that name,
    // e.g. ending in :id/tv_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
