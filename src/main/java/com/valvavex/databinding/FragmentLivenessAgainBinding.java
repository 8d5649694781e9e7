/*
 * Wraps the inflated fragment_liveness_again layout with references to an image, a main panel, a
 * title, two section texts, an instructions text and a retry button with its label. inflate
 * creates the root and hands it to bind, which looks up the eight child views by ID in declaration
 * order and throws as soon as one is absent, so callers can use every public field without null
 * checks. retryButton is held as a RelativeLayout, not a Button.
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

public final class FragmentLivenessAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView againImageView;

  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final TextView recordBeginSection1;

  @NonNull
  public final TextView recordBeginSection2;

  @NonNull
  public final TextView recordBeginTitle;

  @NonNull
  public final TextView recordInstructions;

  /**
   * Typed as a RelativeLayout container; its text lives in the separate retryButtonText view.
   */
  @NonNull
  public final RelativeLayout retryButton;

  @NonNull
  public final TextView retryButtonText;

  private FragmentLivenessAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView againImageView, @NonNull LinearLayout mainPanel,
      @NonNull TextView recordBeginSection1, @NonNull TextView recordBeginSection2,
      @NonNull TextView recordBeginTitle, @NonNull TextView recordInstructions,
      @NonNull RelativeLayout retryButton, @NonNull TextView retryButtonText) {
    this.rootView = rootView;
    this.againImageView = againImageView;
    this.mainPanel = mainPanel;
    this.recordBeginSection1 = recordBeginSection1;
    this.recordBeginSection2 = recordBeginSection2;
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
  public static FragmentLivenessAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the one-argument inflate
    // passes a null parent, so the root then gets no params from a parent.
    View root = inflater.inflate(R.layout.fragment_liveness_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the ID it was seeking.
    missingId: {
      id = R.id.again_image_view;
      ImageView againImageView = rootView.findViewById(id);
      if (againImageView == null) {
        break missingId;
      }

      id = R.id.main_panel;
      LinearLayout mainPanel = rootView.findViewById(id);
      if (mainPanel == null) {
        break missingId;
      }

      // Both section texts are looked up separately; if record_begin_section_1 is found but
      // record_begin_section_2 is not, id equals R.id.record_begin_section_2 at the break and the
      // exception names that view.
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

      return new FragmentLivenessAgainBinding((RelativeLayout) rootView, againImageView, mainPanel,
          recordBeginSection1, recordBeginSection2, recordBeginTitle, recordInstructions,
          retryButton, retryButtonText);
    }
    // The message is built from the resource name of the first absent view, and the error is
    // raised as a NullPointerException, so callers that catch only other exception types will not
    // see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
