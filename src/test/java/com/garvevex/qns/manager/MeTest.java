/*
 * Logs an employee in, opens the Me tab, and checks what it shows and starts against the test
 * server. The expected profile name and tenant are looked up from the users and tenants tables.
 * The service row must start a dial intent, and About must show the package version, with a marker
 * when BaseApplication.isTestServer is set. meTab keeps the logged-in HomeActivity in home, so
 * tests can read what it started. The After method resets the static flag that one test sets.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import com.garvevex.qns.manager.ui.AboutActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerActivity;
import com.garvevex.qns.manager.ui.fragment.MeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab: my profile, the customer service call, About, and the links to my customers and messages. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends AppTestBase {

    /**
     * Set by meTab; it stays null in a test that never calls it.
     */
    private HomeActivity home;

    /** ButterKnife's click debounce is a static flag that a runnable on the main looper sets again; a test that ends before it runs leaves it off. */
    @After
    public void productionServer() {
        BaseApplication.isTestServer = false;
    }

    /** Logs in, taps the Me tab and returns the Me tab's view. */
    private View meTab() {
        home = login(EMPLOYEE);
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // Idling runs the tab switch, so the Me fragment is in the manager before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView();
            }
        }
        // Reached only when no MeFragment is in the manager.
        throw new AssertionError("no Me tab");
    }

    private static void click(View row) {
        row.performClick();
        // Idling after the click runs what it posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myProfileShowsTheNamePhoneAndTenantOfTheLogin() {
        View me = meTab();
        String name = null;
        String tenant = null;
        synchronized (server) {
            JsonElement tenantId = null;
            for (JsonElement user : server.data.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                // If several users share EMPLOYEE's phone, the last one wins.
                if (EMPLOYEE.equals(u.get("phoneNumber").getAsString())) {
                    name = u.get("name").getAsString();
                    tenantId = u.get("tenantId");
                }
            }
            for (JsonElement t : server.data.getAsJsonArray("tenants")) {
                // JsonElement equality compares values, so the tenant whose id equals the user's
                // tenantId is picked.
                if (t.getAsJsonObject().get("id").equals(tenantId)) {
                    tenant = t.getAsJsonObject().get("tenantName").getAsString();
                }
            }
        }
        TextView nameView = me.findViewById(R.id.tv_name);
        // Copied into an effectively final local so the lambda can use it.
        String expected = name;
        idleUntil("the profile", () -> expected.equals(nameView.getText().toString()));
        assertEquals("登录手机号：" + EMPLOYEE, ((TextView) me.findViewById(R.id.tv_login_phone)).getText().toString());
        assertEquals(tenant, ((TextView) me.findViewById(R.id.tv_login_place)).getText().toString());
    }

    @Test
    public void customerServiceIsDialled() {
        click(meTab().findViewById(R.id.rl_phone));
        // The dial intent is looked up on the application's shadow rather than on home's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aboutShowsTheVersionOfThePackageAndMarksTheTestServer() {
        click(meTab().findViewById(R.id.rl_about));
        AboutActivity about = next(home, AboutActivity.class);
        // The version text is the version name, a newline, and the version code.
        assertEquals("版本号 1.0.0\n1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // The flag is set after the first check. A freshly built AboutActivity then shows the
        // test-server marker after the code.
        BaseApplication.isTestServer = true;
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号 1.0.0\n1(测试版)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void myCustomersAndMyMessagesOpenTheirScreens() {
        View me = meTab();
        click(me.findViewById(R.id.rl_my_customer));
        // Each click's intent is taken off home's queue before the next row is clicked.
        assertEquals(MyCustomerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(me.findViewById(R.id.rl_message));
        assertEquals(MessageListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
