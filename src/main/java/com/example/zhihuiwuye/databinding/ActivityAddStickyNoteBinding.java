/*
 * Binds the activity_add_sticky_note layout. The inflate overloads build the tree, and bind looks
 * up the content and title inputs, the header and the submit text by id; only a complete set
 * reaches the private constructor. The header is wrapped in a NavigationViewLayoutBinding, and the
 * first missing id ends in a NullPointerException naming it.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityAddStickyNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind calls it, after every lookup has passed its null check.
   */
  private ActivityAddStickyNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull NavigationViewLayoutBinding header, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.header = header;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStickyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStickyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for LayoutParams but attaches by hand, so the returned root is the layout's own
    // view, which bind casts to RelativeLayout. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_sticky_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStickyNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // et_content is checked before et_title, so if both are missing the exception names
      // et_content.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before tv_submit is looked up, so its errors come first.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, after all
      // four lookups have succeeded.
      return new ActivityAddStickyNoteBinding((RelativeLayout) rootView, etContent, etTitle,
          binding_header, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
