/*
 * Holds one timezone list in the shape that CmdTinyTimezoneConstructor.setTimezone sends: a list
 * number, a name and its timezone entries. The long constructor flattens a weekly schedule into 30
 * CmdTinyTimezone entries in a fixed order. That schedule has three start and end pairs for each
 * day from Sunday to Saturday and for each of three holiday types. The no-argument constructor and
 * the setters let callers fill the fields some other way.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.timezone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CmdTinyTimezoneList implements Serializable {

    /**
     * Kept as text; the long constructor builds it with String.valueOf, so id 42 becomes "42" and
     * a null id becomes the text "null".
     */
    private String tzListNum;

    private String name;

    /**
     * A null or empty list makes setTimezone skip this whole timezone list.
     */
    private List<CmdTinyTimezone> timezones;

    /**
     * Leaves every field null; unless setTimezones is called, this list is skipped when a command
     * is built.
     */
    public CmdTinyTimezoneList() {
    }

    /**
     * All arguments are positional and come in start and end pairs, three pairs per day from
     * Sunday to Saturday and then three pairs for each holiday type, so swapping two arguments
     * silently moves a time slot.
     */
    public CmdTinyTimezoneList(Long timezoneId,
                               String name,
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
        this.tzListNum = String.valueOf(timezoneId);
        this.name = name;
        // Counter for the first argument of each entry, raised once per entry, so it runs from 0
        // to 29 across the whole list and does not restart per day: Sunday's slots get 0 to 2, and
        // Monday's second slot gets 4.
        long i = 0;
        List<CmdTinyTimezone> timezoneList = new ArrayList<>();
        // The second argument is shared by the three slots of one day: 0 for the Sunday arguments,
        // rising by one per day to 6 for Saturday.
        timezoneList.add(new CmdTinyTimezone(i++, 0, sundayStart1, sundayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 0, sundayStart2, sundayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 0, sundayStart3, sundayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 1, mondayStart1, mondayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 1, mondayStart2, mondayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 1, mondayStart3, mondayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 2, tuesdayStart1, tuesdayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 2, tuesdayStart2, tuesdayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 2, tuesdayStart3, tuesdayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 3, wednesdayStart1, wednesdayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 3, wednesdayStart2, wednesdayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 3, wednesdayStart3, wednesdayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 4, thursdayStart1, thursdayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 4, thursdayStart2, thursdayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 4, thursdayStart3, thursdayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 5, fridayStart1, fridayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 5, fridayStart2, fridayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 5, fridayStart3, fridayEnd3));
        timezoneList.add(new CmdTinyTimezone(i++, 6, saturdayStart1, saturdayEnd1));
        timezoneList.add(new CmdTinyTimezone(i++, 6, saturdayStart2, saturdayEnd2));
        timezoneList.add(new CmdTinyTimezone(i++, 6, saturdayStart3, saturdayEnd3));
        // The holiday types continue that numbering, with 7, 8 and 9 for holiday types 1, 2 and 3.
        timezoneList.add(new CmdTinyTimezone(i++, 7, holidayType1Start1, holidayType1End1));
        timezoneList.add(new CmdTinyTimezone(i++, 7, holidayType1Start2, holidayType1End2));
        timezoneList.add(new CmdTinyTimezone(i++, 7, holidayType1Start3, holidayType1End3));
        timezoneList.add(new CmdTinyTimezone(i++, 8, holidayType2Start1, holidayType2End1));
        timezoneList.add(new CmdTinyTimezone(i++, 8, holidayType2Start2, holidayType2End2));
        timezoneList.add(new CmdTinyTimezone(i++, 8, holidayType2Start3, holidayType2End3));
        timezoneList.add(new CmdTinyTimezone(i++, 9, holidayType3Start1, holidayType3End1));
        timezoneList.add(new CmdTinyTimezone(i++, 9, holidayType3Start2, holidayType3End2));
        timezoneList.add(new CmdTinyTimezone(i++, 9, holidayType3Start3, holidayType3End3));
        // All 30 entries are added even when their times are null, so a list built this way is
        // never empty and setTimezone always includes it.
        this.timezones = timezoneList;
    }

    public String getTzListNum() {
        return tzListNum;
    }

    public void setTzListNum(String tzListNum) {
        this.tzListNum = tzListNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CmdTinyTimezone> getTimezones() {
        return timezones;
    }

    public void setTimezones(List<CmdTinyTimezone> timezones) {
        this.timezones = timezones;
    }

}
