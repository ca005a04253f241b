// Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves.
package com.baidu.location;

/**
 * What a fix should hold; this stand-in answers in the device's own coordinates.
 */
public class LocationClientOption {
    boolean openGps;

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }
}
