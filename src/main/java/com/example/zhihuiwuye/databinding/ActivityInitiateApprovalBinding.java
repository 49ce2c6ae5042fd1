/*
 * Binds the initiate-approval layout: a nested header binding plus thirteen LinearLayout entries
 * named llItem1 to llItem13. inflate creates the tree from R.layout.activity_initiate_approval and
 * passes it to bind. bind finds the header first and then every item in string order of the id
 * names. A holder is created only when all fourteen lookups succeed; otherwise bind throws, naming
 * the first missing id. Callers get the root from getRoot and reach each entry through its public
 * final field.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityInitiateApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the view with id header; the header's own children are reached
   * through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The thirteen llItem fields have the same type and differ only by id; which layout element each
   * one refers to depends solely on the id it was bound from.
   */
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem10;

  @NonNull
  public final LinearLayout llItem11;

  @NonNull
  public final LinearLayout llItem12;

  @NonNull
  public final LinearLayout llItem13;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final LinearLayout llItem8;

  @NonNull
  public final LinearLayout llItem9;

  /**
   * The parameter order here (1, 10 to 13, then 2 to 9) must match the argument order at the call
   * in bind. The items share one type, so swapping two positions would still compile and silently
   * assign the wrong views.
   */
  private ActivityInitiateApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem10, @NonNull LinearLayout llItem11,
      @NonNull LinearLayout llItem12, @NonNull LinearLayout llItem13, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5,
      @NonNull LinearLayout llItem6, @NonNull LinearLayout llItem7, @NonNull LinearLayout llItem8,
      @NonNull LinearLayout llItem9) {
    this.rootView = rootView;
    this.header = header;
    this.llItem1 = llItem1;
    this.llItem10 = llItem10;
    this.llItem11 = llItem11;
    this.llItem12 = llItem12;
    this.llItem13 = llItem13;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llItem8 = llItem8;
    this.llItem9 = llItem9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by the addView call below,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_initiate_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      // The header is looked up first, so a layout lacking it fails on header before any item is
      // checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      // Items are checked in string order of their names, so ll_item10 comes right after ll_item1.
      // If both ll_item2 and ll_item10 were missing, the exception would name ll_item10.
      id = R.id.ll_item10;
      LinearLayout llItem10 = ViewBindings.findChildViewById(rootView, id);
      if (llItem10 == null) {
        break missingId;
      }

      id = R.id.ll_item11;
      LinearLayout llItem11 = ViewBindings.findChildViewById(rootView, id);
      if (llItem11 == null) {
        break missingId;
      }

      id = R.id.ll_item12;
      LinearLayout llItem12 = ViewBindings.findChildViewById(rootView, id);
      if (llItem12 == null) {
        break missingId;
      }

      id = R.id.ll_item13;
      LinearLayout llItem13 = ViewBindings.findChildViewById(rootView, id);
      if (llItem13 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      id = R.id.ll_item8;
      LinearLayout llItem8 = ViewBindings.findChildViewById(rootView, id);
      if (llItem8 == null) {
        break missingId;
      }

      id = R.id.ll_item9;
      LinearLayout llItem9 = ViewBindings.findChildViewById(rootView, id);
      if (llItem9 == null) {
        break missingId;
      }

      // Every local passed here has already been null-checked. The root is cast to LinearLayout to
      // match the type getRoot returns.
      return new ActivityInitiateApprovalBinding((LinearLayout) rootView, binding_header, llItem1,
          llItem10, llItem11, llItem12, llItem13, llItem2, llItem3, llItem4, llItem5, llItem6,
          llItem7, llItem8, llItem9);
    }
    // `id` still holds the id of the first lookup that returned null. getResourceName expands it
    // into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
