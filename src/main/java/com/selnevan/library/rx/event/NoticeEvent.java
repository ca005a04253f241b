package com.selnevan.library.rx.event;

/**
 * Unread count of one message tab (posted as "NOTICE"); a minus event means one message of the
 * tab was just read.
 */
public class NoticeEvent {
    private final int tab;
    private final int count;
    private boolean minus;

    public NoticeEvent(int tab, int count) {
        this.tab = tab;
        this.count = count;
    }

    public int getTab() {
        return tab;
    }

    public int getCount() {
        return count;
    }

    public boolean isMinus() {
        return minus;
    }

    public void setMinus(boolean minus) {
        this.minus = minus;
    }
}
