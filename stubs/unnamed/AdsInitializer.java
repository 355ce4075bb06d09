// Stand-in for the ad network's SDK start-up; with no ad network here there is nothing to set up.
package unnamed;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, String appId) {
    }
}
