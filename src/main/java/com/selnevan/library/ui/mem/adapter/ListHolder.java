/*
 * Fills one team-member row: name and account go into two text views, and a two-character avatar
 * label gets a background tinted by the pinyin initial of the name's first character.
 */
package com.selnevan.library.ui.mem.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.MemTeamInfo;
import com.selnevan.library.util.PinYinUtil;

public class ListHolder extends BaseViewHolder<MemTeamInfo> {
    @BindView(R.id.picName)
    TextView picName;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;

    /**
     * Inflates mem_team_holder into the parent, then binds the three annotated fields; setData
     * depends on that binding having run.
     */
    public ListHolder(ViewGroup parent) {
        super(parent, R.layout.mem_team_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, MemTeamInfo data) {
        txtName.setText(data.username);
        txtPhone.setText(data.account);

        String name = data.username;
        // Empty or one-character names stop here, after both text rows are set but before the
        // avatar label and its tint are touched.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return;
        }

        // The label takes the last two characters, so a three-character name shows its second and
        // third characters.
        name = name.substring(name.length() - 2);
        picName.setText(name);

        name = data.username;
        String pinyin = PinYinUtil.getSpells(name.substring(0, 1));
        if (TextUtils.isEmpty(pinyin)) {
            return;
        }

        // Tint the avatar background by the pinyin initial of the first character
        char[] chars = pinyin.toCharArray();
        int index = -1;
        char first = chars[0];
        // Scans from index 1 for the first pinyin letter; with no match the index stays -1 and is
        // then raised to 0.
        for (int i = 1; i < PinYinUtil.FIRST_LETTER.length; i++) {
            char c = PinYinUtil.FIRST_LETTER[i];
            if (first == c) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            index = 0;
        }
        Drawable drawable;
        // Each band of six positions picks one color: index 7 falls in 6..11 and uses colorH2N,
        // and anything from 18 up uses colorU2Z.
        if (index < 6) {
            drawable = ImageUtil.tintDrawable(picName.getBackground(), ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorA2G)));
        } else if (index < 12) {
            drawable = ImageUtil.tintDrawable(picName.getBackground(), ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorH2N)));
        } else if (index < 18) {
            drawable = ImageUtil.tintDrawable(picName.getBackground(), ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorO2T)));
        } else {
            drawable = ImageUtil.tintDrawable(picName.getBackground(), ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorU2Z)));
        }
        // View.setBackground exists only from API 16, so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            picName.setBackgroundDrawable(drawable);
        } else {
            picName.setBackground(drawable);
        }


    }
}
