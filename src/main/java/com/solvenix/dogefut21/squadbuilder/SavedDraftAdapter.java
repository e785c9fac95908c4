/*
 * Backs a list of saved drafts, one cell_squad row each, showing name and score with load and
 * delete buttons. Rows are recycled by the list. Each bind sets new click listeners, so a recycled
 * row reports the draft now at its position. Clicks go to the two ButtonClickListener instances
 * set through setClickListeners.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class SavedDraftAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ButtonClickListener loadButtonClickListener;
    private ButtonClickListener delButtonClickListener;
    List<SavedDraftDao.SavedDraft> savedDrafts;

    public SavedDraftAdapter(Context context, List<SavedDraftDao.SavedDraft> savedDrafts, LayoutInflater inflater) {
        this.savedDrafts = savedDrafts;
        this.inflater = inflater;
    }

    /**
     * Must be called before any button is tapped; both listeners are used without a null check.
     */
    public void setClickListeners(ButtonClickListener loadButtonClickListener, ButtonClickListener delButtonClickListener) {
        this.loadButtonClickListener = loadButtonClickListener;
        this.delButtonClickListener = delButtonClickListener;
    }

    @Override
    public int getCount() {
        return savedDrafts.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewGroup layout;
        // A recycled row is reused as is; only inflate when the list has none to offer.
        if(view == null) {
            layout = (ViewGroup) inflater.inflate(R.layout.cell_squad, viewGroup, false);
        } else {
            layout = (ViewGroup) view;
        }

        // Looked up by position on each bind, so the list must not shrink between getCount and
        // getView without a refresh.
        final SavedDraftDao.SavedDraft savedDraft = savedDrafts.get(i);
        ((TextView)layout.findViewById(R.id.squad_name)).setText(savedDraft.name);
        ((TextView)layout.findViewById(R.id.squad_team_rating)).setText(String.valueOf(savedDraft.score));
        // Set on every bind, replacing any listener left from the draft this row showed before.
        layout.findViewById(R.id.load_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadButtonClickListener.click(savedDraft);
            }
        });
        layout.findViewById(R.id.del_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delButtonClickListener.click(savedDraft);
            }
        });

        return layout;
    }

    /**
     * Receives the draft whose row button was tapped.
     */
    public interface ButtonClickListener {
        void click(SavedDraftDao.SavedDraft savedDraft);

    }
}
