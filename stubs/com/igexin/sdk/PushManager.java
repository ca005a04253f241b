// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. There is no push
// service here: the alias and the tags the app binds are kept on the device (shared preferences
// "getui"), where they can be read back, and unbinding removes the alias it names.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("getui", Context.MODE_PRIVATE);
    }

    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        store(context).edit().putString("alias", alias).apply();
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        SharedPreferences store = store(context);
        if (alias == null || !alias.equals(store.getString("alias", null))) {
            return false;
        }
        store.edit().remove("alias").apply();
        return true;
    }

    /** Replaces the tags; null entries are skipped. Returns 0 when stored. */
    public int setTag(Context context, Tag[] tags, String sn) {
        Set<String> names = new LinkedHashSet<>();
        for (Tag tag : tags) {
            if (tag != null && tag.getName() != null) {
                names.add(tag.getName());
            }
        }
        store(context).edit().putStringSet("tags", names).apply();
        return 0;
    }
}
