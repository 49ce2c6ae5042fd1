/*
 * Binds the activity_certificate_list layout: a search field of the project's ForbidEmojiEditText
 * type, a header binding, a RecyclerView and a TextView, all under a LinearLayout root. Either
 * inflate overload leads to bind, which looks up the ids in field order. It throws a
 * NullPointerException naming the first id not found.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityCertificateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ForbidEmojiEditText, so the view under et_search must be that class; a plain EditText
   * there throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * RecyclerView under rv_list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  private ActivityCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull RecyclerView rvList, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // et_search is checked before header here, since lookups follow field order; when a break
    // happens, id names the view just tried.
    missingId: {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a LinearLayout root.
      return new ActivityCertificateListBinding((LinearLayout) rootView, etSearch, binding_header,
          rvList, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
