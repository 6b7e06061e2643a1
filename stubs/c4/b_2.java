package c4;

/**
 * Stand-in for the Mobile Ads interstitial load callback: b gets the ad, a the load error.
 */
public abstract class b_2 {
    public abstract void b(Object loaded);

    public abstract void a(t3.i_2 adError);
}
