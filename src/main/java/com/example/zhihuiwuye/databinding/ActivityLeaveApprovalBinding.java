/*
 * Maps the activity_leave_approval layout, whose root is a LinearLayout, onto typed fields for its
 * editable reason box, header, row containers, lists and text views. inflate builds the tree and
 * passes the root to bind, or a caller binds an existing tree directly. bind checks
 * et_leave_reason first, then header, which it wraps in a NavigationViewLayoutBinding, then the
 * remaining fourteen children in field order. It stops at the first missing ID and throws with
 * that ID's resource name. Otherwise it passes every view to the private constructor.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityLeaveApprovalBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind's LinearLayout cast must match this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * EditText is the only editable view here. Whatever the user types stays in it until the
     * caller reads it.
     */
    @NonNull
    public final EditText etLeaveReason;

    /**
     * Holds a nested binding built from the view under R.id.header, not the raw view.
     */
    @NonNull
    public final NavigationViewLayoutBinding header;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llExigencyDegree;

    @NonNull
    public final LinearLayout llLeaveMode;

    @NonNull
    public final LinearLayout llStartTime;

    /**
     * rv_accessory, rv_approver and rv_carbon_copy are bound as bare RecyclerViews. Nothing here
     * sets their adapters or layout managers.
     */
    @NonNull
    public final RecyclerView rvAccessory;

    @NonNull
    public final RecyclerView rvApprover;

    @NonNull
    public final RecyclerView rvCarbonCopy;

    @NonNull
    public final TextView tvApprover;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvExigencyDegree;

    @NonNull
    public final TextView tvLeaveDuration;

    @NonNull
    public final TextView tvLeaveMode;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind after all sixteen lookups have succeeded. The
     * fields are final after assignment.
     */
    private ActivityLeaveApprovalBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etLeaveReason, @NonNull NavigationViewLayoutBinding header,
            @NonNull LinearLayout llEndTime, @NonNull LinearLayout llExigencyDegree,
            @NonNull LinearLayout llLeaveMode, @NonNull LinearLayout llStartTime,
            @NonNull RecyclerView rvAccessory, @NonNull RecyclerView rvApprover,
            @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApprover,
            @NonNull TextView tvEndTime, @NonNull TextView tvExigencyDegree,
            @NonNull TextView tvLeaveDuration, @NonNull TextView tvLeaveMode,
            @NonNull TextView tvStartTime, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etLeaveReason = etLeaveReason;
        this.header = header;
        this.llEndTime = llEndTime;
        this.llExigencyDegree = llExigencyDegree;
        this.llLeaveMode = llLeaveMode;
        this.llStartTime = llStartTime;
        this.rvAccessory = rvAccessory;
        this.rvApprover = rvApprover;
        this.rvCarbonCopy = rvCarbonCopy;
        this.tvApprover = tvApprover;
        this.tvEndTime = tvEndTime;
        this.tvExigencyDegree = tvExigencyDegree;
        this.tvLeaveDuration = tvLeaveDuration;
        this.tvLeaveMode = tvLeaveMode;
        this.tvStartTime = tvStartTime;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container, and
        // the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned root is the layout's own. parent, when given,
        // only supplies layout params at this step.
        View root = inflater.inflate(R.layout.activity_leave_approval, parent, false);
        if (attachToParent) {
            // Attaching is done by this separate addView call, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeaveApprovalBinding bind(@NonNull View rootView) {
        // Updated before each lookup. When control leaves the labeled block without returning, id
        // holds the ID that was not found.
        int id;
        // Each failed check breaks out of this labeled block to the single throw below, so the
        // error path is written once.
        missingId: {
            // Looked up before header. A layout missing both et_leave_reason and header therefore
            // reports et_leave_reason.
            id = R.id.et_leave_reason;
            EditText etLeaveReason = ViewBindings.findChildViewById(rootView, id);
            if (etLeaveReason == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            // header is tested for presence, not absence. If it is missing, the if body is skipped
            // and the block ends without a break. Control reaches the throw with id still equal to
            // R.id.header.
            if (header != null) {
                NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);
                // From here each lookup follows field order, and the first null ends the search.
                // With ll_end_time and tv_submit both missing, only ll_end_time is named.
                id = R.id.ll_end_time;
                LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
                if (llEndTime == null) {
                    break missingId;
                }

                id = R.id.ll_exigency_degree;
                LinearLayout llExigencyDegree = ViewBindings.findChildViewById(rootView, id);
                if (llExigencyDegree == null) {
                    break missingId;
                }

                id = R.id.ll_leave_mode;
                LinearLayout llLeaveMode = ViewBindings.findChildViewById(rootView, id);
                if (llLeaveMode == null) {
                    break missingId;
                }

                id = R.id.ll_start_time;
                LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
                if (llStartTime == null) {
                    break missingId;
                }

                id = R.id.rv_accessory;
                RecyclerView rvAccessory = ViewBindings.findChildViewById(rootView, id);
                if (rvAccessory == null) {
                    break missingId;
                }

                id = R.id.rv_approver;
                RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
                if (rvApprover == null) {
                    break missingId;
                }

                id = R.id.rv_carbon_copy;
                RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
                if (rvCarbonCopy == null) {
                    break missingId;
                }

                id = R.id.tv_approver;
                TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
                if (tvApprover == null) {
                    break missingId;
                }

                id = R.id.tv_end_time;
                TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
                if (tvEndTime == null) {
                    break missingId;
                }

                id = R.id.tv_exigency_degree;
                TextView tvExigencyDegree = ViewBindings.findChildViewById(rootView, id);
                if (tvExigencyDegree == null) {
                    break missingId;
                }

                id = R.id.tv_leave_duration;
                TextView tvLeaveDuration = ViewBindings.findChildViewById(rootView, id);
                if (tvLeaveDuration == null) {
                    break missingId;
                }

                id = R.id.tv_leave_mode;
                TextView tvLeaveMode = ViewBindings.findChildViewById(rootView, id);
                if (tvLeaveMode == null) {
                    break missingId;
                }

                id = R.id.tv_start_time;
                TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
                if (tvStartTime == null) {
                    break missingId;
                }

                id = R.id.tv_submit;
                TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
                if (tvSubmit == null) {
                    break missingId;
                }

                // Reached only when every lookup found its view. The cast throws
                // ClassCastException if the root passed to bind is not a LinearLayout.
                return new ActivityLeaveApprovalBinding((LinearLayout) rootView, etLeaveReason,
                        binding_header, llEndTime, llExigencyDegree, llLeaveMode, llStartTime,
                        rvAccessory, rvApprover, rvCarbonCopy, tvApprover, tvEndTime,
                        tvExigencyDegree, tvLeaveDuration, tvLeaveMode, tvStartTime, tvSubmit);
            }
        }
        // Converts the numeric ID to its package:type/entry resource name, so the message names
        // the view, for example an entry such as tv_submit, instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view is reported as a NullPointerException, so only the message
        // distinguishes one missing ID from another.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
