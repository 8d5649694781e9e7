/*
 * Gives typed access to the eight child views of the fragment_upload_document_valvavex layout.
 * These include a FragmentContainerView that can host a nested fragment, and a loading area made
 * of a panel, text, container and LoadingView icon. inflate builds the tree and always passes it
 * to bind. bind resolves the IDs in order and constructs the binding only when all are found;
 * otherwise it reports the first absent ID by name.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.valvavex.subfragments.views.LoadingView;

/**
 * View binding for fragment_upload_document_valvavex; bind() demands all eight child views and a
 * RelativeLayout root.
 */
public final class FragmentUploadDocumentValvavexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  /**
   * Holds the container view itself. Whatever fragment is placed inside it is managed elsewhere,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView loadingTextView;

  /**
   * Typed LinearLayout for this layout's loading_view. The same ID name is a LoadingView in
   * fragment_start_valvavex, and each binding casts to its own layout's class.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LoadingView loadingViewIcon;

  @NonNull
  public final ImageView uploadPreview;

  /**
   * Private, so only bind creates instances, after every one of the eight lookups has returned
   * non-null.
   */
  private FragmentUploadDocumentValvavexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonTitleView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout loadingPanel,
      @NonNull TextView loadingTextView, @NonNull LinearLayout loadingView,
      @NonNull LoadingView loadingViewIcon, @NonNull ImageView uploadPreview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.fragmentContainerView = fragmentContainerView;
    this.loadingPanel = loadingPanel;
    this.loadingTextView = loadingTextView;
    this.loadingView = loadingView;
    this.loadingViewIcon = loadingViewIcon;
    this.uploadPreview = uploadPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocumentValvavexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentValvavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means this returns the inflated root, which is what bind needs. The
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_upload_document_valvavex, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentValvavexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go in this order, so the reported name is the earliest missing view, back_button
      // ahead of the others.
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

      id = R.id.fragment_container_view;
      // The assignment casts the result. A fragment_container_view of a different class throws
      // ClassCastException.
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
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

      id = R.id.upload_preview;
      ImageView uploadPreview = rootView.findViewById(id);
      if (uploadPreview == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check. A root of another class fails here even when
      // all children were found.
      return new FragmentUploadDocumentValvavexBinding((RelativeLayout) rootView, backButton,
          backButtonTitleView, fragmentContainerView, loadingPanel, loadingTextView, loadingView,
          loadingViewIcon, uploadPreview);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
