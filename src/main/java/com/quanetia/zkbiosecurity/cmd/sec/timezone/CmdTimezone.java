/*
 * Holds one time-zone record: an id, an optional start and end time, and thirty time slots. There
 * are three slots for each day from Sunday to Saturday and three for each of three holiday types.
 * The two large constructors take every slot as a separate start string and end string, and merge
 * each pair into one stored value with CmdSecUtil.formatTime. The second of them also formats two
 * Date values into startTime and endTime. The class also keeps the timezone table name and the
 * update and delete command templates, whose field order matches the slot fields.
 */
package com.quanetia.zkbiosecurity.cmd.sec.timezone;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 时间段bean
 *
 */
public class CmdTimezone implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 表名 timezone
     */
    protected static final String TABLE_NAME = "timezone";

    /**
     * 设置时间段
     */
    protected static final String SET_TIMEZONE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The template has 31 placeholders: TimezoneId, then Time1 to Time3 for each of ten groups
     * (Sunday through Saturday, then Hol1 to Hol3). String.format needs all 31 arguments in this
     * order, and too few throws MissingFormatArgumentException.
     */
    protected static final String SET_TIMEZONE_CONTENT = "TimezoneId=%s\t"
            + "SunTime1=%s\tSunTime2=%s\tSunTime3=%s\t"
            + "MonTime1=%s\tMonTime2=%s\tMonTime3=%s\t"
            + "TueTime1=%s\tTueTime2=%s\tTueTime3=%s\t"
            + "WedTime1=%s\tWedTime2=%s\tWedTime3=%s\t"
            + "ThuTime1=%s\tThuTime2=%s\tThuTime3=%s\t"
            + "FriTime1=%s\tFriTime2=%s\tFriTime3=%s\t"
            + "SatTime1=%s\tSatTime2=%s\tSatTime3=%s\t"
            + "Hol1Time1=%s\tHol1Time2=%s\tHol1Time3=%s\t"
            + "Hol2Time1=%s\tHol2Time2=%s\tHol2Time3=%s\t"
            + "Hol3Time1=%s\tHol3Time2=%s\tHol3Time3=%s\r\n";
    /**
     * Unlike the other templates, this one starts with a tab and carries only the StartTime and
     * EndTime fields, so it forms a tab-led fragment ending in CRLF.
     */
    protected static final String SET_VALID_TIME_CONTENT = "\tStartTime=%s\tEndTime=%s\r\n";

    /**
     * 删除时间段
     */
    protected static final String DEL_TIMEZONE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Each TimezoneId takes its own line ending in CRLF, so deleting several ids means repeating
     * this content after one header.
     */
    protected static final String DEL_TIMEZONE_CONTENT = "TimezoneId=%s\r\n";

    /**
     * 时间段id
     */
    private Long timezoneId;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    //周日
    private String sunTime1;
    /**
     * Each slot field holds one start/end pair merged by CmdSecUtil.formatTime, and the trailing
     * digit is the slot's position (1 to 3) within its day.
     */
    private String sunTime2;
    private String sunTime3;
    //周一
    private String monTime1;
    private String monTime2;
    private String monTime3;
    //周二
    private String tueTime1;
    private String tueTime2;
    private String tueTime3;
    //周三
    private String wedTime1;
    private String wedTime2;
    private String wedTime3;
    //周四
    private String thuTime1;
    private String thuTime2;
    private String thuTime3;
    //周五
    private String friTime1;
    private String friTime2;
    private String friTime3;
    //周六
    private String satTime1;
    private String satTime2;
    private String satTime3;
    //节假日1
    private String hol1Time1;
    /**
     * The holiday type 1 slots map to Hol1Time1 through Hol1Time3 in SET_TIMEZONE_CONTENT. Types 2
     * and 3 below map the same way.
     */
    private String hol1Time2;
    private String hol1Time3 ;
    //节假日2
    private String hol2Time1;
    private String hol2Time2;
    private String hol2Time3;
    //节假日3
    private String hol3Time1 ;
    private String hol3Time2 ;
    private String hol3Time3 ;


    /**
     * Leaves every field null, so all values must then come from the setters.
     */
    public CmdTimezone() {

    }

    /**
     * Takes 61 parameters: the id, then three start/end pairs for each of the ten groups, Sunday
     * first and holiday type 3 last. startTime and endTime stay null. Example: sundayStart1 with
     * sundayEnd1 becomes sunTime1, and sundayStart2 with sundayEnd2 becomes sunTime2.
     */
    public CmdTimezone(Long timezoneId, String sundayStart1, String sundayEnd1, String sundayStart2, String sundayEnd2, String sundayStart3, String sundayEnd3, String mondayStart1, String mondayEnd1, String mondayStart2, String mondayEnd2, String mondayStart3, String mondayEnd3, String tuesdayStart1, String tuesdayEnd1, String tuesdayStart2, String tuesdayEnd2, String tuesdayStart3, String tuesdayEnd3, String wednesdayStart1, String wednesdayEnd1, String wednesdayStart2, String wednesdayEnd2, String wednesdayStart3, String wednesdayEnd3, String thursdayStart1, String thursdayEnd1, String thursdayStart2, String thursdayEnd2, String thursdayStart3, String thursdayEnd3, String fridayStart1, String fridayEnd1, String fridayStart2, String fridayEnd2, String fridayStart3, String fridayEnd3, String saturdayStart1, String saturdayEnd1, String saturdayStart2, String saturdayEnd2, String saturdayStart3, String saturdayEnd3, String holidayType1Start1, String holidayType1End1, String holidayType1Start2, String holidayType1End2, String holidayType1Start3, String holidayType1End3, String holidayType2Start1, String holidayType2End1, String holidayType2Start2, String holidayType2End2, String holidayType2Start3, String holidayType2End3, String holidayType3Start1, String holidayType3End1, String holidayType3Start2, String holidayType3End2, String holidayType3Start3, String holidayType3End3) {
        //id
        this.timezoneId = timezoneId;
        //周日
        this.sunTime1 = CmdSecUtil.formatTime(sundayStart1, sundayEnd1);
        this.sunTime2 = CmdSecUtil.formatTime(sundayStart2, sundayEnd2);
        this.sunTime3 = CmdSecUtil.formatTime(sundayStart3, sundayEnd3);
        //周一
        this.monTime1 = CmdSecUtil.formatTime(mondayStart1, mondayEnd1);
        this.monTime2 = CmdSecUtil.formatTime(mondayStart2, mondayEnd2);
        this.monTime3 = CmdSecUtil.formatTime(mondayStart3, mondayEnd3);
        //周二
        this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1, tuesdayEnd1);
        this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2, tuesdayEnd2);
        this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3, tuesdayEnd3);
        //周三
        this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1, wednesdayEnd1);
        this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2, wednesdayEnd2);
        this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3, wednesdayEnd3);
        //周四
        this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1, thursdayEnd1);
        this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2, thursdayEnd2);
        this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3, thursdayEnd3);
        //周五
        this.friTime1 = CmdSecUtil.formatTime(fridayStart1, fridayEnd1);
        this.friTime2 = CmdSecUtil.formatTime(fridayStart2, fridayEnd2);
        this.friTime3 = CmdSecUtil.formatTime(fridayStart3, fridayEnd3);
        //周六
        this.satTime1 = CmdSecUtil.formatTime(saturdayStart1, saturdayEnd1);
        this.satTime2 = CmdSecUtil.formatTime(saturdayStart2, saturdayEnd2);
        this.satTime3 = CmdSecUtil.formatTime(saturdayStart3, saturdayEnd3);
        //节假日1
        this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1, holidayType1End1);
        this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2, holidayType1End2);
        this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3, holidayType1End3);
        //节假日2
        this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1, holidayType2End1);
        this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2, holidayType2End2);
        this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3, holidayType2End3);
        //节假日3
        this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1, holidayType3End1);
        this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2, holidayType3End2);
        this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3, holidayType3End3);
    }

    /**
     * Same mapping as the 61-parameter constructor, but with two Date parameters after the id, 63
     * in all. Because the counts differ, a call picks its overload by the number of arguments.
     */
    public CmdTimezone(Long timezoneId, Date startTime, Date endTime, String sundayStart1, String sundayEnd1, String sundayStart2, String sundayEnd2, String sundayStart3, String sundayEnd3, String mondayStart1, String mondayEnd1, String mondayStart2, String mondayEnd2, String mondayStart3, String mondayEnd3, String tuesdayStart1, String tuesdayEnd1, String tuesdayStart2, String tuesdayEnd2, String tuesdayStart3, String tuesdayEnd3, String wednesdayStart1, String wednesdayEnd1, String wednesdayStart2, String wednesdayEnd2, String wednesdayStart3, String wednesdayEnd3, String thursdayStart1, String thursdayEnd1, String thursdayStart2, String thursdayEnd2, String thursdayStart3, String thursdayEnd3, String fridayStart1, String fridayEnd1, String fridayStart2, String fridayEnd2, String fridayStart3, String fridayEnd3, String saturdayStart1, String saturdayEnd1, String saturdayStart2, String saturdayEnd2, String saturdayStart3, String saturdayEnd3, String holidayType1Start1, String holidayType1End1, String holidayType1Start2, String holidayType1End2, String holidayType1Start3, String holidayType1End3, String holidayType2Start1, String holidayType2End1, String holidayType2Start2, String holidayType2End2, String holidayType2Start3, String holidayType2End3, String holidayType3Start1, String holidayType3End1, String holidayType3Start2, String holidayType3End2, String holidayType3Start3, String holidayType3End3) {
        //id
        this.timezoneId = timezoneId;
        //开始时间和结束时间
        this.startTime = CmdSecUtil.formatTime(startTime);
        this.endTime = CmdSecUtil.formatTime(endTime);
        //周日
        this.sunTime1 = CmdSecUtil.formatTime(sundayStart1, sundayEnd1);
        this.sunTime2 = CmdSecUtil.formatTime(sundayStart2, sundayEnd2);
        this.sunTime3 = CmdSecUtil.formatTime(sundayStart3, sundayEnd3);
        //周一
        this.monTime1 = CmdSecUtil.formatTime(mondayStart1, mondayEnd1);
        this.monTime2 = CmdSecUtil.formatTime(mondayStart2, mondayEnd2);
        this.monTime3 = CmdSecUtil.formatTime(mondayStart3, mondayEnd3);
        //周二
        this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1, tuesdayEnd1);
        this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2, tuesdayEnd2);
        this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3, tuesdayEnd3);
        //周三
        this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1, wednesdayEnd1);
        this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2, wednesdayEnd2);
        this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3, wednesdayEnd3);
        //周四
        this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1, thursdayEnd1);
        this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2, thursdayEnd2);
        this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3, thursdayEnd3);
        //周五
        this.friTime1 = CmdSecUtil.formatTime(fridayStart1, fridayEnd1);
        this.friTime2 = CmdSecUtil.formatTime(fridayStart2, fridayEnd2);
        this.friTime3 = CmdSecUtil.formatTime(fridayStart3, fridayEnd3);
        //周六
        this.satTime1 = CmdSecUtil.formatTime(saturdayStart1, saturdayEnd1);
        this.satTime2 = CmdSecUtil.formatTime(saturdayStart2, saturdayEnd2);
        this.satTime3 = CmdSecUtil.formatTime(saturdayStart3, saturdayEnd3);
        //节假日1
        this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1, holidayType1End1);
        this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2, holidayType1End2);
        this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3, holidayType1End3);
        //节假日2
        this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1, holidayType2End1);
        this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2, holidayType2End2);
        this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3, holidayType2End3);
        //节假日3
        this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1, holidayType3End1);
        this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2, holidayType3End2);
        this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3, holidayType3End3);
    }

    public CmdTimezone(Long timezoneId) {
        // Every time field stays null here, and DEL_TIMEZONE_CONTENT needs only the id.
        this.timezoneId = timezoneId;
    }

    public Long getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(Long timezoneId) {
        // The id is a Long and may be null, and nothing in this class checks it.
        this.timezoneId = timezoneId;
    }

    public String getStartTime() {
        // Set only by the Date constructor or by setStartTime, so it is null after the other
        // constructors.
        return startTime;
    }

    /**
     * Stores the string as given without passing it through formatTime, so callers must supply it
     * already in the form the constructors produce.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Stored as given, like setStartTime, and not checked against the start time.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null unless a slot constructor or setSunTime1 has filled it.
     */
    public String getSunTime1() {
        return sunTime1;
    }

    /**
     * Slot setters store the value as given and skip the start/end merging done in the
     * constructors, so one merged string is expected, not a separate start and end.
     */
    public void setSunTime1(String sunTime1) {
        this.sunTime1 = sunTime1;
    }

    public String getSunTime2() {
        return sunTime2;
    }

    public void setSunTime2(String sunTime2) {
        this.sunTime2 = sunTime2;
    }

    public String getSunTime3() {
        return sunTime3;
    }

    public void setSunTime3(String sunTime3) {
        this.sunTime3 = sunTime3;
    }

    /**
     * Monday slots are filled from the mondayStart/mondayEnd pairs in the constructors, and the
     * other weekday getters follow the same pattern.
     */
    public String getMonTime1() {
        return monTime1;
    }

    public void setMonTime1(String monTime1) {
        this.monTime1 = monTime1;
    }

    public String getMonTime2() {
        return monTime2;
    }

    public void setMonTime2(String monTime2) {
        this.monTime2 = monTime2;
    }

    public String getMonTime3() {
        return monTime3;
    }

    public void setMonTime3(String monTime3) {
        this.monTime3 = monTime3;
    }

    public String getTueTime1() {
        return tueTime1;
    }

    public void setTueTime1(String tueTime1) {
        this.tueTime1 = tueTime1;
    }

    public String getTueTime2() {
        return tueTime2;
    }

    public void setTueTime2(String tueTime2) {
        this.tueTime2 = tueTime2;
    }

    public String getTueTime3() {
        return tueTime3;
    }

    public void setTueTime3(String tueTime3) {
        this.tueTime3 = tueTime3;
    }

    public String getWedTime1() {
        return wedTime1;
    }

    public void setWedTime1(String wedTime1) {
        this.wedTime1 = wedTime1;
    }

    public String getWedTime2() {
        return wedTime2;
    }

    public void setWedTime2(String wedTime2) {
        this.wedTime2 = wedTime2;
    }

    public String getWedTime3() {
        return wedTime3;
    }

    public void setWedTime3(String wedTime3) {
        this.wedTime3 = wedTime3;
    }

    public String getThuTime1() {
        return thuTime1;
    }

    public void setThuTime1(String thuTime1) {
        this.thuTime1 = thuTime1;
    }

    public String getThuTime2() {
        return thuTime2;
    }

    public void setThuTime2(String thuTime2) {
        this.thuTime2 = thuTime2;
    }

    public String getThuTime3() {
        return thuTime3;
    }

    public void setThuTime3(String thuTime3) {
        this.thuTime3 = thuTime3;
    }

    public String getFriTime1() {
        return friTime1;
    }

    public void setFriTime1(String friTime1) {
        this.friTime1 = friTime1;
    }

    public String getFriTime2() {
        return friTime2;
    }

    public void setFriTime2(String friTime2) {
        this.friTime2 = friTime2;
    }

    public String getFriTime3() {
        return friTime3;
    }

    public void setFriTime3(String friTime3) {
        this.friTime3 = friTime3;
    }

    public String getSatTime1() {
        return satTime1;
    }

    public void setSatTime1(String satTime1) {
        this.satTime1 = satTime1;
    }

    public String getSatTime2() {
        return satTime2;
    }

    public void setSatTime2(String satTime2) {
        this.satTime2 = satTime2;
    }

    public String getSatTime3() {
        return satTime3;
    }

    public void setSatTime3(String satTime3) {
        this.satTime3 = satTime3;
    }

    /**
     * Holiday slots come from the holidayType1 pairs in the constructors and are null after the
     * id-only or no-argument constructor.
     */
    public String getHol1Time1() {
        return hol1Time1;
    }

    public void setHol1Time1(String hol1Time1) {
        this.hol1Time1 = hol1Time1;
    }

    public String getHol1Time2() {
        return hol1Time2;
    }

    public void setHol1Time2(String hol1Time2) {
        this.hol1Time2 = hol1Time2;
    }

    public String getHol1Time3() {
        return hol1Time3;
    }

    public void setHol1Time3(String hol1Time3) {
        this.hol1Time3 = hol1Time3;
    }

    /**
     * Holiday type 2 slots, filled from the holidayType2 start/end pairs.
     */
    public String getHol2Time1() {
        return hol2Time1;
    }

    public void setHol2Time1(String hol2Time1) {
        this.hol2Time1 = hol2Time1;
    }

    public String getHol2Time2() {
        return hol2Time2;
    }

    public void setHol2Time2(String hol2Time2) {
        this.hol2Time2 = hol2Time2;
    }

    public String getHol2Time3() {
        return hol2Time3;
    }

    public void setHol2Time3(String hol2Time3) {
        this.hol2Time3 = hol2Time3;
    }

    /**
     * Holiday type 3 slots, the last group in both constructors and in SET_TIMEZONE_CONTENT.
     */
    public String getHol3Time1() {
        return hol3Time1;
    }

    public void setHol3Time1(String hol3Time1) {
        this.hol3Time1 = hol3Time1;
    }

    public String getHol3Time2() {
        return hol3Time2;
    }

    public void setHol3Time2(String hol3Time2) {
        this.hol3Time2 = hol3Time2;
    }

    public String getHol3Time3() {
        return hol3Time3;
    }

    public void setHol3Time3(String hol3Time3) {
        this.hol3Time3 = hol3Time3;
    }
}
