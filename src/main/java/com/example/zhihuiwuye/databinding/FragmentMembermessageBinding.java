/*
 * Holds the views of the fragment_membermessage layout under a ConstraintLayout root: two
 * LinearLayouts, an ImageView and a nested binding for the included header. Both inflate overloads
 * end in bind, which looks up com_function, header, ll_system_msg and msgNotice in that order. The
 * header view is wrapped by NavigationViewLayoutBinding.bind as soon as it is found. The instance
 * is built only after all four lookups succeed; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class FragmentMembermessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout comFunction;

  /**
   * A nested binding rather than a view; the header's children are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llSystemMsg;

  @NonNull
  public final ImageView msgNotice;

  private FragmentMembermessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout comFunction, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llSystemMsg, @NonNull ImageView msgNotice) {
    this.rootView = rootView;
    this.comFunction = comFunction;
    this.header = header;
    this.llSystemMsg = llSystemMsg;
    this.msgNotice = msgNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembermessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membermessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembermessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.com_function;
      LinearLayout comFunction = ViewBindings.findChildViewById(rootView, id);
      if (comFunction == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created before ll_system_msg and msgNotice are checked, so a later missing id discards
      // this nested binding along with everything else.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_system_msg;
      LinearLayout llSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMsg == null) {
        break missingId;
      }

      id = R.id.msgNotice;
      ImageView msgNotice = ViewBindings.findChildViewById(rootView, id);
      if (msgNotice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws a
      // ClassCastException here.
      return new FragmentMembermessageBinding((ConstraintLayout) rootView, comFunction,
          binding_header, llSystemMsg, msgNotice);
    }
    // Example: if com_function and header exist but ll_system_msg does not, the error names
    // ll_system_msg and msgNotice is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
