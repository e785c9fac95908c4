/*
 * Describes one kit, which is either a club's numbered kit or a named custom kit. It takes its
 * display names, image ids, card backgrounds and sort order from the owning club unless the kit is
 * custom. The custom flag is fixed at construction from the kit number, and most getters branch on
 * it.
 */
package com.solvenix.dogefut21.gamemodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.duel.AntiHackInteger;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.CollectionUtils;

public class ClubKit {
    public static final int CUSTOM_KIT_NUM = 9;
    private Club club;
    private int id;
    private int kitNum;
    private String customName;
    private boolean customKit = false;

    public ClubKit(int id, Club club, int kitNum, String customName) {
        this.id = id;
        this.club = club;
        this.kitNum = kitNum;
        this.customName = customName;
        customKit = kitNum == CUSTOM_KIT_NUM;
    }

    public ClubKit(int id, Club club, int kitNum) {
        this(id, club, kitNum, null);
    }

    public int getPrice() {
        return new AntiHackInteger(5000, 5000).getValue();
    }

    public int getId() {
        return id;
    }

    public int getKitNum() {
        return kitNum;
    }

    public String getShortName(Activity activity) {
        if (customKit) {
            return customName;
        } else {
            return club.shortName;
        }
    }

    public String getName(Activity activity) {
        if (customKit) {
            return customName;
        } else {
            // For example, short name "ABC" with kit 1 yields "ABC " followed by the away-kit
            // string.
            return club.shortName + " " + activity.getString(getKitNameResId());
        }
    }

    public Club getClub() {
        return club;
    }

    /**
     * Maps kit numbers 0, 1 and 2 to the home, away and third names. Any other number, the custom
     * 9 included, yields 0, which is no valid string id, so getName skips this call for custom
     * kits.
     */
    public int getKitNameResId() {
        return getKitNum() == 0 ?
                R.string.home_kit :
                getKitNum() == 1 ? R.string.away_kit : getKitNum() == 2 ? R.string.third_kit : 0;
    }

    public int getImageAssetId() {
        // For custom kits the image number is id / 10, so id 159 gives 15. Other kits reuse the
        // club id.
        return customKit ? id / 10 : club.id;
    }


    public int getSBCardResourceId() {
        return customKit ? R.drawable.mini_rare_gold : club.getSBCardResourceId();
    }

    public int getBigCardResourceId() {
        return customKit ? R.drawable.card_rare_gold : club.getBigCardResourceId();
    }


    /**
     * Puts non-custom kits before custom ones, then orders by club rarity, club short name and kit
     * number. Custom kits are compared on their club's fields, not their custom names, so two
     * custom kits of the same club compare as 0.
     */
    public int compareTo(ClubKit o) {
        if (customKit && !o.customKit) {
            return 1;
        }
        if (!customKit && o.customKit) {
            return -1;
        }
        int r = CollectionUtils.compareInts(club.rarity, o.club.rarity);
        if (r == 0) {
            r = club.shortName.compareTo(o.club.shortName);
        }
        if (r == 0) {
            r = CollectionUtils.compareInts(kitNum, o.kitNum);
        }

        return r;
    }

    public Drawable getClubDrawable(ActivityUtils utils) {
        if (customKit) {
            return utils.getDrawable(R.drawable.world_map);
        }
        return utils.getPngBadge(club.id);

    }

    public Drawable getNationClubDrawable(ActivityUtils utils, LeagueDao leagueDao) {
        if (customKit) {
            return utils.getDrawable(R.drawable.badge_custom);
        }
        return utils.getPngFlagNationId(club.getLeagueNationId(leagueDao));
    }

}
