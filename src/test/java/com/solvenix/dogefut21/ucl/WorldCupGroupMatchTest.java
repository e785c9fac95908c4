/*
 * Plays the cup from a fresh start with GameServerRule. The test opens the third tab and the cup
 * menu, picks the first club and the group stage, and starts the next match. It plays the match by
 * tapping the first zone whenever it is enabled and advancing the main looper five seconds at a
 * time. Then it reads the player's name and score and continues to the groups screen. The local
 * findText locates that team's table row to check the score and the played counts.
 */
package com.solvenix.dogefut21.ucl;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.ucl.simulation.WCSimulationMatchPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The cup from the start: a new player chooses a club, plays its first group match against the
 * bot, chance by chance, and finds it, and the group's other match of the day, in the table.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldCupGroupMatchTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void groupMatchIsPlayedToTheTable() throws Exception {
        MainActivity main = AppStarter.startApp();
        // The sliding tabs' first child is the strip of tab views, and child 2 is the third tab.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(2).performClick();
        idle();
        main.findViewById(R.id.menu_ucl).performClick();
        idle();
        RecyclerView clubs = navigation(main).getCurrentFragment().getView().findViewById(R.id.list);
        clubs.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        navigation(main).getCurrentFragment().getView().findViewById(R.id.group_stage_panel).performClick();
        idle();

        navigation(main).getCurrentFragment().getView().findViewById(R.id.next_match_play).performClick();
        idle();
        assertEquals(WCSimulationMatchPresenter.class, navigation(main).getCurrentPresenter().getClass());
        View match = navigation(main).getCurrentFragment().getView();
        View shot = match.findViewById(R.id.zone_1);
        View continueButton = match.findViewById(R.id.wc_continue);
        // Each chance, a shot or a save, is played in the first zone until the match ends.
        for (int i = 0; i < 100 && !continueButton.isShown(); i++) {
            // The zone is enabled only while a chance waits for input, so disabled steps just
            // advance time.
            if (shot.isEnabled()) {
                shot.performClick();
            }
            // idleFor runs the posted and delayed work due in the next five seconds of looper
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(continueButton.isShown());
        String myTeam = ((TextView) match.findViewById(R.id.wc_my_name)).getText().toString();
        String score = ((TextView) match.findViewById(R.id.wc_score)).getText().toString();
        continueButton.performClick();
        idle();

        // Back at the groups: the club's row holds the match, and every team of its group has
        // played once, the other match of the day simulated.
        assertEquals(WCGroupsPresenter.class, navigation(main).getCurrentPresenter().getClass());
        // The name cell's parent is the row; the row's parent is the group table checked below.
        View row = (View) findText(navigation(main).getCurrentFragment().getView(), myTeam).getParent();
        assertEquals(score, ((TextView) row.findViewById(R.id.row_goals)).getText().toString());
        ViewGroup table = (ViewGroup) row.getParent();
        assertEquals(4, table.getChildCount());
        for (int i = 0; i < table.getChildCount(); i++) {
            // A group of four where every team has played once means the group's other match was
            // simulated too.
            assertEquals("1", ((TextView) table.getChildAt(i).findViewById(R.id.row_played)).getText().toString());
        }
    }

    /**
     * Searches depth-first for a TextView with id row_name whose text equals text, and returns the
     * first match in child order or null. Only table name cells match.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.row_name && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
