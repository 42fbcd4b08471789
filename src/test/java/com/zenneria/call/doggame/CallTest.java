/*
 * Drives the call flow as a user would: before each test the app is launched, the chat opened and
 * its call button tapped, and Host.open builds whatever activity each tap started. accept() taps
 * answer on that ringing screen and returns the answered one. Host.launch gives every sound a
 * one-second length, so stepping the main looper past it shows whether a screen replaces its
 * player when a sound ends. Toast texts are compared exactly.
 */
package com.zenneria.call.doggame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Chronometer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The fake call, reached from the app's start through the chat's call button: ringing, answered,
 * contacts and video.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    Calling_waiting_chucky ringing;

    @Before
    public void startAppAndCall() throws Exception {
        // openChat has already launched the app and tapped start chat, so this call tap fires from
        // the real chat screen.
        Chat_Activity_chucky chat = ChatTest.openChat();
        chat.findViewById(R.id.call_famous).performClick();
        ringing = (Calling_waiting_chucky) Host.open(chat);
    }

    /**
     * The cast fails if answer opens anything but the answered call.
     */
    Calling_accept_chucky accept() throws Exception {
        ringing.findViewById(R.id.accept_button).performClick();
        return (Calling_accept_chucky) Host.open(ringing);
    }

    /** Lets a sound play to its end (each lasts 1 s here). */
    static void playOneSecond() {
        // Sounds last 1000 ms, as Host.launch tells the player, so 1100 ms lets each one end with
        // 100 ms to spare.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void incomingCallShowsTheCallerAndLoopsTheRingtone() {
        assertNotNull(ringing.heroImage.getBackground());
        assertEquals(ringing.getString(R.string.Chat_name), ringing.nameText.getText().toString());
        assertEquals(ringing.getString(R.string.NumberPhone), ringing.numberText.getText().toString());
        MediaPlayer first = ringing.ringPlayer;
        assertTrue(first.isPlaying());

        playOneSecond();
        // A different player that is playing after one sound shows the ringtone repeats by
        // starting a new player.
        assertNotSame(first, ringing.ringPlayer);
        assertTrue(ringing.ringPlayer.isPlaying());
    }

    @Test
    public void acceptEndsTheRingingAndAnswers() throws Exception {
        Calling_accept_chucky answered = accept();
        assertTrue(ringing.isFinishing());
        // Accepting must drop the ringtone player, not only stop it, so the field is null once the
        // screen ends.
        assertNull(ringing.ringPlayer);
        assertEquals(answered.getString(R.string.Chat_name), answered.contactTitle.getText().toString());
        assertEquals(answered.getString(R.string.NumberPhone), answered.number.getText().toString());
        assertNotNull(answered.backgroundResource.getBackground());
    }

    @Test
    public void turningACallScreenReleasesTheSoundItWasPlaying() throws Exception {
        // Built directly rather than through the chat; recreate destroys and rebuilds the
        // activity, as turning the phone does.
        ActivityController<Calling_waiting_chucky> ring = Robolectric.buildActivity(Calling_waiting_chucky.class).setup();
        MediaPlayer tone = ring.get().ringPlayer;
        ring.recreate();
        // END is the state of a released player, so the old instance released its ringtone when it
        // went away.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());

        ring.get().findViewById(R.id.accept_button).performClick();
        // Built from the very intent the tap started, so it gets whatever extras the ringing
        // screen passed.
        ActivityController<Calling_accept_chucky> call =
                Robolectric.buildActivity(Calling_accept_chucky.class, shadowOf(ring.get()).getNextStartedActivity()).setup();
        MediaPlayer voice = call.get().clownPlayer;
        call.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
        assertTrue(call.get().clownPlayer.isPlaying());
    }

    @Test
    public void denyToastsAndEndsScreenAndRingtone() {
        ringing.findViewById(R.id.denied_button).performClick();
        assertEquals("Call denied ", ShadowToast.getTextOfLatestToast());
        assertTrue(ringing.isFinishing());
        assertNull(ringing.ringPlayer);
    }

    @Test
    public void backEndsScreenAndRingtone() {
        ringing.onBackPressed();
        assertTrue(ringing.isFinishing());
        assertNull(ringing.ringPlayer);
    }

    @Test
    public void answeredCallLoopsTheVoiceAndCountsTime() throws Exception {
        Calling_accept_chucky answered = accept();
        MediaPlayer first = answered.clownPlayer;
        assertTrue(first.isPlaying());
        Chronometer timer = answered.findViewById(R.id.second_cal);
        String before = timer.getText().toString();

        // After one sound the voice player has been replaced and the chronometer text has moved on
        // from its starting value.
        playOneSecond();
        assertNotSame(first, answered.clownPlayer);
        assertTrue(answered.clownPlayer.isPlaying());
        assertFalse(before.equals(timer.getText().toString()));
    }

    @Test
    public void endToastsAndGoesBackToTheStart() throws Exception {
        Calling_accept_chucky answered = accept();
        answered.findViewById(R.id.finish_call).performClick();
        assertEquals("Call Finish", ShadowToast.getTextOfLatestToast());
        // Ending starts the start screen as a new activity, while the answered screen finishes and
        // drops its voice player.
        assertTrue(Host.open(answered) instanceof MainActivity_chucky);
        assertTrue(answered.isFinishing());
        assertNull(answered.clownPlayer);
    }

    @Test
    public void addCallStopsTheVoiceAndItsContactCallsAgain() throws Exception {
        Calling_accept_chucky answered = accept();
        answered.findViewById(R.id.add_call).performClick();
        // Add call stops the voice but keeps the player, so the field is still set here.
        assertFalse(answered.clownPlayer.isPlaying());

        Contact_ads_chucky contacts = (Contact_ads_chucky) Host.open(answered);
        contacts.findViewById(R.id.contact_row).performClick();
        assertTrue(((Calling_waiting_chucky) Host.open(contacts)).ringPlayer.isPlaying());
    }

    @Test
    public void muteStopsTheVoice() throws Exception {
        Calling_accept_chucky answered = accept();
        answered.findViewById(R.id.muet).performClick();
        assertFalse(answered.clownPlayer.isPlaying());
        assertEquals("Call Mute", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLinkOrToastsWhenNoAppCan() throws Exception {
        Calling_accept_chucky answered = accept();
        answered.findViewById(R.id.send_app).performClick();
        // No app answers a plain-text send yet, so the tap can only toast.
        assertEquals(ChatTest.NO_APP, ShadowToast.getTextOfLatestToast());

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registering an app for this send intent lets the second tap start it, carrying text that
        // ends with the app's store address.
        ChatTest.installAppFor(send);
        answered.findViewById(R.id.send_app).performClick();
        String text = shadowOf(answered).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.zenneria.call.doggame"));
    }
}
