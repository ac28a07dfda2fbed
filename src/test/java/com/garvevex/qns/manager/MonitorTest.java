/*
 * Robolectric tests that drive the monitoring screens the way a user would: the per-coop readings
 * list, a sensor's curve chart, the camera list and full-screen player, and the alarm list with
 * its handling dialog. Most tests start from readings(), which logs in as the employee and waits
 * for the seven coops, or from Home's tiles. The tests share the server's JSON store with the app.
 * They edit it or read it back inside synchronized (server), so that a test can shape what a
 * screen will fetch next and then check what a screen's request stored.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.garvevex.qns.manager.strategy.AlarmStrategy;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorChartActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorVideoActivity;
import com.garvevex.qns.manager.ui.activity.FullScreenActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Environment readings, a sensor's curve, cameras, watching one, alarms and handling one. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest extends AppTestBase {

    /** Lays the list out so its rows exist as views. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search in pre-order: the root itself is checked first, then each child
        // subtree in turn, so the first match found in document order is returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof check sits in the loop condition, so a leaf view runs no iterations and
        // falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Null means no view of the type exists anywhere under root; callers use the result
        // without checking it.
        return null;
    }

    /** Opens the screen's farm picker and taps the named farm. */
    private static void pickFarm(Activity screen, String name) {
        // Tapping the place label opens the farm popup, which is then fetched as the application's
        // most recent popup window rather than through the screen.
        screen.findViewById(R.id.tv_sel_place).performClick();
        RecyclerView farms = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_sel_place));
        // Every row whose name matches is clicked and the loop does not stop early; the label
        // check afterwards proves that the tap took effect.
        for (int i = 0; i < farms.getChildCount(); i++) {
            if (text(farms.getChildAt(i), R.id.tv_name).equals(name)) {
                farms.getChildAt(i).performClick();
            }
        }
        assertEquals(name, text(screen, R.id.tv_sel_place));
        // ButterKnife's click debounce is static: it must be re-armed by the looper before a test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared setup: builds the readings screen through its full lifecycle after logging in, then
     * waits until all seven coops are in the adapter. It lays the list out so that getChildAt
     * returns real rows.
     */
    private EnvironmentMonitorActivity readings() {
        login(EMPLOYEE);
        EnvironmentMonitorActivity env = Robolectric.buildActivity(EnvironmentMonitorActivity.class).setup().get();
        RecyclerView coops = env.findViewById(R.id.rv_list);
        // The readings arrive asynchronously, so the test waits on the adapter count instead of
        // asserting it at once.
        idleUntil("the coops' readings", () -> coops.getAdapter().getItemCount() == 7);
        laidOut(coops);
        return env;
    }

    @Test
    public void readingsListEachCoopMoreFillsItsOwnRowAndAFarmNarrowsThem() {
        EnvironmentMonitorActivity env = readings();
        RecyclerView coops = env.findViewById(R.id.rv_list);
        View first = coops.getChildAt(0);
        assertEquals("孙家一场  |  1号舍", text(first, R.id.tv_name_place));
        RecyclerView grid = laidOut(first.findViewById(R.id.rv_list));
        // The first coop starts collapsed at 12 cells; cell 4 has no value and shows "--" next to
        // its name.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("24.6", text(grid.getChildAt(0), R.id.tv_count));
        assertEquals("--", text(grid.getChildAt(4), R.id.tv_count));
        assertEquals("温度5", text(grid.getChildAt(4), R.id.tv_name));

        // "More" expands the row in place to all 13 cells and hides itself. The last coop has only
        // 4 cells, which is no more than the collapsed limit.
        first.findViewById(R.id.tv_more).performClick();
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, first.findViewById(R.id.tv_more).getVisibility());
        RecyclerView lastGrid = coops.getChildAt(6).findViewById(R.id.rv_list);
        assertEquals(4, lastGrid.getAdapter().getItemCount());

        pickFarm(env, "周家养殖场");
        // Picking a farm reloads the list with that farm's two coops, and the rows are rebound.
        idleUntil("周家养殖场's two coops", () -> coops.getAdapter().getItemCount() == 2);
        laidOut(coops);
        assertEquals("周家养殖场  |  B栋", text(coops.getChildAt(1), R.id.tv_name_place));
        // Each rebound inner grid must still carry exactly one decoration; a second one would mean
        // that binding adds grid lines again.
        for (int i = 0; i < coops.getChildCount(); i++) {
            assertEquals("one set of grid lines in a row bound again", 1,
                    ((RecyclerView) coops.getChildAt(i).findViewById(R.id.rv_list)).getItemDecorationCount());
        }
    }

    @Test
    public void aReadingOpensItsCurveAnotherCellOrDaySwitchesItAndNoCurveHidesTheChart() {
        EnvironmentMonitorActivity env = readings();
        View first = ((RecyclerView) env.findViewById(R.id.rv_list)).getChildAt(0);
        laidOut(first.findViewById(R.id.rv_list)).getChildAt(2).performClick();
        EnvironmentMonitorChartActivity chart = next(env, EnvironmentMonitorChartActivity.class);
        LineChart line = chart.findViewById(R.id.report_detail_chart);
        // Reads the y value of the last point of the first data set, or null while the chart has
        // no data yet. Calling Float.valueOf(...).equals on the result keeps a null from throwing.
        Supplier<Float> lastValue = () -> {
            LineDataSet set = line.getData() == null ? null : line.getData().getDataSets().get(0);
            return set == null ? null : set.getEntryForIndex(set.getEntryCount() - 1).getY();
        };
        // Tapping cell 2 opens its curve: 12 points ending at 28.6. The tapped cell is drawn white
        // in the chart screen's own 13-cell list.
        idleUntil("温度3's curve", () -> Float.valueOf(28.6f).equals(lastValue.get()));
        assertEquals(12, line.getData().getDataSets().get(0).getEntryCount());
        assertEquals("孙家一场  |  1号舍", text(chart, R.id.tv_name_place));
        assertEquals("温度3", text(chart, R.id.tv_type));
        assertEquals("℃", text(chart, R.id.tv_unit));
        RecyclerView cells = laidOut(chart.findViewById(R.id.rv_list));
        assertEquals(13, cells.getAdapter().getItemCount());
        assertEquals(Color.WHITE, ((TextView) cells.getChildAt(2).findViewById(R.id.tv_name)).getCurrentTextColor());

        // Cell 7 switches the unit to ppm at once. It has no curve, so the chart view goes GONE
        // instead of showing an empty plot.
        laidOut(cells).getChildAt(7).performClick();
        assertEquals("ppm", text(chart, R.id.tv_unit));
        idleUntil("no 二氧化碳 curve: chart hidden", () -> line.getVisibility() == View.GONE);

        laidOut(cells).getChildAt(0).performClick();
        // Going back to cell 0 must make the chart visible again with that sensor's curve.
        idleUntil("温度1's curve", () -> line.getVisibility() == View.VISIBLE && Float.valueOf(24.6f).equals(lastValue.get()));

        // The date row opens a dialog holding a DatePicker, which is found by a type search of the
        // dialog's view tree.
        chart.findViewById(R.id.rl_sel_date).performClick();
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DatePicker picker = find(box, DatePicker.class);
        assertTrue("no future day", picker.getMaxDate() <= System.currentTimeMillis());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months count from zero while LocalDate months count from one, hence the minus
        // one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        ((ViewGroup) picker.getParent()).getChildAt(1).performClick();
        // The date label uses dots, for example 2024.03.07. Changing the day refetches the same
        // sensor, whose curve yesterday ends at 24.2.
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), text(chart, R.id.tv_date));
        idleUntil("yesterday's 温度1 curve", () -> Float.valueOf(24.2f).equals(lastValue.get()));
    }

    /** The third cell is tapped, and by the time the curve screen asks, the coop has two readings only. */
    @Test
    public void readingsFewerThanTheTappedCellShowThoseWithNoneCheckedAndNoCurve() {
        EnvironmentMonitorActivity env = readings();
        View first = ((RecyclerView) env.findViewById(R.id.rv_list)).getChildAt(0);
        laidOut(first.findViewById(R.id.rv_list)).getChildAt(2).performClick();
        // The store is edited after the tap but before the chart screen is built, so the chart
        // screen's request sees the trimmed data.
        synchronized (server) {
            JsonArray sensors = server.data.getAsJsonArray("sensors");
            int coop = sensors.get(0).getAsJsonObject().get("coopId").getAsInt(), kept = 0;
            for (int i = 0; i < sensors.size(); i++) {
                // kept++ runs only for sensors of the first coop, because of the short-circuit &&.
                // The first two give 0 and 1 and are kept, and every later one is removed. For
                // that coop's sensors at indices 0, 1, 2 and 3: 0 and 1 stay, 2 is removed, and
                // i-- makes the former index 3 (now at 2) get checked next, so it is removed too.
                if (sensors.get(i).getAsJsonObject().get("coopId").getAsInt() == coop && kept++ >= 2) {
                    sensors.remove(i--);
                }
            }
        }
        EnvironmentMonitorChartActivity chart = next(env, EnvironmentMonitorChartActivity.class);
        RecyclerView cells = chart.findViewById(R.id.rv_list);
        // With only two readings, the tapped third cell no longer exists, so neither cell is
        // highlighted and no curve is drawn.
        idleUntil("two readings and no curve", () -> cells.getAdapter().getItemCount() == 2
                && chart.findViewById(R.id.report_detail_chart).getVisibility() == View.GONE);
        for (int i = 0; i < 2; i++) {
            assertNotEquals(Color.WHITE, ((TextView) row(cells, i).findViewById(R.id.tv_name)).getCurrentTextColor());
        }
    }

    @Test
    public void camerasOfTheRowsFarmAreListedPagedAndFilteredAndOneIsWatched() {
        // The monitor link of the first coop opens the camera screen, preset to that coop's farm.
        EnvironmentMonitorActivity env = readings();
        ((RecyclerView) env.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_monitor).performClick();
        EnvironmentMonitorVideoActivity video = next(env, EnvironmentMonitorVideoActivity.class);
        RecyclerView cameras = video.findViewById(R.id.recycler_view);
        idleUntil("孙家一场's cameras and the farms", () -> cameras.getAdapter().getItemCount() == 4
                && text(video, R.id.tv_sel_place).equals("孙家一场"));

        pickFarm(video, "周家养殖场");
        idleUntil("周家养殖场's cameras", () -> cameras.getAdapter().getItemCount() == 2);
        // The camera rows join farm and building with single spaces around the bar, unlike the
        // double spaces of the readings rows.
        assertEquals("周家养殖场 | A栋", text(laidOut(cameras).getChildAt(0), R.id.tv_plant));

        pickFarm(video, "全部");
        // "All" returns a first page of 10. autoLoadMore returns true when it triggers a load, and
        // the eleventh camera is then appended. Once that last page is in, it returns false.
        idleUntil("first page of all cameras", () -> cameras.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = video.findViewById(R.id.swipe_refresh_layout);
        assertTrue(refresh.autoLoadMore());
        idleUntil("second page appended", () -> cameras.getAdapter().getItemCount() == 11);
        assertFalse("no more pages", refresh.autoLoadMore());

        laidOut(cameras).getChildAt(0).performClick();
        FullScreenActivity full = next(video, FullScreenActivity.class);
        EZUIPlayer player = full.findViewById(R.id.player_ui);
        // Opening a camera sets EZUIKit's static access token from the row before playback starts.
        assertEquals("at.cam1", EZUIKit.accessToken);
        // The player's first child is a text view that ends up showing the URL it tried to play,
        // built from the server base.
        idleUntil("the player tried the row's URL",
                () -> ((TextView) player.getChildAt(0)).getText().toString().endsWith(server.base + "files/cam.m3u8?c=1"));
        full.findViewById(R.id.ll_close).performClick();
        assertTrue(full.isFinishing());
    }

    /** Ended another way than close or back (a rotation, the system), the screen's player still stops. */
    @Test
    public void aCameraScreenEndedWithoutCloseOrBackReleasesItsPlayer() {
        // Same route to the cameras as above. The full-screen activity is only created here, so
        // its lifecycle can be ended directly by the controller.
        EnvironmentMonitorActivity env = readings();
        ((RecyclerView) env.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_monitor).performClick();
        EnvironmentMonitorVideoActivity video = next(env, EnvironmentMonitorVideoActivity.class);
        RecyclerView cameras = video.findViewById(R.id.recycler_view);
        idleUntil("孙家一场's cameras", () -> cameras.getAdapter().getItemCount() == 4);
        laidOut(cameras).getChildAt(0).performClick();
        ActivityController<FullScreenActivity> full = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(video).getNextStartedActivity()).create();
        EZUIPlayer player = full.get().findViewById(R.id.player_ui);
        // destroy() stands for the system ending the screen. After the looper idles, the player's
        // text being empty shows the player was stopped.
        full.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) player.getChildAt(0)).getText().toString());
    }

    /** Taps Home's tab, which reloads Home's counts. */
    private static HomeActivity homeTab(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(0).performClick();
        // Idling the main looper lets the click's reload run before the caller reads the badges.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Finds the alarm tile by its label rather than by position, clicks it, and returns the
     * started AlarmActivity.
     */
    private AlarmActivity alarms(HomeActivity home) {
        RecyclerView tiles = laidOut(home.findViewById(R.id.order_rv));
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (text(tiles.getChildAt(i), R.id.tv_name).equals("异常告警")) {
                tiles.getChildAt(i).performClick();
            }
        }
        return next(home, AlarmActivity.class);
    }

    /**
     * Unlike alarms(), the badge is read from the tile at the fixed position 2, so a change in
     * tile order would break this helper.
     */
    private static String alarmBadge(HomeActivity home) {
        RecyclerView tiles = laidOut(home.findViewById(R.id.order_rv));
        return text(tiles.getChildAt(2), R.id.tv_msg);
    }

    @Test
    public void alarmsOfAllFarmsShowHowHandledOnesWereHandledAndAFarmNarrowsThem() {
        AlarmActivity alarm = alarms(login(EMPLOYEE));
        RecyclerView rows = alarm.findViewById(R.id.rv_list);
        // The list opens unfiltered, with the picker on "all" and seven alarms from every farm.
        idleUntil("the alarms and the farms", () -> rows.getAdapter().getItemCount() == 7
                && text(alarm, R.id.tv_sel_place).equals("全部"));
        laidOut(rows);
        // Row 0 is an open alarm and still offers the handle button. Row 4 was handled, so its
        // button is gone and it shows "method:description" and "handler date time".
        View open = rows.getChildAt(0), handled = rows.getChildAt(4);
        assertEquals("温度高于上限", text(open, R.id.tv_name));
        assertEquals("棚舍：孙家一场", text(open, R.id.tv_plant));
        assertEquals(View.VISIBLE, open.findViewById(R.id.rtv_submit).getVisibility());
        assertEquals(View.GONE, handled.findViewById(R.id.rtv_submit).getVisibility());
        assertEquals("电话处理:已电话通知养殖户开窗通风", text(handled, R.id.tv_handle_type));
        // LocalDate's toString gives the ISO form yyyy-MM-dd, which is the date format the row is
        // expected to show.
        assertEquals("王建国 " + LocalDate.now().minusDays(1) + " 09:00:00", text(handled, R.id.tv_handle_user));

        pickFarm(alarm, "郑家一场");
        idleUntil("郑家一场's alarms", () -> rows.getAdapter().getItemCount() == 2);
        // A false-alarm handling with no description still shows its label followed by an empty
        // text after the colon.
        assertEquals("误报:", text(laidOut(rows).getChildAt(1), R.id.tv_handle_type));
    }

    @Test
    public void anAlarmPushOpensTheAlarmsOfItsFarm() {
        HomeActivity home = login(EMPLOYEE);
        // The push payload carries message type 3 and farm id 3. AlarmStrategy turns it into an
        // AlarmActivity start filtered to that farm.
        new AlarmStrategy().toPage(home, "{\"msgType\":\"3\",\"plantId\":\"3\"}");
        AlarmActivity alarm = next(home, AlarmActivity.class);
        RecyclerView rows = alarm.findViewById(R.id.rv_list);
        idleUntil("周家养殖场's alarms", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("棚舍：周家养殖场", text(laidOut(rows).getChildAt(1), R.id.tv_plant));
    }

    @Test
    public void handlingAnAlarmStoresItShowsItHandledAndHomesBadgeDrops() {
        HomeActivity home = login(EMPLOYEE);
        // Home's badge counts the open alarms: 4 before handling.
        idleUntil("Home's alarm badge", () -> alarmBadge(home).equals("4"));
        AlarmActivity alarm = alarms(home);
        RecyclerView rows = alarm.findViewById(R.id.rv_list);
        idleUntil("the alarms", () -> rows.getAdapter().getItemCount() == 7);
        laidOut(rows).getChildAt(0).findViewById(R.id.rtv_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tv_yc option picks the remote handling type, which the store records as handleType 3
        // together with the typed description and the employee's user id 1.
        dialog.findViewById(R.id.tv_yc).performClick();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("远程开启风机降温");
        dialog.findViewById(R.id.btn_handle).performClick();
        toast("处理成功");
        synchronized (server) {
            JsonObject stored = server.data.getAsJsonArray("alarms").get(0).getAsJsonObject();
            assertEquals(3, stored.get("handleType").getAsInt());
            assertEquals("远程开启风机降温", stored.get("handleDesc").getAsString());
            assertEquals(1, stored.get("handleUserId").getAsInt());
        }
        // The row is reloaded from the server, so the test waits until its handle button
        // disappears.
        idleUntil("the row shows as handled", () -> laidOut(rows).getChildAt(0).findViewById(R.id.rtv_submit).getVisibility() == View.GONE);
        assertEquals("远程处理:远程开启风机降温", text(rows.getChildAt(0), R.id.tv_handle_type));

        // Home's counts refresh only when its tab is tapped, and the badge then drops from 4 to 3.
        homeTab(home);
        idleUntil("Home's alarm badge drops", () -> alarmBadge(home).equals("3"));
    }

    @Test
    public void beforeTheFarmsArriveThePickerSaysNoDataAndWithoutFarmsItOffersOnlyAll() {
        // A different account is used, one with no farms.
        login("13800138002");
        AlarmActivity alarm;
        // The screen is built and its picker tapped while the server's lock is held, so the tap
        // cannot find the farm answer already in; it gets the "no data" toast.
        synchronized (server) {
            alarm = Robolectric.buildActivity(AlarmActivity.class).setup().get();
            alarm.findViewById(R.id.tv_sel_place).performClick();
        }
        toast("暂无数据");
        // Once the empty farm list arrives, the label falls back to "all" and the alarm list holds
        // nothing.
        idleUntil("the empty farm list", () -> text(alarm, R.id.tv_sel_place).equals("全部"));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) alarm.findViewById(R.id.rv_list)).getAdapter()).getData().size());
        pickFarm(alarm, "全部");
        // With no farms, the popup offers the single "all" entry.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .<RecyclerView>findViewById(R.id.rv_sel_place).getAdapter().getItemCount());
    }
}
