/*
 * Exposes the date-select dialog's views as final fields: the cancel and OK texts, the begin and
 * end time texts with their row, and the year, month and day wheels. The constructor sets each
 * field once, so a view is reached without a lookup.
 */
package com.uni.dateselectdialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.dateselectdialog.wheelView.WheelView;

/**
 * Data binding for res/layout/dialog_date_select.xml, which declares no variables: it only holds
 * the views with ids. DialogDateSelectBindingImpl finds them.
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTclTimeToTime;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Protected, so only a subclass supplies the views. The eight views follow the three arguments
   * for the base class and must come in this order.
   */
  protected DialogDateSelectBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llTclTimeToTime, TextView tvBeginTime, TextView tvCancel,
      TextView tvEndTime, TextView tvOk, WheelView wvDay, WheelView wvMonth, WheelView wvYear) {
    // _localFieldCount is how many observable fields the binding watches;
    // DialogDateSelectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTclTimeToTime = llTclTimeToTime;
    this.tvBeginTime = tvBeginTime;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }
}
