/*
 * Song screen: ninni plays and loops the raw sound z.
 */
package com.renrivo.ninniler;

public class z extends ninni {

    @Override
    protected int ses() {
        return R.raw.z;
    }
}
