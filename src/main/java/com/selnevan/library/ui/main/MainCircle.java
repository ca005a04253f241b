/*
 * Shows shared posts for one module under a horizontal strip of category tabs. initView sets up
 * the tab strip, and requestTop loads the categories with the first one marked selected. The post
 * list comes from the base recycler fragment, which calls requestData and fills a ListAdapter.
 * Tapping a tab clears the list, stores that tab's module in mModule, moves the highlight and
 * calls loadData(false), so the next requestData sends the new module. Load-more is turned off, so
 * requestData's more flag is not used here.
 */
package com.selnevan.library.ui.main;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.ShareCateEntity;
import com.selnevan.library.http.entity.ShareCircleEntity;
import com.selnevan.library.ui.main.adapter.ListAdapter;
import com.selnevan.library.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MainCircle extends BaseRxRecyclerFragment<ShareCircleEntity> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the entity objects given to categoryAdapter. onItemClick flips their checked flags
     * here and then has the adapter redraw.
     */
    private List<ShareCateEntity> mCategorys = new ArrayList<>();
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * The module id sent with each list request. It starts at 0 and changes only when a tab is
     * tapped.
     */
    private int mModule;

    @Override
    protected int getLayoutId() {
        return R.layout.main_circle;
    }

    @Override
    protected Observable<ListResp<ShareCircleEntity>> requestData(boolean more) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("module", mModule);
        params = HttpUtil.getCardMap("share", params);
        return RestClient.getCardService().list(params);
    }

    @Override
    protected BaseRecyclerAdapter<ShareCircleEntity> getListAdapter() {
        return new ListAdapter(getContext());
    }

    @Override
    protected void initView() {
        super.initView();
        // 头部
        recyclerView.setLayoutManager(new CenterLayoutManager(getCtx(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this);

        requestTop();
    }

    private void requestTop() {
        Map<String, Object> params = new ArrayMap<>();
        params = HttpUtil.getCardMap("share_cate", params);

        requestStill(RestClient.getCardService().cate(params), new RestSubscriberListener<ListResp<ShareCateEntity>>(){
            @Override
            public void onSuccess(ListResp<ShareCateEntity> resp) {
                // Each category is copied into a new entity with only name, module and the checked
                // flag. Index 0 starts checked, so the first tab is highlighted before any tap.
                if (!resp.getData().isEmpty()) {
                    for (int i=0; i < resp.getData().size(); i++) {
                        ShareCateEntity cate = new ShareCateEntity();
                        cate.checked = (i == 0);
                        cate.name = resp.getData().get(i).name;
                        cate.module = resp.getData().get(i).module;
                        mCategorys.add(cate);
                    }
                    categoryAdapter.addData(mCategorys);
                }
            }
        });
    }


    public class CategoryAdapter extends BaseQuickAdapter<ShareCateEntity, BaseViewHolder> {

        private CategoryAdapter() {
            super(R.layout.main_circle_top_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareCateEntity item) {
            // A checked tab gets the primary colour and shows its indicator view. All other tabs
            // are grey with the indicator gone.
            TextView txt = helper.getView(R.id.txtName);
            View view = helper.getView(R.id.view);
            txt.setText(item.name);
            if (item.checked) {
                txt.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorPrimary));
                view.setVisibility(View.VISIBLE);
            } else {
                txt.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGray));
                view.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 清空原数据, 定位分类位置, 模块id
        mAdapter.clear();
        recyclerView.smoothScrollToPosition(position);
        // The module is read by position, but the highlight moves by name: every category whose
        // name equals the tapped one becomes checked, so tabs sharing a name light up together.
        mModule = categoryAdapter.getItem(position).module;

        for (ShareCateEntity entity : mCategorys) {
            entity.checked = entity.name.equals(mCategorys.get(position).name);
        }
        // Every tab is redrawn from the updated flags before the list reloads for the new module.
        categoryAdapter.notifyDataSetChanged();
        loadData(false);
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }
}
