/*
 * Gives the app's screens a connectivity check, a status-bar tint taken from the theme, and an int
 * counter that Game_Activity sets to the value of the turned cards.
 */
package com.bralario.cards.cash.reward.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Stays 0 until setCtr is called.
     */
    private int ctr;

    public boolean isInternetOn(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the info is null, so offline gives false rather than throwing.
        return network != null && network.isConnected();
    }

    /** Colours the status bar with the theme's dark primary colour. */
    public void setTheme() {
        TypedArray colors = obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimaryDark});
        // The default 0 (transparent) is used if the theme leaves the attribute unset.
        getWindow().setStatusBarColor(colors.getColor(0, 0));
        // Must come after getColor, since a recycled array can no longer be read.
        colors.recycle();
    }

    public void setCtr(int ctr) {
        this.ctr = ctr;
    }

    public int getCtr() {
        return ctr;
    }
}
