/*
 * Binds the thirteen views of the fragment_match_photo layout under a RelativeLayout root. It
 * checks the same IDs as the liveness binding in this package, minus the two fragment containers,
 * the liveness_instructions_2 views and video_progress. Because each lookup is limited to the root
 * that is passed in, sharing R.id constants between layouts causes no clash. Both inflate
 * overloads end in bind, which builds an instance only when all thirteen views are found and
 * otherwise throws, naming the first missing ID.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.valvavex.subfragments.views.FaceView;
import com.valvavex.subfragments.views.LoadingView;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentMatchPhotoBinding implements ViewBinding {
  /**
   * Private; the root is reached through getRoot and is the view that bind was given.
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

  /**
   * Private, so only bind can create an instance; it copies the references and checks nothing.
   */
  private FragmentMatchPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonTitleView,
      @NonNull CameraView cameraView, @NonNull FaceView faceView,
      @NonNull RelativeLayout faceViewHolder, @NonNull ImageView indicatorIcon,
      @NonNull RelativeLayout indicatorView, @NonNull RelativeLayout loadingPanel,
      @NonNull TextView loadingTextView, @NonNull LinearLayout loadingView,
      @NonNull LoadingView loadingViewIcon, @NonNull TextView progressTextView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cameraView = cameraView;
    this.faceView = faceView;
    this.faceViewHolder = faceViewHolder;
    this.indicatorIcon = indicatorIcon;
    this.indicatorView = indicatorView;
    this.loadingPanel = loadingPanel;
    this.loadingTextView = loadingTextView;
    this.loadingView = loadingView;
    this.loadingViewIcon = loadingViewIcon;
    this.progressTextView = progressTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout rather than the plain View of the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentMatchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved, and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is given, it only supplies layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_match_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException. The root is attached before bind runs, so it stays attached even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // Example: a layout lacking loading_panel and title_view reports loading_panel, since it is
    // checked eighth and title_view last.
    missingId: {
      id = R.id.back_button;
      // The generic findViewById result is cast to ImageView on assignment, so a view of the wrong
      // class with this ID throws ClassCastException instead of being reported as missing.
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

      // The RelativeLayout cast is reached only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMatchPhotoBinding((RelativeLayout) rootView, backButton,
          backButtonTitleView, cameraView, faceView, faceViewHolder, indicatorIcon, indicatorView,
          loadingPanel, loadingTextView, loadingView, loadingViewIcon, progressTextView, titleView);
    }
    // Turns the numeric id into its package:type/entry name for the message; an id these resources
    // do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
