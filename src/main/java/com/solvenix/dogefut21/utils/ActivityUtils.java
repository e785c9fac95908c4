/*
 * Wraps an Activity to load PNG images from asset folders by id, look up strings by resource name,
 * convert between dp and pixels, and query the screen and the network. Static helpers format
 * numbers, size views, show the keyboard and dialogs, and release drawables without needing an
 * instance. Every asset load goes through getPngBitmapFromAssetOrNull, which turns a missing file
 * into null; the ...FromAsset variants throw instead. Player faces fall back from the card's own
 * face to the player's face to the placeholder.
 */
package com.solvenix.dogefut21.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.ClubKit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Images from the assets, string lookups by name, number formats and small view helpers.
 * Asset images are PNGs named after an id, e.g. flags/45.png for nation 45: players (face by card
 * or player id), playersinform (in-action photo by card id), flags, flagsbig, badges, leagues,
 * kits (club id or custom kit number, then kit number: 243_0.png), packs, prizes and managers.
 */
public class ActivityUtils {
    private static final String PNG = ".png";
    /**
     * players/0.png, the face of a card whose player has none of his own.
     */
    private static final int PLACEHOLDER_FACE_ID = 0;
    /**
     * A standard grid gets one column per this many dp of screen width, and at least
     * MIN_COLUMNS.
     */
    private static final int COLUMN_WIDTH_DP = 120;
    private static final int MIN_COLUMNS = 3;

    /**
     * The activity supplies the assets, resources, package name and system services.
     */
    private final Activity activity;

    public ActivityUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null when the asset does not exist.
     */
    public Drawable getPngImageFromAsset(String folder, String name) {
        Bitmap bitmap = getPngBitmapFromAssetOrNull(folder, name);
        // Wrapping the bitmap with the activity's resources gives the drawable the screen density.
        return bitmap == null ? null : new BitmapDrawable(activity.getResources(), bitmap);
    }

    public Bitmap getPngBitmapFromAssetOrNull(String folder, String name) {
        try {
            // The asset path is built as folder/name.png, for example flags/45.png.
            InputStream inputStream = activity.getAssets().open(folder + "/" + name + PNG);
            try {
                // decodeStream also returns null for data it cannot decode, so null means missing
                // or unreadable.
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                // The stream is closed even when decoding throws.
                inputStream.close();
            }
        } catch (IOException e) {
            // A missing asset raises FileNotFoundException, which is an IOException and so ends
            // here as null.
            return null;
        }
    }

    /**
     * Throws when the asset does not exist.
     */
    public Bitmap getPngBitmapFromAsset(String folder, String name) {
        Bitmap bitmap = getPngBitmapFromAssetOrNull(folder, name);
        if (bitmap == null) {
            throw new RuntimeException("No asset: " + folder + "/" + name + PNG);
        }
        return bitmap;
    }

    /**
     * A card of a special type may have its own face; otherwise, and for the regular types, the
     * player's face is used. A player without a face of his own gets the placeholder face
     * players/0.png.
     */
    public Drawable getPngPlayerImageFromAsset(int cardId, int playerId, CardType cardType) {
        Bitmap bitmap = getPlayerBitmapOrNull(cardId, playerId, cardType);
        return bitmap == null ? null : new BitmapDrawable(activity.getResources(), bitmap);
    }

    /**
     * Same faces as getPngPlayerImageFromAsset; throws only when the placeholder face is missing
     * too.
     */
    public Bitmap getPlayerBitmapFromAsset(int cardId, int playerId, CardType cardType) {
        Bitmap bitmap = getPlayerBitmapOrNull(cardId, playerId, cardType);
        if (bitmap == null) {
            throw new RuntimeException("No face for card " + cardId + " of player " + playerId);
        }
        return bitmap;
    }

    private Bitmap getPlayerBitmapOrNull(int cardId, int playerId, CardType cardType) {
        Bitmap bitmap = null;
        // For a special card 1234 of player 56, the lookup tries players/1234.png, then
        // players/56.png, then players/0.png; a regular card skips the first step.
        if (!cardType.isRegular()) {
            bitmap = getPngBitmapFromAssetOrNull("players", String.valueOf(cardId));
        }
        if (bitmap == null) {
            bitmap = getPngBitmapFromAssetOrNull("players", String.valueOf(playerId));
        }
        if (bitmap == null) {
            bitmap = getPngBitmapFromAssetOrNull("players", String.valueOf(PLACEHOLDER_FACE_ID));
        }
        return bitmap;
    }

    /**
     * The in-action photo of the card, or null when it has none.
     */
    public Drawable getPngPlayerInFormImageFromAsset(int cardId, int playerId, CardType cardType) {
        // The in-action photo is looked up by card id alone.
        return getPngImageFromAsset("playersinform", String.valueOf(cardId));
    }

    public Drawable getPngFlagNationId(int nationId) {
        return getPngImageFromAsset("flags", String.valueOf(nationId));
    }

    public Drawable getPngBadge(int clubId) {
        return getPngImageFromAsset("badges", String.valueOf(clubId));
    }

    public Bitmap getPngBadgeBitmapFromAsset(int clubId) {
        return getPngBitmapFromAssetOrNull("badges", String.valueOf(clubId));
    }

    /**
     * The chosen flag holds a club id negated (-12 is club 12) or a nation id.
     */
    public Drawable getPngBadgeOrFlag(int flagId) {
        return flagId < 0 ? getPngBadge(-flagId) : getPngFlagNationId(flagId);
    }

    public Drawable getGenericPngBadge() {
        // This image comes from the drawable resources, not from the assets.
        return getDrawable(R.drawable.generic_badge);
    }

    public Drawable getPngLeague(int leagueId) {
        return getPngImageFromAsset("leagues", String.valueOf(leagueId));
    }

    public Drawable getPngClubKit(ClubKit clubKit) {
        return getPngImageFromAsset("kits", clubKit.getImageAssetId() + "_" + clubKit.getKitNum());
    }

    public Drawable getPngPrize(String name) {
        return getPngImageFromAsset("prizes", name);
    }

    public Drawable getManagerPng(int managerId) {
        return getPngImageFromAsset("managers", String.valueOf(managerId));
    }

    public Drawable getPackFromAsset(String fileName) {
        return getPngImageFromAsset("packs", fileName);
    }

    public Bitmap getPackBitmapFromAsset(String fileName) {
        return getPngBitmapFromAsset("packs", fileName);
    }

    public Drawable getDrawable(int resId) {
        return AppCompatResources.getDrawable(activity, resId);
    }

    /**
     * 0 when there is no string of that name.
     */
    public int getStringResourceId(String name) {
        return activity.getResources().getIdentifier(name, "string", activity.getPackageName());
    }

    /**
     * Throws Resources.NotFoundException when there is no string of that name.
     */
    public String getStringResourceByName(String name) {
        return activity.getString(getStringResourceId(name));
    }

    /**
     * Null when there is no string of that name.
     */
    public String getStringResourceByNameOrEmpty(String name) {
        int id = getStringResourceId(name);
        // Checking for id 0 avoids the NotFoundException that getString would throw.
        return id == 0 ? null : activity.getString(id);
    }

    /**
     * The position's name in the app's language, from the string position_ plus the code in lower
     * case; a code without such a string is shown as it is.
     */
    public String getLocatedPosition(String position) {
        // Lower-casing with Locale.US keeps the key the same on every device language, so "ST"
        // always looks up position_st.
        String located = getStringResourceByNameOrEmpty("position_" + position.toLowerCase(Locale.US));
        return located == null ? position : located;
    }

    public float convertPxToDp(Context context, float px) {
        // For example, 300 px at density 3 gives 100 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public int dpToPixel(int dp) {
        // The result is rounded, so 10 dp at density 1.5 gives 15 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    public int getStdNumColumns() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // The width in dp is truncated. A 411 dp screen gives 3 columns and an 800 dp screen gives
        // 6, while a 320 dp screen would give 2 and is raised to 3.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return Math.max(MIN_COLUMNS, widthDp / COLUMN_WIDTH_DP);
    }

    public static void setStdNumColumns(Activity activity, GridView gridView) {
        gridView.setNumColumns(new ActivityUtils(activity).getStdNumColumns());
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void hideSoftKeyboard() {
        hideSoftInput(activity);
    }

    /**
     * Does nothing when no view has the focus.
     */
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Activity activity, View view) {
        // Focus is requested first so that the input method targets this view.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Grouped by thousands: 1234567 gives "1,234,567".
     */
    public static String formatPrice(long value) {
        // Locale.US always groups with commas, whatever the device language; -1500 gives "-1,500".
        return String.format(Locale.US, "%,d", value);
    }

    /**
     * An amount of coins: 1500 gives "1,500 coins".
     */
    public static String formatCurrency(long coins) {
        return formatPrice(coins) + " coins";
    }

    /**
     * An amount of market points: 1500 gives "1,500 pts".
     */
    public static String formatPoints(long points) {
        return formatPrice(points) + " pts";
    }

    public static int getColor(Resources resources, int colorResId) {
        // The colour is resolved without a theme.
        return ResourcesCompat.getColor(resources, colorResId, null);
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void setBackgroundForViews(View container, int drawableResId, int... viewIds) {
        for (int viewId : viewIds) {
            // Every id must exist inside container; an id it lacks gives a null view here.
            container.findViewById(viewId).setBackgroundResource(drawableResId);
        }
    }

    /**
     * Makes each view a square with a side of percent of height.
     */
    public static void setWidthAndHeight(int height, float percent, View... views) {
        // The side is truncated, so a height of 250 at 0.3 gives 75.
        int side = (int) (height * percent);
        for (View view : views) {
            // The view must already have layout params, because they are changed in place and set
            // again.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = side;
            layoutParams.height = side;
            view.setLayoutParams(layoutParams);
        }
    }

    public static void showSimpleDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Releases the drawables of the view and all views below it and empties its view groups, so
     * the view can no longer be shown.
     */
    public static void unbindDrawables(View view) {
        unbindDrawables(view, true);
    }

    /**
     * As unbindDrawables, but the view groups keep their children.
     */
    public static void unbindDrawablesOnStop(View view) {
        unbindDrawables(view, false);
    }

    private static void unbindDrawables(View view, boolean removeViews) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // Removing the callback stops the drawable from holding a reference to its view.
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are released before their parent group is emptied.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                unbindDrawables(viewGroup.getChildAt(i), removeViews);
            }
            // Adapter views are not emptied, because AdapterView does not support removeAllViews.
            if (removeViews && !(view instanceof AdapterView)) {
                viewGroup.removeAllViews();
            }
        }
    }

    /**
     * Decodes the image at the largest power-of-two reduction that still covers reqWidth by
     * reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int inSampleSize = 1;
        // For a 2000x1500 image requested at 400x300, the loop reaches 2, then 4 (500x375), and
        // stops before 8 (250 is below 400), so the decode is 4 times smaller.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        // Filtering smooths the scaled image, and the aspect ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
