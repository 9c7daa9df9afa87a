/*
 * Turns the settings screen layout into a holder of typed view references: seven ConstraintLayout
 * rows, eight ShapeableImageView icons and one MaterialSwitch. Either inflate method builds the
 * tree from R.layout.fragment_settings, optionally attaches it, and passes the root to bind. A
 * caller that already has the view can call bind directly. bind finds every child by id and builds
 * the binding through the private constructor, or throws NullPointerException naming the first
 * absent view. After that, getRoot hands back the root view and the public final fields point into
 * that same tree.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; its type is ConstraintLayout
     * because bind casts the view it was given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor and refers to a view inside rootView's tree
     * that bind found by resource id.
     */
    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clMoreApps;

    @NonNull
    public final ConstraintLayout clNotification;

    @NonNull
    public final ConstraintLayout clPrivacyPolicy;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clRateUs;

    @NonNull
    public final ConstraintLayout clReminder;

    @NonNull
    public final ShapeableImageView ivBack;

    @NonNull
    public final ShapeableImageView ivLanguage;

    @NonNull
    public final ShapeableImageView ivMoreApps;

    @NonNull
    public final ShapeableImageView ivNotification;

    @NonNull
    public final ShapeableImageView ivPrivacyPolicy;

    @NonNull
    public final ShapeableImageView ivProfile;

    @NonNull
    public final ShapeableImageView ivRateUs;

    @NonNull
    public final ShapeableImageView ivReminder;

    /**
     * The only switch in the layout; as a MaterialSwitch it exposes its checked state directly
     * through this reference.
     */
    @NonNull
    public final MaterialSwitch notificationEnable;

    /**
     * Private, so instances come only from bind, which has already confirmed every argument was
     * found; no null checks are repeated here.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clMoreApps,
            @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clPrivacyPolicy,
            @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clRateUs,
            @NonNull ConstraintLayout clReminder, @NonNull ShapeableImageView ivBack,
            @NonNull ShapeableImageView ivLanguage, @NonNull ShapeableImageView ivMoreApps,
            @NonNull ShapeableImageView ivNotification, @NonNull ShapeableImageView ivPrivacyPolicy,
            @NonNull ShapeableImageView ivProfile, @NonNull ShapeableImageView ivRateUs,
            @NonNull ShapeableImageView ivReminder, @NonNull MaterialSwitch notificationEnable) {
        this.rootView = rootView;
        this.clLanguage = clLanguage;
        this.clMoreApps = clMoreApps;
        this.clNotification = clNotification;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clProfile = clProfile;
        this.clRateUs = clRateUs;
        this.clReminder = clReminder;
        this.ivBack = ivBack;
        this.ivLanguage = ivLanguage;
        this.ivMoreApps = ivMoreApps;
        this.ivNotification = ivNotification;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivProfile = ivProfile;
        this.ivRateUs = ivRateUs;
        this.ivReminder = ivReminder;
        this.notificationEnable = notificationEnable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root is inflated on its own, with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent only
        // supplies layout params for the root, and attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in alphabetical order of id name and stop at the first miss. For example, if
        // cl_language and cl_more_apps are found but cl_notification is not, id still holds
        // R.id.cl_notification at the break, so the error names cl_notification and later views
        // are never searched.
        missingId: {
            id = R.id.cl_language;
            // findChildViewById searches rootView's descendants; a view found at this id but not a
            // ConstraintLayout fails with ClassCastException at this assignment instead of being
            // reported as missing.
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.cl_more_apps;
            ConstraintLayout clMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (clMoreApps == null) {
                break missingId;
            }

            id = R.id.cl_notification;
            ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
            if (clNotification == null) {
                break missingId;
            }

            id = R.id.cl_privacy_policy;
            ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.cl_profile;
            ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.cl_rate_us;
            ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
            if (clRateUs == null) {
                break missingId;
            }

            id = R.id.cl_reminder;
            ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
            if (clReminder == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // From here on the lookups expect ShapeableImageView, so each icon id must point at
            // that class or a subclass.
            ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ShapeableImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_more_apps;
            ShapeableImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreApps == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_privacy_policy;
            ShapeableImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_rate_us;
            ShapeableImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }

            id = R.id.iv_reminder;
            ShapeableImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
            if (ivReminder == null) {
                break missingId;
            }

            id = R.id.notification_enable;
            // Last of sixteen lookups; getting past it means every field of the new binding is
            // non-null.
            MaterialSwitch notificationEnable = ViewBindings.findChildViewById(rootView, id);
            if (notificationEnable == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root class
            // throws ClassCastException here, even after all lookups succeeded.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, clLanguage, clMoreApps,
                    clNotification, clPrivacyPolicy, clProfile, clRateUs, clReminder, ivBack,
                    ivLanguage, ivMoreApps, ivNotification, ivPrivacyPolicy, ivProfile, ivRateUs,
                    ivReminder, notificationEnable);
        }
        // Reached only through a break; getResourceName turns the numeric id kept at that moment
        // into its full resource name, so the message names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
