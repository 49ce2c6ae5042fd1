/*
 * Builds the binding from an inflated dialog_date_select root. mapBindings walks the view tree
 * once and fills a nine-slot array: slot 0 holds the root, and slots 1 to 8 hold the views with
 * ids, at the indexes set in sViewsWithIds. The private constructor then casts each slot into its
 * field. Dirty flags mark pending work, and executeBindings only clears them because there is
 * nothing to bind.
 */
package com.uni.dateselectdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.uni.dateselectdialog.R;
import com.uni.dateselectdialog.wheelView.WheelView;

/**
 * Binds dialog_date_select: the root (tagged "layout/dialog_date_select_0") is binding 0, and the
 * views with ids get the indexes below. With no variables there is nothing to rebind.
 */
public class DialogDateSelectBindingImpl extends DialogDateSelectBinding {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array. For example, R.id.wv_day maps to 8, so
    // bindings[8] becomes wvDay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_ok, 2);
    sViewsWithIds.put(R.id.ll_tcl_time_to_time, 3);
    sViewsWithIds.put(R.id.tv_begin_time, 4);
    sViewsWithIds.put(R.id.tv_end_time, 5);
    sViewsWithIds.put(R.id.wv_year, 6);
    sViewsWithIds.put(R.id.wv_month, 7);
    sViewsWithIds.put(R.id.wv_day, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is the root plus the eight views with ids. It must exceed the highest index in
    // sViewsWithIds, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast on each slot has to match the type of the view at that index. Swapping two indexes
    // in sViewsWithIds would hand the wrong view to a field, or fail the cast.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[2],
        (WheelView) bindings[8],
        (WheelView) bindings[7],
        (WheelView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout tag was only needed to find the binding class.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so ViewDataBinding can find the binding again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under this lock, because a rebind can be requested from a
    // thread other than the one that runs executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variableId is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
