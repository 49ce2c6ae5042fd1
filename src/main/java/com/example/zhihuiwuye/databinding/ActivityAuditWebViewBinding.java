/*
 * Binds the activity_audit_web_view layout, a LinearLayout root holding a navigation header, a
 * ProgressBar and a WebView. inflate builds the layout and hands its root to bind, which finds the
 * three children in order and throws, naming the first one that is absent.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityAuditWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Returned as found; this class applies no WebView settings or client, so the caller configures
   * it before loading content.
   */
  @NonNull
  public final WebView wvUrl;

  private ActivityAuditWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ProgressBar pbLoading,
      @NonNull WebView wvUrl) {
    this.rootView = rootView;
    this.header = header;
    this.pbLoading = pbLoading;
    this.wvUrl = wvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; for example, a
    // missing wv_url yields a message ending in package:id/wv_url.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wv_url;
      WebView wvUrl = ViewBindings.findChildViewById(rootView, id);
      if (wvUrl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityAuditWebViewBinding((LinearLayout) rootView, binding_header, pbLoading,
          wvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
