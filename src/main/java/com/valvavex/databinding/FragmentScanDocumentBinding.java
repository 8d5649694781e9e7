/*
 * Collects the eleven child views of the fragment_scan_document layout, including a CameraView
 * from the otaliastudios cameraview library and the app's DocumentView. The views sit under a
 * RelativeLayout root. inflate creates the tree and always delegates to bind. bind checks each ID
 * in turn and throws a NullPointerException naming the first one it cannot find. Only when all
 * eleven are present does it call the private constructor, so every public field of a returned
 * binding is non-null.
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
import com.valvavex.subfragments.views.DocumentView;
import com.otaliastudios.cameraview.CameraView;

/**
 * One instance belongs to one inflated tree. Binding another root yields a separate object whose
 * fields point at that tree's views.
 */
public final class FragmentScanDocumentBinding implements ViewBinding {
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
  public final DocumentView documentView;

  @NonNull
  public final RelativeLayout documentViewHolder;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final RelativeLayout indicatorView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView titleView;

  /**
   * Reachable only from bind, which guarantees none of the twelve references is null.
   */
  private FragmentScanDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonTitleView,
      @NonNull CameraView cameraView, @NonNull ImageView capturedPreview,
      @NonNull DocumentView documentView, @NonNull RelativeLayout documentViewHolder,
      @NonNull ImageView indicatorIcon, @NonNull RelativeLayout indicatorView,
      @NonNull TextView progressTextView, @NonNull TextView sizeTextView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cameraView = cameraView;
    this.capturedPreview = capturedPreview;
    this.documentView = documentView;
    this.documentViewHolder = documentViewHolder;
    this.indicatorIcon = indicatorIcon;
    this.indicatorView = indicatorView;
    this.progressTextView = progressTextView;
    this.sizeTextView = sizeTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root that bind
    // expects. Had the inflater attached it, the parent would have been returned and bound
    // instead.
    View root = inflater.inflate(R.layout.fragment_scan_document, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so attachToParent true with a null parent
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so at a break the variable already names the view
      // that was not found.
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
      // Assigning to CameraView casts the found view. A camera_view of another class throws
      // ClassCastException here, not the missing-view error.
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.captured_preview;
      ImageView capturedPreview = rootView.findViewById(id);
      if (capturedPreview == null) {
        break missingId;
      }

      id = R.id.document_view;
      // DocumentView is an app class, so its layout entry must use that class for this assignment
      // to succeed.
      DocumentView documentView = rootView.findViewById(id);
      if (documentView == null) {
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

      id = R.id.progress_text_view;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.size_text_view;
      TextView sizeTextView = rootView.findViewById(id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails with ClassCastException if
      // the root is a different layout type.
      return new FragmentScanDocumentBinding((RelativeLayout) rootView, backButton,
          backButtonTitleView, cameraView, capturedPreview, documentView, documentViewHolder,
          indicatorIcon, indicatorView, progressTextView, sizeTextView, titleView);
    }
    // Only the labeled break reaches this line, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
