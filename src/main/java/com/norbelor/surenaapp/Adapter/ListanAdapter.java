/*
 * Fills a RecyclerView with ListanModel rows, inflating listan_itemlayout for each and setting its
 * spname, alexa and times text from the model. The caller's list is kept by reference and reversed
 * in place when the adapter is built, so rows run from the list's end to its start. A tap on any
 * of the three text views opens the analis activity, passing the row's anid as the "itemid" extra.
 */
package com.norbelor.surenaapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbelor.surenaapp.Model.ListanModel;
import com.norbelor.surenaapp.R;
import com.norbelor.surenaapp.analis;

import java.util.Collections;
import java.util.List;

public class ListanAdapter extends RecyclerView.Adapter<ListanAdapter.Listanviewholder> {

    List<ListanModel> model;
    Context context;

    public ListanAdapter(Context context, List<ListanModel> model) {
        this.context = context;
        this.model = model;
        // Reorders the shared list itself: [A, B, C] becomes [C, B, A] for every holder of that
        // list, and building a second adapter on it would restore the first order.
        Collections.reverse(model);
    }


    @Override
    public Listanviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row layout's own width and height params are applied.
        View viewv = LayoutInflater.from(context).inflate(R.layout.listan_itemlayout, viewGroup, false);
        return new Listanviewholder(viewv);

    }

    @Override
    public void onBindViewHolder(Listanviewholder listanviewholder, int i) {
        // Captured by the three listeners; because they are replaced on each bind, a reused holder
        // opens the anid of its current row, not an earlier one.
        final ListanModel listn = model.get(i);
        listanviewholder.spname.setText(listn.getSpname());
        listanviewholder.alexa.setText(listn.getAlexa());
        listanviewholder.times.setText(listn.getTimes());


        listanviewholder.spname.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentx = new Intent(context, analis.class);
                intentx.putExtra("itemid", listn.getAnid());
                context.startActivity(intentx);
            }
        });

        listanviewholder.alexa.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentx = new Intent(context, analis.class);
                intentx.putExtra("itemid", listn.getAnid());
                context.startActivity(intentx);
            }
        });

        listanviewholder.times.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intentx = new Intent(context, analis.class);
                intentx.putExtra("itemid", listn.getAnid());
                context.startActivity(intentx);


            }
        });


    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class Listanviewholder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row in the constructor, so rebinding a recycled row only
         * sets text and listeners.
         */
        TextView spname, alexa, times;

        public Listanviewholder(View itemView) {
            super(itemView);
            spname =  itemView.findViewById(R.id.spname);
            alexa = itemView.findViewById(R.id.alexa);
            times =  itemView.findViewById(R.id.times);

        }
    }





}
