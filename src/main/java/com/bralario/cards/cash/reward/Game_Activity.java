/*
 * Runs a three-card flip game: each tap on a face-down card animates it, draws a random value of
 * 500, 1000 or 5000, passes it to setCtr, and shows the getCtr total as a "+N" label. After the
 * third flip the restart button is enabled and the play-again controls appear. Play-again shows a
 * rewarded video if one is loaded, or an interstitial otherwise, and closing the rewarded video
 * reloads it and turns all cards face down again. The restart button leads through a confirmation
 * dialog, a 50-second progress dialog and two more dialogs to an interstitial, and then to
 * ViewTagActivity.
 */
package com.bralario.cards.cash.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bralario.cards.cash.reward.activities.BaseActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSizes;
import unnamed.AdsInitializer;
import unnamed.BannerAdView;
import unnamed.InterstitialAdManager;
import unnamed.PlayAgainAdCallback;
import unnamed.RewardItem;
import unnamed.RewardedAdProvider;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoAdImpl;
import unnamed.RewardedVideoAdListener;
import unnamed.UserSession;

public class Game_Activity extends BaseActivity implements RewardedVideoAdListener {
    public ImageView imgCard1;
    public ImageView imgCard2;
    public ImageView imgCard3;
    public TextView txtPlayAgain;
    public TextView txtNewFollowers;

    /**
     * Set in onResume and used as the dialog context by btnRestartProcess, so that handler relies
     * on onResume having run.
     */
    public Context context;

    /**
     * Tick counter for the progress dialog; it is reset to 0 before each run and raised by one per
     * tick, against the dialog's maximum of 100.
     */
    public int progressCount = 0;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer progressTimer;
    /**
     * Number of cards tapped since the last reset; reaching 3 unlocks the restart button and the
     * play-again controls.
     */
    public int flipCount = 0;
    /**
     * Holds the confirmation dialog from btnRestartProcess so that its Cancel button can dismiss
     * it.
     */
    public AlertDialog dialog;

    public Button playAgainButton;
    public Button restartButton;
    public RewardedVideoAd rewardedVideoAd;
    public Toolbar toolbar;
    public BannerAdView adView;
    /**
     * Built on the first loadad call and reused on later calls.
     */
    public AdRequest adRequest;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);
        // Binds the three card images, both text views and the click handlers through
        // Game_Activity_ViewBinding; the two buttons are looked up below because the binding
        // stores no field for them.
        ButterKnife.bind(this);

        playAgainButton = findViewById(R.id.btnPlayAgain);
        restartButton = findViewById(R.id.btnRestartProcess);
        adContainer = findViewById(R.id.rlAdview);
        toolbar = findViewById(R.id.toolbar);

        // Must come before getSupportActionBar, which only returns this toolbar once it is set as
        // the action bar.
        setSupportActionBar(toolbar);

        //restart button stays disabled until all cards are flipped
        restartButton.setEnabled(false);

        getSupportActionBar().setTitle("");

        // The listener is attached before any load request, so the load and close callbacks reach
        // this activity.
        rewardedVideoAd = RewardedAdProvider.getInstance().createRewardedAd(this);
        ((RewardedVideoAdImpl) rewardedVideoAd).setListener(this);

        // Ads are requested only if the device is online when the screen is created; nothing here
        // retries later.
        if (isInternetOn(this)) {
            loadad();
            loadRewardedAd();
        }

        // Starts the follower total at 0 each time the activity is created.
        setCtr(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RewardedVideoAdImpl) rewardedVideoAd).resume(this);
        setTheme();
        context = this;
    }


    @Override
    public void onPause() {
        ((RewardedVideoAdImpl) rewardedVideoAd).pause(this);
        super.onPause();
    }

    /**
     * Handler for the play-again button, which becomes visible after the third flip and is hidden
     * again by refershCard.
     */
    public void btnPlayAgain(View v) {
        RewardedVideoAdImpl rewardedAd = (RewardedVideoAdImpl) rewardedVideoAd;

        //if the rewarded video ad is loaded, then show it
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            //otherwise show an interstitial ad
            InterstitialAdManager.getInstance()
                    .displayInterstitial(this, new PlayAgainAdCallback(this));
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next rewarded video before resetting the board, so one can be ready for the
        // next play-again tap.
        loadRewardedAd();
        refershCard();
    }

    public final void loadRewardedAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not start a second
        // load.
        if (!((RewardedVideoAdImpl) rewardedVideoAd).isLoaded()) {
            ((RewardedVideoAdImpl) rewardedVideoAd).loadAd(getString(R.string.rewrdad),
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Turns all three cards face down and tappable again and hides the play-again controls.
     * flipCount goes back to 0 so the three-flip check can fire again, while the restart button
     * keeps its current enabled state.
     */
    public void refershCard() {
        flipCount = 0;
        playAgainButton.setVisibility(View.GONE);
        txtPlayAgain.setVisibility(View.GONE);
        imgCard1.setEnabled(true);
        imgCard2.setEnabled(true);
        imgCard3.setEnabled(true);
        imgCard1.setImageResource(R.drawable.ic_card);
        imgCard2.setImageResource(R.drawable.ic_card);
        imgCard3.setImageResource(R.drawable.ic_card);
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    public void btnRestartProcess(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //Start text filled with the follower count and the user name
        String introSpace = "";
        String number = new StringBuilder(introSpace).append(getString(R.string.profile_dialog_text_start)).toString();
        String space = "";
        String numberTwo = new StringBuilder(space).append(getCtr()).toString();
        String nm = UserSession.getInstance().userNm;
        String space3 = "";
        String numberThree = new StringBuilder(space3).append(getCtr()).toString();


        // The resource string is a format pattern filled with three arguments: the getCtr total,
        // the user name, then the total again.
        String emp = String.format(number, numberTwo, nm, numberThree);
        builder.setTitle(R.string.profile_btn_start);
        builder.setMessage(emp);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {

                final ProgressDialog progress = new ProgressDialog(context);
                progress.setTitle(getString(R.string.profile_progress_title));
                progress.setMessage(getString(R.string.profile_progress_text_1));
                progress.setIndeterminate(false);
                progress.setMax(100);
                progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the dialog stays open until the countdown's onFinish
                // dismisses it.
                progress.setCancelable(false);
                progress.show();

                //Advance the progress bar every half second for 50 seconds
                progressCount = 0;
                // 50 seconds at a 500 ms interval gives about 100 ticks, so progressCount climbs
                // toward the dialog's maximum of 100.
                progressTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(50), 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressCount = progressCount + 1;
                        progress.setProgress(progressCount);

                        // The message is picked by range of progressCount: below 15 text 1, 15 to
                        // 31 text 2, 32 to 47 text 3, 48 to 64 text 4, 65 to 79 text 5, and 80 and
                        // above text 6. For example, tick 40 shows text 3.
                        if (progressCount < 15) {
                            progress.setMessage(getString(R.string.profile_progress_text_1));
                        } else if (progressCount < 32) {
                            progress.setMessage(getString(R.string.profile_progress_text_2));
                        } else if (progressCount < 48) {
                            progress.setMessage(getString(R.string.profile_progress_text_3));
                        } else if (progressCount < 65) {
                            progress.setMessage(getString(R.string.profile_progress_text_4));
                        } else if (progressCount < 80) {
                            progress.setMessage(getString(R.string.profile_progress_text_5));
                        } else {
                            progress.setMessage(getString(R.string.profile_progress_text_6));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Closes the progress dialog before opening the first of two chained
                        // dialogs that cannot be cancelled.
                        progress.dismiss();

                        AlertDialog.Builder builder1 = new AlertDialog.Builder(Game_Activity.this);
                        builder1.setTitle("We are almost done");
                        builder1.setMessage(getString(R.string.game_process_laststep_dialog_text));
                        builder1.setCancelable(false);
                        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                AlertDialog.Builder builder2 = new AlertDialog.Builder(
                                        Game_Activity.this);
                                String finishedTitle =
                                        getString(R.string.game_process_finished_dialog_title);
                                builder2.setTitle(finishedTitle);
                                String finshedText =
                                        getString(R.string.game_process_finished_dialog_text);
                                builder2.setMessage(finshedText);
                                builder2.setCancelable(false);

                                builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        // ViewTagActivity is started only inside the interstitial
                                        // callback, so it opens once the ad manager calls back.
                                        InterstitialAdManager.getInstance()
                                                .displayInterstitial(Game_Activity.this,
                                                        new InterstitialAdManager.Callback() {
                                                            @Override
                                                            public void callbackCall() {
                                                                Intent i =
                                                                        new Intent(
                                                                                Game_Activity.this,
                                                                                ViewTagActivity.class);
                                                                startActivity(i);
                                                            }
                                                        });
                                    }
                                });
                                builder2.show();
                            }
                        });
                        builder1.show();
                    }
                }.start();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses through the field assigned by builder.show() below, not through the
                // dialog parameter.
                Game_Activity.this.dialog.dismiss();
            }
        });
        dialog = builder.show();

    }


    public void imgCard1(View v) {
        // The count goes up on the tap, before the flip animation runs. flipCard disables the card
        // at once, so a second tap during the animation is not counted.
        flipCount++;
        flipCard(imgCard1);
    }

    public void imgCard2(View v) {
        flipCount++;
        flipCard(imgCard2);
    }

    public void imgCard3(View v) {
        flipCount++;
        flipCard(imgCard3);
    }

    /**
     * Flips a card in two 200 ms halves: scaleX shrinks to 0, the face is swapped while the card
     * is edge-on, then scaleX grows back to 1, for 400 ms in all.
     */
    public void flipCard(final ImageView card) {
        // Disabled before the animation starts so the card cannot be tapped again; each case below
        // keeps it disabled.
        card.setEnabled(false);
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1f);
        oa1.setDuration(200);
        oa2.setDuration(200);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // generateNo returns 1 to 3, so every flip matches one of the three cases; for
                // example, 2 passes 1000 to setCtr and shows the 1000 face.
                int number = generateNo();
                switch (number) {
                    case 1:
                        setCtr(500);
                        card.setImageResource(R.drawable.ic_card_500);
                        card.setEnabled(false);
                        break;
                    case 2:
                        setCtr(1000);
                        card.setImageResource(R.drawable.ic_card_1000);
                        card.setEnabled(false);
                        break;
                    case 3:
                        setCtr(5000);
                        card.setImageResource(R.drawable.ic_card_5000);
                        card.setEnabled(false);
                        break;
                }

                // The second half starts only inside the first half's end callback, after the face
                // has been swapped.
                oa2.start();

                //Check whether the user flipped all cards

                if (flipCount == 3) {
                    //enable the restart button if all the cards are flipped
                    restartButton.setEnabled(true);
                    playAgainButton.setVisibility(View.VISIBLE);
                    txtPlayAgain.setVisibility(View.VISIBLE);
                }
                //New followers text
                txtNewFollowers.setVisibility(View.VISIBLE);
                // Updated after every flip, not only the third; for example, a getCtr value of
                // 1500 shows "+1500".
                txtNewFollowers.setText(new StringBuilder("+").append(getCtr()).toString());
            }
        });
        oa1.start();

    }

    public int generateNo() {
        Random rand = new Random();
        // nextInt(3) yields 0 to 2, so the result is 1 to 3.
        int randomNum = rand.nextInt(3) + 1;
        return randomNum;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // menu1 opens the policy URL taken from resources; menu2 opens this app's store page.
        switch (itemId) {
            case R.id.menu1:
                String policy = getString(R.string.policy);
                Intent g = new Intent(Intent.ACTION_VIEW);
                g.setData(Uri.parse(policy));
                startActivity(g);

                break;

            case R.id.menu2:
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + packageName)));
                }

                break;
        }
        // Both handled items still fall through to the superclass call instead of returning true.
        return super.onOptionsItemSelected(item);
    }

    public void loadad() {
        // Initializes the ads SDK with the app id resource before the banner is built.
        AdsInitializer.initialize(this, getString(R.string.MobileAds));
        if (adRequest == null) adRequest = new AdRequest.Builder().build();

        // Each call creates a new banner and adds it to the container.
        adView = new BannerAdView(this);
        adView.setAdSize(AdSizes.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


        adView.loadAd(adRequest);

        adContainer.addView(adView);
        // The container is hidden when the banner fails to load and shown when it loads.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adContainer.setVisibility(View.GONE);
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });
    }


    @Override
    public void onDestroy() {
        // Cancels the countdown so its ticks and onFinish do not touch the dialogs after the
        // activity is destroyed.
        if (progressTimer != null) progressTimer.cancel();
        ((RewardedVideoAdImpl) rewardedVideoAd).destroy(this);
        super.onDestroy();
    }
}
