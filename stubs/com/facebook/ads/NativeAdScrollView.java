// Stand-in for the Facebook Audience Network SDK's NativeAdScrollView: no ad network can be reached here.
// It shows one plain placeholder card for each ad that the manager loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdScrollView extends HorizontalScrollView {

    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 1; i <= manager.getAdCount(); i++) {
            TextView ad = new TextView(context);
            ad.setText("Ad " + i);
            ad.setBackgroundColor(Color.LTGRAY);
            row.addView(ad, new LinearLayout.LayoutParams(width, (int) (type.height * density)));
        }
        addView(row);
    }
}
