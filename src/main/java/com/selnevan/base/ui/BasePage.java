/*
 * Enum of this module's pages, each pairing a numeric key, a title string resource and a target
 * class. BasePageUtil can register them through IPage and look them up by key.
 */
package com.selnevan.base.ui;

import com.selnevan.base.R;
import com.selnevan.base.ui.wallet.WalletHistoryDetail;
import com.selnevan.base.ui.wallet.WalletHistoryList;

public enum BasePage implements IPage{
    //钱包相关
    WALLET_HISTORY_LIST(-10, R.string.title_wallet_history_list, WalletHistoryList.class),
    WALLET_HISTORY_DETAIL(-11, R.string.title_wallet_history_detail, WalletHistoryDetail.class),
    ;

    /**
     * Key used as the SparseArray index and as the Intent extra.
     */
    private int value;
    private int title;
    private Class<?> clz;

    BasePage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }
    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public Class<?> getClz() {
        return clz;
    }
}
