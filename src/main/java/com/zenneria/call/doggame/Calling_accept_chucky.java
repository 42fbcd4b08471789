/*
 * Shows the screen of an answered call. On creation it starts a looping voice, loads a Facebook
 * interstitial, fills the contact views from string resources and starts the call timer. End-call
 * goes to MainActivity_chucky, closes this screen and shows the ad if it has loaded. Add-call
 * stops the voice and opens Contact_ads_chucky, mute only stops the voice, and share sends a store
 * link. The clownPlayer field is shared by the looping method, the buttons, back handling and
 * onDestroy, and it is set to null after each release.
 */
package com.zenneria.call.doggame;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.util.Random;

public class Calling_accept_chucky extends AppCompatActivity {

    Chronometer chronometer;
    MediaPlayer clownPlayer;
    ImageView addCall, sendApp, muteButton, call_finish,backgroundResource;

    /**
     * The share handler appends the package name to this base URL.
     */
    String shareLinkBase = "https://play.google.com/store/apps/details?id=";

    TextView contactTitle, number;

    /**
     * True between onStart and onStop, false otherwise.
     */
    private boolean isRunning;


    /**
     * Created and loaded in onCreate; it is shown only when isAdLoaded reports true.
     */
    InterstitialAd mInterstitialAd;
    String TAG = "fbads";


    /**
     * Stops the player before releasing it, then nulls the field so that onDestroy skips a second
     * release.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        clownPlayer.stop();
        clownPlayer.release();
        clownPlayer = null;


    }
    /**
     * Returns true when the package manager finds at least one activity that handles the intent
     * under the default category, so startActivity is only called when something can receive it.
     */
    public boolean canResolveIntent(Intent intent) {
        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }


    // Plays the clown voice and restarts it each time it finishes
    public void loopClownVoice(){
        // Each call replaces clownPlayer with a new player; the one it replaces was released by
        // the completion listener.
        clownPlayer = MediaPlayer.create(getBaseContext(), R.raw.clown_voice);
        try {
            clownPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        clownPlayer.start();

        // Each completion releases the finished player and builds a fresh one rather than
        // rewinding, so the voice keeps looping until the player is stopped.
        clownPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                loopClownVoice();
            }
        });

    }

    /**
     * Loads with no listener, so the result can only be seen later through isAdLoaded.
     */
    void fbInterstitialInitiate(){

        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fullscreen_FB));
        mInterstitialAd.loadAd();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_call);


        loopClownVoice();
        fbInterstitialInitiate();


        addCall = findViewById(R.id.add_call);
        sendApp = findViewById(R.id.send_app);
        muteButton = findViewById(R.id.muet);

        backgroundResource = findViewById(R.id.img_hero_2);
        contactTitle = findViewById(R.id.name_hero_2);
        number = findViewById(R.id.num_hero_2);

        chronometer = findViewById(R.id.second_cal);
        // Shows the elapsed call time; end-call and add-call stop it.
        chronometer.start();

        backgroundResource.setBackgroundResource(R.drawable.img_chat);
        contactTitle.setText(getString(R.string.Chat_name));
        number.setText(getString(R.string.NumberPhone));

        call_finish = findViewById(R.id.finish_call);
        call_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // Starts the main screen first, then closes this one through onBackPressed, which
                // also releases the voice.
                Intent intent = new Intent(Calling_accept_chucky.this.getApplicationContext(), MainActivity_chucky.class);
                startActivity(intent);
                Toast.makeText(Calling_accept_chucky.this.getApplicationContext(), "Call Finish", Toast.LENGTH_SHORT).show();

                onBackPressed();

                chronometer.stop();
                // If the ad has not finished loading, nothing is shown.
                if (mInterstitialAd.isAdLoaded() ) {
                    mInterstitialAd.show();
                }

            }
        });




        addCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        // Stops without releasing; the field stays non-null, so onDestroy releases
                        // the player later.
                        clownPlayer.stop();

                        Intent intent = new Intent(Calling_accept_chucky.this.getApplicationContext(), Contact_ads_chucky.class);
                        startActivity(intent);
                        Toast.makeText(Calling_accept_chucky.this.getApplicationContext(), "Call Finish", Toast.LENGTH_SHORT).show();

                        chronometer.stop();

                    }
                }
        );



        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The muted player stays in clownPlayer until back handling or onDestroy releases
                // it.
                clownPlayer.stop();
                Toast.makeText( Calling_accept_chucky.this.getApplicationContext(), "Call Mute", Toast.LENGTH_SHORT).show();

            }
        });
        sendApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // For package com.zenneria.call.doggame, the link is the store base with that id
                // appended.
                String shareText = getString(R.string.app_name) + " ** Install from this link : " + (shareLinkBase + getPackageName());
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                i.setType("text/plain");
                // Checks for a receiver first, so a device with no share target gets a toast
                // instead of a failed start.
                if (canResolveIntent(i)) {
                    startActivity(i);
                } else {
                    Toast.makeText(Calling_accept_chucky.this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
                }
            }
        });





    }

    @Override
    public void onResume() {

        super.onResume();
    }




    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;


    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;



    }

    /**
     * Each call makes a new Random and returns true or false with equal chance.
     */
    public boolean canWeShowAdmobInterstitial() {
        return new Random().nextBoolean();
    }

    /**
     * Shows the interstitial only when it has loaded, the same check end-call uses.
     */
    public void ShowInterstitial() {
        if (mInterstitialAd.isAdLoaded() ) {
            mInterstitialAd.show();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back and end-call have already released the voice; any other end (a turn) releases it here.
        if (clownPlayer != null) {
            clownPlayer.stop();
            clownPlayer.release();
            clownPlayer = null;
        }

    }
}
