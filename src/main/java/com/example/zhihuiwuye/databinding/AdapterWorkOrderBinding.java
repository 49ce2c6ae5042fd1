/*
 * Connects the adapter_work_order layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up one ImageView and nine TextViews by
 * id and stores them in final public fields beside the CardView root. Callers either inflate a new
 * tree or bind a view that is already inflated, then read the fields instead of searching by id
 * themselves. If any required child is missing, bind throws, so a returned binding always holds
 * every view.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterWorkOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CardView so callers can use card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvAmountReceivable;

  @NonNull
  public final TextView tvComplaintDescribe;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvType;

  private AdapterWorkOrderBinding(@NonNull CardView rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvAccountsReceivable, @NonNull TextView tvAmountReceivable,
      @NonNull TextView tvComplaintDescribe, @NonNull TextView tvComplaintType,
      @NonNull TextView tvDo, @NonNull TextView tvName, @NonNull TextView tvNamePhone,
      @NonNull TextView tvResourceName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvComplaintDescribe = tvComplaintDescribe;
    this.tvComplaintType = tvComplaintType;
    this.tvDo = tvDo;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvResourceName = tvResourceName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; the view is also left unattached.
   */
  @NonNull
  public static AdapterWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static AdapterWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it; the attach is done by
    // hand just below.
    View root = inflater.inflate(R.layout.adapter_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in field-name order and stops at the first one absent. For example,
   * if tv_do is missing, the five lookups before it succeed, id is left holding R.id.tv_do, and
   * the exception names that id.
   */
  @NonNull
  public static AdapterWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it, instead of repeating the throw ten times.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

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

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new AdapterWorkOrderBinding((CardView) rootView, imgLocation, tvAccountsReceivable,
          tvAmountReceivable, tvComplaintDescribe, tvComplaintType, tvDo, tvName, tvNamePhone,
          tvResourceName, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
