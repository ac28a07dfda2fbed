/*
 * Opens the message list from Home's Me tab and works through the first page of the test server's
 * messages. Tapping a row starts the screen its message type picks. The row's icon then changes,
 * and the server's msgStatus becomes 1. The daily report row opens yesterday's report. Loading
 * more must reach 13 rows, and a further load must report that nothing is left.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.ui.fragment.MeFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me's 我的消息: the user's messages, paged, read marking, and the screen each message type opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestBase {

    /** Switches Home to its Me tab and clicks the view of the Me screen. */
    private static void clickOnMe(HomeActivity home, int id) {
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // Idling runs the tab switch, so the MeFragment exists before the click.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The click goes to the view inside each MeFragment found. If none is found, nothing
            // is clicked.
            if (fragment instanceof MeFragment) fragment.getView().findViewById(id).performClick();
        }
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensTheScreenItsTypePicks() {
        HomeActivity home = login(EMPLOYEE);
        clickOnMe(home, R.id.rl_message);
        MessageListActivity messages = next(home, MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The first page must hold exactly 10 rows.
        idleUntil("the first page", () -> list.getAdapter().getItemCount() == 10);

        View batch = row(list, 0);
        assertEquals("批次待确认", text(batch, R.id.tv_title));
        // Before the tap the row shows R.mipmap.message. After it, the row must switch to
        // R.mipmap.message_unread.
        assertEquals(R.mipmap.message, icon(batch));
        batch.performClick();
        assertEquals(BatchConfirmActivity.class.getName(), started(messages).getComponent().getClassName());
        idleUntil("the row shown read", () -> icon(row(list, 0)) == R.mipmap.message_unread);
        // Row 0 is the server's first message, and its msgStatus must now be 1.
        synchronized (server) {
            assertEquals(1, server.data.getAsJsonArray("messages").get(0).getAsJsonObject().get("msgStatus").getAsInt());
        }

        row(list, 1).performClick();
        assertEquals(OrderOkActivity.class.getName(), started(messages).getComponent().getClassName());
        idleUntil("the second row shown read", () -> icon(row(list, 1)) == R.mipmap.message_unread);

        row(list, 3).performClick();
        Intent alarm = started(messages);
        assertEquals(AlarmActivity.class.getName(), alarm.getComponent().getClassName());
        // The alarm screen gets the plant id through a JpushBean extra; row 3 must carry plant 1.
        assertEquals("1", ((JpushBean) alarm.getSerializableExtra("FORM_NOTICE_OPEN_DATA")).getPlantId());
        idleUntil("the fourth row shown read", () -> icon(row(list, 3)) == R.mipmap.message_unread);

        View report = row(list, 2);
        assertEquals("养殖日报", text(report, R.id.tv_title));
        report.performClick();
        DailyReportActivity yesterday = next(messages, DailyReportActivity.class);
        // The report opens on yesterday: the normal count must read 7次, and the day must be
        // yesterday formatted as MM.dd.
        idleUntil("yesterday's report", () -> text(yesterday.getWindow().getDecorView(), R.id.tv_normal).equals("7次"));
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM.dd")),
                text(yesterday.getWindow().getDecorView(), R.id.tv_day));

        // Loading more adds 3 rows for a total of 13. A further autoLoadMore must return false
        // because no page is left.
        messages.mSwipeRefreshLayout.autoLoadMore();
        idleUntil("the second page", () -> list.getAdapter().getItemCount() == 13);
        assertFalse("no third page", messages.mSwipeRefreshLayout.autoLoadMore());
    }

    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource the icon was made from, so rows can be compared
        // by resource id.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }
}
