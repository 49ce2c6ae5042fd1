/*
 * Keeps references to three ShapeableImageView children of the fragment_member_info2 layout under
 * a FrameLayout root. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up iv_business_license, iv_id_a and iv_id_b in that order, then either returns a new
 * instance or throws, naming the first id that is missing.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMemberInfo2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivBusinessLicense;

  @NonNull
  public final ShapeableImageView ivIdA;

  @NonNull
  public final ShapeableImageView ivIdB;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentMemberInfo2Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivBusinessLicense, @NonNull ShapeableImageView ivIdA,
      @NonNull ShapeableImageView ivIdB) {
    this.rootView = rootView;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdA = ivIdA;
    this.ivIdB = ivIdB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_info2, parent, false);
    if (attachToParent) {
      // Runs only on request; with attachToParent true, a null parent fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id unchanged, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.iv_business_license;
      ShapeableImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_id_a;
      ShapeableImageView ivIdA = ViewBindings.findChildViewById(rootView, id);
      if (ivIdA == null) {
        break missingId;
      }

      id = R.id.iv_id_b;
      ShapeableImageView ivIdB = ViewBindings.findChildViewById(rootView, id);
      if (ivIdB == null) {
        break missingId;
      }

      return new FragmentMemberInfo2Binding((FrameLayout) rootView, ivBusinessLicense, ivIdA,
          ivIdB);
    }
    // Example: if iv_business_license and iv_id_a are found but iv_id_b is not, id still equals
    // R.id.iv_id_b and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
