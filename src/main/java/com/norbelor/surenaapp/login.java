/*
 * Signs a user in against a remote endpoint and remembers the outcome in the private "majx"
 * preferences. onCreate first checks the stored "islogin" flag and, when it is "true", starts
 * profile right away; otherwise the form waits for the button. A tap subscribes to the "All"
 * topic, reads the FCM token and calls login, which posts the phone number, password and token as
 * form fields through Volley. The reply's result code picks a message to show, or on "oklogin"
 * stores the flag and usid and opens profile.
 */
package com.norbelor.surenaapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class login extends AppCompatActivity {

    EditText uscell, uspass;
    Button loginbtn;
    boolean islogin = false;
    SharedPreferences sharedPreferences;
    TextView registerx, updatep;
    private TextView txtData;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy has to wrap the base context here, before setContentView inflates any view,
        // for its font settings to reach the layout.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //init content
        sharedPreferences = getSharedPreferences("majx", Context.MODE_PRIVATE);
        // The flag is stored as a string: only "true" counts as signed in, while the default "0"
        // or any other value leaves the form showing.
        String getislogin = sharedPreferences.getString("islogin", "0");
        if (getislogin.equals("true")) {
            islogin = true;
        } else {
            islogin = false;
        }

        // go to the profile page if already logged in
        if (islogin == true) {

            // startActivity doesn't end this activity, so the code below still sets up the form,
            // which stays under profile in the back stack.
            Intent loginintent = new Intent(login.this, profile.class);
            startActivity(loginintent);

        }


        uscell = findViewById(R.id.uscell);
        uspass = findViewById(R.id.uspass);

        loginbtn = findViewById(R.id.loginbtn);


        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseMessaging.getInstance().subscribeToTopic("All");
                // getToken may return null before a token has been generated; an empty token is
                // sent then, as Volley can't encode a null field.
                String token = FirebaseInstanceId.getInstance().getToken();
                if (token == null) {
                    token = "";
                }


                login(uscell.getText().toString(), uspass.getText().toString(), token);

            }
        });


    }


    public void login(final String username, final String password, final String token) {
        RequestQueue requestQueue = ApiRequest.requestQueue(this);
        String url = "https://app-backend.example/portal/app/loginapit.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject obj = new JSONObject(response);
                    // loginjson holds a further JSON object that is fetched as text and parsed
                    // again; getString also returns an embedded object as text, so both a quoted
                    // string and a nested object parse.
                    JSONObject loginjson = new JSONObject(obj.getString("loginjson"));

                    //data
                    String result = loginjson.getString("result");
                    // usid is read before result is checked, so a reply without usid throws here
                    // and lands in the catch, even for results such as "notregister".
                    String usid = loginjson.getString("usid");


                    // Any result other than the four checked strings falls through and shows
                    // nothing.
                    if (result.equals("notregister")) {

                        Toast toast = Toast.makeText(login.this, "هنور ثبت نام نکرده اید!", Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (result.equals("passwoordnot")) {

                        Toast toast = Toast.makeText(login.this, "رمز عبور را اشتباه وارد کرده اید", Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (result.equals("offbyadmin")) {

                        Toast toast = Toast.makeText(login.this, "حساب کاربری شما توسط مدیریت غیر فعال شده است", Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (result.equals("oklogin")) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("islogin", "true");
                        editor.putString("usid", usid);
                        // commit writes synchronously, so the flag and usid are stored before
                        // profile starts, and the next launch skips the form.
                        editor.commit();
                        Intent intent = new Intent(login.this, profile.class);
                        startActivity(intent);
                    }

                } catch (JSONException ex) {
                    // Reached on a malformed reply or a missing key; Log.wtf records the
                    // exception.
                    Toast.makeText(login.this, "خطایی رخ داد مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                    Log.wtf("logdata", ex.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this in place of onResponse for network failures, timeouts and
                // error HTTP statuses.
                Toast.makeText(login.this, "اتصال برقرار نشد . مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Sent as a form-encoded body under the names the endpoint reads: uscell,
                // uspassword and token.
                Map<String, String> params = new HashMap<String, String>();
                params.put("uscell", username);
                params.put("uspassword", password);
                params.put("token", token);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // The request runs asynchronously: login returns at once, and the outcome arrives in one
        // of the two listeners.
        requestQueue.add(request);

    }


}
