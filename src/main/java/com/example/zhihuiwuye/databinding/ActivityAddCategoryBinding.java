/*
 * Binds the add-category layout to a category-name input, the included header and a save label.
 * inflate creates the tree unattached and hands it to bind, which resolves the three required IDs
 * in order and throws a NullPointerException naming the first one it cannot find.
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

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityAddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ForbidEmojiEditText, so the view declared under et_category_name must
   * be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etCategoryName;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final TextView tvSave;

  private ActivityAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etCategoryName, @NonNull NavigationViewLayoutBinding header,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.header = header;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    // addView needs a non-null parent, so passing attachToParent as true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_category_name;
      ForbidEmojiEditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its nested binding here; the save label is checked only
      // after this step, so its absence is reported only once the header has passed.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAddCategoryBinding((LinearLayout) rootView, etCategoryName,
          binding_header, tvSave);
    }
    // With et_category_name and the header present but tv_save absent, id ends as R.id.tv_save,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
