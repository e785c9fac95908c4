/*
 * Indexes a loaded club list by id and keeps the clubs flagged with a badge image or a kit in two
 * sublists that preserve load order. A repeated id makes the constructor throw; after that, each
 * lookup is a single map read.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubDao {

    /**
     * Key for getRestOfWorldClub; that method returns null when no loaded club has this id.
     */
    private static final int REST_OF_WORLD_CLUB_ID = 99;
    private List<Club> clubs;
    private List<Club> clubWithBadges;
    private List<Club> clubWithKits;

    private Map<Integer, Club> clubsIds = new HashMap<>();

    /**
     * The given list is stored, not copied, and getList returns that same list.
     */
    public ClubDao(List<Club> clubs) {
        this.clubs = clubs;
        clubWithBadges = new ArrayList<>();
        clubWithKits = new ArrayList<>();
        for (Club club : clubs) {
            if(club.png) {
                clubWithBadges.add(club);
            }
            if(club.kit) {
                clubWithKits.add(club);
            }
            Club existing = clubsIds.put(club.id, club);
            if (existing != null) {
                throw new RuntimeException("Duplicate:" + existing.id);
            }
        }
    }

    public List<Club> getList() {
        return clubs;
    }

    public List<Club> getClubWithBadgesList() {
        return clubWithBadges;
    }

    public Club findById(int id) {
        return clubsIds.get(id);
    }

    public int getCount() {
        return clubs.size();
    }

    public List<Club> getClubWithKitsList() {
        return clubWithKits;
    }

    public Club getRestOfWorldClub() {
        return findById(REST_OF_WORLD_CLUB_ID);
    }
}
