/*
 * Feeds the kits grid with one tile per CollectionKit, showing the kit, an opacity that marks
 * missing kits, and a copy badge for duplicates.
 */
package com.solvenix.dogefut21.collection;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.List;

public class CollectionKitsBookAdapter extends BaseAdapter {

    /**
     * The adapter keeps the caller's list, so count changes made in place show up after
     * notifyDataSetChanged.
     */
    private final List<CollectionKit> playersInfo;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final LeagueDao leagueDao;
    private final GridView gridView;

    public CollectionKitsBookAdapter(List<CollectionKit> playersInfo, Activity activity, LayoutInflater inflater, LeagueDao leagueDao, GridView gridView) {
        this.leagueDao = leagueDao;
        this.playersInfo = playersInfo;
        this.activity = activity;
        this.inflater = inflater;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return playersInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;

        // A recycled tile is reused, so every branch below must reset alpha and badge visibility.
        if (convertView == null) {
            group = (ViewGroup) inflater.inflate(R.layout.sb_card_collection_kit, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }

        // Each tile is resized against the grid's current column width.
        GridHelper.setSBCardRatioForView(group, gridView);

        CollectionKit collectionKit = playersInfo.get(position);
        ClubKit clubKit = collectionKit.clubKit;

        CardUtils.initSBClubKitView(activity, clubKit, group, leagueDao, false);
        TextView textView = (TextView) group.findViewById(R.id.count);
        View circle = (View) group.findViewById(R.id.count_circle);

        // There are three cases: count 0 draws a faded tile with no badge, count 1 a full tile
        // with no badge, and count 3 a full tile with a badge reading "3".
        if (collectionKit.count == 0) {
            group.setAlpha(0.5f);
            textView.setVisibility(View.GONE);
            circle.setVisibility(View.GONE);
        } else {
            group.setAlpha(1.0f);
            if (collectionKit.count > 1) {
                textView.setVisibility(View.VISIBLE);
                circle.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(collectionKit.count));
            } else {
                textView.setVisibility(View.GONE);
                circle.setVisibility(View.GONE);
            }
        }

        return group;
    }
}
