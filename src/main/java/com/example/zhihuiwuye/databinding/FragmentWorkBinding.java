/*
 * Binds the fragment_work layout, rooted in a LinearLayout, to a header binding and fifteen child
 * views: seven LinearLayout sections, seven RecyclerViews with matching names, and one TextView.
 * inflate builds the view tree and delegates to bind. bind resolves the header first, then all
 * LinearLayouts, then all RecyclerViews, then the TextView, always in that sequence. The first id
 * that cannot be found aborts the whole bind with an exception naming it, so a binding is only
 * returned with every reference filled in. All fields are final and set once in the private
 * constructor, which only bind calls.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, created in bind from the view found under R.id.header
   * rather than stored as a plain View.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The seven ll fields share names with the seven rv fields below; bind resolves each group on
   * its own, all LinearLayouts before any RecyclerView.
   */
  @NonNull
  public final LinearLayout llCommonFunction;

  @NonNull
  public final LinearLayout llDataOverview;

  @NonNull
  public final LinearLayout llExamineApprove;

  @NonNull
  public final LinearLayout llFinancialStatistics;

  @NonNull
  public final LinearLayout llMeterReading;

  @NonNull
  public final LinearLayout llPatrolFunction;

  @NonNull
  public final LinearLayout llWorkSheet;

  /**
   * Each RecyclerView is looked up from rootView, not from its same-named LinearLayout, so it is
   * found wherever it sits in the layout.
   */
  @NonNull
  public final RecyclerView rvCommonFunction;

  @NonNull
  public final RecyclerView rvDataOverview;

  @NonNull
  public final RecyclerView rvExamineApprove;

  @NonNull
  public final RecyclerView rvFinancialStatistics;

  @NonNull
  public final RecyclerView rvMeterReading;

  @NonNull
  public final RecyclerView rvPatrolFunction;

  @NonNull
  public final RecyclerView rvWorkSheet;

  /**
   * The only TextView in this binding and the last one resolved, so its absence is reported only
   * after all fourteen section and list views were found.
   */
  @NonNull
  public final TextView tvPatrolFunction;

  /**
   * Parameter order must match the argument order in bind's return statement; because many
   * parameters share a type, a swap would still compile and bind the wrong views.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llCommonFunction,
      @NonNull LinearLayout llDataOverview, @NonNull LinearLayout llExamineApprove,
      @NonNull LinearLayout llFinancialStatistics, @NonNull LinearLayout llMeterReading,
      @NonNull LinearLayout llPatrolFunction, @NonNull LinearLayout llWorkSheet,
      @NonNull RecyclerView rvCommonFunction, @NonNull RecyclerView rvDataOverview,
      @NonNull RecyclerView rvExamineApprove, @NonNull RecyclerView rvFinancialStatistics,
      @NonNull RecyclerView rvMeterReading, @NonNull RecyclerView rvPatrolFunction,
      @NonNull RecyclerView rvWorkSheet, @NonNull TextView tvPatrolFunction) {
    this.rootView = rootView;
    this.header = header;
    this.llCommonFunction = llCommonFunction;
    this.llDataOverview = llDataOverview;
    this.llExamineApprove = llExamineApprove;
    this.llFinancialStatistics = llFinancialStatistics;
    this.llMeterReading = llMeterReading;
    this.llPatrolFunction = llPatrolFunction;
    this.llWorkSheet = llWorkSheet;
    this.rvCommonFunction = rvCommonFunction;
    this.rvDataOverview = rvDataOverview;
    this.rvExamineApprove = rvExamineApprove;
    this.rvFinancialStatistics = rvFinancialStatistics;
    this.rvMeterReading = rvMeterReading;
    this.rvPatrolFunction = rvPatrolFunction;
    this.rvWorkSheet = rvWorkSheet;
    this.tvPatrolFunction = tvPatrolFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
    // parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView on a null parent would throw NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The header is checked first, so a layout lacking it reports header even if later ids are
      // missing as well.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup and receives the header view, not rootView,
      // so the header's own children are resolved inside it.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // Every lookup from here on searches from rootView, so each id must be unique in the whole
      // layout, or the first match found is the one bound.
      id = R.id.ll_common_function;
      LinearLayout llCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFunction == null) {
        break missingId;
      }

      id = R.id.ll_data_overview;
      LinearLayout llDataOverview = ViewBindings.findChildViewById(rootView, id);
      if (llDataOverview == null) {
        break missingId;
      }

      id = R.id.ll_examine_approve;
      LinearLayout llExamineApprove = ViewBindings.findChildViewById(rootView, id);
      if (llExamineApprove == null) {
        break missingId;
      }

      id = R.id.ll_financial_statistics;
      LinearLayout llFinancialStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llFinancialStatistics == null) {
        break missingId;
      }

      id = R.id.ll_meter_reading;
      LinearLayout llMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (llMeterReading == null) {
        break missingId;
      }

      id = R.id.ll_patrol_function;
      LinearLayout llPatrolFunction = ViewBindings.findChildViewById(rootView, id);
      if (llPatrolFunction == null) {
        break missingId;
      }

      id = R.id.ll_work_sheet;
      LinearLayout llWorkSheet = ViewBindings.findChildViewById(rootView, id);
      if (llWorkSheet == null) {
        break missingId;
      }

      id = R.id.rv_common_function;
      RecyclerView rvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFunction == null) {
        break missingId;
      }

      id = R.id.rv_data_overview;
      RecyclerView rvDataOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvDataOverview == null) {
        break missingId;
      }

      id = R.id.rv_examine_approve;
      RecyclerView rvExamineApprove = ViewBindings.findChildViewById(rootView, id);
      if (rvExamineApprove == null) {
        break missingId;
      }

      id = R.id.rv_financial_statistics;
      RecyclerView rvFinancialStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvFinancialStatistics == null) {
        break missingId;
      }

      id = R.id.rv_meter_reading;
      RecyclerView rvMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (rvMeterReading == null) {
        break missingId;
      }

      id = R.id.rv_patrol_function;
      RecyclerView rvPatrolFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolFunction == null) {
        break missingId;
      }

      id = R.id.rv_work_sheet;
      RecyclerView rvWorkSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkSheet == null) {
        break missingId;
      }

      id = R.id.tv_patrol_function;
      TextView tvPatrolFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolFunction == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root type; a different root fails
      // with ClassCastException only after all sixteen lookups succeeded.
      return new FragmentWorkBinding((LinearLayout) rootView, binding_header, llCommonFunction,
          llDataOverview, llExamineApprove, llFinancialStatistics, llMeterReading, llPatrolFunction,
          llWorkSheet, rvCommonFunction, rvDataOverview, rvExamineApprove, rvFinancialStatistics,
          rvMeterReading, rvPatrolFunction, rvWorkSheet, tvPatrolFunction);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, if
    // ll_meter_reading is absent, id equals R.id.ll_meter_reading and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
