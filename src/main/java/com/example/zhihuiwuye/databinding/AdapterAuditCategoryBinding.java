/*
 * Binds layout adapter_audit_category, a CardView holding an icon image and two text views. The
 * inflate overloads inflate detached, optionally add the view to a parent, and then call bind.
 * bind fetches the three children in order and returns a complete instance, or throws with the
 * resource name of the first one absent.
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

public final class AdapterAuditCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  private AdapterAuditCategoryBinding(@NonNull CardView rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card, not parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_audit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuditCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break leaves id pointing at the missing view;
    // if tv_describe is absent, the throw names tv_describe and tv_name is never searched.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise ClassCastException is
      // thrown.
      return new AdapterAuditCategoryBinding((CardView) rootView, imgIcon, tvDescribe, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
