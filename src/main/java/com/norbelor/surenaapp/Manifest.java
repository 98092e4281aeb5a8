package com.norbelor.surenaapp;

public final class Manifest {
  /**
   * Holds the custom permission name string used for Firebase Cloud Messaging delivery.
   */
  public static final class permission {
    /**
     * Permission to handle GCM messages.
     */
    public static final String C2D_MESSAGE = "com.norbelor.surenaapp.permission.C2D_MESSAGE";
  }
}
