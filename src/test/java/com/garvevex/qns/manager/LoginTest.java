package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void employeeLogsInWithTheSmsCodeAndLandsOnHome() {
        login(EMPLOYEE);
        assertEquals(true, SPUtils.getInstance().getBoolean("is_skip_guide"));
        assertEquals(1, SPUtils.getInstance().getInt("toUserId"));
    }
}
