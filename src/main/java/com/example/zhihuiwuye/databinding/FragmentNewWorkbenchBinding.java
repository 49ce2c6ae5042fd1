/*
 * Inflates fragment_new_workbench and binds its LinearLayout root, six LinearLayout children and
 * an included header into one object of final references. bind checks each id in declaration order
 * and builds the header's own binding as soon as its view is found. The first absent view ends the
 * block and produces a NullPointerException carrying that id's resource name. After construction
 * the object does no further lookups, so its fields stay tied to the views of this one inflation.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class FragmentNewWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comFunction;

  /**
   * Stores the nested binding built from the included header view, so the header's children are
   * reached through this object rather than through a plain View.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llActivityTraining;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final LinearLayout llInitiatePproval;

  @NonNull
  public final LinearLayout llMembershipManagement;

  @NonNull
  public final LinearLayout llSkillMag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentNewWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comFunction, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llActivityTraining, @NonNull LinearLayout llExamine,
      @NonNull LinearLayout llInitiatePproval, @NonNull LinearLayout llMembershipManagement,
      @NonNull LinearLayout llSkillMag) {
    this.rootView = rootView;
    this.comFunction = comFunction;
    this.header = header;
    this.llActivityTraining = llActivityTraining;
    this.llExamine = llExamine;
    this.llInitiatePproval = llInitiatePproval;
    this.llMembershipManagement = llMembershipManagement;
    this.llSkillMag = llSkillMag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root while still returning the root itself; attaching is done only by addView below.
    View root = inflater.inflate(R.layout.fragment_new_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWorkbenchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order. If ll_examine is the first absent id, com_function, header and
      // ll_activity_training succeed, the header binding has already been built, and the break
      // leaves id at R.id.ll_examine.
      id = R.id.com_function;
      LinearLayout comFunction = ViewBindings.findChildViewById(rootView, id);
      if (comFunction == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so the nested binding exists before
      // the remaining lookups run.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_activity_training;
      LinearLayout llActivityTraining = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTraining == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.ll_initiate_pproval;
      LinearLayout llInitiatePproval = ViewBindings.findChildViewById(rootView, id);
      if (llInitiatePproval == null) {
        break missingId;
      }

      id = R.id.ll_membership_management;
      LinearLayout llMembershipManagement = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipManagement == null) {
        break missingId;
      }

      id = R.id.ll_skill_mag;
      LinearLayout llSkillMag = ViewBindings.findChildViewById(rootView, id);
      if (llSkillMag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentNewWorkbenchBinding((LinearLayout) rootView, comFunction, headerBinding,
          llActivityTraining, llExamine, llInitiatePproval, llMembershipManagement, llSkillMag);
    }
    // Reached only through a break, with id holding the failed lookup. Its resource name, in
    // package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
