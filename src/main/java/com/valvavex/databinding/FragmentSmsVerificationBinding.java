/*
 * Gathers the fourteen child views of the fragment_sms_verification layout under a FrameLayout
 * root. The children include an AppCompatEditText for the phone number, the app's
 * ValvavexOneTimePasswordView for the code, and buttons, error texts and timer views. inflate
 * builds the view tree and hands it to bind. bind searches for each ID in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find. The binding never changes after construction.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.valvavex.subfragments.views.ValvavexOneTimePasswordView;

/**
 * The field types mix AppCompat and framework widgets. The class of each element in the layout
 * must match its field type, since every lookup result is cast on assignment.
 */
public final class FragmentSmsVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout btnGetCode;

  @NonNull
  public final FrameLayout btnResendCode;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText etPhoneNumberInput;

  @NonNull
  public final FrameLayout pbLoading;

  @NonNull
  public final ValvavexOneTimePasswordView pinInput;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewTimer;

  /**
   * Private, so an instance exists only after bind has confirmed all fourteen views are present.
   */
  private FragmentSmsVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout btnGetCode,
      @NonNull FrameLayout btnResendCode, @NonNull LinearLayout container,
      @NonNull AppCompatEditText etPhoneNumberInput, @NonNull FrameLayout pbLoading,
      @NonNull ValvavexOneTimePasswordView pinInput, @NonNull TextView tvGetCode,
      @NonNull TextView tvNumberError, @NonNull TextView tvPinError,
      @NonNull AppCompatTextView tvSubTitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewTimer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnGetCode = btnGetCode;
    this.btnResendCode = btnResendCode;
    this.container = container;
    this.etPhoneNumberInput = etPhoneNumberInput;
    this.pbLoading = pbLoading;
    this.pinInput = pinInput;
    this.tvGetCode = tvGetCode;
    this.tvNumberError = tvNumberError;
    this.tvPinError = tvPinError;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewTimer = viewTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, since the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The attach flag is false so that
    // the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sms_verification, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent to avoid
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which name is reported when several views are absent.
      // back_button is checked first and viewTimer last.
      id = R.id.back_button;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case and camelCase names. Each reference must match the
      // layout's ID exactly.
      id = R.id.btnGetCode;
      FrameLayout btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      FrameLayout btnResendCode = rootView.findViewById(id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etPhoneNumberInput;
      AppCompatEditText etPhoneNumberInput = rootView.findViewById(id);
      if (etPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      FrameLayout pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pinInput;
      // The found view is cast to ValvavexOneTimePasswordView. A pinInput of another class throws
      // ClassCastException instead of the missing-view error.
      ValvavexOneTimePasswordView pinInput = rootView.findViewById(id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNumberError;
      TextView tvNumberError = rootView.findViewById(id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = rootView.findViewById(id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTimer;
      LinearLayout viewTimer = rootView.findViewById(id);
      if (viewTimer == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, even when all
      // children are present.
      return new FragmentSmsVerificationBinding((FrameLayout) rootView, backButton, btnGetCode,
          btnResendCode, container, etPhoneNumberInput, pbLoading, pinInput, tvGetCode, tvNumberError,
          tvPinError, tvSubTitle, tvTimer, tvTitle, viewTimer);
    }
    // Only a break from the labeled block reaches this point, so id is the ID of the missing view.
    // getResourceName turns it into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
