/*
 * Binds the fragment_upload_result layout, giving typed fields for its again and continue buttons
 * with their texts, an image preview, a result icon, a message and the main panel. inflate creates
 * the view tree and passes its root to bind. bind looks up the eight IDs in sequence and stops at
 * the first one it cannot find. That ID is reported by name in a NullPointerException. A complete
 * set yields an immutable binding whose getRoot returns the bound RelativeLayout.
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
 * Each instance is tied to the one view tree passed to bind. Binding another inflated tree
 * produces a separate object.
 */
public final class FragmentUploadResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout againButton;

  @NonNull
  public final TextView againButtonTextView;

  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final TextView continueButtonTextView;

  @NonNull
  public final ImageView imagePreviewView;

  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final ImageView resultIconView;

  @NonNull
  public final TextView resultMessageView;

  /**
   * Private, so every field of a returned instance has already been null-checked in bind.
   */
  private FragmentUploadResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout againButton, @NonNull TextView againButtonTextView,
      @NonNull RelativeLayout continueButton, @NonNull TextView continueButtonTextView,
      @NonNull ImageView imagePreviewView, @NonNull LinearLayout mainPanel,
      @NonNull ImageView resultIconView, @NonNull TextView resultMessageView) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.againButtonTextView = againButtonTextView;
    this.continueButton = continueButton;
    this.continueButtonTextView = continueButtonTextView;
    this.imagePreviewView = imagePreviewView;
    this.mainPanel = mainPanel;
    this.resultIconView = resultIconView;
    this.resultMessageView = resultMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned standalone without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the layout root for bind. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_upload_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The again_button is checked first, so it is the name reported when it and later views are
      // all absent.
      id = R.id.again_button;
      RelativeLayout againButton = rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.again_button_text_view;
      TextView againButtonTextView = rootView.findViewById(id);
      if (againButtonTextView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      RelativeLayout continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_text_view;
      TextView continueButtonTextView = rootView.findViewById(id);
      if (continueButtonTextView == null) {
        break missingId;
      }

      id = R.id.image_preview_view;
      ImageView imagePreviewView = rootView.findViewById(id);
      if (imagePreviewView == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants. The main_panel ID, which the
      // retry layout also uses, resolves to this tree's view.
      id = R.id.main_panel;
      LinearLayout mainPanel = rootView.findViewById(id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.result_icon_view;
      ImageView resultIconView = rootView.findViewById(id);
      if (resultIconView == null) {
        break missingId;
      }

      id = R.id.result_message_view;
      TextView resultMessageView = rootView.findViewById(id);
      if (resultMessageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // lookups succeeded.
      return new FragmentUploadResultBinding((RelativeLayout) rootView, againButton,
          againButtonTextView, continueButton, continueButtonTextView, imagePreviewView, mainPanel,
          resultIconView, resultMessageView);
    }
    // Only the labeled break reaches here, leaving id set to the missing view's ID, which
    // getResourceName turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
