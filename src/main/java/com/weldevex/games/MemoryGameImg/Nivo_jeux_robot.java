/*
 * Shows a level-picker screen with a banner ad and an interstitial ad. Each of the three buttons
 * starts jeux_robot with an int extra "nivo": 5, 10 or 15. The interstitial is requested once at
 * creation and requested again each time it is closed, so a fresh ad is loading after every
 * dismissal.
 */
package com.weldevex.games.MemoryGameImg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Nivo_jeux_robot extends Activity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private Button nivo1;
    private Button nivo2;
    private Button nivo3;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nivo_jeux_robot);
        // Initializes the Mobile Ads SDK before the banner and interstitial requests made below in
        // this method.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //Publicité
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitiel
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // On close, the shown ad cannot be shown again, so a new request starts at once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        nivo1 = findViewById(R.id.nivo1);
        nivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nivo = new Intent(Nivo_jeux_robot.this, jeux_robot.class);
                // The extra is passed as an int under the key "nivo", so jeux_robot has to read
                // that key as an int. Each tap builds a new Intent and starts another jeux_robot.
                nivo.putExtra("nivo", 5);
                startActivity(nivo);
            }
        });

        nivo2 =findViewById(R.id.nivo2);
        nivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nivo = new Intent(Nivo_jeux_robot.this, jeux_robot.class);
                // Same launch as the first button, with 10 instead of 5.
                nivo.putExtra("nivo", 10);
                startActivity(nivo);
            }
        });

        nivo3 =findViewById(R.id.nivo3);
        nivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nivo = new Intent(Nivo_jeux_robot.this, jeux_robot.class);
                // Same launch again, with 15, the largest of the three values.
                nivo.putExtra("nivo", 15);
                startActivity(nivo);
            }
        });

    }
}
