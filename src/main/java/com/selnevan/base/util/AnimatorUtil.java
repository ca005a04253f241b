/*
 * Helpers for property animations: reading and resetting ValueAnimator's global duration scale
 * through reflection, and building a one-second tada animation. resetDurationScaleIfDisable reads
 * the private static sDurationScale field and writes 1.0 only when it reads 0. Reflection failures
 * are printed and swallowed. A failed read returns -1, which never triggers a reset.
 */
package com.selnevan.base.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

public class AnimatorUtil {
    /**
     * Negative tilt in degrees for the swing. The opposite swing uses a literal 6, so both swings
     * have the same size.
     */
    private static final float ROATE = -6;

    /**
     * 动画时长缩放被关闭（为0）时将其重置，
     * 否则属性动画会直接跳到最后一个状态
     */
    public static void resetDurationScaleIfDisable() {
        if (getDurationScale() == 0f) {
            resetDurationScale();
        }
    }

    /**
     * Sets the duration scale to its default value.
     */
    public static void resetDurationScale() {
        try {
            // The receiver is null because the field is static; the write changes the scale for
            // every ValueAnimator in the process.
            getField().setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 ValueAnimator 的动画时长缩放，读取失败时返回 -1
     */
    private static float getDurationScale() {
        try {
            return getField().getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static Field getField() throws NoSuchFieldException {
        // The field is looked up on every call. getDeclaredField throws NoSuchFieldException when
        // the field is absent, and both callers catch it.
        Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
        field.setAccessible(true);
        return field;
    }

    public static ObjectAnimator tada(View view, float shakeFactor) {
        // Scale stays at 1 on every keyframe in both axes, so only the rotation visibly changes.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, 1f),
                Keyframe.ofFloat(.4f, 1f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(.6f, 1f),
                Keyframe.ofFloat(.9f, 1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, 1f),
                Keyframe.ofFloat(.4f, 1f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(.6f, 1f),
                Keyframe.ofFloat(.9f, 1f),
                Keyframe.ofFloat(1f, 1f)
        );

        // Worked example with shakeFactor 2: the view stays level until 10%, tilts to -12 degrees
        // at 40%, 12 at 50% and -12 at 60%, then is back at 0 by 90% of the run.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, 0),
                Keyframe.ofFloat(.4f, ROATE * shakeFactor),
                Keyframe.ofFloat(.5f, 6 * shakeFactor),
                Keyframe.ofFloat(.6f, ROATE * shakeFactor),
                Keyframe.ofFloat(.9f, 0),
                Keyframe.ofFloat(1f, 0)
        );

        // The returned animator runs for 1000 ms and is not started here.
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate).setDuration(1000);
    }

}
