/*
 * A record of three strings, set together by the constructor and changed one at a time by the
 * setters; no values are shared between instances.
 */
package com.norbelor.surenaapp.Model;

public class ListanxModel {

    /**
     * Package-private, so code in this package can reach these fields without the accessors.
     */
    String anid,keyw,rotb;

    public ListanxModel(String anid, String keyw, String rotb) {
        this.anid = anid;
        this.keyw = keyw;
        this.rotb = rotb;
    }

    public String getAnid() {
        return anid;
    }

    public void setAnid(String anid) {
        this.anid = anid;
    }

    public String getKeyw() {
        return keyw;
    }

    public void setKeyw(String keyw) {
        this.keyw = keyw;
    }

    public String getRotb() {
        return rotb;
    }

    public void setRotb(String rotb) {
        this.rotb = rotb;
    }
}
