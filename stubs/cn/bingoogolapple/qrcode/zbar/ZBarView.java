// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves:
// the scanner view of the zbar flavour (see QRCodeView for where its codes come from).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
