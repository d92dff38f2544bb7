// Plain stand-in for com.qq.e.ads.nativ.NativeExpressADView (GDT ad SDK, served by no registry):
// an empty view; no ad is ever loaded into one.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }
}
