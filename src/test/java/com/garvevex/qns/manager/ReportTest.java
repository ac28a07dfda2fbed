/*
 * These tests log in as the employee, open 指标总览 or 养殖日报 from Home's grids and wait until the
 * server's answer has filled the views. They flatten the screen into space-joined strings so that
 * one assertion checks many views: figures() for the nine daily figures and counts() for every
 * tv_count in a grid. Some tests change server.data under its lock before opening a screen. Others
 * call DailyReportActivity's callbacks directly, to force the order in which the answers arrive.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.garvevex.qns.manager.bean.DailyReportBean;
import com.garvevex.qns.manager.bean.GetUnitBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.ReportHistoryActivity;
import com.garvevex.qns.manager.ui.activity.TargetOverviewActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's report tiles: 指标总览 (the overview, its grids and the order cover flow) and 养殖日报 with its records. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTestBase {

    /** Technician 王建国's daily figures on the stand-in's data: batch, birds, customers, rate, filled, missed, feed, deaths, water. */
    private static final String TODAY = "3 34872羽 3个 57% 4次 3次 2095kg 30只 4470L";
    /**
     * Yesterday has 0 missed reports, which is why the no-data test steps back to it.
     */
    private static final String YESTERDAY = "3 34902羽 3个 100% 7次 0次 3320kg 65只 7120L";

    /**
     * Row 0 of manage_rv is the overview tile; the customer count stays empty until the server
     * answers.
     */
    private TargetOverviewActivity open() {
        Activity home = login(EMPLOYEE);
        row(home.findViewById(R.id.manage_rv), 0).performClick();
        TargetOverviewActivity overview = next(home, TargetOverviewActivity.class);
        idleUntil("the overview", () -> text(overview, R.id.tv_customer_count).length() > 0);
        return overview;
    }

    @Test
    public void tileShowsTheCountsAndOneCardPerOrderType() {
        TargetOverviewActivity overview = open();
        assertEquals("8", text(overview, R.id.tv_customer_count));
        assertEquals("待出栏4家", text(overview, R.id.tv_1));
        assertEquals("待上苗3家", text(overview, R.id.tv_2));
        assertEquals("空栏中4家", text(overview, R.id.tv_3));
        // Each grid is read cell by cell, so "4 9 45000 44842" means four cells in this order.
        assertEquals("4 9 45000 44842", counts(overview.findViewById(R.id.rv_1)));
        assertEquals("3 24000", counts(overview.findViewById(R.id.rv_2)));
        assertEquals("4 28000", counts(overview.findViewById(R.id.rv_3)));

        RecyclerView flow = overview.findViewById(R.id.rcf);
        View seedlings = row(flow, 1);
        assertEquals("种苗订单", text(seedlings, R.id.tv_title));
        assertEquals("43000", text(seedlings, R.id.tv_sum));
        assertEquals("4", text(seedlings, R.id.tv_count));
        assertEquals("药品订单", text(row(flow, 2), R.id.tv_title));
        // The medicine card hides its sum instead of showing one.
        assertEquals(View.GONE, row(flow, 2).findViewById(R.id.tv_sum).getVisibility());
        assertEquals("饲料订单", text(row(flow, 3), R.id.tv_title));
    }

    /** The cover flow wraps onto as many summaries as there are: here the feed orders alone. */
    @Test
    public void oneOrderTypeFillsEveryCard() {
        // Status 7 on every order except id 4 leaves that feed order as the only one counted.
        synchronized (server) {
            for (JsonElement order : server.data.getAsJsonArray("orders")) {
                if (order.getAsJsonObject().get("id").getAsInt() != 4) order.getAsJsonObject().addProperty("status", 7);
            }
        }
        RecyclerView flow = open().findViewById(R.id.rcf);
        // With one summary, cards 1 and 2 both show it, and its count is 1.
        assertEquals("饲料订单", text(row(flow, 1), R.id.tv_title));
        assertEquals("饲料订单", text(row(flow, 2), R.id.tv_title));
        assertEquals("1", text(row(flow, 2), R.id.tv_count));
    }

    private DailyReportActivity dailyReport() {
        Activity home = login(EMPLOYEE);
        // Row 3 of order_rv is the daily-report tile; the feed figure gets its text only once both
        // the report and the units are in.
        row(home.findViewById(R.id.order_rv), 3).performClick();
        DailyReportActivity report = next(home, DailyReportActivity.class);
        idleUntil("the report with its units", () -> text(report, R.id.tv_fodder).length() > 0);
        return report;
    }

    /**
     * The day's report arrives asynchronously, so after the click the helper waits for all nine
     * figures to match.
     */
    private static void step(DailyReportActivity report, int arrow, String figures) {
        report.findViewById(arrow).performClick();
        idleUntil("the report " + figures, () -> figures(report).equals(figures));
    }

    private static String day(int offset) {
        // This uses the local date in the same MM.dd pattern as tv_day, so it tracks the clock the
        // screen uses.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MM.dd"));
    }

    @Test
    public void dailyReportTileShowsTodayForTheTechnicianAndStepsBackAndForth() {
        DailyReportActivity report = dailyReport();
        assertEquals("王建国", text(report, R.id.tv_name));
        assertEquals(day(0), text(report, R.id.tv_day));
        assertEquals(TODAY, figures(report));

        step(report, R.id.iv_yesterday, YESTERDAY);
        assertEquals(day(-1), text(report, R.id.tv_day));
        step(report, R.id.iv_next, TODAY);
        assertEquals(day(0), text(report, R.id.tv_day));
    }

    /** The units answer last, after the day stepped to came back without a report. */
    @Test
    public void unitsArrivingAfterADayWithoutAReportShowZeroWithTheUnits() {
        DailyReportActivity report = dailyReport();
        // A successful answer with no data stands for a day that has no report.
        report.refreshView(new Gson().fromJson("{\"success\":true}",
                new TypeToken<BaseResponseBean<DailyReportBean>>() {}.getType()));
        // The units come afterwards; only the feed, death and water figures take them (kg, 只, L),
        // while 羽, 个, % and 次 stay fixed.
        report.getUnitSuccess(new Gson().fromJson(
                "{\"success\":true,\"data\":{\"feedFolderUnit\":\"kg\",\"feedDeathUnit\":\"只\",\"feedWaterUnit\":\"L\"}}",
                new TypeToken<BaseResponseBean<GetUnitBean>>() {}.getType()));
        assertEquals("0 0羽 0个 0% 0次 0次 0kg 0只 0L", figures(report));
    }

    @Test
    public void nextDayArrowStopsAtToday() {
        DailyReportActivity report = dailyReport();
        // From today the next arrow only shows a toast and does not change the day.
        report.findViewById(R.id.iv_next).performClick();
        toast("已经是最后一条日报了");
        assertEquals(day(0), text(report, R.id.tv_day));
    }

    @Test
    public void filledAndMissedRowsOpenTheDaysRecords() {
        DailyReportActivity report = dailyReport();
        // rl_normal lists the filled records: 4 rows, matching the 4次 in TODAY.
        report.findViewById(R.id.rl_normal).performClick();
        RecyclerView filled = records(report);
        assertEquals(4, filled.getAdapter().getItemCount());
        View first = row(filled, 0);
        assertEquals("郑丽禽业合作社 郑家一场 东舍 13日龄 已填", text(first, R.id.tv_name) + " " + text(first, R.id.tv_plant) + " "
                + text(first, R.id.tv_coop) + " " + text(first, R.id.tv_day) + " " + text(first, R.id.tv_status));

        report.findViewById(R.id.rl_unnormal).performClick();
        RecyclerView missed = records(report);
        // rl_unnormal lists the missed ones: 3 rows, matching 3次.
        assertEquals(3, missed.getAdapter().getItemCount());
        assertEquals("未填", text(row(missed, 2), R.id.tv_status));
    }

    @Test
    public void aDayWithNothingMissedShowsTheNoDataView() {
        DailyReportActivity report = dailyReport();
        step(report, R.id.iv_yesterday, YESTERDAY);
        report.findViewById(R.id.rl_unnormal).performClick();
        ReportHistoryActivity history = next(report, ReportHistoryActivity.class);
        // Yesterday has nothing missed, so the list stays empty and the no-data view replaces the
        // refresh layout.
        idleUntil("the no-data view", () -> history.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.swipe_refresh_layout).getVisibility());
        // LocalDate.toString gives yyyy-MM-dd; with dots instead of dashes and 记录 appended, it
        // must equal the title.
        assertEquals(LocalDate.now().minusDays(1).toString().replace('-', '.') + "记录", text(history, R.id.tv_day));
    }

    private RecyclerView records(DailyReportActivity report) {
        ReportHistoryActivity history = next(report, ReportHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The records load after the screen opens, so the helper waits for at least one row.
        idleUntil("the records", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String figures(Activity report) {
        StringBuilder all = new StringBuilder();
        for (int id : new int[] {R.id.tv_batch, R.id.tv_breeding_amount, R.id.tv_count, R.id.tv_rate, R.id.tv_normal,
                R.id.tv_unnormal, R.id.tv_fodder, R.id.tv_death, R.id.tv_water}) {
            // Only the first figure goes in without a leading space.
            all.append(all.length() == 0 ? "" : " ").append(text(report, id));
        }
        return all.toString();
    }

    private static String counts(RecyclerView grid) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Every row of the grid is read, so the result also checks how many cells there are.
            all.append(i == 0 ? "" : " ").append(text(row(grid, i), R.id.tv_count));
        }
        return all.toString();
    }
}
