/*
 * Plain data holder with public fields and no behaviour, handed to the walkout presentation. Flags
 * and the club come both as Bitmap and as Drawable, so the presentation may draw whichever form
 * was filled.
 */
package com.solvenix.dogefut21.cards;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.gamemodel.CardType;

/**
 * Everything the walkout presentation shows of the best card, read once before it starts.
 * Filled by PackOpen20Fragment.getWalkoutCard.
 */
public class WalkoutCard20 {
    public String position;
    public String name;
    public String clubCode;
    public int overall;
    public int pac;
    public int def;
    public int dri;
    public int phy;
    public int pas;
    public int sho;
    public CardType cardType;
    public Drawable smallFlagDrawable;
    public Bitmap bigFlagBitmap;
    public Drawable bigFlagDrawable;
    public Bitmap clubBitmap;
    public Drawable clubDrawable;
}
