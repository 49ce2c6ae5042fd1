/*
 * Gives typed access to the views of R.layout.activity_submit_question, whose root must be a
 * RelativeLayout. inflate produces the tree, and bind resolves the six children by id before the
 * private constructor stores them; the six include the ForbidEmojiEditText and the included
 * header. A missing child makes bind throw with that child's resource name instead of returning.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySubmitQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ForbidEmojiEditText, so the view at et_remarks must be that class or a subclass of
   * it.
   */
  @NonNull
  public final ForbidEmojiEditText etRemarks;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvRemarksLength;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySubmitQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ForbidEmojiEditText etRemarks, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llRemarks, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvRemarksLength, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.header = header;
    this.llRemarks = llRemarks;
    this.rvPhotos = rvPhotos;
    this.tvRemarksLength = tvRemarksLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_question, parent, false);
    // Added by hand because the inflate call above passes false for attaching. A null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_remarks;
      // findChildViewById returns whatever type the variable asks for without checking it. A view
      // of another class at this id fails with ClassCastException on this assignment, not through
      // the missing-id report.
      ForbidEmojiEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is resolved and wrapped before the remaining lookups. Anything
      // NavigationViewLayoutBinding.bind throws is not caught here.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_remarks_length;
      TextView tvRemarksLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast needs the layout root to be a
      // RelativeLayout.
      return new ActivitySubmitQuestionBinding((RelativeLayout) rootView, etRemarks, binding_header,
          llRemarks, rvPhotos, tvRemarksLength, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
