/*
 * Menu of pack categories. After the layout is inflated, initFragment attaches a click listener to
 * each category view. Each listener sends a PackSubType and an R.string title id to the host's
 * gotoPackList, except the lightning round view, which calls gotoLightingRound. The fragment keeps
 * no state beyond the host given to newInstance.
 */
package com.solvenix.dogefut21.packs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

public class PackGridFragment extends FiveDragonsFragment {
    /**
     * Set only by newInstance; every click handler below calls through it.
     */
    protected PackGridFragment.PackGridFragmentInterface activityInterface;

    public static PackGridFragment newInstance(PackGridFragment.PackGridFragmentInterface activityInterface) {
        PackGridFragment packGridFragment = new PackGridFragment();
        packGridFragment.activityInterface = activityInterface;
        return packGridFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup)inflater.inflate(R.layout.fragment_pack_grid, container, false);
    }

    @Override
    public void initFragment() {
        // Relies on mainView holding the inflated pack-grid layout, since each lookup below
        // expects its id there.
        attacheOnClicks();
    }

    private void attacheOnClicks() {
        mainView.findViewById(R.id.classic_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.CLASSIC_PACK, R.string.menu_classics_packs);
            }
        });

        mainView.findViewById(R.id.league_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The league-packs view sends EVENT_PACK; LEAGUE_PACK is not used anywhere on this
                // screen.
                gotoPackList(PackSubType.EVENT_PACK, R.string.menu_league_packs);
            }
        });

        mainView.findViewById(R.id.nation_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.NATION_PACK, R.string.manu_nation_packs);
            }
        });

        mainView.findViewById(R.id.plus_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.PLUS_PACK, R.string.menu_plus_npacks);
            }
        });

        mainView.findViewById(R.id.attribute_position_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.ATTRIBUTES_PACK, R.string.menu_position_packs);
            }
        });

        mainView.findViewById(R.id.lighting_round).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The only view that does not open a pack list; it calls the host directly.
                activityInterface.gotoLightingRound();
            }
        });

        mainView.findViewById(R.id.special_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.SPECIAL_PACK, R.string.menu_special_packs);
            }
        });

        mainView.findViewById(R.id.player_picks).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.PLAYER_PICK, R.string.menu_player_npicks);
            }
        });

        mainView.findViewById(R.id.scratch_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.SCRATCH, R.string.menu_scratch_cards);
            }
        });

        mainView.findViewById(R.id.funny_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The funny-packs view is titled with the others_packs string.
                gotoPackList(PackSubType.FUNNY_PACK, R.string.others_packs);
            }
        });

        mainView.findViewById(R.id.ads_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.ADS_PACK, R.string.menu_ads_npacks);
            }
        });

        mainView.findViewById(R.id.free_packs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPackList(PackSubType.FREE, R.string.menu_free_packs);
            }
        });
    }

    /**
     * Forwards both arguments unchanged; titleId is the string resource chosen per view for the
     * list screen's title.
     */
    private void gotoPackList(PackSubType packSubType, int titleId) {
        activityInterface.gotoPackList(packSubType, titleId);
    }

    /**
     * Implemented by the host, which decides where each pack category leads.
     */
    public interface PackGridFragmentInterface {
        void gotoLightingRound();

        void gotoPackList(PackSubType packSubType, int titleId);
    }
}
