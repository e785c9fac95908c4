/*
 * Shows the packs of one sub-type as a vertical list and lets the user open one through a
 * confirmation dialog. All data and actions go through PackListFragmentInterface. initFragment
 * sets the title and calls setupPackList, which builds a PacksAdapter from the interface's pack
 * list and counts and restores any saved scroll state; onStop saves that state back. Tapping a
 * cell opens a dialog only when none is active. The dialog shows five chance rows, the cover and a
 * price or ads button, and confirming goes through openPack to openCase. registerDialog and
 * unRegisterDialog bracket the dialog's lifetime.
 */
package com.solvenix.dogefut21.packs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.ChanceOdds;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class PacksListFragment extends FiveDragonsFragment {
    /**
     * Set by newInstance. The fragment gets its title, data, ads and pack opening through this
     * reference.
     */
    protected PackListFragmentInterface activityInterface;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;

    public static PacksListFragment newInstance(PackListFragmentInterface activityInterface) {
        PacksListFragment communityFragment = new PacksListFragment();
        communityFragment.activityInterface = activityInterface;

        return communityFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.new_fragment_pack_list, container, false);
    }

    @Override
    public void initFragment() {
        recyclerView = (RecyclerView) mainView.findViewById(R.id.list);
        ((TextView) mainView.findViewById(R.id.upper_name)).setText(activityInterface.getTitle());
        setupPackList();
    }

    public void setupPackList() {
        // Tells RecyclerView that changes to the items do not change the list's own size.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        List<Pack> filteredCasesCurrentSubType = activityInterface.getFilteredCasesCurrentSubType();

        // The click lambda captures the same list it hands to the adapter, so a position always
        // maps to the pack shown in that cell. The isDialogActive check stops repeated taps from
        // stacking dialogs.
        adapter = new PacksAdapter(filteredCasesCurrentSubType, activityInterface.getCounts(), activity, (v, position) -> {
            if (!isDialogActive()) {
                showDialog(filteredCasesCurrentSubType.get(position));
            }
        });

        recyclerView.setAdapter(adapter);
        // The spacing comes from ChooseFormationFragment.getStdSpacing. Subclasses can drop the
        // top margin by overriding getWithoutTopMargin.
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(ChooseFormationFragment.getStdSpacing(activity));
        decoration.setWithoutTopMargin(getWithoutTopMargin());
        recyclerView.addItemDecoration(decoration);

        // This is the state saved in onStop, so returning to the list restores its scroll
        // position.
        Parcelable recyclerState = activityInterface.getRecyclerStateCurrentSubType();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    private void showDialog(Pack aCase) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View promptView = getLayoutInflater().inflate(
                R.layout.dialog_store_prompt, null);

        // The dialog shows five consecutive entries ending at lastIndex, so the list needs at
        // least five entries. When there are more than five and the last entry's percent is below
        // 5 (0.5% in percentToText's tenths format), that entry is skipped. For example, with 7
        // entries and a last percent of 3, lastIndex becomes 5 and indices 1 to 5 are shown.
        List<ChanceOdds> chancesList = aCase.getChancesList();
        int lastIndex = chancesList.size() - 1;
        if (chancesList.size() > 5) {
            if (chancesList.get(lastIndex).getPercent() < 5) {
                lastIndex--;
            }
        }

        // chance_1 gets the earliest of the five entries and chance_5 the entry at lastIndex.
        makeOneChance(promptView.findViewById(R.id.chance_1), chancesList.get(lastIndex - 4));
        makeOneChance(promptView.findViewById(R.id.chance_2), chancesList.get(lastIndex - 3));
        makeOneChance(promptView.findViewById(R.id.chance_3), chancesList.get(lastIndex - 2));
        makeOneChance(promptView.findViewById(R.id.chance_4), chancesList.get(lastIndex - 1));
        makeOneChance(promptView.findViewById(R.id.chance_5), chancesList.get(lastIndex));

        TextView nameView = promptView.findViewById(R.id.name);
        nameView.setText(aCase.name);

        ActivityUtils activityUtils = new ActivityUtils(activity);

        ImageView coverView = promptView.findViewById(R.id.cover);
        Drawable packFromAsset = activityUtils.getPackFromAsset(aCase.fileName);
        coverView.setImageDrawable(packFromAsset);

        ImageView buttonIconView = promptView.findViewById(R.id.ok_button_icon);
        TextView buttonTextView = promptView.findViewById(R.id.ok_button_text);
        // A price of 0 shows the localized free string; any other price shows the formatted
        // number.
        buttonTextView.setText(aCase.getPrice() == 0 ? activity.getString(R.string.free) : ActivityUtils.formatPrice(aCase.getPrice()));

        // The dialog is created before the button listeners so they can capture it and dismiss it.
        // Its content view is attached later with setView, before show.
        final AlertDialog dialog = builder.create();
        View okButton = promptView.findViewById(R.id.ok_button);
        View adsButton = promptView.findViewById(R.id.ads_button);

        // Ads packs replace the OK button with the ads button. When no ad is ready, the icon is
        // hidden and the text changes, but the click still calls showAds. openPack runs only when
        // the runnable passed to showAds is invoked.
        if (aCase.isAdsPack()) {
            boolean adsAvailable = activityInterface.isAdsAvailable();
            ImageView adsButtonIcon = promptView.findViewById(R.id.ads_button_icon);
            TextView adsButtonText = promptView.findViewById(R.id.ads_button_text);
            if (!adsAvailable) {
                adsButtonIcon.setVisibility(View.GONE);
                adsButtonText.setText(R.string.ads_not_ready);
            }

            adsButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.GONE);
            adsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityInterface.showAds(() -> openPack(aCase, dialog));
                }
            });
        } else {
            // Non-ads packs, free or paid, open directly from the OK button.
            buttonIconView.setVisibility(View.VISIBLE);
            adsButton.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPack(aCase, dialog);
                }
            });
        }

        dialog.setView(promptView);

        View cancelButton = promptView.findViewById(R.id.cancel_button);
        // Dismissing through dismiss() does not fire the cancel listener, so this button clears
        // the registration itself.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unRegisterDialog();
                dialog.dismiss();
            }
        });

        setStdDialogAnimation(dialog);
        Log.i("smok", "Prepare dialog end");
        dialog.show();
        // Handles cancels that bypass the cancel button, such as a back press, so the registration
        // is still cleared.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unRegisterDialog();
            }
        });
        // Pairs with the unRegisterDialog calls in both cancel paths and in openPack when opening
        // fails.
        registerDialog(dialog);
    }

    /**
     * A null card type gives an overall-rating row: below 65 shows the bronze image, 65 to 74
     * silver, and 75 or above gold (for example, 70 shows silver). Otherwise the card type's image
     * and name are shown. The name is set to an uppercase first letter with the rest lowercase,
     * then listed words are recapitalised, so "GOLD ICON" becomes "Gold icon" and then "Gold
     * Icon". These replacements are case-sensitive and match inside longer words.
     */
    private void makeOneChance(View view, ChanceOdds chanceOdds) {
        TextView textView = view.findViewById(R.id.chance_text);
        ImageView imageView = view.findViewById(R.id.card);

        CardType cardType = chanceOdds.getCardType();
        if (cardType == null) {
            int overall = chanceOdds.getOverall();
            textView.setText(activity.getString(R.string.pack_chance_overall_player, overall));
            if (overall < 65) {
                imageView.setImageResource(R.drawable.mini_rare_bronze);
            } else {
                if (overall < 75) {
                    imageView.setImageResource(R.drawable.mini_rare_silver);
                } else {
                    imageView.setImageResource(R.drawable.mini_rare_gold);
                }
            }
        } else {
            CardType.setSBCardImage(imageView, cardType);
            String readName = cardType.getName();
            // The length check skips the substring calls on an empty name, where substring(0, 1)
            // would throw.
            if (readName.length() > 0) {
                String firstName = readName.substring(0, 1).toUpperCase() + readName.substring(1).toLowerCase();
                readName = firstName.replace("nominee", "Nominee").replace("stars", "Stars")
                        .replace("icon", "Icon").replace("moments", "Moments")
                        .replace("birthday", "Birthday");
            }
            textView.setText(activity.getString(R.string.pack_chance_cardtype_player, readName));
        }
        TextView chanceView = view.findViewById(R.id.chance_number);
        chanceView.setText(percentToText(chanceOdds.getPercent()));
    }

    /**
     * The value is in tenths of a percent. For example, 125 gives "12.5%", 120 gives "12%" and 5
     * gives "0.5%". The early check turns 0 and negative values into "<0.1%".
     */
    private String percentToText(int percent) {
        int offset = percent % 10;
        if (percent < 1) {
            return "<0.1%";
        }
        return offset != 0 ? (percent / 10) + "." + offset + "%" : (percent / 10) + "%";
    }

    /**
     * When openCase returns false (for example, too few coins), the registration is cleared here.
     * On true it is left as is. The dialog is dismissed in both cases.
     */
    private void openPack(Pack aCase, AlertDialog dialog) {
        if (!activityInterface.openCase(aCase.code)) {
            unRegisterDialog();
        }
        dialog.dismiss();
    }

    /**
     * Default for subclasses to override; the base list keeps the decoration's top margin.
     */
    protected boolean getWithoutTopMargin() {
        return false;
    }

    @Override
    public void onStop() {
        // The null checks cover a stop before setupPackList has run. The saved state goes to the
        // presenter, which stores it per sub-type.
        if (recyclerView != null && layoutManager != null) {
            Parcelable recyclerState = layoutManager.onSaveInstanceState();
            activityInterface.setRecyclerState(recyclerState);
        }
        super.onStop();
    }

    /**
     * getCounts may return null, which hides every badge. openCase returns whether opening went
     * ahead, and openPack relies on that result.
     */
    public interface PackListFragmentInterface {
        List<Pack> getFilteredCasesCurrentSubType();

        List<Integer> getCounts();

        void showAds(Runnable runnable);

        boolean openCase(String code);

        void setRecyclerState(Parcelable recyclerState);

        Parcelable getRecyclerStateCurrentSubType();

        boolean isAdsAvailable();

        String getTitle();
    }
}
