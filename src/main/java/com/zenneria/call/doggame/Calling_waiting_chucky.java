/*
 * Shows an incoming-call screen that loops a ringtone until the user accepts, denies or goes back.
 * On creation it loads a Facebook interstitial whose listener reloads it after each dismissal,
 * then fills the caller views from string resources. Accept opens Calling_accept_chucky and closes
 * this screen through onBackPressed. Deny releases the ringtone, finishes and shows the ad if it
 * has loaded. The ringPlayer field is nulled after each release so that onDestroy releases only a
 * player that is still held.
 */
package com.zenneria.call.doggame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Calling_waiting_chucky extends AppCompatActivity {

    ImageView acceptButton, deniedButton;
    TextView nameText, numberText;

    InterstitialAd mInterstitialAd;
    String TAG = "fbads";

    ImageView heroImage;

    // Plays the ringtone and restarts it each time it finishes
    public void loopRingtone(){
        // The completion listener is attached before start, so every finished playback is released
        // and replaced by a new looping player.
        ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring);

        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                loopRingtone();
            }
        });

        try {
            ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringPlayer.start();

    }
    /**
     * The listener only logs clicks and dismissals and reloads the ad after a dismissal; its
     * error, display, load and impression callbacks do nothing.
     */
    void fbInterstitialInitiate(){

        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fullscreen_FB));
        mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {


            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Reloading after dismissal lets a later isAdLoaded check return true again.
                mInterstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {



            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());



    }

    /**
     * Holds the current ringtone player; it is null once released.
     */
    MediaPlayer ringPlayer;
    /**
     * Stops before releasing, and nulls the field so that onDestroy skips a second release.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);

        fbInterstitialInitiate();

        heroImage = findViewById(R.id.img_hero_1);

        nameText = findViewById(R.id.name_hero_1);
        numberText = findViewById(R.id.num_hero_1);

        heroImage.setBackgroundResource(R.drawable.img_chat);
        nameText.setText(getString(R.string.Chat_name));
        numberText.setText(getString(R.string.NumberPhone));

        // The ringtone starts only after the caller views are filled.
        loopRingtone();

        acceptButton = findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the answered-call screen, then closes this one through onBackPressed,
                // which releases the ringtone so it does not play over the next screen's voice.
                Intent intent = new Intent(Calling_waiting_chucky.this.getApplicationContext(), Calling_accept_chucky.class);
                startActivity(intent);

                onBackPressed();


            }
        });
        deniedButton = findViewById(R.id.denied_button);
        deniedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Calling_waiting_chucky.this.getApplicationContext(), "Call denied ", Toast.LENGTH_SHORT).show();
                // Releases the player and nulls the field before finishing, so onDestroy finds
                // nothing left to release.
                ringPlayer.stop();

                ringPlayer.release();
                ringPlayer = null;

                finish();
                // If the ad has not finished loading, nothing is shown.
                if (mInterstitialAd.isAdLoaded() ) {
                    mInterstitialAd.show();
                }

            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Accept, deny and back have already released the ringtone; any other end (a turn) releases it here.
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
    }

}
