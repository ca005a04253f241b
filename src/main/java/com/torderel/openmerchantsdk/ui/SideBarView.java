/*
 * Draws a vertical strip of letters. While a finger is on it, the touched letter shows in a
 * separate TextView and a ListView scrolls to that letter's section. setListView and setTextView
 * must both be called before the first touch, since onTouchEvent uses the list and the text view
 * without null checks. Touch height maps to a letter the same way draw lays the letters out: the
 * view height is split into equal slots, one per letter.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

public class SideBarView extends View {
	private char[] mLetter = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
			'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

	/**
	 * Replacing the array changes both the drawn letters and the touch-to-letter mapping; an empty
	 * array would divide by zero in draw.
	 */
	public void setmLetter(char[] mLetter) {
		this.mLetter = mLetter;
		invalidate();
	}

	/**
	 * This is static, so every SideBarView shares it, and it holds the height of the view drawn
	 * last.
	 */
	private static int HEIGHT;
	private ListView list;
	private SectionIndexer sectionIndexter = null;
	private TextView mDialogText;

	public SideBarView(Context context) {
		super(context);
	}

	public SideBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Paint paint = new Paint();
		canvas.drawColor(0x00000000);
		HEIGHT = getHeight();
		// Each letter gets an equal slot with its baseline at the slot's bottom; a 520 px tall
		// view with 26 letters gives 20 px slots, so the letter at i=2 sits at y=60.
		int singleHeight = HEIGHT / mLetter.length;
		int width = getWidth();
		float xPos;
		for (int i = 0; i < mLetter.length; i++) {
			paint.setColor(Color.BLACK);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setAntiAlias(true);
			paint.setTextSize(24);
			xPos = width / 2 - paint.measureText(String.valueOf(mLetter[i])) / 2;
			canvas.drawText(String.valueOf(mLetter[i]), xPos, singleHeight * i + singleHeight, paint);
			paint.reset();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		float y = (int) event.getY();
		// Maps touch height to a slot, e.g. y=100 in a 520 px view gives 100/520*26 = 5, the
		// letter 'F'; touches dragged above or below the view are clamped to the first or last
		// letter.
		int idx = (int) (y / getHeight() * mLetter.length);
		if (idx >= mLetter.length) {
			idx = mLetter.length - 1;
		} else if (idx < 0) {
			idx = 0;
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {

			mDialogText.setVisibility(View.VISIBLE);
			mDialogText.setText(String.valueOf(mLetter[idx]));
			if (sectionIndexter == null) {
				// Retries the adapter lookup in case it was null when setListView ran; the adapter
				// must implement SectionIndexer or the cast throws.
				sectionIndexter = (SectionIndexer) list.getAdapter();
			}
			if (sectionIndexter != null) {
				// The char is passed as its numeric code, so the indexer must treat section values
				// as character codes.
				int position = sectionIndexter.getPositionForSection(mLetter[idx]);
				if (position == -1) {
					return true;
				}
				list.setSelection(position);
			}

		} else {
			// Up, cancel and any other action hide the letter popup.
			mDialogText.setVisibility(View.INVISIBLE);
		}
		// Returning true consumes the down event, so the following move and up events keep
		// arriving here.
		return true;
	}

	public void setListView(ListView _list) {
		this.setVisibility(View.VISIBLE);
		list = _list;
		sectionIndexter = (SectionIndexer) list.getAdapter();
	}

	public void setTextView(TextView mDialogText) {
		this.mDialogText = mDialogText;
	}

}
