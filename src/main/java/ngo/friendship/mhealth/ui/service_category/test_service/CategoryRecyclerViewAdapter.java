/*
 * Shows a vertical list of questionnaire categories, each row holding the category title above a
 * nested three-column grid of that category's questionnaires. onCreateViewHolder inflates a parent
 * row, and MyViewHolder looks up the title view and the nested RecyclerView once per row.
 * onBindViewHolder then fills both for a position. It builds a fresh GridLayoutManager and a fresh
 * ChildRecyclerViewAdapter over the category's questionnaire list, so a recycled row never keeps
 * the grid of the category it showed before.
 */
package ngo.friendship.mhealth.ui.service_category.test_service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.MyViewHolder>{
    private ArrayList<QuestionnaireCategoryInfo> categoryModelArrayList;
    public Context cxt;

    public CategoryRecyclerViewAdapter(ArrayList<QuestionnaireCategoryInfo> categoryModelArrayList, Context cxt) {
        this.categoryModelArrayList = categoryModelArrayList;
        this.cxt = cxt;
    }

    @NonNull
    @Override
    public CategoryRecyclerViewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Here we inflate the corresponding
        // layout of the parent item
        View view
                = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.parent_recyclerview_items,
                        parent, false);

        return new CategoryRecyclerViewAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One parent row per category, so the outer list's length is the size of the list given to
        // the constructor.
        return categoryModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRecyclerViewAdapter.MyViewHolder holder, int position) {
        QuestionnaireCategoryInfo parentModel = categoryModelArrayList.get(position);
        // A new three-column manager is made on every bind because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(cxt, 3);
        holder.childRecyclerView.setLayoutManager(layoutManager);
        // Tells the nested list that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        holder.childRecyclerView.setHasFixedSize(true);
        holder.category.setText(parentModel.getCategoryName());

        // The child adapter takes the nested view's own context, which it later uses to resolve
        // colours on click.
        ChildRecyclerViewAdapter
                childItemAdapter
                = new ChildRecyclerViewAdapter(parentModel.getQuestionnaireList(), holder.childRecyclerView.getContext());
        holder.childRecyclerView.setAdapter(childItemAdapter);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView category;
        public RecyclerView childRecyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Initialise the category title and the nested RecyclerView
            category = itemView.findViewById(R.id.Service_category);
            // Both lookups run once when the holder is created, so binding reuses these references
            // instead of searching the view tree again.
            childRecyclerView = itemView.findViewById(R.id.Child_RV);
        }
    }
}
