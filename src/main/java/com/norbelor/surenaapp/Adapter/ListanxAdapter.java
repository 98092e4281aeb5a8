/*
 * Shows ListanxModel rows in a RecyclerView, each listanx_itemlayout row carrying the keyw and
 * rotb text, in the list's own order and with no click handling.
 */
package com.norbelor.surenaapp.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbelor.surenaapp.Model.ListanxModel;
import com.norbelor.surenaapp.R;

import java.util.List;

public class ListanxAdapter extends RecyclerView.Adapter<ListanxAdapter.Listanxviewholder> {

    List<ListanxModel> model;
    Context context;

    public ListanxAdapter(Context context, List<ListanxModel> model) {
        this.context = context;
        this.model = model;
    }


    @Override
    public Listanxviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewv = LayoutInflater.from(context).inflate(R.layout.listanx_itemlayout, viewGroup, false);
        return new Listanxviewholder(viewv);

    }

    @Override
    public void onBindViewHolder(Listanxviewholder listanxviewholder, int i) {
        final ListanxModel listn = model.get(i);
        listanxviewholder.keyw.setText(listn.getKeyw());
        listanxviewholder.rotb.setText(listn.getRotb());


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; the count follows the list's size whenever RecyclerView
        // asks.
        return model.size();
    }

    /**
     * Finds the two text views once per inflated row, so rebinding a recycled row only sets their
     * text.
     */
    public class Listanxviewholder extends RecyclerView.ViewHolder {

        TextView keyw, rotb;

        public Listanxviewholder(View itemView) {
            super(itemView);
            keyw = itemView.findViewById(R.id.keyw);
            rotb = itemView.findViewById(R.id.rotb);

        }
    }





}
