/*
 * Wraps the activity_commission layout, rooted at a LinearLayout, in typed final references to its
 * search field, tab strip, view pager and header. inflate builds the tree and delegates to bind.
 * bind resolves each child by id, starting with et_search, and converts the header child into a
 * NavigationViewLayoutBinding. It returns a binding only if all lookups succeed and throws
 * otherwise.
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
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * A nested binding around the view found under R.id.header, rather than the view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llTop, @NonNull SlidingTabLayout stlMode, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.llTop = llTop;
    this.stlMode = stlMode;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to the hierarchy and layout parameters
    // come from defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; attaching happens below and needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order differs from field order here: et_search is checked first, so if it is
      // missing it is reported even when header is missing too.
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.stl_mode;
      // The result is cast to SlidingTabLayout on assignment, so a view of another class under
      // this id throws ClassCastException.
      SlidingTabLayout stlMode = ViewBindings.findChildViewById(rootView, id);
      if (stlMode == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of any other type.
      return new ActivityCommissionBinding((LinearLayout) rootView, etSearch, binding_header,
          llTop, stlMode, tvSearch, viewPager);
    }
    // id still holds the failed lookup, e.g. R.id.viewPager when only the pager is absent, giving
    // a message ending in package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
