/*
 * Wraps the inflated fragment_document_types layout and keeps direct references to its back
 * button, back title, list and title views. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or they call bind on a root they already inflated. bind
 * looks up each view by ID and throws as soon as one is absent, so every public field is non-null
 * once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

public final class FragmentDocumentTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  @NonNull
  public final RecyclerView documentsListView;

  @NonNull
  public final TextView titleTextView;

  private FragmentDocumentTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonTitleView,
      @NonNull RecyclerView documentsListView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.documentsListView = documentsListView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attaching so that the addView call below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_document_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so when a check breaks out of the block
      // id holds the first ID not found; for example, if only title_text_view is absent, the first
      // three checks pass and the message names title_text_view.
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

      id = R.id.documents_list_view;
      RecyclerView documentsListView = rootView.findViewById(id);
      if (documentsListView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDocumentTypesBinding((RelativeLayout) rootView, backButton,
          backButtonTitleView, documentsListView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
