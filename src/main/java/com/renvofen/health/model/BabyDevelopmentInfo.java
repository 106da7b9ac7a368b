package com.renvofen.health.model;

/**
 * One month of the baby calendar, as read from baby_calendar; the texts are read as public fields.
 */
public final class BabyDevelopmentInfo {
    public String development;
    public String diet;
    public String headCircumference;
    public String immunization;
    public String length;
    public String month;
    public String weight;

    public BabyDevelopmentInfo(String month2, String development2, String length2, String headCircum2, String weight2, String diet2, String immun2) {
        this.month = month2;
        this.development = development2;
        this.length = length2;
        this.headCircumference = headCircum2;
        this.weight = weight2;
        this.diet = diet2;
        this.immunization = immun2;
    }
}
