/*
 * Base for fragments that show one vertical list. initFragment finds the RecyclerView with id list
 * in mainView, gives it a LinearLayoutManager and the standard item spacing, and then calls the
 * subclass's initAdapter to fill it.
 */
package com.solvenix.dogefut21.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.packs.ChooseFormationFragment;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;

abstract public class LinearRecyclerViewFragment extends FiveDragonsFragment {
    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;

    @Override
    public void initFragment() {
        recyclerView = mainView.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        addItemDecorator();

        initAdapter();
    }

    /**
     * This is protected and called before initAdapter, so a subclass can override it to change or
     * drop the spacing before any adapter is attached.
     */
    protected void addItemDecorator() {
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ChooseFormationFragment.getStdSpacing(activity));
        recyclerView.addItemDecoration(itemDecoration);
    }

    abstract protected void initAdapter();
}
