/*
 * Turns the message-details layout into a typed object: inflate builds the view tree and passes
 * its root to bind, which resolves the included header, four TextViews and a WebView into final
 * fields. Lookups run in the same order as the fields, alphabetical by id, and stop at the first
 * absent view, so every view in a returned binding was found.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvArticleSource;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * bind only locates the WebView; nothing here loads content into it or configures it.
   */
  @NonNull
  public final WebView wvArticle;

  private ActivityMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull TextView tvArticleName,
      @NonNull TextView tvArticleSource, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull WebView wvArticle) {
    this.rootView = rootView;
    this.header = header;
    this.tvArticleName = tvArticleName;
    this.tvArticleSource = tvArticleSource;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because inflating with attach set would return the parent, not the
    // new root; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and rewrapped by NavigationViewLayoutBinding.bind, so
      // header exposes that layout's typed children.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.tv_article_name;
      TextView tvArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.tv_article_source;
      TextView tvArticleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSource == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wv_article;
      WebView wvArticle = ViewBindings.findChildViewById(rootView, id);
      if (wvArticle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMessageDetailsBinding((RelativeLayout) rootView, binding_header,
          tvArticleName, tvArticleSource, tvDelete, tvTime, wvArticle);
    }
    // If tv_article_name is absent, the block exits there with id unchanged and the four later
    // lookups never run, so the message names tv_article_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
