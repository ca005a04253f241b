// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// the 7moor server can't be reached here, so what the service knows comes from the run or a
// test through setService: the access id it accepts, its skill groups and its schedule. init()
// succeeds only with that access id (with no service given it fails), and the answers reach the
// listeners on the main thread, as the SDK's do.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;

import java.util.ArrayList;
import java.util.List;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private static String serviceAccessId;
    private static List<Peer> servicePeers;
    private static ScheduleConfig serviceSchedule;

    private InitListener initListener;
    private boolean initialized;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * What the service knows: the access id it accepts, its skill groups (null: it fails to list
     * them) and its schedule (null: the app is to use skill groups).
     */
    public static void setService(String accessId, List<Peer> peers, ScheduleConfig schedule) {
        serviceAccessId = accessId;
        servicePeers = peers;
        serviceSchedule = schedule;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setOnInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context, String newMsgAction, String accessId, String userName, String userId) {
        initialized = accessId != null && accessId.equals(serviceAccessId);
        InitListener listener = initListener;
        if (listener != null) {
            boolean ok = initialized;
            onMain(() -> {
                if (ok) listener.oninitSuccess();
                else listener.onInitFailed();
            });
        }
    }

    public void getWebchatScheduleConfig(GetGlobleConfigListen listener) {
        ScheduleConfig schedule = initialized ? serviceSchedule : null;
        onMain(() -> {
            if (schedule != null) listener.getSchedule(schedule);
            else listener.getPeers();
        });
    }

    public void getPeers(GetPeersListener listener) {
        List<Peer> peers = initialized && servicePeers != null ? new ArrayList<>(servicePeers) : null;
        onMain(() -> {
            if (peers != null) listener.onSuccess(peers);
            else listener.onFailed();
        });
    }

    public void quitSDk() {
        initialized = false;
    }
}
