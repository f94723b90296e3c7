/*
 * Lists the questionnaires of one category as tappable names and marks one chosen position. Each
 * bind sets the name and installs a click listener that records the tapped position in indexd and
 * recolours that name. It then colours the name by comparing its position with indexd. indexd is
 * the only state shared between the click handler and binding, so a selection is shown after
 * scrolling only through that comparison when a row is rebound.
 */
package ngo.friendship.mhealth.ui.service_category.test_service;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.QuestionnaireInfo;

public class ChildRecyclerViewAdapter extends RecyclerView.Adapter<ChildRecyclerViewAdapter.MyViewHolder> {
    public ArrayList<QuestionnaireInfo> childModelArrayList;
    Context cxt;
    /**
     * -1 means nothing is selected; otherwise it holds a position from 0 to size minus one.
     */
    private int indexd = -1;
    public ChildRecyclerViewAdapter(ArrayList<QuestionnaireInfo> childModelArrayList, Context cxt) {
        this.cxt = cxt;
        this.childModelArrayList = childModelArrayList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.child_recyclerview_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildRecyclerViewAdapter.MyViewHolder holder, int position) {
        QuestionnaireInfo childModel = childModelArrayList.get(position);
        holder.serviceName.setText(childModel.getQuestionnaireName());

        // The listener captures the position of this bind and is replaced on every bind, so a
        // recycled row always reports its current position.
        holder.service_layout.setOnClickListener(view -> {
            indexd = position;
            holder.serviceName.setTextColor(cxt.getResources().getColor(R.color.card_selected));
        });
        // For example, after position 2 is tapped, indexd is 2, so on rebind row 2 gets the first
        // colour and every other row gets the second.
        if (indexd == position) {
            holder.serviceName.setTextColor((Color.parseColor("#2C62BB")));
        } else {
            holder.serviceName.setTextColor((Color.parseColor("#2D2D2D")));

        }

    }

    @Override
    public int getItemCount() {
        return childModelArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView serviceName;
        public LinearLayout service_layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.service_name);
            service_layout = itemView.findViewById(R.id.service_layout);
        }
    }
}
