/*
 * Gives typed access to the ten text views of a warning card. The inflate methods build
 * R.layout.adapter_warning and return bind's result for its root. bind checks the ids one by one,
 * from tv_accounts_receivable to tv_type. It creates the binding only if every one is found, and
 * otherwise throws with the resource name of the first missing id. Because the constructor is
 * private, every instance has all ten fields set to real views. Callers write into these views but
 * never look them up again.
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

public final class AdapterWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvAmountReceivable;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeTips;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private AdapterWarningBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccountsReceivable, @NonNull TextView tvAmountReceivable,
      @NonNull TextView tvComplaintType, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeTips, @NonNull TextView tvFloor, @NonNull TextView tvName,
      @NonNull TextView tvResourceName, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvComplaintType = tvComplaintType;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTips = tvDescribeTips;
    this.tvFloor = tvFloor;
    this.tvName = tvName;
    this.tvResourceName = tvResourceName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root then gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that the value passed to bind is the card root
    // and not the parent group.
    View root = inflater.inflate(R.layout.adapter_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup uses break to jump past the return to the error path. The order of the
    // ten checks decides which id is reported when several are missing.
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

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_tips;
      TextView tvDescribeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTips == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // rather than yielding null, because findChildViewById is generic and the cast happens here.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException even after all the lookups have passed.
      return new AdapterWarningBinding((CardView) rootView, tvAccountsReceivable, tvAmountReceivable,
          tvComplaintType, tvDescribe, tvDescribeTips, tvFloor, tvName, tvResourceName, tvTime,
          tvType);
    }
    // getResourceName gives the package-qualified id name, so the message identifies the exact
    // view, for example ":id/tv_floor" when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
