/*
 * Shows one analysis: onCreate posts the intent's itemid to analisapit.php. The reply callback
 * stores the site name, time and alexa rank in AnalissModel, sets the three texts from it, and
 * fills the keyword list from the reply's keywords array.
 */
package com.norbelor.surenaapp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norbelor.surenaapp.Adapter.ListanxAdapter;
import com.norbelor.surenaapp.Model.AnalissModel;
import com.norbelor.surenaapp.Model.ListanxModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * One analysis: site name, time, alexa rank and its keywords; the extra "itemid" holds its anid.
 */
public class analis extends AppCompatActivity {

    TextView spname, times, alexa;
    RecyclerView listanx;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the context here, before onCreate inflates the layout, so the inflated
        // text views get its font.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analis);

        spname = findViewById(R.id.spname);
        times = findViewById(R.id.times);
        alexa = findViewById(R.id.alexa);
        listanx = findViewById(R.id.listanx);
        // A RecyclerView with no layout manager shows no rows, so the manager is set before the
        // adapter arrives.
        listanx.setLayoutManager(new LinearLayoutManager(this));

        ApiRequest.send(this, "analisapit.php", "anid", getIntent().getStringExtra("itemid"), new ApiRequest.JsonListener() {
            @Override
            public void onJson(JSONObject obj) throws JSONException {
                // A missing key makes getString throw, and ApiRequest shows its error toast. When
                // only keywords is missing, the three texts are already shown but the list stays
                // empty.
                AnalissModel.setSpname(obj.getString("spname"));
                AnalissModel.setTimes(obj.getString("times"));
                AnalissModel.setAlexa(obj.getString("alexa"));
                spname.setText(AnalissModel.getSpname());
                times.setText(AnalissModel.getTimes());
                alexa.setText(AnalissModel.getAlexa());

                List<ListanxModel> keywords = new ArrayList<>();
                JSONArray keywarray = obj.getJSONArray("keywords");
                for (int i = 0; i < keywarray.length(); i++) {
                    JSONObject item = keywarray.getJSONObject(i);
                    // Rows keep the array's order, and each keeps its own anid together with keyw
                    // and rotb.
                    keywords.add(new ListanxModel(item.getString("anid"), item.getString("keyw"), item.getString("rotb")));
                }
                // analis.this, because this here is the anonymous listener.
                listanx.setAdapter(new ListanxAdapter(analis.this, keywords));
            }
        });
    }
}
