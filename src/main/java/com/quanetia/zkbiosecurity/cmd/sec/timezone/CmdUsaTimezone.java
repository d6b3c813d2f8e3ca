/*
 * Holds one time zone record as an id plus 120 slot strings: twelve for each weekday from Sunday
 * to Saturday, and twelve for each of three holiday types. It also supplies the text templates for
 * the command lines that update or delete such a record. The large constructor takes a start and
 * an end value for each slot and stores the result of CmdSecUtil.formatTime for each pair, so a
 * field filled that way holds whatever that helper builds rather than the raw times.
 * SET_TIMESEG_CONTENT expects its 121 values in exactly the field order declared here, while the
 * delete template needs only the id. No method in this class fills a template itself; the
 * constants are protected, so only this package or subclasses can reach them and pair them with
 * the getters.
 */
package com.quanetia.zkbiosecurity.cmd.sec.timezone;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

/**
 * The record has ten rows (Sun, Mon, Tue, Wed, Thu, Fri, Sat, then Hol1, Hol2, Hol3), and each row
 * has exactly twelve slot fields numbered 1 to 12. Adding or removing a slot means changing the
 * fields, the full constructor, the accessors and SET_TIMESEG_CONTENT together. Otherwise the
 * positional format arguments stop lining up with the keys in the template.
 */
public class CmdUsaTimezone {

	private static final long serialVersionUID = 1L;

	/**
	 * Target table name, spliced into both command heads when the class is initialised, so update
	 * and delete always address the same table. Changing it changes both heads, which are computed
	 * once from it.
	 */
	protected static final String TIMEZONE = "timezone";
	
	// command format of set Timezone
	protected static final String SET_TIMESEG_HEAD = String.format("DATA UPDATE %s ", TIMEZONE);
	/**
	 * Body of an update line: TimezoneId, then 120 key=value pairs separated by tab characters in
	 * the order Sun, Mon, Tue, Wed, Thu, Fri, Sat, Hol1, Hol2, Hol3 (slots 1 to 12 each), ending
	 * in CRLF. SET_TIMESEG_HEAD ends in a space, so head plus body reads DATA UPDATE timezone
	 * TimezoneId=... on one line. The body holds 121 %s placeholders, so String.format needs 121
	 * arguments in that order. Fewer throws MissingFormatArgumentException, extra arguments are
	 * ignored, and a null argument prints as the text null.
	 */
	protected static final String SET_TIMESEG_CONTENT = "TimezoneId=%s"
			+ "	SunTime1=%s	SunTime2=%s	SunTime3=%s	SunTime4=%s	SunTime5=%s	SunTime6=%s	SunTime7=%s	"
			+ "SunTime8=%s	SunTime9=%s	SunTime10=%s	SunTime11=%s	SunTime12=%s"
			+ "	MonTime1=%s	MonTime2=%s	MonTime3=%s	MonTime4=%s	MonTime5=%s	MonTime6=%s	MonTime7=%s	"
			+ "MonTime8=%s	MonTime9=%s	MonTime10=%s	MonTime11=%s	MonTime12=%s"
			+ "	TueTime1=%s	TueTime2=%s	TueTime3=%s	TueTime4=%s	TueTime5=%s	TueTime6=%s	TueTime7=%s	"
			+ "TueTime8=%s	TueTime9=%s	TueTime10=%s	TueTime11=%s	TueTime12=%s"
			+ "	WedTime1=%s	WedTime2=%s	WedTime3=%s	WedTime4=%s	WedTime5=%s	WedTime6=%s	WedTime7=%s	"
			+ "WedTime8=%s	WedTime9=%s	WedTime10=%s	WedTime11=%s	WedTime12=%s"
			+ "	ThuTime1=%s	ThuTime2=%s	ThuTime3=%s	ThuTime4=%s	ThuTime5=%s	ThuTime6=%s	ThuTime7=%s	"
			+ "ThuTime8=%s	ThuTime9=%s	ThuTime10=%s	ThuTime11=%s	ThuTime12=%s"
			+ "	FriTime1=%s	FriTime2=%s	FriTime3=%s	FriTime4=%s	FriTime5=%s	FriTime6=%s	FriTime7=%s	"
			+ "FriTime8=%s	FriTime9=%s	FriTime10=%s	FriTime11=%s	FriTime12=%s"
			+ "	SatTime1=%s	SatTime2=%s	SatTime3=%s	SatTime4=%s	SatTime5=%s	SatTime6=%s	SatTime7=%s	"
			+ "SatTime8=%s	SatTime9=%s	SatTime10=%s	SatTime11=%s	SatTime12=%s"
			+ "	Hol1Time1=%s	Hol1Time2=%s	Hol1Time3=%s	Hol1Time4=%s	Hol1Time5=%s	Hol1Time6=%s	"
			+ "Hol1Time7=%s	Hol1Time8=%s	Hol1Time9=%s	Hol1Time10=%s	Hol1Time11=%s	Hol1Time12=%s"
			+ "	Hol2Time1=%s	Hol2Time2=%s	Hol2Time3=%s	Hol2Time4=%s	Hol2Time5=%s	Hol2Time6=%s	"
			+ "Hol2Time7=%s	Hol2Time8=%s	Hol2Time9=%s	Hol2Time10=%s	Hol2Time11=%s	Hol2Time12=%s"
			+ "	Hol3Time1=%s	Hol3Time2=%s	Hol3Time3=%s	Hol3Time4=%s	Hol3Time5=%s	Hol3Time6=%s"
			+ "	Hol3Time7=%s	Hol3Time8=%s	Hol3Time9=%s	Hol3Time10=%s	Hol3Time11=%s	Hol3Time12=%s\r\n";
	
	// command format of delete timezone
	protected static final String DEL_TIMESEG_HEAD = String.format("DATA DELETE %s ", TIMEZONE);
	/**
	 * Body of a delete line: just the id and CRLF. For example, String.format with 42 gives
	 * TimezoneId=42 plus CRLF. Prefixing DEL_TIMESEG_HEAD, which ends in a space, yields DATA
	 * DELETE timezone TimezoneId=42 followed by CRLF. A null id prints as TimezoneId=null.
	 */
	protected static final String DEL_SOME_TIMESEG_CONTENT = "TimezoneId=%s\r\n";

	/**
	 * Key of the record and the first argument of both templates. As a Long it stays null until a
	 * constructor or setter fills it, and formatting it while null gives the text null.
	 */
	private Long timezoneId;
	/**
	 * Sunday slots 1 to 12 fill format arguments 2 to 13 of SET_TIMESEG_CONTENT, counting
	 * TimezoneId as argument 1. The full constructor fills them from sundayStartN and sundayEndN
	 * through CmdSecUtil.formatTime.
	 */
	private String sunTime1;
	private String sunTime2;
	private String sunTime3;
	private String sunTime4;
	private String sunTime5;
	private String sunTime6;
	private String sunTime7;
	private String sunTime8;
	private String sunTime9;
	private String sunTime10;
	private String sunTime11;
	private String sunTime12;
	/**
	 * Monday slots follow Sunday's twelve in both the constructor and the template, filling format
	 * arguments 14 to 25.
	 */
	private String monTime1;
	private String monTime2;
	private String monTime3;
	private String monTime4;
	private String monTime5;
	private String monTime6;
	private String monTime7;
	private String monTime8;
	private String monTime9;
	private String monTime10;
	private String monTime11;
	private String monTime12;
	/**
	 * Tuesday slots fill format arguments 26 to 37 of the update template.
	 */
	private String tueTime1;
	private String tueTime2;
	private String tueTime3;
	private String tueTime4;
	private String tueTime5;
	private String tueTime6;
	private String tueTime7;
	private String tueTime8;
	private String tueTime9;
	private String tueTime10;
	private String tueTime11;
	private String tueTime12;
	/**
	 * Wednesday slots fill format arguments 38 to 49 of the update template.
	 */
	private String wedTime1;
	private String wedTime2;
	private String wedTime3;
	private String wedTime4;
	private String wedTime5;
	private String wedTime6;
	private String wedTime7;
	private String wedTime8;
	private String wedTime9;
	private String wedTime10;
	private String wedTime11;
	private String wedTime12;
	/**
	 * Thursday slots fill format arguments 50 to 61 of the update template.
	 */
	private String thuTime1;
	private String thuTime2;
	private String thuTime3;
	private String thuTime4;
	private String thuTime5;
	private String thuTime6;
	private String thuTime7;
	private String thuTime8;
	private String thuTime9;
	private String thuTime10;
	private String thuTime11;
	private String thuTime12;
	/**
	 * Friday slots fill format arguments 62 to 73 of the update template.
	 */
	private String friTime1;
	private String friTime2;
	private String friTime3;
	private String friTime4;
	private String friTime5;
	private String friTime6;
	private String friTime7;
	private String friTime8;
	private String friTime9;
	private String friTime10;
	private String friTime11;
	private String friTime12;
	/**
	 * Saturday slots fill format arguments 74 to 85, the last of the seven weekday rows.
	 */
	private String satTime1;
	private String satTime2;
	private String satTime3;
	private String satTime4;
	private String satTime5;
	private String satTime6;
	private String satTime7;
	private String satTime8;
	private String satTime9;
	private String satTime10;
	private String satTime11;
	private String satTime12;
	/**
	 * First holiday-type slots fill format arguments 86 to 97 and appear as Hol1Time1 to
	 * Hol1Time12 in the command text.
	 */
	private String hol1Time1;
	private String hol1Time2;
	private String hol1Time3;
	private String hol1Time4;
	private String hol1Time5;
	private String hol1Time6;
	private String hol1Time7;
	private String hol1Time8;
	private String hol1Time9;
	private String hol1Time10;
	private String hol1Time11;
	private String hol1Time12;
	/**
	 * Second holiday-type slots fill format arguments 98 to 109, written as Hol2TimeN.
	 */
	private String hol2Time1;
	private String hol2Time2;
	private String hol2Time3;
	private String hol2Time4;
	private String hol2Time5;
	private String hol2Time6;
	private String hol2Time7;
	private String hol2Time8;
	private String hol2Time9;
	private String hol2Time10;
	private String hol2Time11;
	private String hol2Time12;
	/**
	 * Third holiday-type slots fill format arguments 110 to 121, the final placeholders before the
	 * CRLF.
	 */
	private String hol3Time1;
	private String hol3Time2;
	private String hol3Time3;
	private String hol3Time4;
	private String hol3Time5;
	private String hol3Time6;
	private String hol3Time7;
	private String hol3Time8;
	private String hol3Time9;
	private String hol3Time10;
	private String hol3Time11;
	private String hol3Time12;

	/**
	 * Leaves every field null. A caller must set the id and any needed slots through the setters
	 * before formatting, or each unset value prints as null in the command text.
	 */
	public CmdUsaTimezone() {

	}

	/**
	 * Sets only the id, which is the one value the delete template takes; all 120 slot fields stay
	 * null.
	 */
	public CmdUsaTimezone(Long timezoneId) {
		super();
		this.timezoneId = timezoneId;
	}

	/**
	 * Takes the id and then 240 strings as start/end pairs: twelve pairs per day from Sunday to
	 * Saturday, followed by the three holiday types. Argument position alone decides the slot. The
	 * 2nd and 3rd arguments make sunTime1, the 24th and 25th make sunTime12, and the 26th and 27th
	 * make monTime1. All pair arguments are Strings, so swapping two neighbours still compiles and
	 * simply swaps start and end for that slot.
	 */
	public CmdUsaTimezone(Long timezoneId, String sundayStart1, String sundayEnd1, String sundayStart2,
			String sundayEnd2, String sundayStart3, String sundayEnd3, String sundayStart4, String sundayEnd4,
			String sundayStart5, String sundayEnd5, String sundayStart6, String sundayEnd6, String sundayStart7,
			String sundayEnd7, String sundayStart8, String sundayEnd8, String sundayStart9, String sundayEnd9,
			String sundayStart10, String sundayEnd10, String sundayStart11, String sundayEnd11, String sundayStart12,
			String sundayEnd12, String mondayStart1, String mondayEnd1, String mondayStart2, String mondayEnd2,
			String mondayStart3, String mondayEnd3, String mondayStart4, String mondayEnd4, String mondayStart5,
			String mondayEnd5, String mondayStart6, String mondayEnd6, String mondayStart7, String mondayEnd7,
			String mondayStart8, String mondayEnd8, String mondayStart9, String mondayEnd9, String mondayStart10,
			String mondayEnd10, String mondayStart11, String mondayEnd11, String mondayStart12, String mondayEnd12,
			String tuesdayStart1, String tuesdayEnd1, String tuesdayStart2, String tuesdayEnd2, String tuesdayStart3,
			String tuesdayEnd3, String tuesdayStart4, String tuesdayEnd4, String tuesdayStart5, String tuesdayEnd5,
			String tuesdayStart6, String tuesdayEnd6, String tuesdayStart7, String tuesdayEnd7, String tuesdayStart8,
			String tuesdayEnd8, String tuesdayStart9, String tuesdayEnd9, String tuesdayStart10, String tuesdayEnd10,
			String tuesdayStart11, String tuesdayEnd11, String tuesdayStart12, String tuesdayEnd12,
			String wednesdayStart1, String wednesdayEnd1, String wednesdayStart2, String wednesdayEnd2,
			String wednesdayStart3, String wednesdayEnd3, String wednesdayStart4, String wednesdayEnd4,
			String wednesdayStart5, String wednesdayEnd5, String wednesdayStart6, String wednesdayEnd6,
			String wednesdayStart7, String wednesdayEnd7, String wednesdayStart8, String wednesdayEnd8,
			String wednesdayStart9, String wednesdayEnd9, String wednesdayStart10, String wednesdayEnd10,
			String wednesdayStart11, String wednesdayEnd11, String wednesdayStart12, String wednesdayEnd12,
			String thursdayStart1, String thursdayEnd1, String thursdayStart2, String thursdayEnd2,
			String thursdayStart3, String thursdayEnd3, String thursdayStart4, String thursdayEnd4,
			String thursdayStart5, String thursdayEnd5, String thursdayStart6, String thursdayEnd6,
			String thursdayStart7, String thursdayEnd7, String thursdayStart8, String thursdayEnd8,
			String thursdayStart9, String thursdayEnd9, String thursdayStart10, String thursdayEnd10,
			String thursdayStart11, String thursdayEnd11, String thursdayStart12, String thursdayEnd12,
			String fridayStart1, String fridayEnd1, String fridayStart2, String fridayEnd2, String fridayStart3,
			String fridayEnd3, String fridayStart4, String fridayEnd4, String fridayStart5, String fridayEnd5,
			String fridayStart6, String fridayEnd6, String fridayStart7, String fridayEnd7, String fridayStart8,
			String fridayEnd8, String fridayStart9, String fridayEnd9, String fridayStart10, String fridayEnd10,
			String fridayStart11, String fridayEnd11, String fridayStart12, String fridayEnd12, String saturdayStart1,
			String saturdayEnd1, String saturdayStart2, String saturdayEnd2, String saturdayStart3, String saturdayEnd3,
			String saturdayStart4, String saturdayEnd4, String saturdayStart5, String saturdayEnd5,
			String saturdayStart6, String saturdayEnd6, String saturdayStart7, String saturdayEnd7,
			String saturdayStart8, String saturdayEnd8, String saturdayStart9, String saturdayEnd9,
			String saturdayStart10, String saturdayEnd10, String saturdayStart11, String saturdayEnd11,
			String saturdayStart12, String saturdayEnd12, String holidayType1Start1, String holidayType1End1,
			String holidayType1Start2, String holidayType1End2, String holidayType1Start3, String holidayType1End3,
			String holidayType1Start4, String holidayType1End4, String holidayType1Start5, String holidayType1End5,
			String holidayType1Start6, String holidayType1End6, String holidayType1Start7, String holidayType1End7,
			String holidayType1Start8, String holidayType1End8, String holidayType1Start9, String holidayType1End9,
			String holidayType1Start10, String holidayType1End10, String holidayType1Start11, String holidayType1End11,
			String holidayType1Start12, String holidayType1End12, String holidayType2Start1, String holidayType2End1,
			String holidayType2Start2, String holidayType2End2, String holidayType2Start3, String holidayType2End3,
			String holidayType2Start4, String holidayType2End4, String holidayType2Start5, String holidayType2End5,
			String holidayType2Start6, String holidayType2End6, String holidayType2Start7, String holidayType2End7,
			String holidayType2Start8, String holidayType2End8, String holidayType2Start9, String holidayType2End9,
			String holidayType2Start10, String holidayType2End10, String holidayType2Start11, String holidayType2End11,
			String holidayType2Start12, String holidayType2End12, String holidayType3Start1, String holidayType3End1,
			String holidayType3Start2, String holidayType3End2, String holidayType3Start3, String holidayType3End3,
			String holidayType3Start4, String holidayType3End4, String holidayType3Start5, String holidayType3End5,
			String holidayType3Start6, String holidayType3End6, String holidayType3Start7, String holidayType3End7,
			String holidayType3Start8, String holidayType3End8, String holidayType3Start9, String holidayType3End9,
			String holidayType3Start10, String holidayType3End10, String holidayType3Start11, String holidayType3End11,
			String holidayType3Start12, String holidayType3End12) {
		super();
		// The id is stored as given, with no formatting, unlike every slot assigned below.
		this.timezoneId = timezoneId;
		// Null or malformed handling for a pair is whatever CmdSecUtil.formatTime does; this
		// constructor adds no check of its own and assigns the helper's result directly to the
		// field.
		this.sunTime1 = CmdSecUtil.formatTime(sundayStart1, sundayEnd1);
		this.sunTime2 = CmdSecUtil.formatTime(sundayStart2, sundayEnd2);
		this.sunTime3 = CmdSecUtil.formatTime(sundayStart3, sundayEnd3);
		this.sunTime4 = CmdSecUtil.formatTime(sundayStart4, sundayEnd4);
		this.sunTime5 = CmdSecUtil.formatTime(sundayStart5, sundayEnd5);
		this.sunTime6 = CmdSecUtil.formatTime(sundayStart6, sundayEnd6);
		this.sunTime7 = CmdSecUtil.formatTime(sundayStart7, sundayEnd7);
		this.sunTime8 = CmdSecUtil.formatTime(sundayStart8, sundayEnd8);
		this.sunTime9 = CmdSecUtil.formatTime(sundayStart9, sundayEnd9);
		this.sunTime10 = CmdSecUtil.formatTime(sundayStart10, sundayEnd10);
		this.sunTime11 = CmdSecUtil.formatTime(sundayStart11, sundayEnd11);
		this.sunTime12 = CmdSecUtil.formatTime(sundayStart12, sundayEnd12);
		// Monday pairs come from arguments 26 to 49 and fill monTime1 to monTime12 in the same
		// slot order as Sunday.
		this.monTime1 = CmdSecUtil.formatTime(mondayStart1, mondayEnd1);
		this.monTime2 = CmdSecUtil.formatTime(mondayStart2, mondayEnd2);
		this.monTime3 = CmdSecUtil.formatTime(mondayStart3, mondayEnd3);
		this.monTime4 = CmdSecUtil.formatTime(mondayStart4, mondayEnd4);
		this.monTime5 = CmdSecUtil.formatTime(mondayStart5, mondayEnd5);
		this.monTime6 = CmdSecUtil.formatTime(mondayStart6, mondayEnd6);
		this.monTime7 = CmdSecUtil.formatTime(mondayStart7, mondayEnd7);
		this.monTime8 = CmdSecUtil.formatTime(mondayStart8, mondayEnd8);
		this.monTime9 = CmdSecUtil.formatTime(mondayStart9, mondayEnd9);
		this.monTime10 = CmdSecUtil.formatTime(mondayStart10, mondayEnd10);
		this.monTime11 = CmdSecUtil.formatTime(mondayStart11, mondayEnd11);
		this.monTime12 = CmdSecUtil.formatTime(mondayStart12, mondayEnd12);
		// Tuesday pairs come from arguments 50 to 73.
		this.tueTime1 = CmdSecUtil.formatTime(tuesdayStart1, tuesdayEnd1);
		this.tueTime2 = CmdSecUtil.formatTime(tuesdayStart2, tuesdayEnd2);
		this.tueTime3 = CmdSecUtil.formatTime(tuesdayStart3, tuesdayEnd3);
		this.tueTime4 = CmdSecUtil.formatTime(tuesdayStart4, tuesdayEnd4);
		this.tueTime5 = CmdSecUtil.formatTime(tuesdayStart5, tuesdayEnd5);
		this.tueTime6 = CmdSecUtil.formatTime(tuesdayStart6, tuesdayEnd6);
		this.tueTime7 = CmdSecUtil.formatTime(tuesdayStart7, tuesdayEnd7);
		this.tueTime8 = CmdSecUtil.formatTime(tuesdayStart8, tuesdayEnd8);
		this.tueTime9 = CmdSecUtil.formatTime(tuesdayStart9, tuesdayEnd9);
		this.tueTime10 = CmdSecUtil.formatTime(tuesdayStart10, tuesdayEnd10);
		this.tueTime11 = CmdSecUtil.formatTime(tuesdayStart11, tuesdayEnd11);
		this.tueTime12 = CmdSecUtil.formatTime(tuesdayStart12, tuesdayEnd12);
		// Wednesday pairs come from arguments 74 to 97.
		this.wedTime1 = CmdSecUtil.formatTime(wednesdayStart1, wednesdayEnd1);
		this.wedTime2 = CmdSecUtil.formatTime(wednesdayStart2, wednesdayEnd2);
		this.wedTime3 = CmdSecUtil.formatTime(wednesdayStart3, wednesdayEnd3);
		this.wedTime4 = CmdSecUtil.formatTime(wednesdayStart4, wednesdayEnd4);
		this.wedTime5 = CmdSecUtil.formatTime(wednesdayStart5, wednesdayEnd5);
		this.wedTime6 = CmdSecUtil.formatTime(wednesdayStart6, wednesdayEnd6);
		this.wedTime7 = CmdSecUtil.formatTime(wednesdayStart7, wednesdayEnd7);
		this.wedTime8 = CmdSecUtil.formatTime(wednesdayStart8, wednesdayEnd8);
		this.wedTime9 = CmdSecUtil.formatTime(wednesdayStart9, wednesdayEnd9);
		this.wedTime10 = CmdSecUtil.formatTime(wednesdayStart10, wednesdayEnd10);
		this.wedTime11 = CmdSecUtil.formatTime(wednesdayStart11, wednesdayEnd11);
		this.wedTime12 = CmdSecUtil.formatTime(wednesdayStart12, wednesdayEnd12);
		// Thursday pairs come from arguments 98 to 121.
		this.thuTime1 = CmdSecUtil.formatTime(thursdayStart1, thursdayEnd1);
		this.thuTime2 = CmdSecUtil.formatTime(thursdayStart2, thursdayEnd2);
		this.thuTime3 = CmdSecUtil.formatTime(thursdayStart3, thursdayEnd3);
		this.thuTime4 = CmdSecUtil.formatTime(thursdayStart4, thursdayEnd4);
		this.thuTime5 = CmdSecUtil.formatTime(thursdayStart5, thursdayEnd5);
		this.thuTime6 = CmdSecUtil.formatTime(thursdayStart6, thursdayEnd6);
		this.thuTime7 = CmdSecUtil.formatTime(thursdayStart7, thursdayEnd7);
		this.thuTime8 = CmdSecUtil.formatTime(thursdayStart8, thursdayEnd8);
		this.thuTime9 = CmdSecUtil.formatTime(thursdayStart9, thursdayEnd9);
		this.thuTime10 = CmdSecUtil.formatTime(thursdayStart10, thursdayEnd10);
		this.thuTime11 = CmdSecUtil.formatTime(thursdayStart11, thursdayEnd11);
		this.thuTime12 = CmdSecUtil.formatTime(thursdayStart12, thursdayEnd12);
		// Friday pairs come from arguments 122 to 145.
		this.friTime1 = CmdSecUtil.formatTime(fridayStart1, fridayEnd1);
		this.friTime2 = CmdSecUtil.formatTime(fridayStart2, fridayEnd2);
		this.friTime3 = CmdSecUtil.formatTime(fridayStart3, fridayEnd3);
		this.friTime4 = CmdSecUtil.formatTime(fridayStart4, fridayEnd4);
		this.friTime5 = CmdSecUtil.formatTime(fridayStart5, fridayEnd5);
		this.friTime6 = CmdSecUtil.formatTime(fridayStart6, fridayEnd6);
		this.friTime7 = CmdSecUtil.formatTime(fridayStart7, fridayEnd7);
		this.friTime8 = CmdSecUtil.formatTime(fridayStart8, fridayEnd8);
		this.friTime9 = CmdSecUtil.formatTime(fridayStart9, fridayEnd9);
		this.friTime10 = CmdSecUtil.formatTime(fridayStart10, fridayEnd10);
		this.friTime11 = CmdSecUtil.formatTime(fridayStart11, fridayEnd11);
		this.friTime12 = CmdSecUtil.formatTime(fridayStart12, fridayEnd12);
		// Saturday pairs come from arguments 146 to 169, ending the weekday rows.
		this.satTime1 = CmdSecUtil.formatTime(saturdayStart1, saturdayEnd1);
		this.satTime2 = CmdSecUtil.formatTime(saturdayStart2, saturdayEnd2);
		this.satTime3 = CmdSecUtil.formatTime(saturdayStart3, saturdayEnd3);
		this.satTime4 = CmdSecUtil.formatTime(saturdayStart4, saturdayEnd4);
		this.satTime5 = CmdSecUtil.formatTime(saturdayStart5, saturdayEnd5);
		this.satTime6 = CmdSecUtil.formatTime(saturdayStart6, saturdayEnd6);
		this.satTime7 = CmdSecUtil.formatTime(saturdayStart7, saturdayEnd7);
		this.satTime8 = CmdSecUtil.formatTime(saturdayStart8, saturdayEnd8);
		this.satTime9 = CmdSecUtil.formatTime(saturdayStart9, saturdayEnd9);
		this.satTime10 = CmdSecUtil.formatTime(saturdayStart10, saturdayEnd10);
		this.satTime11 = CmdSecUtil.formatTime(saturdayStart11, saturdayEnd11);
		this.satTime12 = CmdSecUtil.formatTime(saturdayStart12, saturdayEnd12);
		// holidayType1 pairs come from arguments 170 to 193 and go to the hol1Time fields, which
		// the template writes as Hol1TimeN.
		this.hol1Time1 = CmdSecUtil.formatTime(holidayType1Start1, holidayType1End1);
		this.hol1Time2 = CmdSecUtil.formatTime(holidayType1Start2, holidayType1End2);
		this.hol1Time3 = CmdSecUtil.formatTime(holidayType1Start3, holidayType1End3);
		this.hol1Time4 = CmdSecUtil.formatTime(holidayType1Start4, holidayType1End4);
		this.hol1Time5 = CmdSecUtil.formatTime(holidayType1Start5, holidayType1End5);
		this.hol1Time6 = CmdSecUtil.formatTime(holidayType1Start6, holidayType1End6);
		this.hol1Time7 = CmdSecUtil.formatTime(holidayType1Start7, holidayType1End7);
		this.hol1Time8 = CmdSecUtil.formatTime(holidayType1Start8, holidayType1End8);
		this.hol1Time9 = CmdSecUtil.formatTime(holidayType1Start9, holidayType1End9);
		this.hol1Time10 = CmdSecUtil.formatTime(holidayType1Start10, holidayType1End10);
		this.hol1Time11 = CmdSecUtil.formatTime(holidayType1Start11, holidayType1End11);
		this.hol1Time12 = CmdSecUtil.formatTime(holidayType1Start12, holidayType1End12);
		// holidayType2 pairs come from arguments 194 to 217 and go to the hol2Time fields.
		this.hol2Time1 = CmdSecUtil.formatTime(holidayType2Start1, holidayType2End1);
		this.hol2Time2 = CmdSecUtil.formatTime(holidayType2Start2, holidayType2End2);
		this.hol2Time3 = CmdSecUtil.formatTime(holidayType2Start3, holidayType2End3);
		this.hol2Time4 = CmdSecUtil.formatTime(holidayType2Start4, holidayType2End4);
		this.hol2Time5 = CmdSecUtil.formatTime(holidayType2Start5, holidayType2End5);
		this.hol2Time6 = CmdSecUtil.formatTime(holidayType2Start6, holidayType2End6);
		this.hol2Time7 = CmdSecUtil.formatTime(holidayType2Start7, holidayType2End7);
		this.hol2Time8 = CmdSecUtil.formatTime(holidayType2Start8, holidayType2End8);
		this.hol2Time9 = CmdSecUtil.formatTime(holidayType2Start9, holidayType2End9);
		this.hol2Time10 = CmdSecUtil.formatTime(holidayType2Start10, holidayType2End10);
		this.hol2Time11 = CmdSecUtil.formatTime(holidayType2Start11, holidayType2End11);
		this.hol2Time12 = CmdSecUtil.formatTime(holidayType2Start12, holidayType2End12);
		// holidayType3 pairs come from arguments 218 to 241. The last constructor argument,
		// holidayType3End12, is number 241, so the parameter count is 1 plus 10 rows times 24.
		this.hol3Time1 = CmdSecUtil.formatTime(holidayType3Start1, holidayType3End1);
		this.hol3Time2 = CmdSecUtil.formatTime(holidayType3Start2, holidayType3End2);
		this.hol3Time3 = CmdSecUtil.formatTime(holidayType3Start3, holidayType3End3);
		this.hol3Time4 = CmdSecUtil.formatTime(holidayType3Start4, holidayType3End4);
		this.hol3Time5 = CmdSecUtil.formatTime(holidayType3Start5, holidayType3End5);
		this.hol3Time6 = CmdSecUtil.formatTime(holidayType3Start6, holidayType3End6);
		this.hol3Time7 = CmdSecUtil.formatTime(holidayType3Start7, holidayType3End7);
		this.hol3Time8 = CmdSecUtil.formatTime(holidayType3Start8, holidayType3End8);
		this.hol3Time9 = CmdSecUtil.formatTime(holidayType3Start9, holidayType3End9);
		this.hol3Time10 = CmdSecUtil.formatTime(holidayType3Start10, holidayType3End10);
		this.hol3Time11 = CmdSecUtil.formatTime(holidayType3Start11, holidayType3End11);
		this.hol3Time12 = CmdSecUtil.formatTime(holidayType3Start12, holidayType3End12);
	}

	/**
	 * Supplies the first argument of both templates. As a Long, %s renders it as decimal text, so
	 * 42 becomes TimezoneId=42.
	 */
	public Long getTimezoneId() {
		return timezoneId;
	}

	/**
	 * Replaces the id without touching any slot field. The same object can therefore be pointed at
	 * a different record for a delete line while its slots keep their old values.
	 */
	public void setTimezoneId(Long timezoneId) {
		this.timezoneId = timezoneId;
	}

	/**
	 * Returns the stored slot string as is. After the full constructor that is formatTime's output
	 * for the first Sunday pair; after setSunTime1 it is whatever was passed.
	 */
	public String getSunTime1() {
		return sunTime1;
	}

	/**
	 * Stores the value without calling CmdSecUtil.formatTime, unlike the full constructor. A
	 * caller must therefore pass text already in the form the update line should carry. Null is
	 * accepted and later prints as null.
	 */
	public void setSunTime1(String sunTime1) {
		this.sunTime1 = sunTime1;
	}

	public String getSunTime2() {
		return sunTime2;
	}

	/**
	 * Like every slot setter below, this assigns the raw argument, with no range or format check.
	 */
	public void setSunTime2(String sunTime2) {
		this.sunTime2 = sunTime2;
	}

	public String getSunTime3() {
		return sunTime3;
	}

	public void setSunTime3(String sunTime3) {
		this.sunTime3 = sunTime3;
	}

	public String getSunTime4() {
		return sunTime4;
	}

	public void setSunTime4(String sunTime4) {
		this.sunTime4 = sunTime4;
	}

	public String getSunTime5() {
		return sunTime5;
	}

	public void setSunTime5(String sunTime5) {
		this.sunTime5 = sunTime5;
	}

	public String getSunTime6() {
		return sunTime6;
	}

	public void setSunTime6(String sunTime6) {
		this.sunTime6 = sunTime6;
	}

	public String getSunTime7() {
		return sunTime7;
	}

	public void setSunTime7(String sunTime7) {
		this.sunTime7 = sunTime7;
	}

	public String getSunTime8() {
		return sunTime8;
	}

	public void setSunTime8(String sunTime8) {
		this.sunTime8 = sunTime8;
	}

	public String getSunTime9() {
		return sunTime9;
	}

	public void setSunTime9(String sunTime9) {
		this.sunTime9 = sunTime9;
	}

	public String getSunTime10() {
		return sunTime10;
	}

	public void setSunTime10(String sunTime10) {
		this.sunTime10 = sunTime10;
	}

	public String getSunTime11() {
		return sunTime11;
	}

	public void setSunTime11(String sunTime11) {
		this.sunTime11 = sunTime11;
	}

	public String getSunTime12() {
		return sunTime12;
	}

	public void setSunTime12(String sunTime12) {
		this.sunTime12 = sunTime12;
	}

	/**
	 * The Monday accessors read and write monTime1 to monTime12 directly. Values set here skip
	 * formatTime, just like the Sunday setters.
	 */
	public String getMonTime1() {
		return monTime1;
	}

	/**
	 * Writing a Monday slot leaves all other rows untouched; each slot is independent, and no
	 * setter cross-checks slots of the same day.
	 */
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

	public String getMonTime4() {
		return monTime4;
	}

	public void setMonTime4(String monTime4) {
		this.monTime4 = monTime4;
	}

	public String getMonTime5() {
		return monTime5;
	}

	public void setMonTime5(String monTime5) {
		this.monTime5 = monTime5;
	}

	public String getMonTime6() {
		return monTime6;
	}

	public void setMonTime6(String monTime6) {
		this.monTime6 = monTime6;
	}

	public String getMonTime7() {
		return monTime7;
	}

	public void setMonTime7(String monTime7) {
		this.monTime7 = monTime7;
	}

	public String getMonTime8() {
		return monTime8;
	}

	public void setMonTime8(String monTime8) {
		this.monTime8 = monTime8;
	}

	public String getMonTime9() {
		return monTime9;
	}

	public void setMonTime9(String monTime9) {
		this.monTime9 = monTime9;
	}

	public String getMonTime10() {
		return monTime10;
	}

	public void setMonTime10(String monTime10) {
		this.monTime10 = monTime10;
	}

	public String getMonTime11() {
		return monTime11;
	}

	public void setMonTime11(String monTime11) {
		this.monTime11 = monTime11;
	}

	public String getMonTime12() {
		return monTime12;
	}

	public void setMonTime12(String monTime12) {
		this.monTime12 = monTime12;
	}

	/**
	 * The Tuesday accessors cover tueTime1 to tueTime12, which feed format arguments 26 to 37.
	 */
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

	public String getTueTime4() {
		return tueTime4;
	}

	public void setTueTime4(String tueTime4) {
		this.tueTime4 = tueTime4;
	}

	public String getTueTime5() {
		return tueTime5;
	}

	public void setTueTime5(String tueTime5) {
		this.tueTime5 = tueTime5;
	}

	public String getTueTime6() {
		return tueTime6;
	}

	public void setTueTime6(String tueTime6) {
		this.tueTime6 = tueTime6;
	}

	public String getTueTime7() {
		return tueTime7;
	}

	public void setTueTime7(String tueTime7) {
		this.tueTime7 = tueTime7;
	}

	public String getTueTime8() {
		return tueTime8;
	}

	public void setTueTime8(String tueTime8) {
		this.tueTime8 = tueTime8;
	}

	public String getTueTime9() {
		return tueTime9;
	}

	public void setTueTime9(String tueTime9) {
		this.tueTime9 = tueTime9;
	}

	public String getTueTime10() {
		return tueTime10;
	}

	public void setTueTime10(String tueTime10) {
		this.tueTime10 = tueTime10;
	}

	public String getTueTime11() {
		return tueTime11;
	}

	public void setTueTime11(String tueTime11) {
		this.tueTime11 = tueTime11;
	}

	public String getTueTime12() {
		return tueTime12;
	}

	public void setTueTime12(String tueTime12) {
		this.tueTime12 = tueTime12;
	}

	/**
	 * The Wednesday accessors cover wedTime1 to wedTime12, which feed format arguments 38 to 49.
	 */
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

	public String getWedTime4() {
		return wedTime4;
	}

	public void setWedTime4(String wedTime4) {
		this.wedTime4 = wedTime4;
	}

	public String getWedTime5() {
		return wedTime5;
	}

	public void setWedTime5(String wedTime5) {
		this.wedTime5 = wedTime5;
	}

	public String getWedTime6() {
		return wedTime6;
	}

	public void setWedTime6(String wedTime6) {
		this.wedTime6 = wedTime6;
	}

	public String getWedTime7() {
		return wedTime7;
	}

	public void setWedTime7(String wedTime7) {
		this.wedTime7 = wedTime7;
	}

	public String getWedTime8() {
		return wedTime8;
	}

	public void setWedTime8(String wedTime8) {
		this.wedTime8 = wedTime8;
	}

	public String getWedTime9() {
		return wedTime9;
	}

	public void setWedTime9(String wedTime9) {
		this.wedTime9 = wedTime9;
	}

	public String getWedTime10() {
		return wedTime10;
	}

	public void setWedTime10(String wedTime10) {
		this.wedTime10 = wedTime10;
	}

	public String getWedTime11() {
		return wedTime11;
	}

	public void setWedTime11(String wedTime11) {
		this.wedTime11 = wedTime11;
	}

	public String getWedTime12() {
		return wedTime12;
	}

	public void setWedTime12(String wedTime12) {
		this.wedTime12 = wedTime12;
	}

	/**
	 * The Thursday accessors cover thuTime1 to thuTime12, which feed format arguments 50 to 61.
	 */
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

	public String getThuTime4() {
		return thuTime4;
	}

	public void setThuTime4(String thuTime4) {
		this.thuTime4 = thuTime4;
	}

	public String getThuTime5() {
		return thuTime5;
	}

	public void setThuTime5(String thuTime5) {
		this.thuTime5 = thuTime5;
	}

	public String getThuTime6() {
		return thuTime6;
	}

	public void setThuTime6(String thuTime6) {
		this.thuTime6 = thuTime6;
	}

	public String getThuTime7() {
		return thuTime7;
	}

	public void setThuTime7(String thuTime7) {
		this.thuTime7 = thuTime7;
	}

	public String getThuTime8() {
		return thuTime8;
	}

	public void setThuTime8(String thuTime8) {
		this.thuTime8 = thuTime8;
	}

	public String getThuTime9() {
		return thuTime9;
	}

	public void setThuTime9(String thuTime9) {
		this.thuTime9 = thuTime9;
	}

	public String getThuTime10() {
		return thuTime10;
	}

	public void setThuTime10(String thuTime10) {
		this.thuTime10 = thuTime10;
	}

	public String getThuTime11() {
		return thuTime11;
	}

	public void setThuTime11(String thuTime11) {
		this.thuTime11 = thuTime11;
	}

	public String getThuTime12() {
		return thuTime12;
	}

	public void setThuTime12(String thuTime12) {
		this.thuTime12 = thuTime12;
	}

	/**
	 * The Friday accessors cover friTime1 to friTime12, which feed format arguments 62 to 73.
	 */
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

	public String getFriTime4() {
		return friTime4;
	}

	public void setFriTime4(String friTime4) {
		this.friTime4 = friTime4;
	}

	public String getFriTime5() {
		return friTime5;
	}

	public void setFriTime5(String friTime5) {
		this.friTime5 = friTime5;
	}

	public String getFriTime6() {
		return friTime6;
	}

	public void setFriTime6(String friTime6) {
		this.friTime6 = friTime6;
	}

	public String getFriTime7() {
		return friTime7;
	}

	public void setFriTime7(String friTime7) {
		this.friTime7 = friTime7;
	}

	public String getFriTime8() {
		return friTime8;
	}

	public void setFriTime8(String friTime8) {
		this.friTime8 = friTime8;
	}

	public String getFriTime9() {
		return friTime9;
	}

	public void setFriTime9(String friTime9) {
		this.friTime9 = friTime9;
	}

	public String getFriTime10() {
		return friTime10;
	}

	public void setFriTime10(String friTime10) {
		this.friTime10 = friTime10;
	}

	public String getFriTime11() {
		return friTime11;
	}

	public void setFriTime11(String friTime11) {
		this.friTime11 = friTime11;
	}

	public String getFriTime12() {
		return friTime12;
	}

	public void setFriTime12(String friTime12) {
		this.friTime12 = friTime12;
	}

	/**
	 * The Saturday accessors cover satTime1 to satTime12, which feed format arguments 74 to 85.
	 */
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

	public String getSatTime4() {
		return satTime4;
	}

	public void setSatTime4(String satTime4) {
		this.satTime4 = satTime4;
	}

	public String getSatTime5() {
		return satTime5;
	}

	public void setSatTime5(String satTime5) {
		this.satTime5 = satTime5;
	}

	public String getSatTime6() {
		return satTime6;
	}

	public void setSatTime6(String satTime6) {
		this.satTime6 = satTime6;
	}

	public String getSatTime7() {
		return satTime7;
	}

	public void setSatTime7(String satTime7) {
		this.satTime7 = satTime7;
	}

	public String getSatTime8() {
		return satTime8;
	}

	public void setSatTime8(String satTime8) {
		this.satTime8 = satTime8;
	}

	public String getSatTime9() {
		return satTime9;
	}

	public void setSatTime9(String satTime9) {
		this.satTime9 = satTime9;
	}

	public String getSatTime10() {
		return satTime10;
	}

	public void setSatTime10(String satTime10) {
		this.satTime10 = satTime10;
	}

	public String getSatTime11() {
		return satTime11;
	}

	public void setSatTime11(String satTime11) {
		this.satTime11 = satTime11;
	}

	public String getSatTime12() {
		return satTime12;
	}

	public void setSatTime12(String satTime12) {
		this.satTime12 = satTime12;
	}

	/**
	 * The first holiday-type accessors cover hol1Time1 to hol1Time12, which feed format arguments
	 * 86 to 97 and appear as Hol1TimeN.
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

	public String getHol1Time4() {
		return hol1Time4;
	}

	public void setHol1Time4(String hol1Time4) {
		this.hol1Time4 = hol1Time4;
	}

	public String getHol1Time5() {
		return hol1Time5;
	}

	public void setHol1Time5(String hol1Time5) {
		this.hol1Time5 = hol1Time5;
	}

	public String getHol1Time6() {
		return hol1Time6;
	}

	public void setHol1Time6(String hol1Time6) {
		this.hol1Time6 = hol1Time6;
	}

	public String getHol1Time7() {
		return hol1Time7;
	}

	public void setHol1Time7(String hol1Time7) {
		this.hol1Time7 = hol1Time7;
	}

	public String getHol1Time8() {
		return hol1Time8;
	}

	public void setHol1Time8(String hol1Time8) {
		this.hol1Time8 = hol1Time8;
	}

	public String getHol1Time9() {
		return hol1Time9;
	}

	public void setHol1Time9(String hol1Time9) {
		this.hol1Time9 = hol1Time9;
	}

	public String getHol1Time10() {
		return hol1Time10;
	}

	public void setHol1Time10(String hol1Time10) {
		this.hol1Time10 = hol1Time10;
	}

	public String getHol1Time11() {
		return hol1Time11;
	}

	public void setHol1Time11(String hol1Time11) {
		this.hol1Time11 = hol1Time11;
	}

	public String getHol1Time12() {
		return hol1Time12;
	}

	public void setHol1Time12(String hol1Time12) {
		this.hol1Time12 = hol1Time12;
	}

	/**
	 * The second holiday-type accessors cover hol2Time1 to hol2Time12, which feed format arguments
	 * 98 to 109.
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

	public String getHol2Time4() {
		return hol2Time4;
	}

	public void setHol2Time4(String hol2Time4) {
		this.hol2Time4 = hol2Time4;
	}

	public String getHol2Time5() {
		return hol2Time5;
	}

	public void setHol2Time5(String hol2Time5) {
		this.hol2Time5 = hol2Time5;
	}

	public String getHol2Time6() {
		return hol2Time6;
	}

	public void setHol2Time6(String hol2Time6) {
		this.hol2Time6 = hol2Time6;
	}

	public String getHol2Time7() {
		return hol2Time7;
	}

	public void setHol2Time7(String hol2Time7) {
		this.hol2Time7 = hol2Time7;
	}

	public String getHol2Time8() {
		return hol2Time8;
	}

	public void setHol2Time8(String hol2Time8) {
		this.hol2Time8 = hol2Time8;
	}

	public String getHol2Time9() {
		return hol2Time9;
	}

	public void setHol2Time9(String hol2Time9) {
		this.hol2Time9 = hol2Time9;
	}

	public String getHol2Time10() {
		return hol2Time10;
	}

	public void setHol2Time10(String hol2Time10) {
		this.hol2Time10 = hol2Time10;
	}

	public String getHol2Time11() {
		return hol2Time11;
	}

	public void setHol2Time11(String hol2Time11) {
		this.hol2Time11 = hol2Time11;
	}

	public String getHol2Time12() {
		return hol2Time12;
	}

	public void setHol2Time12(String hol2Time12) {
		this.hol2Time12 = hol2Time12;
	}

	/**
	 * The third holiday-type accessors cover hol3Time1 to hol3Time12, which feed format arguments
	 * 110 to 121.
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

	public String getHol3Time4() {
		return hol3Time4;
	}

	public void setHol3Time4(String hol3Time4) {
		this.hol3Time4 = hol3Time4;
	}

	public String getHol3Time5() {
		return hol3Time5;
	}

	public void setHol3Time5(String hol3Time5) {
		this.hol3Time5 = hol3Time5;
	}

	public String getHol3Time6() {
		return hol3Time6;
	}

	public void setHol3Time6(String hol3Time6) {
		this.hol3Time6 = hol3Time6;
	}

	public String getHol3Time7() {
		return hol3Time7;
	}

	public void setHol3Time7(String hol3Time7) {
		this.hol3Time7 = hol3Time7;
	}

	public String getHol3Time8() {
		return hol3Time8;
	}

	public void setHol3Time8(String hol3Time8) {
		this.hol3Time8 = hol3Time8;
	}

	public String getHol3Time9() {
		return hol3Time9;
	}

	public void setHol3Time9(String hol3Time9) {
		this.hol3Time9 = hol3Time9;
	}

	public String getHol3Time10() {
		return hol3Time10;
	}

	public void setHol3Time10(String hol3Time10) {
		this.hol3Time10 = hol3Time10;
	}

	public String getHol3Time11() {
		return hol3Time11;
	}

	public void setHol3Time11(String hol3Time11) {
		this.hol3Time11 = hol3Time11;
	}

	/**
	 * hol3Time12 is the last value an update line needs; it supplies the 121st placeholder,
	 * directly before the CRLF.
	 */
	public String getHol3Time12() {
		return hol3Time12;
	}

	/**
	 * Last of the 120 slot setters; like the others, it stores the raw value without formatTime,
	 * so the final Hol3Time12 entry carries exactly what is passed here.
	 */
	public void setHol3Time12(String hol3Time12) {
		this.hol3Time12 = hol3Time12;
	}
}
