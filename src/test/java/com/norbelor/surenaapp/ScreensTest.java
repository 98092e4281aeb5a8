/*
 * Opens profile, proj and analis under Robolectric against the backend's sample rows and checks
 * what each shows once its reply has arrived. It checks the texts, the row counts, chosen rows,
 * and the screen and itemid a row tap opens. filled does the waiting by idling the main looper;
 * row and text then read views directly. An id with no match must end in the toast ApiRequest
 * shows for an unreadable reply.
 */
package com.norbelor.surenaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of one view in a row of a list, once the reply has filled the list. */
    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line then throws NullPointerException. So only rows within the list's laid-out height
        // can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static RecyclerView filled(Activity activity, int id) throws InterruptedException {
        final RecyclerView list = activity.findViewById(id);
        // Waits for the first row as well as the adapter, since rows only exist after a layout
        // pass, which idling runs.
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static <T extends Activity> T open(Class<T> screen, String itemid) {
        // setup runs create, start and resume, so the request has been sent when this returns.
        return Robolectric.buildActivity(screen, new Intent().putExtra("itemid", itemid)).setup().get();
    }

    @Test
    public void profileShowsTheUserWithProjectsAndAnalysesNewestFirst() throws Exception {
        // profile reads usid from these preferences; islogin is set too, as sign-in leaves it.
        RuntimeEnvironment.getApplication().getSharedPreferences("majx", Context.MODE_PRIVATE).edit()
                .putString("islogin", "true").putString("usid", "1").commit();
        profile activity = Robolectric.setupActivity(profile.class);
        RecyclerView projects = filled(activity, R.id.listproj);
        RecyclerView analyses = filled(activity, R.id.listan);

        assertEquals("سارا احمدی", text(activity, R.id.usnamer));
        assertEquals("09121111111", text(activity, R.id.uscellr));
        assertEquals(2, projects.getAdapter().getItemCount());
        assertEquals("فروشگاه گل", row(projects, 0, R.id.spname));
        assertEquals(4, analyses.getAdapter().getItemCount());
        // The test name promises newest first, so row 0 must hold the latest analysis time.
        assertEquals("1405/09/02", row(analyses, 0, R.id.times));

        // Tapping the second project's link must open proj with that project's spjid, 12.
        projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.splink).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(proj.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("itemid"));
    }

    @Test
    public void projShowsItsAnalysesNewestFirst() throws Exception {
        proj activity = open(proj.class, "11");
        RecyclerView analyses = filled(activity, R.id.listan);

        assertEquals("فروشگاه گل", text(activity, R.id.spname));
        assertEquals("golshop.example", text(activity, R.id.splink));
        assertEquals(2, analyses.getAdapter().getItemCount());
        // The two alexa values fix the order of both rows.
        assertEquals("79112", row(analyses, 0, R.id.alexa));
        assertEquals("84210", row(analyses, 1, R.id.alexa));

        // A tap on the first analysis's time opens analis with its anid, 103, which the next test
        // opens directly.
        analyses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.times).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(analis.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("itemid"));
    }

    @Test
    public void analisShowsTheAnalysisAndItsKeywordsInOrder() throws Exception {
        analis activity = open(analis.class, "103");
        RecyclerView keywords = filled(activity, R.id.listanx);

        assertEquals("golshop.example", text(activity, R.id.spname));
        assertEquals("1405/08/20", text(activity, R.id.times));
        assertEquals("79112", text(activity, R.id.alexa));
        assertEquals(3, keywords.getAdapter().getItemCount());
        assertEquals("خرید گل", row(keywords, 0, R.id.keyw));
        assertEquals("9", row(keywords, 0, R.id.rotb));
        assertEquals("دسته گل عروس", row(keywords, 2, R.id.keyw));
    }

    @Test
    public void unknownItemShowsTheErrorToast() throws Exception {
        // No project has this id. The expected toast is the one for a reply that isn't usable
        // JSON, not the connection one.
        open(proj.class, "999");
        MainLooper.idleUntil(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("خطایی رخ داد مجددا تلاش کنید", ShadowToast.getTextOfLatestToast());
    }
}
