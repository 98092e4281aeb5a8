/*
 * A plain record of four strings, all filled together by the constructor and each replaceable
 * alone through its setter; unlike AnalissModel, every instance keeps its own values.
 */
package com.norbelor.surenaapp.Model;

public class Listan2Model {
    /**
     * Package-private, so classes in this package can read or change these fields directly,
     * skipping the accessors; none of them is checked for null.
     */
    String anid,spname,times,alexa;

    public Listan2Model(String anid, String spname, String times, String alexa) {
        this.anid = anid;
        this.spname = spname;
        this.times = times;
        this.alexa = alexa;
    }

    public String getAnid() {
        return anid;
    }

    public void setAnid(String anid) {
        this.anid = anid;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getAlexa() {
        return alexa;
    }

    public void setAlexa(String alexa) {
        this.alexa = alexa;
    }
}
