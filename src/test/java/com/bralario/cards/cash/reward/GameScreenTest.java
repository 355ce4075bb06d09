/*
 * Robolectric tests of the card screen: each tap turns one of three cards to a face chosen by the
 * counter, and only after the third do the process button and the play-again controls turn on. The
 * helpers click or send raw touches, then advance the main looper so the posted flip steps and the
 * stub ads' posted loads run. Other tests cover repeat taps, banner and rewarded-video loading
 * online and offline, play-again resets, and ButterKnife unbinding.
 */
package com.bralario.cards.cash.reward;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.BannerAdView;
import unnamed.RewardedVideoAdImpl;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    static void idle() {
        // Moves the main looper clock on by 500 ms and runs every task that falls due in that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static int face(ImageView card) {
        // Gives the drawable resource id the card's image was built from, so it can be compared
        // with R.drawable ids.
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }

    static void flip(Game_Activity game, ImageView card) {
        card.performClick();
        idle();
        // 500 expects ic_card_500 and 1000 expects ic_card_1000; any other counter value expects
        // ic_card_5000. For example, a counter of 1000 also expects the text "+1000".
        int expected = game.getCtr() == 500 ? R.drawable.ic_card_500
                : game.getCtr() == 1000 ? R.drawable.ic_card_1000 : R.drawable.ic_card_5000;
        assertEquals(expected, face(card));
        // A turned card stays disabled, so it can't be counted twice by clicks.
        assertFalse(card.isEnabled());
        assertEquals(View.VISIBLE, game.txtNewFollowers.getVisibility());
        assertEquals("+" + game.getCtr(), game.txtNewFollowers.getText().toString());
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1,1) make the view handle the click through its own touch code,
        // which posts the click to the main looper. The 100 ms idle lets that posted click run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void flipAll(Game_Activity game) {
        for (ImageView card : new ImageView[] {game.imgCard1, game.imgCard2, game.imgCard3}) {
            flip(game, card);
        }
    }

    static void assertReset(Game_Activity game) {
        // A reset means all three cards are face down and tappable again.
        for (ImageView card : new ImageView[] {game.imgCard1, game.imgCard2, game.imgCard3}) {
            assertEquals(R.drawable.ic_card, face(card));
            assertTrue(card.isEnabled());
        }
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        assertEquals(View.GONE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void flippingAllThreeCardsEnablesTheProcessAndPlayAgain() {
        Game_Activity game = Robolectric.setupActivity(Game_Activity.class);
        flip(game, game.imgCard1);
        flip(game, game.imgCard2);
        // After two cards the process stays locked and play again hidden.
        assertFalse(game.restartButton.isEnabled());
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        flip(game, game.imgCard3);
        assertTrue(game.restartButton.isEnabled());
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
        assertEquals(View.VISIBLE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void aSecondTapOnACardThatIsStillTurningIsNotCounted() {
        Game_Activity game = Robolectric.setupActivity(Game_Activity.class);
        // Frame delivery is paused, so the taps below come before card 1's turn has run its
        // course. The asserts then show that the repeated tap on card 1 did not count as a third
        // card.
        ShadowChoreographer.setPaused(true);
        touch(game.imgCard1);
        touch(game.imgCard1);
        touch(game.imgCard2);
        idle();
        assertFalse(game.restartButton.isEnabled());
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        touch(game.imgCard3);
        idle();
        assertTrue(game.restartButton.isEnabled());
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
    }

    @Test
    public void onlineTheAdsLoadAndPlayAgainShowsTheRewardedVideo() {
        ActivityController<Game_Activity> controller = Robolectric.buildActivity(Game_Activity.class).setup();
        Game_Activity game = controller.get();
        // The cast holds because the stub provider always creates a RewardedVideoAdImpl.
        RewardedVideoAdImpl video = (RewardedVideoAdImpl) game.rewardedVideoAd;
        // Lets the banner's and the video's posted loads finish.
        idle();
        assertTrue(game.adContainer.getChildAt(0) instanceof BannerAdView);
        assertEquals(View.VISIBLE, game.adContainer.getVisibility());
        assertTrue(video.isLoaded());

        flipAll(game);
        game.playAgainButton.performClick();
        assertReset(game);
        // Showing the video cleared its loaded flag, and the reset above came through its
        // callbacks.
        assertFalse(video.isLoaded());
        idle();
        // Only loadAd sets the flag, so the video was requested again after being shown.
        assertTrue(video.isLoaded());
        controller.pause().stop().destroy();
    }

    @Test
    public void offlineNoAdIsRequestedAndPlayAgainGoesThroughTheInterstitial() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes isInternetOn false for the activity built next.
        shadowOf(network).setActiveNetworkInfo(null);
        Game_Activity game = Robolectric.setupActivity(Game_Activity.class);
        idle();
        assertEquals(0, game.adContainer.getChildCount());
        assertEquals(View.GONE, game.adContainer.getVisibility());
        assertFalse(((RewardedVideoAdImpl) game.rewardedVideoAd).isLoaded());

        flipAll(game);
        // The video never loaded, yet play again still resets the cards.
        game.playAgainButton.performClick();
        assertReset(game);
    }

    @Test
    public void unbindClearsTheBindingOnceAndThrowsTheSecondTime() {
        Game_Activity game = Robolectric.setupActivity(Game_Activity.class);
        View card = game.imgCard1;
        // A second binding to the same activity; its unbind nulls the bound fields and removes the
        // click listener that the first binding put on card 1.
        Unbinder unbinder = ButterKnife.bind(game);
        unbinder.unbind();
        assertNull(game.imgCard1);
        assertNull(game.txtNewFollowers);
        assertFalse(card.hasOnClickListeners());
        // ButterKnife refuses to clear the same bindings twice.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
