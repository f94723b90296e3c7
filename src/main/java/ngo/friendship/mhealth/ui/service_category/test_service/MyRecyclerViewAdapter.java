/*
 * Shows a list of strings as cards, highlights one selected card and passes taps on to an optional
 * listener. A tap records the position in indexd and calls the ItemClickListener if one was set
 * through setClickListener. It then calls notifyDataSetChanged so every visible card is rebound.
 * onBindViewHolder paints the card at indexd in the selected style with the white icon, and every
 * other card in the plain style with the blue icon. getItem lets a listener turn the reported
 * position back into its string.
 */
package ngo.friendship.mhealth.ui.service_category.test_service;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ngo.friendship.mhealth.R;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private List<String> mDisease;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Context ctx;
    /**
     * Starts at -1, so no card is highlighted until the first tap.
     */
    private int indexd = -1;

    // data is passed into the constructor
    MyRecyclerViewAdapter(Context context, List<String> myDisease) {
        this.mInflater = LayoutInflater.from(context);
        this.mDisease = myDisease;
        ctx = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.service_recyclerview_items, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String specialisation = mDisease.get(position);
        holder.myTextView.setText(specialisation);
        // The listener is set again on each bind and captures this bind's position, so a recycled
        // card never reports a stale index.
        holder.diseaceCard.setOnClickListener(view -> {
            indexd = position;
            if (mClickListener != null) mClickListener.onItemClick(view, position);
            // notifyDataSetChanged only schedules a rebind, so the two colour calls below run
            // first. On the next layout pass onBindViewHolder repaints this card in the selected
            // style and clears the previously selected one.
            notifyDataSetChanged();
            holder.diseaceCard.setCardBackgroundColor(ctx.getResources().getColor(R.color.app_color_300));
            holder.myTextView.setTextColor(ctx.getResources().getColor(R.color.ash_gray2));

        });

        // Both icons' visibility is set in each branch because a recycled holder may still show
        // the other state. For example, with indexd 3, card 3 gets the app_color background and
        // the white icon, while card 0 gets a white background and the blue icon.
        if (indexd == position) {
            holder.diseaceCard.setCardBackgroundColor(ctx.getResources().getColor(R.color.app_color));
            holder.myTextView.setTextColor(Color.parseColor("#2C62BB"));
            holder.ic_health_services_white.setVisibility(View.VISIBLE);
            holder.ic_health_services_blue.setVisibility(View.GONE);
        } else {
            holder.diseaceCard.setCardBackgroundColor(ctx.getResources().getColor(R.color.white));
            holder.myTextView.setTextColor(Color.parseColor("#BDBDBD"));
            holder.ic_health_services_blue.setVisibility(View.VISIBLE);
            holder.ic_health_services_white.setVisibility(View.GONE);
        }


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mDisease.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView myTextView;
        View myView;
        CardView diseaceCard;
        ImageView ic_health_services_white, ic_health_services_blue;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.service_name);
            diseaceCard = itemView.findViewById(R.id.diseaceCard);
            ic_health_services_white = itemView.findViewById(R.id.ic_health_services_white);
            ic_health_services_blue = itemView.findViewById(R.id.ic_health_services_blue);
        }

    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // id is an adapter position, so it must lie between 0 and size minus one, as passed to
        // onItemClick.
        return mDisease.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for clicks on an item
    public interface ItemClickListener {
        /**
         * position is the adapter position captured when the tapped card was last bound.
         */
        void onItemClick(View view, int position);
    }
}
