/*
 * Reads the room id extra and the data URI from the launching intent, plus p_2.o0 and p_2.j0,
 * which must be set before launch. A connected call writes one boolean into default shared
 * preferences, keyed by the user id.
 */
package com.ZenteNor.VideorCall.LiveCall;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.R;

import base.BaseActivity;

import listeners.DoneClickListener;

/**
 * The call screen: shows the room and the server, then the picked user as connected, or busy.
 * A connected user is stored, so the next pick skips them.
 */
public class CallLiveActivity_SSoFi extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_live_ssofi);
        ((TextView) findViewById(R.id.room)).setText("Room " + getIntent().getStringExtra("org.appspot.apprtc.ROOMID"));
        ((TextView) findViewById(R.id.server)).setText(String.valueOf(getIntent().getData()));
        TextView status = findViewById(R.id.status);
        // Read once at creation, so changing o0 later does not update a screen that is already
        // shown.
        if (p_2.o0) {
            status.setText("User is busy, try again");
        } else {
            status.setText("Connected to user " + p_2.j0);
            // The key is the user id text itself: user 7 is stored as "7" with the value true.
            // CallFlowTest's busy case marks keys 1 to i0 this way.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(p_2.j0, true).apply();
        }
        // The end button only finishes this screen.
        findViewById(R.id.end).setOnClickListener(new DoneClickListener(this));
    }
}
