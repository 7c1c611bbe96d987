// Stand-in for the ad service's banner view (not served on Maven Central): an empty view that
// keeps its unit id and size and loads no ad; no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Takes the banner's height once a size is set, as a loaded banner does. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Smart banner's -2 measures 0 here; the real view gives it a height.
        int height = adSize == null ? 0 : Math.max(adSize.getHeight(), 0);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
