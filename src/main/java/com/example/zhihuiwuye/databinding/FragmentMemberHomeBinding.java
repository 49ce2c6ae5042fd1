/*
 * Holds direct references to the views of the fragment_member_home layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child in a fixed order and either builds the instance through the
 * private constructor or throws, naming the first id it could not find. Every field is final, so
 * an instance keeps pointing to the same view objects for its lifetime, and the header field wraps
 * the included header view in its own binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.youth.banner.Banner;

public final class FragmentMemberHomeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout, so binding a tree
   * with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not a plain view but the binding of the included header layout, so the header's own child
   * views are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final LinearLayout llBaseLayout;

  @NonNull
  public final LinearLayout llFunction1;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llIndustryDnc;

  @NonNull
  public final LinearLayout llIndustryTrends;

  @NonNull
  public final LinearLayout llInfoPublic;

  @NonNull
  public final LinearLayout llItemNotice;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNoticePublic;

  @NonNull
  public final LinearLayout llPartyBuildingGarden;

  @NonNull
  public final LinearLayout llPartyGrv;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llToDo;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final NestedScrollView nslScroll;

  /**
   * Four RecyclerView fields follow; this class only locates them, and any adapter or layout
   * manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvIndustryDnc;

  @NonNull
  public final RecyclerView rvNoticePublic;

  @NonNull
  public final RecyclerView rvPartyGrv;

  @NonNull
  public final RecyclerView rvToDo;

  @NonNull
  public final TextView tvMoreIndustryDynamics;

  @NonNull
  public final TextView tvSelectedCommunity;

  @NonNull
  public final TextView tvToDo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewVerticalLine;

  private FragmentMemberHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgLocation,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivItem4, @NonNull LinearLayout llBaseLayout,
      @NonNull LinearLayout llFunction1, @NonNull LinearLayout llFunction2,
      @NonNull LinearLayout llIndustryDnc, @NonNull LinearLayout llIndustryTrends,
      @NonNull LinearLayout llInfoPublic, @NonNull LinearLayout llItemNotice,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llNoticePublic,
      @NonNull LinearLayout llPartyBuildingGarden, @NonNull LinearLayout llPartyGrv,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout llToDo, @NonNull LinearLayout llTool,
      @NonNull NestedScrollView nslScroll, @NonNull RecyclerView rvIndustryDnc,
      @NonNull RecyclerView rvNoticePublic, @NonNull RecyclerView rvPartyGrv,
      @NonNull RecyclerView rvToDo, @NonNull TextView tvMoreIndustryDynamics,
      @NonNull TextView tvSelectedCommunity, @NonNull TextView tvToDo, @NonNull TextView tvUserName,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.imgLocation = imgLocation;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.llBaseLayout = llBaseLayout;
    this.llFunction1 = llFunction1;
    this.llFunction2 = llFunction2;
    this.llIndustryDnc = llIndustryDnc;
    this.llIndustryTrends = llIndustryTrends;
    this.llInfoPublic = llInfoPublic;
    this.llItemNotice = llItemNotice;
    this.llNotice = llNotice;
    this.llNoticePublic = llNoticePublic;
    this.llPartyBuildingGarden = llPartyBuildingGarden;
    this.llPartyGrv = llPartyGrv;
    this.llPolicy = llPolicy;
    this.llToDo = llToDo;
    this.llTool = llTool;
    this.nslScroll = nslScroll;
    this.rvIndustryDnc = rvIndustryDnc;
    this.rvNoticePublic = rvNoticePublic;
    this.rvPartyGrv = rvPartyGrv;
    this.rvToDo = rvToDo;
    this.tvMoreIndustryDynamics = tvMoreIndustryDynamics;
    this.tvSelectedCommunity = tvSelectedCommunity;
    this.tvToDo = tvToDo;
    this.tvUserName = tvUserName;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view to hand to the host,
   * for example as the result of a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that depend on a container are not resolved; the call
   * delegates with null and false.
   */
  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to the container
    // without adding the view. Adding happens just below and only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Locates all thirty-one required children of rootView and builds the binding from them; the
   * views are only found, never changed.
   */
  @NonNull
  public static FragmentMemberHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id being searched for,
    // skipping the return and reaching the throw below. A full pass returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and returns null, rather than throwing, when the
      // id is absent. The result is cast to the declared type by generic inference, so a view of
      // the wrong class under this id surfaces as a ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is passed to NavigationViewLayoutBinding.bind, which
      // returns the nested binding stored in the header field.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing and the whole call then throws.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order; only the first absent id is reported,
      // and ids after it are not checked in that call.
      id = R.id.ll_base_layout;
      LinearLayout llBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBaseLayout == null) {
        break missingId;
      }

      id = R.id.ll_function1;
      LinearLayout llFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (llFunction1 == null) {
        break missingId;
      }

      id = R.id.ll_function2;
      LinearLayout llFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (llFunction2 == null) {
        break missingId;
      }

      id = R.id.ll_industry_dnc;
      LinearLayout llIndustryDnc = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryDnc == null) {
        break missingId;
      }

      id = R.id.ll_industry_trends;
      LinearLayout llIndustryTrends = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryTrends == null) {
        break missingId;
      }

      id = R.id.ll_info_public;
      LinearLayout llInfoPublic = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPublic == null) {
        break missingId;
      }

      id = R.id.ll_item_notice;
      LinearLayout llItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (llItemNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice_public;
      LinearLayout llNoticePublic = ViewBindings.findChildViewById(rootView, id);
      if (llNoticePublic == null) {
        break missingId;
      }

      id = R.id.ll_party_building_garden;
      LinearLayout llPartyBuildingGarden = ViewBindings.findChildViewById(rootView, id);
      if (llPartyBuildingGarden == null) {
        break missingId;
      }

      id = R.id.ll_party_grv;
      LinearLayout llPartyGrv = ViewBindings.findChildViewById(rootView, id);
      if (llPartyGrv == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_to_do;
      LinearLayout llToDo = ViewBindings.findChildViewById(rootView, id);
      if (llToDo == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.nsl_scroll;
      NestedScrollView nslScroll = ViewBindings.findChildViewById(rootView, id);
      if (nslScroll == null) {
        break missingId;
      }

      id = R.id.rv_industry_dnc;
      RecyclerView rvIndustryDnc = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustryDnc == null) {
        break missingId;
      }

      id = R.id.rv_notice_public;
      RecyclerView rvNoticePublic = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticePublic == null) {
        break missingId;
      }

      id = R.id.rv_party_grv;
      RecyclerView rvPartyGrv = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyGrv == null) {
        break missingId;
      }

      id = R.id.rv_to_do;
      RecyclerView rvToDo = ViewBindings.findChildViewById(rootView, id);
      if (rvToDo == null) {
        break missingId;
      }

      id = R.id.tv_more_industry_dynamics;
      TextView tvMoreIndustryDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIndustryDynamics == null) {
        break missingId;
      }

      id = R.id.tv_selected_community;
      TextView tvSelectedCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCommunity == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      TextView tvToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvToDo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-one children were found.
      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      return new FragmentMemberHomeBinding((ConstraintLayout) rootView, banner, binding_header,
          imgLocation, ivItem1, ivItem2, ivItem3, ivItem4, llBaseLayout, llFunction1, llFunction2,
          llIndustryDnc, llIndustryTrends, llInfoPublic, llItemNotice, llNotice, llNoticePublic,
          llPartyBuildingGarden, llPartyGrv, llPolicy, llToDo, llTool, nslScroll, rvIndustryDnc,
          rvNoticePublic, rvPartyGrv, rvToDo, tvMoreIndustryDynamics, tvSelectedCommunity, tvToDo,
          tvUserName, viewVerticalLine);
    }
    // Worked example: if every lookup up to ll_tool succeeds but nsl_scroll is absent, id holds
    // R.id.nsl_scroll here. getResourceName turns it into the full resource name ending in
    // id/nsl_scroll, and that name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
