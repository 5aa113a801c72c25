/*
 * Each test clears the ad singletons and rewrites flags in the ads_pref preferences before
 * starting a screen, because those flags decide which screen comes next. Screens are driven
 * through their bound views. The click helper then idles the main looper for one simulated second
 * so posted and delayed work runs, and assertNext reads the activity the screen started.
 */
package us.elrevan.videochat.livevideocall.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdPrefs;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/** Onboarding, main, settings and exit screens, driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        AdPrefs.prefStore = null;
        AdDisplayManager.instance = null;
        // Ads off: every interstitial lets the caller go on at once.
        flags("isAdEnabled", false, "isGender", false, "isChoice", false, "isPermission", false,
                "showRooms", true, "isGroupChat", true, "exitAd", false);
    }

    /**
     * Takes alternating keys and values. Boolean values go to putBoolean and all others are cast
     * to String, so any other type fails with a ClassCastException.
     */
    private static void flags(Object... keyValues) {
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", 0).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] instanceof Boolean) e.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
            else e.putString((String) keyValues[i], (String) keyValues[i + 1]);
        }
        // commit writes synchronously, so the screen started next sees the flags.
        e.commit();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idle(int seconds) {
        // Advances the looper clock by the given seconds, running anything due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void click(View view) {
        view.performClick();
        idle(1);
    }

    private static void assertNext(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent compares as null, so a failure shows the expected name instead of a
        // NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    @Test
    public void privacyNeedsBothBoxesThenOpensTheGenderScreen() {
        flags("isGender", true);
        PPActivity a = start(PPActivity.class);
        a.binding.termsCheckBox.setChecked(true);
        click(a.binding.btnNext);
        // Terms alone aren't enough, and nothing is started.
        assertEquals("Please accept all terms", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.binding.policyCheckBox.setChecked(true);
        click(a.binding.btnNext);
        // With isGender on, both boxes lead to the gender screen and the privacy screen finishes.
        assertNext(a, GenderActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void genderNeedsAChoiceThenOpensThePermissionScreen() {
        flags("isPermission", true);
        GenderActivity a = start(GenderActivity.class);
        click(a.binding.btnNext);
        assertEquals("Please select your gender", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A chosen gender lets the next step through; with isPermission on, that step is the
        // permission screen.
        click(a.binding.femaleImage);
        click(a.binding.btnNext);
        assertNext(a, PermissionActivity.class);
    }

    @Test
    public void choiceNeedsAChoiceThenAsksForMissingPermissions() {
        flags("isPermission", true);
        ChoiceActivity a = start(ChoiceActivity.class);
        click(a.binding.btnNext);
        assertEquals("Please select your gender", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.binding.boyImage);
        click(a.binding.btnNext);
        assertNext(a, PermissionActivity.class);
        // Once camera and microphone are granted, the same button goes to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(a.binding.btnNext);
        assertNext(a, MainActivity.class);
    }

    @Test
    public void permissionScreenOpensMainOnlyOnceGranted() {
        PermissionActivity a = start(PermissionActivity.class);
        click(a.findViewById(R.id.btnAllow));
        // The request is the only screen started; the main screen waits for the grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertArrayEquals(a.permissions, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(a.permissions);
        // Request code 100 with both results 0, which is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(100, a.permissions, new int[]{0, 0});
        assertNext(a, MainActivity.class);
    }

    @Test
    public void mainOpensTheChosenScreenAsTheFlagsSay() {
        MainActivity a = start(MainActivity.class);
        click(a.findViewById(R.id.btnVideo));
        assertNext(a, VideoRoomActivity.class);
        click(a.findViewById(R.id.btnGroup));
        assertNext(a, GroupRoomActivity.class);
        // With both flags off, the group button is gone and chat goes to the search screen.
        flags("showRooms", false, "isGroupChat", false);
        a = start(MainActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.btnGroup).getVisibility());
        click(a.findViewById(R.id.btnChat));
        assertNext(a, SearchActivity.class);
    }

    @Test
    public void mainBackUsesTheExitSheetOrTheExitScreen() {
        MainActivity a = start(MainActivity.class);
        a.onBackPressed();
        assertTrue(a.exitDialog.isShowing());
        click(a.exitDialog.findViewById(R.id.btnNo));
        // No closes the sheet and keeps the activity running.
        assertTrue(!a.exitDialog.isShowing() && !a.isFinishing());
        a.onBackPressed();
        AdPrefs.adCounter = 3;
        click(a.exitDialog.findViewById(R.id.btnYes));
        assertTrue(a.isFinishing());
        // Yes finishes the activity and resets the ad counter from 3 to 0.
        assertEquals(0, AdPrefs.adCounter);
        flags("exitAd", true);
        a = start(MainActivity.class);
        a.onBackPressed();
        // With exitAd on, back opens the exit screen instead of the sheet.
        assertNext(a, ExitActivity.class);
    }

    private SettingsActivity rate(int starId) {
        // The feedback address comes from this flag.
        flags("feedBackId", "feedback@example.com");
        SettingsActivity a = start(SettingsActivity.class);
        click(a.findViewById(R.id.btnRate));
        // Three more simulated seconds pass before the rating dialog's stars are clicked.
        idle(3);
        click(a.rateDialog.findViewById(starId));
        click(a.rateDialog.findViewById(R.id.btnRate));
        return a;
    }

    @Test
    public void ratingBelowFiveAsksForFeedbackByMail() {
        SettingsActivity a = rate(R.id.imgStar3);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.findViewById(R.id.txtFeedback));
        // Empty feedback gives a toast and no mail.
        assertEquals("Please write feedback", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.layFeedback)).setText("Too slow");
        click(dialog.findViewById(R.id.txtFeedback));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // A SENDTO mail goes to the feedback address, with the text as its body.
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fiveStarsOpenTheStore() {
        SettingsActivity a = rate(R.id.imgStar5);
        // Five stars open the store page of this package.
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitResetsTheAdCounters() {
        AdPrefs.adCounter = 4;
        AdPrefs.isFirstLaunch = false;
        ExitActivity a = start(ExitActivity.class);
        click(a.findViewById(R.id.btnExit));
        // Exit sets adCounter back to 0 and isFirstLaunch to true, then finishes.
        assertEquals(0, AdPrefs.adCounter);
        assertTrue(AdPrefs.isFirstLaunch);
        assertTrue(a.isFinishing());
    }
}
