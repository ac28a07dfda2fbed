/*
 * Tests the login screen against the test server. askCode ticks the agreement, types a phone, taps
 * get-code, and waits until the server has recorded a code for that phone; tests then type that
 * code in. Successful login is checked through the values it stores in SPUtils. Failed checks are
 * checked through their toasts and an empty token. Logout and a 401 answer must both clear the
 * session and start login with FLAG_ACTIVITY_CLEAR_TOP. A nested ContentProvider acts as the SMS
 * inbox for the auto-fill test.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.ProtocolActivity;
import com.google.gson.JsonElement;
import com.sahooz.library.PickActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and SMS code, its checks, the agreement, country code, SMS auto-fill, logout and 401. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    /**
     * A phone whose user the login must refuse, as used by aUserOfAnotherTypeIsRefused.
     */
    private static final String FARMER = "13900139000";

    private LoginActivity screen() {
        // setup runs create, start and resume, so the views are ready for typing and clicks.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Ticks the agreement, types the phone and asks the stand-in for a code; returns the code it sent. */
    private String askCode(LoginActivity login, String phone) {
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        type(login, R.id.et_mobile, phone);
        login.findViewById(R.id.tv_verif_code).performClick();
        // The code request is answered on another thread, so the test idles until the server holds
        // a code for the phone.
        idleUntil("an SMS code for " + phone, () -> server.codeFor(phone) != null);
        return server.codeFor(phone);
    }

    @Test
    public void employeeGetsACodeWithACountdownLogsInAndLandsOnHome() {
        LoginActivity login = screen();
        String code = askCode(login, EMPLOYEE);
        TextView getCode = login.findViewById(R.id.tv_verif_code);
        // Once the countdown starts, the label is digits followed by s. Idling 61 seconds of
        // looper time runs it out and brings the original label back.
        idleUntil("countdown", () -> getCode.getText().toString().matches("\\d+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());

        type(login, R.id.et_verification_code, code);
        login.findViewById(R.id.rtv_login).performClick();
        // Login ends by finishing this screen, and only then is Home's start and the saved session
        // checked.
        idleUntil("login finished", login::isFinishing);
        next(login, HomeActivity.class);
        assertEquals("登陆成功", toast());
        SPUtils sp = SPUtils.getInstance();
        // The token must be non-empty, and the flags, account, name and tenant must match the
        // server's record for EMPLOYEE.
        assertFalse(sp.getString("token").isEmpty());
        assertTrue(sp.getBoolean("is_auto_login") && sp.getBoolean("is_skip_guide"));
        assertEquals(EMPLOYEE, sp.getString("account"));
        assertEquals("王建国", sp.getString("name"));
        assertEquals(1, sp.getInt("tenantId"));
    }

    @Test
    public void eachCheckShowsItsToastAndSendsNothingAndAWrongCodeGetsTheServersMessage() {
        LoginActivity login = screen();
        login.findViewById(R.id.rtv_login).performClick();
        // The login button's checks run in order: the agreement, then an empty phone, then the
        // phone format, then an empty code. Each click stops at the first check that fails.
        toast("请先勾选用户协议！");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.rtv_login).performClick();
        toast("请先输入您的手机号！");
        // Ten digits, one short of an eleven-digit mobile number. Both get-code and login must
        // reject it.
        type(login, R.id.et_mobile, "1380013800");
        login.findViewById(R.id.tv_verif_code).performClick();
        toast("请输入正确的手机号码！");
        // Clearing toasts means the next assertion sees a toast shown again by the login button,
        // not the one left by get-code.
        ShadowToast.reset();
        login.findViewById(R.id.rtv_login).performClick();
        toast("请输入正确的手机号码！");
        type(login, R.id.et_mobile, EMPLOYEE);
        login.findViewById(R.id.rtv_login).performClick();
        toast("请输入验证码！");

        // No code was ever asked for in this test, so any code is wrong. The server's error
        // message must appear, and no token is stored.
        type(login, R.id.et_verification_code, "000000");
        login.findViewById(R.id.rtv_login).performClick();
        toast("验证码错误或已失效");
        assertNull(server.codeFor(EMPLOYEE));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void aUserOfAnotherTypeIsRefused() {
        LoginActivity login = screen();
        // A real code is fetched for FARMER first, so the refusal comes from the kind of user and
        // not from the code.
        type(login, R.id.et_verification_code, askCode(login, FARMER));
        login.findViewById(R.id.rtv_login).performClick();
        toast("该手机号码未注册，请联系管理员！");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean("is_auto_login"));
    }

    @Test
    public void loginSendsTheStoredPushRegistrationId() {
        // The id is stored before login so that login can send it. The wait checks the first users
        // row under the server lock until the id arrives.
        SPUtils.getInstance().put("registrationId", "1a0018970a8b2f6c");
        login(EMPLOYEE);
        idleUntil("registration id stored", () -> {
            synchronized (server) {
                JsonElement id = server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("registrationId");
                return id != null && id.getAsString().equals("1a0018970a8b2f6c");
            }
        });
    }

    @Test
    public void theFirstLinkOfTheAgreementTextOpensTheUserAgreement() {
        LoginActivity login = screen();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        // The first 《 starts the agreement link, and spans are looked up on that one character.
        int start = text.toString().indexOf("《");
        ClickableSpan[] link = text.getSpans(start, start + 1, ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(start, text.getSpanEnd(link[0])).toString());
        // Calling onClick directly avoids needing touch coordinates on the TextView.
        link[0].onClick(protocol);
        ProtocolActivity agreement = next(login, ProtocolActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webview))
                .getLastLoadDataWithBaseURL().data.contains("<h1>用户协议</h1>"));
    }

    @Test
    public void thePickedCountryCodeShows() {
        LoginActivity login = screen();
        login.findViewById(R.id.tv_country_code).performClick();
        // The picker is started for a result. The test therefore takes it with
        // getNextStartedActivityForResult and later hands the result back with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PickActivity.class.getName(), request.intent.getComponent().getClassName());
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, request.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the row at position 1 with id 1 and no view. The country on that row must come
        // back as +852.
        list.performItemClick(null, 1, 1);
        assertTrue(pick.isFinishing());
        // Delivers the picker's result code and data to login as the answer to its request.
        shadowOf(login).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void theCodeInANewSmsFillsTheCodeField() {
        // Registers SmsInbox under the sms authority before the login screen is built.
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
        LoginActivity login = screen();
        String code = askCode(login, EMPLOYEE);
        ContentValues sms = new ContentValues();
        // The code sits inside the message text. The field must end up holding exactly that code.
        sms.put("body", "【青年四】您的验证码是" + code + "，5分钟内有效。");
        login.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        EditText field = login.findViewById(R.id.et_verification_code);
        idleUntil("code filled in", () -> code.equals(field.getText().toString()));
    }

    @Test
    public void logoutFromTheMeTabClearsTheSessionAndOpensLogin() {
        HomeActivity home = login(EMPLOYEE);
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // The lookup can return null until the Me fragment's view exists, hence the null check
        // before reading the phone.
        idleUntil("Me tab loaded", () -> home.findViewById(R.id.tv_login_phone) != null
                && ((TextView) home.findViewById(R.id.tv_login_phone)).getText().toString().endsWith(EMPLOYEE));
        home.findViewById(R.id.btn_login_out).performClick();
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // With a default of true, the check passes only if false was stored explicitly.
        assertFalse(SPUtils.getInstance().getBoolean("is_auto_login", true));
        assertClearTopLogin(home);
    }

    @Test
    public void aCallAnswered401ClearsTheTokenAndOpensLogin() {
        // These three values make Home start as a logged-in session. The server answers its token
        // with 401.
        SPUtils.getInstance().put("is_skip_guide", true);
        SPUtils.getInstance().put("is_auto_login", true);
        SPUtils.getInstance().put("token", "token-of-an-expired-session");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        toast("上次登录已失效，请重新登录");
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertFalse(SPUtils.getInstance().getBoolean("is_auto_login"));
        assertClearTopLogin(home);
    }

    private static void assertClearTopLogin(HomeActivity home) {
        Intent intent = shadowOf(home).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued, so next can still take it afterwards.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    /** The device's SMS store: the newest message first; an insert notifies observers as Android's does. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Bodies are kept in insert order; query walks them from the end.
         */
        private final List<String> bodies = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort order are ignored. Every query returns all bodies in
            // a single body column.
            MatrixCursor cursor = new MatrixCursor(new String[]{"body"});
            for (int i = bodies.size() - 1; i >= 0; i--) {
                cursor.addRow(new Object[]{bodies.get(i)});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            bodies.add(values.getAsString("body"));
            // Notifying the URI that was passed in is what reaches observers registered on it.
            getContext().getContentResolver().notifyChange(uri, null);
            // The returned URI has the new count appended, so the first insert ends in /1.
            return Uri.withAppendedPath(uri, String.valueOf(bodies.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
