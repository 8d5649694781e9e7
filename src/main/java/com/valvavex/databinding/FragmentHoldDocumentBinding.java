/*
 * Wraps the inflated fragment_hold_document layout, holding references to its back controls, a
 * CameraView, the HoldDocumentView stored as faceView with its holder, an indicator icon and
 * panel, and a progress text view. inflate produces the root and hands it to bind, which resolves
 * the eight child views in a fixed order and throws if any is absent, so an instance only exists
 * when all of them were found. The binding keeps no other state; any camera or drawing behavior
 * lives in the views themselves.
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
import com.valvavex.subfragments.views.HoldDocumentView;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentHoldDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final HoldDocumentView faceView;

  @NonNull
  public final RelativeLayout faceViewHolder;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final RelativeLayout indicatorView;

  @NonNull
  public final TextView progressTextView;

  private FragmentHoldDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonTitleView,
      @NonNull CameraView cameraView, @NonNull HoldDocumentView faceView,
      @NonNull RelativeLayout faceViewHolder, @NonNull ImageView indicatorIcon,
      @NonNull RelativeLayout indicatorView, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cameraView = cameraView;
    this.faceView = faceView;
    this.faceViewHolder = faceViewHolder;
    this.indicatorIcon = indicatorIcon;
    this.indicatorView = indicatorView;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matched to parent;
    // attachment, when requested, happens only through addView, which needs parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_hold_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the labeled block can report which
      // view stopped the search; checks run in this order and stop at the first absent view, so
      // only one ID is ever reported.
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

      id = R.id.face_view;
      // findViewById infers its return type from the variable, so a view with this ID that is not
      // a HoldDocumentView fails with ClassCastException rather than returning null.
      HoldDocumentView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.face_view_holder;
      RelativeLayout faceViewHolder = rootView.findViewById(id);
      if (faceViewHolder == null) {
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

      id = R.id.progress_text_view;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      return new FragmentHoldDocumentBinding((RelativeLayout) rootView, backButton,
          backButtonTitleView, cameraView, faceView, faceViewHolder, indicatorIcon, indicatorView,
          progressTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads like
    // package:id/face_view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
