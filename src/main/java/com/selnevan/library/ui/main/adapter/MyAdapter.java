/*
 * Multi-type adapter for MyEntity: type 0 uses the title layout showing title and subtitle, type 1
 * the item layout showing title and an image resource. convert switches on getItemType, and every
 * type other than 0 takes the default branch.
 */
package com.selnevan.library.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.ui.main.entity.MyEntity;

import java.util.List;

public class MyAdapter extends BaseMultiItemQuickAdapter<MyEntity, BaseViewHolder> {
    public MyAdapter(List<MyEntity> data) {
        super(data);
        // Registered types map to layouts; the ids 0 and 1 must match what MyEntity.getItemType
        // returns.
        addItemType(0, R.layout.main_my_title_holder);
        addItemType(1, R.layout.main_my_item_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEntity entity) {
        switch (entity.getItemType()) {
            case 0:
                helper.setText(R.id.txtTitle, entity.getTitle());
                helper.setText(R.id.txtSubTitle, entity.getSubTitle());
                break;
            default:
                helper.setText(R.id.txtTitle, entity.getTitle());
                ImageUtil.display((ImageView) helper.getView(R.id.imgTitle), entity.getResId());
                break;
        }
    }
}
