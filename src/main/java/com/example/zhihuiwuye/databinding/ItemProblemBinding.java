/*
 * Binds the item_problem layout, a LinearLayout root with three TextViews found by tv_content,
 * tv_result and tv_time. The inflate methods create or attach the view tree and always finish in
 * bind. bind checks the ids in that order and aborts at the first missing one with a
 * NullPointerException carrying its resource name. Every returned binding therefore has all three
 * fields non-null.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ItemProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields share a type, so the constructor and bind must keep the same content, result,
   * time order or the wrong view would be bound.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private ItemProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    // parent must not be null when attachToParent is true, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // This is the last lookup: reaching it means tv_content and tv_result were both found, so a
      // failure here names only tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemProblemBinding((LinearLayout) rootView, tvContent, tvResult, tvTime);
    }
    // For example, a row lacking tv_result stops at the second check, and the message ends with
    // the resource name of R.id.tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
