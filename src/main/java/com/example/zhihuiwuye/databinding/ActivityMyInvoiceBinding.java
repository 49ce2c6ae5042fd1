/*
 * Gives typed access to the activity_my_invoice layout: a LinearLayout root, a nested header
 * binding and a RecyclerView. inflate creates the tree, optionally adds it to a parent, and hands
 * the root to bind. bind resolves the header first and the list second, and stops at the first one
 * that is missing.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityMyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvInvoice;

  private ActivityMyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvInvoice) {
    this.rootView = rootView;
    this.header = header;
    this.rvInvoice = rvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out here and keeps its id, so the exception below names the view that
    // was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding resolves the header's own children from this view.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityMyInvoiceBinding((LinearLayout) rootView, binding_header, rvInvoice);
    }
    // If rv_invoice is missing, the message reads "Missing required view with ID:
    // com.example.zhihuiwuye:id/rv_invoice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
