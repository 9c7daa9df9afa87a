/*
 * Binds the fragment_water_in_take_history layout, a ConstraintLayout root with a back icon and a
 * RecyclerView, to typed fields. inflate builds the tree and hands it to bind. bind finds both
 * children by id and throws NullPointerException naming the first absent one, or returns a binding
 * whose getRoot is the root it received.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentWaterInTakeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentWaterInTakeHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaterInTakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaterInTakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only lends layout params; attaching is done by
        // the addView below.
        View root = inflater.inflate(R.layout.fragment_water_in_take_history, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, which then needs a non-null parent because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterInTakeHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // iv_back is looked up before recycler_view, so when both are absent the error names only
        // iv_back.
        missingId: {
            id = R.id.iv_back;
            ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // A view at recycler_view that is not a RecyclerView throws ClassCastException here
            // rather than being reported as missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentWaterInTakeHistoryBinding((ConstraintLayout) rootView, ivBack,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
