// Stand-in for the ad network's rewarded video factory.
package unnamed;

import android.content.Context;

public final class RewardedAdProvider {
    private static final RewardedAdProvider INSTANCE = new RewardedAdProvider();

    public static RewardedAdProvider getInstance() {
        return INSTANCE;
    }

    public RewardedVideoAd createRewardedAd(Context context) {
        return new RewardedVideoAdImpl();
    }
}
