/*
 * Fills a list with one row per reward. It inflates cell_2048_reward or reuses a recycled row,
 * then sets the row's stripe colour, label and hologram image.
 */
package com.solvenix.dogefut21.game2048;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class Rewards2048Adapter extends BaseAdapter {

    private List<Reward2048> items;
    private MainActivity mainActivity;
    private LayoutInflater inflater;
    private ActivityUtils activityUtils;

    @Override
    public int getCount() {
        return items.size();
    }

    public Rewards2048Adapter(List<Reward2048> items, MainActivity mainActivity, LayoutInflater inflater) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.inflater = inflater;
        this.activityUtils = new ActivityUtils(mainActivity);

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
        View rowView;
        ViewGroup rowContent;
        // A recycled row keeps its old colour, text and image, so every field below is reset on
        // each call.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.cell_2048_reward, parent, false);
            rowContent = (ViewGroup)rowView;
        } else {
            rowContent = (ViewGroup)convertView;
            rowView = convertView;
        }

        // Even positions use the even-row colour and odd ones the odd-row colour, so position 3
        // gets the odd colour.
        if ((position % 2) == 0) {
            rowContent.setBackgroundColor(ActivityUtils.getColor(mainActivity.getResources(), R.color.ucl_even_row));
        } else {
            rowContent.setBackgroundColor(ActivityUtils.getColor(mainActivity.getResources(), R.color.ucl_odd_row));
        }

        final Reward2048 reward = items.get(position);

        TextView txView = rowContent.findViewById(R.id.name);
        // A null card type means an overall-based reward. Equal overalls, such as the single 90,
        // use the one-value string, and a range such as 81 to 83 uses the two-value string.
        if (reward.getCardType() == null) {
            if (reward.overallOne == reward.overallTwo) {
                txView.setText(mainActivity.getString(R.string._2048_reward_card, reward.getOverallOne()));
            } else {
                txView.setText(mainActivity.getString(R.string._2048_reward_card_two, reward.getOverallOne(), reward.getOverallTwo()));
            }
        } else {
            // Card-type rewards show the type's name instead of any overall.
            txView.setText(mainActivity.getString(R.string._2048_reward_card_cardtype, reward.getCardType().getName()));
        }

        ImageView imageView = rowContent.findViewById(R.id.badge);
        // The hologram id is a drawable resource id supplied with the reward by
        // Rewards2048Presenter.
        imageView.setImageResource(reward.getHologramDrawableId());

        return rowView;
    }

}
