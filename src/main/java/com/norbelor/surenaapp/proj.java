/*
 * Shows one project: onCreate posts the intent's itemid to projapit.php as spjid. The reply
 * callback sets the name and link through ProjModel, then fills the analysis list from the reply's
 * analyses array in its order.
 */
package com.norbelor.surenaapp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norbelor.surenaapp.Adapter.ListanAdapter;
import com.norbelor.surenaapp.Model.ListanModel;
import com.norbelor.surenaapp.Model.ProjModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * One project, its name and link and its analyses; the extra "itemid" holds its spjid.
 */
public class proj extends AppCompatActivity {

    TextView spname, splink;
    RecyclerView listan;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Done before onCreate inflates the layout, so Calligraphy's font applies to its text
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proj);

        spname = findViewById(R.id.spname);
        splink = findViewById(R.id.splink);
        listan = findViewById(R.id.listan);
        // Set now, so the adapter, which comes later with the reply, has a manager to lay out its
        // rows.
        listan.setLayoutManager(new LinearLayoutManager(this));

        ApiRequest.send(this, "projapit.php", "spjid", getIntent().getStringExtra("itemid"), new ApiRequest.JsonListener() {
            @Override
            public void onJson(JSONObject obj) throws JSONException {
                // A missing spname or splink throws here, and ApiRequest shows its error toast
                // with nothing on screen changed.
                ProjModel.setSpname(obj.getString("spname"));
                ProjModel.setSplink(obj.getString("splink"));
                spname.setText(ProjModel.getSpname());
                splink.setText(ProjModel.getSplink());

                List<ListanModel> analyses = new ArrayList<>();
                JSONArray anarray = obj.getJSONArray("analyses");
                for (int i = 0; i < anarray.length(); i++) {
                    JSONObject item = anarray.getJSONObject(i);
                    analyses.add(new ListanModel(item.getString("anid"), item.getString("spname"),
                            item.getString("times"), item.getString("alexa")));
                }
                // An empty array gives an adapter with no rows; proj.this is needed because this
                // is the listener.
                listan.setAdapter(new ListanAdapter(proj.this, analyses));
            }
        });
    }
}
