/*
 * Song screen: ninni plays and loops the raw sound s.
 */
package com.renrivo.ninniler;

public class s extends ninni {

    @Override
    protected int ses() {
        return R.raw.s;
    }
}
