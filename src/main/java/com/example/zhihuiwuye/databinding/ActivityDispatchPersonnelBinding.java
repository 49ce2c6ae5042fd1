/*
 * Wraps the activity_dispatch_personnel layout in one object whose final fields point at its
 * views, including an edit text, a list, a bottom bar and the included header. inflate builds the
 * view tree and passes its root to bind. bind resolves the nine required ids one after another and
 * throws on the first one that is absent, naming it in the message. The root is a RelativeLayout
 * and is exposed through getRoot.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityDispatchPersonnelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * This is a nested binding built from the view with id header, so that view's own children are
   * reached through it rather than directly.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPersons;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityDispatchPersonnelBinding(@NonNull RelativeLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPersons, @NonNull TextView tvConfirm, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectedCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.header = header;
    this.llBottom = llBottom;
    this.rvPersons = rvPersons;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.tvSelectedCount = tvSelectedCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given; the parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_dispatch_personnel, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchPersonnelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so a layout missing several ids reports
      // the first of them in this order. For example, if both et_search and tv_confirm are absent,
      // the error names et_search.
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header is wrapped as soon as its view is found, before the later ids are
      // checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_persons;
      RecyclerView rvPersons = ViewBindings.findChildViewById(rootView, id);
      if (rvPersons == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityDispatchPersonnelBinding((RelativeLayout) rootView, etSearch, flSearch,
          binding_header, llBottom, rvPersons, tvConfirm, tvSearch, tvSelectedCount, viewLine);
    }
    // The full resource name, such as com.example.zhihuiwuye:id/view_line, goes into the message
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
