/*
 * Binds the views of the dialog_up_data layout to typed fields under a CardView root: a
 * LinearLayout and two TextViews whose IDs carry the versionchecklib prefix. inflate loads the
 * layout and hands the root to bind. bind checks each ID in turn and fails with a
 * NullPointerException naming the first one absent. Callers reach the views through the public
 * fields and the card through getRoot.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogUpDataBinding implements ViewBinding {
  /**
   * bind casts the received root to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llVersionUpdating;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private DialogUpDataBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llVersionUpdating,
      @NonNull TextView versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.llVersionUpdating = llVersionUpdating;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; with attach false the returned view is the card
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_up_data, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpDataBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Checks run in this order: ll_version_updating, then versionchecklib_version_dialog_cancel,
    // then versionchecklib_version_dialog_commit. The first null one ends the block and is the one
    // reported.
    missingId: {
      id = R.id.ll_version_updating;
      LinearLayout llVersionUpdating = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdating == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Only reached once all three views are non-null, which is what lets the fields be declared
      // @NonNull.
      return new DialogUpDataBinding((CardView) rootView, llVersionUpdating,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Converts the int ID left in id into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
