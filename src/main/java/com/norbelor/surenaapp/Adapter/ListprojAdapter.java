/*
 * Lists ListprojModel rows in a RecyclerView, each listproj_itemlayout row showing spname, splink
 * and times from its model, in the order the caller gives. A tap on any of the three text views
 * starts the proj activity, carrying the row's spjid as the "itemid" extra. The model list is held
 * by reference, so the row count and bound values track whatever it holds when RecyclerView asks.
 */
package com.norbelor.surenaapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbelor.surenaapp.Model.ListprojModel;
import com.norbelor.surenaapp.R;
import com.norbelor.surenaapp.proj;

import java.util.List;

public class ListprojAdapter extends RecyclerView.Adapter<ListprojAdapter.Listprojviewholder> {

    List<ListprojModel> model;
    Context context;

    public ListprojAdapter(Context context, List<ListprojModel> model) {
        this.context = context;
        this.model = model;
    }


    @Override
    public Listprojviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewv = LayoutInflater.from(context).inflate(R.layout.listproj_itemlayout, viewGroup, false);
        return new Listprojviewholder(viewv);

    }

    @Override
    public void onBindViewHolder(Listprojviewholder listprojviewholder, int i) {
        // Declared final so the three anonymous listeners can capture it; each bind replaces the
        // listeners, so a recycled holder never opens a row it showed earlier.
        final ListprojModel listn = model.get(i);
        listprojviewholder.spname.setText(listn.getSpname());
        // splink is set as plain text; tapping it opens proj like the other two fields rather than
        // following the text.
        listprojviewholder.splink.setText(listn.getSplink());
        listprojviewholder.times.setText(listn.getTimes());


        listprojviewholder.spname.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentx = new Intent(context, proj.class);
                intentx.putExtra("itemid", listn.getSpjid());
                context.startActivity(intentx);
            }
        });

        listprojviewholder.splink.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentx = new Intent(context, proj.class);
                intentx.putExtra("itemid", listn.getSpjid());
                context.startActivity(intentx);
            }
        });

        listprojviewholder.times.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intentx = new Intent(context, proj.class);
                intentx.putExtra("itemid", listn.getSpjid());
                context.startActivity(intentx);


            }
        });


    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * Caches the three TextViews of the row, so findViewById runs once per inflated view rather
     * than on every bind.
     */
    public class Listprojviewholder extends RecyclerView.ViewHolder {

        TextView spname, splink, times;

        public Listprojviewholder(View itemView) {
            super(itemView);
            spname =  itemView.findViewById(R.id.spname);
            splink = itemView.findViewById(R.id.splink);
            times =  itemView.findViewById(R.id.times);

        }
    }





}
