// Stand-in for Google Mobile Ads' AdView: no ad service is reached; loadAd shows a plain labelled banner box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
    }
}
