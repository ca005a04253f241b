/*
 * Maps each page to three fixed attributes and exposes them through the IPage getters: an integer
 * code, a string resource id used as its title, and the page's class. Each constant stores its
 * arguments once in the constructor, and the getters return them unchanged, so the table below is
 * the one place these pairings are declared. Codes rise with declaration order but skip numbers,
 * grouping pages into ranges such as 40–45, 70–79 and 202–213. No two constants share a code or a
 * class. A title of 0 marks a page declared without a title resource.
 */
package com.selnevan.library.ui;

import com.selnevan.base.ui.IPage;
import com.selnevan.library.R;
import com.selnevan.library.ui.agent.AgentAuth;
import com.selnevan.library.ui.agent.AgentAuthBox;
import com.selnevan.library.ui.agent.AgentBoxAdd;
import com.selnevan.library.ui.agent.AgentCheck;
import com.selnevan.library.ui.agent.AgentJoin;
import com.selnevan.library.ui.agent.AgentLogin;
import com.selnevan.library.ui.agent.AgentState;
import com.selnevan.library.ui.agent.AgentSync;
import com.selnevan.library.ui.base.BankBranch;
import com.selnevan.library.ui.card.CardCrop;
import com.selnevan.library.ui.card.CardImage;
import com.selnevan.library.ui.card.CardMy;
import com.selnevan.library.ui.card.CardWork;
import com.selnevan.library.ui.elite.EliteHistoryTab;
import com.selnevan.library.ui.elite.EliteInvite;
import com.selnevan.library.ui.elite.EliteList;
import com.selnevan.library.ui.elite.EliteLogin;
import com.selnevan.library.ui.elite.EliteMine;
import com.selnevan.library.ui.elite.ElitePeopleTab;
import com.selnevan.library.ui.elite.EliteRateList;
import com.selnevan.library.ui.elite.EliteState;
import com.selnevan.library.ui.elite.EliteStationList;
import com.selnevan.library.ui.elite.EliteStationOpen;
import com.selnevan.library.ui.insure.InsureBillDetail;
import com.selnevan.library.ui.insure.InsureBills;
import com.selnevan.library.ui.insure.InsureMain;
import com.selnevan.library.ui.insure.InsurePayBills;
import com.selnevan.library.ui.insure.InsurePrice;
import com.selnevan.library.ui.insure.InsureUnfinished;
import com.selnevan.library.ui.main.BankCardModify;
import com.selnevan.library.ui.main.BankCardState;
import com.selnevan.library.ui.main.MainApp;
import com.selnevan.library.ui.main.MainCard;
import com.selnevan.library.ui.main.MainCardInfo;
import com.selnevan.library.ui.main.MainCircle;
import com.selnevan.library.ui.main.MainSetting;
import com.selnevan.library.ui.main.PhoneModify;
import com.selnevan.library.ui.mem.MemAuth;
import com.selnevan.library.ui.mem.MemCustomerInfo;
import com.selnevan.library.ui.mem.MemFail;
import com.selnevan.library.ui.mem.MemForm;
import com.selnevan.library.ui.mem.MemFormDetail;
import com.selnevan.library.ui.mem.MemIndex;
import com.selnevan.library.ui.mem.MemMoneyDetail;
import com.selnevan.library.ui.mem.MemReCreateState;
import com.selnevan.library.ui.mem.MemRecommend;
import com.selnevan.library.ui.mem.MemRecreate;
import com.selnevan.library.ui.mem.MemSalesSearch;
import com.selnevan.library.ui.mem.MemSnList;
import com.selnevan.library.ui.mem.MemState;
import com.selnevan.library.ui.mem.MemStateReject;
import com.selnevan.library.ui.mem.MemStateVerify;
import com.selnevan.library.ui.mem.MemSuccess;
import com.selnevan.library.ui.mem.MemTeam;
import com.selnevan.library.ui.mem.MemTeamList;
import com.selnevan.library.ui.mem.MemTeamSales;
import com.selnevan.library.ui.mem.MemWallet;
import com.selnevan.library.ui.mem.MemWalletCash;
import com.selnevan.library.ui.mem.MemWalletCashResult;
import com.selnevan.library.ui.mem.MemWalletHistoryDetail;
import com.selnevan.library.ui.mem.MemWalletHistoryList;
import com.selnevan.library.ui.mem.Mem_Team_Detail;
import com.selnevan.library.ui.notice.NoticeDetail;
import com.selnevan.library.ui.notice.NoticeDetail2;
import com.selnevan.library.ui.notice.NoticeMain;
import com.selnevan.library.ui.service.BackApply;
import com.selnevan.library.ui.service.BackApplyState;
import com.selnevan.library.ui.sh.ShBranch;
import com.selnevan.library.ui.sh.ShDetail;
import com.selnevan.library.ui.sh.ShHistory;
import com.selnevan.library.ui.sh.ShHome;
import com.selnevan.library.ui.sh.ShInfo1;
import com.selnevan.library.ui.sh.ShInfo2;
import com.selnevan.library.ui.sh.ShInfo3;
import com.selnevan.library.ui.sh.ShInfo4;
import com.selnevan.library.ui.sh.ShPreview;
import com.selnevan.library.ui.sh.ShReason;
import com.selnevan.library.ui.sh.ShRegister;
import com.selnevan.library.ui.sh.ShState;
import com.selnevan.library.ui.state.PatternLock;
import com.selnevan.library.ui.state.PatternLockSet;
import com.selnevan.library.ui.state.PayCheck;
import com.selnevan.library.ui.team.TeamAuthBox;
import com.selnevan.library.ui.team.TeamLeader;
import com.selnevan.library.ui.team.TeamMain;
import com.selnevan.library.ui.team.TeamMember;
import com.selnevan.library.ui.team.TeamSearch;
import com.selnevan.library.ui.transfer.TransferMain;
import com.selnevan.library.ui.transfer.TransferNotice;
import com.selnevan.library.ui.transfer.TransferSuccess;
import com.selnevan.library.ui.wallet.WalletCash;
import com.selnevan.library.ui.wallet.WalletCashResult;
import com.selnevan.library.ui.wallet.WalletChart;
import com.selnevan.library.ui.wallet.WalletIndex;
import com.selnevan.library.ui.wallet.WalletIndex2;
import com.selnevan.library.ui.wallet.WalletLeader2;
import com.selnevan.library.ui.yh.YhPosIndex;

public enum PageEnum implements IPage {
    /**
     * Codes here run from 1 to 5, and 6 is unused. The next entry, BACK_APPLY, therefore has
     * ordinal 5 but code 7, so a stored number that must match a page has to come from getValue(),
     * not ordinal().
     */
    PAY_CHECK(1, R.string.title_pay_check, PayCheck.class),
    AGENT_STATE(2, R.string.title_agent_state, AgentState.class),
    NOTICE_MAIN(3, R.string.title_notice, NoticeMain.class),
    NOTICE_DETAIL(4, R.string.title_notice_detail, NoticeDetail.class),
    /**
     * Shares its title resource with NOTICE_DETAIL, so only the code and class tell the two pages
     * apart.
     */
    NOTICE_DETAIL2(5, R.string.title_notice_detail, NoticeDetail2.class),

    //备件申请
    BACK_APPLY(7, R.string.title_back_apply, BackApply.class),
    BACK_APPLY_STATE(8, R.string.title_back_apply, BackApplyState.class),

    //技术服务流程
    AGENT_LOGIN(10, R.string.title_agent_login, AgentLogin.class),
    AGENT_JOIN(11, R.string.title_agent_join, AgentJoin.class),
    AGENT_SYNC(12, R.string.title_agent_sync, AgentSync.class),
    /**
     * The code jumps from 12 to 16 here; 13 to 15 belong to no constant, so a lookup by any of
     * those numbers finds no page in this enum.
     */
    AGENT_AUTH(16, R.string.title_agent_auth, AgentAuth.class),
    AGENT_AUTH_BOX(17, R.string.title_agent_auth_box, AgentAuthBox.class),
    AGENT_CHECK(18, R.string.title_agent_check, AgentCheck.class),

    AGENT_BOX_ADD(19, R.string.title_agent_box_add, AgentBoxAdd.class),


    /**
     * Title 0 here and on PATTERN_LOCK is not a resource id, since Android never assigns 0 to a
     * resource. A caller passing getTitle() straight to a string lookup would fail for these
     * entries, so 0 has to be treated as no title.
     */
    PATTERN_LOCK_SET(20, 0, PatternLockSet.class),

    PATTERN_LOCK(21, 0, PatternLock.class),

//钱包

    WALLET_INDEX(40, R.string.title_wallet_index, WalletIndex.class),
    /**
     * Unlike WALLET_INDEX, this second wallet page is declared with no title resource.
     */
    WALLET_INDEX2(41, 0, WalletIndex2.class),
    WALLET_CASH(42, R.string.title_wallet_cash, WalletCash.class),
    WALLET_CASH_RESULT(43, R.string.title_wallet_cash_result, WalletCashResult.class),
    WALLET_LEADER2(44, R.string.title_wallet_leader, WalletLeader2.class),
    WALLET_CHART(45, R.string.title_wallet_report, WalletChart.class),

    //扩展
    BANK_BRANCH(57, R.string.title_bank_branch, BankBranch.class),


    //精英
    ELITE_LIST(70, R.string.title_elite_list, EliteList.class),
    ELITE_TAB_HISTORY(71, R.string.title_elite_history, EliteHistoryTab.class),
    ELITE_MINE(72, R.string.title_elite_mine, EliteMine.class),
    ELITE_STATE(73, R.string.title_elite, EliteState.class),
    ELITE_STATION_OPEN(74, R.string.title_elite_station_open, EliteStationOpen.class),
    ELITE_INVITE(75, R.string.title_elite_invite, EliteInvite.class),
    ELITE_RATE_LIST(76, R.string.title_elite_rate, EliteRateList.class),
    ELITE_STATION_LIST(77, R.string.title_elite_station_list, EliteStationList.class),
    ELITE_TAB_PEOPLE(78, R.string.title_elite_people, ElitePeopleTab.class),
    ELITE_LOGIN(79, R.string.title_elite_login, EliteLogin.class),


    //TEAM
    TEAM_MAIN(100, R.string.title_team_main, TeamMain.class),
    TEAM_MEMBER(106, R.string.title_team_team_member, TeamMember.class),
    /**
     * Reuses the agent auth-box title, so this page and AGENT_AUTH_BOX show the same title while
     * mapping to different classes and to codes 109 and 17.
     */
    TEAM_AUTH_BOX(109, R.string.title_agent_auth_box, TeamAuthBox.class),
    TEAM_SEARCH(110, R.string.title_team_search, TeamSearch.class),
    TEAM_LEADER(111, R.string.title_team_leader, TeamLeader.class),


    TRANSFER_MAIN(120, R.string.title_transfer_main, TransferMain.class),
    TRANSFER_NOTICE(121, R.string.title_transfer_notice, TransferNotice.class),
    /**
     * Reuses the title of TRANSFER_MAIN rather than a title of its own.
     */
    TRANSFER_SUCCESS(122, R.string.title_transfer_main, TransferSuccess.class),
    //保险
    INSURE_MAIN(130, R.string.title_insure_main, InsureMain.class),
    INSURE_UNFINISHED(131, R.string.title_insure_unfinished, InsureUnfinished.class),
    INSURE_BILLS(132, R.string.title_insure_bills, InsureBills.class),
    INSURE_PAY_BILLS(133, R.string.title_insure_pay_bills, InsurePayBills.class),
    INSURE_BILL_DETAIL(134, R.string.title_insure_bill_detail, InsureBillDetail.class),
    INSURE_PRICE(135, R.string.title_insure_price, InsurePrice.class),
    //主页
    MAIN_CARD(140, 0, MainCard.class),
    MAIN_CARD_INFO(141, R.string.title_main_card_info, MainCardInfo.class),
    MAIN_CARD_MODIFY(142, R.string.title_main_card_modify, BankCardModify.class),
    MAIN_PHONE_MODIFY(143, R.string.title_main_phone, PhoneModify.class),
    MAIN_SETTING(144, R.string.title_main_setting, MainSetting.class),
    MAIN_CARD_STATE(145, R.string.title_main_card_state, BankCardState.class),
    MAIN_CIRCLE(146, R.string.title_main_circle, MainCircle.class),
    //添加APP
    MAIN_APP(147, R.string.title_main_app, MainApp.class),

    //卡证
    CARD_IMAGE(150, R.string.title_card_image, CardImage.class),
    CARD_CROP(151, R.string.title_card_crop, CardCrop.class),
    CARD_MY(152, R.string.title_card_my, CardMy.class),
    CARD_WORK(153, R.string.title_card_work, CardWork.class),

    //创建用户

    MEM_RECREATE_STATE(158, R.string.empty, MemReCreateState.class),
    /**
     * Reuses the AGENT_BOX_ADD title resource while pointing at its own class.
     */
    MEM_RECREATE(159, R.string.title_agent_box_add, MemRecreate.class),
    MEM_STATE(160, R.string.empty, MemState.class),
    MEM_STATE_REJECT(161, R.string.empty, MemStateReject.class),
    MEM_STATE_VERIFY(162, R.string.empty, MemStateVerify.class),
    MEM_RECOMMEND(163, R.string.empty, MemRecommend.class),
    MEM_INDEX(164, 0, MemIndex.class),
    MEM_TEAM(165, R.string.title_mem_team, MemTeam.class),
    MEM_TEAM_LIST(166, 0, MemTeamList.class),
    MEM_WALLET(167, R.string.title_mem_wallet, MemWallet.class),
    MEM_FORM(168, R.string.title_mem_form, MemForm.class),
    MEM_TEAM_SALES(169, R.string.title_team_sales, MemTeamSales.class),
    MEM_SALES_SEARCH(170, 0, MemSalesSearch.class),
    MEM_SN_LIST(171, R.string.title_sn_list, MemSnList.class),
    MEM_CUSTOMER_INFO(172, 0, MemCustomerInfo.class),
    MEM_TEAM_DETAIL(173, R.string.title_mem_customer_detail, Mem_Team_Detail.class),
    MEM_MONEY_DETAIL(174, R.string.title_mem_money_detail, MemMoneyDetail.class),
    MEM_WALLET_HISTORY_LIST(175, R.string.title_wallet_history_list, MemWalletHistoryList.class),
    MEM_WALLET_HISTORY_DETAIL(176, R.string.title_wallet_history_detail, MemWalletHistoryDetail.class),
    /**
     * Shares its title resource with WALLET_CASH, as MEM_WALLET_CASH_RESULT does with
     * WALLET_CASH_RESULT, so the two cash flows differ only by code and class.
     */
    MEM_WALLET_CASH(177, R.string.title_wallet_cash, MemWalletCash.class),
    MEM_WALLET_CASH_RESULT(178, R.string.title_wallet_cash_result, MemWalletCashResult.class),
    MEM_AUTH(179, 0, MemAuth.class),
    MEM_FORM_DETAIL(180, R.string.title_mem_form_detail, MemFormDetail.class),
    MEM_SUCCESS(181, R.string.empty, MemSuccess.class),
    MEM_FAIL(182, R.string.empty, MemFail.class),
    //优惠
    YH_INDEX(190, R.string.title_yh_index, YhPosIndex.class),//支持优惠的
    //扩展
    SH_REGISTER(202, R.string.title_sh_register, ShRegister.class),
    SH_HOME(203, R.string.title_sh_home, ShHome.class),
    SH_HISTORY(204, R.string.title_sh_history, ShHistory.class),
    SH_STATE(205, R.string.title_sh_state, ShState.class),
    SH_PREVIEW(206, R.string.title_sh_preview, ShPreview.class),
    SH_INFO1(207, R.string.empty, ShInfo1.class),
    SH_INFO2(208, R.string.empty, ShInfo2.class),
    SH_INFO3(209, R.string.empty, ShInfo3.class),
    SH_INFO4(210, R.string.empty, ShInfo4.class),
    SH_BRANCH(211, R.string.title_bank_branch, ShBranch.class),

    SH_DETAIL(212, R.string.title_sh_detail, ShDetail.class),
    /**
     * Highest code (213) and the last constant, so it is also the final element of values(); the
     * semicolon closes the constant list before the fields.
     */
    SH_REASON(213, R.string.title_sh_reason, ShReason.class);

    /**
     * Page code returned by getValue(). It stays separate from ordinal(), so inserting or
     * reordering constants leaves stored codes unchanged.
     */
    private int value;
    /**
     * String resource id returned by getTitle(), or 0 when the page was declared without one.
     */
    private int title;
    /**
     * Page class returned by getClz(); each constant names a different class.
     */
    private Class<?> clz;

    /**
     * Stores the three arguments as given, with no checks. Unique codes and classes therefore rest
     * only on the declarations above, and no setter exists to change them later.
     */
    PageEnum(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    /**
     * Returns the stored resource id; entries declared with 0 return 0.
     */
    @Override
    public int getTitle() {
        return title;
    }

    /**
     * Returns the class given at construction, typed as Class<?> so any page type fits.
     */
    @Override
    public Class<?> getClz() {
        return clz;
    }

    /**
     * Returns the declared code, for example 7 for BACK_APPLY rather than its ordinal 5.
     */
    @Override
    public int getValue() {
        return value;
    }
}
