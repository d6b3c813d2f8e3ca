package com.quanetia.zkbiosecurity.cmd.best.acc.timezone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 时间段组
 */
public class CmdBestTimezoneList implements Serializable {
    /**
     * This is one timezone group. A group counts toward the command only if its timezones list is
     * non-null and non-empty.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 时间段ID
     */
    private Long bussinessId;
    /**
     * 时间段列表，顺序为先周日至周六，再假期类型1～3，每天3个时间段
     */
    private List<CmdBestTimezone> timezones;

    /**
     * The no-arg constructor leaves both fields null. setTimezone skips such a group, because an
     * absent timezone list produces no array entry, but it still reads the group ID only when
     * entries exist.
     */
    public CmdBestTimezoneList() {
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    /**
     * This returns the internal list itself, so changes made by a caller alter what setTimezone
     * later sends.
     */
    public List<CmdBestTimezone> getTimezones() {
        return timezones;
    }

    public void setTimezones(List<CmdBestTimezone> timezones) {
        this.timezones = timezones;
    }

    /**
     * @param timezoneId          业务ID
     * @param sundayStart1        周日开始时间1
     * @param sundayEnd1          周日结束时间1
     * @param sundayStart2        周日开始时间2
     * @param sundayEnd2          周日结束时间2
     * @param sundayStart3        周日开始时间3
     * @param sundayEnd3          周日结束时间3
     * @param mondayStart1        周一开始时间1
     * @param mondayEnd1          周一结束时间1
     * @param mondayStart2        周一开始时间2
     * @param mondayEnd2          周一结束时间2
     * @param mondayStart3        周一开始时间3
     * @param mondayEnd3          周一结束时间3
     * @param tuesdayStart1       周二开始时间1
     * @param tuesdayEnd1         周二结束时间1
     * @param tuesdayStart2       周二开始时间2
     * @param tuesdayEnd2         周二结束时间2
     * @param tuesdayStart3       周二开始时间3
     * @param tuesdayEnd3         周二结束时间3
     * @param wednesdayStart1     周三开始时间1
     * @param wednesdayEnd1       周三结束时间1
     * @param wednesdayStart2     周三开始时间2
     * @param wednesdayEnd2       周三结束时间2
     * @param wednesdayStart3     周三开始时间3
     * @param wednesdayEnd3       周三结束时间3
     * @param thursdayStart1      周四开始时间1
     * @param thursdayEnd1        周四结束时间1
     * @param thursdayStart2      周四开始时间2
     * @param thursdayEnd2        周四结束时间2
     * @param thursdayStart3      周四开始时间3
     * @param thursdayEnd3        周四结束时间3
     * @param fridayStart1        周五开始时间1
     * @param fridayEnd1          周五结束时间1
     * @param fridayStart2        周五开始时间2
     * @param fridayEnd2          周五结束时间2
     * @param fridayStart3        周五开始时间3
     * @param fridayEnd3          周五结束时间3
     * @param saturdayStart1      周六开始时间1
     * @param saturdayEnd1        周六结束时间1
     * @param saturdayStart2      周六开始时间2
     * @param saturdayEnd2        周六结束时间2
     * @param saturdayStart3      周六开始时间3
     * @param saturdayEnd3        周六结束时间3
     * @param holidayType1Start1  法定节假日1开始时间1
     * @param holidayType1End1    法定节假日1结束时间1
     * @param holidayType1Start2  法定节假日1开始时间2
     * @param holidayType1End2    法定节假日1结束时间2
     * @param holidayType1Start3  法定节假日1开始时间3
     * @param holidayType1End3    法定节假日1结束时间3
     * @param holidayType2Start1  法定节假日2开始时间1
     * @param holidayType2End1    法定节假日2结束时间1
     * @param holidayType2Start2  法定节假日2开始时间2
     * @param holidayType2End2    法定节假日2结束时间2
     * @param holidayType2Start3  法定节假日2开始时间3
     * @param holidayType2End3    法定节假日2结束时间3
     * @param holidayType3Start1  法定节假日3开始时间1
     * @param holidayType3End1    法定节假日3结束时间1
     * @param holidayType3Start2  法定节假日3开始时间2
     * @param holidayType3End2    法定节假日3结束时间2
     * @param holidayType3Start3  法定节假日3开始时间3
     * @param holidayType3End3    法定节假日3结束时间3
     */
    public CmdBestTimezoneList(Long timezoneId,
                               String sundayStart1, String sundayEnd1,
                               String sundayStart2, String sundayEnd2,
                               String sundayStart3, String sundayEnd3,
                               String mondayStart1, String mondayEnd1,
                               String mondayStart2, String mondayEnd2,
                               String mondayStart3, String mondayEnd3,
                               String tuesdayStart1, String tuesdayEnd1,
                               String tuesdayStart2, String tuesdayEnd2,
                               String tuesdayStart3, String tuesdayEnd3,
                               String wednesdayStart1, String wednesdayEnd1,
                               String wednesdayStart2, String wednesdayEnd2,
                               String wednesdayStart3, String wednesdayEnd3,
                               String thursdayStart1, String thursdayEnd1,
                               String thursdayStart2, String thursdayEnd2,
                               String thursdayStart3, String thursdayEnd3,
                               String fridayStart1, String fridayEnd1,
                               String fridayStart2, String fridayEnd2,
                               String fridayStart3, String fridayEnd3,
                               String saturdayStart1, String saturdayEnd1,
                               String saturdayStart2, String saturdayEnd2,
                               String saturdayStart3, String saturdayEnd3,
                               String holidayType1Start1, String holidayType1End1,
                               String holidayType1Start2, String holidayType1End2,
                               String holidayType1Start3, String holidayType1End3,
                               String holidayType2Start1, String holidayType2End1,
                               String holidayType2Start2, String holidayType2End2,
                               String holidayType2Start3, String holidayType2End3,
                               String holidayType3Start1, String holidayType3End1,
                               String holidayType3Start2, String holidayType3End2,
                               String holidayType3Start3, String holidayType3End3
    ) {
        // The single timezoneId serves both as the group ID, sent as tzListNum, and as the tzNum
        // of all 30 entries below.
        bussinessId = timezoneId;

        // This builds exactly 30 entries: ten day types, with 0 to 6 for Sunday to Saturday and 7
        // to 9 for holiday types 1 to 3, each with three slots. Entry i has timeType i / 3 and
        // slot i % 3 + 1. For example, index 13 is type 4 (Thursday), slot 2.
        List<CmdBestTimezone> timezoneList = new ArrayList<>();
        // setTimezone sends this list in order, so reordering these lines changes the array
        // positions. The 60 String parameters are positional, and swapping two of them still
        // compiles without error. A null start or end still produces an entry, and no slot is
        // dropped here.
        timezoneList.add(new CmdBestTimezone(timezoneId, 0, sundayStart1, sundayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 0, sundayStart2, sundayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 0, sundayStart3, sundayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 1, mondayStart1, mondayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 1, mondayStart2, mondayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 1, mondayStart3, mondayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 2, tuesdayStart1, tuesdayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 2, tuesdayStart2, tuesdayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 2, tuesdayStart3, tuesdayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 3, wednesdayStart1, wednesdayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 3, wednesdayStart2, wednesdayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 3, wednesdayStart3, wednesdayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 4, thursdayStart1, thursdayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 4, thursdayStart2, thursdayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 4, thursdayStart3, thursdayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 5, fridayStart1, fridayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 5, fridayStart2, fridayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 5, fridayStart3, fridayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 6, saturdayStart1, saturdayEnd1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 6, saturdayStart2, saturdayEnd2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 6, saturdayStart3, saturdayEnd3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 7, holidayType1Start1, holidayType1End1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 7, holidayType1Start2, holidayType1End2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 7, holidayType1Start3, holidayType1End3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 8, holidayType2Start1, holidayType2End1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 8, holidayType2Start2, holidayType2End2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 8, holidayType2Start3, holidayType2End3));
        timezoneList.add(new CmdBestTimezone(timezoneId, 9, holidayType3Start1, holidayType3End1));
        timezoneList.add(new CmdBestTimezone(timezoneId, 9, holidayType3Start2, holidayType3End2));
        timezoneList.add(new CmdBestTimezone(timezoneId, 9, holidayType3Start3, holidayType3End3));
        // The field is assigned only after all 30 entries are added, so the list never holds a
        // partial week.
        timezones = timezoneList;
    }
}
