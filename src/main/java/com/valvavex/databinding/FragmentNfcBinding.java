/*
 * Provides typed fields for the ten views of the fragment_nfc layout under a RelativeLayout root.
 * These include a camera view, a captured-image ImageView and an MrzView inside
 * documentViewHolder. The inflate overloads create the tree and delegate to bind, which resolves
 * each ID in turn and builds the binding only when none is missing. Several IDs, such as
 * back_button, camera_view and title_view, are the same R.id constants used by the liveness and
 * match-photo bindings; each lookup searches only the root passed to bind.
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
import com.valvavex.subfragments.views.MrzView;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentNfcBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it holds the view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView capturedPreview;

  @NonNull
  public final RelativeLayout documentViewHolder;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final RelativeLayout indicatorView;

  @NonNull
  public final MrzView mrzView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView titleView;

  /**
   * Private and unchecked; it relies on bind having found all ten views.
   */
  private FragmentNfcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView backButtonTitleView, @NonNull CameraView cameraView,
      @NonNull ImageView capturedPreview, @NonNull RelativeLayout documentViewHolder,
      @NonNull ImageView indicatorIcon, @NonNull RelativeLayout indicatorView,
      @NonNull MrzView mrzView, @NonNull TextView progressTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cameraView = cameraView;
    this.capturedPreview = capturedPreview;
    this.documentViewHolder = documentViewHolder;
    this.indicatorIcon = indicatorIcon;
    this.indicatorView = indicatorView;
    this.mrzView = mrzView;
    this.progressTextView = progressTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes go unresolved and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind looks
      // up any ID.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // id always holds the ID being tried, so a break reports the first one missing. Example: if
    // captured_preview and mrz_view are both absent, the message names captured_preview, which is
    // checked fourth.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_title_view;
      TextView backButtonTitleView = rootView.findViewById(id);
      if (backButtonTitleView == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.captured_preview;
      ImageView capturedPreview = rootView.findViewById(id);
      if (capturedPreview == null) {
        break missingId;
      }

      id = R.id.document_view_holder;
      RelativeLayout documentViewHolder = rootView.findViewById(id);
      if (documentViewHolder == null) {
        break missingId;
      }

      id = R.id.indicator_icon;
      ImageView indicatorIcon = rootView.findViewById(id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      RelativeLayout indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.mrz_view;
      // A view with this ID that is not an MrzView throws ClassCastException on assignment rather
      // than being reported as missing.
      MrzView mrzView = rootView.findViewById(id);
      if (mrzView == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root only after all lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new FragmentNfcBinding((RelativeLayout) rootView, backButton, backButtonTitleView,
          cameraView, capturedPreview, documentViewHolder, indicatorIcon, indicatorView, mrzView,
          progressTextView, titleView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
