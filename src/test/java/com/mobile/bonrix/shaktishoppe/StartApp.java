/*
 * Plays the device and the login screen under Robolectric. start leaves the mobile and PIN in
 * AppUtils and the usertype in default SharedPreferences, then builds BaseNavigationActivity and
 * settles it. HomeTest builds on settle, visibleGrid, labels, tap and text. Run as a test, start()
 * can route HTTP to a given portal and holds queued AsyncTasks back until the first screen
 * settles. It then prints what the screen shows and saves it as target/screen.png.
 */
package com.mobile.bonrix.shaktishoppe;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mobile.bonrix.shaktishoppe.activity.BaseNavigationActivity;
import com.mobile.bonrix.shaktishoppe.utils.AppUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start. Robolectric is its host here; this does the host's and the login screen's part, no more:
 * mvn -q test -Dtest=StartApp -Dusertype=user -Dmobile=... -Dpin=... [-Dportal=127.0.0.1:PORT] [-Dtap="Tile label"]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Logs the user in as a login screen leaves it, starts the launcher activity and lets it settle. */
    public static BaseNavigationActivity start(String usertype, String mobile, String pin) throws InterruptedException {
        // These are set before the activity is built, since the requests made while it starts
        // carry them.
        AppUtils.RECHARGE_REQUEST_MOBILENO = mobile;
        AppUtils.RECHARGE_REQUEST_PIN = pin;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", usertype).commit();
        // setup() runs create, start and resume and makes the window visible.
        BaseNavigationActivity activity = Robolectric.buildActivity(BaseNavigationActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the AsyncTasks queued so far have finished and posted their results. */
    public static void settle() throws InterruptedException {
        // Runs what is already posted to the main thread, which may queue AsyncTasks.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch queuedTasksDone = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this countdown runs only after
        // every task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(queuedTasksDone::countDown);
        // Waits at most 30 seconds, then carries on either way.
        queuedTasksDone.await(30, TimeUnit.SECONDS);
        // Delivers the results those tasks posted back, such as onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static GridView visibleGrid(BaseNavigationActivity activity) {
        // The three home grids are tried in this order and the first visible one wins; null means
        // the home page is not showing.
        for (int id : new int[] {R.id.grid_home, R.id.grid_home1, R.id.grid_home2}) {
            GridView grid = activity.findViewById(id);
            if (grid != null && grid.getVisibility() == View.VISIBLE) {
                return grid;
            }
        }
        return null;
    }

    public static List<String> labels(GridView grid) {
        List<String> labels = new ArrayList<>();
        for (int position = 0; position < grid.getAdapter().getCount(); position++) {
            View tile = grid.getAdapter().getView(position, null, grid);
            // Labels come from the text_grid view of freshly built tiles, in adapter order.
            labels.add(((TextView) tile.findViewById(R.id.text_grid)).getText().toString());
        }
        return labels;
    }

    /** Taps the tile with this label as a user would, then lets the page open. */
    public static void tap(GridView grid, String label) throws InterruptedException {
        int position = labels(grid).indexOf(label);
        // The position also serves as the row id passed to the click listener.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        settle();
    }

    public static String text(BaseNavigationActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void start() throws Exception {
        String portal = System.getProperty("portal");
        if (portal != null) {
            // The portal property is host:port, split at the colon.
            System.setProperty("http.proxyHost", portal.split(":")[0]);
            System.setProperty("http.proxyPort", portal.split(":")[1]);
        }
        // the screen shows, and its ticker makes a first pass, before the portal's user details come back
        List<Runnable> userDetails = new ArrayList<>();
        // AsyncTasks started from here on are collected in userDetails instead of being run.
        ShadowPausedAsyncTask.overrideExecutor(userDetails::add);
        BaseNavigationActivity activity = start(System.getProperty("usertype", "user"),
                System.getProperty("mobile", ""), System.getProperty("pin", ""));
        // Runs the collected tasks on this thread in the order they were queued; settle then
        // delivers their results.
        userDetails.forEach(Runnable::run);
        settle();
        if (System.getProperty("tap") != null) {
            tap(visibleGrid(activity), System.getProperty("tap"));
        }
        System.out.println("Title: " + activity.getTextViewToolBarTitle().getText());
        System.out.println("News: " + text(activity, R.id.news));
        GridView grid = visibleGrid(activity);
        System.out.println("Tiles: " + (grid == null ? "none" : labels(grid)));
        System.out.println("Snackbar: " + text(activity, com.google.android.material.R.id.snackbar_text));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode lets draw render real pixels, at the size setup laid the window out
        // to.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
