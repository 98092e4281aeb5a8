/*
 * A record of four strings, all set by its single constructor and each replaceable through its
 * setter; values are per instance, unlike ProjModel, whose spname and splink are static and
 * shared.
 */
package com.norbelor.surenaapp.Model;

public class ListprojModel {

    /**
     * Package-private, so code in the same package can bypass the accessors; no field is checked
     * for null.
     */
    String spjid,spname,splink,times;

    public ListprojModel(String spjid, String spname, String splink, String times) {
        this.spjid = spjid;
        this.spname = spname;
        this.splink = splink;
        this.times = times;
    }

    public String getSpjid() {
        return spjid;
    }

    public void setSpjid(String spjid) {
        this.spjid = spjid;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getSplink() {
        return splink;
    }

    public void setSplink(String splink) {
        this.splink = splink;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
