/*
 * Drives the launcher: types a name and taps start, then checks the Game_Activity intent and the
 * stored name. It then builds the game from that intent and checks for face-down cards, a locked
 * process button and an empty title.
 */
package com.bralario.cards.cash.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheGameWithThreeFaceDownCards() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ((EditText) start.findViewById(R.id.edtUserName)).setText("anna");
        start.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Game_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("anna", UserSession.getInstance().userNm);

        Game_Activity game = Robolectric.buildActivity(Game_Activity.class, next).setup().get();
        GameScreenTest.assertReset(game);
        assertFalse(game.restartButton.isEnabled());
        // String.valueOf turns a null title into "null", so this also proves the title is set to
        // empty, not left null.
        assertEquals("", String.valueOf(game.toolbar.getTitle()));
    }
}
