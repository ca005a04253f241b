/*
 * Renders TeamInfo tiles through BaseQuickAdapter: each shows a title, an icon and a value,
 * optionally followed by a smaller gray type line, and tiles without a usable value show an empty
 * row instead.
 */
package com.selnevan.library.ui.mem.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.TeamInfo;

public class TeamAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    /**
     * Fixed at construction; when true every bound tile gets the team_info_bg background.
     */
    private boolean changeBg;

    public TeamAdapter() {
        this(false);
    }

    public TeamAdapter(boolean changeBg) {
        super(R.layout.mem_team_index_holder);
        this.changeBg = changeBg;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfo item) {
        if (changeBg) {
            LinearLayout container = helper.getView(R.id.container);
            container.setBackgroundResource(R.mipmap.team_info_bg);
        }
        helper.setText(R.id.txtTitle, item.title);
        helper.setImageResource(R.id.image, item.imageResId);
        // With a type, the text is the value, a line break, then the type styled by ResUtil with
        // colorGrayLight at size 14.
        if (!TextUtils.isEmpty(item.type)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.value).append("\n");
            builder.append(ResUtil.getNormalColor(item.type, R.color.colorGrayLight, 14));
            helper.setText(R.id.txtValue, builder);
        } else {
            helper.setText(R.id.txtValue, item.value);
        }

        // An empty value or one containing a dash, such as "-", hides txtValue and shows rowEmpty;
        // any other value does the reverse, so a reused view never keeps the previous tile's
        // visibility.
        if (TextUtils.isEmpty(item.value)||item.value.contains("-")){
            helper.setGone(R.id.txtValue,false);
            helper.setGone(R.id.rowEmpty,true);
        }else {
            helper.setGone(R.id.txtValue,true);
            helper.setGone(R.id.rowEmpty,false);
        }
    }
}
