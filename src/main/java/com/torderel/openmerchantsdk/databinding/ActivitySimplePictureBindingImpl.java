/*
 * Binds activity_simple_picture to a SimplePictureActivity: three click listeners forward to the
 * activity's cancle, toBigPic and toPicture methods, the big image's visibility follows
 * act.mIsBigPic, and the input view's hint and title come from act.mInputTip and act.mInputTitle.
 * Changes to those observables and calls to setAct set bits in mDirtyFlags. executeBindings reads
 * and clears the flags, re-reads the marked values, and pushes them into the views before running
 * the toolbar's bindings.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity;

public class ActivitySimplePictureBindingImpl extends ActivitySimplePictureBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  private final android.widget.RelativeLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final android.widget.LinearLayout mboundView4;
  /**
   * The listener objects are kept across passes and re-pointed with setValue, so a new act reuses
   * them instead of allocating new ones.
   */
  private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mActToBigPicAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mActToPictureAndroidViewViewOnClickListener;

  static {
    // 9 slots: 0 root, 1 inner LinearLayout holding the toolbar (slot 6), 2 itvPic, 3 tetcInput, 4
    // the clickable LinearLayout, 5 ivBig, 7 ivSample, 8 tvTitle.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
    // iv_sample and tv_title have no bindings, so they are mapped by id into slots 7 and 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_sample, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }

  public ActivitySimplePictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Starts with every bit set, so the first executeBindings updates everything.
   */
  private long mDirtyFlags = -1L;

  private ActivitySimplePictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed local fields: the toolbar and the activity's three observables.
    super(bindingComponent, root, 4
            , (com.torderel.openmerchantsdk.ui.IvTvCustomView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[6]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[3]
            , (android.widget.TextView) bindings[8]
    );
    this.itvPic.setTag(null);
    this.ivBig.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tetcInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in every mask (0x6e, 0x60, 0x62, 0x64, 0x68), so a full invalidation rebinds the
      // listeners, the visibility and both texts.
      mDirtyFlags = 0x40L;
    }
    tb.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tb.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts BR.model and BR.act and returns false for any other id.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.torderel.openmerchantsdk.viewmodel.LicenseViewModel) variable);
    }
    else if (BR.act == variableId) {
      setAct((com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(com.torderel.openmerchantsdk.viewmodel.LicenseViewModel Model) {
    this.mModel = Model;
  }

  @Override
  public void setAct(com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity Act) {
    this.mAct = Act;
    synchronized(this) {
      // 0x20 is the act bit; together with 0x40 it forms the 0x60 listener mask.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.act);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tb.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match updateRegistration: 0 toolbar, 1 mIsBigPic, 2 mInputTip, 3 mInputTitle.
    switch (localFieldId) {
      case 0 :
        return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
      case 1 :
        return onChangeActMIsBigPic((android.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeActMInputTip((android.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeActMInputTitle((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding TbObj,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActMIsBigPic(android.databinding.ObservableBoolean ActMIsBigPic,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActMInputTip(
      android.databinding.ObservableField<java.lang.String> ActMInputTip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActMInputTitle(
      android.databinding.ObservableField<java.lang.String> ActMInputTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimplePictureActivity act = mAct;
    int ivBigVisibility = 0;
    String actMInputTitleGet = null;
    OnClickListenerImpl actCancleAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 actToBigPicAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 actToPictureAndroidViewViewOnClickListener = null;
    String actMInputTipGet = null;

    // 0x6e covers the act and invalidate bits plus the three observable bits, so a toolbar-only
    // change (0x1) skips these reads.
    if ((dirtyFlags & 0x6eL) != 0) {

      // If act is null, all three listener locals stay null, and the calls below remove any
      // listeners already set on the views.
      if ((dirtyFlags & 0x60L) != 0 && act != null) {
        if (mActCancleAndroidViewViewOnClickListener == null) {
          mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // act is non-null here, so setValue returns the cached listener itself.
        actCancleAndroidViewViewOnClickListener = mActCancleAndroidViewViewOnClickListener.setValue(act);
        if (mActToBigPicAndroidViewViewOnClickListener == null) {
          mActToBigPicAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        actToBigPicAndroidViewViewOnClickListener = mActToBigPicAndroidViewViewOnClickListener.setValue(act);
        if (mActToPictureAndroidViewViewOnClickListener == null) {
          mActToPictureAndroidViewViewOnClickListener = new OnClickListenerImpl2();
        }
        actToPictureAndroidViewViewOnClickListener = mActToPictureAndroidViewViewOnClickListener.setValue(act);
      }

      if ((dirtyFlags & 0x62L) != 0) {
        ObservableBoolean actMIsBigPic = null;
        if (act != null) {
          // read act.mIsBigPic
          actMIsBigPic = act.mIsBigPic;
        }
        // Points local field 1 at the current act's mIsBigPic, so toggling it reaches
        // onChangeActMIsBigPic.
        updateRegistration(1, actMIsBigPic);

        boolean actMIsBigPicGet = false;
        if (actMIsBigPic != null) {
          // read act.mIsBigPic.get()
          actMIsBigPicGet = actMIsBigPic.get();
        }

        if ((dirtyFlags & 0x62L) != 0) {
          if (actMIsBigPicGet) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }

        // the big picture is only shown while act.mIsBigPic is set
        ivBigVisibility = actMIsBigPicGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        ObservableField<String> actMInputTip = null;
        if (act != null) {
          // read act.mInputTip
          actMInputTip = act.mInputTip;
        }
        updateRegistration(2, actMInputTip);
        if (actMInputTip != null) {
          // read act.mInputTip.get()
          actMInputTipGet = actMInputTip.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        ObservableField<String> actMInputTitle = null;
        if (act != null) {
          // read act.mInputTitle
          actMInputTitle = act.mInputTitle;
        }
        updateRegistration(3, actMInputTitle);
        if (actMInputTitle != null) {
          // read act.mInputTitle.get()
          actMInputTitleGet = actMInputTitle.get();
        }
      }
    }
    // itvPic opens the picture picker, ivBig is dismissed by tapping it, and the LinearLayout in
    // slot 4 enlarges the picture.
    if ((dirtyFlags & 0x60L) != 0) {
      this.itvPic.setOnClickListener(actToPictureAndroidViewViewOnClickListener);
      this.ivBig.setOnClickListener(actCancleAndroidViewViewOnClickListener);
      this.mboundView4.setOnClickListener(actToBigPicAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // For example, mIsBigPic.set(true) sets bit 0x2, which matches only the 0x62 mask here, so
      // only this visibility update (to VISIBLE) and the toolbar pass run.
      this.ivBig.setVisibility(ivBigVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.tetcInput.setEtHintContent(actMInputTipGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.tetcInput.setTxDes(actMInputTitleGet);
    }
    executeBindingsOn(tb);
  }

  /**
   * Forwards clicks to the activity held in value; it is attached to a view only after setValue
   * has been given a non-null activity.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value;

    @Override
    public void onClick(View view) {
      value.cancle(view);
    }

    public OnClickListenerImpl setValue(
        com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value) {
      this.value = value;
      // Returning null for a null activity means the view gets no listener rather than one that
      // would dereference null on click.
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {

    private com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value;

    @Override
    public void onClick(View view) {
      value.toBigPic(view);
    }

    public OnClickListenerImpl1 setValue(
        com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value) {
      this.value = value;
      // Same null rule as OnClickListenerImpl.setValue.
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {

    private com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value;

    @Override
    public void onClick(View view) {
      value.toPicture(view);
    }

    public OnClickListenerImpl2 setValue(
        com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity value) {
      this.value = value;
      // Same null rule as OnClickListenerImpl.setValue.
      return value == null ? null : this;
    }
  }
}
