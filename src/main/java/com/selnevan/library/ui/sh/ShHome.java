/*
 * Entry screen for merchant applications. It shows the product passed in the pos argument, a
 * two-column grid of four status tiles and an apply row. Tapping a tile opens SH_HISTORY with the
 * tile position as the starting tab. Tapping apply resets the shared ShCache, seeds it from the
 * product and opens SH_REGISTER. Storage read and write permission is requested on each view
 * setup, and a toast appears when it is refused.
 */
package com.selnevan.library.ui.sh;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.decoration.SpacingDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.ShHomeInfo;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.sh.entity.PosInfo;
import com.tbruyelle.rxpermissions.RxPermissions;

public class ShHome extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.img_pos)
    ImageView imgPos;
    @BindView(R2.id.txt1)
    TextView txt1;
    @BindView(R2.id.txt2)
    TextView txt2;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null when no pos argument was given; apply then opens registration without seeding the cache
     * from a product.
     */
    private PosInfo posInfo;

    private final IndexAdapter indexAdapter = new IndexAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.sh_home;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            posInfo = arguments.getParcelable("pos");
            if (posInfo != null) {
                txt1.setText(posInfo.title);
                txt2.setText(posInfo.desc);
                ImageUtil.display(imgPos, posInfo.logo);
            }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getCtx(), 2));
        recyclerView.addItemDecoration(new SpacingDecoration(getCtx(), R.dimen.dp_10));
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener(this);

        // Tile order matters: each tile's position is sent to SH_HISTORY as the tab index, so
        // reordering these lines changes which tab opens.
        indexAdapter.addData(new ShHomeInfo(R.mipmap.sh_state1, "未提交", "可继续完善"));
        indexAdapter.addData(new ShHomeInfo(R.mipmap.sh_state2, "待修改", "资料需修改"));
        indexAdapter.addData(new ShHomeInfo(R.mipmap.sh_state3, "审核中", "资料正在审核"));
        indexAdapter.addData(new ShHomeInfo(R.mipmap.sh_state4, "审核通过", "已成功审核"));
        RxPermissions rxPermissions = new RxPermissions(getCtx());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // A refusal only shows a toast; the screen stays usable.
                    if (!aBoolean) {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtil.hideSoftInput(getCtx());
    }

    @OnClick(R2.id.rowApply)
    public void onViewClicked() {
        // The reset comes before the product values are written, so the reset does not clear them.
        AppContext.resetShCache();
        if (posInfo != null) {
            AppContext.getShCache().STEP4_FAX = posInfo.rate;
            AppContext.getShCache().PRODUCT_ID = posInfo.id;
        }
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_REGISTER, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle args = new Bundle();
        // Positions 0 to 3 become the starting tab index; ShHistory moves the pager only when the
        // index is above 0.
        args.putInt("BUNDLE_KEY_CATALOG", position);
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_HISTORY, args);
    }
    public class IndexAdapter extends BaseQuickAdapter<ShHomeInfo, BaseViewHolder> {

        /**
         * Private, so only ShHome can create it even though the class is public.
         */
        private IndexAdapter() {
            super(R.layout.sh_home_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShHomeInfo item) {
            helper.setText(R.id.txtTitle, item.title);
            helper.setText(R.id.txtInfo, item.desc);
            ImageUtil.displayBg(helper.getView(R.id.rowImage), item.image);
        }
    }
}
