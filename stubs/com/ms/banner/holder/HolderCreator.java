// Stand-in for com.ms.banner 2.x, which no registry serves:
// makes a holder for each page.
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
