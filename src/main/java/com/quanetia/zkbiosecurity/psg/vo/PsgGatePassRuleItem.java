/*
 * Carries one gate pass rule as a flat set of fields: a name, a remark, an init flag, and a weekly
 * schedule of seven days with five slots each, where every slot is a start string, an end string
 * and a Short open-gate mode. Each field's @Column names a column of the PSG_GATE_PASSRULE table
 * under alias t, and the class annotations add a newest-first ordering and a grid with edit and
 * delete operations. Both grid operations name showConvertor, the only method whose result depends
 * on state, and it reads initFlag alone. Values enter through the full constructor or chainable
 * setters and leave through plain getters; no method validates, trims or converts any value.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PSG_GATE_PASSRULE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 560, winWidth = 1050, isInitNotEdit = true, operates = {
        @GridOperate(type = "edit", permission = "psg:gatePassRule:edit", url = "/psgGatePassRule.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
        @GridOperate(type = "del", permission = "psg:gatePassRule:del", url = "/psgGatePassRule.do?del", label = "common_op_del", showConvertor = "showConvertor") })
public class PsgGatePassRuleItem extends BaseItem {

	// id has the only checkbox grid column, at sortNo 0, the lowest of the three sortNo values (0,
	// 1, 2) declared in this class.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	// The name cell is an edit column with the same permission and URL as the edit operate, so the
	// cell and the edit button lead to the same request.
	@Column(name = "t.NAME")
	@GridColumn(label = "psg_gatePassRule_name", width = "300", sortNo = 1, columnType = "edit",
			editPermission = "psg:gatePassRule:edit", editUrl = "/psgGatePassRule.do?edit")
	private String name;
	// remark is the third grid column, sortNo 2, and has no edit settings, unlike name.
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "300", sortNo = 2)
	private String remark;
	// initFlag has a @Column but no @GridColumn, so it is loaded with the row yet is not a grid
	// column; it is a boxed Boolean and may be null, which showConvertor treats like false.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;

	// inId maps the same t.ID column as id but adds equalTag "in". Because it is a separate field,
	// setting it never changes id, and neither the full constructor nor the id constructor sets
	// it.
	@Column(name = "t.ID", equalTag = "in")
	private String inId;

	// Schedule fields follow one scheme: for each day from Sunday to Saturday and each slot k from
	// 1 to 5 there is a start, an end and an open-gate mode, mapped to DAY_STARTk, DAY_ENDk and
	// DAY_OPENGATE_MODEk. Start and end are kept as raw strings; nothing in this class parses
	// them.
	@Column(name = "t.SUNDAY_START1")
	private String sundayStart1;
	// An end is paired with its start only by day and slot number; nothing here checks that it is
	// non-null or that it comes after the start.
	@Column(name = "t.SUNDAY_END1")
	private String sundayEnd1;
	// The mode is a boxed Short and stays null until set; this class stores it without
	// interpreting its value.
	@Column(name = "t.SUNDAY_OPENGATE_MODE1")
	private Short sundayOpenGateMode1;

	// Slot 2 repeats the triple; field suffix, column suffix and accessor suffix must stay in
	// step, for example sundayEnd2 with t.SUNDAY_END2, getSundayEnd2 and setSundayEnd2.
	@Column(name = "t.SUNDAY_START2")
	private String sundayStart2;
	@Column(name = "t.SUNDAY_END2")
	private String sundayEnd2;
	@Column(name = "t.SUNDAY_OPENGATE_MODE2")
	private Short sundayOpenGateMode2;

	@Column(name = "t.SUNDAY_START3")
	private String sundayStart3;
	@Column(name = "t.SUNDAY_END3")
	private String sundayEnd3;
	@Column(name = "t.SUNDAY_OPENGATE_MODE3")
	private Short sundayOpenGateMode3;

	@Column(name = "t.SUNDAY_START4")
	private String sundayStart4;
	@Column(name = "t.SUNDAY_END4")
	private String sundayEnd4;
	@Column(name = "t.SUNDAY_OPENGATE_MODE4")
	private Short sundayOpenGateMode4;

	// Slot 5 is the last triple for every day; there is no sixth, so each day holds at most five
	// start, end and mode sets.
	@Column(name = "t.SUNDAY_START5")
	private String sundayStart5;
	@Column(name = "t.SUNDAY_END5")
	private String sundayEnd5;
	@Column(name = "t.SUNDAY_OPENGATE_MODE5")
	private Short sundayOpenGateMode5;


	// Monday mirrors Sunday with the MONDAY_ prefix, for example mondayOpenGateMode3 maps to
	// t.MONDAY_OPENGATE_MODE3; seven days of fifteen fields give 105 schedule fields in all.
	@Column(name = "t.MONDAY_START1")
	private String mondayStart1;
	@Column(name = "t.MONDAY_END1")
	private String mondayEnd1;
	@Column(name = "t.MONDAY_OPENGATE_MODE1")
	private Short mondayOpenGateMode1;

	@Column(name = "t.MONDAY_START2")
	private String mondayStart2;
	@Column(name = "t.MONDAY_END2")
	private String mondayEnd2;
	@Column(name = "t.MONDAY_OPENGATE_MODE2")
	private Short mondayOpenGateMode2;

	@Column(name = "t.MONDAY_START3")
	private String mondayStart3;
	@Column(name = "t.MONDAY_END3")
	private String mondayEnd3;
	@Column(name = "t.MONDAY_OPENGATE_MODE3")
	private Short mondayOpenGateMode3;

	@Column(name = "t.MONDAY_START4")
	private String mondayStart4;
	@Column(name = "t.MONDAY_END4")
	private String mondayEnd4;
	@Column(name = "t.MONDAY_OPENGATE_MODE4")
	private Short mondayOpenGateMode4;

	@Column(name = "t.MONDAY_START5")
	private String mondayStart5;
	@Column(name = "t.MONDAY_END5")
	private String mondayEnd5;
	@Column(name = "t.MONDAY_OPENGATE_MODE5")
	private Short mondayOpenGateMode5;


	// Tuesday's fifteen fields use the TUESDAY_ prefix and follow the same slot order 1 to 5 as
	// the days above.
	@Column(name = "t.TUESDAY_START1")
	private String tuesdayStart1;
	@Column(name = "t.TUESDAY_END1")
	private String tuesdayEnd1;
	@Column(name = "t.TUESDAY_OPENGATE_MODE1")
	private Short tuesdayOpenGateMode1;

	@Column(name = "t.TUESDAY_START2")
	private String tuesdayStart2;
	@Column(name = "t.TUESDAY_END2")
	private String tuesdayEnd2;
	@Column(name = "t.TUESDAY_OPENGATE_MODE2")
	private Short tuesdayOpenGateMode2;

	@Column(name = "t.TUESDAY_START3")
	private String tuesdayStart3;
	@Column(name = "t.TUESDAY_END3")
	private String tuesdayEnd3;
	@Column(name = "t.TUESDAY_OPENGATE_MODE3")
	private Short tuesdayOpenGateMode3;

	@Column(name = "t.TUESDAY_START4")
	private String tuesdayStart4;
	@Column(name = "t.TUESDAY_END4")
	private String tuesdayEnd4;
	@Column(name = "t.TUESDAY_OPENGATE_MODE4")
	private Short tuesdayOpenGateMode4;

	@Column(name = "t.TUESDAY_START5")
	private String tuesdayStart5;
	@Column(name = "t.TUESDAY_END5")
	private String tuesdayEnd5;
	@Column(name = "t.TUESDAY_OPENGATE_MODE5")
	private Short tuesdayOpenGateMode5;

	// Wednesday's fields use the WEDNESDAY_ prefix; slot 2 here is the triple that the full
	// constructor fills from parameters 52, 53 and 54.
	@Column(name = "t.WEDNESDAY_START1")
	private String wednesdayStart1;
	@Column(name = "t.WEDNESDAY_END1")
	private String wednesdayEnd1;
	@Column(name = "t.WEDNESDAY_OPENGATE_MODE1")
	private Short wednesdayOpenGateMode1;

	@Column(name = "t.WEDNESDAY_START2")
	private String wednesdayStart2;
	@Column(name = "t.WEDNESDAY_END2")
	private String wednesdayEnd2;
	@Column(name = "t.WEDNESDAY_OPENGATE_MODE2")
	private Short wednesdayOpenGateMode2;

	@Column(name = "t.WEDNESDAY_START3")
	private String wednesdayStart3;
	@Column(name = "t.WEDNESDAY_END3")
	private String wednesdayEnd3;
	@Column(name = "t.WEDNESDAY_OPENGATE_MODE3")
	private Short wednesdayOpenGateMode3;

	@Column(name = "t.WEDNESDAY_START4")
	private String wednesdayStart4;
	@Column(name = "t.WEDNESDAY_END4")
	private String wednesdayEnd4;
	@Column(name = "t.WEDNESDAY_OPENGATE_MODE4")
	private Short wednesdayOpenGateMode4;

	@Column(name = "t.WEDNESDAY_START5")
	private String wednesdayStart5;
	@Column(name = "t.WEDNESDAY_END5")
	private String wednesdayEnd5;
	@Column(name = "t.WEDNESDAY_OPENGATE_MODE5")
	private Short wednesdayOpenGateMode5;

	// Thursday's fields use the THURSDAY_ prefix, keeping the start, end, mode order within each
	// slot.
	@Column(name = "t.THURSDAY_START1")
	private String thursdayStart1;
	@Column(name = "t.THURSDAY_END1")
	private String thursdayEnd1;
	@Column(name = "t.THURSDAY_OPENGATE_MODE1")
	private Short thursdayOpenGateMode1;

	@Column(name = "t.THURSDAY_START2")
	private String thursdayStart2;
	@Column(name = "t.THURSDAY_END2")
	private String thursdayEnd2;
	@Column(name = "t.THURSDAY_OPENGATE_MODE2")
	private Short thursdayOpenGateMode2;

	@Column(name = "t.THURSDAY_START3")
	private String thursdayStart3;
	@Column(name = "t.THURSDAY_END3")
	private String thursdayEnd3;
	@Column(name = "t.THURSDAY_OPENGATE_MODE3")
	private Short thursdayOpenGateMode3;

	@Column(name = "t.THURSDAY_START4")
	private String thursdayStart4;
	@Column(name = "t.THURSDAY_END4")
	private String thursdayEnd4;
	@Column(name = "t.THURSDAY_OPENGATE_MODE4")
	private Short thursdayOpenGateMode4;

	@Column(name = "t.THURSDAY_START5")
	private String thursdayStart5;
	@Column(name = "t.THURSDAY_END5")
	private String thursdayEnd5;
	@Column(name = "t.THURSDAY_OPENGATE_MODE5")
	private Short thursdayOpenGateMode5;

	// Friday's fields use the FRIDAY_ prefix and, like every day, stop at slot 5.
	@Column(name = "t.FRIDAY_START1")
	private String fridayStart1;
	@Column(name = "t.FRIDAY_END1")
	private String fridayEnd1;
	@Column(name = "t.FRIDAY_OPENGATE_MODE1")
	private Short fridayOpenGateMode1;

	@Column(name = "t.FRIDAY_START2")
	private String fridayStart2;
	@Column(name = "t.FRIDAY_END2")
	private String fridayEnd2;
	@Column(name = "t.FRIDAY_OPENGATE_MODE2")
	private Short fridayOpenGateMode2;

	@Column(name = "t.FRIDAY_START3")
	private String fridayStart3;
	@Column(name = "t.FRIDAY_END3")
	private String fridayEnd3;
	@Column(name = "t.FRIDAY_OPENGATE_MODE3")
	private Short fridayOpenGateMode3;

	@Column(name = "t.FRIDAY_START4")
	private String fridayStart4;
	@Column(name = "t.FRIDAY_END4")
	private String fridayEnd4;
	@Column(name = "t.FRIDAY_OPENGATE_MODE4")
	private Short fridayOpenGateMode4;

	@Column(name = "t.FRIDAY_START5")
	private String fridayStart5;
	@Column(name = "t.FRIDAY_END5")
	private String fridayEnd5;
	@Column(name = "t.FRIDAY_OPENGATE_MODE5")
	private Short fridayOpenGateMode5;

	// Saturday is the last day block, matching the Sunday-first order used by the fields, the
	// constructor, the getters and the setters.
	@Column(name = "t.SATURDAY_START1")
	private String saturdayStart1;
	@Column(name = "t.SATURDAY_END1")
	private String saturdayEnd1;
	@Column(name = "t.SATURDAY_OPENGATE_MODE1")
	private Short saturdayOpenGateMode1;

	@Column(name = "t.SATURDAY_START2")
	private String saturdayStart2;
	@Column(name = "t.SATURDAY_END2")
	private String saturdayEnd2;
	@Column(name = "t.SATURDAY_OPENGATE_MODE2")
	private Short saturdayOpenGateMode2;

	@Column(name = "t.SATURDAY_START3")
	private String saturdayStart3;
	@Column(name = "t.SATURDAY_END3")
	private String saturdayEnd3;
	@Column(name = "t.SATURDAY_OPENGATE_MODE3")
	private Short saturdayOpenGateMode3;

	@Column(name = "t.SATURDAY_START4")
	private String saturdayStart4;
	@Column(name = "t.SATURDAY_END4")
	private String saturdayEnd4;
	@Column(name = "t.SATURDAY_OPENGATE_MODE4")
	private Short saturdayOpenGateMode4;

	@Column(name = "t.SATURDAY_START5")
	private String saturdayStart5;
	@Column(name = "t.SATURDAY_END5")
	private String saturdayEnd5;
	// saturdayOpenGateMode5 is the last schedule field and takes the final, 108th parameter of the
	// full constructor.
	@Column(name = "t.SATURDAY_OPENGATE_MODE5")
	private Short saturdayOpenGateMode5;


	// Leaves every field null, so showConvertor returns true and every getter returns null until
	// setters run; BaseItem's no-argument constructor runs implicitly.
	public PsgGatePassRuleItem() {}

	// Takes 108 parameters: name, remark and initFlag as 1 to 3, then fifteen per day from Sunday.
	// Day d (Sunday 0) slot k starts at position 4 + 15d + 3(k - 1); for Wednesday slot 2 that is
	// 4 + 45 + 3 = 52, with its end at 53 and mode at 54. Arguments of the same type can be
	// swapped without a compile error, so a call must follow this order exactly. id and inId are
	// not set here and stay null.
	public PsgGatePassRuleItem(String name, String remark, Boolean initFlag, String sundayStart1, String sundayEnd1, Short sundayOpenGateMode1, String sundayStart2, String sundayEnd2, Short sundayOpenGateMode2, String sundayStart3, String sundayEnd3, Short sundayOpenGateMode3, String sundayStart4, String sundayEnd4, Short sundayOpenGateMode4, String sundayStart5, String sundayEnd5, Short sundayOpenGateMode5, String mondayStart1, String mondayEnd1, Short mondayOpenGateMode1, String mondayStart2, String mondayEnd2, Short mondayOpenGateMode2, String mondayStart3, String mondayEnd3, Short mondayOpenGateMode3, String mondayStart4, String mondayEnd4, Short mondayOpenGateMode4, String mondayStart5, String mondayEnd5, Short mondayOpenGateMode5, String tuesdayStart1, String tuesdayEnd1, Short tuesdayOpenGateMode1, String tuesdayStart2, String tuesdayEnd2, Short tuesdayOpenGateMode2, String tuesdayStart3, String tuesdayEnd3, Short tuesdayOpenGateMode3, String tuesdayStart4, String tuesdayEnd4, Short tuesdayOpenGateMode4, String tuesdayStart5, String tuesdayEnd5, Short tuesdayOpenGateMode5, String wednesdayStart1, String wednesdayEnd1, Short wednesdayOpenGateMode1, String wednesdayStart2, String wednesdayEnd2, Short wednesdayOpenGateMode2, String wednesdayStart3, String wednesdayEnd3, Short wednesdayOpenGateMode3, String wednesdayStart4, String wednesdayEnd4, Short wednesdayOpenGateMode4, String wednesdayStart5, String wednesdayEnd5, Short wednesdayOpenGateMode5, String thursdayStart1, String thursdayEnd1, Short thursdayOpenGateMode1, String thursdayStart2, String thursdayEnd2, Short thursdayOpenGateMode2, String thursdayStart3, String thursdayEnd3, Short thursdayOpenGateMode3, String thursdayStart4, String thursdayEnd4, Short thursdayOpenGateMode4, String thursdayStart5, String thursdayEnd5, Short thursdayOpenGateMode5, String fridayStart1, String fridayEnd1, Short fridayOpenGateMode1, String fridayStart2, String fridayEnd2, Short fridayOpenGateMode2, String fridayStart3, String fridayEnd3, Short fridayOpenGateMode3, String fridayStart4, String fridayEnd4, Short fridayOpenGateMode4, String fridayStart5, String fridayEnd5, Short fridayOpenGateMode5, String saturdayStart1, String saturdayEnd1, Short saturdayOpenGateMode1, String saturdayStart2, String saturdayEnd2, Short saturdayOpenGateMode2, String saturdayStart3, String saturdayEnd3, Short saturdayOpenGateMode3, String saturdayStart4, String saturdayEnd4, Short saturdayOpenGateMode4, String saturdayStart5, String saturdayEnd5, Short saturdayOpenGateMode5) {
		this.name = name;
		this.remark = remark;
		// initFlag is stored as given, including null; a null or false value makes showConvertor
		// return true for this item.
		this.initFlag = initFlag;

		// Sunday is assigned first, parameters 4 to 18, in the same start, end, mode order as the
		// field declarations.
		this.sundayStart1 = sundayStart1;
		this.sundayEnd1 = sundayEnd1;
		this.sundayOpenGateMode1 = sundayOpenGateMode1;

		this.sundayStart2 = sundayStart2;
		this.sundayEnd2 = sundayEnd2;
		this.sundayOpenGateMode2 = sundayOpenGateMode2;

		this.sundayStart3 = sundayStart3;
		this.sundayEnd3 = sundayEnd3;
		this.sundayOpenGateMode3 = sundayOpenGateMode3;

		this.sundayStart4 = sundayStart4;
		this.sundayEnd4 = sundayEnd4;
		this.sundayOpenGateMode4 = sundayOpenGateMode4;

		this.sundayStart5 = sundayStart5;
		this.sundayEnd5 = sundayEnd5;
		this.sundayOpenGateMode5 = sundayOpenGateMode5;

		// Monday takes parameters 19 to 33.
		this.mondayStart1 = mondayStart1;
		this.mondayEnd1 = mondayEnd1;
		this.mondayOpenGateMode1 = mondayOpenGateMode1;

		this.mondayStart2 = mondayStart2;
		this.mondayEnd2 = mondayEnd2;
		this.mondayOpenGateMode2 = mondayOpenGateMode2;

		this.mondayStart3 = mondayStart3;
		this.mondayEnd3 = mondayEnd3;
		this.mondayOpenGateMode3 = mondayOpenGateMode3;

		this.mondayStart4 = mondayStart4;
		this.mondayEnd4 = mondayEnd4;
		this.mondayOpenGateMode4 = mondayOpenGateMode4;

		this.mondayStart5 = mondayStart5;
		this.mondayEnd5 = mondayEnd5;
		this.mondayOpenGateMode5 = mondayOpenGateMode5;

		// Tuesday takes parameters 34 to 48.
		this.tuesdayStart1 = tuesdayStart1;
		this.tuesdayEnd1 = tuesdayEnd1;
		this.tuesdayOpenGateMode1 = tuesdayOpenGateMode1;

		this.tuesdayStart2 = tuesdayStart2;
		this.tuesdayEnd2 = tuesdayEnd2;
		this.tuesdayOpenGateMode2 = tuesdayOpenGateMode2;

		this.tuesdayStart3 = tuesdayStart3;
		this.tuesdayEnd3 = tuesdayEnd3;
		this.tuesdayOpenGateMode3 = tuesdayOpenGateMode3;

		this.tuesdayStart4 = tuesdayStart4;
		this.tuesdayEnd4 = tuesdayEnd4;
		this.tuesdayOpenGateMode4 = tuesdayOpenGateMode4;

		this.tuesdayStart5 = tuesdayStart5;
		this.tuesdayEnd5 = tuesdayEnd5;
		this.tuesdayOpenGateMode5 = tuesdayOpenGateMode5;

		// Wednesday takes parameters 49 to 63.
		this.wednesdayStart1 = wednesdayStart1;
		this.wednesdayEnd1 = wednesdayEnd1;
		this.wednesdayOpenGateMode1 = wednesdayOpenGateMode1;

		this.wednesdayStart2 = wednesdayStart2;
		this.wednesdayEnd2 = wednesdayEnd2;
		this.wednesdayOpenGateMode2 = wednesdayOpenGateMode2;

		this.wednesdayStart3 = wednesdayStart3;
		this.wednesdayEnd3 = wednesdayEnd3;
		this.wednesdayOpenGateMode3 = wednesdayOpenGateMode3;

		this.wednesdayStart4 = wednesdayStart4;
		this.wednesdayEnd4 = wednesdayEnd4;
		this.wednesdayOpenGateMode4 = wednesdayOpenGateMode4;

		this.wednesdayStart5 = wednesdayStart5;
		this.wednesdayEnd5 = wednesdayEnd5;
		this.wednesdayOpenGateMode5 = wednesdayOpenGateMode5;

		// Thursday takes parameters 64 to 78.
		this.thursdayStart1 = thursdayStart1;
		this.thursdayEnd1 = thursdayEnd1;
		this.thursdayOpenGateMode1 = thursdayOpenGateMode1;

		this.thursdayStart2 = thursdayStart2;
		this.thursdayEnd2 = thursdayEnd2;
		this.thursdayOpenGateMode2 = thursdayOpenGateMode2;

		this.thursdayStart3 = thursdayStart3;
		this.thursdayEnd3 = thursdayEnd3;
		this.thursdayOpenGateMode3 = thursdayOpenGateMode3;

		this.thursdayStart4 = thursdayStart4;
		this.thursdayEnd4 = thursdayEnd4;
		this.thursdayOpenGateMode4 = thursdayOpenGateMode4;

		this.thursdayStart5 = thursdayStart5;
		this.thursdayEnd5 = thursdayEnd5;
		this.thursdayOpenGateMode5 = thursdayOpenGateMode5;

		// Friday takes parameters 79 to 93.
		this.fridayStart1 = fridayStart1;
		this.fridayEnd1 = fridayEnd1;
		this.fridayOpenGateMode1 = fridayOpenGateMode1;

		this.fridayStart2 = fridayStart2;
		this.fridayEnd2 = fridayEnd2;
		this.fridayOpenGateMode2 = fridayOpenGateMode2;

		this.fridayStart3 = fridayStart3;
		this.fridayEnd3 = fridayEnd3;
		this.fridayOpenGateMode3 = fridayOpenGateMode3;

		this.fridayStart4 = fridayStart4;
		this.fridayEnd4 = fridayEnd4;
		this.fridayOpenGateMode4 = fridayOpenGateMode4;

		this.fridayStart5 = fridayStart5;
		this.fridayEnd5 = fridayEnd5;
		this.fridayOpenGateMode5 = fridayOpenGateMode5;

		// Saturday takes parameters 94 to 108, the last fifteen.
		this.saturdayStart1 = saturdayStart1;
		this.saturdayEnd1 = saturdayEnd1;
		this.saturdayOpenGateMode1 = saturdayOpenGateMode1;

		this.saturdayStart2 = saturdayStart2;
		this.saturdayEnd2 = saturdayEnd2;
		this.saturdayOpenGateMode2 = saturdayOpenGateMode2;

		this.saturdayStart3 = saturdayStart3;
		this.saturdayEnd3 = saturdayEnd3;
		this.saturdayOpenGateMode3 = saturdayOpenGateMode3;

		this.saturdayStart4 = saturdayStart4;
		this.saturdayEnd4 = saturdayEnd4;
		this.saturdayOpenGateMode4 = saturdayOpenGateMode4;

		// After this final assignment every schedule field holds the argument passed, null
		// included, while id and inId are still null.
		this.saturdayStart5 = saturdayStart5;
		this.saturdayEnd5 = saturdayEnd5;
		this.saturdayOpenGateMode5 = saturdayOpenGateMode5;
	}

	// Builds an item that holds only an id; name, remark, initFlag, inId and all 105 schedule
	// fields stay null, so showConvertor returns true on it.
	public PsgGatePassRuleItem(String id) {
		// This is the only constructor that calls BaseItem with an argument, true; the other two
		// use BaseItem's no-argument constructor implicitly, so any difference in base state
		// between the paths comes from BaseItem.
		super(true);
		this.id = id;
	}

	// Both grid operates name this method. It returns false only when initFlag is Boolean.TRUE;
	// false gives true and null gives true, so three inputs map to one false and two true results.
	public boolean showConvertor() {
		// Checking for null first avoids unboxing a null Boolean, which would throw
		// NullPointerException at the negation.
		if (initFlag != null) {
			return !initFlag;
		}
		// Reached only when initFlag is null, which is the state left by the no-argument
		// constructor, the id constructor, or a full-constructor call with null.
		return true;
	}

	// Getters return the stored reference as is and compute nothing; the result is null whenever
	// the field was never set.
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	// Returns the boxed value, which may be null; assigning it to a boolean without a null check
	// throws NullPointerException, unlike showConvertor, which guards that case.
	public Boolean getInitFlag() {
		return initFlag;
	}

	// Returns whatever setInId last stored, or null; it is independent of getId even though both
	// fields map t.ID.
	public String getInId() {
		return inId;
	}

	// Sunday getters come first, in slot order 1 to 5, each slot giving start, end, then mode.
	public String getSundayStart1() {
		return sundayStart1;
	}

	public String getSundayEnd1() {
		return sundayEnd1;
	}

	// Mode getters return a boxed Short; compare values with equals rather than ==, since ==
	// compares references and Java caches Short objects only from -128 to 127.
	public Short getSundayOpenGateMode1() {
		return sundayOpenGateMode1;
	}

	public String getSundayStart2() {
		return sundayStart2;
	}

	public String getSundayEnd2() {
		return sundayEnd2;
	}

	public Short getSundayOpenGateMode2() {
		return sundayOpenGateMode2;
	}

	public String getSundayStart3() {
		return sundayStart3;
	}

	public String getSundayEnd3() {
		return sundayEnd3;
	}

	public Short getSundayOpenGateMode3() {
		return sundayOpenGateMode3;
	}

	public String getSundayStart4() {
		return sundayStart4;
	}

	public String getSundayEnd4() {
		return sundayEnd4;
	}

	public Short getSundayOpenGateMode4() {
		return sundayOpenGateMode4;
	}

	public String getSundayStart5() {
		return sundayStart5;
	}

	public String getSundayEnd5() {
		return sundayEnd5;
	}

	public Short getSundayOpenGateMode5() {
		return sundayOpenGateMode5;
	}

	// Monday getters follow the same fifteen-method pattern as Sunday's.
	public String getMondayStart1() {
		return mondayStart1;
	}

	public String getMondayEnd1() {
		return mondayEnd1;
	}

	public Short getMondayOpenGateMode1() {
		return mondayOpenGateMode1;
	}

	public String getMondayStart2() {
		return mondayStart2;
	}

	public String getMondayEnd2() {
		return mondayEnd2;
	}

	public Short getMondayOpenGateMode2() {
		return mondayOpenGateMode2;
	}

	public String getMondayStart3() {
		return mondayStart3;
	}

	public String getMondayEnd3() {
		return mondayEnd3;
	}

	public Short getMondayOpenGateMode3() {
		return mondayOpenGateMode3;
	}

	public String getMondayStart4() {
		return mondayStart4;
	}

	public String getMondayEnd4() {
		return mondayEnd4;
	}

	public Short getMondayOpenGateMode4() {
		return mondayOpenGateMode4;
	}

	public String getMondayStart5() {
		return mondayStart5;
	}

	public String getMondayEnd5() {
		return mondayEnd5;
	}

	public Short getMondayOpenGateMode5() {
		return mondayOpenGateMode5;
	}

	// Tuesday getters, slot order 1 to 5.
	public String getTuesdayStart1() {
		return tuesdayStart1;
	}

	public String getTuesdayEnd1() {
		return tuesdayEnd1;
	}

	public Short getTuesdayOpenGateMode1() {
		return tuesdayOpenGateMode1;
	}

	public String getTuesdayStart2() {
		return tuesdayStart2;
	}

	public String getTuesdayEnd2() {
		return tuesdayEnd2;
	}

	public Short getTuesdayOpenGateMode2() {
		return tuesdayOpenGateMode2;
	}

	public String getTuesdayStart3() {
		return tuesdayStart3;
	}

	public String getTuesdayEnd3() {
		return tuesdayEnd3;
	}

	public Short getTuesdayOpenGateMode3() {
		return tuesdayOpenGateMode3;
	}

	public String getTuesdayStart4() {
		return tuesdayStart4;
	}

	public String getTuesdayEnd4() {
		return tuesdayEnd4;
	}

	public Short getTuesdayOpenGateMode4() {
		return tuesdayOpenGateMode4;
	}

	public String getTuesdayStart5() {
		return tuesdayStart5;
	}

	public String getTuesdayEnd5() {
		return tuesdayEnd5;
	}

	public Short getTuesdayOpenGateMode5() {
		return tuesdayOpenGateMode5;
	}

	// Wednesday getters; getWednesdayStart2 returns the value from constructor parameter 52 when
	// the full constructor was used.
	public String getWednesdayStart1() {
		return wednesdayStart1;
	}

	public String getWednesdayEnd1() {
		return wednesdayEnd1;
	}

	public Short getWednesdayOpenGateMode1() {
		return wednesdayOpenGateMode1;
	}

	public String getWednesdayStart2() {
		return wednesdayStart2;
	}

	public String getWednesdayEnd2() {
		return wednesdayEnd2;
	}

	public Short getWednesdayOpenGateMode2() {
		return wednesdayOpenGateMode2;
	}

	public String getWednesdayStart3() {
		return wednesdayStart3;
	}

	public String getWednesdayEnd3() {
		return wednesdayEnd3;
	}

	public Short getWednesdayOpenGateMode3() {
		return wednesdayOpenGateMode3;
	}

	public String getWednesdayStart4() {
		return wednesdayStart4;
	}

	public String getWednesdayEnd4() {
		return wednesdayEnd4;
	}

	public Short getWednesdayOpenGateMode4() {
		return wednesdayOpenGateMode4;
	}

	public String getWednesdayStart5() {
		return wednesdayStart5;
	}

	public String getWednesdayEnd5() {
		return wednesdayEnd5;
	}

	public Short getWednesdayOpenGateMode5() {
		return wednesdayOpenGateMode5;
	}

	// Thursday getters, slot order 1 to 5.
	public String getThursdayStart1() {
		return thursdayStart1;
	}

	public String getThursdayEnd1() {
		return thursdayEnd1;
	}

	public Short getThursdayOpenGateMode1() {
		return thursdayOpenGateMode1;
	}

	public String getThursdayStart2() {
		return thursdayStart2;
	}

	public String getThursdayEnd2() {
		return thursdayEnd2;
	}

	public Short getThursdayOpenGateMode2() {
		return thursdayOpenGateMode2;
	}

	public String getThursdayStart3() {
		return thursdayStart3;
	}

	public String getThursdayEnd3() {
		return thursdayEnd3;
	}

	public Short getThursdayOpenGateMode3() {
		return thursdayOpenGateMode3;
	}

	public String getThursdayStart4() {
		return thursdayStart4;
	}

	public String getThursdayEnd4() {
		return thursdayEnd4;
	}

	public Short getThursdayOpenGateMode4() {
		return thursdayOpenGateMode4;
	}

	public String getThursdayStart5() {
		return thursdayStart5;
	}

	public String getThursdayEnd5() {
		return thursdayEnd5;
	}

	public Short getThursdayOpenGateMode5() {
		return thursdayOpenGateMode5;
	}

	// Friday getters, slot order 1 to 5.
	public String getFridayStart1() {
		return fridayStart1;
	}

	public String getFridayEnd1() {
		return fridayEnd1;
	}

	public Short getFridayOpenGateMode1() {
		return fridayOpenGateMode1;
	}

	public String getFridayStart2() {
		return fridayStart2;
	}

	public String getFridayEnd2() {
		return fridayEnd2;
	}

	public Short getFridayOpenGateMode2() {
		return fridayOpenGateMode2;
	}

	public String getFridayStart3() {
		return fridayStart3;
	}

	public String getFridayEnd3() {
		return fridayEnd3;
	}

	public Short getFridayOpenGateMode3() {
		return fridayOpenGateMode3;
	}

	public String getFridayStart4() {
		return fridayStart4;
	}

	public String getFridayEnd4() {
		return fridayEnd4;
	}

	public Short getFridayOpenGateMode4() {
		return fridayOpenGateMode4;
	}

	public String getFridayStart5() {
		return fridayStart5;
	}

	public String getFridayEnd5() {
		return fridayEnd5;
	}

	public Short getFridayOpenGateMode5() {
		return fridayOpenGateMode5;
	}

	// Saturday getters, the last day block of getters.
	public String getSaturdayStart1() {
		return saturdayStart1;
	}

	public String getSaturdayEnd1() {
		return saturdayEnd1;
	}

	public Short getSaturdayOpenGateMode1() {
		return saturdayOpenGateMode1;
	}

	public String getSaturdayStart2() {
		return saturdayStart2;
	}

	public String getSaturdayEnd2() {
		return saturdayEnd2;
	}

	public Short getSaturdayOpenGateMode2() {
		return saturdayOpenGateMode2;
	}

	public String getSaturdayStart3() {
		return saturdayStart3;
	}

	public String getSaturdayEnd3() {
		return saturdayEnd3;
	}

	public Short getSaturdayOpenGateMode3() {
		return saturdayOpenGateMode3;
	}

	public String getSaturdayStart4() {
		return saturdayStart4;
	}

	public String getSaturdayEnd4() {
		return saturdayEnd4;
	}

	public Short getSaturdayOpenGateMode4() {
		return saturdayOpenGateMode4;
	}

	public String getSaturdayStart5() {
		return saturdayStart5;
	}

	public String getSaturdayEnd5() {
		return saturdayEnd5;
	}

	// Last getter; with the three fields, initFlag, inId and the 105 schedule fields, there are
	// 110 getters, one per field.
	public Short getSaturdayOpenGateMode5() {
		return saturdayOpenGateMode5;
	}

	// Every setter stores the argument without checks and returns this, so calls chain: new
	// PsgGatePassRuleItem().setName(n).setRemark(r) yields one item holding both values.
	public PsgGatePassRuleItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgGatePassRuleItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgGatePassRuleItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	// Setting true makes showConvertor return false for this item; setting false or null makes it
	// return true again.
	public PsgGatePassRuleItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	// Writes only inId; a later getId still returns the previous id, since the two fields are
	// independent.
	public PsgGatePassRuleItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	// Sunday setters accept any string, including null, empty, or an end that sorts before its
	// start; no pairing between start and end is enforced.
	public PsgGatePassRuleItem setSundayStart1(String sundayStart1) {
		this.sundayStart1 = sundayStart1;
		return this;
	}

	public PsgGatePassRuleItem setSundayEnd1(String sundayEnd1) {
		this.sundayEnd1 = sundayEnd1;
		return this;
	}

	// Mode setters accept any Short, null included, and leave the slot's start and end unchanged.
	public PsgGatePassRuleItem setSundayOpenGateMode1(Short sundayOpenGateMode1) {
		this.sundayOpenGateMode1 = sundayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setSundayStart2(String sundayStart2) {
		this.sundayStart2 = sundayStart2;
		return this;
	}

	public PsgGatePassRuleItem setSundayEnd2(String sundayEnd2) {
		this.sundayEnd2 = sundayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setSundayOpenGateMode2(Short sundayOpenGateMode2) {
		this.sundayOpenGateMode2 = sundayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setSundayStart3(String sundayStart3) {
		this.sundayStart3 = sundayStart3;
		return this;
	}

	public PsgGatePassRuleItem setSundayEnd3(String sundayEnd3) {
		this.sundayEnd3 = sundayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setSundayOpenGateMode3(Short sundayOpenGateMode3) {
		this.sundayOpenGateMode3 = sundayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setSundayStart4(String sundayStart4) {
		this.sundayStart4 = sundayStart4;
		return this;
	}

	public PsgGatePassRuleItem setSundayEnd4(String sundayEnd4) {
		this.sundayEnd4 = sundayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setSundayOpenGateMode4(Short sundayOpenGateMode4) {
		this.sundayOpenGateMode4 = sundayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setSundayStart5(String sundayStart5) {
		this.sundayStart5 = sundayStart5;
		return this;
	}

	public PsgGatePassRuleItem setSundayEnd5(String sundayEnd5) {
		this.sundayEnd5 = sundayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setSundayOpenGateMode5(Short sundayOpenGateMode5) {
		this.sundayOpenGateMode5 = sundayOpenGateMode5;
		return this;
	}

	// Monday setters, same chaining and no validation as Sunday's.
	public PsgGatePassRuleItem setMondayStart1(String mondayStart1) {
		this.mondayStart1 = mondayStart1;
		return this;
	}

	public PsgGatePassRuleItem setMondayEnd1(String mondayEnd1) {
		this.mondayEnd1 = mondayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setMondayOpenGateMode1(Short mondayOpenGateMode1) {
		this.mondayOpenGateMode1 = mondayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setMondayStart2(String mondayStart2) {
		this.mondayStart2 = mondayStart2;
		return this;
	}

	public PsgGatePassRuleItem setMondayEnd2(String mondayEnd2) {
		this.mondayEnd2 = mondayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setMondayOpenGateMode2(Short mondayOpenGateMode2) {
		this.mondayOpenGateMode2 = mondayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setMondayStart3(String mondayStart3) {
		this.mondayStart3 = mondayStart3;
		return this;
	}

	public PsgGatePassRuleItem setMondayEnd3(String mondayEnd3) {
		this.mondayEnd3 = mondayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setMondayOpenGateMode3(Short mondayOpenGateMode3) {
		this.mondayOpenGateMode3 = mondayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setMondayStart4(String mondayStart4) {
		this.mondayStart4 = mondayStart4;
		return this;
	}

	public PsgGatePassRuleItem setMondayEnd4(String mondayEnd4) {
		this.mondayEnd4 = mondayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setMondayOpenGateMode4(Short mondayOpenGateMode4) {
		this.mondayOpenGateMode4 = mondayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setMondayStart5(String mondayStart5) {
		this.mondayStart5 = mondayStart5;
		return this;
	}

	public PsgGatePassRuleItem setMondayEnd5(String mondayEnd5) {
		this.mondayEnd5 = mondayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setMondayOpenGateMode5(Short mondayOpenGateMode5) {
		this.mondayOpenGateMode5 = mondayOpenGateMode5;
		return this;
	}

	// Tuesday setters; each returns this, so a whole slot can be filled in one chain of three
	// calls.
	public PsgGatePassRuleItem setTuesdayStart1(String tuesdayStart1) {
		this.tuesdayStart1 = tuesdayStart1;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayEnd1(String tuesdayEnd1) {
		this.tuesdayEnd1 = tuesdayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayOpenGateMode1(Short tuesdayOpenGateMode1) {
		this.tuesdayOpenGateMode1 = tuesdayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayStart2(String tuesdayStart2) {
		this.tuesdayStart2 = tuesdayStart2;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayEnd2(String tuesdayEnd2) {
		this.tuesdayEnd2 = tuesdayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayOpenGateMode2(Short tuesdayOpenGateMode2) {
		this.tuesdayOpenGateMode2 = tuesdayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayStart3(String tuesdayStart3) {
		this.tuesdayStart3 = tuesdayStart3;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayEnd3(String tuesdayEnd3) {
		this.tuesdayEnd3 = tuesdayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayOpenGateMode3(Short tuesdayOpenGateMode3) {
		this.tuesdayOpenGateMode3 = tuesdayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayStart4(String tuesdayStart4) {
		this.tuesdayStart4 = tuesdayStart4;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayEnd4(String tuesdayEnd4) {
		this.tuesdayEnd4 = tuesdayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayOpenGateMode4(Short tuesdayOpenGateMode4) {
		this.tuesdayOpenGateMode4 = tuesdayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayStart5(String tuesdayStart5) {
		this.tuesdayStart5 = tuesdayStart5;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayEnd5(String tuesdayEnd5) {
		this.tuesdayEnd5 = tuesdayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setTuesdayOpenGateMode5(Short tuesdayOpenGateMode5) {
		this.tuesdayOpenGateMode5 = tuesdayOpenGateMode5;
		return this;
	}

	// Wednesday setters, slot order 1 to 5.
	public PsgGatePassRuleItem setWednesdayStart1(String wednesdayStart1) {
		this.wednesdayStart1 = wednesdayStart1;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayEnd1(String wednesdayEnd1) {
		this.wednesdayEnd1 = wednesdayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayOpenGateMode1(Short wednesdayOpenGateMode1) {
		this.wednesdayOpenGateMode1 = wednesdayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayStart2(String wednesdayStart2) {
		this.wednesdayStart2 = wednesdayStart2;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayEnd2(String wednesdayEnd2) {
		this.wednesdayEnd2 = wednesdayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayOpenGateMode2(Short wednesdayOpenGateMode2) {
		this.wednesdayOpenGateMode2 = wednesdayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayStart3(String wednesdayStart3) {
		this.wednesdayStart3 = wednesdayStart3;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayEnd3(String wednesdayEnd3) {
		this.wednesdayEnd3 = wednesdayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayOpenGateMode3(Short wednesdayOpenGateMode3) {
		this.wednesdayOpenGateMode3 = wednesdayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayStart4(String wednesdayStart4) {
		this.wednesdayStart4 = wednesdayStart4;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayEnd4(String wednesdayEnd4) {
		this.wednesdayEnd4 = wednesdayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayOpenGateMode4(Short wednesdayOpenGateMode4) {
		this.wednesdayOpenGateMode4 = wednesdayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayStart5(String wednesdayStart5) {
		this.wednesdayStart5 = wednesdayStart5;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayEnd5(String wednesdayEnd5) {
		this.wednesdayEnd5 = wednesdayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setWednesdayOpenGateMode5(Short wednesdayOpenGateMode5) {
		this.wednesdayOpenGateMode5 = wednesdayOpenGateMode5;
		return this;
	}

	// Thursday setters, slot order 1 to 5.
	public PsgGatePassRuleItem setThursdayStart1(String thursdayStart1) {
		this.thursdayStart1 = thursdayStart1;
		return this;
	}

	public PsgGatePassRuleItem setThursdayEnd1(String thursdayEnd1) {
		this.thursdayEnd1 = thursdayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setThursdayOpenGateMode1(Short thursdayOpenGateMode1) {
		this.thursdayOpenGateMode1 = thursdayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setThursdayStart2(String thursdayStart2) {
		this.thursdayStart2 = thursdayStart2;
		return this;
	}

	public PsgGatePassRuleItem setThursdayEnd2(String thursdayEnd2) {
		this.thursdayEnd2 = thursdayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setThursdayOpenGateMode2(Short thursdayOpenGateMode2) {
		this.thursdayOpenGateMode2 = thursdayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setThursdayStart3(String thursdayStart3) {
		this.thursdayStart3 = thursdayStart3;
		return this;
	}

	public PsgGatePassRuleItem setThursdayEnd3(String thursdayEnd3) {
		this.thursdayEnd3 = thursdayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setThursdayOpenGateMode3(Short thursdayOpenGateMode3) {
		this.thursdayOpenGateMode3 = thursdayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setThursdayStart4(String thursdayStart4) {
		this.thursdayStart4 = thursdayStart4;
		return this;
	}

	public PsgGatePassRuleItem setThursdayEnd4(String thursdayEnd4) {
		this.thursdayEnd4 = thursdayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setThursdayOpenGateMode4(Short thursdayOpenGateMode4) {
		this.thursdayOpenGateMode4 = thursdayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setThursdayStart5(String thursdayStart5) {
		this.thursdayStart5 = thursdayStart5;
		return this;
	}

	public PsgGatePassRuleItem setThursdayEnd5(String thursdayEnd5) {
		this.thursdayEnd5 = thursdayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setThursdayOpenGateMode5(Short thursdayOpenGateMode5) {
		this.thursdayOpenGateMode5 = thursdayOpenGateMode5;
		return this;
	}

	// Friday setters, slot order 1 to 5.
	public PsgGatePassRuleItem setFridayStart1(String fridayStart1) {
		this.fridayStart1 = fridayStart1;
		return this;
	}

	public PsgGatePassRuleItem setFridayEnd1(String fridayEnd1) {
		this.fridayEnd1 = fridayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setFridayOpenGateMode1(Short fridayOpenGateMode1) {
		this.fridayOpenGateMode1 = fridayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setFridayStart2(String fridayStart2) {
		this.fridayStart2 = fridayStart2;
		return this;
	}

	public PsgGatePassRuleItem setFridayEnd2(String fridayEnd2) {
		this.fridayEnd2 = fridayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setFridayOpenGateMode2(Short fridayOpenGateMode2) {
		this.fridayOpenGateMode2 = fridayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setFridayStart3(String fridayStart3) {
		this.fridayStart3 = fridayStart3;
		return this;
	}

	public PsgGatePassRuleItem setFridayEnd3(String fridayEnd3) {
		this.fridayEnd3 = fridayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setFridayOpenGateMode3(Short fridayOpenGateMode3) {
		this.fridayOpenGateMode3 = fridayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setFridayStart4(String fridayStart4) {
		this.fridayStart4 = fridayStart4;
		return this;
	}

	public PsgGatePassRuleItem setFridayEnd4(String fridayEnd4) {
		this.fridayEnd4 = fridayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setFridayOpenGateMode4(Short fridayOpenGateMode4) {
		this.fridayOpenGateMode4 = fridayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setFridayStart5(String fridayStart5) {
		this.fridayStart5 = fridayStart5;
		return this;
	}

	public PsgGatePassRuleItem setFridayEnd5(String fridayEnd5) {
		this.fridayEnd5 = fridayEnd5;
		return this;
	}

	public PsgGatePassRuleItem setFridayOpenGateMode5(Short fridayOpenGateMode5) {
		this.fridayOpenGateMode5 = fridayOpenGateMode5;
		return this;
	}

	// Saturday setters, the final day block.
	public PsgGatePassRuleItem setSaturdayStart1(String saturdayStart1) {
		this.saturdayStart1 = saturdayStart1;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayEnd1(String saturdayEnd1) {
		this.saturdayEnd1 = saturdayEnd1;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayOpenGateMode1(Short saturdayOpenGateMode1) {
		this.saturdayOpenGateMode1 = saturdayOpenGateMode1;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayStart2(String saturdayStart2) {
		this.saturdayStart2 = saturdayStart2;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayEnd2(String saturdayEnd2) {
		this.saturdayEnd2 = saturdayEnd2;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayOpenGateMode2(Short saturdayOpenGateMode2) {
		this.saturdayOpenGateMode2 = saturdayOpenGateMode2;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayStart3(String saturdayStart3) {
		this.saturdayStart3 = saturdayStart3;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayEnd3(String saturdayEnd3) {
		this.saturdayEnd3 = saturdayEnd3;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayOpenGateMode3(Short saturdayOpenGateMode3) {
		this.saturdayOpenGateMode3 = saturdayOpenGateMode3;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayStart4(String saturdayStart4) {
		this.saturdayStart4 = saturdayStart4;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayEnd4(String saturdayEnd4) {
		this.saturdayEnd4 = saturdayEnd4;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayOpenGateMode4(Short saturdayOpenGateMode4) {
		this.saturdayOpenGateMode4 = saturdayOpenGateMode4;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayStart5(String saturdayStart5) {
		this.saturdayStart5 = saturdayStart5;
		return this;
	}

	public PsgGatePassRuleItem setSaturdayEnd5(String saturdayEnd5) {
		this.saturdayEnd5 = saturdayEnd5;
		return this;
	}

	// Last of 110 setters, one per field; like the others it returns this so it can end or
	// continue a chain.
	public PsgGatePassRuleItem setSaturdayOpenGateMode5(Short saturdayOpenGateMode5) {
		this.saturdayOpenGateMode5 = saturdayOpenGateMode5;
		return this;
	}
}
