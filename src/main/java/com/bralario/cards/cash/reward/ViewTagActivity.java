/*
 * Shows the last screen of the process flow, with its toolbar as the action bar.
 */
package com.bralario.cards.cash.reward;

import android.os.Bundle;

import com.bralario.cards.cash.reward.activities.BaseActivity;

public class ViewTagActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view_tag);
        // Without this, getSupportActionBar returns null, which ProcessTest checks.
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
