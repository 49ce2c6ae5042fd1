/*
 * Binds the fill-in-the-information layout, a LinearLayout root, to typed references for a
 * bus_choose TextView, a logout TextView and the included header. Both inflate overloads end in
 * bind, which looks the ids up in the order bus_choose, header, tv_logout and throws naming the
 * first absent one, so no field of a returned binding is null.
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

public final class ActivityFillInTheInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busChoose;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final TextView tvLogout;

  private ActivityFillInTheInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busChoose, @NonNull NavigationViewLayoutBinding header,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.busChoose = busChoose;
    this.header = header;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so passing true for attachToParent with a null
    // parent throws before binding.
    View root = inflater.inflate(R.layout.activity_fill_in_the_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInTheInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bus_choose;
      TextView busChoose = ViewBindings.findChildViewById(rootView, id);
      if (busChoose == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding; a missing header never reaches this call.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFillInTheInformationBinding((LinearLayout) rootView, busChoose,
          binding_header, tvLogout);
    }
    // The message carries the resource name of the missing id, such as one ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
