/*
 * Builds typed references to the views of the activity_rate_statistics layout, so screen code
 * reaches each widget through a field instead of a lookup by id. Either inflate overload creates
 * the view tree and hands its root to bind. bind finds every required view under that root, wraps
 * the included header in its own binding, and passes them all to the private constructor. If any
 * required view is absent, bind throws instead of returning a partly filled object. All fields are
 * final and set once, so the binding never changes after it is built.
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
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * all of its required views present.
 */
public final class ActivityRateStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type is why bind casts the
   * root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so widgets inside the included navigation layout are
   * reached through header's own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final ImageView ivRates;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RelativeLayout rlRates;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvRates;

  @NonNull
  public final TextView tvThisAll;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvToday;

  private ActivityRateStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivManagementArea,
      @NonNull ImageView ivRates, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull RelativeLayout rlManagementArea,
      @NonNull RelativeLayout rlRates, @NonNull RecyclerView rvList,
      @NonNull TextView tvManagementArea, @NonNull TextView tvRates, @NonNull TextView tvThisAll,
      @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek, @NonNull TextView tvThisYear,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.ivRates = ivRates;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlManagementArea = rlManagementArea;
    this.rlRates = rlRates;
    this.rvList = rvList;
    this.tvManagementArea = tvManagementArea;
    this.tvRates = tvRates;
    this.tvThisAll = tvThisAll;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvThisYear = tvThisYear;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, which is the top of the tree that bind
    // searched.
    return rootView;
  }

  @NonNull
  public static ActivityRateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build the root's layout parameters from its XML
    // layout_ attributes, so the root gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent still supplies layout parameters, while the
    // actual attach happens below under this method's own flag.
    View root = inflater.inflate(R.layout.activity_rate_statistics, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent, so lookups stay inside this layout
    // even after it is attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRateStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The success path returns from inside the block, so control only reaches the code after it
    // when a lookup failed.
    missingId: {
      id = R.id.header;
      // Lookups run in alphabetical order of id name, and the first missing one is reported. For
      // example, if rv_list and tv_today are both absent, the error names rv_list.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and then handed to the header layout's own bind to get
      // its typed fields.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.iv_rates;
      ImageView ivRates = ViewBindings.findChildViewById(rootView, id);
      if (ivRates == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStart == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_rates;
      RelativeLayout rlRates = ViewBindings.findChildViewById(rootView, id);
      if (rlRates == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_rates;
      TextView tvRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRates == null) {
        break missingId;
      }

      id = R.id.tv_this_all;
      TextView tvThisAll = ViewBindings.findChildViewById(rootView, id);
      if (tvThisAll == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_this_year;
      TextView tvThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYear == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityRateStatisticsBinding((LinearLayout) rootView, binding_header,
          ivManagementArea, ivRates, llTimeEnd, llTimeStart, rlManagementArea, rlRates, rvList,
          tvManagementArea, tvRates, tvThisAll, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd,
          tvTimeStart, tvToday);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // com.example.zhihuiwuye:id/tv_today, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that catch
    // failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
