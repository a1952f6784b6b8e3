/*
 * Song screen: ninni plays and loops the raw sound e.
 */
package com.renrivo.ninniler;

public class e extends ninni {

    @Override
    protected int ses() {
        return R.raw.e;
    }
}
