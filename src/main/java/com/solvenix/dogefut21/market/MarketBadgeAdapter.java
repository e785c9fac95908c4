/*
 * Feeds a grid with one badge cell per club in the given list, in list order. Each cell is
 * inflated once and then recycled. On every bind the cell is sized to the grid's card ratio and
 * filled by CardUtils with the club at that position.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.List;

public class MarketBadgeAdapter extends BaseAdapter {

    private final LeagueDao leagueDao;
    private final LayoutInflater inflater;
    /**
     * Held by reference; its size sets the number of cells and its order sets their positions.
     */
    private final List<Club> playersInfo;

    private final Activity activity;

    private final GridView gridView;

    public MarketBadgeAdapter(List<Club> playersInfo, Activity activity, LeagueDao leagueDao, GridView gridView) {
        this.leagueDao = leagueDao;
        this.playersInfo = playersInfo;
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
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
        ViewGroup view;

        // Recycled views are reused as they are, so every part of the cell must be set again
        // below.
        if (convertView == null) {
            view = (ViewGroup) inflater.inflate(R.layout.sb_badge_grid, parent, false);
        } else {
            view = (ViewGroup) convertView;
        }

        // Sizing runs on every bind, including for recycled cells, and takes the grid as its
        // reference.
        GridHelper.setSBCardRatioForView(view, gridView);

        Club playerInfo = playersInfo.get(position);

        CardUtils.initSBCardClubView(activity, view, playerInfo);

        return view;
    }



}
