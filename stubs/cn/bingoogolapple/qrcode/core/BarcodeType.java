// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves:
// which kinds of code the view looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL
}
