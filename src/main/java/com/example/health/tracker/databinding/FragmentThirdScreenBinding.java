/*
 * Wraps the fragment_third_screen layout, a ConstraintLayout root holding an image view and a
 * heading text view, in a typed holder. inflate builds the tree and passes it to bind. bind finds
 * both children by id and throws NullPointerException naming the first absent one. Otherwise it
 * returns a binding whose getRoot is that root.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentThirdScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView tvHeading;

    private FragmentThirdScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageView, @NonNull MaterialTextView tvHeading) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThirdScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so parent only lends layout params to the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_third_screen, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, and then parent must be non-null because addView
            // is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThirdScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // image_view is looked up before tv_heading, so when both are absent only image_view
        // appears in the error.
        missingId: {
            id = R.id.image_view;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new FragmentThirdScreenBinding((ConstraintLayout) rootView, imageView,
                    tvHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
