/*
 * Lists merchants whose information is awaiting changes, with an edit mode toggled from the menu
 * text like the unsubmitted list. In edit mode rows can be removed: after confirmation the view
 * model is asked to delete the merchant, and the row is dropped only when the view model posts a
 * position back through deletePos. Row clicks open the detail screen only outside edit mode.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.content.res.Resources;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;

public class WaitModifyStrategy extends AbstractListStrategy {
    /**
     * Starts as EditStateImpl; while it holds FinishStateImpl the adapter is in edit mode and row
     * clicks are ignored.
     */
    private IMenuEditState mNotCommitStateImpl;

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolbarTitle.setText(R.string.wait_to_be_modified);
        mBinding.menuTextTv.setVisibility(View.VISIBLE);
        mNotCommitStateImpl = new EditStateImpl();
        mNotCommitStateImpl.updateMenuText();
    }

    @Override
    public void initListener() {
        // Keeps the parent's item click and scroll listeners, then adds the menu toggle and the
        // remove confirmation.
        super.initListener();
        mBinding.menuTextTv.setOnClickListener(v -> onMenuTextClick());
        mAdapter.setOnRemoveItemClickListener((pos, item) -> {
            PositiveNegativeDialog dialog = new PositiveNegativeDialog(mActivity);
            Resources resources = mActivity.getResources();
            dialog.setTitle(resources.getString(R.string.open_merchant_delete_merchant_or_not));
            dialog.setPositiveButton(resources.getString(R.string.ok), v -> {
                // The row is not removed here; deleteItem runs when deletePos emits, so a delete
                // that never reports back leaves the row in place.
                mViewModel.deleteMerchant(pos, String.valueOf(item.getId()));
                dialog.dismiss();
            });
            dialog.setNegativeButton(resources.getString(R.string.cancel), v -> dialog.dismiss());
            dialog.show();
        });
    }

    @Override
    public void onItemClick(int position, MerchantSimpleInfoModel model) {
        if (mNotCommitStateImpl instanceof FinishStateImpl) return;
        String id = String.valueOf(model.getId());
        MerchantDetailActivity.navigateByWaitModify(mActivity, id);
    }

    @Override
    public void onMenuTextClick() {
        // From EditStateImpl it becomes FinishStateImpl, showing the finish text and calling
        // updateEditState(true); the next click reverses both.
        if (mNotCommitStateImpl instanceof EditStateImpl) {
            mNotCommitStateImpl = new FinishStateImpl();
        } else {
            mNotCommitStateImpl = new EditStateImpl();
        }
        mNotCommitStateImpl.onMenuTextClick();
    }

    @Override
    protected void initObserve() {
        super.initObserve();
        // Each position posted here is removed from the adapter, completing the confirmed delete.
        mViewModel.deletePos.observe(mActivity, this::deleteItem);
    }

    @Override
    String getStatus() {
        return STATUS_MODIFY;
    }

    private interface IMenuEditState {

        void updateMenuText();

        void onMenuTextClick();
    }

    private class FinishStateImpl implements IMenuEditState {

        @Override
        public void updateMenuText() {
            mBinding.menuTextTv.setText(R.string.finish);
        }

        @Override
        public void onMenuTextClick() {
            updateMenuText();
            mAdapter.updateEditState(true);
        }
    }

    private class EditStateImpl implements IMenuEditState {

        @Override
        public void updateMenuText() {
            mBinding.menuTextTv.setText(R.string.edit);
        }

        @Override
        public void onMenuTextClick() {
            updateMenuText();
            mAdapter.updateEditState(false);
        }
    }
}
