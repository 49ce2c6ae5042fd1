/*
 * Wraps one inflated adapter_reissue layout, a RelativeLayout root holding one LinearLayout and
 * four TextViews, so callers reach those views through typed final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which looks up every child id in a fixed order. It
 * either builds the holder from the found views or throws, naming the first id it could not find,
 * so a returned binding never has a null field.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterReissueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type stays RelativeLayout rather than
   * the plain View the interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOneLine;

  @NonNull
  public final TextView tvDispose;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvGapTime;

  @NonNull
  public final TextView tvLackCard;

  /**
   * Private, so the only way to get an instance is through bind, after each of the five views has
   * been found.
   */
  private AdapterReissueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOneLine,
      @NonNull TextView tvDispose, @NonNull TextView tvGap, @NonNull TextView tvGapTime,
      @NonNull TextView tvLackCard) {
    this.rootView = rootView;
    this.llOneLine = llOneLine;
    this.tvDispose = tvDispose;
    this.tvGap = tvGap;
    this.tvGapTime = tvGapTime;
    this.tvLackCard = tvLackCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent can supply layout parameters; attaching
   * is a separate addView. Passing attachToParent true with a null parent fails at that addView
   * call.
   */
  @NonNull
  public static AdapterReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReissueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the null check, so a break leaves the failing id in
    // place. If tv_gap is absent, ll_one_line and tv_dispose are found, tv_gap fails, and
    // tv_gap_time and tv_lack_card are never searched.
    missingId: {
      id = R.id.ll_one_line;
      LinearLayout llOneLine = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine == null) {
        break missingId;
      }

      id = R.id.tv_dispose;
      TextView tvDispose = ViewBindings.findChildViewById(rootView, id);
      if (tvDispose == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_gap_time;
      TextView tvGapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGapTime == null) {
        break missingId;
      }

      id = R.id.tv_lack_card;
      TextView tvLackCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLackCard == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AdapterReissueBinding((RelativeLayout) rootView, llOneLine, tvDispose, tvGap,
          tvGapTime, tvLackCard);
    }
    // Turns the numeric id that failed into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
