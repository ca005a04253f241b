/*
 * Fills the whole view with a bitmap, taken from the srcImage attribute or from a drawable
 * resource, drawn through a BitmapShader on one shared Paint. The constructor loads the bitmap,
 * and onSizeChanged and updateDrawable rebuild the shader for the current size. onDraw only paints
 * a rectangle with whatever shader is set. The shader stretches the bitmap to the view, then
 * shifts it right by a sixth of the width and up by a quarter of the height. CLAMP repeats the
 * edge pixels over the strips this leaves uncovered.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.torderel.openmerchantsdk.R;

public class ShaderView extends View {
    private Paint mPaint;
    private Bitmap mBitmap;

    /**
     * x轴平移比例
     */
    private static final int RATIO_TRANSLATE_X = 6;
    /**
     * y轴平移比例
     */
    private static final int RATIO_TRANSLATE_Y = 4;

    public ShaderView(Context context) {
        this(context, null);
    }

    public ShaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShaderView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShaderView);
        // The cast requires srcImage to be a bitmap drawable, since other drawable types throw
        // ClassCastException; a missing attribute leaves mBitmap null.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.ShaderView_srcImage);
        typedArray.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (bitmapDrawable != null) {
            mBitmap = bitmapDrawable.getBitmap();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a bitmap no shader is ever set, so the rectangle is painted in the paint's plain
        // color.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateShader(w, h);
    }

    /**
     * 更新shader
     */
    private void updateShader(int width, int height) {

        if (mBitmap != null) {
            BitmapShader bitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            int bitmapWidth = mBitmap.getWidth();
            int bitmapHeight = mBitmap.getHeight();

            // A zero width or height skips the matrix.
            if (width != 0 && height != 0) {
                Matrix matrix = new Matrix();
                // The scale factors stretch the bitmap to exactly the view size, ignoring aspect
                // ratio; e.g. a 300x200 bitmap in a 600x400 view gets 2.0 and 2.0.
                matrix.setScale((float) width / bitmapWidth, (float) height / bitmapHeight);
                //平移效果
                matrix.postTranslate(width / RATIO_TRANSLATE_X, -height / RATIO_TRANSLATE_Y);
                // For that 600x400 view the translation, applied after scaling, is 100 right and
                // 100 up, using integer division.
                bitmapShader.setLocalMatrix(matrix);
            }

            mPaint.setShader(bitmapShader);
        }

    }

    public void updateDrawable(int resId) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), resId);
        mBitmap = bitmapDrawable.getBitmap();
        // Before layout, getWidth and getHeight are 0, so the shader is set without a matrix until
        // onSizeChanged rebuilds it.
        updateShader(getWidth(), getHeight());
        invalidate();
    }
}
