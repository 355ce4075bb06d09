// Stand-in for the ad network's interstitials: with no ad network there is never one to show, so the
// callback runs at once.
package unnamed;

import android.app.Activity;

public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public interface Callback {
        void callbackCall();
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void displayInterstitial(Activity activity, Callback callback) {
        callback.callbackCall();
    }
}
