/*
 * Binds the valvavex_pin_input layout. inflate builds the view tree, bind looks up the four
 * EditTexts by ID in digit order, and the private constructor stores them with the LinearLayout
 * root, so an instance exists only when all four were found.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;

/**
 * Typed handle to the four one-digit entry fields of valvavex_pin_input, held in order as
 * otpDigit1 to otpDigit4 inside a LinearLayout root.
 */
public final class ValvavexPinInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  /**
   * Only bind calls this, after each EditText has passed its null check.
   */
  private ValvavexPinInputBinding(@NonNull LinearLayout rootView, @NonNull EditText otpDigit1,
      @NonNull EditText otpDigit2, @NonNull EditText otpDigit3, @NonNull EditText otpDigit4) {
    this.rootView = rootView;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValvavexPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValvavexPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, not parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.valvavex_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValvavexPinInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent field, so if otpDigit2 and otpDigit4 are both missing,
      // the exception names otpDigit2 only.
      id = R.id.otpDigit1;
      EditText otpDigit1 = rootView.findViewById(id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      EditText otpDigit2 = rootView.findViewById(id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      EditText otpDigit3 = rootView.findViewById(id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      EditText otpDigit4 = rootView.findViewById(id);
      if (otpDigit4 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ValvavexPinInputBinding((LinearLayout) rootView, otpDigit1, otpDigit2, otpDigit3,
          otpDigit4);
    }
    // Only reachable by break, which leaves id as the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
