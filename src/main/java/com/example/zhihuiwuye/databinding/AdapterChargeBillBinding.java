/*
 * Binds the adapter_charge_bill layout, a CardView holding six TextViews and a plain View, to
 * final public fields. Callers inflate through either inflate overload or hand an existing root to
 * bind. Both paths run the same seven ordered lookups, and any missing child aborts with a
 * NullPointerException naming that child, so no partial binding is returned.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterChargeBillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvAmountReceivable;

  @NonNull
  public final TextView tvComplaintDescribe;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers get the base View API for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Argument order matches the field order and the lookup order in bind; all are assigned once.
   */
  private AdapterChargeBillBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccountsReceivable, @NonNull TextView tvAmountReceivable,
      @NonNull TextView tvComplaintDescribe, @NonNull TextView tvComplaintType,
      @NonNull TextView tvResourceName, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvComplaintDescribe = tvComplaintDescribe;
    this.tvComplaintType = tvComplaintType;
    this.tvResourceName = tvResourceName;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does it, and a
    // null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_charge_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_accounts_receivable;
      TextView tvAccountsReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsReceivable == null) {
        break missingId;
      }

      id = R.id.tv_amount_receivable;
      TextView tvAmountReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivable == null) {
        break missingId;
      }

      id = R.id.tv_complaint_describe;
      TextView tvComplaintDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescribe == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // viewLine is looked up as a plain View, so any view type with this id passes.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view; the root must be a CardView for the
      // cast.
      return new AdapterChargeBillBinding((CardView) rootView, tvAccountsReceivable,
          tvAmountReceivable, tvComplaintDescribe, tvComplaintType, tvResourceName, tvType, viewLine);
    }
    // The break leaves id at the first failed lookup. If tv_accounts_receivable is found and
    // tv_amount_receivable is not, getResourceName names tv_amount_receivable and the remaining
    // five are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
