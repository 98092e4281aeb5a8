/*
 * Runs login under Robolectric against the backend the app posts to. signIn opens login, types a
 * cell and password, and taps the button; because the reply comes back later, each check first
 * idles the main looper with MainLooper.idleUntil. A correct sign-in must store islogin "true" and
 * the usid and open profile. Each refusal must show its own toast, start nothing and leave islogin
 * unset. A stored islogin must send login straight to profile.
 */
package com.norbelor.surenaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * setupActivity runs create, start and resume, so the fields exist; the click only queues the
     * request.
     */
    private login signIn(String cell, String password) {
        login activity = Robolectric.setupActivity(login.class);
        ((EditText) activity.findViewById(R.id.uscell)).setText(cell);
        ((EditText) activity.findViewById(R.id.uspass)).setText(password);
        activity.findViewById(R.id.loginbtn).performClick();
        return activity;
    }

    @Test
    public void signInKeepsTheUserAndOpensProfile() throws Exception {
        final login activity = signIn("09121111111", "sara1234");
        // peek leaves the intent in place for getNextStartedActivity below.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(profile.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = activity.getSharedPreferences("majx", Context.MODE_PRIVATE);
        assertEquals("true", prefs.getString("islogin", null));
        assertEquals("1", prefs.getString("usid", null));
    }

    @Test
    public void refusalsShowTheirToastAndStayOnLogin() throws Exception {
        String[][] cases = {
                {"09129999999", "sara1234", "هنور ثبت نام نکرده اید!"},
                {"09121111111", "wrong", "رمز عبور را اشتباه وارد کرده اید"},
                {"09123333333", "nima1234", "حساب کاربری شما توسط مدیریت غیر فعال شده است"},
        };
        for (String[] refusal : cases) {
            // Counted before the click, so the wait ends on this case's toast and not an earlier
            // one.
            final int shown = ShadowToast.shownToastCount();
            login activity = signIn(refusal[0], refusal[1]);
            MainLooper.idleUntil(() -> ShadowToast.shownToastCount() > shown);

            assertEquals(refusal[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNull(activity.getSharedPreferences("majx", Context.MODE_PRIVATE).getString("islogin", null));
        }
    }

    @Test
    public void signedInUserGoesStraightToProfile() {
        RuntimeEnvironment.getApplication().getSharedPreferences("majx", Context.MODE_PRIVATE).edit().putString("islogin", "true").commit();
        login activity = Robolectric.setupActivity(login.class);

        // No wait here: with islogin already "true", login must start profile during setup, before
        // any reply.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(profile.class.getName(), started.getComponent().getClassName());
    }
}
