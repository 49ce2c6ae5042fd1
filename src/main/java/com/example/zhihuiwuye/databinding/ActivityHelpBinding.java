/*
 * Binds the help screen layout, which has two required parts: a header bound as a nested
 * NavigationViewLayoutBinding, and a WebView. inflate creates the view tree and bind looks up both
 * children.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The WebView type comes from the smtt SDK package, not from android.webkit, so callers must use
   * that SDK's API on it.
   */
  @NonNull
  public final WebView webView;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before webView is looked up. If webView is then missing, the method
      // throws anyway and this wrapper is discarded.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot promises.
      return new ActivityHelpBinding((ConstraintLayout) rootView, binding_header, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
