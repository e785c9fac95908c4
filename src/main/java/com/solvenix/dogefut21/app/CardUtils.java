/*
 * Builds and fills the Android views that show game cards: full player cards, squad-builder (SB)
 * cards, club badges, club kits, position-change cards, packs, coin and XP rewards. Most public
 * methods follow one pattern: inflate a layout against the parent without attaching it, fill it
 * through an init method, then add it to the parent. Player data reaches the SB views by first
 * being turned into an SBCard through cardToSBCard, so every SB path ends in the four-argument
 * initSBCardViews. Text colours come from colour strings on CardType, and several paths read the
 * card DAO and state service by casting the Activity to MainActivity.
 */
package com.solvenix.dogefut21.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.mycards.CircleCardLayoutPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class CardUtils {

    /**
     * Color.parseColor throws IllegalArgumentException if the CardType string is not a colour it
     * can parse, so each of these four helpers fails the same way on a bad string.
     */
    public static int getColorForCardName(CardType cardType) {
        return Color.parseColor(cardType.getColorForCardName());
    }

    public static int getColorForProperties(CardType cardType) {
        return Color.parseColor(cardType.getPropertiesColor());
    }

    public static int getColorForSBPosition(CardType cardType) {
        return Color.parseColor(cardType.getSBPositionColor());
    }

    public static int getColorForCardOverallAndPostion(CardType cardType) {
        return Color.parseColor(cardType.getOverallAndPositionColor());
    }

    /**
     * Inflates and fills the card through createCardView, then attaches it; returns the new card
     * view, not the parent.
     */
    public static ViewGroup createAndAddCardView(Activity activity, ViewGroup viewGroup, Card card, boolean trueName, String changedPosition) {
        ViewGroup cardViewGroup = createCardView(activity, viewGroup, card, trueName, changedPosition);
        viewGroup.addView(cardViewGroup);
        return cardViewGroup;
    }

    /**
     * Picks the sheen layout only when all three hold: the device API level is not 28, the overall
     * is at least 90, and the state service does not report the "SHIMMEROUT" code as used. For
     * example, an 89-rated card always gets the plain layout, and a 90-rated card on API 28 does
     * too. The Activity must be a MainActivity or the cast throws ClassCastException, even for
     * cards under 90 because the overall test runs first only when the API check passes.
     */
    public static ViewGroup createCardView(Activity activity, ViewGroup viewGroup, Card card, boolean trueName, String changedPosition) {
        ViewGroup cardViewGroup;
        if (Build.VERSION.SDK_INT != 28 && card.overall >= 90 && !((MainActivity) activity).getStateService().wasCodeUsed("SHIMMEROUT")) {
            cardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pack_opener_card_with_sheen, viewGroup, false);

            ImageView card_color_sheen = cardViewGroup.findViewById(R.id.sheen_card);
            // The sheen overlay takes the same card-type image as the base card colour, which
            // initCardView sets later.
            CardType.setCardImage(card_color_sheen, card.cardType);
        } else {
            cardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pack_opener_card, viewGroup, false);
        }
        initCardView(activity, cardViewGroup, card, trueName, changedPosition);
        return cardViewGroup;
    }

    /**
     * Fills an already inflated full-card layout; every view looked up here must exist in it, or
     * the later setters throw NullPointerException. The trueName flag is passed to getShortName,
     * and changedPosition, when not null, replaces the card's own position in the position text.
     */
    public static void initCardView(Activity activity, ViewGroup viewGroup, Card card, boolean trueName, String changedPosition) {
        ActivityUtils activityUtils = new ActivityUtils(activity);

        ImageView card_color = viewGroup.findViewById(R.id.card_color);
        ImageView country = viewGroup.findViewById(R.id.nation);
        TextView position = viewGroup.findViewById(R.id.position);
        View club = viewGroup.findViewById(R.id.club);
        TextView clubText = viewGroup.findViewById(R.id.club_text);
        ImageView face = viewGroup.findViewById(R.id.face);
        ImageView face2 = viewGroup.findViewById(R.id.face2);
        TextView rating = viewGroup.findViewById(R.id.rating);
        TextView name = viewGroup.findViewById(R.id.name);
        // Selecting the name view lets a marquee-style TextView scroll a long name; the same call
        // appears on every name view in this class.
        name.setSelected(true);
        TextView attPac = viewGroup.findViewById(R.id.att_pac);
        TextView attSho = viewGroup.findViewById(R.id.att_sho);
        TextView attDri = viewGroup.findViewById(R.id.att_dri);
        TextView attDef = viewGroup.findViewById(R.id.att_def);
        TextView attPhy = viewGroup.findViewById(R.id.att_phy);
        TextView attPas = viewGroup.findViewById(R.id.att_pas);

        TextView attPacTxt = viewGroup.findViewById(R.id.att_pac_txt);
        TextView attShoTxt = viewGroup.findViewById(R.id.att_sho_txt);
        TextView attDriTxt = viewGroup.findViewById(R.id.att_dri_txt);
        TextView attDefTxt = viewGroup.findViewById(R.id.att_def_txt);
        TextView attPhyTxt = viewGroup.findViewById(R.id.att_phy_txt);
        TextView attPasTxt = viewGroup.findViewById(R.id.att_pas_txt);

        CardType cardType = card.cardType;
        CardType.setCardImage(card_color, cardType);
        country.setImageDrawable(activityUtils.getPngFlagNationId(card.nationId));

        boolean photoprinted = false;

        // Photo choice: an eligible card first looks for an in-action image under the photo card
        // id from the DAO; OTW cards then retry with their own id. Only when a drawable is found
        // does it go into face2 with face cleared; otherwise the regular face image goes into face
        // and face2 is cleared. Clearing the other view keeps a re-filled view from showing a
        // previous card's picture.
        if (canHaveInActionPhoto(card.isRegular(), cardType)) {
            Drawable drawable = activityUtils.getPngPlayerInFormImageFromAsset(getCardDao(activity).getPhotoCardId(card.id), card.playerId, card.cardType);
            if (cardType == CardType.OTW && drawable == null) {
                drawable = activityUtils.getPngPlayerInFormImageFromAsset(card.id, card.playerId, card.cardType);
            }

            if (drawable!=null) {
                face2.setImageDrawable(drawable);
                face.setImageDrawable(null);
                photoprinted = true;
            }
        }

        if (!photoprinted) {
            Drawable drawable = activityUtils.getPngPlayerImageFromAsset(card.id, card.playerId, card.cardType);
            face2.setImageDrawable(null);
            face.setImageDrawable(drawable);
        }

        // With no club the club views are left as they are; a club marked png shows its badge and
        // blanks the code text, otherwise the code text is shown and the background removed.
        if (card.club != null) {
            if (card.club.png) {
                club.setBackground(activityUtils.getPngBadge(card.clubId));
                clubText.setText("");
            } else {
                clubText.setText(card.club.code);
                club.setBackground(null);
            }
        }

        // Rating, position and club code share one colour; the six attribute values and their six
        // labels share another.
        name.setTextColor(getColorForCardName(cardType));
        int color = getColorForCardOverallAndPostion(cardType);
        rating.setTextColor(color);
        position.setTextColor(color);
        clubText.setTextColor(color);

        color = getColorForProperties(cardType);

        attPac.setTextColor(color);
        attSho.setTextColor(color);
        attDri.setTextColor(color);
        attDef.setTextColor(color);
        attPhy.setTextColor(color);
        attPas.setTextColor(color);

        attPacTxt.setTextColor(color);
        attShoTxt.setTextColor(color);
        attDriTxt.setTextColor(color);
        attDefTxt.setTextColor(color);
        attPhyTxt.setTextColor(color);
        attPasTxt.setTextColor(color);

        rating.setText(String.valueOf(card.overall));
        name.setText(card.getShortName(trueName));

        // A null changedPosition falls back to the card's own position, so callers pass null when
        // no change applies.
        if (changedPosition == null) {
            changedPosition = card.position;
        }

        position.setText(activityUtils.getLocatedPosition(changedPosition));

        // The six attributes are read by index from Card.attributes in the order pace, dribbling,
        // shooting, defending, passing, physical; a key missing from vals unboxes a null Integer
        // and throws NullPointerException.
        int pac = card.vals.get(Card.attributes.get(0));
        int dri = card.vals.get(Card.attributes.get(1));
        int sho = card.vals.get(Card.attributes.get(2));
        int def = card.vals.get(Card.attributes.get(3));
        int pas = card.vals.get(Card.attributes.get(4));
        int phy = card.vals.get(Card.attributes.get(5));

        // Goalkeeper labels are chosen from the card's own position, not from changedPosition, so
        // a GK card shown with another position still gets the goalkeeper labels. The values stay
        // in the same slots; only the labels change, e.g. the pace slot reads as diving.
        boolean isGk = "GK".equals(card.position);

        attPac.setText(String.valueOf(pac));
        attPacTxt.setText(activity.getString(isGk ? R.string.div : R.string.pac));

        attDri.setText(String.valueOf(dri));
        attDriTxt.setText(activity.getString(isGk ? R.string.ref : R.string.dri));

        attDef.setText(String.valueOf(def));
        attDefTxt.setText(activity.getString(isGk ? R.string.spe : R.string.def));

        attSho.setText(String.valueOf(sho));
        attShoTxt.setText(activity.getString(isGk ? R.string.han : R.string.sho));

        attPas.setText(String.valueOf(pas));
        attPasTxt.setText(activity.getString(isGk ? R.string.kic : R.string.pas));

        attPhy.setText(String.valueOf(phy));
        attPhyTxt.setText(activity.getString(isGk ? R.string.pos : R.string.phy));
    }

    /**
     * Short form with no inventory id (0), no forced true name and no changed position.
     */
    public static SBCard cardToSBCard(CardService cardService, Card card) {
        return cardToSBCard(cardService, card, 0, false, null);
    }

    public static SBCard cardToSBCard(CardService cardService, Card card, int inventoryCardId,
                                      boolean useTrueName, String changedPosition) {
        // The true name is used when the caller asks for it or when the card service reports one
        // for this player; either source alone is enough.
        boolean hasTrueName = useTrueName || cardService.hasTrueName(card.playerId);
        return AppManagerHelper.cardToSBCard(card, inventoryCardId, hasTrueName, changedPosition);
    }

    /**
     * Builds one squad slot. A non-null sbCard is filled with the card name ignored flag set, and
     * a non-null chemistry is written as text; a null chemistry leaves the layout's own text. A
     * null sbCard shows an empty shield from squadShield, which must then be non-null.
     */
    public static ViewGroup createSBCardForSquadView(Activity activity, SBCard sbCard, Integer chemistry,
                                                     ViewGroup parentView, SquadShieldType squadShield) {
        ViewGroup sbCardView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card, parentView, false);
        if (sbCard != null) {
            TextView chemistryView = sbCardView.findViewById(R.id.chemistry);
            initSBCardViews(activity, sbCard, sbCardView, true);
            if (chemistry != null) {
                chemistryView.setText(String.valueOf(chemistry));
            }
        } else {
            ImageView card_color = sbCardView.findViewById(R.id.card_color);
            card_color.setBackgroundResource(squadShield.getShieldResId());
        }
        // The inflater gives the new view layout params generated by parentView, so this check
        // passes only when the parent is a ConstraintLayout; then the card is pushed near the
        // bottom with a vertical bias of 0.90. Other parents keep the layout's own placement.
        if (sbCardView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sbCardView.getLayoutParams();

            params.verticalBias = 0.90f;
            sbCardView.setLayoutParams(params);
        }
        return sbCardView;
    }

    /**
     * Tints the card with the given gradient image before filling it, then attaches it; unlike
     * most create methods here, it returns the parent rather than the new card.
     */
    public static ViewGroup createAndAddSBCardViewForBirthdayDraw(Activity activity, SBCard sbCard, ViewGroup parentView, int gradientResId) {
        ViewGroup sbcard = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card_for_case, parentView, false);
        ImageView gradient = sbcard.findViewById(R.id.gradient);
        gradient.setImageResource(gradientResId);
        initSBCardViews(activity, sbCard, sbcard, false);
        parentView.addView(sbcard);
        return parentView;
    }

    /**
     * Returns the new card view, while createAndAddSBInventoryCardView below returns the parent it
     * was added to.
     */
    public static ViewGroup createAndAddSBCardView(Activity activity, CardService cardService, Card card,
                                                   ViewGroup viewGroup, boolean favourite, boolean showNewSign) {
        ViewGroup sbCardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card_opened, viewGroup, false);
        initSBCardViews(activity, cardService, card, sbCardViewGroup, favourite, showNewSign);
        viewGroup.addView(sbCardViewGroup);
        return sbCardViewGroup;
    }

    public static ViewGroup createAndAddSBInventoryCardView(Activity activity, CardService cardService, InventoryCard inventoryCard,
                                                            ViewGroup viewGroup) {
        ViewGroup sbCardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card_opened, viewGroup, false);
        initSBInventoryCardViews(activity, cardService, inventoryCard, sbCardViewGroup);
        viewGroup.addView(sbCardViewGroup);
        return viewGroup;
    }

    public static ViewGroup createSBCardView(Activity activity, SBCard sbCard, ViewGroup viewGroup) {
        ViewGroup sbCardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card, viewGroup, false);
        initSBCardViews(activity, sbCard, sbCardViewGroup, false);
        return sbCardViewGroup;
    }

    /**
     * Converts the card without inventory data, fills the SB views, then sets the optional star
     * and "new" marker. Both are looked up and null-checked, so layouts without them are accepted;
     * image resource 0 clears the star.
     */
    public static void initSBCardViews(Activity activity, CardService cardService, Card card, ViewGroup viewGroup, boolean favourite, boolean showNewSign) {
        SBCard sbCard = cardToSBCard(cardService, card);
        initSBCardViews(activity, sbCard, viewGroup, false);
        ImageView star = viewGroup.findViewById(R.id.star);
        if (star != null) {
            if (favourite) {
                star.setImageResource(R.drawable.star_favourite);
            } else {
                star.setImageResource(0);
            }
        }
        View newSign = viewGroup.findViewById(R.id.newSign);
        if (newSign != null) {
            newSign.setVisibility(showNewSign ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike the method above, the star is not null-checked here, so the layout passed in must
     * contain R.id.star. The favourite flag comes from the inventory card itself.
     */
    public static void initSBCardViewForMyCards(Activity activity, CardService cardService,
                                                InventoryCard inventoryCard, ViewGroup viewGroup) {
        initSBInventoryCardViews(activity, cardService, inventoryCard, viewGroup);
        ImageView star = viewGroup.findViewById(R.id.star);

        if(inventoryCard.favorite) {
            star.setImageResource(R.drawable.star_favourite);
        } else {
            star.setImageResource(0);
        }
    }

    public static void initSBCardViews(Activity activity, CardService cardService, Card card,
                                       ViewGroup viewGroup) {
        SBCard sbCard = cardToSBCard(cardService, card, 0, false, null);
        initSBCardViews(activity, sbCard, viewGroup, false);
    }

    /**
     * Carries the inventory id and the inventory card's changed position into the SBCard, so the
     * shown position can differ from the card's own.
     */
    public static void initSBInventoryCardViews(Activity activity, CardService cardService, InventoryCard inventoryCard,
                                                ViewGroup viewGroup) {
        Card card = inventoryCard.card;
        SBCard sbCard = cardToSBCard(cardService, card, inventoryCard.inventoryId, false, inventoryCard.changedPosition);

        initSBCardViews(activity, sbCard, viewGroup, false);
    }

    /**
     * Fills the common SB card fields from an SBCard. The ignoreCardName argument is not read in
     * this method; the name is always written. Every looked-up view must exist in the layout,
     * including chemistry and face2.
     */
    public static void initSBCardViews(Activity activity, SBCard sbCard, ViewGroup viewGroup, boolean ignoreCardName) {
        TextView txtName = viewGroup.findViewById(R.id.name);
        TextView clubCode = viewGroup.findViewById(R.id.club_text);
        ImageView club = viewGroup.findViewById(R.id.club);
        TextView position = viewGroup.findViewById(R.id.position);
        TextView chemistry = viewGroup.findViewById(R.id.chemistry);
        TextView rating = viewGroup.findViewById(R.id.rating);
        ImageView face = viewGroup.findViewById(R.id.face);
        ImageView face2 = viewGroup.findViewById(R.id.face2);
        ImageView country = viewGroup.findViewById(R.id.nation);
        ImageView card_color = viewGroup.findViewById(R.id.card_color);

        txtName.setText(sbCard.getPlayerName());
        txtName.setSelected(true);

        String pos = sbCard.getPosition();
        // Unlike the full card, the SB position uses its own colour, while chemistry and the name
        // share the card-name colour and the rating and club code share the overall colour.
        int colorForCardOverallAndPostion = getColorForCardOverallAndPostion(sbCard.getCardType());
        int colorForSBPosition = getColorForSBPosition(sbCard.getCardType());

        ActivityUtils activityUtils = new ActivityUtils(activity);
        position.setText(activityUtils.getLocatedPosition(pos));
        position.setTextColor(colorForSBPosition);
        int colorForCardName = getColorForCardName(sbCard.getCardType());

        chemistry.setTextColor(colorForCardName);
        rating.setText(String.valueOf(sbCard.getOverall()));

        rating.setTextColor(colorForCardOverallAndPostion);

        boolean photoPrinted = false;

        // Same in-action photo rule as initCardView, but eligibility uses the card type's own
        // isRegular rather than the card's, and ids come from the SBCard.
        if (canHaveInActionPhoto(sbCard.getCardType().isRegular(), sbCard.getCardType())) {
            Drawable drawable = activityUtils.getPngPlayerInFormImageFromAsset(
                    getCardDao(activity).getPhotoCardId(sbCard.getCardId()), sbCard.getPlayerId(), sbCard.getCardType());

            if (sbCard.getCardType() == CardType.OTW && drawable == null) {
                drawable = activityUtils.getPngPlayerInFormImageFromAsset(sbCard.getCardId(), sbCard.getPlayerId(), sbCard.getCardType());
            }

            if (drawable!=null) {
                face2.setImageDrawable(drawable);
                face.setImageDrawable(null);
                photoPrinted = true;
            }
        }

        if (!photoPrinted) {
            Drawable drawable = activityUtils.getPngPlayerImageFromAsset(sbCard.getCardId(), sbCard.getPlayerId(), sbCard.getCardType());
            face2.setImageDrawable(null);
            face.setImageDrawable(drawable);
        }

        clubCode.setTextColor(colorForCardOverallAndPostion);
        // The badge lookup decides the display: a found drawable shows the badge with empty code
        // text, a null one clears the image and shows the club code instead. This differs from
        // initCardView, which decides on the club's png flag.
        Drawable clubDrawable = activityUtils.getPngBadge(sbCard.getClubId());

        if (clubDrawable != null) {
            club.setImageDrawable(clubDrawable);
            clubCode.setText("");
        } else {
            club.setImageDrawable(null);
            clubCode.setText(sbCard.getClubCode());
        }

        Drawable drawable = activityUtils.getPngFlagNationId(sbCard.getNationId());
        country.setImageDrawable(drawable);

        txtName.setTextColor(colorForCardName);

        // The card background is set last, from the SB card-type image rather than the full-size
        // one used by initCardView.
        CardType.setSBCardImage(card_color, sbCard.getCardType());
    }

    /**
     * True only for non-regular cards whose type is none of RARE_CHAMP, NONRARE_CHAMP, LEGEND and
     * CONCEPT_ICON; those types always use the regular face image.
     */
    private static boolean canHaveInActionPhoto(boolean isRegular, CardType cardType) {
        return !isRegular && cardType != CardType.RARE_CHAMP && cardType != CardType.NONRARE_CHAMP && cardType != CardType.LEGEND && cardType != CardType.CONCEPT_ICON;
    }

    /**
     * Uses the big card background for the club; returns the new badge view.
     */
    public static ViewGroup createAndAddClubView(Activity activity, ViewGroup viewGroup, Club club) {
        ViewGroup clubViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pack_opener_badge, viewGroup, false);
        initClubView(activity, clubViewGroup, club);
        viewGroup.addView(clubViewGroup);
        return clubViewGroup;
    }

    /**
     * The SB and big club variants differ only in which card background resource the club
     * supplies; the rest is shared in initClubViewInner.
     */
    public static void initSBCardClubView(Activity activity, ViewGroup clubViewGroup, Club club) {
        ImageView card_color = clubViewGroup.findViewById(R.id.card_color);
        card_color.setImageResource(club.getSBCardResourceId());
        initClubViewInner(activity, clubViewGroup, club);
    }

    public static void initClubView(Activity activity, ViewGroup clubViewGroup, Club club) {
        ImageView card_color = clubViewGroup.findViewById(R.id.card_color);
        card_color.setImageResource(club.getBigCardResourceId());
        initClubViewInner(activity, clubViewGroup, club);
    }

    /**
     * The club badge goes into the face slot and the short name into the name slot, with a fixed
     * club style image.
     */
    private static void initClubViewInner(Activity activity, ViewGroup clubViewGroup, Club club) {
        ActivityUtils activityUtils = new ActivityUtils(activity);

        ImageView face = clubViewGroup.findViewById(R.id.face);
        TextView name = clubViewGroup.findViewById(R.id.name);
        name.setSelected(true);
        face.setImageDrawable(activityUtils.getPngBadge(club.id));
        name.setText(club.shortName);
        ImageView style = clubViewGroup.findViewById(R.id.style);
        style.setImageResource(R.drawable.club_style);
    }

    /**
     * The newSign view is not null-checked, so the pos layout must contain it.
     */
    public static ViewGroup createAndAddSBPosView(Activity activity, ViewGroup viewGroup, PositionChangeCard positionChangeCard, boolean showNewInfo) {
        ViewGroup posViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_pos_card_opened, viewGroup, false);
        initPosView(activity, positionChangeCard, posViewGroup);
        View newSign = posViewGroup.findViewById(R.id.newSign);
        newSign.setVisibility(showNewInfo ? View.VISIBLE : View.GONE);

        viewGroup.addView(posViewGroup);
        return posViewGroup;
    }

    /**
     * Inflates and attaches the player-pick cell without filling any field.
     */
    public static ViewGroup createAndAddSBPlayerPickView(Activity activity, ViewGroup viewGroup) {
        ViewGroup pickViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.cell_pack_player_pick, viewGroup, false);
        viewGroup.addView(pickViewGroup);
        return pickViewGroup;
    }

    /**
     * As with the pos view, the badge layout must contain newSign; the club is drawn with its SB
     * card background.
     */
    public static ViewGroup createAndAddSBClubView(Activity activity, ViewGroup viewGroup, Club club, boolean showNewInfo) {
        ViewGroup clubViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_badge_opened, viewGroup, false);
        initSBCardClubView(activity, clubViewGroup, club);
        View newSign = clubViewGroup.findViewById(R.id.newSign);
        newSign.setVisibility(showNewInfo ? View.VISIBLE : View.GONE);
        viewGroup.addView(clubViewGroup);
        return clubViewGroup;
    }

    /**
     * The cell is attached before its fields are filled; it is filled through the four-argument
     * card path, so there is no star or "new" marker.
     */
    public static ViewGroup createAndAddScratchCardView(Activity activity, CardService cardService, Card card, ViewGroup viewGroup) {
        ViewGroup cardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.cell_card_scratch, viewGroup, false);
        viewGroup.addView(cardViewGroup);

        initSBCardViews(activity, cardService, card, cardViewGroup);
        return cardViewGroup;
    }

    public static ViewGroup createAndAddPosView(Activity activity, ViewGroup viewGroup, PositionChangeCard positionChangeCard) {
        ViewGroup posViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pos_card, viewGroup, false);
        initPosView(activity, positionChangeCard, posViewGroup);
        viewGroup.addView(posViewGroup);
        return posViewGroup;
    }

    /**
     * Writes "from >> to" using the localised names of both positions, e.g. a change from CB to RB
     * reads as the two localised names joined by " >> ".
     */
    public static void initPosView(Activity activity, PositionChangeCard positionChangeCard, ViewGroup posViewGroup) {
        TextView name = posViewGroup.findViewById(R.id.name);
        ActivityUtils activityUtils = new ActivityUtils(activity);
        name.setText(activityUtils.getLocatedPosition(positionChangeCard.positionFrom) + " >> " + activityUtils.getLocatedPosition(positionChangeCard.positionTo));
    }

    /**
     * Big and SB kit variants differ only in the card background; both then run the shared kit
     * filling.
     */
    public static void initClubKitView(Activity activity, ClubKit clubKit, ViewGroup cardViewGroup,
                                       LeagueDao leagueDao, boolean showNewSign) {
        ImageView card_color = cardViewGroup.findViewById(R.id.card_color);
        card_color.setImageResource(clubKit.getBigCardResourceId());
        initClubKitViewInner(activity, clubKit, cardViewGroup, leagueDao, showNewSign);
    }

    public static void initSBClubKitView(Activity activity, ClubKit clubKit, ViewGroup cardViewGroup,
                                         LeagueDao leagueDao, boolean showNewSign) {
        ImageView card_color = cardViewGroup.findViewById(R.id.card_color);
        card_color.setImageResource(clubKit.getSBCardResourceId());
        initClubKitViewInner(activity, clubKit, cardViewGroup, leagueDao, showNewSign);
    }

    /**
     * A kit name resource id of 0 hides the kit name view; any other id is shown as its text. The
     * kit image fills the face slot, and the newSign view is optional here, unlike the pos and
     * club badge layouts.
     */
    private static void initClubKitViewInner(Activity activity, ClubKit clubKit, ViewGroup cardViewGroup,
                                             LeagueDao leagueDao, boolean showNewSign) {
        int kitNameResId = clubKit.getKitNameResId();

        TextView txtKitName = cardViewGroup.findViewById(R.id.kit_name);
        if (kitNameResId != 0) {
            txtKitName.setText(kitNameResId);
            txtKitName.setVisibility(View.VISIBLE);
        } else {
            txtKitName.setVisibility(View.GONE);
        }
        ActivityUtils activityUtils = new ActivityUtils(activity);
        ImageView imgNation = cardViewGroup.findViewById(R.id.nation);
        ImageView imgClub = cardViewGroup.findViewById(R.id.club);
        ImageView imgFace = cardViewGroup.findViewById(R.id.face);
        TextView txtName = cardViewGroup.findViewById(R.id.name);
        txtName.setSelected(true);

        imgNation.setImageDrawable(clubKit.getClubDrawable(activityUtils));
        imgClub.setImageDrawable(clubKit.getNationClubDrawable(activityUtils, leagueDao));
        imgFace.setImageDrawable(activityUtils.getPngClubKit(clubKit));
        txtName.setText(clubKit.getShortName(activity));

        View newSign = cardViewGroup.findViewById(R.id.newSign);
        if (newSign != null) {
            newSign.setVisibility(showNewSign ? View.VISIBLE : View.GONE);
        }

        ImageView style = cardViewGroup.findViewById(R.id.style);
        style.setImageResource(R.drawable.kit_style);
    }

    /**
     * Clears every text and image on an SB layout, then sets the card-type background again, so
     * only the empty card of that type remains. The layout must contain the chemistry view.
     */
    public static void showEmptyCard(CardType cardType, ViewGroup cardViewGroup) {
        TextView txtName = cardViewGroup.findViewById(R.id.name);
        TextView position = cardViewGroup.findViewById(R.id.position);
        TextView clubCode = cardViewGroup.findViewById(R.id.club_text);
        TextView chemistry = cardViewGroup.findViewById(R.id.chemistry);
        TextView rating = cardViewGroup.findViewById(R.id.rating);
        ImageView face = cardViewGroup.findViewById(R.id.face);
        ImageView face2 = cardViewGroup.findViewById(R.id.face2);
        ImageView country = cardViewGroup.findViewById(R.id.nation);
        ImageView card_color = cardViewGroup.findViewById(R.id.card_color);

        txtName.setText("");
        position.setText("");
        clubCode.setText("");
        rating.setText("");
        chemistry.setText("");

        face.setImageDrawable(null);
        face2.setImageDrawable(null);
        country.setImageDrawable(null);
        // The background is cleared before setSBCardImage so nothing from the previous card stays
        // if that call only sets part of the view.
        card_color.setImageDrawable(null);

        CardType.setSBCardImage(card_color, cardType);
    }

    /**
     * Reuses the full pack-opener card layout for a kit without the "new" marker and returns the
     * parent.
     */
    public static ViewGroup createAndAddClubKitView(Activity activity, ClubKit clubKit, ViewGroup viewGroup, LeagueDao leagueDao) {
        ViewGroup cardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pack_opener_card, viewGroup, false);
        initClubKitView(activity, clubKit, cardViewGroup, leagueDao, false);
        viewGroup.addView(cardViewGroup);
        return viewGroup;
    }

    public static ViewGroup createAndAddSBClubKitView(Activity activity, ClubKit clubKit, ViewGroup viewGroup,
                                                      LeagueDao leagueDao, boolean showNewSign) {
        ViewGroup cardViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card_clubkit, viewGroup, false);
        initSBClubKitView(activity, clubKit, cardViewGroup, leagueDao, showNewSign);
        viewGroup.addView(cardViewGroup);
        return viewGroup;
    }

    /**
     * The pack image is loaded from assets by the pack's file name; returns the parent it was
     * added to.
     */
    public static View createAndAddPackView(Activity activity, Pack pack, ViewGroup parentView) {
        ViewGroup packViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.pack_layout, parentView, false);

        ImageView imgPack = packViewGroup.findViewById(R.id.pack);
        ActivityUtils utils = new ActivityUtils(activity);
        imgPack.setImageDrawable(utils.getPackFromAsset(pack.fileName));

        parentView.addView(packViewGroup);

        return parentView;
    }

    /**
     * When showCoinsValue is false the amount is never formatted and its view is removed from
     * layout with GONE.
     */
    public static View createAndAddCoinsView(Activity activity, int coins, ViewGroup parentView, boolean showCoinsValue) {
        ViewGroup coinsViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.reward_coins_layout, parentView, false);

        TextView txtCoinsValue = coinsViewGroup.findViewById(R.id.coins_value);
        if (showCoinsValue) {
            txtCoinsValue.setText(ActivityUtils.formatCurrency(coins));
        } else {
            txtCoinsValue.setVisibility(View.GONE);
        }

        parentView.addView(coinsViewGroup);

        return parentView;
    }

    /**
     * Shows only the kit image, without any card frame, and returns the parent.
     */
    public static ViewGroup createAndAddClubKitWithoutCardView(Activity activity, ClubKit clubKit, ViewGroup parentView) {
        ViewGroup kitViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.simple_kit_layout, parentView, false);

        ImageView imgKitImage = kitViewGroup.findViewById(R.id.kit_image);

        ActivityUtils utils = new ActivityUtils(activity);
        imgKitImage.setImageDrawable(utils.getPngClubKit(clubKit));
        parentView.addView(kitViewGroup);

        return parentView;
    }

    /**
     * The amount is shown in brackets, e.g. 150 becomes "(150 XP)".
     */
    public static ViewGroup createAndAddXPView(Activity activity, int addedXpAmount, ViewGroup parentView) {
        ViewGroup xpViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.xp_layout, parentView, false);

        TextView txtXpValue = xpViewGroup.findViewById(R.id.xp_value);
        txtXpValue.setText("(" + addedXpAmount + " XP)");

        parentView.addView(xpViewGroup);
        return parentView;
    }

    /**
     * Loads the inventory card by id from the card service and opens it in the circle dialog with
     * check price, remove from market, put on sale and quick sell all enabled. The market
     * runnables go to the presenter's constructor and the dismiss runnable to its setter.
     */
    public static void showInventoryCardInView(MainActivity activity, Fragment fragment,
                                               int inventoryCardId, Runnable putOnMarketRunnable,
                                               Runnable removeFromMarketRunnable, Runnable dismissRunnable) {
        InventoryCard inventoryCard = activity.getAppManager().getCardService().getInventoryCard(inventoryCardId);
        CircleCardLayoutPresenter circleCardLayoutPresenter = new CircleCardLayoutPresenter(activity, inventoryCard,
                putOnMarketRunnable, removeFromMarketRunnable);

        circleCardLayoutPresenter.setCheckPriceEnable(true);
        circleCardLayoutPresenter.setRemoveFromMarketEnable(true);
        circleCardLayoutPresenter.setPutOnSaleEnable(true);
        circleCardLayoutPresenter.setQuickSellEnable(true);
        circleCardLayoutPresenter.setDismissRunnable(dismissRunnable);

        MyCircleDialogFragment.showDialog(circleCardLayoutPresenter, fragment);
    }

    /**
     * Same dialog with no-op runnables for putting on and removing from the market and for
     * dismissal.
     */
    public static void showInventoryCardInView(MainActivity activity, Fragment fragment,
                                               int inventoryCardId) {
        showInventoryCardInView(activity, fragment, inventoryCardId, () -> {}, () -> {}, () -> {});
    }

    /**
     * Throws ClassCastException when the Activity is not a MainActivity; both photo paths above
     * call this.
     */
    public static CardDao getCardDao(Activity activity) {
        return ((MainActivity) activity).getAppManager().getCardDao();
    }

}
