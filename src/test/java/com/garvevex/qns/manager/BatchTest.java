/*
 * Drives the app's batch screens end to end under Robolectric against the QnsServer that
 * AppTestBase starts for each test. Each test logs in, taps a Home tile by its visible name, and
 * checks the screen that opens against the server's seeded data. Replies come back asynchronously,
 * so every check that depends on them goes through idleUntil, which keeps running the main looper
 * until the condition holds. The tests hold the server's monitor whenever they read or edit
 * server.data. The helpers at the end lay out RecyclerViews so that their rows exist as children,
 * find views by exact text, and build expected dates relative to today.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.BatchDetailActivity;
import com.garvevex.qns.manager.ui.activity.EmptyCollectActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorVideoActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerDetailActivity;
import com.garvevex.qns.manager.ui.activity.OrderDetailActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenBatchInfoActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectBatchInfoActivity;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoMonitorFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Batches: confirm or reject, awaiting chicks, shipping with its three tabs, breeding records, empty barns. */
@RunWith(RobolectricTestRunner.class)
public class BatchTest extends AppTestBase {

    /**
     * Set by open and read by badge, so badge works only after open has run in the same test.
     */
    private HomeActivity home;

    // ---- job 1, paging ----

    @Test
    public void batchConfirmTileListsTheFirstPageOfBatchesAwaitingConfirmation() {
        BatchConfirmActivity screen = open(R.id.order_rv, "批次确认", BatchConfirmActivity.class);
        // Ten rows is the first page. Row 0's fields are batch 13's seeded values, with its date
        // ten days from today.
        List<View> rows = loaded(screen.findViewById(R.id.recycler_view), 10);
        assertEquals("批次：PC-0013", text(rows.get(0), R.id.tv_batch));
        assertEquals("郑丽禽业合作社", text(rows.get(0), R.id.tv_customer));
        assertEquals("6000羽", text(rows.get(0), R.id.tv_count));
        assertEquals(day(10), text(rows.get(0), R.id.tv_time));
    }

    @Test
    public void loadMoreAppendsTheSecondPageThenReportsNoMoreDataAndRefreshRestartsAtPageOne() {
        BatchConfirmActivity screen = open(R.id.order_rv, "批次确认", BatchConfirmActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        loaded(list, 10);
        SmartRefreshLayout refresh = screen.findViewById(R.id.swipe_refresh_layout);
        // autoLoadMore returns true only if a load actually starts. Once the second page has
        // arrived, the list holds 10 + 2 = 12 rows.
        assertTrue(refresh.autoLoadMore());
        List<View> rows = loaded(list, 12);
        assertEquals("批次：PC-0013", text(rows.get(0), R.id.tv_batch));
        assertEquals("批次：PC-0024", text(rows.get(11), R.id.tv_batch));
        // The same call now refuses, because the last page set the layout's no-more-data state.
        assertFalse("no more data after the last page", refresh.autoLoadMore());

        // A refresh reloads page one, so the list falls back to 10 rows and load-more is allowed
        // again.
        assertTrue(refresh.autoRefresh());
        loaded(list, 10);
        assertTrue("a refresh finds a next page again", refresh.autoLoadMore());
    }

    // ---- jobs 2, 3 ----

    @Test
    public void confirmingABatchWithAModeMovesItOnAndDropsHomesBadge() {
        BatchConfirmActivity screen = open(R.id.order_rv, "批次确认", BatchConfirmActivity.class);
        // Home loads its counts on its own, so the test waits for the badge's starting value of 12
        // before acting.
        idleUntil("Home's badge", () -> "12".equals(badge("批次确认")));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        loaded(list, 10).get(0).findViewById(R.id.rtv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking ll_pj is what turns into cooperationMode 2 on the server, as the check below
        // shows.
        dialog.findViewById(R.id.ll_pj).performClick();
        dialog.findViewById(R.id.btn_yes).performClick();

        // Status 1 means awaiting confirmation and 2 means confirmed. status reads the value under
        // the server's lock.
        idleUntil("batch 13 confirmed", () -> status(13) == 2);
        synchronized (server) {
            assertEquals(2, batch(13).get("cooperationMode").getAsInt());
        }
        // Batch 13 leaves the list, so row 0 becomes PC-0014.
        idleUntil("list reloaded", () -> "批次：PC-0014".equals(text(rows(list).get(0), R.id.tv_batch)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Home has to refresh its counts after the confirmation for the badge to go from 12 to 11.
        idleUntil("Home's badge drops", () -> "11".equals(badge("批次确认")));
    }

    @Test
    public void rejectingABatchCancelsItOnTheServerAndTakesItOffTheList() {
        BatchConfirmActivity screen = open(R.id.order_rv, "批次确认", BatchConfirmActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Row 1 is batch 14, and its cancel button opens a plain AlertDialog.
        loaded(list, 10).get(1).findViewById(R.id.rtv_cancel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A rejected batch has status 5.
        idleUntil("batch 14 rejected", () -> status(14) == 5);
        idleUntil("取消成功", () -> "取消成功".equals(toast()));
        // The list still holds 10 rows after the reload, and PC-0015 moves up into row 1.
        idleUntil("list reloaded", () -> data(list).size() == 10 && "批次：PC-0015".equals(text(rows(list).get(1), R.id.tv_batch)));
        // Batch 13 is untouched and still awaits confirmation.
        assertEquals(1, status(13));
    }

    @Test
    public void theConfirmDialogStartsAtModeOneEachTimeItOpens() {
        BatchConfirmActivity screen = open(R.id.order_rv, "批次确认", BatchConfirmActivity.class);
        List<View> rows = loaded(screen.findViewById(R.id.recycler_view), 10);
        rows.get(0).findViewById(R.id.rtv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_pj).performClick();
        // The mode is picked and the dialog then dismissed, so the dialog for the next row must
        // not carry that pick over.
        dialog.findViewById(R.id.btn_no).performClick();
        // ButterKnife accepts the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        rows.get(1).findViewById(R.id.rtv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idleUntil("batch 14 confirmed", () -> status(14) == 2);
        synchronized (server) {
            // Batch 14 was confirmed without picking a mode, so it gets the dialog's starting mode
            // of 1.
            assertEquals(1, batch(14).get("cooperationMode").getAsInt());
        }
    }

    // ---- jobs 4, 5 ----

    @Test
    public void awaitingChicksTileTotalsTheBatchesAndOpensABatchWithItsOrders() {
        WaitOnChickenActivity screen = open(R.id.manage_rv, "待上苗", WaitOnChickenActivity.class);
        // Three batches await chicks, and their total is 24000 birds.
        List<View> rows = loaded(screen.findViewById(R.id.recycler_view), 3);
        assertEquals("共3家", text(screen, R.id.tv_home));
        assertEquals("3批次", text(screen, R.id.tv_batch));
        assertEquals("24000羽", text(screen, R.id.tv_num));
        assertEquals("吴志强养殖户 / 吴家鸡场", text(rows.get(0), R.id.tv_name));
        assertEquals("PC-0006", text(rows.get(0), R.id.tv_order));
        // tv_batch_plan joins the planned chick date and count. tv_chicken_order shows the arrival
        // date of the chick order.
        assertEquals(day(5) + " (上苗)  |  9000羽", text(rows.get(0), R.id.tv_batch_plan));
        assertEquals(day(5) + " (到货)  |  9000羽", text(rows.get(0), R.id.tv_chicken_order));
        // The third batch has no chick order yet, so the row shows 未下单.
        assertEquals("未下单", text(rows.get(2), R.id.tv_chicken_order));

        rows.get(0).findViewById(R.id.tv_name).performClick();
        // Tapping the name opens the customer (id 3), not the batch.
        assertEquals(3, started(screen, MyCustomerDetailActivity.class).getIntExtra("customerId", 0));

        // A tap anywhere else on the row opens the batch info screen.
        rows.get(0).performClick();
        WaitOnChickenBatchInfoActivity info = next(screen, WaitOnChickenBatchInfoActivity.class);
        List<View> orders = loaded(info.findViewById(R.id.recycler_view), 1);
        assertEquals("批次: PC-0006", text(info, R.id.tv_batch));
        assertEquals("计划上苗: 9000羽", text(info, R.id.tv_chicken));
        assertEquals("养殖场: 吴家鸡场", text(info, R.id.tv_farm));
        assertEquals("上苗时间: " + day(5), text(info, R.id.tv_on_chicken));
        // contains searches the row's descendants for this exact full text.
        assertTrue(contains(orders.get(0), "订单编号: XS-0011"));
        orders.get(0).findViewById(R.id.ll).performClick();
        assertEquals(11, started(info, OrderDetailActivity.class).getIntExtra("id", 0));
    }

    /** An answer without a batch list empties the list on a refresh and ends a load-more. */
    @Test
    public void anAnswerWithoutBatchesEmptiesTheAwaitingChicksListAndEndsALoadMore() {
        WaitOnChickenActivity screen = open(R.id.manage_rv, "待上苗", WaitOnChickenActivity.class);
        // refreshView is fed directly as a Consumer, so the answer skips the server entirely.
        answerWithoutBatches(screen, 3, screen::refreshView);
    }

    @Test
    public void anAnswerWithoutBatchesEmptiesTheShippingListAndEndsALoadMore() {
        WaitOutCollectActivity screen = open(R.id.manage_rv, "待出栏", WaitOutCollectActivity.class);
        answerWithoutBatches(screen, 4, screen::refreshView);
    }

    /**
     * The first answer arrives with no load-more in progress, so it is handled as a refresh and
     * must clear the adapter. The second answer arrives during a load-more and must end it; if it
     * did not, autoRefresh would refuse because the layout would still be loading.
     */
    private static void answerWithoutBatches(Activity screen, int rows, Consumer<BaseResponseBean<WaitOnChickenOutCollectBean>> answer) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        loaded(list, rows);
        BaseResponseBean<WaitOnChickenOutCollectBean> noBatches = new Gson().fromJson(
                "{\"success\":true,\"data\":{\"customerAmount\":0,\"batchAmount\":0,\"unit\":\"羽\"}}",
                new TypeToken<BaseResponseBean<WaitOnChickenOutCollectBean>>() {}.getType());
        answer.accept(noBatches);
        assertEquals(0, data(list).size());

        SmartRefreshLayout refresh = screen.findViewById(R.id.swipe_refresh_layout);
        refresh.setNoMoreData(false); // as after a page that reported a next one
        // autoLoadMore is true only when the load has really started, which makes the second
        // answer a load-more answer.
        assertTrue(refresh.autoLoadMore());
        answer.accept(noBatches);
        assertTrue("the load-more ended, so a refresh can start", refresh.autoRefresh());
    }

    @Test
    public void shippingTileOpensABatchWithOrderBreedingAndMonitorTabs() {
        WaitOutCollectActivity screen = open(R.id.manage_rv, "待出栏", WaitOutCollectActivity.class);
        // Four batches are shipping.
        List<View> rows = loaded(screen.findViewById(R.id.recycler_view), 4);
        assertEquals("共4家", text(screen, R.id.tv_home));
        assertEquals("45000羽", text(screen, R.id.tv_num));
        assertEquals("郑丽禽业合作社 / 郑家一场", text(rows.get(0), R.id.tv_name));
        // tv_day holds the batch's age in days, 13 for PC-0003.
        assertEquals("13", text(rows.get(0), R.id.tv_day));
        rows.get(0).performClick();
        WaitOutCollectBatchInfoActivity info = next(screen, WaitOutCollectBatchInfoActivity.class);
        // The tabs are made when the batch's answer arrives.
        idleUntil("the orders tab", () -> info.findViewById(R.id.fl_container).findViewById(R.id.recycler_view) != null);
        // The orders list lives inside the fragment hosted in fl_container, not on the activity's
        // own layout.
        List<View> orders = loaded(info.findViewById(R.id.fl_container).findViewById(R.id.recycler_view), 3);
        assertEquals("批次: PC-0003", text(info, R.id.tv_batch));
        assertEquals("当前日龄: 13", text(info, R.id.tv_day));
        assertEquals("存栏数量: 8985羽", text(info, R.id.tv_cl));
        assertTrue(contains(orders.get(0), "订单编号: XS-0012"));

        // The feed total of 765 equals the 260, 255 and 250 kg records that BatchDetailActivity
        // lists in the next test, which matches the 3次 count.
        breedingTab(info);
        assertEquals("15", text(info, R.id.tv_death));
        assertEquals("765", text(info, R.id.tv_feed));
        assertEquals("3次", text(info, R.id.tv_feed_times));
        assertEquals("1770", text(info, R.id.tv_water));
        assertEquals("1次", text(info, R.id.tv_medicine_times));
        assertEquals("2", text(info, R.id.tv_alarm));
        assertEquals("1", text(info, R.id.tv_handle_times));

        info.findViewById(R.id.rb_monitor).performClick();
        // The monitor fragment's view exists only after the tab is picked, which is why
        // monitorList can return null.
        idleUntil("monitor cards", () -> monitorList(info) != null && data(monitorList(info)).size() == 1);
        View card = rows(monitorList(info)).get(0);
        assertEquals("东舍", text(card, R.id.tv_name));
        // The card shows the coop's alarm as its type followed by its message.
        assertTrue(contains(card, "二氧化碳:二氧化碳浓度超标"));
        card.findViewById(R.id.iv_evn_test).performClick();
        started(info, EnvironmentMonitorActivity.class);
        card.findViewById(R.id.iv_monitor).performClick();
        // The video screen receives the extra "int", and here its value is 5.
        assertEquals(5, started(info, EnvironmentMonitorVideoActivity.class).getIntExtra("int", 0));

        synchronized (server) {
            // Giving the fourth alarm a handleTime is what turns the card into its no-data state
            // the next time the tab loads.
            server.data.getAsJsonArray("alarms").get(3).getAsJsonObject().addProperty("handleTime", "2020-01-01 00:00:00");
        }
        // Leaving the monitor tab and picking it again makes the tab ask the server for its cards
        // again.
        info.findViewById(R.id.rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        info.findViewById(R.id.rb_monitor).performClick();
        // A no-data card hides ll and shows tv_no_data.
        idleUntil("a no-data card", () -> rows(monitorList(info)).get(0).findViewById(R.id.ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rows(monitorList(info)).get(0).findViewById(R.id.tv_no_data).getVisibility());

        // The same card, open again, shows its coop once more.
        synchronized (server) {
            server.data.getAsJsonArray("alarms").get(3).getAsJsonObject().remove("handleTime");
        }
        info.findViewById(R.id.rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.rb_monitor).performClick();
        // The card must switch back to VISIBLE, so the no-data state must not stick to a reused
        // view.
        idleUntil("the coop's card", () -> rows(monitorList(info)).get(0).findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("东舍", text(rows(monitorList(info)).get(0), R.id.tv_name));
    }

    /** A reload, as a changed or cancelled order asks, while another tab is picked shows the orders tab as picked. */
    @Test
    public void aBatchReloadOnAnotherTabGoesBackToTheOrdersTab() {
        WaitOutCollectActivity screen = open(R.id.manage_rv, "待出栏", WaitOutCollectActivity.class);
        loaded(screen.findViewById(R.id.recycler_view), 4).get(0).performClick();
        WaitOutCollectBatchInfoActivity info = next(screen, WaitOutCollectBatchInfoActivity.class);
        idleUntil("batch info", () -> "批次: PC-0003".equals(text(info, R.id.tv_batch)));
        breedingTab(info);
        // The screen reacts here to a bare Event that carries only _id.
        Event event = new Event();
        event._id = R.id.event_update_batch_info;
        EventWrapper.post(event);
        // Each tab has its own underline view, and the reload must show the orders tab's underline
        // and hide the breeding tab's.
        idleUntil("the orders tab picked", () -> info.findViewById(R.id.tv_order_line).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, info.findViewById(R.id.tv_breeding_line).getVisibility());
        // The breeding tab must still come up after the reload.
        breedingTab(info);
    }

    // ---- job 6 ----

    @Test
    public void breedingRowsOpenRecordsByCoopAndAnotherCoopsTabListsItsOwn() {
        WaitOutCollectActivity screen = open(R.id.manage_rv, "待出栏", WaitOutCollectActivity.class);
        loaded(screen.findViewById(R.id.recycler_view), 4).get(0).performClick();
        WaitOutCollectBatchInfoActivity info = next(screen, WaitOutCollectBatchInfoActivity.class);
        idleUntil("batch info", () -> "批次: PC-0003".equals(text(info, R.id.tv_batch)));
        breedingTab(info);
        // ll_feed opens BatchDetailActivity with the feed records grouped by coop. The first coop
        // tab shows 东舍.
        info.findViewById(R.id.ll_feed).performClick();
        BatchDetailActivity detail = next(info, BatchDetailActivity.class);
        assertEquals("批次: PC-0003", text(detail, R.id.tv_batch));
        assertEquals("上苗数量: 9000羽", text(detail, R.id.tv_num));
        RecyclerView list = detail.findViewById(R.id.rv_list);
        List<View> rows = loaded(list, 2);
        // The rows come newest first: 13 days old, dated today.
        assertEquals("13日龄", text(rows.get(0), R.id.tv_day));
        assertEquals(day(0), text(rows.get(0), R.id.tv_date));
        assertEquals("260kg", text(rows.get(0), R.id.tv_name));
        assertEquals("255kg", text(rows.get(1), R.id.tv_name));

        // The coop tabs are found by their visible text inside the magic_indicator strip.
        View westTab = find(detail.findViewById(R.id.magic_indicator), "西舍");
        westTab.performClick();
        // Switching coops reloads the list with that coop's single record.
        idleUntil("西舍's records", () -> data(list).size() == 1);
        assertEquals("250kg", text(rows(list).get(0), R.id.tv_name));
        assertEquals("12日龄", text(rows(list).get(0), R.id.tv_day));
    }

    // ---- job 7 ----

    @Test
    public void emptyBarnsTileTotalsThePlantsAndARowOpensTheCustomer() {
        EmptyCollectActivity screen = open(R.id.manage_rv, "空栏中", EmptyCollectActivity.class);
        List<View> rows = loaded(screen.findViewById(R.id.recycler_view), 4);
        assertEquals("共4家", text(screen, R.id.tv_home));
        assertEquals("4批次", text(screen, R.id.tv_batch));
        assertEquals("28000羽", text(screen, R.id.tv_num));
        assertEquals("卫东家庭农场 / 卫家鸡场", text(rows.get(0), R.id.tv_name));
        // The barn has been empty for 15 days, so the out time is 15 days ago.
        assertEquals("当前空栏15天", text(rows.get(0), R.id.tv_empty_day));
        // This date uses ISO yyyy-MM-dd, not the dotted form that day() builds.
        assertEquals(LocalDate.now().minusDays(15).toString(), text(rows.get(0), R.id.tv_out_time));
        assertEquals("1棚舍 | 4000羽", text(rows.get(0), R.id.tv_coop_info));
        rows.get(0).performClick();
        // The customer tap passes customerId 8 for this row.
        assertEquals(8, started(screen, MyCustomerDetailActivity.class).getIntExtra("customerId", 0));
    }

    // ---- helpers ----

    /** Logs in, taps the Home tile with this name and builds the screen it starts. */
    private <T extends Activity> T open(int grid, String name, Class<T> expected) {
        // Assigning home here is what lets badge read the Home tiles later.
        home = login(EMPLOYEE);
        // find returns the grid row that holds the tile's text. If no tile has that name, this
        // line throws a NullPointerException.
        find(home.findViewById(grid), name).performClick();
        return next(home, expected);
    }

    /**
     * Returns "" while the badge is hidden, so any count comparison fails until the badge shows.
     */
    private String badge(String tile) {
        View msg = find(home.findViewById(R.id.order_rv), tile).findViewById(R.id.tv_msg);
        return msg.getVisibility() == View.VISIBLE ? ((TextView) msg).getText().toString() : "";
    }

    /**
     * The breeding fragment builds its view after the click, so tv_death appearing marks the tab
     * as ready.
     */
    private static void breedingTab(WaitOutCollectBatchInfoActivity info) {
        info.findViewById(R.id.rb_breeding).performClick();
        idleUntil("breeding tab", () -> info.findViewById(R.id.tv_death) != null);
    }

    /**
     * Returns null until a monitor fragment is attached and has a view, and callers check for that
     * null.
     */
    private static RecyclerView monitorList(WaitOutCollectBatchInfoActivity info) {
        for (Fragment tab : info.getSupportFragmentManager().getFragments()) {
            if (tab instanceof WaitOutCollectBatchInfoMonitorFragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * Unlike next, this only checks and returns the intent without building the screen. A missing
     * intent throws a NullPointerException instead of failing an assertion with a message.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The server's lock keeps the test from reading server.data while it is being changed.
     */
    private int status(int batchId) {
        synchronized (server) {
            return batch(batchId).get("status").getAsInt();
        }
    }

    /**
     * Batch ids are 1-based positions in the batches array, so id 13 is index 12. Callers hold the
     * server's lock.
     */
    private JsonObject batch(int id) {
        return server.data.getAsJsonArray("batches").get(id - 1).getAsJsonObject();
    }

    /**
     * Works only for lists backed by BaseQuickAdapter; any other adapter throws a
     * ClassCastException.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Waits for the list's data to reach the count, and returns its laid-out rows. */
    private static List<View> loaded(RecyclerView list, int count) {
        // The wait is on the adapter's data. The child-count check below then holds only while
        // every row fits the 20000-pixel height that laidOut uses.
        idleUntil(count + " rows", () -> data(list).size() == count);
        List<View> rows = rows(list);
        assertEquals(count, rows.size());
        return rows;
    }

    /**
     * Holds only the children bound during that layout pass, in on-screen order.
     */
    private static List<View> rows(RecyclerView list) {
        laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static boolean contains(View view, String text) {
        return find(view, text) != null;
    }

    /** The view showing exactly this text, or the RecyclerView row (laid out first) holding it. */
    private static View find(View view, String text) {
        // For a RecyclerView it returns the matching row itself, so a caller can click a whole
        // tile or row.
        if (view instanceof RecyclerView) {
            for (View row : rows((RecyclerView) view)) {
                if (find(row, text) != null) {
                    return row;
                }
            }
            return null;
        }
        // The match is on the full text, so a partial string does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Expected dates use dots and count from the device's today; for example, day(-1) is
     * yesterday.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }
}
