/*
 * Binds the add-commodity form layout to typed fields. These are four emoji-filtered inputs for
 * name, number, spec and price, the included header, image views for the main photo and shelf
 * state, a category row, a recycler view for detail photos, and a set of labels including save.
 * inflate builds the tree unattached and passes the root to bind, which resolves twenty required
 * IDs in constructor order. bind either returns a holder of final references or throws a
 * NullPointerException naming the first missing ID, and getRoot gives the LinearLayout used as the
 * content view.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityAddCommodityBinding implements ViewBinding {
  /**
   * Private; reach it through getRoot, whose LinearLayout type depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four input fields are typed as ForbidEmojiEditText, so each matching view in the layout
   * must be that class, or bind fails with a ClassCastException at assignment.
   */
  @NonNull
  public final ForbidEmojiEditText etProductName;

  @NonNull
  public final ForbidEmojiEditText etProductNumber;

  @NonNull
  public final ForbidEmojiEditText etProductSpec;

  @NonNull
  public final ForbidEmojiEditText etSellingPrice;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgMainPhoto;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivIsShelf;

  @NonNull
  public final RelativeLayout rlGoodCategory;

  /**
   * Held only as a reference; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView rvDetailsPhoto;

  @NonNull
  public final TextView tvCommodityCategory;

  @NonNull
  public final TextView tvDetailsPhoto;

  @NonNull
  public final TextView tvMainPhoto;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAddCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etProductName,
      @NonNull ForbidEmojiEditText etProductNumber, @NonNull ForbidEmojiEditText etProductSpec,
      @NonNull ForbidEmojiEditText etSellingPrice, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView imgMainPhoto, @NonNull ImageView imgRight, @NonNull ImageView ivIsShelf,
      @NonNull RelativeLayout rlGoodCategory, @NonNull RecyclerView rvDetailsPhoto,
      @NonNull TextView tvCommodityCategory, @NonNull TextView tvDetailsPhoto,
      @NonNull TextView tvMainPhoto, @NonNull TextView tvMoreSize, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSave, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etProductNumber = etProductNumber;
    this.etProductSpec = etProductSpec;
    this.etSellingPrice = etSellingPrice;
    this.header = header;
    this.imgMainPhoto = imgMainPhoto;
    this.imgRight = imgRight;
    this.ivIsShelf = ivIsShelf;
    this.rlGoodCategory = rlGoodCategory;
    this.rvDetailsPhoto = rvDetailsPhoto;
    this.tvCommodityCategory = tvCommodityCategory;
    this.tvDetailsPhoto = tvDetailsPhoto;
    this.tvMainPhoto = tvMainPhoto;
    this.tvMoreSize = tvMoreSize;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSpec = tvSpec;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommodityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Labelled block: any null lookup breaks to the throw at the end, and only a complete set of
    // views reaches the return inside.
    missingId: {
      // Lookups follow constructor order, so when several IDs are missing, only the earliest in
      // this sequence, starting with et_product_name, is reported.
      id = R.id.et_product_name;
      ForbidEmojiEditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_product_number;
      ForbidEmojiEditText etProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProductNumber == null) {
        break missingId;
      }

      id = R.id.et_product_spec;
      ForbidEmojiEditText etProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (etProductSpec == null) {
        break missingId;
      }

      id = R.id.et_selling_price;
      ForbidEmojiEditText etSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellingPrice == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header's view is wrapped in its own binding here, before the photo views are
      // looked up.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_main_photo;
      ImageView imgMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMainPhoto == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_is_shelf;
      ImageView ivIsShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivIsShelf == null) {
        break missingId;
      }

      id = R.id.rl_good_category;
      RelativeLayout rlGoodCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodCategory == null) {
        break missingId;
      }

      id = R.id.rv_details_photo;
      RecyclerView rvDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.tv_commodity_category;
      TextView tvCommodityCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCategory == null) {
        break missingId;
      }

      id = R.id.tv_details_photo;
      TextView tvDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.tv_main_photo;
      TextView tvMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // tv_type is the last check; reaching the return means all twenty lookups succeeded.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other type fails
      // here even though every child was found.
      return new ActivityAddCommodityBinding((LinearLayout) rootView, etProductName,
          etProductNumber, etProductSpec, etSellingPrice, binding_header, imgMainPhoto, imgRight,
          ivIsShelf, rlGoodCategory, rvDetailsPhoto, tvCommodityCategory, tvDetailsPhoto,
          tvMainPhoto, tvMoreSize, tvName, tvNumber, tvSave, tvSellingPrice, tvSpec, tvType);
    }
    // For example, if only iv_is_shelf is missing, the seven earlier lookups pass, id stays
    // R.id.iv_is_shelf, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
