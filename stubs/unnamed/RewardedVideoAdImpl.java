// Stand-in for the ad network's rewarded video, not the ad service: a load is ready on the main thread's next
// turn, and show() plays it through at once, from opened to closed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAdImpl implements RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
