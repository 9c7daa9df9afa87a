/*
 * Binds R.layout.fragment_language: a root ConstraintLayout with a MaterialButton, a nested
 * ConstraintLayout, a RecyclerView and a title text view. inflate expands the layout and hands the
 * tree to bind. bind returns an instance only when all four ids resolve, so every public field is
 * non-null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clLang;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so bind, which has already null-checked each view, is the only way to build an
   * instance.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clLang, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clLang = clLang;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // Ids are checked in the order btn_save, cl_lang, recycler_view, text_view_title. For example,
    // a missing cl_lang stops the search there, and the error names cl_lang even if later views
    // are also absent.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_lang;
      ConstraintLayout clLang = ViewBindings.findChildViewById(rootView, id);
      if (clLang == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnSave, clLang, recyclerView,
          textViewTitle);
    }
    // The message carries the resource name of the id that was being searched when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
