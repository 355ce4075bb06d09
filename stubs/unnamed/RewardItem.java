// Stand-in for the ad network's reward, handed to onRewarded.
package unnamed;

public class RewardItem {
}
