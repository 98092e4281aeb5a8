/*
 * Shows the user stored at sign-in: onCreate reads usid from the majx preferences and posts it to
 * profileapit.php. The reply callback sets the name and cell through ProfileModel. It then builds
 * the project list and the analysis list from the reply's two arrays, each in the array's order
 * and with its own adapter.
 */
package com.norbelor.surenaapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norbelor.surenaapp.Adapter.Listan2Adapter;
import com.norbelor.surenaapp.Adapter.ListprojAdapter;
import com.norbelor.surenaapp.Model.Listan2Model;
import com.norbelor.surenaapp.Model.ListprojModel;
import com.norbelor.surenaapp.Model.ProfileModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The signed-in user's name and cell, projects and analyses.
 */
public class profile extends AppCompatActivity {

    TextView usnamer, uscellr;
    RecyclerView listproj, listan;
    SharedPreferences sharedPreferences;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // This is the file login writes islogin and usid into; LoginTest reads both back from it.
        sharedPreferences = getSharedPreferences("majx", Context.MODE_PRIVATE);

        usnamer = findViewById(R.id.usnamer);
        uscellr = findViewById(R.id.uscellr);
        listproj = findViewById(R.id.listproj);
        listproj.setLayoutManager(new LinearLayoutManager(this));
        listan = findViewById(R.id.listan);
        listan.setLayoutManager(new LinearLayoutManager(this));

        // With no usid stored, an empty string is posted. The reply arrives later on the main
        // thread, and both lists stay empty until then.
        ApiRequest.send(this, "profileapit.php", "usid", sharedPreferences.getString("usid", ""), new ApiRequest.JsonListener() {
            @Override
            public void onJson(JSONObject obj) throws JSONException {
                // The reply keys are usname and uscell; a missing one throws before anything is
                // shown.
                ProfileModel.setUsnamer(obj.getString("usname"));
                ProfileModel.setUscellr(obj.getString("uscell"));
                usnamer.setText(ProfileModel.getUsnamer());
                uscellr.setText(ProfileModel.getUscellr());

                List<ListprojModel> projects = new ArrayList<>();
                JSONArray projarray = obj.getJSONArray("projects");
                for (int i = 0; i < projarray.length(); i++) {
                    JSONObject item = projarray.getJSONObject(i);
                    projects.add(new ListprojModel(item.getString("spjid"), item.getString("spname"),
                            item.getString("splink"), item.getString("times")));
                }
                // If projects is missing, the callback stops after the texts. If only analyses is
                // missing, the project list is shown and the analysis list stays empty.
                listproj.setAdapter(new ListprojAdapter(profile.this, projects));

                List<Listan2Model> analyses = new ArrayList<>();
                JSONArray anarray = obj.getJSONArray("analyses");
                for (int i = 0; i < anarray.length(); i++) {
                    JSONObject item = anarray.getJSONObject(i);
                    // Uses the same four keys as proj's analysis rows, but builds Listan2Model
                    // rows for Listan2Adapter.
                    analyses.add(new Listan2Model(item.getString("anid"), item.getString("spname"),
                            item.getString("times"), item.getString("alexa")));
                }
                // profile.this, because this inside the listener is the listener.
                listan.setAdapter(new Listan2Adapter(profile.this, analyses));
            }
        });
    }
}
