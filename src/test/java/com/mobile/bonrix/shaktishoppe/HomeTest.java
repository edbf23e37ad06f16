/*
 * Drives the home screen end to end under Robolectric. Each test starts the app through
 * StartApp.start with a usertype, mobile and PIN, and waits for its background work. It then
 * checks the views, default SharedPreferences, toasts and the requests made. A loopback HttpServer
 * is set as the JVM's HTTP proxy, so requests for recharge-portal.example reach it. It records
 * each request and answers from two fields that a test sets before starting the app.
 */
package com.mobile.bonrix.shaktishoppe;

import static com.mobile.bonrix.shaktishoppe.StartApp.labels;
import static com.mobile.bonrix.shaktishoppe.StartApp.settle;
import static com.mobile.bonrix.shaktishoppe.StartApp.start;
import static com.mobile.bonrix.shaktishoppe.StartApp.tap;
import static com.mobile.bonrix.shaktishoppe.StartApp.text;
import static com.mobile.bonrix.shaktishoppe.StartApp.visibleGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.material.R.id;
import com.mobile.bonrix.shaktishoppe.activity.BaseNavigationActivity;
import com.mobile.bonrix.shaktishoppe.fragments.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the home screen does, through the app as StartApp starts it, against a portal made here. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String MOBILE = "9000000001";
    private static final String PIN = "1111";

    private HttpServer portal;
    /**
     * Written by the server's handler threads and read by the test thread, hence a thread-safe
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String newsAnswer = "Portal news";
    /**
     * The default is an unknown user, so tests that leave it alone get no profile reminder.
     */
    private volatile String userInfoAnswer = "{\"Status\":\"False\",\"Message\":\"Invalid user\"}";

    @Before
    public void startPortal() throws Exception {
        // Port 0 takes any free port; the proxy properties below carry the port actually chosen.
        portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/ReCharge/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            // Any path other than the news service, such as GetUserInfo, gets the user-details
            // answer.
            String answer = path.endsWith("/APIs.aspx") ? newsAnswer : userInfoAnswer;
            byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            // A null answer sends status 500 with the body text "null", which is how a portal
            // failure is staged.
            exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        portal.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
    }

    @After
    public void stopPortal() {
        portal.stop(0);
    }

    @Test
    public void homeOpensUnderItsTitleWithTheTabRowsHidden() throws Exception {
        BaseNavigationActivity activity = start("user", MOBILE, PIN);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertEquals("Home", activity.getTextViewToolBarTitle().getText().toString());
        assertEquals(View.GONE, activity.getTabs().getVisibility());
        assertEquals(View.GONE, activity.getTabs1().getVisibility());
    }

    @Test
    public void eachUserTypeShowsItsOwnGridAndEveryTileItsLabelAndIcon() throws Exception {
        // Each row gives the usertype, the grid's resource name and the tile count; for example,
        // retailer shows grid_home2 with 17 tiles.
        String[][] typeGridTiles = {{"user", "grid_home", "16"}, {"FOS", "grid_home1", "16"}, {"retailer", "grid_home2", "17"}};
        for (String[] expected : typeGridTiles) {
            GridView grid = visibleGrid(start(expected[0], MOBILE, PIN));
            assertEquals(expected[1], grid.getResources().getResourceEntryName(grid.getId()));
            assertEquals(Integer.parseInt(expected[2]), grid.getAdapter().getCount());
            for (int position = 0; position < grid.getAdapter().getCount(); position++) {
                // Passing null asks the adapter for a new tile rather than a recycled one.
                View tile = grid.getAdapter().getView(position, null, grid);
                assertNotNull(((ImageView) tile.findViewById(R.id.image_grid)).getDrawable());
            }
            // Only the FOS labels are checked in full; the other types are checked by count and
            // icon.
            if (expected[0].equals("FOS")) {
                assertEquals(Arrays.asList("Home", "Create Downline User", "Dealer", "Payment", "Report", "Bank",
                        "Offers", "Information", "Statements", "Complaint", "Change Pin", "About Us", "Notification",
                        "My Commision", "DateWise Commission", "My Profile"), labels(grid));
            }
        }
    }

    @Test
    public void aTileOpensItsPageAndBackReturnsHome() throws Exception {
        BaseNavigationActivity activity = start("user", MOBILE, PIN);

        tap(visibleGrid(activity), "DateWise Commission");
        assertEquals("DateWise Commission", activity.getTextViewToolBarTitle().getText().toString());
        // The page has replaced the home fragment, so none of the three grids is in the view tree
        // any more.
        assertNull(visibleGrid(activity));

        // This pops the entry that openPage pushed, and settle lets the fragment swap run before
        // the title is checked.
        activity.onBackPressed();
        settle();
        assertEquals("Home", activity.getTextViewToolBarTitle().getText().toString());
        assertNotNull(visibleGrid(activity));
    }

    @Test
    public void thePortalsNewsShowsInTheTickerAndIsKept() throws Exception {
        BaseNavigationActivity activity = start("user", MOBILE, PIN);

        // With MOBILE 9000000001 and PIN 1111 this is
        // ...?Mob=9000000001&message=news+1111&source=ANDROID: the message is "news", a space
        // encoded as +, then the PIN.
        assertTrue(requests.contains("http://recharge-portal.example/ReCharge/APIs.aspx?Mob=" + MOBILE
                + "&message=news+" + PIN + "&source=ANDROID"));
        // The ticker shows more text after the news and a space, so only the prefix is fixed.
        assertTrue(text(activity, R.id.news).startsWith("Portal news "));
        // The news is stored under the key newmsg for later starts.
        assertEquals("Portal news", PreferenceManager.getDefaultSharedPreferences(activity).getString("newmsg", null));
    }

    @Test
    public void whenThePortalFailsTheKeptNewsStays() throws Exception {
        // commit writes before returning, so the kept news is on record before the app starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("newmsg", "Kept news").commit();
        newsAnswer = null;

        BaseNavigationActivity activity = start("user", MOBILE, PIN);

        assertTrue(text(activity, R.id.news).startsWith("Kept news "));
        assertEquals("Kept news", PreferenceManager.getDefaultSharedPreferences(activity).getString("newmsg", null));
    }

    @Test
    public void aProfileLackingTwoDocumentsAsksForThemAndOkOpensMyProfile() throws Exception {
        // Each row gives the Aadhar, PAN and GST JSON values, then the reminder expected. In the
        // first row Aadhar and PAN are null and only GST is given.
        String[][] nullsAndMessage = {
                {"null", "null", "\"24AAA\"", "Aadhar number or Pan number must be required"},
                {"null", "\"AAA11\"", "null", "Aadhar number or GST number must be required"},
                {"\"1234\"", "null", "null", "PAN number or GST number must be required"}};
        for (String[] expected : nullsAndMessage) {
            userInfoAnswer = "{\"Status\":\"True\",\"Message\":\"ok\",\"Data\":{\"AddharNo\":" + expected[0]
                    + ",\"PanNo\":" + expected[1] + ",\"GSTNo\":" + expected[2] + "}}";
            BaseNavigationActivity activity = start("user", MOBILE, PIN);
            // Here id is the Material library's R.id, which holds the Snackbar's own views, while
            // R alone is this package's R.
            assertEquals(expected[3], text(activity, id.snackbar_text));

            activity.findViewById(id.snackbar_action).performClick();
            settle();
            assertEquals("My Profile", activity.getTextViewToolBarTitle().getText().toString());
        }
        // Checked once after the loop: the user details are asked for with the login's MobileNo
        // and PinNo.
        assertTrue(requests.contains("http://recharge-portal.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo="
                + MOBILE + "&PinNo=" + PIN));
    }

    @Test
    public void noReminderForACompleteProfileAnUnknownUserOrAnAnswerWithoutData() throws Exception {
        // Only PAN is missing here, and with two of the three documents given there is no
        // reminder.
        userInfoAnswer = "{\"Status\":\"True\",\"Message\":\"ok\",\"Data\":{\"AddharNo\":\"1234\",\"PanNo\":null,\"GSTNo\":\"24AAA\"}}";
        // text gives null when no Snackbar view exists at all.
        assertNull(text(start("user", MOBILE, PIN), id.snackbar_text));

        userInfoAnswer = "{\"Status\":\"False\",\"Message\":\"Invalid user\"}";
        assertNull(text(start("user", MOBILE, PIN), id.snackbar_text));

        userInfoAnswer = "{\"Status\":\"True\",\"Message\":\"ok\"}";
        assertNull(text(start("user", MOBILE, PIN), id.snackbar_text));
    }

    @Test
    public void withoutANetworkAToastSaysSoAndNoUserDetailsAreAskedFor() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, AppUtils.isNetworkAvailable returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        start("user", MOBILE, PIN);

        assertEquals("Internet Connection Not Available", ShadowToast.getTextOfLatestToast());
        // Only GetUserInfo requests are ruled out; news requests are not checked.
        assertTrue(requests.stream().noneMatch(request -> request.contains("GetUserInfo")));
    }
}
