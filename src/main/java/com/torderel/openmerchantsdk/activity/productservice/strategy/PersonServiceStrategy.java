/*
 * Person mode, which treats pay ids in the merchant model's cashbox open-service list as already
 * opened.
 */
package com.torderel.openmerchantsdk.activity.productservice.strategy;

import java.util.List;

/**
 * 个人资料录入
 */

public class PersonServiceStrategy extends AbstractServiceStrategy {
    @Override
    List<String> getOpenListByCache() {
        return mInfoModel.getCashboxOpenServiceList();
    }
}
