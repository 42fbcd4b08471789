/*
 * Runs a scripted chat screen with fifteen message buttons: tapping button N shows outgoing
 * message N at once, and half a second later reply N appears with a notification tone while the
 * scroll view jumps to the bottom. onCreate sets the layout, binds the fifteen buttons, thirty
 * message layouts and fifteen frames into fields, and gives four images their actions: a call
 * screen, a video screen, an about dialog and a replay dialog. Every tap on a message button goes
 * through the one onClick, which hides the frame with the same number and posts the reply on the
 * view's message queue. Replaying makes every frame visible again and every message layout gone. A
 * banner and an interstitial ad are loaded in onCreate, and the interstitial is shown on replay
 * and on back press if it has finished loading.
 */
package com.zenneria.call.doggame;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

/**
 * Implements View.OnClickListener so that one onClick can serve all fifteen message buttons; the
 * other clickable views get their own anonymous listeners in onCreate and showAboutDialog.
 */
public class Chat_Activity_chucky extends AppCompatActivity implements View.OnClickListener {
    /**
     * True between onStart and onStop and false otherwise; only those two callbacks write it.
     */
    private boolean isRunning;
    /**
     * Holds the player from the most recent playRingSound call; players from earlier calls are not
     * kept in any field.
     */
    MediaPlayer ringPlayer;

    ImageView callFamousImage;
    ImageView videoFamousImage;
    ImageView aboutFamousImage;
    ImageView startChatAgainImage;
    /**
     * Loaded once in onCreate and shared by every animated reply, so it must be loaded before the
     * first message button can be tapped.
     */
    Animation roomAnimation;
    /**
     * Message buttons, numbered to match the R.id.mesgN ids; bindMessageButtons binds each one and
     * gives it this activity as its listener.
     */
    Button messageButton1, messageButton2, messageButton3, messageButton4, messageButton5;
    Button messageButton6, messageButton7, messageButton8, messageButton9, messageButton10;
    Button messageButton11, messageButton12, messageButton13, messageButton14, messageButton15;
    ScrollView scrollRoom;
    /**
     * Outgoing message layouts; layout N is made visible as soon as button N is tapped and set to
     * GONE again by hideDiscussions.
     */
    LinearLayout maleDiscussion1, maleDiscussion2, maleDiscussion3, maleDiscussion4, maleDiscussion5;
    LinearLayout maleDiscussion6, maleDiscussion7, maleDiscussion8, maleDiscussion9, maleDiscussion10;
    LinearLayout maleDiscussion11, maleDiscussion12, maleDiscussion13, maleDiscussion14, maleDiscussion15;
    /**
     * Reply layouts; layout N appears 500 ms after button N is tapped, and tapping layout 10 also
     * opens the store page.
     */
    LinearLayout femaleDiscussion1, femaleDiscussion2, femaleDiscussion3, femaleDiscussion4, femaleDiscussion5;
    LinearLayout femaleDiscussion6, femaleDiscussion7, femaleDiscussion8, femaleDiscussion9, femaleDiscussion10;
    LinearLayout femaleDiscussion11, femaleDiscussion12, femaleDiscussion13, femaleDiscussion14, femaleDiscussion15;
    /**
     * Frame N is hidden when button N is tapped and shown again by showFrames, so a replay
     * restores all of them at once.
     */
    FrameLayout frame1,frame2,frame3,frame4,frame5,frame6,frame7,frame8,frame9,frame10,frame11,frame12,frame13,frame14,frame15;
    /**
     * Created and loaded in onCreate; showReplayDialog and onBackPressed show it only when
     * isAdLoaded reports true.
     */
    private InterstitialAd interstitialAd;
    /**
     * Keeps the most recent about dialog after showAboutDialog returns; each call builds a new one
     * and overwrites this field.
     */
    AlertDialog aboutDialog;

    String storeUrlPrefix = "http://play.google.com/store/apps/details?id=";

    String TAG="fbadsChat";

    /**
     * Reports whether at least one activity accepts the intent as a default action, so callers can
     * show a toast instead of letting startActivity throw ActivityNotFoundException.
     */
    public boolean canHandleIntent(Intent intent) {

        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

    }


    /**
     * Must run after setContentView, because findViewById finds nothing before the layout is set
     * and the setOnClickListener calls below would then throw.
     */
    public void bindMessageButtons() {

        messageButton1 = findViewById(R.id.mesg1);
        messageButton2 = findViewById(R.id.mesg2);
        messageButton3 = findViewById(R.id.mesg3);
        messageButton4 = findViewById(R.id.mesg4);
        messageButton5 = findViewById(R.id.mesg5);
        messageButton6 = findViewById(R.id.mesg6);
        messageButton7 = findViewById(R.id.mesg7);
        messageButton8 = findViewById(R.id.mesg8);
        messageButton9 = findViewById(R.id.mesg9);
        messageButton10 = findViewById(R.id.mesg10);
        messageButton11 = findViewById(R.id.mesg11);
        messageButton12 = findViewById(R.id.mesg12);
        messageButton13 = findViewById(R.id.mesg13);
        messageButton14 = findViewById(R.id.mesg14);
        messageButton15 = findViewById(R.id.mesg15);
        // All fifteen buttons share this activity as their listener, and onClick tells them apart
        // by view id.
        messageButton1.setOnClickListener(this);
        messageButton2.setOnClickListener(this);
        messageButton3.setOnClickListener(this);
        messageButton4.setOnClickListener(this);
        messageButton5.setOnClickListener(this);
        messageButton6.setOnClickListener(this);
        messageButton7.setOnClickListener(this);
        messageButton8.setOnClickListener(this);
        messageButton9.setOnClickListener(this);
        messageButton10.setOnClickListener(this);
        messageButton11.setOnClickListener(this);
        messageButton12.setOnClickListener(this);
        messageButton13.setOnClickListener(this);
        messageButton14.setOnClickListener(this);
        messageButton15.setOnClickListener(this);

    }
    /**
     * Binds each reply layout and outgoing layout by number; it must run before onCreate attaches
     * the store listener to femaleDiscussion10 and before any button is tapped.
     */
    public void bindDiscussionLayouts() {

        femaleDiscussion1 = findViewById(R.id.fdiscussion1);
        maleDiscussion1 = findViewById(R.id.mdiscussion1);

        femaleDiscussion2 = findViewById(R.id.fdiscussion2);
        maleDiscussion2 = findViewById(R.id.mdiscussion2);

        femaleDiscussion3 = findViewById(R.id.fdiscussion3);
        maleDiscussion3 = findViewById(R.id.mdiscussion3);

        femaleDiscussion4 = findViewById(R.id.fdiscussion4);
        maleDiscussion4 = findViewById(R.id.mdiscussion4);

        femaleDiscussion5 = findViewById(R.id.fdiscussion5);
        maleDiscussion5 = findViewById(R.id.mdiscussion5);

        femaleDiscussion6 = findViewById(R.id.fdiscussion6);
        maleDiscussion6 = findViewById(R.id.mdiscussion6);

        femaleDiscussion7 = findViewById(R.id.fdiscussion7);
        maleDiscussion7 = findViewById(R.id.mdiscussion7);

        femaleDiscussion8 = findViewById(R.id.fdiscussion8);
        maleDiscussion8 = findViewById(R.id.mdiscussion8);

        femaleDiscussion9 = findViewById(R.id.fdiscussion9);
        maleDiscussion9 = findViewById(R.id.mdiscussion9);

        femaleDiscussion10 = findViewById(R.id.fdiscussion10);
        maleDiscussion10 = findViewById(R.id.mdiscussion10);

        femaleDiscussion11 = findViewById(R.id.fdiscussion11);
        maleDiscussion11= findViewById(R.id.mdiscussion11);

        femaleDiscussion12 = findViewById(R.id.fdiscussion12);
        maleDiscussion12 = findViewById(R.id.mdiscussion12);

        femaleDiscussion13 = findViewById(R.id.fdiscussion13);
        maleDiscussion13 = findViewById(R.id.mdiscussion13);

        femaleDiscussion14 = findViewById(R.id.fdiscussion14);
        maleDiscussion14 = findViewById(R.id.mdiscussion14);

        femaleDiscussion15 = findViewById(R.id.fdiscussion15);
        maleDiscussion15 = findViewById(R.id.mdiscussion15);


    }
    /**
     * Binds the fifteen frames that onClick hides one at a time and showFrames reveals together.
     */
    public void bindFrames(){
        frame1=findViewById(R.id.Frame1);
        frame2=findViewById(R.id.Frame2);
        frame3=findViewById(R.id.Frame3);
        frame4=findViewById(R.id.Frame4);
        frame5=findViewById(R.id.Frame5);
        frame6=findViewById(R.id.Frame6);
        frame7=findViewById(R.id.Frame7);
        frame8=findViewById(R.id.Frame8);
        frame9=findViewById(R.id.Frame9);
        frame10=findViewById(R.id.Frame10);
        frame11=findViewById(R.id.Frame11);
        frame12=findViewById(R.id.Frame12);
        frame13=findViewById(R.id.Frame13);
        frame14=findViewById(R.id.Frame14);
        frame15=findViewById(R.id.Frame15);
    }
    /**
     * One half of the replay reset; hideDiscussions is the other. After both have run, every frame
     * is visible and every message layout is gone, so the conversation can be played through
     * again.
     */
    public void showFrames(){
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
        frame4.setVisibility(View.VISIBLE);
        frame5.setVisibility(View.VISIBLE);
        frame6.setVisibility(View.VISIBLE);
        frame7.setVisibility(View.VISIBLE);
        frame8.setVisibility(View.VISIBLE);
        frame9.setVisibility(View.VISIBLE);
        frame10.setVisibility(View.VISIBLE);
        frame11.setVisibility(View.VISIBLE);
        frame12.setVisibility(View.VISIBLE);
        frame13.setVisibility(View.VISIBLE);
        frame14.setVisibility(View.VISIBLE);
        frame15.setVisibility(View.VISIBLE);
    }

    /**
     * GONE is used rather than INVISIBLE, so hidden messages take up no space and the scroll
     * view's content shrinks back.
     */
    public void hideDiscussions() {

        maleDiscussion1.setVisibility(View.GONE);
        femaleDiscussion1.setVisibility(View.GONE);

        maleDiscussion2.setVisibility(View.GONE);
        femaleDiscussion2.setVisibility(View.GONE);

        maleDiscussion3.setVisibility(View.GONE);
        femaleDiscussion3.setVisibility(View.GONE);

        maleDiscussion4.setVisibility(View.GONE);
        femaleDiscussion4.setVisibility(View.GONE);

        maleDiscussion5.setVisibility(View.GONE);
        femaleDiscussion5.setVisibility(View.GONE);

        maleDiscussion6.setVisibility(View.GONE);
        femaleDiscussion6.setVisibility(View.GONE);

        maleDiscussion7.setVisibility(View.GONE);
        femaleDiscussion7.setVisibility(View.GONE);

        maleDiscussion8.setVisibility(View.GONE);
        femaleDiscussion8.setVisibility(View.GONE);

        maleDiscussion9.setVisibility(View.GONE);
        femaleDiscussion9.setVisibility(View.GONE);

        maleDiscussion10.setVisibility(View.GONE);
        femaleDiscussion10.setVisibility(View.GONE);

        maleDiscussion11.setVisibility(View.GONE);
        femaleDiscussion11.setVisibility(View.GONE);

        maleDiscussion12.setVisibility(View.GONE);
        femaleDiscussion12.setVisibility(View.GONE);

        maleDiscussion13.setVisibility(View.GONE);
        femaleDiscussion13.setVisibility(View.GONE);

        maleDiscussion14.setVisibility(View.GONE);
        femaleDiscussion14.setVisibility(View.GONE);

        maleDiscussion15.setVisibility(View.GONE);
        femaleDiscussion15.setVisibility(View.GONE);

    }

    /**
     * Each call creates a new player and overwrites ringPlayer, so replies that arrive close
     * together can sound at the same time. Each player is released when its tone ends.
     */
    public void playRingSound() {

        // MediaPlayer.create loads the tone from the raw resource and ties the player to the base
        // context.
        ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
        // mp is the player that finished, which need not be the one ringPlayer currently points
        // to, so each instance releases itself even after the field has been overwritten.
        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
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
     * Builds a new dialog from the about_us layout on every call; the two listeners are attached
     * after show, which works because the views belong to the inflated layout held in view.
     */
    public void showAboutDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        // The parent is null because setView, not any container on this screen, makes the dialog
        // the owner of the layout.
        View view = inflater.inflate(R.layout.about_us, null);
        // setCancelable(true) lets back press or a tap outside close the dialog.
        builder.setView(view).setCancelable(true);
        aboutDialog = builder.create();
        aboutDialog.show();
        // Both views are looked up in the inflated about_us layout rather than in the activity,
        // because they live inside the dialog.
        Button privacyPolicyButton = view.findViewById(R.id.about_privacy_poilicy);
        TextView feedbackEmail = view.findViewById(R.id.feedback_email);

        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy policy address comes from a string resource; if no app can view it,
                // a toast is shown instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
                }

            }
        });

        feedbackEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a send intent with a fixed subject and body, and it is started only when
                // canHandleIntent finds an app that accepts it.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("plain/text");
                // EXTRA_EMAIL takes an array of addresses; here the array holds the single address
                // from the Email string resource.
                send.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.Email)});
                send.putExtra(Intent.EXTRA_SUBJECT, "subject");
                send.putExtra(Intent.EXTRA_TEXT, "mail body");
                if (canHandleIntent(send)) {//check if appplication can handle this
                    // Wrapping the intent in a chooser lets the user pick among the apps that can
                    // send it.
                    startActivity(Intent.createChooser(send, ""));
                } else {

                    Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Modal yes/no dialog: setCancelable(false) makes back press and taps outside do nothing, so
     * only the two buttons close it.
     */
    public void showReplayDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Do you want to Replay Chat ?").setCancelable(false).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Showing every frame and then hiding every message returns the whole chat
                        // to its replay point in one step.
                        showFrames();
                        hideDiscussions();
                        // The ad is shown only if loading has finished; otherwise the reset goes
                        // ahead with no ad.
                        if (interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling closes the dialog and leaves the chat as it is.
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Called from each reply runnable after the reply has been made visible.
     */
    public void scrollToBottom() {
        // Looks up the scroll view on every call and stores it in the field that the runnable
        // reads.
        scrollRoom = findViewById(R.id.ScrollRoom);
        // The 10 ms delay lets the layout pass measure the newly visible reply first; scrolling at
        // once could stop short of it, because the content height would not yet include the reply.
        scrollRoom.postDelayed(new Runnable() {

            @Override
            public void run() {
                scrollRoom.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 10L);

    }

    /**
     * Each case takes the same two steps: the outgoing message shows and its frame hides at once,
     * then a runnable posted on the tapped button runs 500 ms later to reveal the reply, scroll
     * down and play the tone. Tapping button 3, for example, shows mdiscussion3 and hides Frame3
     * straight away, and fdiscussion3 appears half a second later.
     */
    public void onClick(View v) {


        switch (v.getId()){
            case R.id.mesg1:
                maleDiscussion1.setVisibility(View.VISIBLE);
                frame1.setVisibility(View.GONE);
                // postDelayed on the tapped view queues the runnable on the main thread, so it can
                // change views directly.
                v.postDelayed(new Runnable() {
                    public void run() {

                        femaleDiscussion1.setVisibility(View.VISIBLE);
                        // Only replies 1 to 3 run roomAnimation; the later cases show their reply
                        // without it.
                        femaleDiscussion1.startAnimation(roomAnimation);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg2:
                maleDiscussion2.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                                  public void run() {
                                      femaleDiscussion2.setVisibility(View.VISIBLE);
                                      femaleDiscussion2.startAnimation(roomAnimation);
                                      scrollToBottom();
                                      playRingSound();
                                  }
                              }, 500);

                break;
            case R.id.mesg3:
                maleDiscussion3.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion3.setVisibility(View.VISIBLE);
                        femaleDiscussion3.startAnimation(roomAnimation);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg4:
                maleDiscussion4.setVisibility(View.VISIBLE);
                frame4.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion4.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();

                    }
                }, 500);

                break;
            case R.id.mesg5:
                maleDiscussion5.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion5.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg6:
                maleDiscussion6.setVisibility(View.VISIBLE);
                frame6.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion6.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg7:
                maleDiscussion7.setVisibility(View.VISIBLE);
                frame7.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion7.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg8:
                maleDiscussion8.setVisibility(View.VISIBLE);
                frame8.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion8.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg9:
                maleDiscussion9.setVisibility(View.VISIBLE);
                frame9.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion9.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg10:
                maleDiscussion10.setVisibility(View.VISIBLE);
                frame10.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion10.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg11:
                maleDiscussion11.setVisibility(View.VISIBLE);
                frame11.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion11.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg12:
                maleDiscussion12.setVisibility(View.VISIBLE);
                frame12.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion12.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg13:
                maleDiscussion13.setVisibility(View.VISIBLE);
                frame13.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion13.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg14:
                maleDiscussion14.setVisibility(View.VISIBLE);
                frame14.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion14.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            case R.id.mesg15:
                maleDiscussion15.setVisibility(View.VISIBLE);
                frame15.setVisibility(View.GONE);
                v.postDelayed(new Runnable() {
                    public void run() {
                        femaleDiscussion15.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingSound();
                    }
                }, 500);

                break;
            // Clicks from any view other than the fifteen message buttons are ignored.
            default:break;

        }




    }
    final long inMobi_banner_id = 1604985117240L;

    /**
     * Order matters: the content view is set first, then the ad SDK and banner, then view binding,
     * then the animation and the listeners that use the bound fields, and the interstitial last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room);


        // Records user consent, with the current time as its timestamp and true as the answer,
        // before any banner ad is requested.
        StartAppSDK.setUserConsent (this,
                "pas",
                System.currentTimeMillis(),
                true);


        StartAppAd startAppAd = new StartAppAd(this);
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        // The listener only logs load success or failure under the DAO tag; clicks and impressions
        // do nothing here.
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {
                Log.e("DAO","loaded");
            }
            @Override
            public void onFailedToReceiveAd(View arg0) {
                Log.e("DAO","failed to load");

            }
            @Override
            public void onClick(View arg0) {
            }
            @Override
            public void onImpression(View arg0) {
            }
        });

        // loadAd is called after the listener is set, so the success and failure callbacks are not
        // missed.
        startAppBanner.loadAd();







        Log.d("DAO","hey");
        // The three bind calls must come before everything below that uses the bound fields, such
        // as the listener on femaleDiscussion10.
        bindMessageButtons();
        bindDiscussionLayouts();
        bindFrames();
        callFamousImage = findViewById(R.id.call_famous);
        videoFamousImage = findViewById(R.id.video_famous);
        aboutFamousImage = findViewById(R.id.about_famous);
        startChatAgainImage = findViewById(R.id.StartChatAgain);


        /*...Animation..........................*/

        roomAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
        // A zero start offset makes every startAnimation call begin the animation immediately,
        // whatever offset the anim resource sets.
        roomAnimation.setStartOffset(0);


        callFamousImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The call screen opens on top of this one, which stays in the back stack, so back
                // returns here.
                Intent intent = new Intent(getApplicationContext(), Calling_waiting_chucky.class);
                startActivity(intent);

            }
        });


        videoFamousImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Video_waiting_chucky.class);
                startActivity(intent);
                // finish removes this chat from the back stack, so leaving the video screen does
                // not return here, unlike the call button.
                finish();

            }
        });


        aboutFamousImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showAboutDialog();
            }
        });


        // Replay goes through a confirmation dialog rather than resetting the chat directly.
        startChatAgainImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showReplayDialog();

            }
        });
        femaleDiscussion10.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix + getPackageName())));
                }
            }

        });




        // The placement id comes from a string resource; loading starts here so the ad may be
        // ready by the time replay or back press checks isAdLoaded.
        interstitialAd=new InterstitialAd(this,getResources().getString(R.string.fullscreen_FB));
        interstitialAd.loadAd();


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {

        // The ad is shown only if it has already loaded; super.onBackPressed runs either way, so
        // the activity finishes while the ad opens over it.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }
        super.onBackPressed();
    }


    public void doNothing() {

    }
    //screen is visible or not


    @Override
    protected void onStart() {
        // Sets the flag when the screen becomes visible; onStop clears it.
        super.onStart();
        isRunning = true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    /**
     * Returns true or false with roughly equal odds, using a new Random on each call; no state of
     * the activity affects the result.
     */
    public boolean canWeShowAdmobInterstitial() {
        return new Random().nextBoolean();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
