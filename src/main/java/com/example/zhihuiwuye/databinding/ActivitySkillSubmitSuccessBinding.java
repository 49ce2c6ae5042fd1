/*
 * Gives typed access to the three views of the skill submission success screen: an included
 * navigation header, an image and a text view. inflate creates the tree from its layout and passes
 * the root to bind. bind looks up each child by id and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivitySkillSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included navigation layout in its own binding, made by
   * NavigationViewLayoutBinding.bind on the view found under R.id.header.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvGoHome;

  private ActivitySkillSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivTag,
      @NonNull TextView tvGoHome) {
    this.rootView = rootView;
    this.header = header;
    this.ivTag = ivTag;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachment is left to the addView below,
    // and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillSubmitSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order header, iv_tag, tv_go_home, and id keeps the one being tried. If
    // iv_tag is missing, the exception names iv_tag and tv_go_home is never searched.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySkillSubmitSuccessBinding((ConstraintLayout) rootView, binding_header,
          ivTag, tvGoHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
