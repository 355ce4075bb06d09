// Stand-in for the ad network's banner listener: empty callbacks to override.
package unnamed;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
