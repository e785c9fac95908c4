/*
 * Binds a SquadBuilder's state to a squad-formation view tree. It fills the card slots, draws the
 * position ovals and chemistry link lines, and shows the team chemistry, rating, star row and
 * progress bar. changeFormation stores the SquadBuilder that the other instance methods read, so
 * it has to run before showLinksAndPos, updateSquadViews, getPositionColor and the card-slot
 * helpers. Slots are found through two static id tables: posViews lists the 11 pitch positions,
 * and cardViews lists 23 card slots whose first 11 match posViews and whose remaining 12 are the
 * bench. drawLinks hands view pairs to a DrawView, which paints the lines; updateSquadViews
 * refreshes the readouts, links and per-card chemistry after the squad changes.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.FormationInfo;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBPosition;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SquadBuilderHelper {

    /**
     * Used by createSBManagerCardView to look up the manager's club.
     */
    private AppManager appManager;

    /**
     * Stays null until changeFormation assigns it; every method that reads it depends on that
     * call.
     */
    private SquadBuilder squadBuilder;
    private LayoutInflater inflater;
    private Activity activity;
    private ViewGroup container;
    private CardService cardService;
    /**
     * When true, updateCardsChemistry blanks the chemistry text of the bench slots (indices 11 to
     * 22).
     */
    private boolean useBench;

    /**
     * Entry i is the holder for position number i + 1, since formation position numbers start at 1
     * while this array starts at 0.
     */
    private static final int[] posViews = {
            R.id.pos_1, R.id.pos_2, R.id.pos_3, R.id.pos_4, R.id.pos_5,
            R.id.pos_6, R.id.pos_7, R.id.pos_8, R.id.pos_9, R.id.pos_10, R.id.pos_11
    };

    /**
     * Indices 0 to 10 are the starters, in the same order as posViews; 11 to 22 are bench slots,
     * which get no chemistry value.
     */
    private static final int[] cardViews = {
            R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5,
            R.id.card_6, R.id.card_7, R.id.card_8, R.id.card_9, R.id.card_10, R.id.card_11,
            R.id.card_12, R.id.card_13, R.id.card_14, R.id.card_15, R.id.card_16,
            R.id.card_17, R.id.card_18, R.id.card_19, R.id.card_20, R.id.card_21,
            R.id.card_22, R.id.card_23
    };

    /**
     * Passed to CardUtils.createSBCardForSquadView each time a card view is built.
     */
    private SquadShieldType shieldType;
    /**
     * Receives the link lines from drawLinks and paints them over the formation.
     */
    private DrawView drawView;

    /**
     * These readouts are looked up once in the constructor. updateChemistryAndStars skips all
     * drawing if the chemistry or overall view is missing, and updateStar ignores a missing star
     * view.
     */
    private final TextView chemRatingView;
    private final TextView overallRatingView;
    private final View star1View;
    private final View star2View;
    private final View star3View;
    private final View star4View;
    private final View star5View;
    private final ProgressBar progressView;

    /**
     * Resolves the readout and link views once from squadFormationView. The squad itself is not
     * set here; changeFormation supplies it.
     */
    public SquadBuilderHelper(Activity activity, ViewGroup squadFormationView, AppManager appManager, boolean useBench, SquadShieldType shieldType) {
        this.appManager = appManager;
        this.shieldType = shieldType;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
        this.container = squadFormationView;
        this.cardService = appManager.getCardService();
        this.useBench = useBench;

        this.drawView = squadFormationView.findViewById(R.id.links_view);
        this.chemRatingView = squadFormationView.findViewById(R.id.chem_rating);
        this.overallRatingView = squadFormationView.findViewById(R.id.overall_rating);
        this.star1View = squadFormationView.findViewById(R.id.star1);
        this.star2View = squadFormationView.findViewById(R.id.star2);
        this.star3View = squadFormationView.findViewById(R.id.star3);
        this.star4View = squadFormationView.findViewById(R.id.star4);
        this.star5View = squadFormationView.findViewById(R.id.star5);
        this.progressView = squadFormationView.findViewById(R.id.progress_bar);
    }

    /**
     * Maps the SquadBuilder's colour index for a 0-based position to a text colour. Index 0 gives
     * one colour, 1 and 2 share a second, and any other value gets the third.
     */
    public int getPositionColor(int pos) {
        int colorIndex = squadBuilder.getPosColorIndex(pos);
        return colorIndex == 0 ? Color.parseColor("#9d153f") : colorIndex == 1 ? Color.parseColor("#ada95b") :
                colorIndex == 2 ? Color.parseColor("#ada95b") : Color.parseColor("#5b9b5f");
    }


    /**
     * Builds a new map on every call. LinkedHashMap keeps insertion order, so iteration returns
     * formations in the listed order. Each key is a display name, where a suffix such as "(2)"
     * marks a variant with its own layout and image.
     */
    public static LinkedHashMap<String, FormationInfo> getFormationMap() {
        LinkedHashMap<String, FormationInfo> map = new LinkedHashMap<>();
        map.put("3-1-4-2", new FormationInfo(R.layout.sb_layout_3142, R.drawable.formation_3_1_4_2));
        map.put("3-4-1-2", new FormationInfo(R.layout.sb_layout_3412, R.drawable.formation_3_4_1_2));
        map.put("3-4-2-1", new FormationInfo(R.layout.sb_layout_3421, R.drawable.formation_3_4_2_1));
        map.put("3-4-3", new FormationInfo(R.layout.sb_layout_343, R.drawable.formation_3_4_3));
        map.put("3-5-2", new FormationInfo(R.layout.sb_layout_352, R.drawable.formation_3_5_2));
        map.put("4-1-2-1-2", new FormationInfo(R.layout.sb_layout_41212, R.drawable.formation_4_1_2_1_2));
        map.put("4-1-2-1-2 (2)", new FormationInfo(R.layout.sb_layout_41212_2, R.drawable.formation_4_1_2_1_2_2));
        map.put("4-1-3-2", new FormationInfo(R.layout.sb_layout_4132, R.drawable.formation_4_1_3_2));
        map.put("4-1-4-1", new FormationInfo(R.layout.sb_layout_4141, R.drawable.formation_4_1_4_1));
        map.put("4-2-2-2", new FormationInfo(R.layout.sb_layout_4222, R.drawable.formation_4_2_2_2));
        map.put("4-2-3-1", new FormationInfo(R.layout.sb_layout_4231, R.drawable.formation_4_2_3_1));
        map.put("4-2-3-1 (2)", new FormationInfo(R.layout.sb_layout_4231_2, R.drawable.formation_4_2_3_1_2));
        map.put("4-2-4", new FormationInfo(R.layout.sb_layout_424, R.drawable.formation_4_2_4));
        map.put("4-3-1-2", new FormationInfo(R.layout.sb_layout_4312, R.drawable.formation_4_3_1_2));
        map.put("4-3-2-1", new FormationInfo(R.layout.sb_layout_4321, R.drawable.formation_4_3_2_1));
        map.put("4-3-3", new FormationInfo(R.layout.sb_layout_433, R.drawable.formation_4_3_3));
        map.put("4-3-3 (2)", new FormationInfo(R.layout.sb_layout_433_2, R.drawable.formation_4_3_3_2));
        map.put("4-3-3 (3)", new FormationInfo(R.layout.sb_layout_433_3, R.drawable.formation_4_3_3_3));
        map.put("4-3-3 (4)", new FormationInfo(R.layout.sb_layout_433_4, R.drawable.formation_4_3_3_4));
        map.put("4-3-3 (5)", new FormationInfo(R.layout.sb_layout_433_5, R.drawable.formation_4_3_3_5));
        map.put("4-4-1-1", new FormationInfo(R.layout.sb_layout_4411, R.drawable.formation_4_4_1_1));
        map.put("4-4-1-1 (2)", new FormationInfo(R.layout.sb_layout_4411_2, R.drawable.formation_4_4_1_1_2));
        map.put("4-4-2", new FormationInfo(R.layout.sb_layout_442, R.drawable.formation_4_4_2));
        map.put("4-4-2 (2)", new FormationInfo(R.layout.sb_layout_442_2, R.drawable.formation_4_4_2_2));
        map.put("4-5-1", new FormationInfo(R.layout.sb_layout_451, R.drawable.formation_4_5_1));
        map.put("4-5-1 (2)", new FormationInfo(R.layout.sb_layout_451_2, R.drawable.formation_4_5_1_2));
        map.put("5-2-1-2", new FormationInfo(R.layout.sb_layout_5212, R.drawable.formation_5_2_1_2));
        map.put("5-2-2-1", new FormationInfo(R.layout.sb_layout_5221, R.drawable.formation_5_2_2_1));
        map.put("5-3-2", new FormationInfo(R.layout.sb_layout_532, R.drawable.formation_5_3_2));
        map.put("5-4-1", new FormationInfo(R.layout.sb_layout_541, R.drawable.formation_5_4_1));
        return map;
    }

    public void drawLinks(View rootView) {
        // Each link is stored on both positions; keep it once, from the lower position number.
        List<CardLink> links = new ArrayList<>();
        for (SBPosition position : squadBuilder.getFormation().positions) {
            for (int posNum : position.links) {
                if (position.positionNum < posNum) {
                    links.add(new CardLink(position.positionNum, posNum));
                }
            }
        }

        // Converts each stored link into a pair of views plus a colour taken from the link's
        // chemistry.
        List<ViewLine> lines = new ArrayList<>();
        for (CardLink link : links) {
            // Position numbers are 1-based, and both posViews and getLinkChemistry use 0-based
            // indices. For example, link 3–7 looks up indices 2 and 6.
            int pos1index = link.fromPos - 1;
            int pos2index = link.toPos - 1;
            View view1 = rootView.findViewById(posViews[pos1index]);
            View view2 = rootView.findViewById(posViews[pos2index]);

            int linkChemistry = squadBuilder.getLinkChemistry(pos1index, pos2index);

            ViewLine viewLine = new ViewLine();

            // Chemistry 0 and 1 each get their own colour. Every other value, including 2,
            // anything higher and anything negative, falls through to the same final colour.
            if (linkChemistry == 0) {
                viewLine.color = Color.parseColor("#ae1920");
            } else {
                if (linkChemistry == 1) {
                    viewLine.color = Color.parseColor("#d4cb3a");
                } else {
                    if (linkChemistry == 2) {
                        viewLine.color = Color.parseColor("#30b530");
                    } else {
                        viewLine.color = Color.parseColor("#30b530");
                    }
                }
            }
            viewLine.view1 = view1;
            viewLine.view2 = view2;
            lines.add(viewLine);
        }

        // Replaces any previously set lines; invalidate makes DrawView repaint with the new set.
        drawView.setViewLines(lines);
        drawView.invalidate();
    }

    /**
     * Inflates the shared card layout without attaching it to container, so the caller must add
     * it. A null manager yields only the empty-card background.
     */
    public ViewGroup createSBManagerCardView(ManagersDao.SBManager manager, LayoutInflater inflater, ViewGroup container) {
        ViewGroup cardHolder = (ViewGroup) inflater.inflate(R.layout.sb_card, container, false);
        TextView ratingView = cardHolder.findViewById(R.id.rating);
        TextView nameHomeView = cardHolder.findViewById(R.id.name);
        TextView homeWeakfootView = cardHolder.findViewById(R.id.position);
        ImageView nationView = cardHolder.findViewById(R.id.nation);
        ImageView faceView = cardHolder.findViewById(R.id.face);
        ImageView color = cardHolder.findViewById(R.id.card_color);
        TextView clubTextView = cardHolder.findViewById(R.id.club_text);

        if (manager != null) {
            nameHomeView.setText(manager.name);
            // A manager card is always styled as RARE_GOLD. It shows "M" in the rating slot and
            // leaves the position slot blank.
            CardType type = CardType.RARE_GOLD;
            int color1 = CardUtils.getColorForCardOverallAndPostion(type);
            int colorForManager = CardUtils.getColorForSBPosition(type);


            ratingView.setText("M");
            ratingView.setTextColor(color1);
            homeWeakfootView.setText("");
            homeWeakfootView.setTextColor(colorForManager);
            Club clubById = appManager.getClubDao().findById(manager.clubId);
            // The club code is set only when the club id resolves; otherwise the text keeps its
            // layout default, although its colour is still applied.
            if (clubById != null) {
                clubTextView.setText(clubById.code);
            }
            clubTextView.setTextColor(color1);
            int colorForCardName = CardUtils.getColorForCardName(type);
            // A helper is created per call to load the manager face and the nation flag drawables.
            ActivityUtils activityUtils = new ActivityUtils(this.activity);

            faceView.setImageDrawable(activityUtils.getManagerPng(manager.id));
            nationView.setImageDrawable(activityUtils.getPngFlagNationId(manager.nationId));
            nameHomeView.setTextColor(colorForCardName);
            CardType.setSBCardImage(color, type);
        } else {
            color.setBackgroundResource(R.drawable.empty_card_draft);
        }

        return cardHolder;
    }

    /**
     * A null starView is skipped, so layouts without a star row still go through
     * drawChemistryAndOverall without trouble.
     */
    public static void updateStar(View starView, int starNumber, int rating) {
        int resIdForStar = getResIdForStar(starNumber, rating);

        if (starView != null) {
            starView.setBackgroundResource(resIdForStar);
        }
    }

    public static void updateStarImageView(ImageView starView, int starNumber, int rating) {
        int resIdForStar = getResIdForStar(starNumber, rating);

        if (starView != null) {
            starView.setImageResource(resIdForStar);
        }
    }

    /**
     * Star 1 is always on. Each higher star has a half band and then turns fully on: star 2 is
     * half at 60–61 and on from 62; star 3 is half at 64–65 and on from 66; star 4 is half at
     * 70–73 and on from 74; star 5 is half at 77–80 and on from 81. Below each band the star is
     * off, and star numbers outside 1–5 are always off. For example, rating 72 gives on, on, on,
     * half, off.
     */
    public static int getResIdForStar(int star, int rating) {
        int resIdForStar = R.drawable.star_off;

        if (star == 1) {
            resIdForStar = R.drawable.star_on;
        } else {
            if (star == 2) {
                if (rating >= 60) {
                    if (rating <= 61) {
                        resIdForStar = R.drawable.star_half;
                    } else {
                        resIdForStar = R.drawable.star_on;
                    }
                }
            } else {
                if (star == 3) {
                    if (rating >= 64) {
                        if (rating <= 65) {
                            resIdForStar = R.drawable.star_half;
                        } else {
                            resIdForStar = R.drawable.star_on;
                        }
                    }
                } else {
                    if (star == 4) {
                        if (rating >= 70) {
                            if (rating <= 73) {
                                resIdForStar = R.drawable.star_half;
                            } else {
                                resIdForStar = R.drawable.star_on;
                            }
                        }
                    } else {
                        if (star == 5) {
                            if (rating >= 77) {
                                if (rating <= 80) {
                                    resIdForStar = R.drawable.star_half;
                                } else {
                                    resIdForStar = R.drawable.star_on;
                                }
                            }
                        }
                    }
                }
            }
        }
        return resIdForStar;
    }

    /**
     * Refreshes the team readouts first, then redraws the links, then updates the per-card
     * chemistry and position colours. All three read the current squadBuilder.
     */
    public void updateSquadViews(View rootView) {
        updateChemistryAndStars();

        drawLinks(rootView);

        updateCardsChemistry();
    }


    private void updateCardsChemistry() {
        for (int i = 0; i < 11; i++) {
            View cardView = container.findViewById(cardViews[i]);
            TextView chemistryView = cardView.findViewById(R.id.chemistry);
            // A starter slot without a card keeps whatever chemistry text it already shows.
            if (chemistryView != null && squadBuilder.hasCardAtIndex(i)) {
                chemistryView.setText(String.valueOf(squadBuilder.getPlayerChemistry(i)));
            }
        }

        if (useBench) {
            for (int i = 11; i < 23; i++) {
                View cardView = container.findViewById(cardViews[i]);
                TextView chemistryView = cardView.findViewById(R.id.chemistry);
                if (chemistryView != null) {
                    chemistryView.setText("");
                }
            }
        }

        // Position labels are recoloured because link and chemistry changes can alter each
        // position's colour index.
        for (int i = 0; i < 11; i++) {
            View posView = container.findViewById(posViews[i]);
            ViewGroup posViewHolder = (ViewGroup) posView;

            // Relies on initPosView having added the label as the holder's first child. A holder
            // with no children gives null and is skipped.
            TextView posTextView = (TextView) posViewHolder.getChildAt(0);
            if (posTextView != null) {
                posTextView.setTextColor(getPositionColor(i));
            }
        }
    }

    /**
     * Creates the position label programmatically and adds it to the oval holder. The label fills
     * the holder's width and takes 60% of its height, centred vertically through top and bottom
     * constraints to the holder.
     */
    private void initPosView(int posIndex, ViewGroup rootView) {
        AppCompatTextView appCompatTextView = new AppCompatTextView(this.activity);
        // DrawView ends each link at the holder's child with this id.
        appCompatTextView.setId(R.id.pos);
        Typeface typeface = ResourcesCompat.getFont(this.activity, R.font.din_bold);
        appCompatTextView.setTypeface(typeface);
        appCompatTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Uniform auto-sizing from 1 to 100 px in 1 px steps lets long localised position names
        // shrink to fit the oval.
        appCompatTextView.setAutoSizeTextTypeUniformWithConfiguration(1, 100, 1, TypedValue.COMPLEX_UNIT_PX);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        params.matchConstraintPercentHeight = 0.6f;
        params.topToTop = rootView.getId();
        params.bottomToBottom = rootView.getId();
        appCompatTextView.setLayoutParams(params);
        appCompatTextView.setGravity(Gravity.CENTER);

        appCompatTextView.setTextColor(getPositionColor(posIndex));
        // The label text is the localised form of the formation's position name at the same
        // 0-based index.
        String position = squadBuilder.getFormation().positionsNames.get(posIndex);
        ActivityUtils activityUtils = new ActivityUtils(this.activity);
        appCompatTextView.setText(activityUtils.getLocatedPosition(position));

        rootView.setBackgroundResource(R.drawable.position_oval);
        rootView.addView(appCompatTextView);
    }

    /**
     * Start time of the last changeFormation call, used only for the timing log.
     */
    long millis;

    private void drawChemistryAndOverall(int teamChemistry, int teamRating, int benchPenalty) {
        chemRatingView.setText(String.valueOf(teamChemistry));

        String ratingText = String.valueOf(teamRating);

        // The penalty is appended as text and shown in red; the rating number itself is not
        // reduced here. For example, rating 84 with penalty 2 displays "84(-2 bench)".
        if (benchPenalty > 0) {
            ratingText = ratingText + "(-" + benchPenalty + " bench)";
            overallRatingView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.red_ea, null));

        } else {
            overallRatingView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));
        }
        overallRatingView.setText(ratingText);
        // The stars follow teamRating before any bench penalty is applied.
        updateStar(star1View, 1, teamRating);
        updateStar(star2View, 2, teamRating);
        updateStar(star3View, 3, teamRating);
        updateStar(star4View, 4, teamRating);
        updateStar(star5View, 5, teamRating);


        // The progress bar's range comes from its layout, not from this code.
        progressView.setProgress(teamChemistry);

    }

    private void updateChemistryAndStars() {
        if (chemRatingView != null && overallRatingView != null) {
            int teamRating = squadBuilder.getTeamRating();
            int teamChemistry = squadBuilder.getTeamChemistry();

            drawChemistryAndOverall(teamChemistry, teamRating, squadBuilder.getBenchPenalty());
        }
    }

    /**
     * For each of the 23 slots that exists in this layout, the method wires a click callback,
     * builds the card view, applies the optional status overlay and replaces the slot's contents.
     * When statusesData is given, it needs an entry for every slot index that the loop reaches.
     */
    public void changeFormation(View rootView, SquadBuilder squadBuilder, final CardOnClickListener cardOnClickListener, List<Integer> statusesData) {

        this.squadBuilder = squadBuilder;
        millis = System.currentTimeMillis();
        Log.i("smok", "Change formation start: ");

        updateChemistryAndStars();

        for (int i = 0; i < cardViews.length; i++) {

            ViewGroup cardContainer = rootView.findViewById(cardViews[i]);
            if (cardContainer != null) {

                // Copied into a final local so the anonymous listener captures this slot's index
                // rather than the loop variable.
                final int cardIndex = i;
                cardContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardOnClickListener.cardClicked(cardIndex);
                    }
                });

                SBCard card = squadBuilder.getCardAt(i);

                // Bench slots pass null chemistry, which lets CardUtils build the card without a
                // chemistry value.
                Integer chem = null;
                if (i < 11) {
                    chem = squadBuilder.getPlayerChemistry(i);
                }

                ViewGroup cardView = CardUtils.createSBCardForSquadView(activity, card, chem, cardContainer, shieldType);

                if (statusesData != null) {
                    int status = statusesData.get(i);
                    View maskView = cardView.findViewById(R.id.mask);
                    View iconView = cardView.findViewById(R.id.icon);
                    // Cleared first so a slot whose status changed does not keep the description
                    // from a previous status.
                    cardContainer.setContentDescription(null);
                    // Status 2 and status 3 set a mask image. Statuses 4, 5, 7 and 6 show an icon,
                    // and only 4 and 6 also set an accessibility description. Any other value adds
                    // no overlay.
                    if (status == 2) {
                        maskView.setBackgroundResource(R.drawable.cancel);
                    } else if (status == 3) {
                        maskView.setBackgroundResource(R.drawable.green_cross);
                    } else if (status == 4) {
                        iconView.setBackgroundResource(R.drawable.red_card);
                        iconView.setVisibility(View.VISIBLE);
                        if (card != null) {
                            cardContainer.setContentDescription(card.getPlayerName() + "  " + activity.getString(R.string.red_card));
                        }
                    } else if (status == 5) {
                        iconView.setBackgroundResource(R.drawable.yellow_card);
                        iconView.setVisibility(View.VISIBLE);
                    } else if (status == 7) {
                        iconView.setBackgroundResource(R.drawable.yellow2);
                        iconView.setVisibility(View.VISIBLE);
                    } else if (status == 6) {
                        iconView.setBackgroundResource(R.drawable.injury);
                        iconView.setVisibility(View.VISIBLE);
                        if (card != null) {
                            cardContainer.setContentDescription(card.getPlayerName() + "  " + activity.getString(R.string.injury));
                        }
                    }
                }

                // The old card view is removed first so each slot holds exactly one card after a
                // formation change.
                cardContainer.removeAllViews();
                cardContainer.addView(cardView);
            }
        }

        Log.i("smok", "drawing ending: " + (System.currentTimeMillis() - millis));

    }

    /**
     * Only the first 11 indices have a position holder. Holders missing from this layout are
     * skipped, and the links are drawn once all labels are in place.
     */
    public void showLinksAndPos(View rootView) {
        for (int i = 0; i < cardViews.length; i++) {
            if (i < posViews.length) {
                ViewGroup posViewHolder = rootView.findViewById(posViews[i]);
                if (posViewHolder != null) {
                    initPosView(i, posViewHolder);
                }
            }
        }

        drawLinks(rootView);
    }

    /**
     * Builds the view for whatever card the squad holds at cardIndex and appends it without
     * clearing the container. Chemistry is requested even for bench indices.
     */
    public void createEmptyCard(int cardIndex, View rootView) {
        ViewGroup cardContainer = getPlaceViewAtIndex(cardIndex, rootView);
        SBCard card = squadBuilder.getCardAt(cardIndex);
        int chemistry = squadBuilder.getPlayerChemistry(cardIndex);
        ViewGroup actualCard = CardUtils.createSBCardForSquadView(activity, card, chemistry, cardContainer, shieldType);
        cardContainer.addView(actualCard);
    }

    /**
     * Shows the given card rather than the squad's card at this slot, clearing the slot first.
     * Chemistry is taken from the squad for starters only. Returns the slot container, not the
     * card view.
     */
    public ViewGroup addAndCreateCard(int cardIndex, View rootView, SBCard card) {
        ViewGroup cardContainer = getPlaceViewAtIndex(cardIndex, rootView);
        Integer chemistry = null;
        if (cardIndex < 11) {
            chemistry = squadBuilder.getPlayerChemistry(cardIndex);
        }

        cardContainer.removeAllViews();

        ViewGroup actualCard = CardUtils.createSBCardForSquadView(activity, card, chemistry, cardContainer, shieldType);
        cardContainer.addView(actualCard);

        return cardContainer;
    }

    /**
     * The card view is the container's first child, because each builder method above adds exactly
     * one card view.
     */
    public ViewGroup getCardViewAtIndex(int index, View rootView) {
        ViewGroup cardContainer = getPlaceViewAtIndex(index, rootView);
        return (ViewGroup) cardContainer.getChildAt(0);
    }

    /**
     * cardIndex must lie in 0–22, because it indexes cardViews directly.
     */
    public ViewGroup getPlaceViewAtIndex(int cardIndex, View rootView) {
        return rootView.findViewById(cardViews[cardIndex]);
    }

    /**
     * Receives the 0-based slot index, from 0 to 22, from the click listeners set in
     * changeFormation.
     */
    public interface CardOnClickListener {
        void cardClicked(int cardIndex);
    }

}
