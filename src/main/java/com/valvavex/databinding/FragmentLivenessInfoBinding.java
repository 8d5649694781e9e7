/*
 * Gives typed access to the ten views of the fragment_liveness_info layout under its
 * RelativeLayout root. Either inflate overload creates the tree and passes it to bind. bind alone
 * calls the private constructor, and only after every ID has resolved, so no field of a returned
 * binding is null. agreeButton is a RelativeLayout while readyButton is a TextView, so code that
 * reacts to these two controls deals with different widget classes.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

public final class FragmentLivenessInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeButton;

  @NonNull
  public final ImageView neutralFaceIconView;

  @NonNull
  public final ImageView neutralFaceIconView2;

  @NonNull
  public final TextView readyButton;

  @NonNull
  public final TextView recordBeginSection1;

  @NonNull
  public final TextView recordBeginSection2;

  @NonNull
  public final TextView recordBeginSection3;

  @NonNull
  public final TextView recordBeginTitle;

  @NonNull
  public final TextView recordInstructions;

  @NonNull
  public final ImageView smileFaceIconView;

  /**
   * Private with no checks of its own; bind has already verified that each argument was found.
   */
  private FragmentLivenessInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeButton, @NonNull ImageView neutralFaceIconView,
      @NonNull ImageView neutralFaceIconView2, @NonNull TextView readyButton,
      @NonNull TextView recordBeginSection1, @NonNull TextView recordBeginSection2,
      @NonNull TextView recordBeginSection3, @NonNull TextView recordBeginTitle,
      @NonNull TextView recordInstructions, @NonNull ImageView smileFaceIconView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.neutralFaceIconView = neutralFaceIconView;
    this.neutralFaceIconView2 = neutralFaceIconView2;
    this.readyButton = readyButton;
    this.recordBeginSection1 = recordBeginSection1;
    this.recordBeginSection2 = recordBeginSection2;
    this.recordBeginSection3 = recordBeginSection3;
    this.recordBeginTitle = recordBeginTitle;
    this.recordInstructions = recordInstructions;
    this.smileFaceIconView = smileFaceIconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root as a RelativeLayout, which narrows the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentLivenessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not resolved and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so that the parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.fragment_liveness_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here. The view is added
      // before bind checks any ID.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // id keeps the last ID tried, so the error names the first missing view. Example: if only
    // smile_face_icon_view is absent, all nine earlier lookups succeed and the message names
    // smile_face_icon_view.
    missingId: {
      id = R.id.agree_button;
      RelativeLayout agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.neutral_face_icon_view;
      ImageView neutralFaceIconView = rootView.findViewById(id);
      if (neutralFaceIconView == null) {
        break missingId;
      }

      id = R.id.neutral_face_icon_view_2;
      ImageView neutralFaceIconView2 = rootView.findViewById(id);
      if (neutralFaceIconView2 == null) {
        break missingId;
      }

      id = R.id.ready_button;
      // If the view with this ID is not a TextView, the assignment throws ClassCastException
      // rather than breaking out of the block.
      TextView readyButton = rootView.findViewById(id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.record_begin_section_1;
      TextView recordBeginSection1 = rootView.findViewById(id);
      if (recordBeginSection1 == null) {
        break missingId;
      }

      id = R.id.record_begin_section_2;
      TextView recordBeginSection2 = rootView.findViewById(id);
      if (recordBeginSection2 == null) {
        break missingId;
      }

      id = R.id.record_begin_section_3;
      TextView recordBeginSection3 = rootView.findViewById(id);
      if (recordBeginSection3 == null) {
        break missingId;
      }

      id = R.id.record_begin_title;
      TextView recordBeginTitle = rootView.findViewById(id);
      if (recordBeginTitle == null) {
        break missingId;
      }

      id = R.id.record_instructions;
      TextView recordInstructions = rootView.findViewById(id);
      if (recordInstructions == null) {
        break missingId;
      }

      id = R.id.smile_face_icon_view;
      ImageView smileFaceIconView = rootView.findViewById(id);
      if (smileFaceIconView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups pass; any other root class
      // throws ClassCastException here.
      return new FragmentLivenessInfoBinding((RelativeLayout) rootView, agreeButton,
          neutralFaceIconView, neutralFaceIconView2, readyButton, recordBeginSection1,
          recordBeginSection2, recordBeginSection3, recordBeginTitle, recordInstructions,
          smileFaceIconView);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // shows which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
