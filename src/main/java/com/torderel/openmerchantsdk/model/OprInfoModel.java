/*
 * Plain data holder whose accessors Lombok generates: two strings plus lists of type and
 * settlement-type configuration models.
 */
package com.torderel.openmerchantsdk.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class OprInfoModel {

    private String system;
    private String brh;
    private List<TypeConfigModel> module;
    private List<SettleTypeConfigModel> settleType;

}
