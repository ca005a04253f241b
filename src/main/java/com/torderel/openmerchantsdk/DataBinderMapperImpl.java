/*
 * Maps layout resource ids and root-view tags to binding objects for the forty layouts listed
 * here. A static SparseIntArray turns an R.layout id into a local id from 1 to 40; getDataBinder
 * switches on that local id, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching binding class. getLayoutId goes the other way, from such a tag
 * string back to the R.layout id, through a HashMap held in a nested class, while
 * convertBrIdToString turns a numeric variable id into its name through a second nested table.
 * collectDependencies returns one further mapper from the baseAdapters package. No code here
 * writes to any table after its static initializer has filled it.
 */
package com.torderel.openmerchantsdk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.databinding.ActivityBusinessBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityCameraBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityChooseBankBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityCompanyInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityFailReasonBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityJoinMerchantGroupBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantDetailBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantExtraInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantGroupDetailInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantIndustryLicenseBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantInfoPreviewBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantListBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantPersonInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantProtocolAccountInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantShopPhotoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantTypeBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenBankBranchBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenLicneseBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMainBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMerchantMccSortBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenProductServiceDetailBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityOpenWechatAlipayServiceBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityPassSearchBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityPayStatusBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityPersonInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityPreviewAndResetPhotoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityProductServiceBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityRateListBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivitySettleInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityShopAddressBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityUploadMerchantInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.ActivityUploadSuccessMerchantBindingImpl;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaMerchantDeatilBindingImpl;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaOpenMerchantBindingImpl;
import com.torderel.openmerchantsdk.databinding.ItemJoinMerchantGroupBindingImpl;
import com.torderel.openmerchantsdk.databinding.LayoutOpenMerchantBasicInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.LayoutOpenMerchantOtherInfoBindingImpl;
import com.torderel.openmerchantsdk.databinding.OpenMerchantActivityInnerBrowserBindingImpl;
import com.torderel.openmerchantsdk.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four views of the same forty layouts in step: a local-id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string in getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. A layout added to only some of these either falls through to null in
 * getDataBinder or gets 0 from getLayoutId, so all four must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 40 with no gaps or repeats. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value that is not
   * positive as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYBUSINESS = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEBANK = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 4;

  private static final int LAYOUT_ACTIVITYFAILREASON = 5;

  private static final int LAYOUT_ACTIVITYJOINMERCHANTGROUP = 6;

  private static final int LAYOUT_ACTIVITYMERCHANTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMERCHANTEXTRAINFO = 8;

  private static final int LAYOUT_ACTIVITYMERCHANTGROUPDETAILINFO = 9;

  private static final int LAYOUT_ACTIVITYMERCHANTINDUSTRYLICENSE = 10;

  private static final int LAYOUT_ACTIVITYMERCHANTINFOPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 12;

  private static final int LAYOUT_ACTIVITYMERCHANTPERSONINFO = 13;

  private static final int LAYOUT_ACTIVITYMERCHANTPROTOCOLACCOUNTINFO = 14;

  private static final int LAYOUT_ACTIVITYMERCHANTSHOPPHOTO = 15;

  private static final int LAYOUT_ACTIVITYMERCHANTTYPE = 16;

  private static final int LAYOUT_ACTIVITYOPENBANKBRANCH = 17;

  private static final int LAYOUT_ACTIVITYOPENLICNESE = 18;

  private static final int LAYOUT_ACTIVITYOPENMAIN = 19;

  private static final int LAYOUT_ACTIVITYOPENMERCHANTMCCSORT = 20;

  private static final int LAYOUT_ACTIVITYOPENPRODUCTSERVICEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYOPENWECHATALIPAYSERVICE = 22;

  private static final int LAYOUT_ACTIVITYPASSSEARCH = 23;

  private static final int LAYOUT_ACTIVITYPAYSTATUS = 24;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 25;

  private static final int LAYOUT_ACTIVITYPREVIEWANDRESETPHOTO = 26;

  private static final int LAYOUT_ACTIVITYPRODUCTSERVICE = 27;

  private static final int LAYOUT_ACTIVITYRATELIST = 28;

  private static final int LAYOUT_ACTIVITYSETTLEINFO = 29;

  private static final int LAYOUT_ACTIVITYSHOPADDRESS = 30;

  private static final int LAYOUT_ACTIVITYSIMPLEPICTURE = 31;

  private static final int LAYOUT_ACTIVITYUPLOADMERCHANTINFO = 32;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESSMERCHANT = 33;

  private static final int LAYOUT_FRAGMENTHAODAMERCHANTDEATIL = 34;

  private static final int LAYOUT_FRAGMENTHAODAOPENMERCHANT = 35;

  private static final int LAYOUT_ITEMJOINMERCHANTGROUP = 36;

  private static final int LAYOUT_LAYOUTOPENMERCHANTBASICINFO = 37;

  private static final int LAYOUT_LAYOUTOPENMERCHANTOTHERINFO = 38;

  private static final int LAYOUT_OPENMERCHANTACTIVITYINNERBROWSER = 39;

  private static final int LAYOUT_VIEWTOOLBAR = 40;

  /**
   * Key is the R.layout resource id and value is one of the local ids above. The initial capacity
   * of 40 matches the 40 put calls below, so the array needs no resizing while the static block
   * runs. A SparseIntArray maps int to int without boxing each key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled once, when the class is loaded, before either getDataBinder overload can run. A local
    // id that appears twice, or a layout left out here, would route lookups to the wrong case or
    // to none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bank, LAYOUT_ACTIVITYCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fail_reason, LAYOUT_ACTIVITYFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_merchant_group, LAYOUT_ACTIVITYJOINMERCHANTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_detail, LAYOUT_ACTIVITYMERCHANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_extra_info, LAYOUT_ACTIVITYMERCHANTEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_group_detail_info, LAYOUT_ACTIVITYMERCHANTGROUPDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_industry_license, LAYOUT_ACTIVITYMERCHANTINDUSTRYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_info_preview, LAYOUT_ACTIVITYMERCHANTINFOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_list, LAYOUT_ACTIVITYMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_person_info, LAYOUT_ACTIVITYMERCHANTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_protocol_account_info, LAYOUT_ACTIVITYMERCHANTPROTOCOLACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_shop_photo, LAYOUT_ACTIVITYMERCHANTSHOPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_type, LAYOUT_ACTIVITYMERCHANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_bank_branch, LAYOUT_ACTIVITYOPENBANKBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_licnese, LAYOUT_ACTIVITYOPENLICNESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_main, LAYOUT_ACTIVITYOPENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_merchant_mcc_sort, LAYOUT_ACTIVITYOPENMERCHANTMCCSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_product_service_detail, LAYOUT_ACTIVITYOPENPRODUCTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_wechat_alipay_service, LAYOUT_ACTIVITYOPENWECHATALIPAYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_search, LAYOUT_ACTIVITYPASSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_status, LAYOUT_ACTIVITYPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_and_reset_photo, LAYOUT_ACTIVITYPREVIEWANDRESETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_service, LAYOUT_ACTIVITYPRODUCTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_list, LAYOUT_ACTIVITYRATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info, LAYOUT_ACTIVITYSETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_address, LAYOUT_ACTIVITYSHOPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_picture, LAYOUT_ACTIVITYSIMPLEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_merchant_info, LAYOUT_ACTIVITYUPLOADMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success_merchant, LAYOUT_ACTIVITYUPLOADSUCCESSMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haoda_merchant_deatil, LAYOUT_FRAGMENTHAODAMERCHANTDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haoda_open_merchant, LAYOUT_FRAGMENTHAODAOPENMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_merchant_group, LAYOUT_ITEMJOINMERCHANTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_merchant_basic_info, LAYOUT_LAYOUTOPENMERCHANTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_merchant_other_info, LAYOUT_LAYOUTOPENMERCHANTOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_merchant_activity_inner_browser, LAYOUT_OPENMERCHANTACTIVITYINNERBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The result depends on two checks: the layout id
   * must be in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the string that case
   * expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout id that is not in the table, get returns the default 0. That skips the whole
    // block, so the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids reach the tag checks. This matches the 1-to-40 range of the
    // constants.
    if(localizedLayoutId > 0) {
      // The tag is read after the layout is known to belong to this mapper, so views from other
      // layouts are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is rejected outright with a
        // RuntimeException. Because of this check, each case below can call equals on its literal
        // without first testing for null.
        throw new RuntimeException("view must have a tag");
      }
      // The cases list all 40 local ids, so every positive value from the lookup reaches a case
      // that either returns a binding or throws. Control does not fall out of the switch for a
      // known layout.
      switch(localizedLayoutId) {
        // Pattern shared by every case: compare the tag with one literal and return a new binding
        // built from component and view. Trace: layoutId R.layout.activity_camera gives local id 2
        // and goes to the next case. A tag of "layout/activity_camera_0" returns an
        // ActivityCameraBindingImpl, while a tag of "layout/activity_business_0" throws
        // IllegalArgumentException naming activity_camera.
        case  LAYOUT_ACTIVITYBUSINESS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix such as "_1", does not match and reaches the throw below.
          if ("layout/activity_business_0".equals(tag)) {
            return new ActivityBusinessBindingImpl(component, view);
          }
          // A wrong tag means the view does not belong to the layout the caller named. The
          // exception message holds the layout name and the tag that was received, for diagnosis.
          throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEBANK: {
          if ("layout/activity_choose_bank_0".equals(tag)) {
            return new ActivityChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAILREASON: {
          if ("layout/activity_fail_reason_0".equals(tag)) {
            return new ActivityFailReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fail_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINMERCHANTGROUP: {
          if ("layout/activity_join_merchant_group_0".equals(tag)) {
            return new ActivityJoinMerchantGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_merchant_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTDETAIL: {
          if ("layout/activity_merchant_detail_0".equals(tag)) {
            return new ActivityMerchantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTEXTRAINFO: {
          if ("layout/activity_merchant_extra_info_0".equals(tag)) {
            return new ActivityMerchantExtraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_extra_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTGROUPDETAILINFO: {
          if ("layout/activity_merchant_group_detail_info_0".equals(tag)) {
            return new ActivityMerchantGroupDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_group_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTINDUSTRYLICENSE: {
          if ("layout/activity_merchant_industry_license_0".equals(tag)) {
            return new ActivityMerchantIndustryLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_industry_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTINFOPREVIEW: {
          if ("layout/activity_merchant_info_preview_0".equals(tag)) {
            return new ActivityMerchantInfoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_info_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTLIST: {
          if ("layout/activity_merchant_list_0".equals(tag)) {
            return new ActivityMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTPERSONINFO: {
          if ("layout/activity_merchant_person_info_0".equals(tag)) {
            return new ActivityMerchantPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTPROTOCOLACCOUNTINFO: {
          if ("layout/activity_merchant_protocol_account_info_0".equals(tag)) {
            return new ActivityMerchantProtocolAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_protocol_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTSHOPPHOTO: {
          if ("layout/activity_merchant_shop_photo_0".equals(tag)) {
            return new ActivityMerchantShopPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_shop_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTTYPE: {
          if ("layout/activity_merchant_type_0".equals(tag)) {
            return new ActivityMerchantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENBANKBRANCH: {
          if ("layout/activity_open_bank_branch_0".equals(tag)) {
            return new ActivityOpenBankBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_bank_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENLICNESE: {
          if ("layout/activity_open_licnese_0".equals(tag)) {
            return new ActivityOpenLicneseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_licnese is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMAIN: {
          if ("layout/activity_open_main_0".equals(tag)) {
            return new ActivityOpenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMERCHANTMCCSORT: {
          if ("layout/activity_open_merchant_mcc_sort_0".equals(tag)) {
            return new ActivityOpenMerchantMccSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_merchant_mcc_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENPRODUCTSERVICEDETAIL: {
          if ("layout/activity_open_product_service_detail_0".equals(tag)) {
            return new ActivityOpenProductServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_product_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENWECHATALIPAYSERVICE: {
          if ("layout/activity_open_wechat_alipay_service_0".equals(tag)) {
            return new ActivityOpenWechatAlipayServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_wechat_alipay_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSSEARCH: {
          if ("layout/activity_pass_search_0".equals(tag)) {
            return new ActivityPassSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSTATUS: {
          if ("layout/activity_pay_status_0".equals(tag)) {
            return new ActivityPayStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWANDRESETPHOTO: {
          if ("layout/activity_preview_and_reset_photo_0".equals(tag)) {
            return new ActivityPreviewAndResetPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_and_reset_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSERVICE: {
          if ("layout/activity_product_service_0".equals(tag)) {
            return new ActivityProductServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATELIST: {
          if ("layout/activity_rate_list_0".equals(tag)) {
            return new ActivityRateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEINFO: {
          if ("layout/activity_settle_info_0".equals(tag)) {
            return new ActivitySettleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPADDRESS: {
          if ("layout/activity_shop_address_0".equals(tag)) {
            return new ActivityShopAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEPICTURE: {
          if ("layout/activity_simple_picture_0".equals(tag)) {
            return new ActivitySimplePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADMERCHANTINFO: {
          if ("layout/activity_upload_merchant_info_0".equals(tag)) {
            return new ActivityUploadMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSUCCESSMERCHANT: {
          if ("layout/activity_upload_success_merchant_0".equals(tag)) {
            return new ActivityUploadSuccessMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_success_merchant is invalid. Received: " + tag);
        }
        // The fragment and item layouts below follow the same rule as the activity layouts: one
        // expected tag each, and the binding is built from the single root view.
        case  LAYOUT_FRAGMENTHAODAMERCHANTDEATIL: {
          if ("layout/fragment_haoda_merchant_deatil_0".equals(tag)) {
            return new FragmentHaodaMerchantDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haoda_merchant_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAODAOPENMERCHANT: {
          if ("layout/fragment_haoda_open_merchant_0".equals(tag)) {
            return new FragmentHaodaOpenMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haoda_open_merchant is invalid. Received: " + tag);
        }
        // item_join_merchant_group is handled exactly like a full-screen layout. Each inflated row
        // view must carry its own "layout/item_join_merchant_group_0" tag, or this case throws.
        case  LAYOUT_ITEMJOINMERCHANTGROUP: {
          if ("layout/item_join_merchant_group_0".equals(tag)) {
            return new ItemJoinMerchantGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_join_merchant_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENMERCHANTBASICINFO: {
          if ("layout/layout_open_merchant_basic_info_0".equals(tag)) {
            return new LayoutOpenMerchantBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_merchant_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENMERCHANTOTHERINFO: {
          if ("layout/layout_open_merchant_other_info_0".equals(tag)) {
            return new LayoutOpenMerchantOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_merchant_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENMERCHANTACTIVITYINNERBROWSER: {
          if ("layout/open_merchant_activity_inner_browser_0".equals(tag)) {
            return new OpenMerchantActivityInnerBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_merchant_activity_inner_browser is invalid. Received: " + tag);
        }
        // Last case, local id 40. A new layout needs its own case here with the next local id,
        // together with its constant and both table entries.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns or throws inside the switch. Null tells the caller that this mapper has no
    // binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose content is passed as several root views. No layout here is built
   * this way, so for a layout found in the table it only validates the first view's tag and then
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. Ids that are not in the table give 0 and go
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must not be null. The other elements of the
      // array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged fails here, just as in the single-view
        // method, even though no binding would be returned.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that does not throw, this overload yields null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched, so untagged views map to "no layout".
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is what first loads that nested class and runs its
    // static block. The map is therefore built on the first call to this method, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, because a missing key returns null and unboxing
    // it would throw. Example: "layout/view_toolbar_0" gives R.layout.view_toolbar, while
    // "layout/view_toolbar_1" or any tag not listed gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup. Ids 0 to 8 are known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id of 9 or above, or a
    // negative id, yields null rather than throwing. Example: 4 gives "viewmodel" and 6 gives
    // "viewModel", which are two separate entries that differ only in case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that lookups may also be sent to. Here that is exactly one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so the returned list does not share mapper objects
    // between calls.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested class it is loaded, and its table
   * filled, only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Key is the numeric variable id and value is its name. The capacity of 10 is one more than
     * the nine entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is mapped to "_all". The names for ids 1 to 8 follow in increasing order, each id
      // used once.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfo");
      sKeys.put(2, "fragment");
      sKeys.put(3, "act");
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "appInfo");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "model");
      sKeys.put(8, "base");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It loads lazily on the first lookup,
   * separately from INTERNAL_LAYOUT_ID_LOOKUP, which loads with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Key is a tag string and value is an R.layout id, boxed as an Integer. The capacity of 40 is
     * the entry count, although a HashMap with its default load factor may still resize before 40
     * entries fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key must be the same string that the matching switch case in getDataBinder compares
      // against. If they differ, getLayoutId and getDataBinder would disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/activity_business_0", R.layout.activity_business);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_choose_bank_0", R.layout.activity_choose_bank);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_fail_reason_0", R.layout.activity_fail_reason);
      sKeys.put("layout/activity_join_merchant_group_0", R.layout.activity_join_merchant_group);
      sKeys.put("layout/activity_merchant_detail_0", R.layout.activity_merchant_detail);
      sKeys.put("layout/activity_merchant_extra_info_0", R.layout.activity_merchant_extra_info);
      sKeys.put("layout/activity_merchant_group_detail_info_0", R.layout.activity_merchant_group_detail_info);
      sKeys.put("layout/activity_merchant_industry_license_0", R.layout.activity_merchant_industry_license);
      sKeys.put("layout/activity_merchant_info_preview_0", R.layout.activity_merchant_info_preview);
      sKeys.put("layout/activity_merchant_list_0", R.layout.activity_merchant_list);
      sKeys.put("layout/activity_merchant_person_info_0", R.layout.activity_merchant_person_info);
      sKeys.put("layout/activity_merchant_protocol_account_info_0", R.layout.activity_merchant_protocol_account_info);
      sKeys.put("layout/activity_merchant_shop_photo_0", R.layout.activity_merchant_shop_photo);
      sKeys.put("layout/activity_merchant_type_0", R.layout.activity_merchant_type);
      sKeys.put("layout/activity_open_bank_branch_0", R.layout.activity_open_bank_branch);
      sKeys.put("layout/activity_open_licnese_0", R.layout.activity_open_licnese);
      sKeys.put("layout/activity_open_main_0", R.layout.activity_open_main);
      sKeys.put("layout/activity_open_merchant_mcc_sort_0", R.layout.activity_open_merchant_mcc_sort);
      sKeys.put("layout/activity_open_product_service_detail_0", R.layout.activity_open_product_service_detail);
      sKeys.put("layout/activity_open_wechat_alipay_service_0", R.layout.activity_open_wechat_alipay_service);
      sKeys.put("layout/activity_pass_search_0", R.layout.activity_pass_search);
      sKeys.put("layout/activity_pay_status_0", R.layout.activity_pay_status);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_preview_and_reset_photo_0", R.layout.activity_preview_and_reset_photo);
      sKeys.put("layout/activity_product_service_0", R.layout.activity_product_service);
      sKeys.put("layout/activity_rate_list_0", R.layout.activity_rate_list);
      sKeys.put("layout/activity_settle_info_0", R.layout.activity_settle_info);
      sKeys.put("layout/activity_shop_address_0", R.layout.activity_shop_address);
      sKeys.put("layout/activity_simple_picture_0", R.layout.activity_simple_picture);
      sKeys.put("layout/activity_upload_merchant_info_0", R.layout.activity_upload_merchant_info);
      sKeys.put("layout/activity_upload_success_merchant_0", R.layout.activity_upload_success_merchant);
      sKeys.put("layout/fragment_haoda_merchant_deatil_0", R.layout.fragment_haoda_merchant_deatil);
      sKeys.put("layout/fragment_haoda_open_merchant_0", R.layout.fragment_haoda_open_merchant);
      sKeys.put("layout/item_join_merchant_group_0", R.layout.item_join_merchant_group);
      sKeys.put("layout/layout_open_merchant_basic_info_0", R.layout.layout_open_merchant_basic_info);
      sKeys.put("layout/layout_open_merchant_other_info_0", R.layout.layout_open_merchant_other_info);
      sKeys.put("layout/open_merchant_activity_inner_browser_0", R.layout.open_merchant_activity_inner_browser);
      // Last of the 40 entries. Its key "layout/view_toolbar_0" is the same literal checked in the
      // LAYOUT_VIEWTOOLBAR case.
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
  }
}
