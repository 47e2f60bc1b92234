/*
 * Binds a list of Item recipes to card rows in a RecyclerView. onCreateViewHolder inflates one
 * card, and its holder looks up the child views once. onBindViewHolder then fills those views for
 * a position and loads the image with Picasso from a fixed base URL plus the item's image_url.
 * Tapping the image starts recipe_details with the whole Item as the "product" extra.
 */
package com.fenreren.gharkirecipes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private ArrayList<Item> products;

    public ItemAdapter(Context context, ArrayList<Item> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardview_layout, parent, false);
        return new ItemViewHolder(v); // pass the view to View Holder
    }

    // Displays the remote image with its texts; a tap opens the recipe details
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Final so the anonymous listener can capture it. Each bind installs a fresh listener, so
        // a recycled holder opens the item it now shows.
        final Item product = products.get(position);
        holder.tvTitle.setText(product.name);
        holder.r_hindi.setText(""+product.r_hindi);
        String IMAGE_BASE_URL = "http://recipes-host.example/foods/img/";
        // image_url is only a file name appended to the base, so "dal.jpg" becomes base +
        // "dal.jpg"; recipe_details builds the same URL.
        String URL=IMAGE_BASE_URL+product.image_url;
        // The spinner shows while loading and the system error icon shows on failure. into() on a
        // reused ImageView replaces its earlier request, so a recycled row does not show a stale
        // image.
        Picasso.with(context).load(URL).placeholder(R.drawable.spinner).error(android.R.drawable.stat_notify_error).into(holder.ivImg);
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, recipe_details.class);
                in.putExtra("product", product);
                // Needed because context may not be an Activity, and starting an activity from
                // such a context without this flag throws.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });



    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    // Static Inner Class
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public CardView card_view;
        public ImageView ivImg;
        public TextView tvTitle;
        public TextView r_hindi;


        /**
         * Views are found once per holder, so repeated binds do no view lookups.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            this.card_view = itemView.findViewById(R.id.card_view);
            this.ivImg = itemView.findViewById(R.id.ivImg);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.r_hindi = itemView.findViewById(R.id.r_hindi);

        }
    }
}
