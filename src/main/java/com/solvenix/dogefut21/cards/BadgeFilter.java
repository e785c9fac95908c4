/*
 * Predicates on a club's rarity for choosing badges: 0–1 is gold, 2–3 silver, 4 and up bronze, and
 * SILVER_PLUS accepts everything up to 3.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;

public interface BadgeFilter {
    boolean check(ClubDao clubDao, Club club);

    BadgeFilter GOLD = (clubDao, club) -> club.rarity == 0 || club.rarity == 1;
    BadgeFilter SILVER = (clubDao, club) -> club.rarity == 2 || club.rarity == 3;
    BadgeFilter SILVER_PLUS = (clubDao, club) -> club.rarity <= 3;
    BadgeFilter BRONZE = (clubDao, club) -> club.rarity >= 4;
    BadgeFilter ALL = (clubDao, club) -> true;
}
