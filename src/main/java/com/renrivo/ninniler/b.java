/*
 * Song screen: ninni plays and loops the raw sound b.
 */
package com.renrivo.ninniler;

public class b extends ninni {

    @Override
    protected int ses() {
        return R.raw.b;
    }
}
