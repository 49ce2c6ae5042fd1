/*
 * Binds the item_auto layout, a LinearLayout root holding a single TextView, so callers can
 * inflate it fresh or wrap an existing view and reach the text through tvAutoName. Both inflate
 * overloads end in bind, which is the only place that calls the private constructor.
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

public final class ItemAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind fails with a NullPointerException naming tv_auto_name if the
   * layout lacks it.
   */
  @NonNull
  public final TextView tvAutoName;

  private ItemAutoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAutoName) {
    this.rootView = rootView;
    this.tvAutoName = tvAutoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams, while attachToRoot false keeps the returned
    // view the row root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_auto_name;
      TextView tvAutoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoName == null) {
        break missingId;
      }

      // With one required id, the labeled block either returns here or leaves with id equal to
      // R.id.tv_auto_name.
      return new ItemAutoBinding((LinearLayout) rootView, tvAutoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
