package com.selnevan.library.rx.event;

/**
 * Number of merchant applications to show on the history tab (posted as "MERCHANT_COUNT").
 */
public class MerchantEvent {
    private final int count;

    public MerchantEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
