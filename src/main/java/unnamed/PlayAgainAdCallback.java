package unnamed;

import com.bralario.cards.cash.reward.Game_Activity;

/** The play-again path when no rewarded video is loaded: once the interstitial is done, the cards are reset. */
public class PlayAgainAdCallback implements InterstitialAdManager.Callback {
    private final Game_Activity activity;

    public PlayAgainAdCallback(Game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void callbackCall() {
        activity.refershCard();
    }
}
