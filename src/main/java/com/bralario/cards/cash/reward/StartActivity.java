/*
 * Reads the name typed into the edtUserName field when the start button is tapped, keeps it in the
 * app-wide UserSession for the game screen to read later, then opens Game_Activity.
 */
package com.bralario.cards.cash.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bralario.cards.cash.reward.activities.BaseActivity;

import unnamed.UserSession;

/** The launcher screen: takes the user name that Game_Activity's process dialog shows. */
public class StartActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_start);
    }

    public void btnStart(View v) {
        EditText name = findViewById(R.id.edtUserName);
        // An empty field stores an empty string, not null.
        UserSession.getInstance().userNm = name.getText().toString();
        startActivity(new Intent(this, Game_Activity.class));
    }
}
