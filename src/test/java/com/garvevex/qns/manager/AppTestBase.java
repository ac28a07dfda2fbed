package com.garvevex.qns.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import qns.server.QnsServer;

/**
 * Shared by the app's tests: the backend stand-in on loopback with fresh data for every test, the
 * app's SERVER_URL setting pointed at it, and a login through LoginActivity as a user makes it.
 */
public abstract class AppTestBase {

    protected static final String EMPLOYEE = "13800138000";

    private static final int PORT = port();

    protected QnsServer server;

    private static int port() {
        String url = System.getProperty("qns.server.url");
        if (url != null) {
            return URI.create(url).getPort();
        }
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("qns.server.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** utilcode's stores and the app's tab state are statics that outlive Robolectric's per-test application. */
    @Before
    public void startServer() throws IOException {
        SPUtils.getInstance().clear();
        CacheDiskUtils.getInstance().clear();
        BaseApplication.currentTabIndex = 0;
        BaseApplication.lastTabIndex = 0;
        server = QnsServer.start(PORT);
    }

    /** Runs what the test's last click posted (ButterKnife takes clicks again only after it). */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs what the main looper has, again and again, until the condition holds (10 s at most). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Starts the screen that the activity started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The latest toast's text: utilcode's ToastUtils shows its text in a view of its own. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), android.R.id.message);
    }

    protected static void toast(String expected) {
        idleUntil("toast " + expected, () -> expected.equals(toast()));
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Lays the list out tall enough to hold its rows, so its adapter's rows are its children. */
    protected static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return (RecyclerView) list;
    }

    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in on LoginActivity with the SMS code the stand-in sent, and returns the Home screen it opens. */
    protected HomeActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.tv_verif_code).performClick();
        idleUntil("an SMS code for " + phone, () -> server.codeFor(phone) != null);
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(server.codeFor(phone));
        login.findViewById(R.id.rtv_login).performClick();
        idleUntil("login finished", login::isFinishing);
        return next(login, HomeActivity.class);
    }
}
