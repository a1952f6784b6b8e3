/*
 * start() resolves and opens the launcher activity, then handles the tap words one at a time: each
 * word either taps a matching button or list row through tap() or presses Back. Screens are kept
 * on a stack of activity controllers whose head is the screen in front. open() pauses and stops
 * the old head before pushing the new one, and Back destroys the head and resumes the controller
 * below it. After each step, show() prints any new ad log lines, the screen's title, its buttons
 * and list rows, and the state of its public mediaPlayer field if it has one.
 */
package com.renrivo.ninniler;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, as a phone's launcher does, and prints each screen. Not
 * a test: {@code mvn -q test -Dtest=StartApp -Dtap="Ninniler,Atem Tutem Men Seni,geri"} taps the
 * button or list row with each word in turn; {@code geri} presses Back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Controllers with the front screen first: push and peek both work on the head, so peek() is
     * the screen the user sees.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Count of ad log lines already printed, so that each line is printed once across all show()
     * calls.
     */
    private int adLines;

    @Test
    public void start() throws Exception {
        // Every media source is known to the shadow player as 60000 ms long with no preparation
        // delay, so the screens can open their raw sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // This is the query a phone's launcher makes: the MAIN/LAUNCHER activity, limited to this
        // app's own package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo launcher = context.getPackageManager().resolveActivity(main, 0).activityInfo;
        open(main.setClassName(launcher.packageName, launcher.name));

        // With no tap property the split yields one empty word, which is skipped, so only the
        // launcher screen is printed; extra commas are skipped the same way.
        for (String word : System.getProperty("tap", "").split(",")) {
            word = word.trim();
            if (word.isEmpty()) {
                continue;
            }
            System.out.println("> " + word);
            Activity top = screens.peek().get();
            // Back is sent to the activity itself; only if that finishes the activity is its
            // controller popped and taken through pause, stop and destroy.
            if (word.equals("geri")) {
                top.onBackPressed();
                if (top.isFinishing()) {
                    screens.pop().pause().stop().destroy();
                    if (screens.isEmpty()) {
                        System.out.println("the app is closed");
                        return;
                    }
                    // The screen below comes to the front again, as it does after Back on a
                    // device.
                    screens.peek().resume();
                }
            } else if (!tap(top.getWindow().getDecorView(), word)) {
                System.out.println("nothing on this screen says \"" + word + "\"");
                continue;
            }
            // Reads the intent, if any, that this step made the old top start; with none, the
            // current top is printed again, for example a pause button with its new text.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else {
                show();
            }
        }
    }

    private void open(Intent intent) throws ReflectiveOperationException {
        // The intent must name an explicit component, and that class must be an Activity subclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) {
            // The old top is paused and stopped as it would be when a new screen covers it; it is
            // not destroyed, so a later Back can resume it.
            screens.peek().pause().stop();
        }
        // setup() runs create, start and resume, so the new screen can take taps at once.
        screens.push(Robolectric.buildActivity(type, intent).setup());
        show();
    }

    /** Clicks the button or list row that shows the word; a disabled list takes no tap. */
    private boolean tap(View view, String word) {
        // ListView is checked before ViewGroup, so list rows match by item text and the row views
        // inside the list are never searched; the first match in child order wins.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int n = 0; n < list.getCount(); n++) {
                // A row matches when String.valueOf of its item equals the word exactly.
                if (word.equals(String.valueOf(list.getItemAtPosition(n)))) {
                    if (list.isEnabled()) {
                        // The adapter builds the row view that is passed to the item listener,
                        // together with the row's own item id.
                        list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getItemIdAtPosition(n));
                    } else {
                        System.out.println("the list is disabled: the tap does nothing");
                    }
                    // A disabled list still returns true: the word was found on the screen, so the
                    // caller must not report it as missing.
                    return true;
                }
            }
        } else if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            // Reached only when the button's text equals the word exactly, case included, as
            // compared by contentEquals on its CharSequence.
            view.performClick();
            return true;
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                if (tap(((ViewGroup) view).getChildAt(n), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show() throws ReflectiveOperationException {
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag(InterstitialAd.TAG);
        // The loop starts at adLines, so lines printed by earlier calls are skipped; for example,
        // with 1 line printed and 2 logged, only the second is printed.
        for (; adLines < ads.size(); adLines++) {
            System.out.println("ad: " + ads.get(adLines).msg);
        }
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        print(activity, activity.getWindow().getDecorView());
        try {
            // getField finds public fields, inherited ones included, so every ninni screen has
            // this field; a screen without it throws NoSuchFieldException, which is caught below.
            MediaPlayer player = (MediaPlayer) activity.getClass().getField("mediaPlayer").get(activity);
            ShadowMediaPlayer.State state = shadowOf(player).getState();
            // A song screen that has just opened prints, for example, "plays n: playing, looping";
            // after its pause button it prints "plays n: paused, looping".
            System.out.println(state == ShadowMediaPlayer.State.IDLE ? "   nothing plays"
                    : "   plays " + name(activity, shadowOf(player).getSourceResId()) + ": "
                    + (player.isPlaying() ? "playing" : state.name().toLowerCase())
                    + (player.isLooping() ? ", looping" : ""));
        } catch (NoSuchFieldException noPlayer) {
            // A list or the launcher: nothing to play.
        }
    }

    private void print(Activity activity, View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // A disabled list is marked, because tap() reports that it takes no tap.
            System.out.println("   list" + (list.isEnabled() ? "" : " (disabled)") + ":");
            for (int n = 0; n < list.getCount(); n++) {
                System.out.println("     " + list.getItemAtPosition(n));
            }
        } else if (view instanceof Button) {
            Drawable background = view.getBackground();
            // The background is named by the resource it was created from, or "-" when the shadow
            // records none.
            System.out.println("   [" + ((Button) view).getText() + "]"
                    + (background == null ? "" : " " + name(activity, shadowOf(background).getCreatedFromResId())));
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                print(activity, ((ViewGroup) view).getChildAt(n));
            }
        }
    }

    private static String name(Activity activity, int id) {
        // Resource ids are positive, so 0 means the drawable or sound came from no resource.
        return id > 0 ? activity.getResources().getResourceEntryName(id) : "-";
    }
}
