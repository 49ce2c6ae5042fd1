/*
 * Maps the activity_leave layout, whose root is a LinearLayout, onto typed fields, so callers
 * reach its views without repeated lookups. Its shape follows the leave-approval binding, but it
 * adds an iv_add_name image and an rv_photos list, and has no exigency-degree row or accessory
 * list. inflate builds the tree and passes the root to bind. bind checks et_leave_reason, then
 * header, which it wraps in a NavigationViewLayoutBinding, then the other thirteen children in
 * field order. It throws, naming the first missing ID, or constructs the binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityLeaveBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind's cast to LinearLayout fixes this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLeaveReason;

    /**
     * A nested binding built from the view under R.id.header, so the views of that layout are
     * reached through its fields.
     */
    @NonNull
    public final NavigationViewLayoutBinding header;

    @NonNull
    public final ImageView ivAddName;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llLeaveMode;

    @NonNull
    public final LinearLayout llStartTime;

    /**
     * rv_approver, rv_carbon_copy and rv_photos are bound as bare RecyclerViews. Adapters and
     * layout managers are left to the caller.
     */
    @NonNull
    public final RecyclerView rvApprover;

    @NonNull
    public final RecyclerView rvCarbonCopy;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final TextView tvApprover;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvLeaveDuration;

    @NonNull
    public final TextView tvLeaveMode;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind once all fifteen lookups have found their views.
     * All fields are final.
     */
    private ActivityLeaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etLeaveReason,
            @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivAddName,
            @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLeaveMode,
            @NonNull LinearLayout llStartTime, @NonNull RecyclerView rvApprover,
            @NonNull RecyclerView rvCarbonCopy, @NonNull RecyclerView rvPhotos,
            @NonNull TextView tvApprover, @NonNull TextView tvEndTime,
            @NonNull TextView tvLeaveDuration, @NonNull TextView tvLeaveMode,
            @NonNull TextView tvStartTime, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etLeaveReason = etLeaveReason;
        this.header = header;
        this.ivAddName = ivAddName;
        this.llEndTime = llEndTime;
        this.llLeaveMode = llLeaveMode;
        this.llStartTime = llStartTime;
        this.rvApprover = rvApprover;
        this.rvCarbonCopy = rvCarbonCopy;
        this.rvPhotos = rvPhotos;
        this.tvApprover = tvApprover;
        this.tvEndTime = tvEndTime;
        this.tvLeaveDuration = tvLeaveDuration;
        this.tvLeaveMode = tvLeaveMode;
        this.tvStartTime = tvStartTime;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout, so a caller can pass it where a LinearLayout is
     * expected without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and returns the layout's own root. parent, when given,
        // supplies layout params only.
        View root = inflater.inflate(R.layout.activity_leave, parent, false);
        // The view is attached by this explicit addView, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeaveBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so at the throw it always names the view whose lookup
        // failed.
        int id;
        // Every failed check breaks to the single throw below this labeled block.
        missingId: {
            // Checked before header, so a layout lacking both reports et_leave_reason.
            id = R.id.et_leave_reason;
            EditText etLeaveReason = ViewBindings.findChildViewById(rootView, id);
            if (etLeaveReason == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other checks, header is tested for presence. When it is absent, the block
            // ends without a break, and control reaches the throw with id equal to R.id.header.
            if (header != null) {
                NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);
                // The remaining lookups run in field order and stop at the first null. If
                // iv_add_name and rv_photos are both absent, only iv_add_name is reported.
                id = R.id.iv_add_name;
                ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
                if (ivAddName == null) {
                    break missingId;
                }

                id = R.id.ll_end_time;
                LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
                if (llEndTime == null) {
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

                id = R.id.rv_photos;
                RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
                if (rvPhotos == null) {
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

                // Reached only after all fifteen lookups succeed. The cast throws
                // ClassCastException when the root is not a LinearLayout.
                return new ActivityLeaveBinding((LinearLayout) rootView, etLeaveReason,
                        binding_header, ivAddName, llEndTime, llLeaveMode, llStartTime, rvApprover,
                        rvCarbonCopy, rvPhotos, tvApprover, tvEndTime, tvLeaveDuration, tvLeaveMode,
                        tvStartTime, tvSubmit);
            }
        }
        // Builds the error text from the full package:type/entry resource name of the missing ID
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
