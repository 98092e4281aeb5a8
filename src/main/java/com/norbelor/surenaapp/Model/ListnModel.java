/*
 * A record of nine strings with two constructors: the seven-argument one fills every field except
 * edithn and deletn, while the one-argument one fills only edithn and leaves the other eight null.
 * Setters can fill any field afterwards, so which getters return values depends on the constructor
 * used and the setters called since.
 */
package com.norbelor.surenaapp.Model;

public class ListnModel {

    String listnid,imgn,titlen,shown,catm,times,coon;
    /**
     * The seven-argument constructor does not set these, so both stay null until setEdithn or
     * setDeletn runs.
     */
    String edithn,deletn;

    public ListnModel(String listnid, String imgn, String titlen, String shown, String catm, String times, String coon) {
        this.listnid = listnid;
        this.imgn = imgn;
        this.titlen = titlen;
        this.shown = shown;
        this.catm = catm;
        this.times = times;
        this.coon = coon;
    }

    public String getEdithn() {
        return edithn;
    }

    public void setEdithn(String edithn) {
        this.edithn = edithn;
    }

    public String getDeletn() {
        return deletn;
    }

    public void setDeletn(String deletn) {
        this.deletn = deletn;
    }

    public void setListnid(String listnid) {
        this.listnid = listnid;
    }

    public String getListnid() {
        return listnid;
    }

    public String getImgn() {
        return imgn;
    }

    public void setImgn(String imgn) {
        this.imgn = imgn;
    }

    public String getTitlen() {
        return titlen;
    }

    public void setTitlen(String titlen) {
        this.titlen = titlen;
    }

    public String getShown() {
        return shown;
    }

    public void setShown(String shown) {
        this.shown = shown;
    }

    public String getCatm() {
        return catm;
    }

    public void setCatm(String catm) {
        this.catm = catm;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getCoon() {
        return coon;
    }

    /**
     * Only edithn is set here; getListnid, getTitlen and every other getter return null until
     * their setters are called.
     */
    public ListnModel(String edithn) {
        this.edithn = edithn;
    }

    public void setCoon(String coon) {
        this.coon = coon;
    }
}
