/*
 * Binds the adapter_commodity layout, a RelativeLayout holding one ImageView and six TextViews, to
 * final public fields. inflate inflates the layout unattached, optionally adds it to the parent,
 * then calls bind. bind resolves the seven children in declaration order and throws on the first
 * one not found, so a returned binding holds every view.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterCommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalesStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStock;

  /**
   * Private: instances come only from bind, with every argument already checked non-null.
   */
  private AdapterCommodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvCompile, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSalesStatus, @NonNull TextView tvStatus, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvCompile = tvCompile;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSalesStatus = tvSalesStatus;
    this.tvStatus = tvStatus;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it when asked. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the order decides which id a
      // failure reports.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sales_status;
      TextView tvSalesStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Only reached after all seven lookups; the cast needs the layout root to be a
      // RelativeLayout.
      return new AdapterCommodityBinding((RelativeLayout) rootView, imgIcon, tvCompile, tvPrice,
          tvProductName, tvSalesStatus, tvStatus, tvStock);
    }
    // Example: if img_icon, tv_compile and tv_price are found but tv_product_name is not, id is
    // R.id.tv_product_name when the block exits. tv_sales_status, tv_status and tv_stock are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
