/*
 * Holds one DiffTimezoneVS record: a timezone identifier plus three time slots for each of the
 * seven weekdays and the three holiday types. Each slot carries a time string and two Short
 * values, VSUser and VSDoor. The long constructor builds each slot's time string by passing a
 * start and an end value to CmdSecUtil.formatTime, while the setters store whatever string they
 * are given. Protected templates describe a DATA UPDATE line whose placeholders follow the same
 * day, slot and field order as the fields, and a DATA DELETE line keyed only by TimezoneID. No
 * method in this class fills these templates, so whoever formats them must supply the arguments in
 * template order.
 */
package com.quanetia.zkbiosecurity.cmd.sec.difftimezonevs;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.Serializable;

/**
 * 某一天的时间段与用户或者门禁点的关联
 */
public class CmdDiffTimezoneVS implements Serializable{
    //表名
    protected static final String TABLE_NAME = "DiffTimezoneVS";

    //DIFFTIMEZONEVS:同下发顺序
    protected static final String SET_DIFFTIMEZONEVS_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The template has 91 %s placeholders: TimezoneID first, then 30 slots in the order Sun, Mon,
     * Tue, Wed, Thu, Fri, Sat, Hol1, Hol2, Hol3. Each day gives Time1 to Time3, and each slot
     * gives its time, VSUser and VSDoor. Fields are tab-separated and the line ends with CRLF.
     * Passing fewer than 91 arguments to String.format throws MissingFormatArgumentException, and
     * extra arguments are ignored. A null argument prints as the text null, so an unset Short
     * becomes SunTime1VSUser=null.
     */
    protected final static String SET_DIFFTIMEZONEVS_CONTENT = "TimezoneID=%s" +
            "\tSunTime1=%s\tSunTime1VSUser=%s\tSunTime1VSDoor=%s" +
            "\tSunTime2=%s\tSunTime2VSUser=%s\tSunTime2VSDoor=%s" +
            "\tSunTime3=%s\tSunTime3VSUser=%s\tSunTime3VSDoor=%s" +
            "\tMonTime1=%s\tMonTime1VSUser=%s\tMonTime1VSDoor=%s" +
            "\tMonTime2=%s\tMonTime2VSUser=%s\tMonTime2VSDoor=%s" +
            "\tMonTime3=%s\tMonTime3VSUser=%s\tMonTime3VSDoor=%s" +
            "\tTueTime1=%s\tTueTime1VSUser=%s\tTueTime1VSDoor=%s" +
            "\tTueTime2=%s\tTueTime2VSUser=%s\tTueTime2VSDoor=%s" +
            "\tTueTime3=%s\tTueTime3VSUser=%s\tTueTime3VSDoor=%s" +
            "\tWedTime1=%s\tWedTime1VSUser=%s\tWedTime1VSDoor=%s" +
            "\tWedTime2=%s\tWedTime2VSUser=%s\tWedTime2VSDoor=%s" +
            "\tWedTime3=%s\tWedTime3VSUser=%s\tWedTime3VSDoor=%s" +
            "\tThuTime1=%s\tThuTime1VSUser=%s\tThuTime1VSDoor=%s" +
            "\tThuTime2=%s\tThuTime2VSUser=%s\tThuTime2VSDoor=%s" +
            "\tThuTime3=%s\tThuTime3VSUser=%s\tThuTime3VSDoor=%s" +
            "\tFriTime1=%s\tFriTime1VSUser=%s\tFriTime1VSDoor=%s" +
            "\tFriTime2=%s\tFriTime2VSUser=%s\tFriTime2VSDoor=%s" +
            "\tFriTime3=%s\tFriTime3VSUser=%s\tFriTime3VSDoor=%s" +
            "\tSatTime1=%s\tSatTime1VSUser=%s\tSatTime1VSDoor=%s" +
            "\tSatTime2=%s\tSatTime2VSUser=%s\tSatTime2VSDoor=%s" +
            "\tSatTime3=%s\tSatTime3VSUser=%s\tSatTime3VSDoor=%s" +
            "\tHol1Time1=%s\tHol1Time1VSUser=%s\tHol1Time1VSDoor=%s" +
            "\tHol1Time2=%s\tHol1Time2VSUser=%s\tHol1Time2VSDoor=%s" +
            "\tHol1Time3=%s\tHol1Time3VSUser=%s\tHol1Time3VSDoor=%s" +
            "\tHol2Time1=%s\tHol2Time1VSUser=%s\tHol2Time1VSDoor=%s" +
            "\tHol2Time2=%s\tHol2Time2VSUser=%s\tHol2Time2VSDoor=%s" +
            "\tHol2Time3=%s\tHol2Time3VSUser=%s\tHol2Time3VSDoor=%s" +
            "\tHol3Time1=%s\tHol3Time1VSUser=%s\tHol3Time1VSDoor=%s" +
            "\tHol3Time2=%s\tHol3Time2VSUser=%s\tHol3Time2VSDoor=%s" +
            "\tHol3Time3=%s\tHol3Time3VSUser=%s\tHol3Time3VSDoor=%s" +
            "\r\n";

    //DEL
    protected static final String DEL_DIFFTIMEZONEVS_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Only TimezoneID selects the row, so a delete removes all 30 slots of that timezone together.
     * Formatting with a timezoneId of 5 gives TimezoneID=5 followed by CRLF. Appended to the
     * delete head, whose trailing space separates the table name from the key, the line reads DATA
     * DELETE DiffTimezoneVS TimezoneID=5.
     */
    protected final static String DEL_DIFFTIMEZONEVS_CONTENT = "TimezoneID=%s\r\n";

    //时段编号
    private Long timezoneId;

    //sunday
    private String sunTime1;
    /**
     * Sunday slot 1 is three parallel fields: the time string above and these two Short values,
     * which sit together as placeholders 2, 3 and 4 of the update template. Being boxed, either
     * Short can be null, and the template then prints null in its place.
     */
    private Short sunTime1VSUser;
    private Short sunTime1VSDoor;
    /**
     * Slots 2 and 3 repeat the slot 1 triple at placeholders 5 to 7 and 8 to 10. Each slot is
     * independent, so changing one slot never alters another.
     */
    private String sunTime2;
    private Short sunTime2VSUser;
    private Short sunTime2VSDoor;
    private String sunTime3;
    private Short sunTime3VSUser;
    private Short sunTime3VSDoor;

    //monday
    private String monTime1;
    /**
     * Monday's triples follow Sunday's layout and fill placeholders 11 to 19 of the update
     * template, directly after Sunday's 2 to 10.
     */
    private Short monTime1VSUser;
    private Short monTime1VSDoor;
    private String monTime2;
    private Short monTime2VSUser;
    private Short monTime2VSDoor;
    private String monTime3;
    private Short monTime3VSUser;
    private Short monTime3VSDoor;

    //tuesday
    private String tueTime1;
    /**
     * Tuesday's nine values fill placeholders 20 to 28; each slot still pairs one time string with
     * its own VSUser and VSDoor.
     */
    private Short tueTime1VSUser;
    private Short tueTime1VSDoor;
    private String tueTime2;
    private Short tueTime2VSUser;
    private Short tueTime2VSDoor;
    private String tueTime3;
    private Short tueTime3VSUser;
    private Short tueTime3VSDoor;

    //wednesday
    private String wedTime1;
    /**
     * Wednesday's nine values fill placeholders 29 to 37 of the update template.
     */
    private Short wedTime1VSUser;
    private Short wedTime1VSDoor;
    private String wedTime2;
    private Short wedTime2VSUser;
    private Short wedTime2VSDoor;
    private String wedTime3;
    private Short wedTime3VSUser;
    private Short wedTime3VSDoor;

    //thursday
    private String thuTime1;
    /**
     * Thursday's nine values fill placeholders 38 to 46 of the update template.
     */
    private Short thuTime1VSUser;
    private Short thuTime1VSDoor;
    private String thuTime2;
    private Short thuTime2VSUser;
    private Short thuTime2VSDoor;
    private String thuTime3;
    private Short thuTime3VSUser;
    private Short thuTime3VSDoor;

    //friday
    private String friTime1;
    /**
     * Friday's nine values fill placeholders 47 to 55 of the update template.
     */
    private Short friTime1VSUser;
    private Short friTime1VSDoor;
    private String friTime2;
    private Short friTime2VSUser;
    private Short friTime2VSDoor;
    private String friTime3;
    private Short friTime3VSUser;
    private Short friTime3VSDoor;

    //saturday
    private String satTime1;
    /**
     * Saturday's nine values fill placeholders 56 to 64, the last of the weekday groups.
     */
    private Short satTime1VSUser;
    private Short satTime1VSDoor;
    private String satTime2;
    private Short satTime2VSUser;
    private Short satTime2VSDoor;
    private String satTime3;
    private Short satTime3VSUser;
    private Short satTime3VSDoor;

    //holidayType1
    private String hol1Time1;
    /**
     * Holiday type 1 follows Saturday and uses the same triple layout as a weekday, filling
     * placeholders 65 to 73.
     */
    private Short hol1Time1VSUser;
    private Short hol1Time1VSDoor;
    private String hol1Time2;
    private Short hol1Time2VSUser;
    private Short hol1Time2VSDoor;
    private String hol1Time3;
    private Short hol1Time3VSUser;
    private Short hol1Time3VSDoor;

    //holidayType2
    private String hol2Time1;
    /**
     * Holiday type 2's nine values fill placeholders 74 to 82 of the update template.
     */
    private Short hol2Time1VSUser;
    private Short hol2Time1VSDoor;
    private String hol2Time2;
    private Short hol2Time2VSUser;
    private Short hol2Time2VSDoor;
    private String hol2Time3;
    private Short hol2Time3VSUser;
    private Short hol2Time3VSDoor;

    //holidayType3
    private String hol3Time1;
    /**
     * Holiday type 3's nine values fill placeholders 83 to 91, the last ones before the closing
     * CRLF.
     */
    private Short hol3Time1VSUser;
    private Short hol3Time1VSDoor;
    private String hol3Time2;
    private Short hol3Time2VSUser;
    private Short hol3Time2VSDoor;
    private String hol3Time3;
    private Short hol3Time3VSUser;
    private Short hol3Time3VSDoor;

    /**
     * Leaves every field null. A record built this way must be filled through the setters, which
     * take already-combined time strings rather than start and end pairs.
     */
    public CmdDiffTimezoneVS() {
    }

    /**
     * Takes 121 arguments: the timezone id, then a start, an end, a VSUser and a VSDoor value for
     * each of the 30 slots, in the same day order as the update template. Start and end are merged
     * into one stored string by CmdSecUtil.formatTime, so the object never keeps them separately.
     * Neighbouring parameters share the types String and Short, so two swapped arguments still
     * compile; keep call sites in the declared order.
     */
    public CmdDiffTimezoneVS(Long timezoneId,
                             String sundayStart1, String sundayEnd1, Short sunTime1VSUser, Short sunTime1VSDoor,
                             String sundayStart2, String sundayEnd2, Short sunTime2VSUser, Short sunTime2VSDoor,
                             String sundayStart3, String sundayEnd3, Short sunTime3VSUser, Short sunTime3VSDoor,
                             String mondayStart1, String mondayEnd1, Short monTime1VSUser, Short monTime1VSDoor,
                             String mondayStart2, String mondayEnd2, Short monTime2VSUser, Short monTime2VSDoor,
                             String mondayStart3, String mondayEnd3, Short monTime3VSUser, Short monTime3VSDoor,
                             String tuesdayStart1, String tuesdayEnd1, Short tueTime1VSUser, Short tueTime1VSDoor,
                             String tuesdayStart2, String tuesdayEnd2, Short tueTime2VSUser, Short tueTime2VSDoor,
                             String tuesdayStart3, String tuesdayEnd3, Short tueTime3VSUser, Short tueTime3VSDoor,
                             String wednesdayStart1, String wednesdayEnd1, Short wedTime1VSUser, Short wedTime1VSDoor,
                             String wednesdayStart2, String wednesdayEnd2, Short wedTime2VSUser, Short wedTime2VSDoor,
                             String wednesdayStart3, String wednesdayEnd3, Short wedTime3VSUser, Short wedTime3VSDoor,
                             String thursdayStart1, String thursdayEnd1, Short thuTime1VSUser, Short thuTime1VSDoor,
                             String thursdayStart2, String thursdayEnd2, Short thuTime2VSUser, Short thuTime2VSDoor,
                             String thursdayStart3, String thursdayEnd3, Short thuTime3VSUser, Short thuTime3VSDoor,
                             String fridayStart1, String fridayEnd1, Short friTime1VSUser, Short friTime1VSDoor,
                             String fridayStart2, String fridayEnd2, Short friTime2VSUser, Short friTime2VSDoor,
                             String fridayStart3, String fridayEnd3, Short friTime3VSUser, Short friTime3VSDoor,
                             String saturdayStart1, String saturdayEnd1, Short satTime1VSUser, Short satTime1VSDoor,
                             String saturdayStart2, String saturdayEnd2, Short satTime2VSUser, Short satTime2VSDoor,
                             String saturdayStart3, String saturdayEnd3, Short satTime3VSUser, Short satTime3VSDoor,
                             String holidayType1Start1, String holidayType1End1, Short hol1Time1VSUser, Short hol1Time1VSDoor,
                             String holidayType1Start2, String holidayType1End2, Short hol1Time2VSUser, Short hol1Time2VSDoor,
                             String holidayType1Start3, String holidayType1End3, Short hol1Time3VSUser, Short hol1Time3VSDoor,
                             String holidayType2Start1, String holidayType2End1, Short hol2Time1VSUser, Short hol2Time1VSDoor,
                             String holidayType2Start2, String holidayType2End2, Short hol2Time2VSUser, Short hol2Time2VSDoor,
                             String holidayType2Start3, String holidayType2End3, Short hol2Time3VSUser, Short hol2Time3VSDoor,
                             String holidayType3Start1, String holidayType3End1, Short hol3Time1VSUser, Short hol3Time1VSDoor,
                             String holidayType3Start2, String holidayType3End2, Short hol3Time2VSUser, Short hol3Time2VSDoor,
                             String holidayType3Start3, String holidayType3End3, Short hol3Time3VSUser, Short hol3Time3VSDoor) {
        // The id is stored as given. A null id leaves the record without a key, and the id formats
        // as TimezoneID=null in either template.
        this.timezoneId = timezoneId;
        // Each slot's time is computed here from its start and end. Whatever formatTime returns
        // for a missing or empty bound is what ends up in the field, and later in the command
        // text.
        this.sunTime1 = CmdSecUtil.formatTime(sundayStart1, sundayEnd1);
        this.sunTime1VSUser = sunTime1VSUser;
        this.sunTime1VSDoor = sunTime1VSDoor;
        // Slot 2 takes its own start and end parameters. Crossing them with slot 1's parameters
        // would still compile but would store the wrong range.
        this.sunTime2 = CmdSecUtil.formatTime(sundayStart2, sundayEnd2);
        this.sunTime2VSUser = sunTime2VSUser;
        this.sunTime2VSDoor = sunTime2VSDoor;
        this.sunTime3 = CmdSecUtil.formatTime(sundayStart3, sundayEnd3);
        this.sunTime3VSUser = sunTime3VSUser;
        this.sunTime3VSDoor = sunTime3VSDoor;
        // Monday begins the next run of twelve parameters: four per slot, times three slots. Each
        // pair of start and end strings is combined in order, start first.
        this.monTime1 = CmdSecUtil.formatTime(mondayStart1, mondayEnd1);
        this.monTime1VSUser = monTime1VSUser;
        this.monTime1VSDoor = monTime1VSDoor;
        this.monTime2 = CmdSecUtil.formatTime(mondayStart2, mondayEnd2);
        this.monTime2VSUser = monTime2VSUser;
        this.monTime2VSDoor = monTime2VSDoor;
        this.monTime3 = CmdSecUtil.formatTime(mondayStart3, mondayEnd3);
        this.monTime3VSUser = monTime3VSUser;
        this.monTime3VSDoor = monTime3VSDoor;
        // Tuesday's start and end pairs are combined the same way, so every stored weekday time
        // has passed through formatTime once.
        this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1, tuesdayEnd1);
        this.tueTime1VSUser = tueTime1VSUser;
        this.tueTime1VSDoor = tueTime1VSDoor;
        this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2, tuesdayEnd2);
        this.tueTime2VSUser = tueTime2VSUser;
        this.tueTime2VSDoor = tueTime2VSDoor;
        this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3, tuesdayEnd3);
        this.tueTime3VSUser = tueTime3VSUser;
        this.tueTime3VSDoor = tueTime3VSDoor;
        // Wednesday's slots follow the same pattern of one formatTime call per slot, with the
        // Shorts copied unchanged.
        this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1, wednesdayEnd1);
        this.wedTime1VSUser = wedTime1VSUser;
        this.wedTime1VSDoor = wedTime1VSDoor;
        this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2, wednesdayEnd2);
        this.wedTime2VSUser = wedTime2VSUser;
        this.wedTime2VSDoor = wedTime2VSDoor;
        this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3, wednesdayEnd3);
        this.wedTime3VSUser = wedTime3VSUser;
        this.wedTime3VSDoor = wedTime3VSDoor;
        // Thursday's slots, like the others, keep VSUser and VSDoor exactly as passed; no check
        // ties them to whether the time is set.
        this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1, thursdayEnd1);
        this.thuTime1VSUser = thuTime1VSUser;
        this.thuTime1VSDoor = thuTime1VSDoor;
        this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2, thursdayEnd2);
        this.thuTime2VSUser = thuTime2VSUser;
        this.thuTime2VSDoor = thuTime2VSDoor;
        this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3, thursdayEnd3);
        this.thuTime3VSUser = thuTime3VSUser;
        this.thuTime3VSDoor = thuTime3VSDoor;
        // Friday's three slots are combined here in slot order 1, 2, 3, matching the order of the
        // update template.
        this.friTime1 = CmdSecUtil.formatTime(fridayStart1, fridayEnd1);
        this.friTime1VSUser = friTime1VSUser;
        this.friTime1VSDoor = friTime1VSDoor;
        this.friTime2 = CmdSecUtil.formatTime(fridayStart2, fridayEnd2);
        this.friTime2VSUser = friTime2VSUser;
        this.friTime2VSDoor = friTime2VSDoor;
        this.friTime3 = CmdSecUtil.formatTime(fridayStart3, fridayEnd3);
        this.friTime3VSUser = friTime3VSUser;
        this.friTime3VSDoor = friTime3VSDoor;
        // Saturday is the last weekday group and fills the same field triples as Sunday through
        // Friday.
        this.satTime1 = CmdSecUtil.formatTime(saturdayStart1, saturdayEnd1);
        this.satTime1VSUser = satTime1VSUser;
        this.satTime1VSDoor = satTime1VSDoor;
        this.satTime2 = CmdSecUtil.formatTime(saturdayStart2, saturdayEnd2);
        this.satTime2VSUser = satTime2VSUser;
        this.satTime2VSDoor = satTime2VSDoor;
        this.satTime3 = CmdSecUtil.formatTime(saturdayStart3, saturdayEnd3);
        this.satTime3VSUser = satTime3VSUser;
        this.satTime3VSDoor = satTime3VSDoor;
        // Holiday type 1 is built exactly like a weekday: one formatTime call per slot, with both
        // Shorts stored as given.
        this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1, holidayType1End1);
        this.hol1Time1VSUser = hol1Time1VSUser;
        this.hol1Time1VSDoor = hol1Time1VSDoor;
        this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2, holidayType1End2);
        this.hol1Time2VSUser = hol1Time2VSUser;
        this.hol1Time2VSDoor = hol1Time2VSDoor;
        this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3, holidayType1End3);
        this.hol1Time3VSUser = hol1Time3VSUser;
        this.hol1Time3VSDoor = hol1Time3VSDoor;
        // Holiday type 2's start and end pairs are combined in the same way and land in the hol2
        // fields.
        this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1, holidayType2End1);
        this.hol2Time1VSUser = hol2Time1VSUser;
        this.hol2Time1VSDoor = hol2Time1VSDoor;
        this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2, holidayType2End2);
        this.hol2Time2VSUser = hol2Time2VSUser;
        this.hol2Time2VSDoor = hol2Time2VSDoor;
        this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3, holidayType2End3);
        this.hol2Time3VSUser = hol2Time3VSUser;
        this.hol2Time3VSDoor = hol2Time3VSDoor;
        // Holiday type 3 closes the constructor; after this step all 30 time fields hold
        // formatTime results and all 60 Shorts hold the passed values.
        this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1, holidayType3End1);
        this.hol3Time1VSUser = hol3Time1VSUser;
        this.hol3Time1VSDoor = hol3Time1VSDoor;
        this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2, holidayType3End2);
        this.hol3Time2VSUser = hol3Time2VSUser;
        this.hol3Time2VSDoor = hol3Time2VSDoor;
        this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3, holidayType3End3);
        this.hol3Time3VSUser = hol3Time3VSUser;
        this.hol3Time3VSDoor = hol3Time3VSDoor;
    }

    /**
     * Returns the key that both the update and the delete template put in their TimezoneID
     * placeholder.
     */
    public Long getTimezoneId() {
        return timezoneId;
    }

    /**
     * Changing the id after construction points the record at another timezone; the slot values
     * stay as they were.
     */
    public void setTimezoneId(Long timezoneId) {
        this.timezoneId = timezoneId;
    }

    /**
     * Returns the combined string from formatTime if the long constructor set it, or the value
     * last passed to the setter.
     */
    public String getSunTime1() {
        return sunTime1;
    }

    /**
     * Stores the string unchanged and does not call CmdSecUtil.formatTime. Pass a value already in
     * the combined form the constructor would produce, since the command text carries it as given.
     */
    public void setSunTime1(String sunTime1) {
        this.sunTime1 = sunTime1;
    }

    /**
     * The VSUser and VSDoor accessors have no link to the time field. Clearing a time leaves these
     * values in place, so reset all three when emptying a slot.
     */
    public Short getSunTime1VSUser() {
        return sunTime1VSUser;
    }

    public void setSunTime1VSUser(Short sunTime1VSUser) {
        this.sunTime1VSUser = sunTime1VSUser;
    }

    public Short getSunTime1VSDoor() {
        return sunTime1VSDoor;
    }

    public void setSunTime1VSDoor(Short sunTime1VSDoor) {
        this.sunTime1VSDoor = sunTime1VSDoor;
    }

    /**
     * Slot 2 accessors behave like slot 1: plain reads and writes with no formatting or
     * validation.
     */
    public String getSunTime2() {
        return sunTime2;
    }

    public void setSunTime2(String sunTime2) {
        this.sunTime2 = sunTime2;
    }

    public Short getSunTime2VSUser() {
        return sunTime2VSUser;
    }

    public void setSunTime2VSUser(Short sunTime2VSUser) {
        this.sunTime2VSUser = sunTime2VSUser;
    }

    public Short getSunTime2VSDoor() {
        return sunTime2VSDoor;
    }

    public void setSunTime2VSDoor(Short sunTime2VSDoor) {
        this.sunTime2VSDoor = sunTime2VSDoor;
    }

    /**
     * Slot 3 is the last Sunday slot and feeds placeholders 8 to 10 of the update template.
     */
    public String getSunTime3() {
        return sunTime3;
    }

    public void setSunTime3(String sunTime3) {
        this.sunTime3 = sunTime3;
    }

    public Short getSunTime3VSUser() {
        return sunTime3VSUser;
    }

    public void setSunTime3VSUser(Short sunTime3VSUser) {
        this.sunTime3VSUser = sunTime3VSUser;
    }

    public Short getSunTime3VSDoor() {
        return sunTime3VSDoor;
    }

    public void setSunTime3VSDoor(Short sunTime3VSDoor) {
        this.sunTime3VSDoor = sunTime3VSDoor;
    }

    /**
     * Monday accessors read and write the fields behind placeholders 11 to 19; the setters again
     * take pre-combined time strings.
     */
    public String getMonTime1() {
        return monTime1;
    }

    public void setMonTime1(String monTime1) {
        this.monTime1 = monTime1;
    }

    public Short getMonTime1VSUser() {
        return monTime1VSUser;
    }

    public void setMonTime1VSUser(Short monTime1VSUser) {
        this.monTime1VSUser = monTime1VSUser;
    }

    public Short getMonTime1VSDoor() {
        return monTime1VSDoor;
    }

    public void setMonTime1VSDoor(Short monTime1VSDoor) {
        this.monTime1VSDoor = monTime1VSDoor;
    }

    /**
     * Monday slot 2 accessors do no range or null checks, so a null passed here shows up as null
     * in the formatted line.
     */
    public String getMonTime2() {
        return monTime2;
    }

    public void setMonTime2(String monTime2) {
        this.monTime2 = monTime2;
    }

    public Short getMonTime2VSUser() {
        return monTime2VSUser;
    }

    public void setMonTime2VSUser(Short monTime2VSUser) {
        this.monTime2VSUser = monTime2VSUser;
    }

    public Short getMonTime2VSDoor() {
        return monTime2VSDoor;
    }

    public void setMonTime2VSDoor(Short monTime2VSDoor) {
        this.monTime2VSDoor = monTime2VSDoor;
    }

    public String getMonTime3() {
        return monTime3;
    }

    public void setMonTime3(String monTime3) {
        this.monTime3 = monTime3;
    }

    public Short getMonTime3VSUser() {
        return monTime3VSUser;
    }

    public void setMonTime3VSUser(Short monTime3VSUser) {
        this.monTime3VSUser = monTime3VSUser;
    }

    public Short getMonTime3VSDoor() {
        return monTime3VSDoor;
    }

    public void setMonTime3VSDoor(Short monTime3VSDoor) {
        this.monTime3VSDoor = monTime3VSDoor;
    }

    /**
     * Tuesday accessors cover placeholders 20 to 28; each getter returns the stored reference
     * without copying.
     */
    public String getTueTime1() {
        return tueTime1;
    }

    public void setTueTime1(String tueTime1) {
        this.tueTime1 = tueTime1;
    }

    public Short getTueTime1VSUser() {
        return tueTime1VSUser;
    }

    public void setTueTime1VSUser(Short tueTime1VSUser) {
        this.tueTime1VSUser = tueTime1VSUser;
    }

    public Short getTueTime1VSDoor() {
        return tueTime1VSDoor;
    }

    public void setTueTime1VSDoor(Short tueTime1VSDoor) {
        this.tueTime1VSDoor = tueTime1VSDoor;
    }

    /**
     * Tuesday slot 2 values can be set in any order relative to the other slots; no setter depends
     * on another.
     */
    public String getTueTime2() {
        return tueTime2;
    }

    public void setTueTime2(String tueTime2) {
        this.tueTime2 = tueTime2;
    }

    public Short getTueTime2VSUser() {
        return tueTime2VSUser;
    }

    public void setTueTime2VSUser(Short tueTime2VSUser) {
        this.tueTime2VSUser = tueTime2VSUser;
    }

    public Short getTueTime2VSDoor() {
        return tueTime2VSDoor;
    }

    public void setTueTime2VSDoor(Short tueTime2VSDoor) {
        this.tueTime2VSDoor = tueTime2VSDoor;
    }

    public String getTueTime3() {
        return tueTime3;
    }

    public void setTueTime3(String tueTime3) {
        this.tueTime3 = tueTime3;
    }

    public Short getTueTime3VSUser() {
        return tueTime3VSUser;
    }

    public void setTueTime3VSUser(Short tueTime3VSUser) {
        this.tueTime3VSUser = tueTime3VSUser;
    }

    public Short getTueTime3VSDoor() {
        return tueTime3VSDoor;
    }

    public void setTueTime3VSDoor(Short tueTime3VSDoor) {
        this.tueTime3VSDoor = tueTime3VSDoor;
    }

    /**
     * Wednesday accessors cover placeholders 29 to 37 and follow the same plain read and write
     * pattern.
     */
    public String getWedTime1() {
        return wedTime1;
    }

    public void setWedTime1(String wedTime1) {
        this.wedTime1 = wedTime1;
    }

    public Short getWedTime1VSUser() {
        return wedTime1VSUser;
    }

    public void setWedTime1VSUser(Short wedTime1VSUser) {
        this.wedTime1VSUser = wedTime1VSUser;
    }

    public Short getWedTime1VSDoor() {
        return wedTime1VSDoor;
    }

    public void setWedTime1VSDoor(Short wedTime1VSDoor) {
        this.wedTime1VSDoor = wedTime1VSDoor;
    }

    public String getWedTime2() {
        return wedTime2;
    }

    public void setWedTime2(String wedTime2) {
        this.wedTime2 = wedTime2;
    }

    public Short getWedTime2VSUser() {
        return wedTime2VSUser;
    }

    public void setWedTime2VSUser(Short wedTime2VSUser) {
        this.wedTime2VSUser = wedTime2VSUser;
    }

    public Short getWedTime2VSDoor() {
        return wedTime2VSDoor;
    }

    public void setWedTime2VSDoor(Short wedTime2VSDoor) {
        this.wedTime2VSDoor = wedTime2VSDoor;
    }

    /**
     * Wednesday slot 3's time setter also bypasses formatTime, like every time setter in the
     * class.
     */
    public String getWedTime3() {
        return wedTime3;
    }

    public void setWedTime3(String wedTime3) {
        this.wedTime3 = wedTime3;
    }

    public Short getWedTime3VSUser() {
        return wedTime3VSUser;
    }

    public void setWedTime3VSUser(Short wedTime3VSUser) {
        this.wedTime3VSUser = wedTime3VSUser;
    }

    public Short getWedTime3VSDoor() {
        return wedTime3VSDoor;
    }

    public void setWedTime3VSDoor(Short wedTime3VSDoor) {
        this.wedTime3VSDoor = wedTime3VSDoor;
    }

    /**
     * Thursday accessors cover placeholders 38 to 46.
     */
    public String getThuTime1() {
        return thuTime1;
    }

    public void setThuTime1(String thuTime1) {
        this.thuTime1 = thuTime1;
    }

    public Short getThuTime1VSUser() {
        return thuTime1VSUser;
    }

    public void setThuTime1VSUser(Short thuTime1VSUser) {
        this.thuTime1VSUser = thuTime1VSUser;
    }

    public Short getThuTime1VSDoor() {
        return thuTime1VSDoor;
    }

    public void setThuTime1VSDoor(Short thuTime1VSDoor) {
        this.thuTime1VSDoor = thuTime1VSDoor;
    }

    public String getThuTime2() {
        return thuTime2;
    }

    public void setThuTime2(String thuTime2) {
        this.thuTime2 = thuTime2;
    }

    public Short getThuTime2VSUser() {
        return thuTime2VSUser;
    }

    public void setThuTime2VSUser(Short thuTime2VSUser) {
        this.thuTime2VSUser = thuTime2VSUser;
    }

    public Short getThuTime2VSDoor() {
        return thuTime2VSDoor;
    }

    public void setThuTime2VSDoor(Short thuTime2VSDoor) {
        this.thuTime2VSDoor = thuTime2VSDoor;
    }

    /**
     * Thursday slot 3's Shorts accept null, and the record keeps it until set again.
     */
    public String getThuTime3() {
        return thuTime3;
    }

    public void setThuTime3(String thuTime3) {
        this.thuTime3 = thuTime3;
    }

    public Short getThuTime3VSUser() {
        return thuTime3VSUser;
    }

    public void setThuTime3VSUser(Short thuTime3VSUser) {
        this.thuTime3VSUser = thuTime3VSUser;
    }

    public Short getThuTime3VSDoor() {
        return thuTime3VSDoor;
    }

    public void setThuTime3VSDoor(Short thuTime3VSDoor) {
        this.thuTime3VSDoor = thuTime3VSDoor;
    }

    /**
     * Friday accessors cover placeholders 47 to 55.
     */
    public String getFriTime1() {
        return friTime1;
    }

    public void setFriTime1(String friTime1) {
        this.friTime1 = friTime1;
    }

    public Short getFriTime1VSUser() {
        return friTime1VSUser;
    }

    public void setFriTime1VSUser(Short friTime1VSUser) {
        this.friTime1VSUser = friTime1VSUser;
    }

    public Short getFriTime1VSDoor() {
        return friTime1VSDoor;
    }

    public void setFriTime1VSDoor(Short friTime1VSDoor) {
        this.friTime1VSDoor = friTime1VSDoor;
    }

    public String getFriTime2() {
        return friTime2;
    }

    public void setFriTime2(String friTime2) {
        this.friTime2 = friTime2;
    }

    public Short getFriTime2VSUser() {
        return friTime2VSUser;
    }

    public void setFriTime2VSUser(Short friTime2VSUser) {
        this.friTime2VSUser = friTime2VSUser;
    }

    public Short getFriTime2VSDoor() {
        return friTime2VSDoor;
    }

    public void setFriTime2VSDoor(Short friTime2VSDoor) {
        this.friTime2VSDoor = friTime2VSDoor;
    }

    /**
     * Friday slot 3 ends the Friday group; the next group in template order is Saturday.
     */
    public String getFriTime3() {
        return friTime3;
    }

    public void setFriTime3(String friTime3) {
        this.friTime3 = friTime3;
    }

    public Short getFriTime3VSUser() {
        return friTime3VSUser;
    }

    public void setFriTime3VSUser(Short friTime3VSUser) {
        this.friTime3VSUser = friTime3VSUser;
    }

    public Short getFriTime3VSDoor() {
        return friTime3VSDoor;
    }

    public void setFriTime3VSDoor(Short friTime3VSDoor) {
        this.friTime3VSDoor = friTime3VSDoor;
    }

    /**
     * Saturday accessors cover placeholders 56 to 64, the last weekday values before the holiday
     * groups.
     */
    public String getSatTime1() {
        return satTime1;
    }

    public void setSatTime1(String satTime1) {
        this.satTime1 = satTime1;
    }

    public Short getSatTime1VSUser() {
        return satTime1VSUser;
    }

    public void setSatTime1VSUser(Short satTime1VSUser) {
        this.satTime1VSUser = satTime1VSUser;
    }

    public Short getSatTime1VSDoor() {
        return satTime1VSDoor;
    }

    public void setSatTime1VSDoor(Short satTime1VSDoor) {
        this.satTime1VSDoor = satTime1VSDoor;
    }

    public String getSatTime2() {
        return satTime2;
    }

    public void setSatTime2(String satTime2) {
        this.satTime2 = satTime2;
    }

    public Short getSatTime2VSUser() {
        return satTime2VSUser;
    }

    public void setSatTime2VSUser(Short satTime2VSUser) {
        this.satTime2VSUser = satTime2VSUser;
    }

    public Short getSatTime2VSDoor() {
        return satTime2VSDoor;
    }

    public void setSatTime2VSDoor(Short satTime2VSDoor) {
        this.satTime2VSDoor = satTime2VSDoor;
    }

    /**
     * Saturday slot 3's time is the final weekday entry in the update line.
     */
    public String getSatTime3() {
        return satTime3;
    }

    public void setSatTime3(String satTime3) {
        this.satTime3 = satTime3;
    }

    public Short getSatTime3VSUser() {
        return satTime3VSUser;
    }

    public void setSatTime3VSUser(Short satTime3VSUser) {
        this.satTime3VSUser = satTime3VSUser;
    }

    public Short getSatTime3VSDoor() {
        return satTime3VSDoor;
    }

    public void setSatTime3VSDoor(Short satTime3VSDoor) {
        this.satTime3VSDoor = satTime3VSDoor;
    }

    /**
     * Holiday type 1 accessors cover placeholders 65 to 73 and hold slots built like weekday
     * slots.
     */
    public String getHol1Time1() {
        return hol1Time1;
    }

    public void setHol1Time1(String hol1Time1) {
        this.hol1Time1 = hol1Time1;
    }

    public Short getHol1Time1VSUser() {
        return hol1Time1VSUser;
    }

    public void setHol1Time1VSUser(Short hol1Time1VSUser) {
        this.hol1Time1VSUser = hol1Time1VSUser;
    }

    public Short getHol1Time1VSDoor() {
        return hol1Time1VSDoor;
    }

    public void setHol1Time1VSDoor(Short hol1Time1VSDoor) {
        this.hol1Time1VSDoor = hol1Time1VSDoor;
    }

    public String getHol1Time2() {
        return hol1Time2;
    }

    public void setHol1Time2(String hol1Time2) {
        this.hol1Time2 = hol1Time2;
    }

    public Short getHol1Time2VSUser() {
        return hol1Time2VSUser;
    }

    public void setHol1Time2VSUser(Short hol1Time2VSUser) {
        this.hol1Time2VSUser = hol1Time2VSUser;
    }

    public Short getHol1Time2VSDoor() {
        return hol1Time2VSDoor;
    }

    public void setHol1Time2VSDoor(Short hol1Time2VSDoor) {
        this.hol1Time2VSDoor = hol1Time2VSDoor;
    }

    /**
     * Holiday type 1 slot 3's setter stores the given time string as is, with no combining step.
     */
    public String getHol1Time3() {
        return hol1Time3;
    }

    public void setHol1Time3(String hol1Time3) {
        this.hol1Time3 = hol1Time3;
    }

    public Short getHol1Time3VSUser() {
        return hol1Time3VSUser;
    }

    public void setHol1Time3VSUser(Short hol1Time3VSUser) {
        this.hol1Time3VSUser = hol1Time3VSUser;
    }

    public Short getHol1Time3VSDoor() {
        return hol1Time3VSDoor;
    }

    public void setHol1Time3VSDoor(Short hol1Time3VSDoor) {
        this.hol1Time3VSDoor = hol1Time3VSDoor;
    }

    /**
     * Holiday type 2 accessors cover placeholders 74 to 82.
     */
    public String getHol2Time1() {
        return hol2Time1;
    }

    public void setHol2Time1(String hol2Time1) {
        this.hol2Time1 = hol2Time1;
    }

    public Short getHol2Time1VSUser() {
        return hol2Time1VSUser;
    }

    public void setHol2Time1VSUser(Short hol2Time1VSUser) {
        this.hol2Time1VSUser = hol2Time1VSUser;
    }

    public Short getHol2Time1VSDoor() {
        return hol2Time1VSDoor;
    }

    public void setHol2Time1VSDoor(Short hol2Time1VSDoor) {
        this.hol2Time1VSDoor = hol2Time1VSDoor;
    }

    public String getHol2Time2() {
        return hol2Time2;
    }

    public void setHol2Time2(String hol2Time2) {
        this.hol2Time2 = hol2Time2;
    }

    public Short getHol2Time2VSUser() {
        return hol2Time2VSUser;
    }

    public void setHol2Time2VSUser(Short hol2Time2VSUser) {
        this.hol2Time2VSUser = hol2Time2VSUser;
    }

    public Short getHol2Time2VSDoor() {
        return hol2Time2VSDoor;
    }

    public void setHol2Time2VSDoor(Short hol2Time2VSDoor) {
        this.hol2Time2VSDoor = hol2Time2VSDoor;
    }

    /**
     * Holiday type 2 slot 3 finishes that group; its VSUser and VSDoor are placeholders 81 and 82.
     */
    public String getHol2Time3() {
        return hol2Time3;
    }

    public void setHol2Time3(String hol2Time3) {
        this.hol2Time3 = hol2Time3;
    }

    public Short getHol2Time3VSUser() {
        return hol2Time3VSUser;
    }

    public void setHol2Time3VSUser(Short hol2Time3VSUser) {
        this.hol2Time3VSUser = hol2Time3VSUser;
    }

    public Short getHol2Time3VSDoor() {
        return hol2Time3VSDoor;
    }

    public void setHol2Time3VSDoor(Short hol2Time3VSDoor) {
        this.hol2Time3VSDoor = hol2Time3VSDoor;
    }

    /**
     * Holiday type 3 accessors cover placeholders 83 to 91, the final group of the update
     * template.
     */
    public String getHol3Time1() {
        return hol3Time1;
    }

    public void setHol3Time1(String hol3Time1) {
        this.hol3Time1 = hol3Time1;
    }

    public Short getHol3Time1VSUser() {
        return hol3Time1VSUser;
    }

    public void setHol3Time1VSUser(Short hol3Time1VSUser) {
        this.hol3Time1VSUser = hol3Time1VSUser;
    }

    public Short getHol3Time1VSDoor() {
        return hol3Time1VSDoor;
    }

    public void setHol3Time1VSDoor(Short hol3Time1VSDoor) {
        this.hol3Time1VSDoor = hol3Time1VSDoor;
    }

    public String getHol3Time2() {
        return hol3Time2;
    }

    public void setHol3Time2(String hol3Time2) {
        this.hol3Time2 = hol3Time2;
    }

    public Short getHol3Time2VSUser() {
        return hol3Time2VSUser;
    }

    public void setHol3Time2VSUser(Short hol3Time2VSUser) {
        this.hol3Time2VSUser = hol3Time2VSUser;
    }

    public Short getHol3Time2VSDoor() {
        return hol3Time2VSDoor;
    }

    public void setHol3Time2VSDoor(Short hol3Time2VSDoor) {
        this.hol3Time2VSDoor = hol3Time2VSDoor;
    }

    /**
     * Holiday type 3 slot 3's time is placeholder 89, followed only by its VSUser and VSDoor.
     */
    public String getHol3Time3() {
        return hol3Time3;
    }

    public void setHol3Time3(String hol3Time3) {
        this.hol3Time3 = hol3Time3;
    }

    public Short getHol3Time3VSUser() {
        return hol3Time3VSUser;
    }

    public void setHol3Time3VSUser(Short hol3Time3VSUser) {
        this.hol3Time3VSUser = hol3Time3VSUser;
    }

    /**
     * Returns the value behind placeholder 91, the last field before the CRLF that ends the update
     * line.
     */
    public Short getHol3Time3VSDoor() {
        return hol3Time3VSDoor;
    }

    /**
     * Like every setter here, this replaces a single field and touches nothing else, so it leaves
     * the time and VSUser of the same slot as they were.
     */
    public void setHol3Time3VSDoor(Short hol3Time3VSDoor) {
        this.hol3Time3VSDoor = hol3Time3VSDoor;
    }
}
