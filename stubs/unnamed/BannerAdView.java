// Stand-in for the ad network's banner view, not the ad service: loadAd reports on the main thread later, as a
// network would, and a loaded banner shows as a plain grey block of its size.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerAdView extends View {
    /** The error code reported when loadAd is called before an ad unit id is set. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdSizes adSize;
    private String adUnitId;
    private AdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (adUnitId == null) {
                adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else {
                setBackgroundColor(Color.GRAY);
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
