// Stand-in for the ad network's rewarded video type.
package unnamed;

public interface RewardedVideoAd {
}
