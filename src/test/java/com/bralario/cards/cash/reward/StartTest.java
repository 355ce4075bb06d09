package com.bralario.cards.cash.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheGameWithThreeFaceDownCards() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ((EditText) start.findViewById(R.id.edtUserName)).setText("anna");
        start.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Game_Activity.class.getName(), next.getComponent().getClassName());

        Game_Activity game = Robolectric.buildActivity(Game_Activity.class, next).setup().get();
        for (int id : new int[] {R.id.imgCard1, R.id.imgCard2, R.id.imgCard3}) {
            ImageView card = game.findViewById(id);
            assertEquals(R.drawable.ic_card, shadowOf(card.getDrawable()).getCreatedFromResId());
            assertTrue(card.isEnabled());
        }
        assertFalse(game.restartButton.isEnabled());
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        assertEquals(View.GONE, game.txtPlayAgain.getVisibility());
        assertEquals("", String.valueOf(game.toolbar.getTitle()));
    }
}
