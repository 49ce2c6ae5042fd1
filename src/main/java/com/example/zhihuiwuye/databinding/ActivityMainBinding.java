/*
 * Gives the main screen typed access to the views of activity_main: a bottom tab bar with five
 * numbered groups of LinearLayout, ImageView and TextView, a divider line, and a
 * NoScrollViewPager. Callers inflate the layout or pass an existing tree to bind, which looks up
 * all eighteen children by id and constructs the binding only when every one is present. The
 * numbered views are separate fields rather than arrays, so code that handles a tab by index must
 * map that index to the matching llTab, imgTab and tvTab fields itself.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.libbase.view.NoScrollViewPager;
import com.example.zhihuiwuye.R;

/**
 * Instances are immutable: every field is final and assigned only in the private constructor,
 * which only bind calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final ImageView imgTab5;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Declared with the concrete NoScrollViewPager class from libbase, so its own methods are
   * available without a cast.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type, so
   * swapping two of the same type, such as tvTab1 and tvTab2, would still compile and bind the
   * wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTab1,
      @NonNull ImageView imgTab2, @NonNull ImageView imgTab3, @NonNull ImageView imgTab4,
      @NonNull ImageView imgTab5, @NonNull View line, @NonNull LinearLayout llBottomTab,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull LinearLayout llTab5, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab3 = imgTab3;
    this.imgTab4 = imgTab4;
    this.imgTab5 = imgTab5;
    this.line = line;
    this.llBottomTab = llBottomTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, is returned and handed to bind;
    // adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which missing id is reported: if both img_tab3 and tv_tab1 were absent,
    // img_tab3 is named, because the image views are checked before the text views.
    missingId: {
      id = R.id.img_tab1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab2;
      ImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab3;
      ImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.img_tab4;
      ImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.img_tab5;
      ImageView imgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayout llTab5 = ViewBindings.findChildViewById(rootView, id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      // The same id name is used in activity_machine_patrol; the lookup searches only within this
      // rootView, so the shared name does not cause a clash.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting here makes a root that is not a ConstraintLayout fail with ClassCastException even
      // after all eighteen lookups succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, imgTab1, imgTab2, imgTab3, imgTab4,
          imgTab5, line, llBottomTab, llTab1, llTab2, llTab3, llTab4, llTab5, tvTab1, tvTab2, tvTab3,
          tvTab4, tvTab5, viewPager);
    }
    // getResourceName yields the full package:id/name form of the first missing id, for example
    // one ending in id/ll_bottom_tab when the tab bar container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
