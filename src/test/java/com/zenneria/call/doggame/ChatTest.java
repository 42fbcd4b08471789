/*
 * Drives the chat through its controls after the app is launched and the start button tapped
 * before each test. The chat has fifteen numbered prompts, each with a sent row and a reply row,
 * and view() finds them by built names so loops can cover all of them. Timed replies are stepped
 * through the main looper, and outside apps are faked with installAppFor; without one, taps that
 * leave the app only toast NO_APP.
 */
package com.zenneria.call.doggame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat, reached from the app's start: messages, replay, about, rating and back. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Must match the app's toast text character for character; CallTest compares against it too.
     */
    static final String NO_APP = "There is no app availalbe for this task";

    Chat_Activity_chucky chat;

    /** Starts the app and taps its one control, which opens the chat. */
    static Chat_Activity_chucky openChat() throws Exception {
        // Launch goes through the manifest's launcher entry, so this cast fails if the app stops
        // opening on the start screen.
        MainActivity_chucky main = (MainActivity_chucky) Host.launch();
        main.findViewById(R.id.start_chat).performClick();
        return (Chat_Activity_chucky) Host.open(main);
    }

    @Before
    public void startAppAndOpenChat() throws Exception {
        chat = openChat();
    }

    View view(String name) {
        // Resolves an id from its name at run time, which lets the loops build names such as
        // Frame7 or mdiscussion12.
        return chat.findViewById(chat.getResources().getIdentifier(name, "id", chat.getPackageName()));
    }

    void assertStartState() {
        // The start state: for each of the 15 messages the prompt shows and neither row does.
        for (int n = 1; n <= 15; n++) {
            assertEquals(View.VISIBLE, view("Frame" + n).getVisibility());
            assertEquals(View.GONE, view("mdiscussion" + n).getVisibility());
            assertEquals(View.GONE, view("fdiscussion" + n).getVisibility());
        }
    }

    /** Lets an app answer intents like this one, as an installed browser or mail app would. */
    static void installAppFor(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "some.app";
        app.activityInfo.name = "some.app.Main";
        // The package and class need not exist; the shadow package manager only has to return some
        // match for the intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void chatOpensWithEveryPromptAndNoRow() {
        assertStartState();
    }

    @Test
    public void eachMessageShowsItsRowThenItsReplyWithTheTone() {
        for (int n = 1; n <= 15; n++) {
            view("mesg" + n).performClick();
            assertEquals(View.VISIBLE, view("mdiscussion" + n).getVisibility());
            assertEquals(View.GONE, view("Frame" + n).getVisibility());
            // Hidden at 499 ms but shown at 500 ms in the replay test, so the reply is posted 500
            // ms out, and runOneTask below runs just that post.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
            assertEquals(View.GONE, view("fdiscussion" + n).getVisibility());

            MediaPlayer before = chat.ringPlayer;
            shadowOf(getMainLooper()).runOneTask();
            View reply = view("fdiscussion" + n);
            assertEquals(View.VISIBLE, reply.getVisibility());
            // Only the first three replies animate; the message names the failing n.
            assertEquals("animation of reply " + n, n <= 3, reply.getAnimation() != null);
            assertNotSame(before, chat.ringPlayer);
            assertTrue(chat.ringPlayer.isPlaying());
        }
    }

    @Test
    public void replayYesResetsTheChatAndNoKeepsIt() {
        chat.findViewById(R.id.mesg1).performClick();
        // 500 ms lets the first reply appear, giving the dialog a row to keep or clear.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        chat.findViewById(R.id.StartChatAgain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle() runs what the button's click posted, such as the dismiss, before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, view("fdiscussion1").getVisibility());

        chat.findViewById(R.id.StartChatAgain).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertStartState();
    }

    @Test
    public void aboutOpensPrivacyPolicyOrToastsWhenNoAppCan() {
        chat.findViewById(R.id.about_famous).performClick();
        assertTrue(chat.aboutDialog.isShowing());
        View privacy = chat.aboutDialog.findViewById(R.id.about_privacy_poilicy);

        privacy.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        // With no app for the link, the tap toasts and starts nothing.
        assertNull(shadowOf(chat).getNextStartedActivity());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(chat.getString(R.string.privacy_policy)));
        installAppFor(view);
        privacy.performClick();
        assertEquals(view.getData(), shadowOf(chat).getNextStartedActivity().getData());
    }

    @Test
    public void feedbackOffersMailToTheAddressOnceOrToastsWhenNoAppCan() {
        chat.findViewById(R.id.about_famous).performClick();
        View feedback = chat.aboutDialog.findViewById(R.id.feedback_email);
        feedback.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());

        installAppFor(new Intent(Intent.ACTION_SEND).setType("plain/text"));
        feedback.performClick();
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent, whose first recipient is the Email string.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(chat.getString(R.string.Email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Null here shows the tap started the chooser alone, not a second compose screen too.
        assertNull("one compose screen only", shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void replyTenOpensTheStorePageOrTheWebPage() {
        View replyTen = chat.findViewById(R.id.fdiscussion10);
        replyTen.performClick();
        // By default Robolectric records a started intent without checking that any app takes it,
        // so the store-app intent is recorded.
        assertEquals("market://details?id=com.zenneria.call.doggame", shadowOf(chat).getNextStartedActivity().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zenneria.call.doggame"));
        installAppFor(web);
        // With activity checks on, starting an intent no app resolves throws, so the store-app
        // intent fails and the tap falls back to the web page, which now has a resolver.
        shadowOf(chat.getApplication()).checkActivities(true);
        replyTen.performClick();
        assertEquals(web.getData(), shadowOf(chat).getNextStartedActivity().getData());
    }

    @Test
    public void callButtonRingsAboveTheChat() throws Exception {
        chat.findViewById(R.id.call_famous).performClick();
        Calling_waiting_chucky call = (Calling_waiting_chucky) Host.open(chat);
        assertTrue(call.ringPlayer.isPlaying());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void videoButtonRingsAVideoCallInPlaceOfTheChat() throws Exception {
        chat.findViewById(R.id.video_famous).performClick();
        Video_waiting_chucky video = (Video_waiting_chucky) Host.open(chat);
        assertTrue(video.ringPlayer.isPlaying());
        // Unlike the call button, the video button finishes the chat as the video call starts.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void backLeavesTheChat() {
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
