/*
 * Song screen: ninni plays and loops the raw sound y.
 */
package com.renrivo.ninniler;

public class y extends ninni {

    @Override
    protected int ses() {
        return R.raw.y;
    }
}
