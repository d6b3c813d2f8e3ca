/*
 * Describes one row of a face report export: start and end times, then five age-band counts, three
 * gender counts and a total, all kept as strings. Each field carries a GridColumn annotation with
 * a label string, and only the two time columns also set a width of 140. Plain getters and void
 * setters expose the fields without conversion.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

public class IvsFaceReportExportItem {
    @GridColumn(label = "ivs_face_report_startTime", width = "140")
    private String startTime;

    @GridColumn(label = "ivs_face_report_endTime", width = "140")
    private String endTime;

    /**
     * The five age fields and the three gender fields are independent strings, and nothing here
     * checks that either group adds up to allCount.
     */
    @GridColumn(label = "ivs_face_report_unKnownAge")
    private String unKnownAge;

    @GridColumn(label = "ivs_face_report_lessThanSeventeen")
    private String lessThanSeventeen;

    @GridColumn(label = "ivs_face_report_eighteenAndThirtyFive")
    private String eighteenAndThirtyFive;

    @GridColumn(label = "ivs_face_report_thirtySixAndFiftyNine")
    private String thirtySixAndFiftyNine;

    @GridColumn(label = "ivs_face_report_moreThanSixty")
    private String moreThanSixty;

    @GridColumn(label = "ivs_face_report_man")
    private String man;

    @GridColumn(label = "ivs_face_report_woman")
    private String woman;

    @GridColumn(label = "ivs_face_report_unKnown")
    private String unKnown;

    /**
     * allCount is not derived from the other columns; whatever value the caller sets is the one
     * that is exported.
     */
    @GridColumn(label = "ivs_face_report_allCount")
    private String allCount;

    /**
     * Counts come back as strings, so how a number is formatted is decided by whoever set it.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUnKnownAge() {
        return unKnownAge;
    }

    public String getLessThanSeventeen() {
        return lessThanSeventeen;
    }

    public String getEighteenAndThirtyFive() {
        return eighteenAndThirtyFive;
    }

    public String getThirtySixAndFiftyNine() {
        return thirtySixAndFiftyNine;
    }

    public String getMoreThanSixty() {
        return moreThanSixty;
    }

    public String getMan() {
        return man;
    }

    public String getWoman() {
        return woman;
    }

    public String getUnKnown() {
        return unKnown;
    }

    public String getAllCount() {
        return allCount;
    }

    /**
     * Unlike the chained setters on the face item classes, these setters return void, so each row
     * is filled one call at a time.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUnKnownAge(String unKnownAge) {
        this.unKnownAge = unKnownAge;
    }

    public void setLessThanSeventeen(String lessThanSeventeen) {
        this.lessThanSeventeen = lessThanSeventeen;
    }

    public void setEighteenAndThirtyFive(String eighteenAndThirtyFive) {
        this.eighteenAndThirtyFive = eighteenAndThirtyFive;
    }

    public void setThirtySixAndFiftyNine(String thirtySixAndFiftyNine) {
        this.thirtySixAndFiftyNine = thirtySixAndFiftyNine;
    }

    public void setMoreThanSixty(String moreThanSixty) {
        this.moreThanSixty = moreThanSixty;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public void setWoman(String woman) {
        this.woman = woman;
    }

    public void setUnKnown(String unKnown) {
        this.unKnown = unKnown;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
