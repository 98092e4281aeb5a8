/*
 * Follows the same static pattern as ProfileModel: two shared strings, null until first set, with
 * each setter replacing the value every getter returns.
 */
package com.norbelor.surenaapp.Model;

public class ProjModel {
    private static   String spname;
    private static  String splink;

    public static String getSpname() {
        return spname;
    }

    public static void setSpname(String spname) {
        ProjModel.spname = spname;
    }

    public static String getSplink() {
        return splink;
    }

    public static void setSplink(String splink) {
        ProjModel.splink = splink;
    }
}
