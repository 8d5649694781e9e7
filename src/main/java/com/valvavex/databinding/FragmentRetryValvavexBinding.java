/*
 * Holds typed references to the views of the fragment_retry_valvavex layout, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the ten child IDs in a fixed order and constructs the binding only after
 * every one is found. The first absent ID ends the search and is reported by its resource name.
 * The result never changes after construction, and getRoot hands back the same root that was
 * bound.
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

/**
 * View binding for fragment_retry_valvavex; bind() requires all ten child views and a
 * RelativeLayout root, or it throws.
 */
public final class FragmentRetryValvavexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView againImageView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final TextView recordBeginTitle;

  @NonNull
  public final TextView recordInstructions;

  @NonNull
  public final RelativeLayout retryButton;

  @NonNull
  public final TextView retryButtonText;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentRetryValvavexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView againImageView, @NonNull ImageView backButton,
      @NonNull TextView backButtonTitleView, @NonNull RelativeLayout cancelButton,
      @NonNull TextView cancelButtonText, @NonNull LinearLayout mainPanel,
      @NonNull TextView recordBeginTitle, @NonNull TextView recordInstructions,
      @NonNull RelativeLayout retryButton, @NonNull TextView retryButtonText) {
    this.rootView = rootView;
    this.againImageView = againImageView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.cancelButton = cancelButton;
    this.cancelButtonText = cancelButtonText;
    this.mainPanel = mainPanel;
    this.recordBeginTitle = recordBeginTitle;
    this.recordInstructions = recordInstructions;
    this.retryButton = retryButton;
    this.retryButtonText = retryButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetryValvavexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetryValvavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, and the
    // call returns the layout root rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_retry_valvavex, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetryValvavexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, for example again_image_view before back_button.
      id = R.id.again_image_view;
      // The generic findViewById result is cast on assignment. A view with this ID of another
      // class throws ClassCastException rather than breaking out.
      ImageView againImageView = rootView.findViewById(id);
      if (againImageView == null) {
        break missingId;
      }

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

      id = R.id.cancel_button;
      RelativeLayout cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_text;
      TextView cancelButtonText = rootView.findViewById(id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.main_panel;
      LinearLayout mainPanel = rootView.findViewById(id);
      if (mainPanel == null) {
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

      id = R.id.retry_button;
      RelativeLayout retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_button_text;
      TextView retryButtonText = rootView.findViewById(id);
      if (retryButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // ten children were found.
      return new FragmentRetryValvavexBinding((RelativeLayout) rootView, againImageView,
          backButton, backButtonTitleView, cancelButton, cancelButtonText, mainPanel,
          recordBeginTitle, recordInstructions, retryButton, retryButtonText);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. An ID
    // unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
