/*
 * Gives typed access to the views of the property home layout, including its banner, marquee,
 * scroll container and four lists. Both inflate methods end in bind, which callers may also use on
 * an already inflated view. bind searches under the root for each of the twenty-one required child
 * ids, one after another. It turns the header child into a NavigationViewLayoutBinding and creates
 * an instance only when nothing is missing. The instance holds only final view references, set
 * once by the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

public final class FragmentPropertyHomeBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the passed view to LinearLayout, so a root of any other class fails
   * with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Built from the child with id header through NavigationViewLayoutBinding.bind, so that
   * section's views are reached through this nested binding.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout llBaseLayout;

  @NonNull
  public final LinearLayout llChargeSummary;

  @NonNull
  public final LinearLayout llCommonFunction;

  @NonNull
  public final LinearLayout llNoticePublic;

  @NonNull
  public final LinearLayout llToDo;

  /**
   * The child with id message, typed as an XMarqueeView. The field name follows the layout id, not
   * any text it holds.
   */
  @NonNull
  public final XMarqueeView message;

  @NonNull
  public final NestedScrollView nslScroll;

  @NonNull
  public final RecyclerView rvChargeSummary;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvChargeSummary;

  @NonNull
  public final TextView tvCommonFunction;

  @NonNull
  public final TextView tvNoticePublic;

  @NonNull
  public final TextView tvSelectedCommunity;

  @NonNull
  public final TextView tvToDo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept as a plain View, so any element carrying this id satisfies the lookup whatever its class.
   */
  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so only bind creates instances, and it does so after confirming each view exists. No
   * checks happen here.
   */
  private FragmentPropertyHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgLocation,
      @NonNull LinearLayout llBaseLayout, @NonNull LinearLayout llChargeSummary,
      @NonNull LinearLayout llCommonFunction, @NonNull LinearLayout llNoticePublic,
      @NonNull LinearLayout llToDo, @NonNull XMarqueeView message, @NonNull NestedScrollView nslScroll,
      @NonNull RecyclerView rvChargeSummary, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvNotice,
      @NonNull TextView tvChargeSummary, @NonNull TextView tvCommonFunction,
      @NonNull TextView tvNoticePublic, @NonNull TextView tvSelectedCommunity,
      @NonNull TextView tvToDo, @NonNull TextView tvUserName, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.imgLocation = imgLocation;
    this.llBaseLayout = llBaseLayout;
    this.llChargeSummary = llChargeSummary;
    this.llCommonFunction = llCommonFunction;
    this.llNoticePublic = llNoticePublic;
    this.llToDo = llToDo;
    this.message = message;
    this.nslScroll = nslScroll;
    this.rvChargeSummary = rvChargeSummary;
    this.rvEvent = rvEvent;
    this.rvFunction = rvFunction;
    this.rvNotice = rvNotice;
    this.tvChargeSummary = tvChargeSummary;
    this.tvCommonFunction = tvCommonFunction;
    this.tvNoticePublic = tvNoticePublic;
    this.tvSelectedCommunity = tvSelectedCommunity;
    this.tvToDo = tvToDo;
    this.tvUserName = tvUserName;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot stays false so the returned view is
    // this layout's root, and attachment, if requested, is done below.
    View root = inflater.inflate(R.layout.fragment_property_home, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers must
    // supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyHomeBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Labeled block: a null lookup breaks out with id still set to the id just tried, and the code
    // after the block reports that id. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById takes its return type from the variable. If the banner element were of
      // another class, this assignment would fail with a ClassCastException rather than take the
      // missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View, since the binding, not the view itself, is what gets stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception raised by the nested bind comes before
      // checks of the ids that follow.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.ll_base_layout;
      LinearLayout llBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBaseLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_summary;
      LinearLayout llChargeSummary = ViewBindings.findChildViewById(rootView, id);
      if (llChargeSummary == null) {
        break missingId;
      }

      id = R.id.ll_common_function;
      LinearLayout llCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFunction == null) {
        break missingId;
      }

      id = R.id.ll_notice_public;
      LinearLayout llNoticePublic = ViewBindings.findChildViewById(rootView, id);
      if (llNoticePublic == null) {
        break missingId;
      }

      id = R.id.ll_to_do;
      LinearLayout llToDo = ViewBindings.findChildViewById(rootView, id);
      if (llToDo == null) {
        break missingId;
      }

      id = R.id.message;
      XMarqueeView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nsl_scroll;
      NestedScrollView nslScroll = ViewBindings.findChildViewById(rootView, id);
      if (nslScroll == null) {
        break missingId;
      }

      id = R.id.rv_charge_summary;
      RecyclerView rvChargeSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeSummary == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.tv_charge_summary;
      TextView tvChargeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSummary == null) {
        break missingId;
      }

      id = R.id.tv_common_function;
      TextView tvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFunction == null) {
        break missingId;
      }

      id = R.id.tv_notice_public;
      TextView tvNoticePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePublic == null) {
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

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups succeeded, so the new binding has every field
      // filled.
      return new FragmentPropertyHomeBinding((LinearLayout) rootView, banner, binding_header,
          imgLocation, llBaseLayout, llChargeSummary, llCommonFunction, llNoticePublic, llToDo,
          message, nslScroll, rvChargeSummary, rvEvent, rvFunction, rvNotice, tvChargeSummary,
          tvCommonFunction, tvNoticePublic, tvSelectedCommunity, tvToDo, tvUserName,
          viewVerticalLine);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever sees a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
