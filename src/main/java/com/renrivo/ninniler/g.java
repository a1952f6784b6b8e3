/*
 * Song screen: ninni plays and loops the raw sound g.
 */
package com.renrivo.ninniler;

public class g extends ninni {

    @Override
    protected int ses() {
        return R.raw.g;
    }
}
