/*
 * Checks the Me tab's customer list and customer detail screens against the test server's seeded
 * customers. myCustomers logs in, picks the third bottom-bar tab, taps 我的养户 in MeFragment, and
 * waits until the list has rows. The tests then use row() to lay out the nested RecyclerViews and
 * read the plant and coop rows inside each customer. Phone taps are checked by the ACTION_DIAL
 * intents they start.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerDetailActivity;
import com.garvevex.qns.manager.ui.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Me's 我的养户: the employee's customers with their plants, and a customer's detail with its phones. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest extends AppTestBase {

    @Test
    public void myCustomersListsTheirPlantsAndARowOpensTheDetail() {
        MyCustomerActivity customers = myCustomers();
        RecyclerView list = customers.findViewById(R.id.recycler_view);
        // Five customers are seeded for this employee.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // Fields are joined so that one assertion covers a whole row.
        assertEquals("孙大伟养殖户 孙大伟  13900139000", text(first, R.id.tv_plant) + " " + text(first, R.id.tv_name_phone));
        RecyclerView plants = first.findViewById(R.id.rv_list);
        assertEquals("孙家一场  |  棚舍: 3 养殖中", text(row(plants, 0), R.id.tv_name_num) + " " + text(row(plants, 0), R.id.tv_status));
        // The fourth customer's second plant is empty, and its status is drawn in color_ff0000.
        TextView empty = row(row(list, 3).findViewById(R.id.rv_list), 1).findViewById(R.id.tv_status);
        assertEquals("空栏", empty.getText().toString());
        assertEquals(customers.getColor(R.color.color_ff0000), empty.getCurrentTextColor());

        first.performClick();
        // The first row opens customer 1.
        assertEquals(1, shadowOf(customers).getNextStartedActivity().getIntExtra("customerId", 0));
    }

    @Test
    public void detailShowsContactTechnicianPlantsAndCoopsAndDialsThePhones() {
        MyCustomerActivity customers = myCustomers();
        row(customers.findViewById(R.id.recycler_view), 3).performClick();
        MyCustomerDetailActivity detail = next(customers, MyCustomerDetailActivity.class);
        // The detail loads after the screen starts, so the test waits until the customer name is
        // filled in.
        idleUntil("the detail", () -> text(detail.tv_customer).length() > 0);
        assertEquals("郑丽禽业合作社", text(detail.tv_customer));
        assertEquals("郑丽 / 13900139003", text(detail.tv_contact_phone));
        assertEquals("河北省邢台市宁晋县凤凰镇郑家庄", text(detail.tv_address));
        // The technician is the logged-in employee, so the number is EMPLOYEE's.
        assertEquals("王建国 / 13800138000", text(detail.tv_tech_phone));
        View plant = row(detail.rv_list, 1);
        assertEquals("郑家二场 河北省邢台市宁晋县郑家庄南", text(plant, R.id.tv_plant) + " " + text(plant, R.id.tv_plant_address));
        RecyclerView coops = plant.findViewById(R.id.rv_list);
        assertEquals("1号舍 6000羽 空栏中", coop(row(coops, 0)));
        assertEquals("2号舍 5000羽 维护中", coop(row(coops, 1)));
        assertEquals("东舍 4500羽 养殖中", coop(row(row(detail.rv_list, 0).findViewById(R.id.rv_list), 0)));

        assertEquals("tel:13900139003", dial(detail.tv_contact_phone));
        assertEquals("tel:13800138000", dial(detail.tv_tech_phone));
    }

    private MyCustomerActivity myCustomers() {
        HomeActivity home = login(EMPLOYEE);
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // Idling lets the fragment switch run before the loop below looks for MeFragment.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // If no MeFragment is found nothing is clicked, and next() then fails with "no screen
            // started".
            if (fragment instanceof MeFragment) fragment.getView().findViewById(R.id.rl_my_customer).performClick();
        }
        MyCustomerActivity customers = next(home, MyCustomerActivity.class);
        idleUntil("my customers", () -> customers.recycler_view.getAdapter().getItemCount() > 0);
        return customers;
    }

    private static String dial(View phone) {
        phone.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        // Robolectric shares started intents across contexts, so the application's shadow finds
        // the dial intent whichever context started it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    private static String coop(View row) {
        return text(row, R.id.tv_coop_name) + " " + text(row, R.id.tv_coop_scale) + " " + text(row, R.id.tv_coop_status);
    }

    /**
     * Lets the tests read ButterKnife-bound fields such as detail.tv_customer directly.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }
}
