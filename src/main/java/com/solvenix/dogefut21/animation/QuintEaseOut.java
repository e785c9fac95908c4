/*
 * Quintic ease-out: calculate maps time t from 0 to d onto b to b+c, so t=0 gives b and t=d gives
 * b+c.
 */
package com.solvenix.dogefut21.animation;

public class QuintEaseOut extends BaseEasingMethod
{
    public QuintEaseOut( float duration )
    {
        super( duration );
    }

    @Override
    public Float calculate( float t, float b, float c, float d )
    {
        return c * ( ( t = t / d - 1 ) * t * t * t * t + 1 ) + b;
    }
}
