/*
 * Posts one form field to a backend page with Volley: send builds the request, queues it on a
 * process-wide queue, and passes the reply, parsed as a JSONObject, to the caller's listener. A
 * JSONException from parsing or from the listener shows one toast and is logged. A Volley error
 * shows the other toast, and the listener is not called for that request.
 */
package com.norbelor.surenaapp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one form field to a page of the backend, as login posts its own, and hands the reply on
 * as JSON; a reply that can't be read and a failed connection get login's toasts.
 */
public class ApiRequest extends StringRequest {

    /**
     * Runs on the main thread, where Volley delivers replies, so it may set views. getString on a
     * missing key may simply throw here, since the caller catches it.
     */
    public interface JsonListener {
        void onJson(JSONObject obj) throws JSONException;
    }

    private static RequestQueue queue;
    private final Map<String, String> params = new HashMap<String, String>();

    private ApiRequest(final Context context, String page, final JsonListener listener) {
        super(Request.Method.POST, "https://app-backend.example/portal/app/" + page, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    listener.onJson(new JSONObject(response));
                } catch (JSONException ex) {
                    Toast.makeText(context, "خطایی رخ داد مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                    Log.wtf("logdata", ex.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley also treats a status outside 200 to 299 as an error, so such a reply
                // lands here and not in onJson.
                Toast.makeText(context, "اتصال برقرار نشد . مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void send(Context context, String page, String name, String value, JsonListener listener) {
        ApiRequest request = new ApiRequest(context, page, listener);
        // Put before add: Volley reads the field through getParams when it writes the body, which
        // happens after queuing.
        request.params.put(name, value);
        requestQueue(context).add(request);
    }

    /** The app's one request queue, made on first use; login posts through it too. */
    static RequestQueue requestQueue(Context context) {
        if (queue == null) {
            // The application context is used, so the static field keeps no activity alive after
            // it finishes.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }
}
