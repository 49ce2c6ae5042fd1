/*
 * Binds the activity_launch layout, whose root is a ConstraintLayout, to one typed field for its
 * logo image. inflate builds the tree and passes the root to bind, which looks up img_logo and
 * throws, naming that ID, if it is absent.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. parent only supplies layout params unless attachToParent
        // requests addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one required view, so when the throw below runs, id always holds
            // R.id.img_logo.
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // ConstraintLayout.
            return new ActivityLaunchBinding((ConstraintLayout) rootView, imgLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
