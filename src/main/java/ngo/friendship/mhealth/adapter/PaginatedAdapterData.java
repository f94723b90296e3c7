/*
 * Abstract RecyclerView adapter that keeps its items in one list and asks an OnPaginationListener
 * for the next page when the user scrolls down near the end. Subclasses supply view holders and
 * binding. Callers attach it with setRecyclerView or setDefaultRecyclerView, which add the scroll
 * listener and install the adapter, and then pass each loaded page to submitItems. The
 * loadingNewItems flag links the two: a scroll request sets it, and submitItems clears it only
 * when a full page arrives; otherwise it reports onFinish, and no further pages are requested.
 */
package ngo.friendship.mhealth.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter implementation that allow adapter to be paginated
 */
public abstract class PaginatedAdapterData<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<ITEM> mDataSet;
    private RecyclerView mRecyclerView;
    private OnPaginationListener mListener;
    private int mStartPage;
    private int mCurrentPage;
    private int mPageSize;
    private boolean loadingNewItems;

    public PaginatedAdapterData() {
        // Pages start at 1 with 10 items each unless changed through setStartPage and setPageSize.
        mCurrentPage = 1;
        mStartPage = 1;
        mPageSize = 10;
        mDataSet = new ArrayList<>();
        // Starts as loading, so scrolling requests nothing until the first full page is submitted.
        loadingNewItems = true;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void submitItems(Collection<? extends ITEM> items) {
        // Appends the page to the items already held.
        mDataSet.addAll(items);

        notifyDataSetChanged();

        if (mListener != null) {
            mListener.onCurrentPage(mCurrentPage);

            int itemCount = items.size();
            // A full page, e.g. 10 items with page size 10, allows another request; a shorter
            // page, including an empty one, ends paging and leaves the flag set. The flag changes
            // only when a listener is registered.
            if (itemCount == mPageSize)
                loadingNewItems = false;
            else
                mListener.onFinish();
        }
    }

    /**
     * Replaces all items without touching the page counter or the loading flag.
     */
    public void submitItemAll(Collection<? extends ITEM> items) {
        try
        {
            this.clear();
            mDataSet.addAll(items);
            notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void submitItem(ITEM item) {
        mDataSet.add(item);
        notifyDataSetChanged();
    }

    public void submitItem(ITEM item, int i) {
        mDataSet.add(i, item);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataSet.clear();
        // Swaps in a fresh list after clearing the old one.
        mDataSet= new ArrayList<ITEM>();
        notifyDataSetChanged();
    }

    protected ITEM getItem(int position) {
        return mDataSet.get(position);
    }


    public void setStartPage(int startPage) {
        mStartPage = startPage;
        // Sets the current page as well, so the next request after this asks for startPage + 1.
        mCurrentPage = startPage;
    }


    public int getStartPage() {
        return mStartPage;
    }


    public int getCurrentPage() {
        return mCurrentPage;
    }


    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    public void setRecyclerView(RecyclerView view) {
        mRecyclerView = view;

        // The scroll listener is added only here, so this must run before paging can start; each
        // call adds another listener to the view.
        initPaginating();

        setAdapter();
    }


    public void setDefaultRecyclerView(Activity activity, int recyclerViewId) {
        RecyclerView view = activity.findViewById(recyclerViewId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        view.setLayoutManager(layoutManager);
        view.setHasFixedSize(true);
        mRecyclerView = view;

        initPaginating();

        setAdapter();
    }


    private void setAdapter() {
        mRecyclerView.setAdapter(this);
    }


    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    private void initPaginating() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                super.onScrolled(v, dx, dy);


                // Only downward scrolls are checked.
                if (dy > 0) {
                    // The cast requires a LinearLayoutManager on the view; any other manager
                    // throws here.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                    int totalItemCount = getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // The end counts as reached two items early: with 10 items, showing position 8
                    // gives 8 + 2 >= 10.
                    boolean endHasBeenReached = lastVisibleItem + 2 >= totalItemCount;
                    if (totalItemCount > 0 && endHasBeenReached) {

                        // request the next page when scrolling nears the last item
                        if (mListener != null) {
                            if (!loadingNewItems) {
                                loadingNewItems = true;
                                // The counter is advanced before the call, so the listener
                                // receives the page to load next, e.g. 2 after start page 1.
                                mListener.onNextPage(++mCurrentPage);
                            }
                        }
                    }
                }
            }
        });
    }


    public void setOnPaginationListener(OnPaginationListener listener) {
        mListener = listener;
    }

    /**
     * Creates the data view holder. The class should extend {@link RecyclerView.ViewHolder}.
     *
     * @param viewGroup ViewGroup
     * @param i         ViewType
     * @return VH
     */
    @Override
    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int i);

    /**
     * Method for bind data into the view holder.
     *
     * @param viewHolder VH
     * @param i          Position
     */
    @Override
    public abstract void onBindViewHolder(VH viewHolder, int i);

    /**
     * Pagination listener to response paginated behaviour.
     */
    public interface OnPaginationListener {

        /**
         * Receives the number of the page to load.
         */
        void onNextPage(int nextItemCount);

        /**
         * Receives the number of the page just submitted.
         */
        void onCurrentPage(int currentItemCount);

        /**
         * Called when a submitted page holds fewer items than the page size.
         */
        void onFinish();
    }
}
