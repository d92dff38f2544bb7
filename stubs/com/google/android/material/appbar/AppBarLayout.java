// Plain stand-in for Material's AppBarLayout, which no registry here serves: only the members that
// SmartRefreshLayout links against when it looks for an app bar above it. The app has no app bar,
// so none is ever laid out.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Unlike Material's AppBarLayout, which keeps the listener and calls it as the bar scrolls,
     * this drops it.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
