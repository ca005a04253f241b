/*
 * List reply of NoticeEntity rows with three unread counters.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;

public class NoticeResp extends ListResp<NoticeEntity> {
    public int unread_count_1;
    public int unread_count_2;
    public int unread_count_3;
}
