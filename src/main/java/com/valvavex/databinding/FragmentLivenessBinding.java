/*
 * Holds typed references to the nineteen views of the fragment_liveness layout, along with its
 * RelativeLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, and bind is the only code that calls the private
 * constructor. bind checks every required ID in a fixed order and stops at the first one it cannot
 * find, so a binding that is returned never holds a null field. All fields are final, so the
 * references cannot change once the binding exists.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.valvavex.subfragments.views.FaceView;
import com.valvavex.subfragments.views.LoadingView;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentLivenessBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the same view object that bind
   * received, cast to RelativeLayout.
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
  public final FaceView faceView;

  @NonNull
  public final RelativeLayout faceViewHolder;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final RelativeLayout indicatorView;

  /**
   * Both FragmentContainerView fields are only located here; this class puts nothing into them.
   */
  @NonNull
  public final FragmentContainerView livenessInfoContainer;

  @NonNull
  public final RelativeLayout livenessInstructions2;

  @NonNull
  public final ImageView livenessInstructions2ImageView;

  @NonNull
  public final TextView livenessInstructions2TextView;

  @NonNull
  public final FragmentContainerView livenessInstructionsContainer;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LoadingView loadingViewIcon;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Private and free of checks: it stores each argument as given and relies on bind to have
   * rejected missing views first.
   */
  private FragmentLivenessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView backButtonTitleView, @NonNull CameraView cameraView,
      @NonNull FaceView faceView, @NonNull RelativeLayout faceViewHolder,
      @NonNull ImageView indicatorIcon, @NonNull RelativeLayout indicatorView,
      @NonNull FragmentContainerView livenessInfoContainer,
      @NonNull RelativeLayout livenessInstructions2,
      @NonNull ImageView livenessInstructions2ImageView,
      @NonNull TextView livenessInstructions2TextView,
      @NonNull FragmentContainerView livenessInstructionsContainer,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView loadingTextView,
      @NonNull LinearLayout loadingView, @NonNull LoadingView loadingViewIcon,
      @NonNull TextView progressTextView, @NonNull TextView titleView,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cameraView = cameraView;
    this.faceView = faceView;
    this.faceViewHolder = faceViewHolder;
    this.indicatorIcon = indicatorIcon;
    this.indicatorView = indicatorView;
    this.livenessInfoContainer = livenessInfoContainer;
    this.livenessInstructions2 = livenessInstructions2;
    this.livenessInstructions2ImageView = livenessInstructions2ImageView;
    this.livenessInstructions2TextView = livenessInstructions2TextView;
    this.livenessInstructionsContainer = livenessInstructionsContainer;
    this.loadingPanel = loadingPanel;
    this.loadingTextView = loadingTextView;
    this.loadingView = loadingView;
    this.loadingViewIcon = loadingViewIcon;
    this.progressTextView = progressTextView;
    this.titleView = titleView;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the inflater has nothing to resolve the root's layout_* attributes
    // against, and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, whatever the
      // @Nullable says. The root is added before bind runs, so if an ID is missing, the root stays
      // attached to parent when the exception escapes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. Example: if
    // face_view and title_view are both absent, the break happens at face_view, which is checked
    // fourth, and title_view is never looked up.
    missingId: {
      id = R.id.back_button;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but of another class throws
      // ClassCastException instead of reaching the break.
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
      FaceView faceView = rootView.findViewById(id);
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

      id = R.id.liveness_info_container;
      FragmentContainerView livenessInfoContainer = rootView.findViewById(id);
      if (livenessInfoContainer == null) {
        break missingId;
      }

      id = R.id.liveness_instructions_2;
      RelativeLayout livenessInstructions2 = rootView.findViewById(id);
      if (livenessInstructions2 == null) {
        break missingId;
      }

      id = R.id.liveness_instructions_2_image_view;
      ImageView livenessInstructions2ImageView = rootView.findViewById(id);
      if (livenessInstructions2ImageView == null) {
        break missingId;
      }

      id = R.id.liveness_instructions_2_text_view;
      TextView livenessInstructions2TextView = rootView.findViewById(id);
      if (livenessInstructions2TextView == null) {
        break missingId;
      }

      id = R.id.liveness_instructions_container;
      FragmentContainerView livenessInstructionsContainer = rootView.findViewById(id);
      if (livenessInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      RelativeLayout loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.loading_text_view;
      TextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_view_icon;
      LoadingView loadingViewIcon = rootView.findViewById(id);
      if (loadingViewIcon == null) {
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

      id = R.id.video_progress;
      ProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nineteen lookups succeed, so a root of
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentLivenessBinding((RelativeLayout) rootView, backButton, backButtonTitleView,
          cameraView, faceView, faceViewHolder, indicatorIcon, indicatorView, livenessInfoContainer,
          livenessInstructions2, livenessInstructions2ImageView, livenessInstructions2TextView,
          livenessInstructionsContainer, loadingPanel, loadingTextView, loadingView, loadingViewIcon,
          progressTextView, titleView, videoProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/video_progress. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
