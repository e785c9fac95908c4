/*
 * Builds the kit catalogue at construction. It first makes a home and an away kit for each club
 * returned by getClubWithKitsList, then a fixed set of named custom kits tied to the rest-of-world
 * club. Every kit is stored both in an ordered list and in a map keyed by kit id, and only the
 * club kits enter the droppable list. Static helpers turn club ids into kit ids and pick random
 * home or away kits.
 */
package com.solvenix.dogefut21.gamemodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ClubKitDao {
    private Map<Integer, ClubKit> clubKitIds = new HashMap<>();
    private List<ClubKit> clubKits = new ArrayList<>();
    private List<ClubKit> dropableList = new ArrayList<>();

    public ClubKitDao(ClubDao clubDao) {
        List<Club> clubs = clubDao.getClubWithKitsList();
        for (Club c : clubs) {
            // k = 0 is home and k = 1 is away, giving ids such as 2430 and 2431 for club 243.
            // These ids end in 0 or 1, so they never collide with custom ids, which end in 9.
            for (int k = 0; k < 2; k++) {
                int id = c.id * 10 + k;
                ClubKit clubKit = new ClubKit(id, c, k);
                addKit(id, clubKit);
                dropableList.add(clubKit);
            }
        }

        Club c = clubDao.getRestOfWorldClub();

        addCustomKit(1, "ICON", c);
        addCustomKit(2, "TOTY 20", c);
        addCustomKit(3, "T.E. Kit", c);
        addCustomKit(4, "VOLTA LDN 2.0", c);
        addCustomKit(5, "POLISH INDEPENDENCE DAY", c);
        addCustomKit(6, "ROMANIAN UNITY DAY", c);
        addCustomKit(7, "TOTY HOME", c);
        addCustomKit(8, "TOTY AWAY", c);
        addCustomKit(15, "TOP 100", c);
    }

    public static int getRandomClubKit(int clubDaoId, Random random) {
        // nextInt(3) returns 0, 1 or 2, so the away kit is picked one time in three.
        boolean useAwayKit = random.nextInt(3) == 0;
        return getClubKit(clubDaoId, !useAwayKit);
    }

    public static int getMyRandomClubKit(StateService gameDao, Random random) {
        int selectedKit;
        boolean useAwayKit = random.nextInt(3) == 0;
        if (useAwayKit) {
            selectedKit = gameDao.getKitAway();
        } else {
            selectedKit = gameDao.getKitHome();
        }
        return selectedKit;
    }

    public static Drawable getKitDrawable(MainActivity activity, int clubKitId) {
        ClubKitDao clubKitDao = activity.getAppManager().getClubKitDao();
        ClubKit clubKit = clubKitDao.findById(clubKitId);
        // An unknown id falls back to the default home kit image instead of returning null.
        if (clubKit == null) {
            return clubKitDao.getDefaultHomeKitDrawable(activity);
        }
        return new ActivityUtils(activity).getPngClubKit(clubKit);
    }

    private void addCustomKit(int id, String shortname, Club club) {
        // For example, custom number 15 becomes 15 * 10 + 9 = 159, which ClubKit divides back to
        // 15 for its image.
        int clubKitId = (id * 10) + ClubKit.CUSTOM_KIT_NUM;
        ClubKit clubKit = new ClubKit(clubKitId, club, ClubKit.CUSTOM_KIT_NUM, shortname);
        addKit(clubKitId, clubKit);
    }

    /**
     * The list keeps every added kit while the map keeps the last kit per id, so a duplicate id
     * would put the two out of step.
     */
    private void addKit(int id, ClubKit clubKit) {
        clubKits.add(clubKit);
        clubKitIds.put(id, clubKit);
    }

    public List<ClubKit> getList() {
        return Collections.unmodifiableList(clubKits);
    }

    public ClubKit findById(int ikitId) {
        return clubKitIds.get(ikitId);
    }

    public int getCount() {
        return clubKits.size();
    }

    public Drawable getDefaultHomeKitDrawable(Activity activity) {
        return new ActivityUtils(activity).getDrawable(R.drawable.home_kit);
    }

    public Drawable getDefaultAwayKitDrawable(Activity activity) {
        return new ActivityUtils(activity).getDrawable(R.drawable.away_kit);
    }

    public static int getClubKit(int clubId, boolean isHomeKit) {
        if (isHomeKit) {
            return (int) (clubId * 10);
        }

        return (int) (clubId * 10 + 1);
    }

    /**
     * Returns the list itself, not the unmodifiable view that getList hands out.
     */
    public List<ClubKit> getDropableClubKits() {
        return dropableList;
    }

}
