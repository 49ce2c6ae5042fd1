/*
 * Binds the fragment_government_home layout to 27 public fields so callers need no findViewById
 * calls. inflate builds the view tree and hands its root to bind. bind looks up each child by id
 * in the order the fields are declared, wraps the header view in a NavigationViewLayoutBinding and
 * passes everything to the private constructor. The first id that cannot be found ends the lookups
 * with a NullPointerException naming it, and the root itself must be a ConstraintLayout.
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

/**
 * Built only through bind, since the constructor is private; every field is final and set once, so
 * a binding stays tied to the one view tree it was made from.
 */
public final class FragmentGovernmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the result of NavigationViewLayoutBinding.bind applied to the view with id header, not
   * that view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout llActivityMag;

  @NonNull
  public final LinearLayout llBaseLayout;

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

  @NonNull
  public final RecyclerView rvActivityMag;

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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewVerticalLine;

  /**
   * Parameters follow field declaration order. Because 13 are LinearLayouts, 5 RecyclerViews and 4
   * TextViews, a swapped pair of the same type still compiles but assigns the wrong view, so bind
   * must keep this order.
   */
  private FragmentGovernmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView imgLocation, @NonNull LinearLayout llActivityMag,
      @NonNull LinearLayout llBaseLayout, @NonNull LinearLayout llIndustryDnc,
      @NonNull LinearLayout llIndustryTrends, @NonNull LinearLayout llInfoPublic,
      @NonNull LinearLayout llItemNotice, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llNoticePublic, @NonNull LinearLayout llPartyBuildingGarden,
      @NonNull LinearLayout llPartyGrv, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llToDo, @NonNull LinearLayout llTool,
      @NonNull NestedScrollView nslScroll, @NonNull RecyclerView rvActivityMag,
      @NonNull RecyclerView rvIndustryDnc, @NonNull RecyclerView rvNoticePublic,
      @NonNull RecyclerView rvPartyGrv, @NonNull RecyclerView rvToDo,
      @NonNull TextView tvMoreIndustryDynamics, @NonNull TextView tvSelectedCommunity,
      @NonNull TextView tvToDo, @NonNull TextView tvUserName, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.imgLocation = imgLocation;
    this.llActivityMag = llActivityMag;
    this.llBaseLayout = llBaseLayout;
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
    this.rvActivityMag = rvActivityMag;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is done by hand
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_government_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovernmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, and a null result breaks out of this block to the
    // error path. For example, if banner and header are found but img_location is not, the later
    // ids are never searched and the message names img_location.
    missingId: {
      id = R.id.banner;
      // The lookup only returns the com.youth.banner Banner typed; nothing here starts or
      // configures it.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its id matters here; its contents are bound on the next
      // step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header subtree is passed on, not rootView; an exception from this nested bind
      // leaves bind directly rather than through the missing-id message below.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.ll_activity_mag;
      LinearLayout llActivityMag = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMag == null) {
        break missingId;
      }

      id = R.id.ll_base_layout;
      LinearLayout llBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBaseLayout == null) {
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

      // The five RecyclerViews are bound as views only; bind sets no adapter or layout manager on
      // any of them.
      id = R.id.rv_activity_mag;
      RecyclerView rvActivityMag = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMag == null) {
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

      // view_vertical_line is the last required id; once it is found every local is non-null, and
      // the block returns instead of falling through to the error path.
      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast limits bind to a ConstraintLayout root. The arguments must match the
      // constructor's order, with headerBinding placed where the header field goes.
      return new FragmentGovernmentHomeBinding((ConstraintLayout) rootView, banner, headerBinding,
          imgLocation, llActivityMag, llBaseLayout, llIndustryDnc, llIndustryTrends, llInfoPublic,
          llItemNotice, llNotice, llNoticePublic, llPartyBuildingGarden, llPartyGrv, llPolicy,
          llToDo, llTool, nslScroll, rvActivityMag, rvIndustryDnc, rvNoticePublic, rvPartyGrv,
          rvToDo, tvMoreIndustryDynamics, tvSelectedCommunity, tvToDo, tvUserName,
          viewVerticalLine);
    }
    // Reached only through a break, so id is the single lookup that failed. getResourceName gives
    // a package:type/entry string, so a missing tv_user_name yields a message ending in
    // id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
