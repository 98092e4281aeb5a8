/*
 * Keeps two strings in static fields, giving the whole process one shared copy that any setter
 * call overwrites for every reader.
 */
package com.norbelor.surenaapp.Model;

public class ProfileModel {
    private static   String usnamer;
    private static  String uscellr;

    public static String getUsnamer() {
        return usnamer;
    }

    public static void setUsnamer(String usnamer) {
        ProfileModel.usnamer = usnamer;
    }

    public static String getUscellr() {
        return uscellr;
    }

    public static void setUscellr(String uscellr) {
        ProfileModel.uscellr = uscellr;
    }
}
