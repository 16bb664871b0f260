/*
 * Holds a principal's name and uid as two strings.
 */
package com.dranotix.android.models;

public class PrincipalData {

    private String name;

    private String uid;

}
