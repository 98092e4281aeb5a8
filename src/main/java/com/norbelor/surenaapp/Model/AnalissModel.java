/*
 * Holds three strings in static fields, so the whole process shares one copy: a value set through
 * any setter is what every later getter call returns until it is set again.
 */
package com.norbelor.surenaapp.Model;

public class AnalissModel {

    /**
     * Static fields start as null, so each getter returns null until its setter has run once.
     */
    private static String spname;
    private static String times;
    private static  String alexa;

    public static String getSpname() {
        return spname;
    }

    public static void setSpname(String spname) {
        AnalissModel.spname = spname;
    }

    public static String getTimes() {
        return times;
    }

    public static void setTimes(String times) {
        AnalissModel.times = times;
    }

    public static String getAlexa() {
        return alexa;
    }

    public static void setAlexa(String alexa) {
        AnalissModel.alexa = alexa;
    }
}
