/*
 * Plain holder of two InsureBillDetailEntity values, notify and notify_force; unlike the replies
 * around it, it does not extend BaseResp.
 */
package com.selnevan.library.http.resp;

import com.selnevan.library.http.entity.InsureBillDetailEntity;

public class InsureDetailEntity {
    public InsureBillDetailEntity notify;
    public InsureBillDetailEntity notify_force;
}
