/*
 * Pager adapter that shows one page per motion code. Each page is a freshly inflated view with a
 * title and a started frame animation. Pages are created on demand in instantiateItem and removed
 * from the container in destroyItem.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

import java.util.Arrays;

public class MotionPagerAdapter extends PagerAdapter {

    private int[] mMotions;

    public MotionPagerAdapter(int[] motions) {
        // The array is copied, so later changes to the caller's array do not alter the pages.
        // Passing null throws at motions.length.
        mMotions = Arrays.copyOf(motions, motions.length);
    }

    @Override
    public int getCount() {
        return mMotions == null ? 0 : mMotions.length;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key is the view itself, which instantiateItem returns.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View v = View.inflate(context, R.layout.common_view_motion, null);
        TextView txtTitle = (TextView) v.findViewById(R.id.txt_title);
        ImageView imgImage = (ImageView) v.findViewById(R.id.img_image);
        // motion codes: 0 blink, 1 mouth, 2 yaw, 3 nod
        switch (mMotions[position]) {
            case 0:
                txtTitle.setText(context.getString(R.string.common_blink));
                imgImage.setImageResource(R.drawable.common_img_blink);
                break;
            case 1:
                txtTitle.setText(context.getString(R.string.common_mouth));
                imgImage.setImageResource(R.drawable.common_img_mouth);
                break;
            case 2:
                txtTitle.setText(context.getString(R.string.common_yaw));
                imgImage.setImageResource(R.drawable.common_img_yaw);
                break;
            case 3:
                txtTitle.setText(context.getString(R.string.common_nod));
                imgImage.setImageResource(R.drawable.common_img_nod);
                break;
        }
        ((AnimationDrawable) imgImage.getDrawable()).start();
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
