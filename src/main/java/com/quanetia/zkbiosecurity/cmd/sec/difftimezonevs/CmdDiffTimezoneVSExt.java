/*
 * Holds one DiffTimezoneVS record: a timezone id and, for each of the seven weekdays and three
 * holiday types, three time slots, each paired with a user value and a door value. The full
 * constructor merges each slot's start and end into one string through CmdSecUtil.formatTime and
 * stores the user and door values unchanged. The getters and setters read or replace single
 * fields. Protected constants hold the command heads and the tab-separated key=value templates for
 * updating or deleting a row of that table, which line up field for field with this class.
 */
package com.quanetia.zkbiosecurity.cmd.sec.difftimezonevs;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.Serializable;

/**
 * 开门时间段与用户、门联动表
 */
public class CmdDiffTimezoneVSExt implements Serializable {
    /**
     * Both command heads embed this table name. They are built from it once, when the class is
     * initialised, so changing it changes the UPDATE and DELETE heads together.
     */
    protected static final String TABLE_NAME = "DiffTimezoneVS";

    /**
     * Evaluates once at class load to DATA UPDATE, the table name and one trailing space. That
     * space separates the head from the content line written after it.
     */
    protected static final String SET_DIFFTIMEZONEVS_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The template has 91 %s placeholders. TimezoneID comes first, then 30 slots (Sun to Sat, then
     * Hol1, Hol2 and Hol3, with three slots each), and each slot has three keys: TimeN,
     * TimeNVSUser and TimeNVSDoor. That gives 1 + 30 × 3 = 91. Pairs are key=value, joined by
     * tabs, and the line ends in CR LF. Arguments are positional, so they must come in exactly
     * this order, which is also the field order below. Under %s a null argument prints as the text
     * null. A value holding a tab or CR LF would split its pair or the line.
     */
    protected static final String SET_DIFFTIMEZONEVS_CONTENT = "TimezoneID=%s\tSunTime1=%s\tSunTime1VSUser=%s\tSunTime1VSDoor=%s" +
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
            "\tHol3Time3=%s\tHol3Time3VSUser=%s\tHol3Time3VSDoor=%s\r\n";

    /**
     * Built the same way as the update head: DATA DELETE, the table name and a space. A row is
     * picked out by its timezone id alone, so no slot values are needed to delete it.
     */
    protected static final String DEL_DIFFTIMEZONEVS_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Takes a single placeholder, the timezone id, and ends in CR LF like the update line. For
     * example, an id of 5 gives TimezoneID=5 followed by CR LF.
     */
    protected static final String DEL_DIFFTIMEZONEVS_CONTENT = "TimezoneID=%s\r\n";

    /**
     * Key of the record, used as the first value in the update template and the only value in the
     * delete template. As a Long it may be null, and %s would print that as null.
     */
    private Long timezoneId;
    /**
     * Sunday slot 1 time value. The full constructor derives it from a start and an end through
     * CmdSecUtil.formatTime, so it holds one combined string and never a separate start and end.
     */
    private String sunTime1;
    /**
     * Sunday slot 1 user value, kept exactly as passed in. Neither the constructor nor the setter
     * parses or checks it.
     */
    private String sunTime1VSUser;
    /**
     * Sunday slot 1 door value, also stored raw. Each slot keeps its time, user and door in this
     * order, matching the keys in the update template.
     */
    private String sunTime1VSDoor;
    /**
     * Slots 2 and 3 repeat the three-field pattern of slot 1. Each slot is independent, so one
     * slot's value never affects another.
     */
    private String sunTime2;
    private String sunTime2VSUser;
    private String sunTime2VSDoor;
    private String sunTime3;
    private String sunTime3VSUser;
    private String sunTime3VSDoor;
    /**
     * Monday fields follow Sunday's, then Tuesday through Saturday in turn. This week order,
     * starting on Sunday, is the same order the update template expects.
     */
    private String monTime1;
    private String monTime1VSUser;
    private String monTime1VSDoor;
    private String monTime2;
    private String monTime2VSUser;
    private String monTime2VSDoor;
    private String monTime3;
    private String monTime3VSUser;
    private String monTime3VSDoor;
    private String tueTime1;
    private String tueTime1VSUser;
    private String tueTime1VSDoor;
    private String tueTime2;
    private String tueTime2VSUser;
    private String tueTime2VSDoor;
    private String tueTime3;
    private String tueTime3VSUser;
    private String tueTime3VSDoor;
    private String wedTime1;
    private String wedTime1VSUser;
    private String wedTime1VSDoor;
    private String wedTime2;
    private String wedTime2VSUser;
    private String wedTime2VSDoor;
    private String wedTime3;
    private String wedTime3VSUser;
    private String wedTime3VSDoor;
    private String thuTime1;
    private String thuTime1VSUser;
    private String thuTime1VSDoor;
    private String thuTime2;
    private String thuTime2VSUser;
    private String thuTime2VSDoor;
    private String thuTime3;
    private String thuTime3VSUser;
    private String thuTime3VSDoor;
    private String friTime1;
    private String friTime1VSUser;
    private String friTime1VSDoor;
    private String friTime2;
    private String friTime2VSUser;
    private String friTime2VSDoor;
    private String friTime3;
    private String friTime3VSUser;
    private String friTime3VSDoor;
    private String satTime1;
    private String satTime1VSUser;
    private String satTime1VSDoor;
    private String satTime2;
    private String satTime2VSUser;
    private String satTime2VSDoor;
    private String satTime3;
    private String satTime3VSUser;
    private String satTime3VSDoor;
    /**
     * Holiday type 1 slots come after all seven weekdays, matching the Hol1 keys that follow
     * SatTime3VSDoor in the update template.
     */
    private String hol1Time1;
    private String hol1Time1VSUser;
    private String hol1Time1VSDoor;
    private String hol1Time2;
    private String hol1Time2VSUser;
    private String hol1Time2VSDoor;
    private String hol1Time3;
    private String hol1Time3VSUser;
    private String hol1Time3VSDoor;
    /**
     * Holiday type 2 slots, with the same three fields per slot as the weekday ones.
     */
    private String hol2Time1;
    private String hol2Time1VSUser;
    private String hol2Time1VSDoor;
    private String hol2Time2;
    private String hol2Time2VSUser;
    private String hol2Time2VSDoor;
    private String hol2Time3;
    private String hol2Time3VSUser;
    private String hol2Time3VSDoor;
    /**
     * Holiday type 3 slots close the field list. Their last field lines up with the final
     * placeholder before the CR LF.
     */
    private String hol3Time1;
    private String hol3Time1VSUser;
    private String hol3Time1VSDoor;
    private String hol3Time2;
    private String hol3Time2VSUser;
    private String hol3Time2VSDoor;
    private String hol3Time3;
    private String hol3Time3VSUser;
    private String hol3Time3VSDoor;

    /**
     * Leaves every field null. Until setters fill them, formatting the update template from this
     * instance would print null for each value.
     */
    public CmdDiffTimezoneVSExt() {

    }

    /**
     * Takes 121 arguments: the id, then four per slot (start, end, user, door) for 30 slots,
     * running from Sunday slot 1 to holiday type 3 slot 3. All slot arguments are positional
     * Strings, so swapping two neighbours still compiles but stores the wrong value in silence.
     * The day and slot order is the same as in the update template.
     */
    public CmdDiffTimezoneVSExt(Long timezoneId,
                                String sundayStart1, String sundayEnd1, String sunTime1VSUser, String sunTime1VSDoor,
                                String sundayStart2, String sundayEnd2, String sunTime2VSUser, String sunTime2VSDoor,
                                String sundayStart3, String sundayEnd3, String sunTime3VSUser, String sunTime3VSDoor,
                                String mondayStart1, String mondayEnd1, String monTime1VSUser, String monTime1VSDoor,
                                String mondayStart2, String mondayEnd2, String monTime2VSUser, String monTime2VSDoor,
                                String mondayStart3, String mondayEnd3, String monTime3VSUser, String monTime3VSDoor,
                                String tuesdayStart1, String tuesdayEnd1, String tueTime1VSUser, String tueTime1VSDoor,
                                String tuesdayStart2, String tuesdayEnd2, String tueTime2VSUser, String tueTime2VSDoor,
                                String tuesdayStart3, String tuesdayEnd3, String tueTime3VSUser, String tueTime3VSDoor,
                                String wednesdayStart1, String wednesdayEnd1, String wedTime1VSUser, String wedTime1VSDoor,
                                String wednesdayStart2, String wednesdayEnd2, String wedTime2VSUser, String wedTime2VSDoor,
                                String wednesdayStart3, String wednesdayEnd3, String wedTime3VSUser, String wedTime3VSDoor,
                                String thursdayStart1, String thursdayEnd1, String thuTime1VSUser, String thuTime1VSDoor,
                                String thursdayStart2, String thursdayEnd2, String thuTime2VSUser, String thuTime2VSDoor,
                                String thursdayStart3, String thursdayEnd3, String thuTime3VSUser, String thuTime3VSDoor,
                                String fridayStart1, String fridayEnd1, String friTime1VSUser, String friTime1VSDoor,
                                String fridayStart2, String fridayEnd2, String friTime2VSUser, String friTime2VSDoor,
                                String fridayStart3, String fridayEnd3, String friTime3VSUser, String friTime3VSDoor,
                                String saturdayStart1, String saturdayEnd1, String satTime1VSUser, String satTime1VSDoor,
                                String saturdayStart2, String saturdayEnd2, String satTime2VSUser, String satTime2VSDoor,
                                String saturdayStart3, String saturdayEnd3, String satTime3VSUser, String satTime3VSDoor,
                                String holidayType1Start1, String holidayType1End1, String hol1Time1VSUser, String hol1Time1VSDoor,
                                String holidayType1Start2, String holidayType1End2, String hol1Time2VSUser, String hol1Time2VSDoor,
                                String holidayType1Start3, String holidayType1End3, String hol1Time3VSUser, String hol1Time3VSDoor,
                                String holidayType2Start1, String holidayType2End1, String hol2Time1VSUser, String hol2Time1VSDoor,
                                String holidayType2Start2, String holidayType2End2, String hol2Time2VSUser, String hol2Time2VSDoor,
                                String holidayType2Start3, String holidayType2End3, String hol2Time3VSUser, String hol2Time3VSDoor,
                                String holidayType3Start1, String holidayType3End1, String hol3Time1VSUser, String hol3Time1VSDoor,
                                String holidayType3Start2, String holidayType3End2, String hol3Time2VSUser, String hol3Time2VSDoor,
                                String holidayType3Start3, String holidayType3End3, String hol3Time3VSUser, String hol3Time3VSDoor
    ) {
        // Stored as given. Nothing here rejects a null id.
        this.timezoneId = timezoneId;

        // Start and end collapse into one value here, and the object keeps only the result. The
        // exact combined form is whatever CmdSecUtil.formatTime returns for the pair.
        this.sunTime1 = CmdSecUtil.formatTime(sundayStart1, sundayEnd1);
        // User and door values are copied as passed, with none of the transformation applied to
        // the time value just above.
        this.sunTime1VSUser = sunTime1VSUser;
        this.sunTime1VSDoor = sunTime1VSDoor;

        // Slot 2 repeats the slot 1 steps with its own start, end, user and door arguments.
        this.sunTime2 = CmdSecUtil.formatTime(sundayStart2, sundayEnd2);
        this.sunTime2VSUser = sunTime2VSUser;
        this.sunTime2VSDoor = sunTime2VSDoor;

        // Slot 3 is the last Sunday slot. Its three fields come just before the Monday keys in the
        // template order.
        this.sunTime3 = CmdSecUtil.formatTime(sundayStart3, sundayEnd3);
        this.sunTime3VSUser = sunTime3VSUser;
        this.sunTime3VSDoor = sunTime3VSDoor;

        // Monday slot 1 begins the same three-step pattern for the next day. Each day runs slot 1,
        // 2, then 3, and each slot sets time, user, then door.
        this.monTime1 = CmdSecUtil.formatTime(mondayStart1, mondayEnd1);
        this.monTime1VSUser = monTime1VSUser;
        this.monTime1VSDoor = monTime1VSDoor;

        this.monTime2 = CmdSecUtil.formatTime(mondayStart2, mondayEnd2);
        this.monTime2VSUser = monTime2VSUser;
        this.monTime2VSDoor = monTime2VSDoor;

        this.monTime3 = CmdSecUtil.formatTime(mondayStart3, mondayEnd3);
        this.monTime3VSUser = monTime3VSUser;
        this.monTime3VSDoor = monTime3VSDoor;

        // Tuesday uses the tuesdayStartN and tuesdayEndN arguments, which sit in the signature
        // right after Monday slot 3's user and door.
        this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1, tuesdayEnd1);
        this.tueTime1VSUser = tueTime1VSUser;
        this.tueTime1VSDoor = tueTime1VSDoor;

        this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2, tuesdayEnd2);
        this.tueTime2VSUser = tueTime2VSUser;
        this.tueTime2VSDoor = tueTime2VSDoor;

        this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3, tuesdayEnd3);
        this.tueTime3VSUser = tueTime3VSUser;
        this.tueTime3VSDoor = tueTime3VSDoor;

        // Wednesday follows the same pattern. Its arguments begin right after Tuesday slot 3's
        // user and door values.
        this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1, wednesdayEnd1);
        this.wedTime1VSUser = wedTime1VSUser;
        this.wedTime1VSDoor = wedTime1VSDoor;

        this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2, wednesdayEnd2);
        this.wedTime2VSUser = wedTime2VSUser;
        this.wedTime2VSDoor = wedTime2VSDoor;

        this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3, wednesdayEnd3);
        this.wedTime3VSUser = wedTime3VSUser;
        this.wedTime3VSDoor = wedTime3VSDoor;

        // Thursday follows the same pattern. Its time values also pass through
        // CmdSecUtil.formatTime, and its user and door values are stored raw.
        this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1, thursdayEnd1);
        this.thuTime1VSUser = thuTime1VSUser;
        this.thuTime1VSDoor = thuTime1VSDoor;

        this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2, thursdayEnd2);
        this.thuTime2VSUser = thuTime2VSUser;
        this.thuTime2VSDoor = thuTime2VSDoor;

        this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3, thursdayEnd3);
        this.thuTime3VSUser = thuTime3VSUser;
        this.thuTime3VSDoor = thuTime3VSDoor;

        // Friday follows the same pattern, one slot at a time.
        this.friTime1 = CmdSecUtil.formatTime(fridayStart1, fridayEnd1);
        this.friTime1VSUser = friTime1VSUser;
        this.friTime1VSDoor = friTime1VSDoor;

        this.friTime2 = CmdSecUtil.formatTime(fridayStart2, fridayEnd2);
        this.friTime2VSUser = friTime2VSUser;
        this.friTime2VSDoor = friTime2VSDoor;

        this.friTime3 = CmdSecUtil.formatTime(fridayStart3, fridayEnd3);
        this.friTime3VSUser = friTime3VSUser;
        this.friTime3VSDoor = friTime3VSDoor;

        // Saturday is the last weekday. Its slot 3 door value comes just before the first holiday
        // field in both the signature and the template.
        this.satTime1 = CmdSecUtil.formatTime(saturdayStart1, saturdayEnd1);
        this.satTime1VSUser = satTime1VSUser;
        this.satTime1VSDoor = satTime1VSDoor;

        this.satTime2 = CmdSecUtil.formatTime(saturdayStart2, saturdayEnd2);
        this.satTime2VSUser = satTime2VSUser;
        this.satTime2VSDoor = satTime2VSDoor;

        this.satTime3 = CmdSecUtil.formatTime(saturdayStart3, saturdayEnd3);
        this.satTime3VSUser = satTime3VSUser;
        this.satTime3VSDoor = satTime3VSDoor;

        // The holiday type slots use holidayTypeNStartM and holidayTypeNEndM arguments in place of
        // day names but are built the same way. N picks the holiday type and M the slot.
        this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1, holidayType1End1);
        this.hol1Time1VSUser = hol1Time1VSUser;
        this.hol1Time1VSDoor = hol1Time1VSDoor;

        this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2, holidayType1End2);
        this.hol1Time2VSUser = hol1Time2VSUser;
        this.hol1Time2VSDoor = hol1Time2VSDoor;

        this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3, holidayType1End3);
        this.hol1Time3VSUser = hol1Time3VSUser;
        this.hol1Time3VSDoor = hol1Time3VSDoor;

        // Holiday type 2 follows the same per-slot steps as type 1.
        this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1, holidayType2End1);
        this.hol2Time1VSUser = hol2Time1VSUser;
        this.hol2Time1VSDoor = hol2Time1VSDoor;

        this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2, holidayType2End2);
        this.hol2Time2VSUser = hol2Time2VSUser;
        this.hol2Time2VSDoor = hol2Time2VSDoor;

        this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3, holidayType2End3);
        this.hol2Time3VSUser = hol2Time3VSUser;
        this.hol2Time3VSDoor = hol2Time3VSDoor;

        // Holiday type 3 follows the same per-slot steps as the other holiday types.
        this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1, holidayType3End1);
        this.hol3Time1VSUser = hol3Time1VSUser;
        this.hol3Time1VSDoor = hol3Time1VSDoor;

        this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2, holidayType3End2);
        this.hol3Time2VSUser = hol3Time2VSUser;
        this.hol3Time2VSDoor = hol3Time2VSDoor;

        // The last slot, holiday type 3 slot 3, fills the final three fields. These map to the
        // last three placeholders before the CR LF of the update template.
        this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3, holidayType3End3);
        this.hol3Time3VSUser = hol3Time3VSUser;
        this.hol3Time3VSDoor = hol3Time3VSDoor;
    }

    /**
     * None of the accessors below contains logic. Each getter returns its field as stored, and
     * each setter overwrites it.
     */
    public Long getTimezoneId() {
        return timezoneId;
    }

    /**
     * Replaces the key. The next update or delete line built from this instance would then carry
     * the new id.
     */
    public void setTimezoneId(Long timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getSunTime1() {
        return sunTime1;
    }

    /**
     * Unlike the constructor, this setter does not call CmdSecUtil.formatTime, so it needs a time
     * string that is already combined. The same holds for every TimeN setter in this class.
     */
    public void setSunTime1(String sunTime1) {
        this.sunTime1 = sunTime1;
    }

    public String getSunTime1VSUser() {
        return sunTime1VSUser;
    }

    /**
     * Accepts any string, including null, and stores it unchanged.
     */
    public void setSunTime1VSUser(String sunTime1VSUser) {
        this.sunTime1VSUser = sunTime1VSUser;
    }

    public String getSunTime1VSDoor() {
        return sunTime1VSDoor;
    }

    /**
     * Door values set here reach the template exactly as given, with no conversion.
     */
    public void setSunTime1VSDoor(String sunTime1VSDoor) {
        this.sunTime1VSDoor = sunTime1VSDoor;
    }

    public String getSunTime2() {
        return sunTime2;
    }

    /**
     * Slots 2 and 3 have the same accessor trio as slot 1: the time, then the user value, then the
     * door value.
     */
    public void setSunTime2(String sunTime2) {
        this.sunTime2 = sunTime2;
    }

    public String getSunTime2VSUser() {
        return sunTime2VSUser;
    }

    public void setSunTime2VSUser(String sunTime2VSUser) {
        this.sunTime2VSUser = sunTime2VSUser;
    }

    public String getSunTime2VSDoor() {
        return sunTime2VSDoor;
    }

    public void setSunTime2VSDoor(String sunTime2VSDoor) {
        this.sunTime2VSDoor = sunTime2VSDoor;
    }

    public String getSunTime3() {
        return sunTime3;
    }

    public void setSunTime3(String sunTime3) {
        this.sunTime3 = sunTime3;
    }

    public String getSunTime3VSUser() {
        return sunTime3VSUser;
    }

    public void setSunTime3VSUser(String sunTime3VSUser) {
        this.sunTime3VSUser = sunTime3VSUser;
    }

    public String getSunTime3VSDoor() {
        return sunTime3VSDoor;
    }

    public void setSunTime3VSDoor(String sunTime3VSDoor) {
        this.sunTime3VSDoor = sunTime3VSDoor;
    }

    /**
     * Monday accessors follow the Sunday pattern. Here too the time setters store their argument
     * directly rather than formatting a start and an end.
     */
    public String getMonTime1() {
        return monTime1;
    }

    public void setMonTime1(String monTime1) {
        this.monTime1 = monTime1;
    }

    public String getMonTime1VSUser() {
        return monTime1VSUser;
    }

    public void setMonTime1VSUser(String monTime1VSUser) {
        this.monTime1VSUser = monTime1VSUser;
    }

    public String getMonTime1VSDoor() {
        return monTime1VSDoor;
    }

    public void setMonTime1VSDoor(String monTime1VSDoor) {
        this.monTime1VSDoor = monTime1VSDoor;
    }

    public String getMonTime2() {
        return monTime2;
    }

    public void setMonTime2(String monTime2) {
        this.monTime2 = monTime2;
    }

    public String getMonTime2VSUser() {
        return monTime2VSUser;
    }

    public void setMonTime2VSUser(String monTime2VSUser) {
        this.monTime2VSUser = monTime2VSUser;
    }

    public String getMonTime2VSDoor() {
        return monTime2VSDoor;
    }

    public void setMonTime2VSDoor(String monTime2VSDoor) {
        this.monTime2VSDoor = monTime2VSDoor;
    }

    public String getMonTime3() {
        return monTime3;
    }

    public void setMonTime3(String monTime3) {
        this.monTime3 = monTime3;
    }

    public String getMonTime3VSUser() {
        return monTime3VSUser;
    }

    public void setMonTime3VSUser(String monTime3VSUser) {
        this.monTime3VSUser = monTime3VSUser;
    }

    public String getMonTime3VSDoor() {
        return monTime3VSDoor;
    }

    public void setMonTime3VSDoor(String monTime3VSDoor) {
        this.monTime3VSDoor = monTime3VSDoor;
    }

    /**
     * Tuesday accessors. A value read back from a time getter is the combined string, so it cannot
     * be split back into its start and end from here.
     */
    public String getTueTime1() {
        return tueTime1;
    }

    public void setTueTime1(String tueTime1) {
        this.tueTime1 = tueTime1;
    }

    public String getTueTime1VSUser() {
        return tueTime1VSUser;
    }

    public void setTueTime1VSUser(String tueTime1VSUser) {
        this.tueTime1VSUser = tueTime1VSUser;
    }

    public String getTueTime1VSDoor() {
        return tueTime1VSDoor;
    }

    public void setTueTime1VSDoor(String tueTime1VSDoor) {
        this.tueTime1VSDoor = tueTime1VSDoor;
    }

    public String getTueTime2() {
        return tueTime2;
    }

    public void setTueTime2(String tueTime2) {
        this.tueTime2 = tueTime2;
    }

    public String getTueTime2VSUser() {
        return tueTime2VSUser;
    }

    public void setTueTime2VSUser(String tueTime2VSUser) {
        this.tueTime2VSUser = tueTime2VSUser;
    }

    public String getTueTime2VSDoor() {
        return tueTime2VSDoor;
    }

    public void setTueTime2VSDoor(String tueTime2VSDoor) {
        this.tueTime2VSDoor = tueTime2VSDoor;
    }

    public String getTueTime3() {
        return tueTime3;
    }

    public void setTueTime3(String tueTime3) {
        this.tueTime3 = tueTime3;
    }

    public String getTueTime3VSUser() {
        return tueTime3VSUser;
    }

    public void setTueTime3VSUser(String tueTime3VSUser) {
        this.tueTime3VSUser = tueTime3VSUser;
    }

    public String getTueTime3VSDoor() {
        return tueTime3VSDoor;
    }

    public void setTueTime3VSDoor(String tueTime3VSDoor) {
        this.tueTime3VSDoor = tueTime3VSDoor;
    }

    /**
     * Wednesday accessors. The getters return null for any slot that was never set and came from
     * the no-argument constructor.
     */
    public String getWedTime1() {
        return wedTime1;
    }

    public void setWedTime1(String wedTime1) {
        this.wedTime1 = wedTime1;
    }

    public String getWedTime1VSUser() {
        return wedTime1VSUser;
    }

    public void setWedTime1VSUser(String wedTime1VSUser) {
        this.wedTime1VSUser = wedTime1VSUser;
    }

    public String getWedTime1VSDoor() {
        return wedTime1VSDoor;
    }

    public void setWedTime1VSDoor(String wedTime1VSDoor) {
        this.wedTime1VSDoor = wedTime1VSDoor;
    }

    public String getWedTime2() {
        return wedTime2;
    }

    public void setWedTime2(String wedTime2) {
        this.wedTime2 = wedTime2;
    }

    public String getWedTime2VSUser() {
        return wedTime2VSUser;
    }

    public void setWedTime2VSUser(String wedTime2VSUser) {
        this.wedTime2VSUser = wedTime2VSUser;
    }

    public String getWedTime2VSDoor() {
        return wedTime2VSDoor;
    }

    public void setWedTime2VSDoor(String wedTime2VSDoor) {
        this.wedTime2VSDoor = wedTime2VSDoor;
    }

    public String getWedTime3() {
        return wedTime3;
    }

    public void setWedTime3(String wedTime3) {
        this.wedTime3 = wedTime3;
    }

    public String getWedTime3VSUser() {
        return wedTime3VSUser;
    }

    public void setWedTime3VSUser(String wedTime3VSUser) {
        this.wedTime3VSUser = wedTime3VSUser;
    }

    public String getWedTime3VSDoor() {
        return wedTime3VSDoor;
    }

    public void setWedTime3VSDoor(String wedTime3VSDoor) {
        this.wedTime3VSDoor = wedTime3VSDoor;
    }

    /**
     * Thursday accessors, following the same pattern. Setting a user or door value does not touch
     * the slot's time value, or the reverse.
     */
    public String getThuTime1() {
        return thuTime1;
    }

    public void setThuTime1(String thuTime1) {
        this.thuTime1 = thuTime1;
    }

    public String getThuTime1VSUser() {
        return thuTime1VSUser;
    }

    public void setThuTime1VSUser(String thuTime1VSUser) {
        this.thuTime1VSUser = thuTime1VSUser;
    }

    public String getThuTime1VSDoor() {
        return thuTime1VSDoor;
    }

    public void setThuTime1VSDoor(String thuTime1VSDoor) {
        this.thuTime1VSDoor = thuTime1VSDoor;
    }

    public String getThuTime2() {
        return thuTime2;
    }

    public void setThuTime2(String thuTime2) {
        this.thuTime2 = thuTime2;
    }

    public String getThuTime2VSUser() {
        return thuTime2VSUser;
    }

    public void setThuTime2VSUser(String thuTime2VSUser) {
        this.thuTime2VSUser = thuTime2VSUser;
    }

    public String getThuTime2VSDoor() {
        return thuTime2VSDoor;
    }

    public void setThuTime2VSDoor(String thuTime2VSDoor) {
        this.thuTime2VSDoor = thuTime2VSDoor;
    }

    public String getThuTime3() {
        return thuTime3;
    }

    public void setThuTime3(String thuTime3) {
        this.thuTime3 = thuTime3;
    }

    public String getThuTime3VSUser() {
        return thuTime3VSUser;
    }

    public void setThuTime3VSUser(String thuTime3VSUser) {
        this.thuTime3VSUser = thuTime3VSUser;
    }

    public String getThuTime3VSDoor() {
        return thuTime3VSDoor;
    }

    public void setThuTime3VSDoor(String thuTime3VSDoor) {
        this.thuTime3VSDoor = thuTime3VSDoor;
    }

    /**
     * Friday accessors, with the same rules as the weekdays before.
     */
    public String getFriTime1() {
        return friTime1;
    }

    public void setFriTime1(String friTime1) {
        this.friTime1 = friTime1;
    }

    public String getFriTime1VSUser() {
        return friTime1VSUser;
    }

    public void setFriTime1VSUser(String friTime1VSUser) {
        this.friTime1VSUser = friTime1VSUser;
    }

    public String getFriTime1VSDoor() {
        return friTime1VSDoor;
    }

    public void setFriTime1VSDoor(String friTime1VSDoor) {
        this.friTime1VSDoor = friTime1VSDoor;
    }

    public String getFriTime2() {
        return friTime2;
    }

    public void setFriTime2(String friTime2) {
        this.friTime2 = friTime2;
    }

    public String getFriTime2VSUser() {
        return friTime2VSUser;
    }

    public void setFriTime2VSUser(String friTime2VSUser) {
        this.friTime2VSUser = friTime2VSUser;
    }

    public String getFriTime2VSDoor() {
        return friTime2VSDoor;
    }

    public void setFriTime2VSDoor(String friTime2VSDoor) {
        this.friTime2VSDoor = friTime2VSDoor;
    }

    public String getFriTime3() {
        return friTime3;
    }

    public void setFriTime3(String friTime3) {
        this.friTime3 = friTime3;
    }

    public String getFriTime3VSUser() {
        return friTime3VSUser;
    }

    public void setFriTime3VSUser(String friTime3VSUser) {
        this.friTime3VSUser = friTime3VSUser;
    }

    public String getFriTime3VSDoor() {
        return friTime3VSDoor;
    }

    public void setFriTime3VSDoor(String friTime3VSDoor) {
        this.friTime3VSDoor = friTime3VSDoor;
    }

    /**
     * Saturday accessors, the last weekday group before the holiday types.
     */
    public String getSatTime1() {
        return satTime1;
    }

    public void setSatTime1(String satTime1) {
        this.satTime1 = satTime1;
    }

    public String getSatTime1VSUser() {
        return satTime1VSUser;
    }

    public void setSatTime1VSUser(String satTime1VSUser) {
        this.satTime1VSUser = satTime1VSUser;
    }

    public String getSatTime1VSDoor() {
        return satTime1VSDoor;
    }

    public void setSatTime1VSDoor(String satTime1VSDoor) {
        this.satTime1VSDoor = satTime1VSDoor;
    }

    public String getSatTime2() {
        return satTime2;
    }

    public void setSatTime2(String satTime2) {
        this.satTime2 = satTime2;
    }

    public String getSatTime2VSUser() {
        return satTime2VSUser;
    }

    public void setSatTime2VSUser(String satTime2VSUser) {
        this.satTime2VSUser = satTime2VSUser;
    }

    public String getSatTime2VSDoor() {
        return satTime2VSDoor;
    }

    public void setSatTime2VSDoor(String satTime2VSDoor) {
        this.satTime2VSDoor = satTime2VSDoor;
    }

    public String getSatTime3() {
        return satTime3;
    }

    public void setSatTime3(String satTime3) {
        this.satTime3 = satTime3;
    }

    public String getSatTime3VSUser() {
        return satTime3VSUser;
    }

    public void setSatTime3VSUser(String satTime3VSUser) {
        this.satTime3VSUser = satTime3VSUser;
    }

    public String getSatTime3VSDoor() {
        return satTime3VSDoor;
    }

    public void setSatTime3VSDoor(String satTime3VSDoor) {
        this.satTime3VSDoor = satTime3VSDoor;
    }

    /**
     * Holiday type 1 accessors. Values set here fill the Hol1 keys of the update template.
     */
    public String getHol1Time1() {
        return hol1Time1;
    }

    public void setHol1Time1(String hol1Time1) {
        this.hol1Time1 = hol1Time1;
    }

    public String getHol1Time1VSUser() {
        return hol1Time1VSUser;
    }

    public void setHol1Time1VSUser(String hol1Time1VSUser) {
        this.hol1Time1VSUser = hol1Time1VSUser;
    }

    public String getHol1Time1VSDoor() {
        return hol1Time1VSDoor;
    }

    public void setHol1Time1VSDoor(String hol1Time1VSDoor) {
        this.hol1Time1VSDoor = hol1Time1VSDoor;
    }

    public String getHol1Time2() {
        return hol1Time2;
    }

    public void setHol1Time2(String hol1Time2) {
        this.hol1Time2 = hol1Time2;
    }

    public String getHol1Time2VSUser() {
        return hol1Time2VSUser;
    }

    public void setHol1Time2VSUser(String hol1Time2VSUser) {
        this.hol1Time2VSUser = hol1Time2VSUser;
    }

    public String getHol1Time2VSDoor() {
        return hol1Time2VSDoor;
    }

    public void setHol1Time2VSDoor(String hol1Time2VSDoor) {
        this.hol1Time2VSDoor = hol1Time2VSDoor;
    }

    public String getHol1Time3() {
        return hol1Time3;
    }

    public void setHol1Time3(String hol1Time3) {
        this.hol1Time3 = hol1Time3;
    }

    public String getHol1Time3VSUser() {
        return hol1Time3VSUser;
    }

    public void setHol1Time3VSUser(String hol1Time3VSUser) {
        this.hol1Time3VSUser = hol1Time3VSUser;
    }

    public String getHol1Time3VSDoor() {
        return hol1Time3VSDoor;
    }

    public void setHol1Time3VSDoor(String hol1Time3VSDoor) {
        this.hol1Time3VSDoor = hol1Time3VSDoor;
    }

    /**
     * Holiday type 2 accessors. Values set here fill the Hol2 keys of the update template.
     */
    public String getHol2Time1() {
        return hol2Time1;
    }

    public void setHol2Time1(String hol2Time1) {
        this.hol2Time1 = hol2Time1;
    }

    public String getHol2Time1VSUser() {
        return hol2Time1VSUser;
    }

    public void setHol2Time1VSUser(String hol2Time1VSUser) {
        this.hol2Time1VSUser = hol2Time1VSUser;
    }

    public String getHol2Time1VSDoor() {
        return hol2Time1VSDoor;
    }

    public void setHol2Time1VSDoor(String hol2Time1VSDoor) {
        this.hol2Time1VSDoor = hol2Time1VSDoor;
    }

    public String getHol2Time2() {
        return hol2Time2;
    }

    public void setHol2Time2(String hol2Time2) {
        this.hol2Time2 = hol2Time2;
    }

    public String getHol2Time2VSUser() {
        return hol2Time2VSUser;
    }

    public void setHol2Time2VSUser(String hol2Time2VSUser) {
        this.hol2Time2VSUser = hol2Time2VSUser;
    }

    public String getHol2Time2VSDoor() {
        return hol2Time2VSDoor;
    }

    public void setHol2Time2VSDoor(String hol2Time2VSDoor) {
        this.hol2Time2VSDoor = hol2Time2VSDoor;
    }

    public String getHol2Time3() {
        return hol2Time3;
    }

    public void setHol2Time3(String hol2Time3) {
        this.hol2Time3 = hol2Time3;
    }

    public String getHol2Time3VSUser() {
        return hol2Time3VSUser;
    }

    public void setHol2Time3VSUser(String hol2Time3VSUser) {
        this.hol2Time3VSUser = hol2Time3VSUser;
    }

    public String getHol2Time3VSDoor() {
        return hol2Time3VSDoor;
    }

    public void setHol2Time3VSDoor(String hol2Time3VSDoor) {
        this.hol2Time3VSDoor = hol2Time3VSDoor;
    }

    /**
     * Holiday type 3 accessors. Values set here fill the Hol3 keys of the update template.
     */
    public String getHol3Time1() {
        return hol3Time1;
    }

    public void setHol3Time1(String hol3Time1) {
        this.hol3Time1 = hol3Time1;
    }

    public String getHol3Time1VSUser() {
        return hol3Time1VSUser;
    }

    public void setHol3Time1VSUser(String hol3Time1VSUser) {
        this.hol3Time1VSUser = hol3Time1VSUser;
    }

    public String getHol3Time1VSDoor() {
        return hol3Time1VSDoor;
    }

    public void setHol3Time1VSDoor(String hol3Time1VSDoor) {
        this.hol3Time1VSDoor = hol3Time1VSDoor;
    }

    public String getHol3Time2() {
        return hol3Time2;
    }

    public void setHol3Time2(String hol3Time2) {
        this.hol3Time2 = hol3Time2;
    }

    public String getHol3Time2VSUser() {
        return hol3Time2VSUser;
    }

    public void setHol3Time2VSUser(String hol3Time2VSUser) {
        this.hol3Time2VSUser = hol3Time2VSUser;
    }

    public String getHol3Time2VSDoor() {
        return hol3Time2VSDoor;
    }

    public void setHol3Time2VSDoor(String hol3Time2VSDoor) {
        this.hol3Time2VSDoor = hol3Time2VSDoor;
    }

    /**
     * The time value for the last slot of holiday type 3 is read here, and it fills the
     * third-to-last placeholder of the update template.
     */
    public String getHol3Time3() {
        return hol3Time3;
    }

    public void setHol3Time3(String hol3Time3) {
        this.hol3Time3 = hol3Time3;
    }

    public String getHol3Time3VSUser() {
        return hol3Time3VSUser;
    }

    public void setHol3Time3VSUser(String hol3Time3VSUser) {
        this.hol3Time3VSUser = hol3Time3VSUser;
    }

    public String getHol3Time3VSDoor() {
        return hol3Time3VSDoor;
    }

    /**
     * Final setter of the class. The field it sets is the last value in the update template order,
     * placed just before the CR LF.
     */
    public void setHol3Time3VSDoor(String hol3Time3VSDoor) {
        this.hol3Time3VSDoor = hol3Time3VSDoor;
    }
}
