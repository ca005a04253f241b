/*
 * Hands out the library's service interfaces. Each getter calls create on an instance that
 * BaseClient supplies, so each call builds the interface anew from that instance while the host
 * setup stays in BaseClient.
 */
package com.selnevan.library.http;

import com.selnevan.base.http.BaseClient;
import com.selnevan.library.http.service.BusinessService;
import com.selnevan.library.http.service.CardService;
import com.selnevan.library.http.service.EliteService;
import com.selnevan.library.http.service.HxService;
import com.selnevan.library.http.service.InsureService;
import com.selnevan.library.http.service.OtherService;
import com.selnevan.library.http.service.TeamManagerService;
import com.selnevan.library.http.service.TeamService;
import com.selnevan.library.http.service.TransferService;
import com.selnevan.library.http.service.UserService;

/**
 * The library's services: HxService on the HX host, OtherService on Face++ (its absolute urls
 * aside), the others on the main API.
 */
public class RestClient extends BaseClient {

    /**
     * Every main API getter asks getRxInstance with true.
     */
    public static UserService getUserService() {
        return getRxInstance(true).create(UserService.class);
    }

    public static TeamService getTeamService() {
        return getRxInstance(true).create(TeamService.class);
    }

    public static TeamManagerService getTeamManagerService() {
        return getRxInstance(true).create(TeamManagerService.class);
    }

    public static EliteService getEliteService() {
        return getRxInstance(true).create(EliteService.class);
    }

    public static BusinessService getBusinessService() {
        return getRxInstance(true).create(BusinessService.class);
    }

    public static CardService getCardService() {
        return getRxInstance(true).create(CardService.class);
    }

    public static TransferService getTransferService() {
        return getRxInstance(true).create(TransferService.class);
    }

    public static InsureService getInsureService() {
        return getRxInstance(true).create(InsureService.class);
    }

    /**
     * The HX service comes from getRsdHxInstance, with the same true flag the main API getters
     * pass.
     */
    public static HxService getRsdHxService() {
        return getRsdHxInstance(true).create(HxService.class);
    }

    /**
     * The Face++ instance takes no flag, unlike every other getter here.
     */
    public static OtherService getOtherService() {
        return getFaceInstance().create(OtherService.class);
    }
}
