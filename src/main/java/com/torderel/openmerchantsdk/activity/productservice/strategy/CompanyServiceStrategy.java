/*
 * Company mode, which treats pay ids in the merchant model's haoda open-service list as already
 * opened.
 */
package com.torderel.openmerchantsdk.activity.productservice.strategy;

import java.util.List;

/**
 * 资料录入服务(企业)
 */

public class CompanyServiceStrategy extends AbstractServiceStrategy {


    @Override
    List<String> getOpenListByCache() {
        return mInfoModel.getHaodaOpenServiceList();
    }
}
