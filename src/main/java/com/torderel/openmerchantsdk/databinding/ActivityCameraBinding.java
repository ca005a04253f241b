/*
 * Binds the camera capture layout to a CameraActivity, and exposes the CameraView and an embedded
 * toolbar binding as final fields. Every static inflate and bind overload ends up on
 * R.layout.activity_camera and returns a concrete subclass that implements setAct and the click
 * wiring. getAct returns the activity stored last.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.cameraview.CameraView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;

public abstract class ActivityCameraBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected CameraActivity mAct;
  @NonNull
  public final CameraView camera;
  @NonNull
  public final ViewToolbarBinding tb;
  protected ActivityCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView camera, ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.tb = tb;
    // Treats the toolbar binding as a child of this binding rather than a standalone one.
    setContainedBinding(this.tb);
  }
  /**
   * Abstract so the concrete class can mark a dirty bit and schedule a rebind along with storing
   * the activity.
   */
  public abstract void setAct(@Nullable CameraActivity Act);
  @Nullable
  public CameraActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent container, via the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so the caller is responsible for placing the returned
    // root.
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_camera inflation for the cast to hold.
    return (ActivityCameraBinding)bind(bindingComponent, view, R.layout.activity_camera);
  }
}
