/*
 * Lets the user choose a customer-service chat target and then opens ChatActivity for it. Once the
 * runtime permissions are granted, it shows a progress dialog and starts the IMChatManager SDK on
 * a background thread, using a manifest key and the user's name and phone. On success it asks for
 * the schedule configuration, and the SDK answers through one of two callbacks. The schedule
 * callback opens chat directly or offers a list of entrances. The peers callback fetches peers and
 * either lists them in the RecyclerView or opens chat with the only one.
 */
package com.m7.imkfsdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.custom.RecycleAdapter;
import com.m7.imkfsdk.utils.ToastUtils;
import com.moor.imkf.GetGlobleConfigListen;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;
import com.moor.imkf.utils.LogUtils;
import com.moor.imkf.utils.MoorUtils;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.Logger;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

/**
 * Implements the adapter's click listener so that a tapped peer row reaches onItemClick.
 */
public class PeersActivity extends Activity implements BaseRecyclerAdapter.OnItemClickListener {

    private boolean chatFlag;
    private String entryId;
    /**
     * Both card fields are passed unchanged to every ChatActivity.Builder call in this class.
     */
    private NewCardInfo newCardInfo;
    private CardInfo cardInfo;
    private String userName, userPhone;
    /**
     * Shown in initSdkChat before initialisation starts, and dismissed by whichever SDK callback
     * ends the flow.
     */
    private MyProgressDialog progressDialog;
    /**
     * Read from the manifest meta-data entry KEY_KF_RL and passed to IMChatManager.init.
     */
    private String kfRlKey;
    private Context context;
    /**
     * Broadcast action handed to IMChatManager.init.
     */
    private String newMsgAction = "com.m7.imkf.KEFU_NEW_MSG";
    /**
     * Assigned only when more than one peer arrives; it is the same list given to peerAdapter, so
     * an adapter position indexes into it directly.
     */
    private List<Peer> peers;
    private TextView titleView;
    private RecyclerView recyclerView;
    private RecycleAdapter peerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf_activity_peers);
        context = this;

        Intent data = getIntent();
        if (data != null) {
            chatFlag = data.getBooleanExtra("chat", false);
            entryId = data.getStringExtra("id");
        }
        initViews();

        // RxPermissions requests all three permissions together and emits true only if every one
        // of them is granted.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(this::onPermissionResult);

    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            new KfStartHelper(this);
            PeersActivity.this.initSdkChat();
        } else {
            BaseApp.toast("请允许读写手机存储");
        }
    }

    private void initViews() {
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(this::onBackClick);
        titleView = (TextView) findViewById(R.id.txtTitle);
        titleView.setText("业务");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        peerAdapter = new RecycleAdapter(this);
        peerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(peerAdapter);

        progressDialog = new MyProgressDialog(this);
        // Cancelable, so the back key can close the spinner while the SDK is still initialising.
        progressDialog.setCancelable(true);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化SDK
     */
    public void initSdkChat() {
        kfRlKey = CommonUtil.getMetaData(this, "KEY_KF_RL");
        userName = BaseApp.getName();
        userPhone = BaseApp.getPhone();

        // Without a network the method returns before the dialog is shown, so no spinner is left
        // open with nothing to dismiss it.
        if (!MoorUtils.isNetWorkConnected(context)) {
            ToastUtils.showShort(R.string.notnetwork);
            return;
        }

        // The dialog must be shown before initSdk starts, because the init and load callbacks are
        // what dismiss it.
        progressDialog.show();
        initSdk();
        // SDK logging follows the app's test flag.
        LogUtils.sLogSwitch = BaseApp.isTEST();
        Logger.d("KF", "---初始化key为----" + kfRlKey);
    }

    /**
     * ====================获取日程配置信息====================
     */
    private void loadScheduleConfig() {
        // The SDK chooses the route: getSchedule when schedule routing is configured, and getPeers
        // when chat should go through peers instead.
        IMChatManager.getInstance().getWebchatScheduleConfig(new GetGlobleConfigListen() {
            @Override
            public void getSchedule(ScheduleConfig scheduleConfig) {

                progressDialog.dismiss();
                LogUtils.aTag("MainActivity", "日程");
                // The configuration is rejected if either id is empty or either node object is
                // missing; the user then gets a toast and no chat opens.
                if (scheduleConfig.getScheduleId().equals("") ||
                        scheduleConfig.getProcessId().equals("")
                        || scheduleConfig.getEntranceNode() == null || scheduleConfig.getLeavemsgNodes() == null) {
                    ToastUtils.showShort(R.string.sorryconfigurationiswrong);
                    return;
                }
                if (scheduleConfig.getEntranceNode().getEntrances().size() > 0) {

                    // With exactly one entrance, chat opens without asking. With, say, three
                    // entrances, a dialog lists three names, and the tapped index chooses the
                    // entrance.
                    if (scheduleConfig.getEntranceNode().getEntrances().size() == 1) {
                        ScheduleConfig.EntranceNodeBean.EntrancesBean entrancesBean = scheduleConfig.getEntranceNode().getEntrances().get(0);
                        new ChatActivity.Builder()
                                .setType("schedule")
                                .setScheduleId(scheduleConfig.getScheduleId())
                                .setProcessId(scheduleConfig.getProcessId())
                                .setCurrentNodeId(entrancesBean.getProcessTo())
                                .setProcessType(entrancesBean.getProcessType())
                                .setEntranceId(entrancesBean.get_id())
                                .setCardInfo(cardInfo)
                                .setNewCardInfo(newCardInfo)
                                .build(context);

                    } else {

                        showScheduleDialog(scheduleConfig.getEntranceNode().getEntrances(),
                                scheduleConfig.getScheduleId(), scheduleConfig.getProcessId());
                    }
                } else {
                    ToastUtils.showShort(R.string.sorryconfigurationiswrong);
                }
            }

            @Override
            public void getPeers() {
                LogUtils.aTag("start", "技能组");
                loadPeers();
            }

        });


    }

    /**
     * 日程选择
     */
    private void showScheduleDialog(final List<ScheduleConfig.EntranceNodeBean.EntrancesBean> list, final String scheduleId,
                                    final String processId) {

        // Names are filled in list order, so the dialog's item index maps straight back to the
        // same list element.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        // Not cancelable, so the only ways out are choosing an item or pressing Cancel, which
        // quits the SDK but leaves this activity open.
        new AlertDialog.Builder(this).setTitle("选择日程").setCancelable(false).setNegativeButton("取消", PeersActivity::onScheduleCancel)
                .setItems(names, (dialog, which) -> onScheduleSelected(list, scheduleId, processId, dialog, which)).create().show();
    }

    private static void onScheduleCancel(DialogInterface dialog, int which) {
        IMChatManager.getInstance().quitSDk();
    }

    /**
     * The list arrives untyped, so the chosen element is cast back to the entrance bean.
     */
    private void onScheduleSelected(List list, String scheduleId, String processId, DialogInterface dialog, int which) {
        dialog.dismiss();
        ScheduleConfig.EntranceNodeBean.EntrancesBean entrancesBean = (ScheduleConfig.EntranceNodeBean.EntrancesBean) list.get(which);
        LogUtils.aTag("选择日程：", entrancesBean.getName());
        new ChatActivity.Builder()
                .setType("schedule")
                .setScheduleId(scheduleId)
                .setProcessId(processId)
                .setCurrentNodeId(entrancesBean.getProcessTo())
                .setProcessType(entrancesBean.getProcessType())
                .setEntranceId(entrancesBean.get_id())
                .setCardInfo(cardInfo)
                .setNewCardInfo(newCardInfo)
                .build(context);
    }

    /**
     * ================获取技能组==============
     */
    private void loadPeers() {

        IMChatManager.getInstance().getPeers(new GetPeersListener() {

            @Override
            public void onSuccess(final List<Peer> list) {

                // With more than one peer the list is shown for tapping, with exactly one chat
                // opens and this screen finishes, and with none a toast is shown. The dialog is
                // dismissed after every branch.
                if (list.size() > 1) {
                    peerAdapter.addAll(list);
                    PeersActivity.this.peers = list;
                } else if (list.size() == 1) {
                    new ChatActivity.Builder()
                            .setType("peedId")
                            .setPeerId(list.get(0).getId())
                            .setCardInfo(cardInfo)
                            .setNewCardInfo(newCardInfo)
                            .build(context);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.peer_no_number);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailed() {
                // The failure path also dismisses the dialog, so the spinner never stays up after
                // a failed fetch.
                progressDialog.dismiss();
                ToastUtils.showShort("无技能组");
            }
        });
    }
    /**
     * ============开启线程进行初始化==============
     */
    private void initSdk() {

        // Initialisation runs on a new thread rather than the UI thread.
        new Thread() {
            @Override
            public void run() {
                // The listener is registered before init is called, so that init's outcome is
                // delivered to it.
                IMChatManager.getInstance().setOnInitListener(new InitListener() {

                            @Override
                            public void oninitSuccess() {

                                // Schedule loading starts only after a successful init, because it
                                // uses the initialised manager.
                                loadScheduleConfig();
                                Log.d("MainActivity", "sdk初始化成功");
                            }

                            @Override
                            public void onInitFailed() {
                                // On failure the dialog is closed and the activity finishes, so
                                // the user is not left on an empty list.
                                ToastUtils.showShort(R.string.sdkinitwrong);
                                progressDialog.dismiss();
                                PeersActivity.this.finish();
                                Log.d("MainActivity", "sdk初始化失败, 请填写正确的accessid");

                            }
                        });
                IMChatManager.getInstance()
                        .init(PeersActivity.this.context, newMsgAction, kfRlKey, userName, userPhone);
            }
        }.start();
    }

    /**
     * Builds a selection dialog from the peer names in list order, so the dialog index picks the
     * matching Peer. Unlike the in-page list, this path uses the cardInfo argument rather than the
     * field.
     */
    public void startPeersDialog(final List<Peer> list, final CardInfo cardInfo) {
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }

        // Not cancelable, so leaving requires a choice or Cancel.
        new AlertDialog.Builder(this).setTitle("选择技能组").setCancelable(false).setNegativeButton("取消", this::onPeersDialogCancel)
                .setItems(names, (dialog, which) -> onPeerSelected(list, cardInfo, dialog, which)).create().show();
    }

    /**
     * Cancel quits the SDK and also closes this activity.
     */
    private void onPeersDialogCancel(DialogInterface dialog, int which) {
        IMChatManager.getInstance().quitSDk();
        finish();
    }

    private void onPeerSelected(List list, CardInfo cardInfo, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The raw list element is cast to Peer, relying on the list passed in by startPeersDialog.
        Peer peer = (Peer) list.get(which);
        LogUtils.aTag("选择技能组：", peer.getName());
        new ChatActivity.Builder()
                .setType("peedId")
                .setPeerId(peer.getId())
                .setCardInfo(cardInfo)
                .setNewCardInfo(newCardInfo)
                .build(context);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from peerAdapter, which was filled from this same list in loadPeers.
        Peer peer = peers.get(position);

        // The "peedId" type string is passed as it stands and matches the other peer launches in
        // this class.
        new ChatActivity.Builder()
                .setType("peedId")
                .setPeerId(peer.getId())
                .setCardInfo(cardInfo)
                .setNewCardInfo(newCardInfo)
                .build(context);

    }
}
