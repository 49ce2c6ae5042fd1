/*
 * Maps the activity_job_skill_level_sure_audit layout onto typed fields, so callers reach its
 * views without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree it already has. bind looks up
 * each required child by ID in a fixed order. It then either hands all of them to the private
 * constructor or throws, naming the first ID it could not find. The header child is wrapped in its
 * own NavigationViewLayoutBinding, so the views of the nested layout are reached through header's
 * fields.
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

public final class ActivityJobSkillLevelSureAuditBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its RelativeLayout type is why bind casts the
     * root view before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a raw View. bind wraps the view found under R.id.header with
     * NavigationViewLayoutBinding.bind before storing it here.
     */
    @NonNull
    public final NavigationViewLayoutBinding header;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * The three RecyclerView fields hold only the views. No adapter or layout manager is set here,
     * so no rows appear until the caller attaches them.
     */
    @NonNull
    public final RecyclerView rvApprover;

    @NonNull
    public final RecyclerView rvAttachment;

    @NonNull
    public final RecyclerView rvCarbonCopy;

    @NonNull
    public final TextView tvApplyPerson;

    @NonNull
    public final TextView tvApplyPersonSex;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvApprover;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvExaminationCourse;

    @NonNull
    public final TextView tvExaminationType;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLinkPhone;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument was found. The fields are final and are not reassigned after this point.
     */
    private ActivityJobSkillLevelSureAuditBinding(@NonNull RelativeLayout rootView,
            @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvAttachment,
            @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApplyPerson,
            @NonNull TextView tvApplyPersonSex, @NonNull TextView tvApplyTime,
            @NonNull TextView tvApprover, @NonNull TextView tvCompanyName,
            @NonNull TextView tvExaminationCourse, @NonNull TextView tvExaminationType,
            @NonNull TextView tvIdNumber, @NonNull TextView tvLevel, @NonNull TextView tvLinkPhone,
            @NonNull TextView tvNo, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.header = header;
        this.llBottom = llBottom;
        this.rvApprover = rvApprover;
        this.rvAttachment = rvAttachment;
        this.rvCarbonCopy = rvCarbonCopy;
        this.tvApplyPerson = tvApplyPerson;
        this.tvApplyPersonSex = tvApplyPersonSex;
        this.tvApplyTime = tvApplyTime;
        this.tvApprover = tvApprover;
        this.tvCompanyName = tvCompanyName;
        this.tvExaminationCourse = tvExaminationCourse;
        this.tvExaminationType = tvExaminationType;
        this.tvIdNumber = tvIdNumber;
        this.tvLevel = tvLevel;
        this.tvLinkPhone = tvLinkPhone;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so a caller such as
     * setContentView(binding.getRoot()) needs no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. The XML root's layout params then have no parent to resolve against, and
     * the result is attached nowhere.
     */
    @NonNull
    public static ActivityJobSkillLevelSureAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobSkillLevelSureAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is always the layout's own root. parent
        // still supplies the layout params when it is given.
        View root = inflater.inflate(R.layout.activity_job_skill_level_sure_audit, parent, false);
        // Attaching is a separate addView call, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobSkillLevelSureAuditBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup. On any exit from the missingId block, it
        // therefore names the view that was not found.
        int id;
        // Labeled block: each failed lookup uses break missingId to jump straight to the throw
        // below, instead of repeating the error code at every check.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other checks, header is tested for presence. If it is absent, the if body
            // is skipped and the block ends without returning. Control then falls through to the
            // throw with id still equal to R.id.header.
            if (header != null) {
                NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);
                // The lookups run in field order and stop at the first failure. If both ll_bottom
                // and rv_attachment were missing, only ll_bottom would be reported.
                id = R.id.ll_bottom;
                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                if (llBottom == null) {
                    break missingId;
                }

                id = R.id.rv_approver;
                RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
                if (rvApprover == null) {
                    break missingId;
                }

                id = R.id.rv_attachment;
                RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
                if (rvAttachment == null) {
                    break missingId;
                }

                id = R.id.rv_carbon_copy;
                RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
                if (rvCarbonCopy == null) {
                    break missingId;
                }

                id = R.id.tv_apply_person;
                TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
                if (tvApplyPerson == null) {
                    break missingId;
                }

                id = R.id.tv_apply_person_sex;
                TextView tvApplyPersonSex = ViewBindings.findChildViewById(rootView, id);
                if (tvApplyPersonSex == null) {
                    break missingId;
                }

                id = R.id.tv_apply_time;
                TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
                if (tvApplyTime == null) {
                    break missingId;
                }

                id = R.id.tv_approver;
                TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
                if (tvApprover == null) {
                    break missingId;
                }

                id = R.id.tv_company_name;
                TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
                if (tvCompanyName == null) {
                    break missingId;
                }

                id = R.id.tv_examination_course;
                TextView tvExaminationCourse = ViewBindings.findChildViewById(rootView, id);
                if (tvExaminationCourse == null) {
                    break missingId;
                }

                id = R.id.tv_examination_type;
                TextView tvExaminationType = ViewBindings.findChildViewById(rootView, id);
                if (tvExaminationType == null) {
                    break missingId;
                }

                id = R.id.tv_id_number;
                TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvIdNumber == null) {
                    break missingId;
                }

                id = R.id.tv_level;
                TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                if (tvLevel == null) {
                    break missingId;
                }

                id = R.id.tv_link_phone;
                TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
                if (tvLinkPhone == null) {
                    break missingId;
                }

                id = R.id.tv_no;
                TextView tvNo = ViewBindings.findChildViewById(rootView, id);
                if (tvNo == null) {
                    break missingId;
                }

                id = R.id.tv_yes;
                TextView tvYes = ViewBindings.findChildViewById(rootView, id);
                if (tvYes == null) {
                    break missingId;
                }

                // Reached only when all seventeen lookups succeeded. The cast throws
                // ClassCastException if the given root is not a RelativeLayout, for example when
                // bind is called on the root of another layout.
                return new ActivityJobSkillLevelSureAuditBinding((RelativeLayout) rootView,
                        binding_header, llBottom, rvApprover, rvAttachment, rvCarbonCopy,
                        tvApplyPerson, tvApplyPersonSex, tvApplyTime, tvApprover, tvCompanyName,
                        tvExaminationCourse, tvExaminationType, tvIdNumber, tvLevel, tvLinkPhone,
                        tvNo, tvYes);
            }
        }
        // Turns the numeric ID into its full resource name in the package:type/entry form. The
        // message then ends in something like id/tv_level rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as the same NullPointerException type, and only the message
        // tells which ID was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
