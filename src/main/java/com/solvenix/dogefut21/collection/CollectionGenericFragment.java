/*
 * Shows one level of a collection: a caption, the share of items fully completed and a four-column
 * grid of items. All data comes from a CollectionGenericFragmentInterface, which must be set
 * through newInstance before initFragment runs. initFragment reads the items, counts completed
 * ones, formats the percentage and builds an adapter whose callbacks forward to the interface. It
 * then restores any saved scroll state. onStop hands the layout manager's state back to the
 * interface, so reopening the same screen returns to the same scroll position.
 */
package com.solvenix.dogefut21.collection;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.packs.GridSpacingItemDecoration;

import java.util.List;

public class CollectionGenericFragment extends FiveDragonsFragment {

    protected CollectionGenericFragmentInterface activityInterface;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private CollectionGridFragment.CollectionType collectionType;

    public void setCollectionType(CollectionGridFragment.CollectionType collectionType) {
        this.collectionType = collectionType;
    }

    public interface CollectionGenericFragmentInterface {
        List<ItemProgress> getItems();

        void onClickItem(ItemProgress item);

        String getCaption();

        Drawable getDrawable(int id);

        String getOptionalName(int id);

        void setRecyclerState(Parcelable r);

        Parcelable getRecyclerState();
    }

    public static CollectionGenericFragment newInstance(CollectionGenericFragmentInterface activityInterface) {
        CollectionGenericFragment fragment = new CollectionGenericFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater li, ViewGroup container) {
        return (ViewGroup) li.inflate(R.layout.fragment_collections_generic, container, false);
    }

    @Override
    public void initFragment() {
        final List<ItemProgress> myDataset = activityInterface.getItems();
        int completed = 0;
        // An item counts as completed only when have equals all, so the header shows the share of
        // items finished, not the share of cards.
        for (ItemProgress ip : myDataset) {
            completed += ip.have == ip.all ? 1 : 0;
        }
        int all = myDataset.size();

        recyclerView = mainView.findViewById(R.id.recyclerView);

        // Example: 3 of 8 items completed gives 375, shown as "37.5%". 5 of 10 gives 500, which
        // has no tenths remainder and is shown as "50%". An empty list gives 1000, shown as
        // "100%".
        int leaguesProgress = getPromil(completed, all);
        TextView info = mainView.findViewById(R.id.info);
        info.setText(activityInterface.getCaption());

        TextView percentView = mainView.findViewById(R.id.percent);
        int right = leaguesProgress % 10;
        if (right == 0) {
            percentView.setText((leaguesProgress / 10) + "%");
        } else {
            percentView.setText((leaguesProgress / 10) + "." + right + "%");
        }

        recyclerView.setHasFixedSize(true);

        // Four columns, which must agree with the adapter's width / 4 cell height.
        layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CollectionGenericAdapter(myDataset, activity, new CollectionGenericAdapter.AdapterInterface() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Indexes the same list instance that was handed to the adapter, so positions line
                // up.
                activityInterface.onClickItem(myDataset.get(position));
            }

            @Override
            public Drawable getDrawable(int id) {
                return activityInterface.getDrawable(id);
            }

            @Override
            public String getOptionalName(int id) {
                return activityInterface.getOptionalName(id);
            }
        });

        recyclerView.setAdapter(adapter);
        // Edge spacing is included, so the outer margins match the gaps between cells.
        GridSpacingItemDecoration itemDecoration = GridSpacingItemDecoration.newBuilder().spacing(getStdSpacing(activity)).includeEdge(true).build();
        recyclerView.addItemDecoration(itemDecoration);

        // Restored after the adapter is attached, so the saved position applies to the populated
        // list. Null means no state was saved for this screen.
        Parcelable parcelable = activityInterface.getRecyclerState();
        if (parcelable != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }

    public static int getStdSpacing(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Returns 1.5% of the screen width in pixels, truncated. For example, 1080 px gives 16.2,
        // which becomes 16.
        return (int) (metrics.widthPixels / 100f * 1.5f);
    }

    @Override
    public void onStop() {
        // recyclerView and layoutManager are assigned together in initFragment. The null check
        // skips saving when the view was never initialised.
        if(recyclerView != null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    /**
     * One grid entry. Its id is interpreted by the presenter according to the collection type, and
     * have/all are owned versus total cards.
     */
    public static class ItemProgress {
        public String name;
        public int id, have, all;

        public ItemProgress(String name, int id, int have, int all) {
            this.name = name;
            this.id = id;
            this.have = have;
            this.all = all;
        }
    }

    // Progress in per mille; an empty set counts as complete.
    public static int getPromil(int have, int all) {
        // Integer division truncates, so 2 of 3 gives 666, not 667.
        return all != 0 ? have * 1000 / all : 1000;
    }

}
