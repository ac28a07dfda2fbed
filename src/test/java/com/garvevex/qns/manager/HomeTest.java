/*
 * Checks the home dashboard against the test server's JSON data. Each expected badge is counted
 * from a server table under the server lock and compared with the text on the matching tile. A
 * tile is found by laying out its RecyclerView grid and matching the tile's name. Other tests
 * cover which tiles a login's menus give, that no token means no badge request, how the bottom bar
 * swaps fragments and falls back to tab 0 when login is closed, and when the version dialog shows.
 * Tests that change server.data do so before logging in, so the app's requests see the change.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.EmptyCollectActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.ui.activity.TargetOverviewActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectActivity;
import com.garvevex.qns.manager.ui.fragment.HomeFragment;
import com.garvevex.qns.manager.ui.fragment.MeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home dashboard, the bottom tabs and the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void dashboardShowsTheStandInsCountsMessagesAndBannerAndItsTilesOpenTheirScreens() {
        HomeActivity home = login(EMPLOYEE);
        TextView looper = home.findViewById(R.id.tv_looper);
        // The ticker is filled only after asynchronous answers arrive, so the test idles until it
        // has text before reading anything else.
        idleUntil("the message ticker", () -> looper.getText().length() > 0);
        RecyclerView manage = home.findViewById(R.id.manage_rv);
        RecyclerView order = home.findViewById(R.id.order_rv);
        String newest = "";
        String body = null;
        // Reading server.data under its lock stops it from changing while the server thread
        // answers requests.
        synchronized (server) {
            // count gives null for zero rows and badge gives null for a hidden badge. So a table
            // with no matching rows expects the badge hidden, never a shown "0".
            assertEquals(count("batches", b -> i(b, "status") == 1), badge(order, "批次确认"));
            assertEquals(count("orders", o -> i(o, "status") == 2), badge(order, "订单确认"));
            assertEquals(count("batches", b -> i(b, "status") == 2), badge(manage, "待上苗"));
            assertEquals(count("batches", b -> i(b, "status") == 3), badge(manage, "待出栏"));
            // Only messages for user 1 with exactly this type and status are counted. A row
            // missing one of these keys reads as 0 through i.
            assertEquals(count("messages", m -> i(m, "toUserId") == 1 && i(m, "msgType") == 7 && i(m, "msgStatus") == 0),
                    badge(order, "养殖日报"));
            // createTime is compared as text, starting from "" so any time beats it. The greatest
            // string among user 1's messages wins, and that message's body is what the ticker must
            // show.
            for (JsonElement m : server.data.getAsJsonArray("messages")) {
                String time = m.getAsJsonObject().get("createTime").getAsString();
                if (i(m.getAsJsonObject(), "toUserId") == 1 && time.compareTo(newest) > 0) {
                    newest = time;
                    body = m.getAsJsonObject().get("body").getAsString();
                }
            }
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_message).getVisibility());
        assertEquals(body, looper.getText().toString());
        looper.performClick();
        assertStarted(home, MessageListActivity.class);

        // Each triple holds a grid, a tile name and the activity class that tile must start. The
        // loop steps by 3 and casts each slot back.
        Object[] tiles = {manage, "指标总览", TargetOverviewActivity.class, manage, "待出栏", WaitOutCollectActivity.class,
                manage, "待上苗", WaitOnChickenActivity.class, manage, "空栏中", EmptyCollectActivity.class,
                order, "批次确认", BatchConfirmActivity.class, order, "订单确认", OrderOkActivity.class,
                order, "异常告警", AlarmActivity.class, order, "养殖日报", DailyReportActivity.class};
        for (int t = 0; t < tiles.length; t += 3) {
            tile((RecyclerView) tiles[t], (String) tiles[t + 1]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by its own click.
            assertStarted(home, (Class<?>) tiles[t + 2]);
        }

        // The banner's first child is cast to its ViewPager. Its page count must equal the length
        // of the url string array.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(home.getResources().getStringArray(R.array.url).length, pager.getAdapter().getCount());
        View content = home.findViewById(android.R.id.content);
        // The test gives the view tree a size and a pre-draw pass by hand before it waits for the
        // first page's image.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        content.getViewTreeObserver().dispatchOnPreDraw();
        ImageView page = (ImageView) pager.getChildAt(0);
        idleUntil("the first banner image", () -> page.getDrawable() != null);

        // A change in the stand-in's data shows after the reload that tab 0 asks for.
        String confirming;
        synchronized (server) {
            // Moves the first batch with status 2 to status 1, so the confirmation count grows by
            // one. If no batch has status 2, nothing changes and the expected count stays as it
            // was.
            for (JsonElement b : server.data.getAsJsonArray("batches")) {
                if (i(b.getAsJsonObject(), "status") == 2) {
                    b.getAsJsonObject().addProperty("status", 1);
                    break;
                }
            }
            confirming = count("batches", b -> i(b, "status") == 1);
        }
        // Tapping tab 0 asks for the reload. The wait passes once the shown badge equals the new
        // count, where null means hidden.
        tab(home, 0);
        idleUntil("the reloaded count", () -> confirming.equals(badge(order, "批次确认")));
    }

    @Test
    public void tilesFollowTheMenusOfTheLoginAndNoMessagesHideTheTicker() {
        // This login is expected to get no manage tiles and two order tiles, one of them order
        // confirmation. It is also expected to get no messages, so the ticker is hidden.
        HomeActivity home = login("13800138002");
        RecyclerView order = home.findViewById(R.id.order_rv);
        // Waiting for a badge first makes sure the grids have been filled before their item counts
        // are read.
        idleUntil("the badges", () -> badge(order, "批次确认") != null);
        idleUntil("the ticker hidden", () -> home.findViewById(R.id.rl_message).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.manage_rv)).getAdapter().getItemCount());
        assertEquals(2, order.getAdapter().getItemCount());
        assertNotNull(tile(order, "订单确认"));
    }

    @Test
    public void withoutATokenHomeAsksForNoBadges() {
        // No login runs here, so no token is stored.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // A badge request would show the loading dialog and keep the loading page up until it is answered.
        assertNull(ShadowDialog.getLatestDialog());
        // isShown is true only if the view and all its parents are visible, so this checks that
        // the loading page is not on screen.
        assertFalse(controller.get().findViewById(R.id.ll_state_loading).isShown());
        controller.destroy();
    }

    @Test
    public void tabTwoShowsTheMeTabAndClosingTheLoginScreenTurnsTheTabsBack() {
        HomeActivity home = login(EMPLOYEE);
        tab(home, 2);
        assertTrue(fragment(home, MeFragment.class).isVisible());
        assertTrue(fragment(home, HomeFragment.class).isHidden());
        tab(home, 0);
        assertTrue(fragment(home, HomeFragment.class).isVisible());
        assertTrue(fragment(home, MeFragment.class).isHidden());

        // With the token removed, tapping tab 2 starts LoginActivity instead of showing Me. The
        // bar still marks tab 2 while login is open.
        SPUtils.getInstance().remove("token");
        tab(home, 2);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(bar(home).getChildAt(2).isSelected());
        // Closing login without logging in must reset BaseApplication.currentTabIndex to 0 and
        // select the first bar child again.
        login.pause().stop().destroy();
        assertEquals(0, BaseApplication.currentTabIndex);
        assertTrue(bar(home).getChildAt(0).isSelected());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndDecliningAForcedUpdateClosesTheApp() {
        String notes;
        synchronized (server) {
            // Only versions[0] is changed. It must be changed before login, because the version is
            // asked for as Home starts.
            JsonObject version = server.data.getAsJsonArray("versions").get(0).getAsJsonObject();
            version.addProperty("forceUpdate", true);
            notes = version.get("notes").getAsString();
        }
        HomeActivity home = login(EMPLOYEE);
        idleUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals(notes, shadowOf(dialog).getMessage().toString());
        // Declining a forced update must finish Home, which is checked after idling lets the
        // click's work run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aVersionNotHigherShowsNoDialog() {
        synchronized (server) {
            // Sets the server's version code to 1, which the test takes as not higher than the
            // app's own.
            server.data.getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("versionCode", 1);
        }
        HomeActivity home = login(EMPLOYEE);
        TextView looper = home.findViewById(R.id.tv_looper);
        // The version is asked for before the badges, whose answer asks for the messages of the ticker.
        idleUntil("the message ticker", () -> looper.getText().length() > 0);
        // The ticker's answer comes after the version answer. Idling another 300 ms of wall time
        // gives a late dialog the chance to appear before its absence is asserted.
        long settle = System.currentTimeMillis() + 300;
        idleUntil("a short wait", () -> System.currentTimeMillis() > settle);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Reads an int field of a row, treating a missing key as 0.
     */
    private static int i(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsInt() : 0;
    }

    /** The badge text a tile shows for the rows of the stand-in's table that pass, or null for none. */
    private String count(String table, Predicate<JsonObject> test) {
        // Callers hold the server lock, since this reads server.data directly. For example, three
        // passing rows give "3".
        int n = 0;
        for (JsonElement row : server.data.getAsJsonArray(table)) {
            n += test.test(row.getAsJsonObject()) ? 1 : 0;
        }
        return n == 0 ? null : String.valueOf(n);
    }

    private static View tile(RecyclerView grid, String name) {
        // A RecyclerView adds item views only after measure and layout. So each lookup lays the
        // grid out at 1080 wide and at most 1000 tall. A tile that is not laid out in that area is
        // not found, and null is returned.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int c = 0; c < grid.getChildCount(); c++) {
            if (name.equals(((TextView) grid.getChildAt(c).findViewById(R.id.tv_name)).getText().toString())) {
                return grid.getChildAt(c);
            }
        }
        return null;
    }

    private static String badge(RecyclerView grid, String name) {
        // Expects the tile to exist. The badge's visibility alone decides between its text and
        // null.
        TextView msg = tile(grid, name).findViewById(R.id.tv_msg);
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : null;
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, since the intent names its target through a ComponentName.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static ViewGroup bar(HomeActivity home) {
        return home.findViewById(R.id.bottomBar);
    }

    private static void tab(HomeActivity home, int index) {
        bar(home).getChildAt(index).performClick();
        // Idling runs what the click posted, so the fragment switch has happened before callers
        // inspect fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static androidx.fragment.app.Fragment fragment(HomeActivity home, Class<?> type) {
        // Returns the first fragment of the given type in the support manager, or null if there is
        // none.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
