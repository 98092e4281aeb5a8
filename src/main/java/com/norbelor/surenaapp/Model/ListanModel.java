/*
 * A record with the same four fields, constructor and accessors as Listan2Model; each instance
 * keeps its own values, which the constructor fills all at once.
 */
package com.norbelor.surenaapp.Model;

public class ListanModel {

    /**
     * There is no no-argument constructor, so every instance must be given all four values up
     * front, though any of them may be null.
     */
    String anid,spname,times,alexa;

    public ListanModel(String anid, String spname, String times, String alexa) {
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
