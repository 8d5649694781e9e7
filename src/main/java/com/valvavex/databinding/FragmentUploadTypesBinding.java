/*
 * Wraps the fragment_upload_types layout. inflate builds it, and bind finds an ImageView, two
 * TextViews and a RecyclerView under a FrameLayout root and hands them to the private constructor.
 * If any of them is absent, bind throws with the resource name of the first missing ID instead of
 * returning a partial object.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

public final class FragmentUploadTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonTitleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView uploadListView;

  private FragmentUploadTypesBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView backButtonTitleView, @NonNull TextView titleTextView,
      @NonNull RecyclerView uploadListView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonTitleView = backButtonTitleView;
    this.titleTextView = titleTextView;
    this.uploadListView = uploadListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than parent, which is what
    // bind needs. Callers asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.fragment_upload_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadTypesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // findViewById searches the root and all its descendants, and the typed assignment casts the
      // result. A view with this ID but another class therefore fails with ClassCastException
      // rather than the missing-view error.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_title_view;
      TextView backButtonTitleView = rootView.findViewById(id);
      if (backButtonTitleView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upload_list_view;
      RecyclerView uploadListView = rootView.findViewById(id);
      if (uploadListView == null) {
        break missingId;
      }

      // All four children were found; the cast requires a FrameLayout root.
      return new FragmentUploadTypesBinding((FrameLayout) rootView, backButton, backButtonTitleView,
          titleTextView, uploadListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
