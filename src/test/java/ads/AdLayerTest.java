/*
 * Robolectric tests of the ad layer. setUp resets every ad singleton and static counter, reads the
 * ad config from a JSON file into AdPrefs and sets up the preference store. Each test then
 * overrides stored preferences with prefs() and installs ready ads. It drives
 * AdDisplayManager.showInterstitial or the splash InitTask and counts callbacks on Calls. show()
 * advances the main looper by two seconds so posted work finishes before the asserts run.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.FileReader;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.AdConfig;
import app.runnables.JsonFieldMapper;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/** The ad rules as screens reach them through AdDisplayManager, on the stand-in (no fill) SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    Activity activity;
    final Calls calls = new Calls();

    /**
     * goOn counts onAdLoaded calls, shown counts onAdFailed calls and dismissed counts onDismiss
     * calls; the asserts use these names.
     */
    static final class Calls implements AdCallback, DismissListener {
        int goOn, shown, dismissed;

        public void onAdLoaded() { goOn++; }
        public void onAdFailed() { shown++; }
        public void onDismiss() { dismissed++; }
        public void onAdShown() { }
    }

    /** A filled Google interstitial: showing it plays shown, then closed. */
    static final class GoogleAd extends m6.a_2 {
        b1.o_2 callback;
        int shows;

        public void b(b1.o_2 c) { callback = c; }
        /**
         * d counts the show, then calls R and N on the stored callback, in that order.
         */
        public void d(Activity a) { shows++; callback.R(); callback.N(); }
    }

    @Before
    public void setUp() throws Exception {
        // Every static that carries state is reset; otherwise counters, the last shown time and
        // the chosen networks would leak from one test into the next.
        AdPrefs.prefStore = null;
        AdDisplayManager.instance = null;
        AdManager.instance = null;
        FacebookAdManager.instance = null;
        InterstitialManager.instance = null;
        InterstitialAdLoader.instance = null;
        LoaderDialog.instance = null;
        AdManager.interstitialLoading = FacebookAdManager.loading = false;
        AdPrefs.adCounter = AdPrefs.sessionCounter = 0;
        AdPrefs.isFirstLaunch = true;
        AdPrefs.lastShownTime = 0L;
        AdPrefs.interstitialNetwork = AdPrefs.nativeNetwork = AdPrefs.bannerNetwork = "";
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fetched config is stored as NetworkCallback stores it.
        AdPrefs.settings = new Gson().fromJson(new FileReader("stubs/data/us.elrevan.videochat.livevideocall.json"), AdConfig.class);
        AdPrefs.initPrefs(activity);
        // initPrefs has to run first, since it sets the prefStore that this line and prefs() use.
        AdPrefs.prefStore.updateDataAsync(JsonFieldMapper.mapperInstance).subscribe(store -> { });
    }

    /**
     * Takes alternating key and value pairs, and the value's type picks the setter; for example,
     * prefs("skipClick", 1) calls putInt, and anything not Boolean or Integer is cast to String.
     */
    static void prefs(Object... kv) {
        SharedPreferences.Editor e = AdPrefs.prefStore.prefs.edit();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Boolean) e.putBoolean((String) kv[i], (Boolean) v);
            else if (v instanceof Integer) e.putInt((String) kv[i], (Integer) v);
            else e.putString((String) kv[i], (String) v);
        }
        // commit writes synchronously, so the next show already reads the new values.
        e.commit();
    }

    static void idle(int seconds) {
        // Runs main-looper tasks that fall due within the given seconds of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Places a GoogleAd with an InterstitialAdCallback into AdManager's interstitialAd field, so
     * the next show that qualifies calls its d.
     */
    GoogleAd readyGoogleAd() {
        GoogleAd ad = new GoogleAd();
        AdManager m = AdManager.getInstance();
        ad.b(new InterstitialAdCallback(m, activity));
        m.interstitialAd = ad;
        return ad;
    }

    void show() {
        AdDisplayManager.getInstance().showInterstitial(activity, calls);
        idle(2);
    }

    @Test
    public void skipCountThenClickIntervalPickWhichCallsShow() {
        // With skipClick 1 and an interval of 2, call 1 is skipped, call 2 shows, calls 3 and 4
        // are skipped and call 5 shows; all five report goOn.
        prefs("intPref", "click", "skipClick", 1, "btnClickInterval", 2);
        GoogleAd ad = readyGoogleAd();
        show();
        assertEquals(0, ad.shows);
        show(); // past the skip count, first of the launch
        assertEquals(1, ad.shows);
        ad = readyGoogleAd();
        show();
        show();
        assertEquals(0, ad.shows);
        show(); // the interval of two calls has passed
        assertEquals(1, ad.shows);
        assertEquals(5, calls.goOn);
    }

    @Test
    public void timeModeWaitsForTheInterval() {
        // lastShownTime set to now blocks the 30-second interval; 31 seconds earlier lets exactly
        // one show through.
        prefs("intPref", "time", "skipClick", 0, "intAdInterval", 30);
        GoogleAd ad = readyGoogleAd();
        AdPrefs.lastShownTime = System.currentTimeMillis();
        show();
        assertEquals(0, ad.shows);
        AdPrefs.lastShownTime = System.currentTimeMillis() - 31_000;
        show();
        assertEquals(1, ad.shows);
        assertEquals(2, calls.goOn);
        assertEquals(1, calls.shown);
    }

    @Test
    public void roundRobinSwitchesNetworksAndFallsBackBothWays() {
        // Interval 0 and no skip make every call qualify, so only the network turn decides which
        // network serves.
        prefs("adNetworkPref", "both", "adServeType", "round_robin", "intPref", "click", "skipClick", 0, "btnClickInterval", 0);
        GoogleAd google = readyGoogleAd();
        show();
        assertEquals(1, google.shows);
        // After Google serves, the turn passes to Facebook.
        assertEquals("facebook", AdPrefs.interstitialNetwork);
        // Facebook's turn with no Facebook ad: Google serves it.
        google = readyGoogleAd();
        show();
        assertEquals(1, google.shows);
        // Google's turn with no Google ad: a loaded Facebook ad serves it, and the turn passes on.
        AdPrefs.interstitialNetwork = "google";
        com.facebook.ads.InterstitialAd fb = new com.facebook.ads.InterstitialAd(activity, "fb");
        fb.loaded = true;
        // The Facebook ad is marked loaded and given an InterstitialListener before
        // FacebookAdManager receives it.
        fb.listener = new InterstitialListener(FacebookAdManager.getInstance(), activity);
        FacebookAdManager.getInstance().interstitialAd = fb;
        show();
        // The Facebook ad must be used up by the show.
        assertFalse(fb.isAdLoaded());
        assertEquals("google", AdPrefs.interstitialNetwork);
        assertEquals(3, calls.goOn);
        assertEquals(3, calls.shown);
    }

    @Test
    public void noAdAnywhereStillLetsTheCallerGoOnOnce() {
        // Load at show time through both networks' units and fallbacks, all without fill.
        prefs("adNetworkPref", "both", "isOnDemand", true, "intPref", "click", "skipClick", 0);
        show();
        assertEquals(1, calls.goOn);
        // Ads off: the caller goes on at once.
        prefs("isAdEnabled", false);
        // No idle here: with ads off, goOn has to rise synchronously within the call.
        AdDisplayManager.getInstance().showInterstitial(activity, calls);
        assertEquals(2, calls.goOn);
        assertEquals(0, calls.shown);
    }

    @Test
    public void splashPicksTheNetworkAndDismissesOnceWithNoAd() {
        // Each row holds adNetworkPref, adFirstServe and the expected network for interstitial and
        // native; a single network overrides adFirstServe, while "both" follows it.
        String[][] cases = {{"google", "facebook", "google"}, {"facebook", "google", "facebook"},
                {"both", "google", "google"}, {"both", "facebook", "facebook"}};
        for (String[] c : cases) {
            prefs("adNetworkPref", c[0], "adFirstServe", c[1], "splashTime", 1000);
            // A fresh AdDisplayManager for each case, so the previous case's choice is not reused.
            AdDisplayManager.instance = null;
            Calls splash = new Calls();
            // splash is the listener passed to both NetworkCallback and InitTask.
            NetworkCallback owner = new NetworkCallback(AdDisplayManager.getInstance(), activity, activity, activity.getApplication(), splash);
            new InitTask(owner, activity, activity.getApplication(), splash).run();
            assertEquals(c[0], c[2], AdPrefs.interstitialNetwork);
            assertEquals(c[2], AdPrefs.nativeNetwork);
            // Idling 3 s lets the splash wait, with splashTime set to 1000, run out; exactly one
            // dismiss is expected even with no ad.
            idle(3);
            assertEquals(1, splash.dismissed);
        }
    }
}
