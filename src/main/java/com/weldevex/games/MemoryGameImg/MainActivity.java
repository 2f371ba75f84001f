/*
 * Opens the two game modes from the menu: each button's listener starts its activity with an
 * explicit intent, and the menu stays beneath it on the back stack.
 */
package com.weldevex.games.MemoryGameImg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu: one button opens the solo game against the clock, the other the level screen of the
 * game against the robot.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the buttons come back null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);

        Button jeux18 = findViewById(R.id.jeux18);
        jeux18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because inside the anonymous listener, this is the
                // listener.
                startActivity(new Intent(MainActivity.this, Jeux_18.class));
            }
        });

        Button jeuxrobot = findViewById(R.id.jeuxrobot);
        jeuxrobot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Nivo_jeux_robot.class));
            }
        });
    }
}
