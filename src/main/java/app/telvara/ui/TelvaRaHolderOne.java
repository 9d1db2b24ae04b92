package app.telvara.ui;

import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment;

/**
 * Holds a TelvaRaFragment reference; it has no behaviour of its own.
 */
public final class TelvaRaHolderOne {

    public final TelvaRaFragment fragment;

    public TelvaRaHolderOne(TelvaRaFragment fragment) {

        this.fragment = fragment;
    }
}
