package ngo.friendship.mhealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ngo.friendship.mhealth.BR;

/**
 * A list of items, each shown in a data-binding row of getLayoutResId(). The row's "model" variable
 * gets the item and its "callback" variable (where the layout has one) a click relay; clicks on the
 * row's root are reported too (a generated binding accepts every variable id, used or not).
 */
public abstract class BasemHealthAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BasemHealthAdapter.ViewHolder<B>> {

    private final ArrayList<T> items = new ArrayList<>();

    public abstract int getLayoutResId();

    public abstract void onBindData(T item, int position, B binding);

    public abstract void onItemClick(View view, T item, int position, B binding);

    public abstract void onItemLongClick(View view, T item, int position);

    /**
     * Shows exactly the given items, in place of the ones shown before.
     */
    public void addItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<B> holder, int position) {
        T item = items.get(position);
        B binding = holder.binding;
        binding.setVariable(BR.model, item);
        OnClickListener click = (view, model) -> onItemClick(view, item, position, binding);
        binding.getRoot().setOnClickListener(view -> click.onClick(view, item));
        binding.setVariable(BR.callback, click);
        binding.getRoot().setOnLongClickListener(view -> {
            onItemLongClick(view, item, position);
            return true;
        });
        onBindData(item, position, binding);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnClickListener {
        void onClick(View view, Object item);
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
