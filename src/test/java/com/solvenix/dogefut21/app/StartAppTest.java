/*
 * Boots the app through AppStarter while GameServerRule runs a local server, checks that the coin
 * counter shows text, and prints every nonempty visible text on the main screen.
 */
package com.solvenix.dogefut21.app;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher, SplashActivity, into MainActivity's main menu, and prints what
 * the main screen shows. This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void splashLeadsIntoTheMainMenu() throws Exception {
        MainActivity main = AppStarter.startApp();

        TextView coins = main.findViewById(R.id.suchCoinsCount);
        assertTrue(coins.getText().length() > 0);
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen: " + String.join(" | ", texts));
        // More than one text must be found, so a screen that shows just the coin count fails.
        assertTrue(texts.size() > 1);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, even those marked
        // VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
