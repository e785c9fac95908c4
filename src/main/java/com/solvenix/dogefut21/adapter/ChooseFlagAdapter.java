/*
 * Shows each country of the list as a grid cell with its flag image and its name. Position, item
 * and id all come from the same list entry, and the id is the country id, so a click handler can
 * map either a position or an id back to the country. The flag is looked up by country id through
 * ActivityUtils, and the name goes through a string resource lookup.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CountryInfo;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * Grid of nation flags, in the order of the list, so a position indexes the same list.
 */
public class ChooseFlagAdapter extends BaseAdapter {

    private final Context context;
    private final List<CountryInfo> countries;
    private final Activity activity;
    private final LayoutInflater inflater;

    public ChooseFlagAdapter(Context context, List<CountryInfo> countries, Activity activity, LayoutInflater inflater) {
        this.context = context;
        this.countries = countries;
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the country id rather than the position, so ids stay tied to the nation if the
        // list is reordered.
        return countries.get(position).countryId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) inflater.inflate(R.layout.cell_choose_flag, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        // The image and the text are both rewritten on each bind, so a reused cell shows only this
        // country.
        CountryInfo countryInfo = countries.get(position);
        ActivityUtils activityUtils = new ActivityUtils(activity);

        ImageView flag = group.findViewById(R.id.flag_image);
        flag.setImageDrawable(activityUtils.getPngFlagNationId(countryInfo.countryId));

        // Nation names are string resource names; an unknown one is shown as it is.
        TextView name = group.findViewById(R.id.flag_name);
        int nameId = activityUtils.getStringResourceId(countryInfo.name);
        // A result of 0 means no string resource carries that name, and that case selects the raw
        // name.
        name.setText(nameId == 0 ? countryInfo.name : context.getString(nameId));
        return group;
    }
}
