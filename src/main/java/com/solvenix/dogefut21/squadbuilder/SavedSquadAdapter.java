/*
 * Backs a list of saved squads, one cell_squad row each, with name, score, load and delete
 * buttons. The list can be swapped with setSavedSquads. Rows are recycled, and each bind sets
 * fresh click listeners so a tap reports the squad now at that position. Clicks go to the two
 * listeners given to setClickListeners.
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

public class SavedSquadAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ButtonClickListener loadButtonClickListener;
    private ButtonClickListener delButtonClickListener;
    List<SavedSquad> savedSquads;

    /**
     * Only replaces the reference; the caller must notify the list view for rows to refresh.
     */
    public void setSavedSquads(List<SavedSquad> savedSquads) {
        this.savedSquads = savedSquads;
    }

    public SavedSquadAdapter(Context context, List<SavedSquad> savedSquads, LayoutInflater inflater) {
        this.savedSquads = savedSquads;
        this.inflater = inflater;
    }

    /**
     * Needed before any tap, as both listeners are called without a null check.
     */
    public void setClickListeners(ButtonClickListener loadButtonClickListener, ButtonClickListener delButtonClickListener) {
        this.loadButtonClickListener = loadButtonClickListener;
        this.delButtonClickListener = delButtonClickListener;
    }

    @Override
    public int getCount() {
        return savedSquads.size();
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
        // Inflate only when there is no recycled row to reuse.
        if(view == null) {
            layout = (ViewGroup) inflater.inflate(R.layout.cell_squad, viewGroup, false);
        } else {
            layout = (ViewGroup) view;
        }

        final SavedSquad savedSquad = savedSquads.get(i);
        ((TextView)layout.findViewById(R.id.squad_name)).setText(savedSquad.name);
        ((TextView)layout.findViewById(R.id.squad_team_rating)).setText(String.valueOf(savedSquad.score));
        // Re-set on every bind so a recycled row does not keep the previous squad's listener.
        layout.findViewById(R.id.load_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadButtonClickListener.click(savedSquad);
            }
        });
        layout.findViewById(R.id.del_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delButtonClickListener.click(savedSquad);
            }
        });

        return layout;
    }

    /**
     * Receives the squad whose row button was tapped.
     */
    public interface ButtonClickListener {
        void click(SavedSquad savedSquad);

    }
}
