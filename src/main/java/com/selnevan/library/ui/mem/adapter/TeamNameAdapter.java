/*
 * Shows member names as selectable tags: a checked item gets a leading tag drawable, a white
 * background and black text, while an unchecked one gets no drawable, a light gray background and
 * gray text.
 */
package com.selnevan.library.ui.mem.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.MemTeamInfo;

public class TeamNameAdapter extends BaseQuickAdapter<MemTeamInfo, BaseViewHolder> {
    public TeamNameAdapter() {
        super(R.layout.mem_name_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemTeamInfo item) {
        TextView view = helper.getView(R.id.txtName);
        view.setText(item.username);
        if (item.checked) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_tag_mem);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's current bounds, so they are
                // taken from its minimum size; without bounds the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            view.setCompoundDrawables(drawable, null, null, null);

            view.setBackgroundColor(Color.parseColor("#ffffff"));

            view.setTextColor(ContextCompat.getColor(mContext,R.color.colorBlack));

        } else {
            // Both branches set the icon, background and text color, so a reused view never keeps
            // the checked look.
            view.setCompoundDrawables(null, null, null, null);
            view.setBackgroundColor(Color.parseColor("#f3f4f5"));
            view.setTextColor(ContextCompat.getColor(mContext,R.color.colorGray));
        }
    }
}
