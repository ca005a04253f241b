/*
 * List reply of InsurePriceEntity items, extended with the province and city the prices apply to.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.InsurePriceEntity;

public class InsurePriceResp extends ListResp<InsurePriceEntity>{
    /**
     * province : 广东省
     * city : 广州市
     */

    public String province;
    public String city;
}
