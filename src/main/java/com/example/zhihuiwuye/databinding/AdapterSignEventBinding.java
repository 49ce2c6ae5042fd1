/*
 * Maps the adapter_sign_event layout, a CardView root with one LinearLayout and three TextViews,
 * onto four public final fields. The inflate overloads and bind together create and check the
 * holder. bind searches for each id in turn and returns a binding only when all four are present;
 * otherwise it throws with the missing id's name.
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

public final class AdapterSignEventBinding implements ViewBinding {
  /**
   * Private root, returned as a CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout out;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvIsfree;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private AdapterSignEventBinding(@NonNull CardView rootView, @NonNull LinearLayout out,
      @NonNull TextView time, @NonNull TextView tvCorporation, @NonNull TextView tvIsfree) {
    this.rootView = rootView;
    this.out = out;
    this.time = time;
    this.tvCorporation = tvCorporation;
    this.tvIsfree = tvIsfree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the addView call below uses it
   * directly.
   */
  @NonNull
  public static AdapterSignEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sign_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search and kept on failure. If out is missing, the search stops at the
    // first step, and time, tv_corporation and tv_isfree are never looked up.
    missingId: {
      id = R.id.out;
      LinearLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_isfree;
      TextView tvIsfree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsfree == null) {
        break missingId;
      }

      // Requires the view given to bind to be a CardView, or this cast throws ClassCastException.
      return new AdapterSignEventBinding((CardView) rootView, out, time, tvCorporation, tvIsfree);
    }
    // Converts the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
