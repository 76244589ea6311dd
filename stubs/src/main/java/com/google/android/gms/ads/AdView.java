// Stand-in for the ads service's banner view: a plain View that the layout inflates (its background
// shows as the ad box); loading asks no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real view requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
