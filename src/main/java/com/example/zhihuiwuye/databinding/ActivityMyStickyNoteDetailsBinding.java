/*
 * Binds the activity_my_sticky_note_details layout, a LinearLayout root with a header, a WebView,
 * four TextViews, a LinearLayout and two plain Views, to typed final fields. Callers use either
 * inflate overload, which inflates the layout and passes the root to bind, or call bind on a tree
 * that is already inflated. bind resolves the nine children one by one in a fixed order and stops
 * at the first missing id with a NullPointerException naming it. A returned binding therefore has
 * every field set.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityMyStickyNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * Typed only as View, so any view type with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llArticleSource;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvArticleSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, like line, so its type in the layout is not checked.
   */
  @NonNull
  public final View viewMark;

  @NonNull
  public final WebView wvArticle;

  private ActivityMyStickyNoteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull View line,
      @NonNull LinearLayout llArticleSource, @NonNull TextView tvArticle,
      @NonNull TextView tvArticleName, @NonNull TextView tvArticleSource, @NonNull TextView tvTime,
      @NonNull View viewMark, @NonNull WebView wvArticle) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.llArticleSource = llArticleSource;
    this.tvArticle = tvArticle;
    this.tvArticleName = tvArticleName;
    this.tvArticleSource = tvArticleSource;
    this.tvTime = tvTime;
    this.viewMark = viewMark;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStickyNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStickyNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done separately below; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_my_sticky_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStickyNoteDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found and
    // none of the later views are checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is resolved as a plain View and handed to the nested binding's bind.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_article_source;
      // The result type comes from the assignment, so a view with this id but of another type
      // gives a ClassCastException here rather than the missing-view error.
      LinearLayout llArticleSource = ViewBindings.findChildViewById(rootView, id);
      if (llArticleSource == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.wv_article;
      // Last lookup: it is reached only after the eight before it have succeeded.
      WebView wvArticle = ViewBindings.findChildViewById(rootView, id);
      if (wvArticle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several are TextViews, so swapping two
      // would still compile but wire the wrong fields.
      return new ActivityMyStickyNoteDetailsBinding((LinearLayout) rootView, binding_header, line,
          llArticleSource, tvArticle, tvArticleName, tvArticleSource, tvTime, viewMark, wvArticle);
    }
    // For example, a missing view_mark yields "Missing required view with ID:
    // com.example.zhihuiwuye:id/view_mark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
