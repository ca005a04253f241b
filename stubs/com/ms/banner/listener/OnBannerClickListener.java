// Stand-in for com.ms.banner 2.x, which no registry serves:
// told which page was tapped.
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
