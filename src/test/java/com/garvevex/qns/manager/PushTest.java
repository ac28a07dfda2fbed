/*
 * These tests drive the app's push handling by broadcasting intents with the push SDK's action
 * names to the application, then idling the main looper so the receivers declared in the manifest
 * run before the assertions. Each test then checks one visible effect: a preference, text handed
 * to the TextToSpeech shadow, or the screen the receiver started. Started screens are taken from
 * the application's queue of started intents and built from that same intent, so they see the
 * receiver's extras. State on the test server is read under a lock on server, as the other test
 * classes do.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.receiver.PushService;
import com.garvevex.qns.manager.receiver.UploadGPSService;
import com.garvevex.qns.manager.ui.SplashActivity;
import com.garvevex.qns.manager.ui.SplashVideoActivity;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVideoView;

/** The push SDK's broadcasts to JpushReceiver, the screens a tapped notice opens, and the video splash. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestBase {

    /**
     * All broadcasts go out through this application, and opened() reads started screens from its
     * shadow, so both ends use the same queue of started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A broadcast of the push SDK with the notice's extra JSON. */
    private Intent push(String action, String extra) {
        // For example, push("REGISTRATION", null) gives the action
        // cn.jpush.android.intent.REGISTRATION; the package name as category is what the
        // receivers' filters have to match.
        return new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra);
    }

    /** Sends it to the receivers the manifest declares, as the SDK does. */
    private void send(Intent intent) {
        // Under Robolectric's paused looper, sendBroadcast only queues the delivery, so without
        // idle() the receiver would not yet have run when the test asserts.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A received notice rather than an opened one, carrying the alert text that the speech test
     * expects to hear.
     */
    private void arrive(String extra, String alert) {
        send(push("NOTIFICATION_RECEIVED", extra).putExtra("cn.jpush.android.ALERT", alert));
    }

    /** Builds the screen last started from outside a screen (the receiver), as Android would. */
    private <T extends Activity> T opened(Class<T> expected) {
        // getNextStartedActivity removes the oldest started intent, so each call sees a new start;
        // if nothing was started it returns null and the next line fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the receiver's intent, so its extras (the notice data) reach
        // onCreate; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void theRegistrationIdIsStoredAndSentToTheServerOnLogin() {
        send(push("REGISTRATION", null).putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a9f2b"));
        assertEquals("1a0018970a9f2b", SPUtils.getInstance().getString("registrationId"));
        login(EMPLOYEE);
        // The id reaches the server only after login, asynchronously, so the test polls the first
        // user record until the stored id appears.
        idleUntil("the id on the server", () -> {
            synchronized (server) {
                JsonObject user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
                return user.has("registrationId") && "1a0018970a9f2b".equals(user.get("registrationId").getAsString());
            }
        });
    }

    @Test
    public void anArrivingNoticeIsSpokenWhenItAsksOrCantBeReadAndOtherwiseSilent() {
        // needVoice "n" on a notice that parses gives silence, and no engine is created at all.
        arrive("{\"msgType\":\"5\",\"needVoice\":\"n\"}", "批次待确认");
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        arrive("{\"msgType\":\"3\",\"needVoice\":\"y\"}", "孙家一场1号舍温度高于上限");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The device's engine reports that it is ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Text that is not JSON can't be checked for needVoice, and the test expects it to be
        // spoken anyway.
        arrive("not json", "订单待确认");
        // The text that arrived before onInit is still spoken, and it comes first, ahead of the
        // later notice.
        assertEquals(Arrays.asList("孙家一场1号舍温度高于上限", "订单待确认"), shadowOf(tts).getSpokenTextList());
    }

    @Test
    public void anAlarmTappedWhileTheAppRunsOpensTheAlarmsOfItsPlant() {
        login(EMPLOYEE);
        // Type 3 is an alarm; plantId 3 selects which plant's alarms are listed.
        send(push("NOTIFICATION_OPENED", "{\"msgType\":\"3\",\"plantId\":\"3\"}"));
        AlarmActivity alarms = opened(AlarmActivity.class);
        idleUntil("alarms listed", () -> !adapterData(alarms).isEmpty());
        for (AlarmBean.ListBean row : adapterData(alarms)) {
            // Every listed row must belong to the plant with id 3 on the server, so alarms of
            // other plants would fail here.
            assertEquals("周家养殖场", row.getPlantName());
        }
    }

    @Test
    public void aTappedNoticeThatCantBeReadOrHasNoTypeOpensHome() {
        login(EMPLOYEE);
        // Each opened() takes one started intent, so the second check sees only the screen started
        // by the second broadcast.
        send(push("NOTIFICATION_OPENED", "not json"));
        opened(HomeActivity.class);
        send(push("NOTIFICATION_OPENED", "{}"));
        opened(HomeActivity.class);
    }

    @Test
    public void aNoticeOfAnotherTypeTappedWhileTheAppIsClosedOpensHomeThroughTheVideoSplashOnSkip() {
        // With no screen open, the receiver goes through SplashVideoActivity instead of opening
        // the target directly.
        ActivityManager.getInstance().killAll(); // every screen of the app is closed
        send(push("NOTIFICATION_OPENED", "{\"msgType\":\"1\"}"));
        SplashVideoActivity splash = opened(SplashVideoActivity.class);
        // The skip label ends the countdown at once and opens the next screen.
        splash.findViewById(R.id.tv_jump).performClick();
        assertTrue(splash.isFinishing());
        HomeActivity home = next(splash, HomeActivity.class);
        // The notice travels on as a serialized JpushBean under FORM_NOTICE_OPEN_DATA, so Home
        // still knows it was type 1.
        assertEquals("1", ((JpushBean) home.getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA")).getMsgType());
    }

    @Test
    public void theVideoSplashPlaysCountsDownFromFiveAndOpensTheNoticesDailyReport() {
        login(EMPLOYEE);
        ActivityManager.getInstance().killAll(); // every screen of the app is closed
        // 2 × 86,400,000 ms = 172,800,000 ms, two days before now; the notice carries this date as
        // a plain number.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 86_400_000L;
        send(push("NOTIFICATION_OPENED", "{\"msgType\":\"7\",\"techId\":\"1\",\"date\":" + twoDaysAgo + "}"));
        SplashVideoActivity splash = opened(SplashVideoActivity.class);
        ShadowVideoView video = shadowOf((android.widget.VideoView) splash.findViewById(R.id.video_view));
        // The video is the raw resource qsz, addressed by an android.resource URI built from the
        // package name.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.qsz, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        TextView jump = splash.findViewById(R.id.tv_jump);
        assertEquals("跳过 5", jump.getText().toString());
        // The label counts down one step per second of looper time, from 5 to 1; the fifth second
        // finishes the splash instead of showing 0.
        for (int left = 4; left > 0; left--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("跳过 " + left, jump.getText().toString());
        }
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        DailyReportActivity report = next(splash, DailyReportActivity.class);
        TextView day = report.findViewById(R.id.tv_day);
        // The report has to open on the notice's day, formatted as tv_day shows it, and not on
        // today.
        String expected = new SimpleDateFormat("MM.dd").format(new Date(twoDaysAgo));
        idleUntil("the report of " + expected, () -> expected.equals(day.getText().toString()));
    }

    @Test
    public void homeAsksToTurnNotificationsOnWhenTheyAreOff() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Skipping the guide makes the splash go to Home, where the notification check runs.
        SPUtils.getInstance().put("is_skip_guide", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 300 ms of main-looper time is enough here for the splash to start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HomeActivity home = next(splash, HomeActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button has to open this app's notification settings page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void thePushSdkFindsPushServiceAndUploadGpsServiceIsDeclared() throws PackageManager.NameNotFoundException {
        PackageManager pm = app.getPackageManager();
        // The SDK looks up the app's service by this action within the package, so the manifest
        // must declare PushService with it.
        Intent sdk = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(PushService.class.getName(), pm.resolveService(sdk, 0).serviceInfo.name);
        // getServiceInfo throws NameNotFoundException when the service isn't declared, and that
        // exception fails the test.
        pm.getServiceInfo(new ComponentName(app, UploadGPSService.class), 0);
    }

    @SuppressWarnings("unchecked")
    private static List<AlarmBean.ListBean> adapterData(AlarmActivity alarms) {
        androidx.recyclerview.widget.RecyclerView rv = alarms.findViewById(R.id.rv_list);
        // The cast is unchecked; getData gives the adapter's current list of rows.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<AlarmBean.ListBean, ?>) rv.getAdapter()).getData();
    }
}
