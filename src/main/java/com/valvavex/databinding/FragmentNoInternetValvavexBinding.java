/*
 * Works like the other bindings in this package: inflate creates the tree, and bind checks
 * again_button and then record_begin_title before it builds the instance. The record_begin_title
 * constant is the same one the liveness-info binding uses, and here it is looked up only under
 * this layout's root.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

/**
 * Typed references for fragment_no_internet_valvavex: only the retry container and the title
 * text.
 */
public final class FragmentNoInternetValvavexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout againButton;

  @NonNull
  public final TextView recordBeginTitle;

  /**
   * Private, so bind is the only way to construct it; it performs no checks.
   */
  private FragmentNoInternetValvavexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout againButton, @NonNull TextView recordBeginTitle) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.recordBeginTitle = recordBeginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetValvavexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetValvavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_no_internet_valvavex, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetValvavexBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // If again_button is absent, record_begin_title is never looked up, and the message names
    // again_button.
    missingId: {
      id = R.id.again_button;
      RelativeLayout againButton = rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.record_begin_title;
      TextView recordBeginTitle = rootView.findViewById(id);
      if (recordBeginTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new FragmentNoInternetValvavexBinding((RelativeLayout) rootView, againButton,
          recordBeginTitle);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
