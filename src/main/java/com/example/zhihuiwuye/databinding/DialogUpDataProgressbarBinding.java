/*
 * Binds the views of the dialog_up_data_progressbar layout to typed fields under a CardView root:
 * a LinearLayout, a ProgressBar, an ImageView, a TextView and a plain View. inflate loads the
 * layout and passes its root to bind. bind looks up all five IDs in a fixed order and either
 * builds the binding or throws a NullPointerException with the resource name of the first ID it
 * cannot find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogUpDataProgressbarBinding implements ViewBinding {
  /**
   * The top element of the layout must be a CardView, because bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUpdateNow;

  @NonNull
  public final ProgressBar pbProgressBar;

  /**
   * Declared as ImageView, and looked up by the ID tvCancel, not tv_cancel as in the other dialog
   * bindings.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final View view;

  /**
   * Private, so instances are only created by bind, once all five views have been found.
   */
  private DialogUpDataProgressbarBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llUpdateNow, @NonNull ProgressBar pbProgressBar,
      @NonNull ImageView tvCancel, @NonNull TextView tvProgressBar, @NonNull View view) {
    this.rootView = rootView;
    this.llUpdateNow = llUpdateNow;
    this.pbProgressBar = pbProgressBar;
    this.tvCancel = tvCancel;
    this.tvProgressBar = tvProgressBar;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpDataProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpDataProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so bind always receives the card root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_up_data_progressbar, parent, false);
    // A null parent with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpDataProgressbarBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Five lookups in order: ll_update_now, pb_progress_bar, tvCancel, tv_progress_bar, view. The
    // first that returns null breaks out to the error code with its ID still in id.
    missingId: {
      id = R.id.ll_update_now;
      LinearLayout llUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateNow == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar;
      TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // At this point every view is non-null; the CardView cast can still fail if the root is of
      // another type.
      return new DialogUpDataProgressbarBinding((CardView) rootView, llUpdateNow, pbProgressBar,
          tvCancel, tvProgressBar, view);
    }
    // The message uses the resource name for the int in id, which tells which of the five views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
