/*
 * Robolectric tests for the sales-order screens: the awaiting-confirmation list opened from Home's
 * tile, cancelling an order, editing its line quantities and prices, the order detail's tracker
 * and totals, and a batch's orders filtered by product type. openOrderOk() logs in, stores the
 * Home screen in the home field for badge(), opens the list and waits for rows. Each result is
 * checked both in the views and in the server's JSON store. The storeX helpers read the store
 * under synchronized (server) and return deep copies, so an assertion sees a snapshot rather than
 * live data.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevex.qns.manager.adapter.HomeAdapter;
import com.garvevex.qns.manager.bean.HomeModule;
import com.garvevex.qns.manager.bean.LookOrderBean.LookOrderListBean;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.LookOrderActivity;
import com.garvevex.qns.manager.ui.activity.OrderDetailActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.ui.activity.OrderUpdateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sales orders: the ones awaiting confirmation, closing and changing one, its detail, a batch's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestBase {

    /**
     * Set only by openOrderOk(); badge() reads it, so badge() is valid only after that call.
     */
    private HomeActivity home;

    @Test
    public void homeTileListsTheOrdersAwaitingConfirmationWithCancelAndChange() {
        OrderOkActivity ok = openOrderOk();
        // Both sides become sorted sets of sales numbers, so the comparison with store status 2
        // ignores list order and paging.
        List<LookOrderListBean> shown = shown(ok.recycler_view);
        Set<String> numbers = new TreeSet<>();
        shown.forEach(o -> numbers.add(o.getSalesNumber()));
        assertEquals(storeNumbers(2), numbers);
        View row = row(ok.recycler_view, 0);
        assertEquals("订单编号: " + shown.get(0).getSalesNumber(), text(row, R.id.tv_batch));
        // The count text is the number of store lines for the order, for example "共2件商品" for two
        // lines.
        assertEquals("共" + storeItems(shown.get(0).getId()).size() + "件商品", text(row, R.id.tv_num));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancle).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(R.drawable.icon_order_finish, icon(row, R.id.iv_status));
    }

    @Test
    public void pullingUpAppendsTheNextPage() {
        synchronized (server) {
            JsonObject order = server.data.getAsJsonArray("orders").get(0).getAsJsonObject();
            // Six copies of the first order with ids 100 to 105 keep its status, which pushes the
            // awaiting list past one page.
            for (int id = 100; id < 106; id++) {
                JsonObject copy = order.deepCopy();
                copy.addProperty("id", id);
                copy.addProperty("salesNumber", "XS-" + id);
                server.data.getAsJsonArray("orders").add(copy);
            }
        }
        OrderOkActivity ok = openOrderOk();
        // The first page holds 10. autoLoadMore is true while it starts a load and false once
        // every awaiting order is shown.
        assertEquals(10, shown(ok.recycler_view).size());
        assertTrue(ok.swipe_refresh_layout.autoLoadMore());
        idleUntil("page 2 appended", () -> shown(ok.recycler_view).size() == storeNumbers(2).size());
        assertFalse(ok.swipe_refresh_layout.autoLoadMore());
    }

    @Test
    public void cancelClosesTheOrderWhichLeavesTheListAndTheHomeBadge() {
        OrderOkActivity ok = openOrderOk();
        int before = storeNumbers(2).size();
        LookOrderListBean first = shown(ok.recycler_view).get(0);
        assertEquals(String.valueOf(before), badge());
        row(ok.recycler_view, 0).findViewById(R.id.tv_cancle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("取消成功", () -> toasted("取消成功"));
        // A cancelled order is stored with status 7. The list then drops it, and the Home badge,
        // which counted the awaiting orders, falls by one.
        assertEquals(7, storeOrder(first.getId()).get("status").getAsInt());
        idleUntil("list without the order", () -> shown(ok.recycler_view).size() == before - 1
                && shown(ok.recycler_view).stream().noneMatch(o -> o.getId() == first.getId()));
        idleUntil("home badge " + (before - 1), () -> String.valueOf(before - 1).equals(badge()));
    }

    @Test
    public void changeSavesTheNewQuantitiesAndPricesAndTheListReloads() {
        OrderOkActivity ok = openOrderOk();
        // Rows are found by sales number, because the list order is not fixed.
        int at = position(ok, "XS-0001");
        row(ok.recycler_view, at).findViewById(R.id.tv_ok).performClick();
        OrderUpdateActivity update = next(ok, OrderUpdateActivity.class);
        RecyclerView items = update.findViewById(R.id.rv_list);
        assertEquals(2, items.getAdapter().getItemCount());
        View first = row(items, 0);
        ((EditText) first.findViewById(R.id.et_num)).setText("2500");
        ((EditText) first.findViewById(R.id.et_price)).setText("3.25");
        update.findViewById(R.id.bt_submit).performClick();
        idleUntil("提交成功", () -> toasted("提交成功"));
        assertTrue(update.isFinishing());
        List<JsonObject> stored = storeItems(1);
        // Only the edited first line changes; the second keeps 1000 at 3.1. The 1e-6 tolerance is
        // needed because 3.1 has no exact double form.
        assertEquals(2500, stored.get(0).get("salesQuantity").getAsDouble(), 0);
        assertEquals(3.25, stored.get(0).get("salesPrice").getAsDouble(), 0);
        assertEquals(1000, stored.get(1).get("salesQuantity").getAsDouble(), 0);
        assertEquals(3.1, stored.get(1).get("salesPrice").getAsDouble(), 1e-6);
        // The position is looked up again after the reload, since the order may come back at a
        // different row.
        idleUntil("list reloaded", () -> shown(ok.recycler_view).get(position(ok, "XS-0001"))
                .getSalesOrderItems().get(0).getSalesQuantity() == 2500);
    }

    /** Rows scrolled away and back, their views bound to other lines meanwhile, keep the typed values on their own lines. */
    @Test
    public void typedValuesStayOnTheirOwnLinesWhenRowsScrollAwayAndBack() {
        // Five more lines, ids 900 to 904 with quantities 100 to 104, are copied from the store's
        // first line. The order then has seven lines, more than the 300-pixel list below can show.
        int[] products = {101, 201, 202, 301, 302};
        synchronized (server) {
            JsonArray items = server.data.getAsJsonArray("orderItems");
            for (int k = 0; k < products.length; k++) {
                JsonObject item = items.get(0).getAsJsonObject().deepCopy();
                item.addProperty("id", 900 + k);
                item.addProperty("productId", products[k]);
                item.addProperty("salesQuantity", 100 + k);
                items.add(item);
            }
        }
        OrderOkActivity ok = openOrderOk();
        row(ok.recycler_view, position(ok, "XS-0001")).findViewById(R.id.tv_ok).performClick();
        OrderUpdateActivity update = next(ok, OrderUpdateActivity.class);
        RecyclerView items = update.findViewById(R.id.rv_list);
        // A screen that shows about two lines at a time.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 300);
        View first = items.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) first.findViewById(R.id.et_num)).setText("2500");
        ((EditText) first.findViewById(R.id.et_price)).setText("3.25");
        // Scrolling far down and back forces the first row's view to be recycled for other lines
        // and bound again.
        items.scrollBy(0, 100_000);
        items.scrollBy(0, -100_000);
        // The holder is looked up again because the earlier view object may now belong to a
        // different line.
        first = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2500", text(first, R.id.et_num));
        assertEquals("3.25", text(first, R.id.et_price));

        update.findViewById(R.id.bt_submit).performClick();
        idleUntil("提交成功", () -> toasted("提交成功"));
        List<JsonObject> stored = storeItems(1);
        assertEquals(2500, stored.get(0).get("salesQuantity").getAsDouble(), 0);
        assertEquals(3.25, stored.get(0).get("salesPrice").getAsDouble(), 0);
        assertEquals(1000, stored.get(1).get("salesQuantity").getAsDouble(), 0);
        assertEquals(3.1, stored.get(1).get("salesPrice").getAsDouble(), 1e-6);
        for (int k = 0; k < products.length; k++) {
            // The added lines keep their quantities and the price 3.0 copied from the first line,
            // which proves typed values did not leak onto them.
            assertEquals(100 + k, stored.get(2 + k).get("salesQuantity").getAsDouble(), 0);
            assertEquals(3.0, stored.get(2 + k).get("salesPrice").getAsDouble(), 0);
        }
    }

    @Test
    public void aZeroQuantityIsRefusedAndNothingIsSent() {
        OrderOkActivity ok = openOrderOk();
        row(ok.recycler_view, position(ok, "XS-0001")).findViewById(R.id.tv_ok).performClick();
        OrderUpdateActivity update = next(ok, OrderUpdateActivity.class);
        View second = row(update.findViewById(R.id.rv_list), 1);
        ((EditText) second.findViewById(R.id.et_num)).setText("0");
        update.findViewById(R.id.bt_submit).performClick();
        // At once, before any answer could come back: the screen itself refused to send.
        assertTrue(toasted("输入数量不能为空"));
        // After the looper idles the screen is still open, so no request was made and no success
        // closed it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isFinishing());
    }

    @Test
    public void rowOpensTheDetailWithTrackerAtTheFirstStepAndTheBoughtTotal() {
        OrderOkActivity ok = openOrderOk();
        int at = position(ok, "XS-0001");
        row(ok.recycler_view, at).findViewById(R.id.ll).performClick();
        OrderDetailActivity detail = next(ok, OrderDetailActivity.class);
        idleUntil("detail shown", () -> "订单编号: XS-0001".equals(detail.tv_batch_num.getText().toString()));
        assertEquals(View.VISIBLE, detail.ll_status.getVisibility());
        // Only the first two tracker circles are checked here; the sign and billing sections stay
        // hidden for an order that is only awaiting confirmation.
        assertEquals(R.drawable.icon_circle2, icon(detail.iv_circle1));
        assertEquals(R.drawable.icon_circle3, icon(detail.iv_circle2));
        assertEquals(View.GONE, detail.ll_sign.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_account).getVisibility());
        assertEquals(2, detail.rv_buy_list.getAdapter().getItemCount());
        // 2000 x 3.0 + 1000 x 3.1
        assertEquals("9100元", text(detail.getWindow().getDecorView(), R.id.tv_total_price));
    }

    @Test
    public void batchOrdersOfOneTypeOpenADetailWithSignedAndBilledItems() {
        login(EMPLOYEE);
        // The screen lists only the batch's orders of the given product type.
        Intent intent = new Intent().putExtra("batchId", 1).putExtra("productType", "药品");
        LookOrderActivity look = Robolectric.buildActivity(LookOrderActivity.class, intent).setup().get();
        idleUntil("batch orders", () -> !shown(look.recycler_view).isEmpty());
        // Batch 1 holds XS-0001 (饲料), XS-0002 (药品) and XS-0003 (种苗).
        assertEquals(1, shown(look.recycler_view).size());
        View row = row(look.recycler_view, 0);
        assertEquals("订单编号: XS-0002", text(row, R.id.tv_batch));
        assertEquals(R.drawable.icon_order_ok, icon(row, R.id.iv_status));
        row.performClick();
        OrderDetailActivity detail = next(look, OrderDetailActivity.class);
        idleUntil("detail shown", () -> "订单编号: XS-0002".equals(detail.tv_batch_num.getText().toString()));
        assertEquals(R.drawable.icon_circle2, icon(detail.iv_circle3));
        assertEquals(View.VISIBLE, detail.ll_sign.getVisibility());
        assertEquals(2, detail.rv_sign_list.getAdapter().getItemCount());
        View decor = detail.getWindow().getDecorView();
        assertEquals(View.VISIBLE, decor.findViewById(R.id.ll_account).getVisibility());
        // billed 30 x 25 + 18 x 18
        assertEquals("1074元", text(decor, R.id.tv_account_price));

        // XS-0013 is signed for but not billed yet.
        OrderDetailActivity unbilled = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", 13)).setup().get();
        idleUntil("detail shown", () -> "订单编号: XS-0013".equals(unbilled.tv_batch_num.getText().toString()));
        assertEquals(View.VISIBLE, unbilled.ll_sign.getVisibility());
        assertEquals(View.GONE, unbilled.findViewById(R.id.ll_account).getVisibility());
    }

    /**
     * Logs in, taps the order-confirm tile at whatever position the adapter puts it, and waits
     * until the list has rows.
     */
    private OrderOkActivity openOrderOk() {
        home = login(EMPLOYEE);
        RecyclerView grid = home.findViewById(R.id.order_rv);
        row(grid, tile(grid)).performClick();
        OrderOkActivity ok = next(home, OrderOkActivity.class);
        idleUntil("orders shown", () -> !shown(ok.recycler_view).isEmpty());
        return ok;
    }

    /** utilcode's ToastUtils puts the text in a view of its own inside the Toast. */
    private static boolean toasted(String text) {
        // Compares against the text in the toast's android.R.id.message view.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * Searches the adapter's data by module type rather than by label text, and throws when the
     * tile is missing.
     */
    private static int tile(RecyclerView grid) {
        HomeAdapter adapter = (HomeAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getModuleType() == HomeModule.ORDER_CONFIRM) {
                return i;
            }
        }
        throw new AssertionError("no 订单确认 tile");
    }

    private String badge() {
        RecyclerView grid = home.findViewById(R.id.order_rv);
        TextView msg = row(grid, tile(grid)).findViewById(R.id.tv_msg);
        // A hidden badge reads as an empty string, so a count of zero and no badge compare the
        // same way.
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : "";
    }

    /**
     * Returns the adapter index of the first order with the number, or throws when that order is
     * not loaded.
     */
    private static int position(OrderOkActivity ok, String salesNumber) {
        List<LookOrderListBean> shown = shown(ok.recycler_view);
        for (int i = 0; i < shown.size(); i++) {
            if (salesNumber.equals(shown.get(i).getSalesNumber())) {
                return i;
            }
        }
        throw new AssertionError(salesNumber + " not shown");
    }

    @SuppressWarnings("unchecked")
    private static List<LookOrderListBean> shown(RecyclerView list) {
        // The cast is unchecked: it assumes the list's adapter holds order beans.
        return ((BaseQuickAdapter<LookOrderListBean, ?>) list.getAdapter()).getData();
    }

    /** The row at the position, once the list has been measured and laid out as on a screen. */
    private static int icon(View parent, int id) {
        // Returns the resource id that the view's drawable was created from, as Robolectric's
        // shadow records it.
        return icon((ImageView) parent.findViewById(id));
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Sales numbers of the store orders with the given status; a TreeSet, so they compare equal to
     * the list's set regardless of order.
     */
    private Set<String> storeNumbers(int status) {
        Set<String> numbers = new TreeSet<>();
        synchronized (server) {
            for (JsonElement e : server.data.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("status").getAsInt() == status) {
                    numbers.add(e.getAsJsonObject().get("salesNumber").getAsString());
                }
            }
        }
        return numbers;
    }

    private JsonObject storeOrder(int id) {
        synchronized (server) {
            for (JsonElement e : server.data.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    // A deep copy, so the caller reads the value as it was at this moment.
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        // Reached only when no order has the id.
        throw new AssertionError("no order " + id);
    }

    /**
     * Lines are returned in store order, which the tests index by position: 0 and 1 are the
     * original lines and later ones the added copies.
     */
    private List<JsonObject> storeItems(int orderId) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (server) {
            for (JsonElement e : server.data.getAsJsonArray("orderItems")) {
                if (e.getAsJsonObject().get("orderId").getAsInt() == orderId) {
                    items.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return items;
    }
}
