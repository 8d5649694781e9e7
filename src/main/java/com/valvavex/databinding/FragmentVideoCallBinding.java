/*
 * Exposes the 30 child views of the fragment_video_call layout as public final fields on an object
 * whose root is a FrameLayout. The children are TextViews, FrameLayouts, an AppCompatTextView, two
 * Chronometers, an EditText, two ImageViews, a ProgressBar, LinearLayout containers, and two video
 * renderers from the Twilio Video library. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves every ID in turn and either builds the instance or throws a
 * NullPointerException naming the first ID not found. No listeners, visibility or state are set
 * here; callers work directly on the fields, each of which is non-null once an instance exists.
 */
package com.valvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvavex.R;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

public final class FragmentVideoCallBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnEndCall;

  @NonNull
  public final TextView btnFlip;

  @NonNull
  public final FrameLayout btnJoinCall;

  @NonNull
  public final FrameLayout btnJoinCallDisabled;

  @NonNull
  public final TextView btnMic;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout element at this ID must be
   * of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnSureEndCall;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView btnVideo;

  /**
   * Bound to call_duration; timerDuration below is a separate Chronometer bound to timer_duration.
   */
  @NonNull
  public final Chronometer callDuration;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView ivOperatorAvatar;

  @NonNull
  public final ImageView ivUserMicInfo;

  @NonNull
  public final FrameLayout operatorCameraView;

  @NonNull
  public final LinearLayout operatorTimerBadge;

  /**
   * A different Twilio Video class from userVideoView's VideoView. Each is looked up with its
   * exact type, so exchanging the two classes in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final VideoTextureView operatorVideoView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Chronometer timerDuration;

  @NonNull
  public final LinearLayout timerView;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvQueue;

  @NonNull
  public final TextView tvUserFullName;

  @NonNull
  public final VideoView userVideoView;

  @NonNull
  public final LinearLayout viewConnecting;

  @NonNull
  public final FrameLayout viewConnectingQueue;

  @NonNull
  public final LinearLayout viewFullName;

  @NonNull
  public final FrameLayout viewSureEndCall;

  @NonNull
  public final FrameLayout viewUserAvatar;

  @NonNull
  public final LinearLayout viewUserBadge;

  /**
   * Parameters follow the field order one to one. Many share a type (nine TextViews, seven
   * FrameLayouts besides the root, five LinearLayouts), so a swapped pair still compiles and
   * silently binds the wrong view.
   */
  private FragmentVideoCallBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull FrameLayout btnEndCall, @NonNull TextView btnFlip,
      @NonNull FrameLayout btnJoinCall, @NonNull FrameLayout btnJoinCallDisabled,
      @NonNull TextView btnMic, @NonNull AppCompatTextView btnSureEndCall,
      @NonNull TextView btnSwitch, @NonNull TextView btnVideo, @NonNull Chronometer callDuration,
      @NonNull EditText etFullName, @NonNull ImageView ivOperatorAvatar,
      @NonNull ImageView ivUserMicInfo, @NonNull FrameLayout operatorCameraView,
      @NonNull LinearLayout operatorTimerBadge, @NonNull VideoTextureView operatorVideoView,
      @NonNull ProgressBar pbLoading, @NonNull Chronometer timerDuration,
      @NonNull LinearLayout timerView, @NonNull TextView tvAvatarName,
      @NonNull TextView tvConnecting, @NonNull TextView tvQueue, @NonNull TextView tvUserFullName,
      @NonNull VideoView userVideoView, @NonNull LinearLayout viewConnecting,
      @NonNull FrameLayout viewConnectingQueue, @NonNull LinearLayout viewFullName,
      @NonNull FrameLayout viewSureEndCall, @NonNull FrameLayout viewUserAvatar,
      @NonNull LinearLayout viewUserBadge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEndCall = btnEndCall;
    this.btnFlip = btnFlip;
    this.btnJoinCall = btnJoinCall;
    this.btnJoinCallDisabled = btnJoinCallDisabled;
    this.btnMic = btnMic;
    this.btnSureEndCall = btnSureEndCall;
    this.btnSwitch = btnSwitch;
    this.btnVideo = btnVideo;
    this.callDuration = callDuration;
    this.etFullName = etFullName;
    this.ivOperatorAvatar = ivOperatorAvatar;
    this.ivUserMicInfo = ivUserMicInfo;
    this.operatorCameraView = operatorCameraView;
    this.operatorTimerBadge = operatorTimerBadge;
    this.operatorVideoView = operatorVideoView;
    this.pbLoading = pbLoading;
    this.timerDuration = timerDuration;
    this.timerView = timerView;
    this.tvAvatarName = tvAvatarName;
    this.tvConnecting = tvConnecting;
    this.tvQueue = tvQueue;
    this.tvUserFullName = tvUserFullName;
    this.userVideoView = userVideoView;
    this.viewConnecting = viewConnecting;
    this.viewConnectingQueue = viewConnectingQueue;
    this.viewFullName = viewFullName;
    this.viewSureEndCall = viewSureEndCall;
    this.viewUserAvatar = viewUserAvatar;
    this.viewUserBadge = viewUserBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout root, not parent, is returned for bind; parent
    // here only supplies LayoutParams. attachToParent true adds the root afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Thirty lookups follow in field order, and the first null ends the block. With btnMic and
      // viewUserBadge both absent, for example, only btnMic is reported.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      FrameLayout btnEndCall = rootView.findViewById(id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      TextView btnFlip = rootView.findViewById(id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnJoinCall;
      FrameLayout btnJoinCall = rootView.findViewById(id);
      if (btnJoinCall == null) {
        break missingId;
      }

      id = R.id.btnJoinCallDisabled;
      FrameLayout btnJoinCallDisabled = rootView.findViewById(id);
      if (btnJoinCallDisabled == null) {
        break missingId;
      }

      id = R.id.btnMic;
      TextView btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSureEndCall;
      // The assignment casts the found view to AppCompatTextView. A view of another class at this
      // ID throws ClassCastException here instead of reaching the missing-view message.
      AppCompatTextView btnSureEndCall = rootView.findViewById(id);
      if (btnSureEndCall == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      TextView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.call_duration;
      // Most IDs in this layout are camelCase, but this one and timer_duration use underscores
      // while their fields are camelCase. Search the layout by the ID shown here, not by the field
      // name.
      Chronometer callDuration = rootView.findViewById(id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.ivOperatorAvatar;
      ImageView ivOperatorAvatar = rootView.findViewById(id);
      if (ivOperatorAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserMicInfo;
      ImageView ivUserMicInfo = rootView.findViewById(id);
      if (ivUserMicInfo == null) {
        break missingId;
      }

      id = R.id.operatorCameraView;
      FrameLayout operatorCameraView = rootView.findViewById(id);
      if (operatorCameraView == null) {
        break missingId;
      }

      id = R.id.operator_timer_badge;
      LinearLayout operatorTimerBadge = rootView.findViewById(id);
      if (operatorTimerBadge == null) {
        break missingId;
      }

      id = R.id.operatorVideoView;
      VideoTextureView operatorVideoView = rootView.findViewById(id);
      if (operatorVideoView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.timer_duration;
      Chronometer timerDuration = rootView.findViewById(id);
      if (timerDuration == null) {
        break missingId;
      }

      id = R.id.timerView;
      LinearLayout timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvAvatarName;
      TextView tvAvatarName = rootView.findViewById(id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      TextView tvQueue = rootView.findViewById(id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = rootView.findViewById(id);
      if (tvUserFullName == null) {
        break missingId;
      }

      id = R.id.userVideoView;
      VideoView userVideoView = rootView.findViewById(id);
      if (userVideoView == null) {
        break missingId;
      }

      id = R.id.viewConnecting;
      LinearLayout viewConnecting = rootView.findViewById(id);
      if (viewConnecting == null) {
        break missingId;
      }

      id = R.id.viewConnectingQueue;
      FrameLayout viewConnectingQueue = rootView.findViewById(id);
      if (viewConnectingQueue == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      LinearLayout viewFullName = rootView.findViewById(id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewSureEndCall;
      FrameLayout viewSureEndCall = rootView.findViewById(id);
      if (viewSureEndCall == null) {
        break missingId;
      }

      id = R.id.viewUserAvatar;
      FrameLayout viewUserAvatar = rootView.findViewById(id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      id = R.id.viewUserBadge;
      LinearLayout viewUserBadge = rootView.findViewById(id);
      if (viewUserBadge == null) {
        break missingId;
      }

      // Every required child exists at this point; the FrameLayout cast is the last check and
      // fails if the layout's root is another ViewGroup.
      return new FragmentVideoCallBinding((FrameLayout) rootView, btnCancel, btnEndCall, btnFlip,
          btnJoinCall, btnJoinCallDisabled, btnMic, btnSureEndCall, btnSwitch, btnVideo,
          callDuration, etFullName, ivOperatorAvatar, ivUserMicInfo, operatorCameraView,
          operatorTimerBadge, operatorVideoView, pbLoading, timerDuration, timerView, tvAvatarName,
          tvConnecting, tvQueue, tvUserFullName, userVideoView, viewConnecting, viewConnectingQueue,
          viewFullName, viewSureEndCall, viewUserAvatar, viewUserBadge);
    }
    // id holds the last ID tried, which is the one that was missing; getResourceName yields the
    // package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
