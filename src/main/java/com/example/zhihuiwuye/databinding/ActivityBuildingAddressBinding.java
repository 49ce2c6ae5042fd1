/*
 * Binds the views of the activity_building_address layout into one object of typed fields, so
 * callers reach each child without their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up all thirty child ids in turn, wraps the header view in a
 * NavigationViewLayoutBinding, and passes everything to the private constructor. If any id is not
 * found, bind stops at that id and throws a NullPointerException naming it, so a half-filled
 * binding is never returned.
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

import com.example.zhihuiwuye.R;
import com.lihang.ShadowLayout;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * and only after every lookup has succeeded.
 */
public final class ActivityBuildingAddressBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view with id header, not that view itself; reach the
   * header's children through this object.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * imgDown1 to imgDown5 are the ImageViews under ids img_down1 to img_down5, looked up one after
   * another in bind.
   */
  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final ImageView imgDown3;

  @NonNull
  public final ImageView imgDown4;

  @NonNull
  public final ImageView imgDown5;

  @NonNull
  public final RelativeLayout rlBuilding;

  @NonNull
  public final RelativeLayout rlChargeItem;

  @NonNull
  public final RelativeLayout rlFloorCommunity;

  @NonNull
  public final RelativeLayout rlFloorUnit;

  @NonNull
  public final RelativeLayout rlRoom;

  /**
   * A ShadowLayout from the com.lihang library, found under sl_property; the view there must be
   * that class, or assigning the generic lookup's result throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout slProperty;

  @NonNull
  public final TextView tvBuildUnit;

  @NonNull
  public final TextView tvBuildingNumber;

  @NonNull
  public final TextView tvChargeItem;

  @NonNull
  public final TextView tvFloorCommunity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQueryDetails;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvSource;

  /**
   * The fields from here on are typed only as View, so bind accepts any view class under their ids
   * and callers get no subclass methods.
   */
  @NonNull
  public final View viewBuildingBelow;

  @NonNull
  public final View viewCardLine;

  @NonNull
  public final View viewChargeItem;

  @NonNull
  public final View viewFloorCommunity;

  @NonNull
  public final View viewFloorUnit;

  @NonNull
  public final View viewMark;

  @NonNull
  public final View viewRoom;

  private ActivityBuildingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgDown1,
      @NonNull ImageView imgDown2, @NonNull ImageView imgDown3, @NonNull ImageView imgDown4,
      @NonNull ImageView imgDown5, @NonNull RelativeLayout rlBuilding,
      @NonNull RelativeLayout rlChargeItem, @NonNull RelativeLayout rlFloorCommunity,
      @NonNull RelativeLayout rlFloorUnit, @NonNull RelativeLayout rlRoom,
      @NonNull ShadowLayout slProperty, @NonNull TextView tvBuildUnit,
      @NonNull TextView tvBuildingNumber, @NonNull TextView tvChargeItem,
      @NonNull TextView tvFloorCommunity, @NonNull TextView tvName, @NonNull TextView tvOwner,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvQueryDetails,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvSource, @NonNull View viewBuildingBelow,
      @NonNull View viewCardLine, @NonNull View viewChargeItem, @NonNull View viewFloorCommunity,
      @NonNull View viewFloorUnit, @NonNull View viewMark, @NonNull View viewRoom) {
    this.rootView = rootView;
    this.header = header;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.imgDown3 = imgDown3;
    this.imgDown4 = imgDown4;
    this.imgDown5 = imgDown5;
    this.rlBuilding = rlBuilding;
    this.rlChargeItem = rlChargeItem;
    this.rlFloorCommunity = rlFloorCommunity;
    this.rlFloorUnit = rlFloorUnit;
    this.rlRoom = rlRoom;
    this.slProperty = slProperty;
    this.tvBuildUnit = tvBuildUnit;
    this.tvBuildingNumber = tvBuildingNumber;
    this.tvChargeItem = tvChargeItem;
    this.tvFloorCommunity = tvFloorCommunity;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQueryDetails = tvQueryDetails;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSource = tvSource;
    this.viewBuildingBelow = viewBuildingBelow;
    this.viewCardLine = viewCardLine;
    this.viewChargeItem = viewChargeItem;
    this.viewFloorCommunity = viewFloorCommunity;
    this.viewFloorUnit = viewFloorUnit;
    this.viewMark = viewMark;
    this.viewRoom = viewRoom;
  }

  /**
   * Returns the same object bind received, already narrowed to RelativeLayout by the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; without a parent the inflater drops the root's layout_
   * attributes, so whoever adds the root later supplies its layout params.
   */
  @NonNull
  public static ActivityBuildingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_building_address, parent, false);
    // attachToParent true needs a non-null parent; with parent null this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the root may already sit in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each lookup first stores its id, then checks the result; a null breaks to the code after the
    // block with id still naming the view that failed. Lookups run in field order, so only the
    // first missing id is reported: if img_down3 and tv_price are both absent, the message names
    // img_down3 and tv_price is never searched.
    missingId: {
      id = R.id.header;
      // ViewBindings.findChildViewById searches beneath the root's children, not the root itself,
      // and returns null when nothing matches.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view goes straight to NavigationViewLayoutBinding.bind, and that result,
      // not the view, is what the constructor receives.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_down1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.img_down2;
      ImageView imgDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown2 == null) {
        break missingId;
      }

      id = R.id.img_down3;
      ImageView imgDown3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown3 == null) {
        break missingId;
      }

      id = R.id.img_down4;
      ImageView imgDown4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown4 == null) {
        break missingId;
      }

      id = R.id.img_down5;
      ImageView imgDown5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown5 == null) {
        break missingId;
      }

      id = R.id.rl_building;
      RelativeLayout rlBuilding = ViewBindings.findChildViewById(rootView, id);
      if (rlBuilding == null) {
        break missingId;
      }

      id = R.id.rl_charge_item;
      RelativeLayout rlChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeItem == null) {
        break missingId;
      }

      id = R.id.rl_floor_community;
      RelativeLayout rlFloorCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlFloorCommunity == null) {
        break missingId;
      }

      id = R.id.rl_floor_unit;
      RelativeLayout rlFloorUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlFloorUnit == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.sl_property;
      ShadowLayout slProperty = ViewBindings.findChildViewById(rootView, id);
      if (slProperty == null) {
        break missingId;
      }

      id = R.id.tv_build_unit;
      TextView tvBuildUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildUnit == null) {
        break missingId;
      }

      id = R.id.tv_building_number;
      TextView tvBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_item;
      TextView tvChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeItem == null) {
        break missingId;
      }

      id = R.id.tv_floor_community;
      TextView tvFloorCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCommunity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_query_details;
      TextView tvQueryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryDetails == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view_building_below;
      View viewBuildingBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBuildingBelow == null) {
        break missingId;
      }

      id = R.id.view_card_line;
      View viewCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLine == null) {
        break missingId;
      }

      id = R.id.view_charge_item;
      View viewChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeItem == null) {
        break missingId;
      }

      id = R.id.view_floor_community;
      View viewFloorCommunity = ViewBindings.findChildViewById(rootView, id);
      if (viewFloorCommunity == null) {
        break missingId;
      }

      id = R.id.view_floor_unit;
      View viewFloorUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewFloorUnit == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.view_room;
      // Last lookup; getting past this check means all thirty views were found.
      View viewRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewRoom == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's root; a root of any other class throws
      // ClassCastException here, even though every lookup passed.
      return new ActivityBuildingAddressBinding((RelativeLayout) rootView, binding_header,
          imgDown1, imgDown2, imgDown3, imgDown4, imgDown5, rlBuilding, rlChargeItem,
          rlFloorCommunity, rlFloorUnit, rlRoom, slProperty, tvBuildUnit, tvBuildingNumber,
          tvChargeItem, tvFloorCommunity, tvName, tvOwner, tvPhone, tvPrice, tvQueryDetails,
          tvRoomNumber, tvSource, viewBuildingBelow, viewCardLine, viewChargeItem,
          viewFloorCommunity, viewFloorUnit, viewMark, viewRoom);
    }
    // getResourceName gives the package:type/entry form of id, for example one ending in
    // id/img_down3, so the message says which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind; the exception is
    // unchecked, so callers see it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
