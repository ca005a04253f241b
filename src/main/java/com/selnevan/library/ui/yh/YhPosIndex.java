/*
 * Shows an entry screen with four buttons, each of which opens another page through PageUtil.
 * initView sets the title when a "title" argument was passed, and it reveals btnRepo only for
 * certain cached "yh_auth" values. Clicks on all four buttons reach one handler, which dispatches
 * on the view id.
 */
package com.selnevan.library.ui.yh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

public class YhPosIndex extends BaseRxFragment {
    @BindView(R2.id.btnRepo)
    LinearLayout btnRepo;

    @Override
    protected int getLayoutId() {
        return R.layout.yh_index;
    }

    @Override
    protected void initView() {
        super.initView();

        String title = getStringArgument("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Only the cached values 2 and 3 make btnRepo visible; for any other value it keeps the
        // visibility given by the layout.
        int type = AppCache.getInstance().getInt("yh_auth");
        if (type == 2 || type == 3) {
            btnRepo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.btnBuy, R2.id.btnManage, R2.id.btnWallet, R2.id.btnRepo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnBuy) {
            PageUtil.gotoYhBuy(getCtx());
        } else if (view.getId() == R.id.btnManage) {
            PageUtil.gotoYhManage(getCtx());
        } else if (view.getId() == R.id.btnWallet) {
            Bundle params = new Bundle();
            // The wallet page receives an id of 1 in its argument bundle.
            params.putInt("id", 1);
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET, params);
        } else {
            PageUtil.gotoYhRep(getCtx());
        }
    }
}
