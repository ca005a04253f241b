/*
 * Converts TypeConfigModel entries into MerchantTypeModel items for display. It keeps only entries
 * whose show switch is the string "1", copies their logo, name, description, product, detail URL
 * and channel kind, and starts each item unselected.
 */
package com.torderel.openmerchantsdk.factory;

import com.torderel.openmerchantsdk.model.MerchantTypeModel;
import com.torderel.openmerchantsdk.model.TypeConfigModel;

import java.util.ArrayList;
import java.util.List;

public class MerchantTypeFactory {

    private List<TypeConfigModel> typeConfigModels;
    private List<MerchantTypeModel> merchantTypeModels = new ArrayList<>();

    public MerchantTypeFactory(List<TypeConfigModel> typeConfigModels) {
        this.typeConfigModels = typeConfigModels;
    }

    /**
     * A list obtained from an earlier call is the same object, so this call empties and refills it
     * as well; callers that need a stable list must copy it.
     */
    public List<MerchantTypeModel> provideMerchantTypeModels() {
        // Each call rebuilds the same list held by the factory and returns that list.
        merchantTypeModels.clear();
        return createMerchantTypeList();
    }

    private List<MerchantTypeModel> createMerchantTypeList() {
        // A null or empty config yields an empty list.
        if (typeConfigModels != null && typeConfigModels.size() > 0) {
            for (TypeConfigModel model : typeConfigModels) {
                // Comparing from the literal means a null switch counts as hidden instead of
                // throwing.
                if ("1".equals(model.getShowSwitch())) {
                    String logo = model.getLogo();
                    String name = model.getName();
                    String describe = model.getDescribe();
                    String product = model.getProduct();
                    String detailUrl = model.getDetailUrl();
                    String channelKind = model.getChannelKind();
                    boolean isSelected = false;
                    MerchantTypeModel merchantType = new MerchantTypeModel(logo,
                            name, describe, product, detailUrl, isSelected, channelKind);
                    merchantTypeModels.add(merchantType);
                }
            }
        }
        return merchantTypeModels;
    }
}
