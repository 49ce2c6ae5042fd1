/*
 * Gives typed access to the image and six text views of a work-bench card. Both inflate methods
 * inflate R.layout.adapter_work_bench unattached, optionally add it to the parent, and call bind
 * on the root. bind checks the ids in a set order. It throws with the first missing id's name, or
 * else builds a binding whose root is cast to CardView.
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

public final class AdapterWorkBenchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkDo;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private AdapterWorkBenchBinding(@NonNull CardView rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvHeadline, @NonNull TextView tvName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWorkDo) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvHeadline = tvHeadline;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWorkDo = tvWorkDo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller is then responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card root rather than the parent. bind
    // needs that root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkBenchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go from img_location to tv_work_do. When several ids are missing, the exception
    // reports whichever comes first in this order.
    missingId: {
      id = R.id.img_location;
      // A view with this id that is not an ImageView causes a ClassCastException on this
      // assignment instead of a null result.
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work_do;
      TextView tvWorkDo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDo == null) {
        break missingId;
      }

      // The binding is built only after all seven lookups passed; the cast requires the layout
      // root to be a CardView.
      return new AdapterWorkBenchBinding((CardView) rootView, imgLocation, tvHeadline, tvName,
          tvOwnerName, tvTime, tvType, tvWorkDo);
    }
    // getResourceName maps the int id kept in id back to its package-qualified name, so the
    // message names the view, for example ":id/tv_owner_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
