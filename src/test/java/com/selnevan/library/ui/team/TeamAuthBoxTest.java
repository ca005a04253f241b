package com.selnevan.library.ui.team;

import static com.selnevan.library.ui.Pages.type;

import android.app.Activity;

import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The box worker account page, opened by its page id as the host would, logs in and binds. */
@RunWith(RobolectricTestRunner.class)
public class TeamAuthBoxTest {

    @Before
    public void setUp() throws Exception {
        Pages.start("team-elite.json", seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void boxWorkerAccountIsBoundAfterItsLogin() throws Exception {
        Activity bind = Pages.open(PageEnum.TEAM_AUTH_BOX, null);
        type(bind, R.id.inputPhone, "13700000000");
        type(bind, R.id.inputPassword, "123456");
        Thread.sleep(600); // the page's request() drops a call made within 500 ms of the one before
        bind.findViewById(R.id.btnLogin).performClick();
        Pages.await(bind::isFinishing);
    }
}
