/*
 * Builds its boxes once, in the constructor, from the XML attributes: count, size, margins and two
 * backgrounds. The boxes array is shared by every box's text watcher and by getContent. After each
 * change in any box, the watcher rebuilds the whole code and checks whether it is complete. Focus
 * only moves forward: clearing a box leaves focus where it is.
 */
package com.zalrotix.verification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for a verification code (child_count boxes, focus moving on as
 * each is filled). The listener hears the whole code once every box holds a character.
 */
public class VerificationInputView extends LinearLayout {

    public interface OnInputListener {
        void onComplete(String content);
    }

    /**
     * Its length is child_count. Its order is the on-screen left-to-right order, because each box
     * is appended as it is stored.
     */
    private final EditText[] boxes;
    /**
     * May be null; completion is then simply not reported.
     */
    private OnInputListener listener;

    public VerificationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationInputView);
        // Without the attribute, the row has 4 boxes. A negative count makes the array allocation
        // below throw.
        int count = a.getInt(R.styleable.VerificationInputView_child_count, 4);
        // WRAP_CONTENT is the fallback width and height, passed straight into each box's
        // LayoutParams.
        int width = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_width, LayoutParams.WRAP_CONTENT);
        int height = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_height, LayoutParams.WRAP_CONTENT);
        int left = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_left_margin, 0);
        int right = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_right_margin, 0);
        final Drawable normal = a.getDrawable(R.styleable.VerificationInputView_child_bg_normal);
        final Drawable focus = a.getDrawable(R.styleable.VerificationInputView_child_bg_focus);
        // Every attribute, both drawables included, is read before the TypedArray is recycled,
        // since it may not be used afterwards.
        a.recycle();
        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Holding each box to one character means the code's length counts the filled boxes.
            // For example, with 4 boxes holding "1", "", "3", "" the code is "13", of length 2.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // Only the first box starts with the focus drawable. With no focus drawable, every box
            // uses the normal one throughout.
            box.setBackground(i == 0 && focus != null ? focus : normal);
            box.setOnFocusChangeListener((v, hasFocus) -> v.setBackground(hasFocus && focus != null ? focus : normal));
            // A final copy of the loop index, so each watcher knows its own box.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves only when the box has just been filled and a next box exists, so
                    // the last box keeps focus.
                    if (s.length() == 1 && index + 1 < boxes.length) {
                        boxes[index + 1].requestFocus();
                    }
                    // Runs after every edit, so editing a full code fires onComplete again.
                    // Deleting a digit leaves 3 of 4 boxes filled (no call); typing a new one
                    // makes 4 again (a call).
                    String content = getContent();
                    if (content.length() == boxes.length && listener != null) {
                        listener.onComplete(content);
                    }
                }
            });
            LayoutParams params = new LayoutParams(width, height);
            params.leftMargin = left;
            params.rightMargin = right;
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * Joins the boxes in order. Empty boxes add nothing, so the result can be shorter than the box
     * count.
     */
    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (EditText box : boxes) {
            content.append(box.getText());
        }
        return content.toString();
    }
}
