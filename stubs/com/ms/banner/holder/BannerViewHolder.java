// Stand-in for com.ms.banner 2.x, which no registry serves:
// makes the view of one page and binds its item.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
