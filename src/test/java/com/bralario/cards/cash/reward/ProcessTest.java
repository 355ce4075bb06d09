/*
 * Robolectric tests of the process flow that the enabled process button starts once all three
 * cards are turned. It opens a confirm dialog naming the count and the user. On OK comes a
 * non-cancelable progress dialog whose message steps on as the clock runs and which has closed
 * after 51 s, then a last-step alert, a finished alert and finally ViewTagActivity. Other tests
 * cover cancel, destroying the screen mid-countdown and the menu links. The helpers advance the
 * main looper so the posted dialog steps run.
 */
package com.bralario.cards.cash.reward;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ProcessTest {
    static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog shownAlert(String title, String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title and message are read from the dialog's own views, so the check is of the
        // displayed text.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    static Game_Activity startProcess(ActivityController<Game_Activity> controller) {
        // Set before setup, since the confirm message includes the name.
        UserSession.getInstance().userNm = "anna";
        Game_Activity game = controller.setup().get();
        GameScreenTest.flipAll(game);
        game.restartButton.performClick();
        // A zero idle runs tasks already due without moving the clock, so the dialog shown by the
        // click is ready.
        idleFor(0);
        String count = String.valueOf(game.getCtr());
        // The format arguments are count, name, count; a counter of 500 gives ("500", "anna",
        // "500").
        shownAlert(game.getString(R.string.profile_btn_start),
                game.getString(R.string.profile_dialog_text_start, count, "anna", count));
        return game;
    }

    static void tap(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idleFor(0);
    }

    @Test
    public void cancelClosesTheDialogAndStartsNothing() {
        Game_Activity game = startProcess(Robolectric.buildActivity(Game_Activity.class));
        tap(game.dialog, BUTTON_NEGATIVE);
        assertFalse(game.dialog.isShowing());
        // Cancel opened no further dialog: the latest is still the confirm dialog.
        assertSame(game.dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void okRunsTheProcessThroughToViewTagActivity() {
        Game_Activity game = startProcess(Robolectric.buildActivity(Game_Activity.class));
        tap(game.dialog, BUTTON_POSITIVE);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getMax());
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals(game.getString(R.string.profile_progress_title), shadowOf(progress).getTitle().toString());
        // 5 s in, the first message shows. At 45 s the sixth shows, and by 51 s the dialog has
        // closed.
        idleFor(5_000);
        assertEquals(game.getString(R.string.profile_progress_text_1), shadowOf(progress).getMessage().toString());
        idleFor(40_000);
        assertEquals(game.getString(R.string.profile_progress_text_6), shadowOf(progress).getMessage().toString());
        idleFor(6_000);
        assertFalse(progress.isShowing());

        // This alert's title is a literal string, not a resource.
        AlertDialog last = shownAlert("We are almost done", game.getString(R.string.game_process_laststep_dialog_text));
        assertFalse(shadowOf(last).isCancelable());
        tap(last, BUTTON_POSITIVE);
        AlertDialog finished = shownAlert(game.getString(R.string.game_process_finished_dialog_title),
                game.getString(R.string.game_process_finished_dialog_text));
        assertFalse(shadowOf(finished).isCancelable());
        tap(finished, BUTTON_POSITIVE);
        // Each call pops the next started intent.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(ViewTagActivity.class.getName(), next.getComponent().getClassName());
        // Launching the intent for real checks that the target screen builds its action bar.
        assertNotNull(Robolectric.buildActivity(ViewTagActivity.class, next).setup().get().getSupportActionBar());
    }

    @Test
    public void closingTheScreenDuringTheCountdownStopsIt() {
        ActivityController<Game_Activity> controller = Robolectric.buildActivity(Game_Activity.class);
        Game_Activity game = startProcess(controller);
        tap(game.dialog, BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The screen is destroyed mid-countdown; after 60 s of idling, no later dialog has
        // replaced the progress dialog.
        controller.pause().stop().destroy();
        idleFor(60_000);
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuOpensThePolicyAndTheStoreWithTheWebPageAsFallback() {
        Game_Activity game = Robolectric.setupActivity(Game_Activity.class);
        shadowOf(game).clickMenuItem(R.id.menu1);
        Intent policy = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(game.getString(R.string.policy)), policy.getData());

        shadowOf(game).clickMenuItem(R.id.menu2);
        // Robolectric doesn't check intent targets by default, so the market link starts as it is.
        assertEquals(Uri.parse("market://details?id=" + game.getPackageName()),
                shadowOf(game).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + game.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        // Only a browser handles the web link. With checkActivities on, the market intent has no
        // handler and fails to start, so the app falls back to the web page.
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(game.getApplication()).checkActivities(true);
        shadowOf(game).clickMenuItem(R.id.menu2);
        assertEquals(web, shadowOf(game).getNextStartedActivity().getData());
    }
}
