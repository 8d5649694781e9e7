/*
 * Gives callers direct, typed access to the ten child views of the fragment_upload_step layout (a
 * LinearLayout, a RelativeLayout and eight TextViews) beneath a RelativeLayout root. Either
 * inflate overload builds the layout and passes its root to bind. bind looks each child up by ID
 * in a fixed order and either returns a complete instance or throws, naming the first ID it could
 * not find. Because only bind reaches the private constructor, every public field of an existing
 * instance holds a view that was found.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

public final class FragmentUploadStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final TextView numerationCard1;

  @NonNull
  public final TextView numerationCard2;

  @NonNull
  public final TextView numerationCard3;

  @NonNull
  public final RelativeLayout uploadButton;

  @NonNull
  public final TextView uploadButtonTextView;

  @NonNull
  public final TextView uploadInstructions1;

  @NonNull
  public final TextView uploadInstructions2;

  @NonNull
  public final TextView uploadInstructions3;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all its null
   * checks pass.
   */
  private FragmentUploadStepBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainPanel, @NonNull TextView numerationCard1,
      @NonNull TextView numerationCard2, @NonNull TextView numerationCard3,
      @NonNull RelativeLayout uploadButton, @NonNull TextView uploadButtonTextView,
      @NonNull TextView uploadInstructions1, @NonNull TextView uploadInstructions2,
      @NonNull TextView uploadInstructions3, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.mainPanel = mainPanel;
    this.numerationCard1 = numerationCard1;
    this.numerationCard2 = numerationCard2;
    this.numerationCard3 = numerationCard3;
    this.uploadButton = uploadButton;
    this.uploadButtonTextView = uploadButtonTextView;
    this.uploadInstructions1 = uploadInstructions1;
    this.uploadInstructions2 = uploadInstructions2;
    this.uploadInstructions3 = uploadInstructions3;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from it, but attach
    // is always false so that the inflated view itself comes back. With true the inflater would
    // return the parent, and bind would search that instead. Passing attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadStepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.main_panel;
      // Checks run in field order and stop at the first miss. If numeration_card_2 and
      // upload_title are both absent, the message names numeration_card_2.
      LinearLayout mainPanel = rootView.findViewById(id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.numeration_card_1;
      TextView numerationCard1 = rootView.findViewById(id);
      if (numerationCard1 == null) {
        break missingId;
      }

      id = R.id.numeration_card_2;
      TextView numerationCard2 = rootView.findViewById(id);
      if (numerationCard2 == null) {
        break missingId;
      }

      id = R.id.numeration_card_3;
      TextView numerationCard3 = rootView.findViewById(id);
      if (numerationCard3 == null) {
        break missingId;
      }

      id = R.id.upload_button;
      RelativeLayout uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.upload_button_text_view;
      TextView uploadButtonTextView = rootView.findViewById(id);
      if (uploadButtonTextView == null) {
        break missingId;
      }

      id = R.id.upload_instructions_1;
      TextView uploadInstructions1 = rootView.findViewById(id);
      if (uploadInstructions1 == null) {
        break missingId;
      }

      id = R.id.upload_instructions_2;
      TextView uploadInstructions2 = rootView.findViewById(id);
      if (uploadInstructions2 == null) {
        break missingId;
      }

      id = R.id.upload_instructions_3;
      TextView uploadInstructions3 = rootView.findViewById(id);
      if (uploadInstructions3 == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = rootView.findViewById(id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the root itself to be a
      // RelativeLayout.
      return new FragmentUploadStepBinding((RelativeLayout) rootView, mainPanel, numerationCard1,
          numerationCard2, numerationCard3, uploadButton, uploadButtonTextView, uploadInstructions1,
          uploadInstructions2, uploadInstructions3, uploadTitle);
    }
    // Only a break reaches here, so id still holds the ID that failed, rendered by getResourceName
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
