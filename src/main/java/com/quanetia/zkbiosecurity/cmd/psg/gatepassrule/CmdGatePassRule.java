/*
 * Holds one gate pass rule keyed by a passway time zone id: for Sunday through Saturday and three
 * holiday groups there are five slots each, and every slot pairs a time string with a Short pass
 * mode. The argument constructors join each slot's start and end strings through
 * CmdSecUtil.formatTime and copy pass modes unchanged. The 106-parameter form covers weekdays only
 * and leaves every holiday field null. Setters store raw values, and each PassMode getter reports
 * a stored 255 as 1. The static templates describe DATA UPDATE and DATA DELETE text for the
 * gatepassrule table as tab-separated Key=%s pairs ending in CRLF.
 */
package com.quanetia.zkbiosecurity.cmd.psg.gatepassrule;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.Serializable;

/**
 * Uses default Java serialization, so the stream carries raw field values: a pass mode of 255 is
 * written as 255, and only the getters turn it into 1. No field is validated, so any String or
 * Short, null included, can be stored.
 */
public class CmdGatePassRule implements Serializable{

	/**
	 * Fixed at 1L, so a stream written before a field was added or removed can still be read;
	 * changing this value makes such older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both head templates embed this name, so changing it changes the UPDATE and DELETE text
	 * together.
	 */
	protected static final String TABLE_NAME = "gatepassrule";
	/**
	 * Built once when the class loads and evaluates to "DATA UPDATE gatepassrule ". The trailing
	 * space keeps the table name apart from whatever text is written after it.
	 */
	protected static final String SET_GATEPASSRULE_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
	/**
	 * Weekday-only update body with 71 %s slots: the id, then for each day from Sun to Sat the
	 * pairs Time1, PassMode1 through Time5, PassMode5. Keys are separated by literal tab
	 * characters and the line ends in CRLF. String.format fills slots strictly by position, so
	 * argument 2 is SunTime1, argument 3 is SunPassMode1 and argument 71 is SatPassMode5. Too few
	 * arguments throw MissingFormatArgumentException, extra ones are ignored, and a null argument
	 * prints as the text null.
	 */
	protected static final String SET_GATEPASSRULE_CONTENT = "PasswayTimeZoneId=%s	SunTime1=%s	SunPassMode1=%s	SunTime2=%s	SunPassMode2=%s	SunTime3=%s	SunPassMode3=%s	SunTime4=%s	SunPassMode4=%s	SunTime5=%s	SunPassMode5=%s	MonTime1=%s	MonPassMode1=%s	MonTime2=%s	MonPassMode2=%s	MonTime3=%s	MonPassMode3=%s	MonTime4=%s	MonPassMode4=%s	MonTime5=%s	MonPassMode5=%s	TueTime1=%s	TuePassMode1=%s	TueTime2=%s	TuePassMode2=%s	TueTime3=%s	TuePassMode3=%s	TueTime4=%s	TuePassMode4=%s	TueTime5=%s	TuePassMode5=%s	WedTime1=%s	WedPassMode1=%s	WedTime2=%s	WedPassMode2=%s	WedTime3=%s	WedPassMode3=%s	WedTime4=%s	WedPassMode4=%s	WedTime5=%s	WedPassMode5=%s	ThuTime1=%s	ThuPassMode1=%s	ThuTime2=%s	ThuPassMode2=%s	ThuTime3=%s	ThuPassMode3=%s	ThuTime4=%s	ThuPassMode4=%s	ThuTime5=%s	ThuPassMode5=%s	FriTime1=%s	FriPassMode1=%s	FriTime2=%s	FriPassMode2=%s	FriTime3=%s	FriPassMode3=%s	FriTime4=%s	FriPassMode4=%s	FriTime5=%s	FriPassMode5=%s	SatTime1=%s	SatPassMode1=%s	SatTime2=%s	SatPassMode2=%s	SatTime3=%s	SatPassMode3=%s	SatTime4=%s	SatPassMode4=%s	SatTime5=%s	SatPassMode5=%s\r\n";
	/**
	 * Extends the weekday body with Hol1 to Hol3 slots in the same Time, PassMode pairing, for 101
	 * %s slots: the 71 above plus 3 groups times 5 slots times 2. Arguments 72 to 81 are Hol1Time1
	 * through Hol1PassMode5, and argument 101 is Hol3PassMode5. These keys match the fields the
	 * 151-parameter constructor fills.
	 */
	protected static final String SET_GATEPASSRULE_CONTENTNEW = "PasswayTimeZoneId=%s	SunTime1=%s	SunPassMode1=%s	SunTime2=%s	SunPassMode2=%s	SunTime3=%s	SunPassMode3=%s	SunTime4=%s	SunPassMode4=%s	SunTime5=%s	SunPassMode5=%s	MonTime1=%s	MonPassMode1=%s	MonTime2=%s	MonPassMode2=%s	MonTime3=%s	MonPassMode3=%s	MonTime4=%s	MonPassMode4=%s	MonTime5=%s	MonPassMode5=%s	TueTime1=%s	TuePassMode1=%s	TueTime2=%s	TuePassMode2=%s	TueTime3=%s	TuePassMode3=%s	TueTime4=%s	TuePassMode4=%s	TueTime5=%s	TuePassMode5=%s	WedTime1=%s	WedPassMode1=%s	WedTime2=%s	WedPassMode2=%s	WedTime3=%s	WedPassMode3=%s	WedTime4=%s	WedPassMode4=%s	WedTime5=%s	WedPassMode5=%s	ThuTime1=%s	ThuPassMode1=%s	ThuTime2=%s	ThuPassMode2=%s	ThuTime3=%s	ThuPassMode3=%s	ThuTime4=%s	ThuPassMode4=%s	ThuTime5=%s	ThuPassMode5=%s	FriTime1=%s	FriPassMode1=%s	FriTime2=%s	FriPassMode2=%s	FriTime3=%s	FriPassMode3=%s	FriTime4=%s	FriPassMode4=%s	FriTime5=%s	FriPassMode5=%s	SatTime1=%s	SatPassMode1=%s	SatTime2=%s	SatPassMode2=%s	SatTime3=%s	SatPassMode3=%s	SatTime4=%s	SatPassMode4=%s	SatTime5=%s	SatPassMode5=%s	Hol1Time1=%s	Hol1PassMode1=%s	Hol1Time2=%s	Hol1PassMode2=%s	Hol1Time3=%s	Hol1PassMode3=%s	Hol1Time4=%s	Hol1PassMode4=%s	Hol1Time5=%s	Hol1PassMode5=%s	Hol2Time1=%s	Hol2PassMode1=%s	Hol2Time2=%s	Hol2PassMode2=%s	Hol2Time3=%s	Hol2PassMode3=%s	Hol2Time4=%s	Hol2PassMode4=%s	Hol2Time5=%s	Hol2PassMode5=%s	Hol3Time1=%s	Hol3PassMode1=%s	Hol3Time2=%s	Hol3PassMode2=%s	Hol3Time3=%s	Hol3PassMode3=%s	Hol3Time4=%s	Hol3PassMode4=%s	Hol3Time5=%s	Hol3PassMode5=%s\r\n";
	/**
	 * Evaluates to "DATA DELETE gatepassrule ", built the same way as the update head.
	 */
	protected static final String DEL_GATEPASSRULE_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);
	/**
	 * The delete body has one slot, the passway time zone id, so the delete text carries no time
	 * or pass mode key.
	 */
	protected static final String DEL_GATEPASSRULE_CONTENT = "PasswayTimeZoneId=%s\r\n";
	/**
	 * Key of the rule: the first value of the update body and the only value of the delete body.
	 * As a Long it can be null, and %s then writes null.
	 */
	private Long passwayTimeZoneId;
	/**
	 * Sunday fields come in Time/PassMode pairs numbered 1 to 5, the same order the templates use.
	 * A Time field holds the string CmdSecUtil.formatTime returned in a constructor, or whatever a
	 * setter stored.
	 */
	private String sunTime1;
	/**
	 * Stored exactly as passed, so 255 stays 255 here; getSunPassMode1 is where 255 is reported as
	 * 1.
	 */
	private Short sunPassMode1;
	private String sunTime2;
	private Short sunPassMode2;
	private String sunTime3;
	private Short sunPassMode3;
	private String sunTime4;
	private Short sunPassMode4;
	private String sunTime5;
	private Short sunPassMode5;
	/**
	 * Monday slots use the same Time/PassMode layout as Sunday and match update template arguments
	 * 12 to 21.
	 */
	private String monTime1;
	private Short monPassMode1;
	private String monTime2;
	private Short monPassMode2;
	private String monTime3;
	private Short monPassMode3;
	private String monTime4;
	private Short monPassMode4;
	private String monTime5;
	private Short monPassMode5;
	/**
	 * Tuesday slots, update template arguments 22 to 31.
	 */
	private String tueTime1;
	private Short tuePassMode1;
	private String tueTime2;
	private Short tuePassMode2;
	private String tueTime3;
	private Short tuePassMode3;
	private String tueTime4;
	private Short tuePassMode4;
	private String tueTime5;
	private Short tuePassMode5;
	/**
	 * Wednesday slots, update template arguments 32 to 41.
	 */
	private String wedTime1;
	private Short wedPassMode1;
	private String wedTime2;
	private Short wedPassMode2;
	private String wedTime3;
	private Short wedPassMode3;
	private String wedTime4;
	private Short wedPassMode4;
	private String wedTime5;
	private Short wedPassMode5;
	/**
	 * Thursday slots, update template arguments 42 to 51.
	 */
	private String thuTime1;
	private Short thuPassMode1;
	private String thuTime2;
	private Short thuPassMode2;
	private String thuTime3;
	private Short thuPassMode3;
	private String thuTime4;
	private Short thuPassMode4;
	private String thuTime5;
	private Short thuPassMode5;
	/**
	 * Friday slots, update template arguments 52 to 61.
	 */
	private String friTime1;
	private Short friPassMode1;
	private String friTime2;
	private Short friPassMode2;
	private String friTime3;
	private Short friPassMode3;
	private String friTime4;
	private Short friPassMode4;
	private String friTime5;
	private Short friPassMode5;
	/**
	 * Saturday slots, update template arguments 62 to 71, the end of the weekday-only body.
	 */
	private String satTime1;
	private Short satPassMode1;
	private String satTime2;
	private Short satPassMode2;
	private String satTime3;
	private Short satPassMode3;
	private String satTime4;
	private Short satPassMode4;
	private String satTime5;
	private Short satPassMode5;
	/**
	 * Holiday group 1 slots match update template arguments 72 to 81. Only the 151-parameter
	 * constructor or the setters assign them.
	 */
	private String hol1Time1;
	private Short hol1PassMode1;
	private String hol1Time2;
	private Short hol1PassMode2;
	private String hol1Time3;
	private Short hol1PassMode3;
	private String hol1Time4;
	private Short hol1PassMode4;
	private String hol1Time5;
	private Short hol1PassMode5;
	/**
	 * Holiday group 2 slots, update template arguments 82 to 91.
	 */
	private String hol2Time1;
	private Short hol2PassMode1;
	private String hol2Time2;
	private Short hol2PassMode2;
	private String hol2Time3;
	private Short hol2PassMode3;
	private String hol2Time4;
	private Short hol2PassMode4;
	private String hol2Time5;
	private Short hol2PassMode5;
	/**
	 * Holiday group 3 slots, update template arguments 92 to 101, the end of the full body.
	 */
	private String hol3Time1;
	private Short hol3PassMode1;
	private String hol3Time2;
	private Short hol3PassMode2;
	private String hol3Time3;
	private Short hol3PassMode3;
	private String hol3Time4;
	private Short hol3PassMode4;
	private String hol3Time5;
	private Short hol3PassMode5;
	/**
	 * Leaves every field null. The PassMode getters then return null until the matching
	 * setter has stored a value.
	 */
	public CmdGatePassRule() {
		// Only Object's constructor runs; no slot gets a default, so every getter returns null
		// until the matching setter is called.
		super();
	}

	/**
	 * Weekday-only constructor with 106 parameters: the id, then for Sunday through Saturday five
	 * slots, each given as a start string, an end string and a pass mode (1 + 7*5*3 = 106). Every
	 * start and end argument is a String, so swapping two of them still compiles and shows only in
	 * the time strings formatTime produces. The holiday fields are not touched.
	 */
	public CmdGatePassRule(Long passwayTimeZoneId, String sundayStart1, String sundayEnd1,
                           Short sunPassMode1, String sundayStart2, String sundayEnd2,
                           Short sunPassMode2, String sundayStart3, String sundayEnd3,
                           Short sunPassMode3, String sundayStart4, String sundayEnd4,
                           Short sunPassMode4, String sundayStart5, String sundayEnd5,
                           Short sunPassMode5, String mondayStart1, String mondayEnd1,
                           Short monPassMode1, String mondayStart2, String mondayEnd2,
                           Short monPassMode2, String mondayStart3, String mondayEnd3,
                           Short monPassMode3, String mondayStart4, String mondayEnd4,
                           Short monPassMode4, String mondayStart5, String mondayEnd5,
                           Short monPassMode5, String tuesdayStart1, String tuesdayEnd1,
                           Short tuePassMode1, String tuesdayStart2, String tuesdayEnd2,
                           Short tuePassMode2, String tuesdayStart3, String tuesdayEnd3,
                           Short tuePassMode3, String tuesdayStart4, String tuesdayEnd4,
                           Short tuePassMode4, String tuesdayStart5, String tuesdayEnd5,
                           Short tuePassMode5, String wednesdayStart1, String wednesdayEnd1,
                           Short wedPassMode1, String wednesdayStart2, String wednesdayEnd2,
                           Short wedPassMode2, String wednesdayStart3, String wednesdayEnd3,
                           Short wedPassMode3, String wednesdayStart4, String wednesdayEnd4,
                           Short wedPassMode4, String wednesdayStart5, String wednesdayEnd5,
                           Short wedPassMode5, String thursdayStart1, String thursdayEnd1,
                           Short thuPassMode1, String thursdayStart2, String thursdayEnd2,
                           Short thuPassMode2, String thursdayStart3, String thursdayEnd3,
                           Short thuPassMode3, String thursdayStart4, String thursdayEnd4,
                           Short thuPassMode4, String thursdayStart5, String thursdayEnd5,
                           Short thuPassMode5, String fridayStart1, String fridayEnd1,
                           Short friPassMode1, String fridayStart2, String fridayEnd2,
                           Short friPassMode2, String fridayStart3, String fridayEnd3,
                           Short friPassMode3, String fridayStart4, String fridayEnd4,
                           Short friPassMode4, String fridayStart5, String fridayEnd5,
                           Short friPassMode5, String saturdayStart1, String saturdayEnd1,
                           Short satPassMode1, String saturdayStart2, String saturdayEnd2,
                           Short satPassMode2, String saturdayStart3, String saturdayEnd3,
                           Short satPassMode3, String saturdayStart4, String saturdayEnd4,
                           Short satPassMode4, String saturdayStart5, String saturdayEnd5,
                           Short satPassMode5) {
		super();
		// Copied as given with no null check, so a rule can be built without an id.
		this.passwayTimeZoneId = passwayTimeZoneId;
		// Each time field takes formatTime of its slot's start and end. Sunday uses arguments 2 to
		// 16: slot s has its start at 2 + 3(s-1), its end next and its pass mode after that, so
		// slot 3 is arguments 8, 9 and 10.
		this.sunTime1 = CmdSecUtil.formatTime(sundayStart1,sundayEnd1);
		this.sunTime2 = CmdSecUtil.formatTime(sundayStart2,sundayEnd2);
		this.sunTime3 = CmdSecUtil.formatTime(sundayStart3,sundayEnd3);
		this.sunTime4 = CmdSecUtil.formatTime(sundayStart4,sundayEnd4);
		this.sunTime5 = CmdSecUtil.formatTime(sundayStart5,sundayEnd5);
		// Pass modes are stored without mapping, so a 255 passed here stays in the field and only
		// the getter reports it as 1.
		this.sunPassMode1 = sunPassMode1;
		this.sunPassMode2 = sunPassMode2;
		this.sunPassMode3 = sunPassMode3;
		this.sunPassMode4 = sunPassMode4;
		this.sunPassMode5 = sunPassMode5;
		// Monday is arguments 17 to 31; each day is shifted by 15 from the one before, so day d,
		// counting Sunday as 0, starts at 2 + 15d.
		this.monTime1 = CmdSecUtil.formatTime(mondayStart1,mondayEnd1);
		this.monTime2 = CmdSecUtil.formatTime(mondayStart2,mondayEnd2);
		this.monTime3 = CmdSecUtil.formatTime(mondayStart3,mondayEnd3);
		this.monTime4 = CmdSecUtil.formatTime(mondayStart4,mondayEnd4);
		this.monTime5 = CmdSecUtil.formatTime(mondayStart5,mondayEnd5);
		this.monPassMode1 = monPassMode1;
		this.monPassMode2 = monPassMode2;
		this.monPassMode3 = monPassMode3;
		this.monPassMode4 = monPassMode4;
		this.monPassMode5 = monPassMode5;
		// Tuesday, d = 2: arguments 32 to 46, with slot 5 at start 44, end 45 and pass mode 46.
		this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1,tuesdayEnd1);
		this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2,tuesdayEnd2);
		this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3,tuesdayEnd3);
		this.tueTime4 = CmdSecUtil.formatTime(tuesdayStart4,tuesdayEnd4);
		this.tueTime5 = CmdSecUtil.formatTime(tuesdayStart5,tuesdayEnd5);
		this.tuePassMode1 = tuePassMode1;
		this.tuePassMode2 = tuePassMode2;
		this.tuePassMode3 = tuePassMode3;
		this.tuePassMode4 = tuePassMode4;
		this.tuePassMode5 = tuePassMode5;
		// Wednesday: arguments 47 to 61, with slot 3 at 53, 54 and 55.
		this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1,wednesdayEnd1);
		this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2,wednesdayEnd2);
		this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3,wednesdayEnd3);
		this.wedTime4 = CmdSecUtil.formatTime(wednesdayStart4,wednesdayEnd4);
		this.wedTime5 = CmdSecUtil.formatTime(wednesdayStart5,wednesdayEnd5);
		this.wedPassMode1 = wedPassMode1;
		this.wedPassMode2 = wedPassMode2;
		this.wedPassMode3 = wedPassMode3;
		this.wedPassMode4 = wedPassMode4;
		this.wedPassMode5 = wedPassMode5;
		// Thursday: arguments 62 to 76.
		this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1,thursdayEnd1);
		this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2,thursdayEnd2);
		this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3,thursdayEnd3);
		this.thuTime4 = CmdSecUtil.formatTime(thursdayStart4,thursdayEnd4);
		this.thuTime5 = CmdSecUtil.formatTime(thursdayStart5,thursdayEnd5);
		this.thuPassMode1 = thuPassMode1;
		this.thuPassMode2 = thuPassMode2;
		this.thuPassMode3 = thuPassMode3;
		this.thuPassMode4 = thuPassMode4;
		this.thuPassMode5 = thuPassMode5;
		// Friday: arguments 77 to 91.
		this.friTime1 = CmdSecUtil.formatTime(fridayStart1,fridayEnd1);
		this.friTime2 = CmdSecUtil.formatTime(fridayStart2,fridayEnd2);
		this.friTime3 = CmdSecUtil.formatTime(fridayStart3,fridayEnd3);
		this.friTime4 = CmdSecUtil.formatTime(fridayStart4,fridayEnd4);
		this.friTime5 = CmdSecUtil.formatTime(fridayStart5,fridayEnd5);
		this.friPassMode1 = friPassMode1;
		this.friPassMode2 = friPassMode2;
		this.friPassMode3 = friPassMode3;
		this.friPassMode4 = friPassMode4;
		this.friPassMode5 = friPassMode5;
		// Saturday closes the list at arguments 92 to 106, so slot 5's pass mode is the final,
		// 106th parameter.
		this.satTime1 = CmdSecUtil.formatTime(saturdayStart1,saturdayEnd1);
		this.satTime2 = CmdSecUtil.formatTime(saturdayStart2,saturdayEnd2);
		this.satTime3 = CmdSecUtil.formatTime(saturdayStart3,saturdayEnd3);
		this.satTime4 = CmdSecUtil.formatTime(saturdayStart4,saturdayEnd4);
		this.satTime5 = CmdSecUtil.formatTime(saturdayStart5,saturdayEnd5);
		this.satPassMode1 = satPassMode1;
		this.satPassMode2 = satPassMode2;
		this.satPassMode3 = satPassMode3;
		this.satPassMode4 = satPassMode4;
		this.satPassMode5 = satPassMode5;
	}

	/**
	 * Full constructor with 151 parameters: the same 106 weekday parameters in the same order,
	 * followed by 45 for three holiday groups, each five slots of start, end and pass mode (3*5*3
	 * = 45). The two overloads differ only in arity, so the argument count decides which one runs
	 * and whether the holiday fields get values.
	 */
	public CmdGatePassRule(Long passwayTimeZoneId, String sundayStart1, String sundayEnd1,
                           Short sunPassMode1, String sundayStart2, String sundayEnd2,
                           Short sunPassMode2, String sundayStart3, String sundayEnd3,
                           Short sunPassMode3, String sundayStart4, String sundayEnd4,
                           Short sunPassMode4, String sundayStart5, String sundayEnd5,
                           Short sunPassMode5, String mondayStart1, String mondayEnd1,
                           Short monPassMode1, String mondayStart2, String mondayEnd2,
                           Short monPassMode2, String mondayStart3, String mondayEnd3,
                           Short monPassMode3, String mondayStart4, String mondayEnd4,
                           Short monPassMode4, String mondayStart5, String mondayEnd5,
                           Short monPassMode5, String tuesdayStart1, String tuesdayEnd1,
                           Short tuePassMode1, String tuesdayStart2, String tuesdayEnd2,
                           Short tuePassMode2, String tuesdayStart3, String tuesdayEnd3,
                           Short tuePassMode3, String tuesdayStart4, String tuesdayEnd4,
                           Short tuePassMode4, String tuesdayStart5, String tuesdayEnd5,
                           Short tuePassMode5, String wednesdayStart1, String wednesdayEnd1,
                           Short wedPassMode1, String wednesdayStart2, String wednesdayEnd2,
                           Short wedPassMode2, String wednesdayStart3, String wednesdayEnd3,
                           Short wedPassMode3, String wednesdayStart4, String wednesdayEnd4,
                           Short wedPassMode4, String wednesdayStart5, String wednesdayEnd5,
                           Short wedPassMode5, String thursdayStart1, String thursdayEnd1,
                           Short thuPassMode1, String thursdayStart2, String thursdayEnd2,
                           Short thuPassMode2, String thursdayStart3, String thursdayEnd3,
                           Short thuPassMode3, String thursdayStart4, String thursdayEnd4,
                           Short thuPassMode4, String thursdayStart5, String thursdayEnd5,
                           Short thuPassMode5, String fridayStart1, String fridayEnd1,
                           Short friPassMode1, String fridayStart2, String fridayEnd2,
                           Short friPassMode2, String fridayStart3, String fridayEnd3,
                           Short friPassMode3, String fridayStart4, String fridayEnd4,
                           Short friPassMode4, String fridayStart5, String fridayEnd5,
                           Short friPassMode5, String saturdayStart1, String saturdayEnd1,
                           Short satPassMode1, String saturdayStart2, String saturdayEnd2,
                           Short satPassMode2, String saturdayStart3, String saturdayEnd3,
                           Short satPassMode3, String saturdayStart4, String saturdayEnd4,
                           Short satPassMode4, String saturdayStart5, String saturdayEnd5,
                           Short satPassMode5, String holidayType1Start1, String holidayType1End1,
                           Short hol1PassMode1, String holidayType1Start2, String holidayType1End2,
                           Short hol1PassMode2, String holidayType1Start3, String holidayType1End3,
                           Short hol1PassMode3, String holidayType1Start4, String holidayType1End4,
                           Short hol1PassMode4, String holidayType1Start5, String holidayType1End5,
                           Short hol1PassMode5, String holidayType2Start1, String holidayType2End1,
                           Short hol2PassMode1, String holidayType2Start2, String holidayType2End2,
                           Short hol2PassMode2, String holidayType2Start3, String holidayType2End3,
                           Short hol2PassMode3, String holidayType2Start4, String holidayType2End4,
                           Short hol2PassMode4, String holidayType2Start5, String holidayType2End5,
                           Short hol2PassMode5, String holidayType3Start1, String holidayType3End1,
                           Short hol3PassMode1, String holidayType3Start2, String holidayType3End2,
                           Short hol3PassMode2, String holidayType3Start3, String holidayType3End3,
                           Short hol3PassMode3, String holidayType3Start4, String holidayType3End4,
                           Short hol3PassMode4, String holidayType3Start5, String holidayType3End5,
                           Short hol3PassMode5) {
		super();
		// Same id handling as the weekday-only constructor: no null check.
		this.passwayTimeZoneId = passwayTimeZoneId;
		// These weekday assignments repeat those of the 106-parameter constructor. A change to one
		// block needs the same change in the other, or the two constructors build different
		// weekday data from the same arguments.
		this.sunTime1 = CmdSecUtil.formatTime(sundayStart1,sundayEnd1);
		this.sunTime2 = CmdSecUtil.formatTime(sundayStart2,sundayEnd2);
		this.sunTime3 = CmdSecUtil.formatTime(sundayStart3,sundayEnd3);
		this.sunTime4 = CmdSecUtil.formatTime(sundayStart4,sundayEnd4);
		this.sunTime5 = CmdSecUtil.formatTime(sundayStart5,sundayEnd5);
		this.sunPassMode1 = sunPassMode1;
		this.sunPassMode2 = sunPassMode2;
		this.sunPassMode3 = sunPassMode3;
		this.sunPassMode4 = sunPassMode4;
		this.sunPassMode5 = sunPassMode5;
		this.monTime1 = CmdSecUtil.formatTime(mondayStart1,mondayEnd1);
		this.monTime2 = CmdSecUtil.formatTime(mondayStart2,mondayEnd2);
		this.monTime3 = CmdSecUtil.formatTime(mondayStart3,mondayEnd3);
		this.monTime4 = CmdSecUtil.formatTime(mondayStart4,mondayEnd4);
		this.monTime5 = CmdSecUtil.formatTime(mondayStart5,mondayEnd5);
		this.monPassMode1 = monPassMode1;
		this.monPassMode2 = monPassMode2;
		this.monPassMode3 = monPassMode3;
		this.monPassMode4 = monPassMode4;
		this.monPassMode5 = monPassMode5;
		this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1,tuesdayEnd1);
		this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2,tuesdayEnd2);
		this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3,tuesdayEnd3);
		this.tueTime4 = CmdSecUtil.formatTime(tuesdayStart4,tuesdayEnd4);
		this.tueTime5 = CmdSecUtil.formatTime(tuesdayStart5,tuesdayEnd5);
		this.tuePassMode1 = tuePassMode1;
		this.tuePassMode2 = tuePassMode2;
		this.tuePassMode3 = tuePassMode3;
		this.tuePassMode4 = tuePassMode4;
		this.tuePassMode5 = tuePassMode5;
		this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1,wednesdayEnd1);
		this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2,wednesdayEnd2);
		this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3,wednesdayEnd3);
		this.wedTime4 = CmdSecUtil.formatTime(wednesdayStart4,wednesdayEnd4);
		this.wedTime5 = CmdSecUtil.formatTime(wednesdayStart5,wednesdayEnd5);
		this.wedPassMode1 = wedPassMode1;
		this.wedPassMode2 = wedPassMode2;
		this.wedPassMode3 = wedPassMode3;
		this.wedPassMode4 = wedPassMode4;
		this.wedPassMode5 = wedPassMode5;
		this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1,thursdayEnd1);
		this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2,thursdayEnd2);
		this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3,thursdayEnd3);
		this.thuTime4 = CmdSecUtil.formatTime(thursdayStart4,thursdayEnd4);
		this.thuTime5 = CmdSecUtil.formatTime(thursdayStart5,thursdayEnd5);
		this.thuPassMode1 = thuPassMode1;
		this.thuPassMode2 = thuPassMode2;
		this.thuPassMode3 = thuPassMode3;
		this.thuPassMode4 = thuPassMode4;
		this.thuPassMode5 = thuPassMode5;
		this.friTime1 = CmdSecUtil.formatTime(fridayStart1,fridayEnd1);
		this.friTime2 = CmdSecUtil.formatTime(fridayStart2,fridayEnd2);
		this.friTime3 = CmdSecUtil.formatTime(fridayStart3,fridayEnd3);
		this.friTime4 = CmdSecUtil.formatTime(fridayStart4,fridayEnd4);
		this.friTime5 = CmdSecUtil.formatTime(fridayStart5,fridayEnd5);
		this.friPassMode1 = friPassMode1;
		this.friPassMode2 = friPassMode2;
		this.friPassMode3 = friPassMode3;
		this.friPassMode4 = friPassMode4;
		this.friPassMode5 = friPassMode5;
		this.satTime1 = CmdSecUtil.formatTime(saturdayStart1,saturdayEnd1);
		this.satTime2 = CmdSecUtil.formatTime(saturdayStart2,saturdayEnd2);
		this.satTime3 = CmdSecUtil.formatTime(saturdayStart3,saturdayEnd3);
		this.satTime4 = CmdSecUtil.formatTime(saturdayStart4,saturdayEnd4);
		this.satTime5 = CmdSecUtil.formatTime(saturdayStart5,saturdayEnd5);
		this.satPassMode1 = satPassMode1;
		this.satPassMode2 = satPassMode2;
		this.satPassMode3 = satPassMode3;
		this.satPassMode4 = satPassMode4;
		this.satPassMode5 = satPassMode5;
		// Holiday group 1 uses arguments 107 to 121, continuing the step of 15 per group; slot 1
		// is arguments 107, 108 and 109.
		this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1,holidayType1End1);
		this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2,holidayType1End2);
		this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3,holidayType1End3);
		this.hol1Time4 = CmdSecUtil.formatTime(holidayType1Start4,holidayType1End4);
		this.hol1Time5 = CmdSecUtil.formatTime(holidayType1Start5,holidayType1End5);
		// Holiday pass modes are also stored raw, so 255 stays in the field.
		this.hol1PassMode1 = hol1PassMode1;
		this.hol1PassMode2 = hol1PassMode2;
		this.hol1PassMode3 = hol1PassMode3;
		this.hol1PassMode4 = hol1PassMode4;
		this.hol1PassMode5 = hol1PassMode5;
		// Holiday group 2: arguments 122 to 136.
		this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1,holidayType2End1);
		this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2,holidayType2End2);
		this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3,holidayType2End3);
		this.hol2Time4 = CmdSecUtil.formatTime(holidayType2Start4,holidayType2End4);
		this.hol2Time5 = CmdSecUtil.formatTime(holidayType2Start5,holidayType2End5);
		this.hol2PassMode1 = hol2PassMode1;
		this.hol2PassMode2 = hol2PassMode2;
		this.hol2PassMode3 = hol2PassMode3;
		this.hol2PassMode4 = hol2PassMode4;
		this.hol2PassMode5 = hol2PassMode5;
		// Holiday group 3: arguments 137 to 151, ending with hol3PassMode5 as the last parameter.
		this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1,holidayType3End1);
		this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2,holidayType3End2);
		this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3,holidayType3End3);
		this.hol3Time4 = CmdSecUtil.formatTime(holidayType3Start4,holidayType3End4);
		this.hol3Time5 = CmdSecUtil.formatTime(holidayType3Start5,holidayType3End5);
		this.hol3PassMode1 = hol3PassMode1;
		this.hol3PassMode2 = hol3PassMode2;
		this.hol3PassMode3 = hol3PassMode3;
		this.hol3PassMode4 = hol3PassMode4;
		this.hol3PassMode5 = hol3PassMode5;
	}

	public Long getPasswayTimeZoneId() {
		return passwayTimeZoneId;
	}

	public void setPasswayTimeZoneId(Long passwayTimeZoneId) {
		this.passwayTimeZoneId = passwayTimeZoneId;
	}

	/**
	 * Returns the stored string with no formatting applied on read.
	 */
	public String getSunTime1() {
		return sunTime1;
	}

	/**
	 * Stores the string as given. Unlike the constructors it does not call CmdSecUtil.formatTime,
	 * so the caller passes the already combined time string.
	 */
	public void setSunTime1(String sunTime1) {
		this.sunTime1 = sunTime1;
	}

	/**
	 * Example reads: a stored 255 gives 1, a stored 2 gives 2, and a stored 1 also gives 1, so a
	 * read cannot tell a stored 1 from a stored 255.
	 */
	public Short getSunPassMode1() {
		// One side is a primitive, so the Short is unboxed and compared by value. This holds for
		// any Short instance. Comparing two Short objects with == would compare references, and
		// 255 lies outside the -128..127 range that boxing shares. The null check runs first, so
		// a null field is returned as null instead of being unboxed.
		if(sunPassMode1!=null && sunPassMode1==(short)255){
			// Autoboxing goes through Short.valueOf, which returns a cached instance for values in
			// -128..127, so 1 is never a fresh object.
			return (short)1;
		}
		// Every value other than exactly 255 passes through, negatives and null included.
		return sunPassMode1;
	}

	/**
	 * Stores the raw value; a 255 written here reads back as 1 from the getter.
	 */
	public void setSunPassMode1(Short sunPassMode1) {
		this.sunPassMode1 = sunPassMode1;
	}

	public String getSunTime2() {
		return sunTime2;
	}

	/**
	 * Overwrites only the time; the paired sunPassMode2 keeps its value, so the two may be set in
	 * either order.
	 */
	public void setSunTime2(String sunTime2) {
		this.sunTime2 = sunTime2;
	}

	/**
	 * Sunday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getSunPassMode2() {
		if(sunPassMode2!=null && sunPassMode2==(short)255){
			return (short)1;
		}
		return sunPassMode2;
	}

	/**
	 * Accepts any Short, null included; a null makes getSunPassMode2 return null.
	 */
	public void setSunPassMode2(Short sunPassMode2) {
		this.sunPassMode2 = sunPassMode2;
	}

	public String getSunTime3() {
		return sunTime3;
	}

	public void setSunTime3(String sunTime3) {
		this.sunTime3 = sunTime3;
	}

	/**
	 * Sunday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getSunPassMode3() {
		if(sunPassMode3!=null && sunPassMode3==(short)255){
			return (short)1;
		}
		return sunPassMode3;
	}

	public void setSunPassMode3(Short sunPassMode3) {
		this.sunPassMode3 = sunPassMode3;
	}

	public String getSunTime4() {
		return sunTime4;
	}

	public void setSunTime4(String sunTime4) {
		this.sunTime4 = sunTime4;
	}

	/**
	 * Sunday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getSunPassMode4() {
		if(sunPassMode4!=null && sunPassMode4==(short)255){
			return (short)1;
		}
		return sunPassMode4;
	}

	public void setSunPassMode4(Short sunPassMode4) {
		this.sunPassMode4 = sunPassMode4;
	}

	public String getSunTime5() {
		return sunTime5;
	}

	public void setSunTime5(String sunTime5) {
		this.sunTime5 = sunTime5;
	}

	/**
	 * Sunday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getSunPassMode5() {
		if(sunPassMode5!=null && sunPassMode5==(short)255){
			return (short)1;
		}
		return sunPassMode5;
	}

	public void setSunPassMode5(Short sunPassMode5) {
		this.sunPassMode5 = sunPassMode5;
	}

	public String getMonTime1() {
		return monTime1;
	}

	/**
	 * Bypasses formatTime like the other time setters; the string is kept exactly as given.
	 */
	public void setMonTime1(String monTime1) {
		this.monTime1 = monTime1;
	}

	/**
	 * Monday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getMonPassMode1() {
		// The mapping happens on every read and never writes back, so the field still holds 255
		// after any number of calls.
		if(monPassMode1!=null && monPassMode1==(short)255){
			return (short)1;
		}
		return monPassMode1;
	}

	/**
	 * The raw value is stored and kept as is by serialization, even when it is 255.
	 */
	public void setMonPassMode1(Short monPassMode1) {
		this.monPassMode1 = monPassMode1;
	}

	public String getMonTime2() {
		return monTime2;
	}

	public void setMonTime2(String monTime2) {
		this.monTime2 = monTime2;
	}

	/**
	 * Monday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getMonPassMode2() {
		if(monPassMode2!=null && monPassMode2==(short)255){
			return (short)1;
		}
		return monPassMode2;
	}

	public void setMonPassMode2(Short monPassMode2) {
		this.monPassMode2 = monPassMode2;
	}

	public String getMonTime3() {
		return monTime3;
	}

	public void setMonTime3(String monTime3) {
		this.monTime3 = monTime3;
	}

	/**
	 * Monday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getMonPassMode3() {
		if(monPassMode3!=null && monPassMode3==(short)255){
			return (short)1;
		}
		return monPassMode3;
	}

	public void setMonPassMode3(Short monPassMode3) {
		this.monPassMode3 = monPassMode3;
	}

	public String getMonTime4() {
		return monTime4;
	}

	public void setMonTime4(String monTime4) {
		this.monTime4 = monTime4;
	}

	/**
	 * Monday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getMonPassMode4() {
		if(monPassMode4!=null && monPassMode4==(short)255){
			return (short)1;
		}
		return monPassMode4;
	}

	public void setMonPassMode4(Short monPassMode4) {
		this.monPassMode4 = monPassMode4;
	}

	public String getMonTime5() {
		return monTime5;
	}

	public void setMonTime5(String monTime5) {
		this.monTime5 = monTime5;
	}

	/**
	 * Monday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getMonPassMode5() {
		if(monPassMode5!=null && monPassMode5==(short)255){
			return (short)1;
		}
		return monPassMode5;
	}

	public void setMonPassMode5(Short monPassMode5) {
		this.monPassMode5 = monPassMode5;
	}

	public String getTueTime1() {
		return tueTime1;
	}

	public void setTueTime1(String tueTime1) {
		this.tueTime1 = tueTime1;
	}

	/**
	 * Tuesday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getTuePassMode1() {
		// Only an exact 255 maps; 254 and 256 come back as stored.
		if(tuePassMode1!=null && tuePassMode1==(short)255){
			return (short)1;
		}
		return tuePassMode1;
	}

	/**
	 * Stores without range checks; any short value, from -32768 to 32767, is accepted.
	 */
	public void setTuePassMode1(Short tuePassMode1) {
		this.tuePassMode1 = tuePassMode1;
	}

	public String getTueTime2() {
		return tueTime2;
	}

	public void setTueTime2(String tueTime2) {
		this.tueTime2 = tueTime2;
	}

	/**
	 * Tuesday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getTuePassMode2() {
		if(tuePassMode2!=null && tuePassMode2==(short)255){
			return (short)1;
		}
		return tuePassMode2;
	}

	public void setTuePassMode2(Short tuePassMode2) {
		this.tuePassMode2 = tuePassMode2;
	}

	public String getTueTime3() {
		return tueTime3;
	}

	public void setTueTime3(String tueTime3) {
		this.tueTime3 = tueTime3;
	}

	/**
	 * Tuesday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getTuePassMode3() {
		if(tuePassMode3!=null && tuePassMode3==(short)255){
			return (short)1;
		}
		return tuePassMode3;
	}

	public void setTuePassMode3(Short tuePassMode3) {
		this.tuePassMode3 = tuePassMode3;
	}

	public String getTueTime4() {
		return tueTime4;
	}

	public void setTueTime4(String tueTime4) {
		this.tueTime4 = tueTime4;
	}

	/**
	 * Tuesday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getTuePassMode4() {
		if(tuePassMode4!=null && tuePassMode4==(short)255){
			return (short)1;
		}
		return tuePassMode4;
	}

	public void setTuePassMode4(Short tuePassMode4) {
		this.tuePassMode4 = tuePassMode4;
	}

	public String getTueTime5() {
		return tueTime5;
	}

	public void setTueTime5(String tueTime5) {
		this.tueTime5 = tueTime5;
	}

	/**
	 * Tuesday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getTuePassMode5() {
		if(tuePassMode5!=null && tuePassMode5==(short)255){
			return (short)1;
		}
		return tuePassMode5;
	}

	public void setTuePassMode5(Short tuePassMode5) {
		this.tuePassMode5 = tuePassMode5;
	}

	public String getWedTime1() {
		return wedTime1;
	}

	public void setWedTime1(String wedTime1) {
		this.wedTime1 = wedTime1;
	}

	/**
	 * Wednesday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getWedPassMode1() {
		// The return type is Short, so a caller that unboxes the result to a primitive short gets
		// a NullPointerException when the field is null.
		if(wedPassMode1!=null && wedPassMode1==(short)255){
			return (short)1;
		}
		return wedPassMode1;
	}

	public void setWedPassMode1(Short wedPassMode1) {
		this.wedPassMode1 = wedPassMode1;
	}

	public String getWedTime2() {
		return wedTime2;
	}

	public void setWedTime2(String wedTime2) {
		this.wedTime2 = wedTime2;
	}

	/**
	 * Wednesday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getWedPassMode2() {
		if(wedPassMode2!=null && wedPassMode2==(short)255){
			return (short)1;
		}
		return wedPassMode2;
	}

	public void setWedPassMode2(Short wedPassMode2) {
		this.wedPassMode2 = wedPassMode2;
	}

	public String getWedTime3() {
		return wedTime3;
	}

	public void setWedTime3(String wedTime3) {
		this.wedTime3 = wedTime3;
	}

	/**
	 * Wednesday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getWedPassMode3() {
		if(wedPassMode3!=null && wedPassMode3==(short)255){
			return (short)1;
		}
		return wedPassMode3;
	}

	public void setWedPassMode3(Short wedPassMode3) {
		this.wedPassMode3 = wedPassMode3;
	}

	public String getWedTime4() {
		return wedTime4;
	}

	public void setWedTime4(String wedTime4) {
		this.wedTime4 = wedTime4;
	}

	/**
	 * Wednesday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getWedPassMode4() {
		if(wedPassMode4!=null && wedPassMode4==(short)255){
			return (short)1;
		}
		return wedPassMode4;
	}

	public void setWedPassMode4(Short wedPassMode4) {
		this.wedPassMode4 = wedPassMode4;
	}

	public String getWedTime5() {
		return wedTime5;
	}

	public void setWedTime5(String wedTime5) {
		this.wedTime5 = wedTime5;
	}

	/**
	 * Wednesday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getWedPassMode5() {
		if(wedPassMode5!=null && wedPassMode5==(short)255){
			return (short)1;
		}
		return wedPassMode5;
	}

	public void setWedPassMode5(Short wedPassMode5) {
		this.wedPassMode5 = wedPassMode5;
	}

	public String getThuTime1() {
		return thuTime1;
	}

	public void setThuTime1(String thuTime1) {
		this.thuTime1 = thuTime1;
	}

	/**
	 * Thursday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getThuPassMode1() {
		// The cast keeps 255 a short constant; it fits the short range exactly, so the comparison
		// matches a stored 255 and nothing else.
		if(thuPassMode1!=null && thuPassMode1==(short)255){
			return (short)1;
		}
		return thuPassMode1;
	}

	public void setThuPassMode1(Short thuPassMode1) {
		this.thuPassMode1 = thuPassMode1;
	}

	public String getThuTime2() {
		return thuTime2;
	}

	public void setThuTime2(String thuTime2) {
		this.thuTime2 = thuTime2;
	}

	/**
	 * Thursday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getThuPassMode2() {
		if(thuPassMode2!=null && thuPassMode2==(short)255){
			return (short)1;
		}
		return thuPassMode2;
	}

	public void setThuPassMode2(Short thuPassMode2) {
		this.thuPassMode2 = thuPassMode2;
	}

	public String getThuTime3() {
		return thuTime3;
	}

	public void setThuTime3(String thuTime3) {
		this.thuTime3 = thuTime3;
	}

	/**
	 * Thursday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getThuPassMode3() {
		if(thuPassMode3!=null && thuPassMode3==(short)255){
			return (short)1;
		}
		return thuPassMode3;
	}

	public void setThuPassMode3(Short thuPassMode3) {
		this.thuPassMode3 = thuPassMode3;
	}

	public String getThuTime4() {
		return thuTime4;
	}

	public void setThuTime4(String thuTime4) {
		this.thuTime4 = thuTime4;
	}

	/**
	 * Thursday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getThuPassMode4() {
		if(thuPassMode4!=null && thuPassMode4==(short)255){
			return (short)1;
		}
		return thuPassMode4;
	}

	public void setThuPassMode4(Short thuPassMode4) {
		this.thuPassMode4 = thuPassMode4;
	}

	public String getThuTime5() {
		return thuTime5;
	}

	public void setThuTime5(String thuTime5) {
		this.thuTime5 = thuTime5;
	}

	/**
	 * Thursday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getThuPassMode5() {
		if(thuPassMode5!=null && thuPassMode5==(short)255){
			return (short)1;
		}
		return thuPassMode5;
	}

	public void setThuPassMode5(Short thuPassMode5) {
		this.thuPassMode5 = thuPassMode5;
	}

	public String getFriTime1() {
		return friTime1;
	}

	public void setFriTime1(String friTime1) {
		this.friTime1 = friTime1;
	}

	/**
	 * Friday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getFriPassMode1() {
		// Negative values such as -1 are returned unchanged; only 255 maps to 1.
		if(friPassMode1!=null && friPassMode1==(short)255){
			return (short)1;
		}
		return friPassMode1;
	}

	public void setFriPassMode1(Short friPassMode1) {
		this.friPassMode1 = friPassMode1;
	}

	public String getFriTime2() {
		return friTime2;
	}

	public void setFriTime2(String friTime2) {
		this.friTime2 = friTime2;
	}

	/**
	 * Friday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getFriPassMode2() {
		if(friPassMode2!=null && friPassMode2==(short)255){
			return (short)1;
		}
		return friPassMode2;
	}

	public void setFriPassMode2(Short friPassMode2) {
		this.friPassMode2 = friPassMode2;
	}

	public String getFriTime3() {
		return friTime3;
	}

	public void setFriTime3(String friTime3) {
		this.friTime3 = friTime3;
	}

	/**
	 * Friday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getFriPassMode3() {
		if(friPassMode3!=null && friPassMode3==(short)255){
			return (short)1;
		}
		return friPassMode3;
	}

	public void setFriPassMode3(Short friPassMode3) {
		this.friPassMode3 = friPassMode3;
	}

	public String getFriTime4() {
		return friTime4;
	}

	public void setFriTime4(String friTime4) {
		this.friTime4 = friTime4;
	}

	/**
	 * Friday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getFriPassMode4() {
		if(friPassMode4!=null && friPassMode4==(short)255){
			return (short)1;
		}
		return friPassMode4;
	}

	public void setFriPassMode4(Short friPassMode4) {
		this.friPassMode4 = friPassMode4;
	}

	public String getFriTime5() {
		return friTime5;
	}

	public void setFriTime5(String friTime5) {
		this.friTime5 = friTime5;
	}

	/**
	 * Friday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getFriPassMode5() {
		if(friPassMode5!=null && friPassMode5==(short)255){
			return (short)1;
		}
		return friPassMode5;
	}

	public void setFriPassMode5(Short friPassMode5) {
		this.friPassMode5 = friPassMode5;
	}

	public String getSatTime1() {
		return satTime1;
	}

	public void setSatTime1(String satTime1) {
		this.satTime1 = satTime1;
	}

	/**
	 * Saturday slot 1: 255 reads as 1, and null reads as null.
	 */
	public Short getSatPassMode1() {
		// After setSatPassMode1 with 255 this returns 1, while the field, and any serialized copy,
		// still hold 255.
		if(satPassMode1!=null && satPassMode1==(short)255){
			return (short)1;
		}
		return satPassMode1;
	}

	public void setSatPassMode1(Short satPassMode1) {
		this.satPassMode1 = satPassMode1;
	}

	public String getSatTime2() {
		return satTime2;
	}

	public void setSatTime2(String satTime2) {
		this.satTime2 = satTime2;
	}

	/**
	 * Saturday slot 2: 255 reads as 1, and null reads as null.
	 */
	public Short getSatPassMode2() {
		if(satPassMode2!=null && satPassMode2==(short)255){
			return (short)1;
		}
		return satPassMode2;
	}

	public void setSatPassMode2(Short satPassMode2) {
		this.satPassMode2 = satPassMode2;
	}

	public String getSatTime3() {
		return satTime3;
	}

	public void setSatTime3(String satTime3) {
		this.satTime3 = satTime3;
	}

	/**
	 * Saturday slot 3: 255 reads as 1, and null reads as null.
	 */
	public Short getSatPassMode3() {
		if(satPassMode3!=null && satPassMode3==(short)255){
			return (short)1;
		}
		return satPassMode3;
	}

	public void setSatPassMode3(Short satPassMode3) {
		this.satPassMode3 = satPassMode3;
	}

	public String getSatTime4() {
		return satTime4;
	}

	public void setSatTime4(String satTime4) {
		this.satTime4 = satTime4;
	}

	/**
	 * Saturday slot 4: 255 reads as 1, and null reads as null.
	 */
	public Short getSatPassMode4() {
		if(satPassMode4!=null && satPassMode4==(short)255){
			return (short)1;
		}
		return satPassMode4;
	}

	public void setSatPassMode4(Short satPassMode4) {
		this.satPassMode4 = satPassMode4;
	}

	public String getSatTime5() {
		return satTime5;
	}

	public void setSatTime5(String satTime5) {
		this.satTime5 = satTime5;
	}

	/**
	 * Saturday slot 5: 255 reads as 1, and null reads as null.
	 */
	public Short getSatPassMode5() {
		if(satPassMode5!=null && satPassMode5==(short)255){
			return (short)1;
		}
		return satPassMode5;
	}

	public void setSatPassMode5(Short satPassMode5) {
		this.satPassMode5 = satPassMode5;
	}

	public String getHol1Time1() {
		return hol1Time1;
	}

	/**
	 * Holiday time strings are stored raw by setters as well, with no formatTime call.
	 */
	public void setHol1Time1(String hol1Time1) {
		this.hol1Time1 = hol1Time1;
	}

	/**
	 * Holiday group 1, slot 1: 255 reads as 1. The field is null after the 106-parameter
	 * constructor, so this getter returns null until it is set.
	 */
	public Short getHol1PassMode1() {
		if(hol1PassMode1!=null && hol1PassMode1==(short)255){
			return (short)1;
		}
		return hol1PassMode1;
	}

	/**
	 * On a rule built by the 106-parameter constructor this fills one holiday slot; the other
	 * holiday fields stay null.
	 */
	public void setHol1PassMode1(Short hol1PassMode1) {
		this.hol1PassMode1 = hol1PassMode1;
	}

	public String getHol1Time2() {
		return hol1Time2;
	}

	public void setHol1Time2(String hol1Time2) {
		this.hol1Time2 = hol1Time2;
	}

	/**
	 * Follows the same rule as the weekday getters: 255 gives 1, and any other value, null
	 * included, is returned as stored.
	 */
	public Short getHol1PassMode2() {
		if(hol1PassMode2!=null && hol1PassMode2==(short)255){
			return (short)1;
		}
		return hol1PassMode2;
	}

	public void setHol1PassMode2(Short hol1PassMode2) {
		this.hol1PassMode2 = hol1PassMode2;
	}

	public String getHol1Time3() {
		return hol1Time3;
	}

	public void setHol1Time3(String hol1Time3) {
		this.hol1Time3 = hol1Time3;
	}

	public Short getHol1PassMode3() {
		if(hol1PassMode3!=null && hol1PassMode3==(short)255){
			return (short)1;
		}
		return hol1PassMode3;
	}

	public void setHol1PassMode3(Short hol1PassMode3) {
		this.hol1PassMode3 = hol1PassMode3;
	}

	public String getHol1Time4() {
		return hol1Time4;
	}

	public void setHol1Time4(String hol1Time4) {
		this.hol1Time4 = hol1Time4;
	}

	public Short getHol1PassMode4() {
		if(hol1PassMode4!=null && hol1PassMode4==(short)255){
			return (short)1;
		}
		return hol1PassMode4;
	}

	public void setHol1PassMode4(Short hol1PassMode4) {
		this.hol1PassMode4 = hol1PassMode4;
	}

	public String getHol1Time5() {
		return hol1Time5;
	}

	public void setHol1Time5(String hol1Time5) {
		this.hol1Time5 = hol1Time5;
	}

	public Short getHol1PassMode5() {
		if(hol1PassMode5!=null && hol1PassMode5==(short)255){
			return (short)1;
		}
		return hol1PassMode5;
	}

	public void setHol1PassMode5(Short hol1PassMode5) {
		this.hol1PassMode5 = hol1PassMode5;
	}

	public String getHol2Time1() {
		return hol2Time1;
	}

	public void setHol2Time1(String hol2Time1) {
		this.hol2Time1 = hol2Time1;
	}

	/**
	 * Holiday group 2 fields are never assigned by the 106-parameter constructor, so this returns
	 * null on such a rule until setHol2PassMode1 runs.
	 */
	public Short getHol2PassMode1() {
		if(hol2PassMode1!=null && hol2PassMode1==(short)255){
			return (short)1;
		}
		return hol2PassMode1;
	}

	/**
	 * Stores the raw value, 255 included.
	 */
	public void setHol2PassMode1(Short hol2PassMode1) {
		this.hol2PassMode1 = hol2PassMode1;
	}

	public String getHol2Time2() {
		return hol2Time2;
	}

	public void setHol2Time2(String hol2Time2) {
		this.hol2Time2 = hol2Time2;
	}

	public Short getHol2PassMode2() {
		if(hol2PassMode2!=null && hol2PassMode2==(short)255){
			return (short)1;
		}
		return hol2PassMode2;
	}

	public void setHol2PassMode2(Short hol2PassMode2) {
		this.hol2PassMode2 = hol2PassMode2;
	}

	public String getHol2Time3() {
		return hol2Time3;
	}

	public void setHol2Time3(String hol2Time3) {
		this.hol2Time3 = hol2Time3;
	}

	public Short getHol2PassMode3() {
		if(hol2PassMode3!=null && hol2PassMode3==(short)255){
			return (short)1;
		}
		return hol2PassMode3;
	}

	public void setHol2PassMode3(Short hol2PassMode3) {
		this.hol2PassMode3 = hol2PassMode3;
	}

	public String getHol2Time4() {
		return hol2Time4;
	}

	public void setHol2Time4(String hol2Time4) {
		this.hol2Time4 = hol2Time4;
	}

	public Short getHol2PassMode4() {
		if(hol2PassMode4!=null && hol2PassMode4==(short)255){
			return (short)1;
		}
		return hol2PassMode4;
	}

	public void setHol2PassMode4(Short hol2PassMode4) {
		this.hol2PassMode4 = hol2PassMode4;
	}

	public String getHol2Time5() {
		return hol2Time5;
	}

	public void setHol2Time5(String hol2Time5) {
		this.hol2Time5 = hol2Time5;
	}

	public Short getHol2PassMode5() {
		if(hol2PassMode5!=null && hol2PassMode5==(short)255){
			return (short)1;
		}
		return hol2PassMode5;
	}

	public void setHol2PassMode5(Short hol2PassMode5) {
		this.hol2PassMode5 = hol2PassMode5;
	}

	public String getHol3Time1() {
		return hol3Time1;
	}

	public void setHol3Time1(String hol3Time1) {
		this.hol3Time1 = hol3Time1;
	}

	/**
	 * Holiday group 3 follows the same rule; null is returned unchanged instead of being unboxed.
	 */
	public Short getHol3PassMode1() {
		if(hol3PassMode1!=null && hol3PassMode1==(short)255){
			return (short)1;
		}
		return hol3PassMode1;
	}

	public void setHol3PassMode1(Short hol3PassMode1) {
		this.hol3PassMode1 = hol3PassMode1;
	}

	public String getHol3Time2() {
		return hol3Time2;
	}

	public void setHol3Time2(String hol3Time2) {
		this.hol3Time2 = hol3Time2;
	}

	public Short getHol3PassMode2() {
		if(hol3PassMode2!=null && hol3PassMode2==(short)255){
			return (short)1;
		}
		return hol3PassMode2;
	}

	public void setHol3PassMode2(Short hol3PassMode2) {
		this.hol3PassMode2 = hol3PassMode2;
	}

	public String getHol3Time3() {
		return hol3Time3;
	}

	public void setHol3Time3(String hol3Time3) {
		this.hol3Time3 = hol3Time3;
	}

	public Short getHol3PassMode3() {
		if(hol3PassMode3!=null && hol3PassMode3==(short)255){
			return (short)1;
		}
		return hol3PassMode3;
	}

	public void setHol3PassMode3(Short hol3PassMode3) {
		this.hol3PassMode3 = hol3PassMode3;
	}

	public String getHol3Time4() {
		return hol3Time4;
	}

	public void setHol3Time4(String hol3Time4) {
		this.hol3Time4 = hol3Time4;
	}

	public Short getHol3PassMode4() {
		if(hol3PassMode4!=null && hol3PassMode4==(short)255){
			return (short)1;
		}
		return hol3PassMode4;
	}

	public void setHol3PassMode4(Short hol3PassMode4) {
		this.hol3PassMode4 = hol3PassMode4;
	}

	public String getHol3Time5() {
		return hol3Time5;
	}

	/**
	 * Stores the string as given, like the other holiday time setters.
	 */
	public void setHol3Time5(String hol3Time5) {
		this.hol3Time5 = hol3Time5;
	}

	/**
	 * Last of the 50 PassMode getters (10 groups times 5 slots). All of them repeat the same
	 * 255-to-1 check, so a change to that rule must be made in each one.
	 */
	public Short getHol3PassMode5() {
		if(hol3PassMode5!=null && hol3PassMode5==(short)255){
			return (short)1;
		}
		return hol3PassMode5;
	}

	/**
	 * Stores the raw value; only getHol3PassMode5 applies the 255 mapping.
	 */
	public void setHol3PassMode5(Short hol3PassMode5) {
		this.hol3PassMode5 = hol3PassMode5;
	}

	
}
