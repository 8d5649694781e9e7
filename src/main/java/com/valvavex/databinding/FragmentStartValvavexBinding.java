/*
 * Binds the fragment_start_valvavex layout, the smallest of these screens, with two child views.
 * inflate builds the tree, and bind finds loading_panel then loading_view. It returns a binding
 * only when both exist, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.valvavex.subfragments.views.LoadingView;

/**
 * View binding for fragment_start_valvavex, holding only the loading panel and loading view under
 * a RelativeLayout root.
 */
public final class FragmentStartValvavexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LoadingView loadingView;

  private FragmentStartValvavexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingPanel, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartValvavexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartValvavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned View is the layout root. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_start_valvavex, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartValvavexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If both views are missing, the error names loading_panel, because it is checked first.
      id = R.id.loading_panel;
      RelativeLayout loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // loading_view is cast to the app's LoadingView here. In the upload layout the same ID name
      // is bound as a LinearLayout, because each layout is looked up on its own.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentStartValvavexBinding((RelativeLayout) rootView, loadingPanel,
          loadingView);
    }
    // id holds the failed lookup's ID at this point, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
