/*
 * Maps one row of the PSG_GATE_PASSRULE table to a mutable JPA entity holding a named weekly pass
 * schedule. For each day from Sunday to Saturday it stores five slots, and each slot is a start
 * string, an end string and a Short mode. The class has no logic of its own: every getter returns
 * a field as stored, and every setter assigns one field and returns the same instance so calls can
 * be chained. Three inverse one-to-many lists expose the three-roller, wing and swing gate
 * entities whose psgGatePassRule attribute refers to this rule. That gate-side attribute, not
 * these lists, decides what JPA writes.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PSG_GATE_PASSRULE")
public class PsgGatePassRule extends BaseModel implements Serializable {

    /**
     * Stored in B_ID as a boxed Long, so a rule can be saved with no value here. No nullable
     * attribute is given, so the JPA default of a nullable column applies. Nothing in this class
     * derives or checks the value; only getBId and setBId touch it.
     */
    @Column(name = "B_ID")
    private Long bId;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 30, nullable = false)
    private String name;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * 初始化标识
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    /**
     * 每天五个时间段，每段含开始时间、结束时间和开闸方式
     */
    @Column(name = "SUNDAY_START1")
    private String sundayStart1;

    /**
     * Together with sundayStart1 above and sundayOpenGateMode1 below, this forms Sunday's first
     * slot. The three fields are tied only by their shared digit suffix; no code links them, so
     * whoever fills a slot must keep it consistent. No length is given, so a generated schema uses
     * the JPA default string length of 255.
     */
    @Column(name = "SUNDAY_END1")
    private String sundayEnd1;

    /**
     * Mode for Sunday slot 1, as a boxed Short. Null is allowed. This class gives no meaning to
     * particular values and does no range check, so whatever the caller passes is stored and
     * written as is.
     */
    @Column(name = "SUNDAY_OPENGATE_MODE1")
    private Short sundayOpenGateMode1;

    /**
     * Sunday slot 2 starts here. Slots are numbered 1 to 5, with no slot 0 or 6. There is no array
     * or map form, so code that walks the slots must run 1 to 5 and pick the matching named
     * getter, such as getSundayStart2, for each index.
     */
    @Column(name = "SUNDAY_START2")
    private String sundayStart2;

    /**
     * Start and end are kept as plain strings. The class never parses or compares them, so it does
     * not check here that an end comes after its start or that two slots do not overlap.
     */
    @Column(name = "SUNDAY_END2")
    private String sundayEnd2;

    @Column(name = "SUNDAY_OPENGATE_MODE2")
    private Short sundayOpenGateMode2;

    /**
     * Sunday slot 3. Like every schedule column, nullable is left at its default, so a rule can
     * fill only some slots and leave the rest null in the database.
     */
    @Column(name = "SUNDAY_START3")
    private String sundayStart3;

    @Column(name = "SUNDAY_END3")
    private String sundayEnd3;

    @Column(name = "SUNDAY_OPENGATE_MODE3")
    private Short sundayOpenGateMode3;

    @Column(name = "SUNDAY_START4")
    private String sundayStart4;

    @Column(name = "SUNDAY_END4")
    private String sundayEnd4;

    @Column(name = "SUNDAY_OPENGATE_MODE4")
    private Short sundayOpenGateMode4;

    /**
     * Slot 5 is Sunday's last. A sixth period per day would need three new fields and columns for
     * each of the seven days, plus a getter and setter for each, because the layout is fixed in
     * named fields.
     */
    @Column(name = "SUNDAY_START5")
    private String sundayStart5;

    @Column(name = "SUNDAY_END5")
    private String sundayEnd5;

    @Column(name = "SUNDAY_OPENGATE_MODE5")
    private Short sundayOpenGateMode5;

    /**
     * Monday block: the same five-slot layout as Sunday, in columns MONDAY_START1 through
     * MONDAY_OPENGATE_MODE5. The day blocks run Sunday first and Saturday last, and the getters
     * and setters further down follow the same order.
     */
    @Column(name = "MONDAY_START1")
    private String mondayStart1;

    @Column(name = "MONDAY_END1")
    private String mondayEnd1;

    @Column(name = "MONDAY_OPENGATE_MODE1")
    private Short mondayOpenGateMode1;

    @Column(name = "MONDAY_START2")
    private String mondayStart2;

    @Column(name = "MONDAY_END2")
    private String mondayEnd2;

    @Column(name = "MONDAY_OPENGATE_MODE2")
    private Short mondayOpenGateMode2;

    /**
     * Example of how the names line up: mondayStart3, mondayEnd3 and mondayOpenGateMode3 together
     * form Monday's third period, stored in MONDAY_START3, MONDAY_END3 and MONDAY_OPENGATE_MODE3.
     */
    @Column(name = "MONDAY_START3")
    private String mondayStart3;

    @Column(name = "MONDAY_END3")
    private String mondayEnd3;

    @Column(name = "MONDAY_OPENGATE_MODE3")
    private Short mondayOpenGateMode3;

    @Column(name = "MONDAY_START4")
    private String mondayStart4;

    @Column(name = "MONDAY_END4")
    private String mondayEnd4;

    @Column(name = "MONDAY_OPENGATE_MODE4")
    private Short mondayOpenGateMode4;

    @Column(name = "MONDAY_START5")
    private String mondayStart5;

    @Column(name = "MONDAY_END5")
    private String mondayEnd5;

    @Column(name = "MONDAY_OPENGATE_MODE5")
    private Short mondayOpenGateMode5;

    /**
     * Tuesday block: fifteen fields for five slots, with the same types as the other days, String
     * for start and end and Short for mode.
     */
    @Column(name = "TUESDAY_START1")
    private String tuesdayStart1;

    @Column(name = "TUESDAY_END1")
    private String tuesdayEnd1;

    @Column(name = "TUESDAY_OPENGATE_MODE1")
    private Short tuesdayOpenGateMode1;

    @Column(name = "TUESDAY_START2")
    private String tuesdayStart2;

    @Column(name = "TUESDAY_END2")
    private String tuesdayEnd2;

    @Column(name = "TUESDAY_OPENGATE_MODE2")
    private Short tuesdayOpenGateMode2;

    @Column(name = "TUESDAY_START3")
    private String tuesdayStart3;

    @Column(name = "TUESDAY_END3")
    private String tuesdayEnd3;

    @Column(name = "TUESDAY_OPENGATE_MODE3")
    private Short tuesdayOpenGateMode3;

    @Column(name = "TUESDAY_START4")
    private String tuesdayStart4;

    @Column(name = "TUESDAY_END4")
    private String tuesdayEnd4;

    @Column(name = "TUESDAY_OPENGATE_MODE4")
    private Short tuesdayOpenGateMode4;

    @Column(name = "TUESDAY_START5")
    private String tuesdayStart5;

    @Column(name = "TUESDAY_END5")
    private String tuesdayEnd5;

    @Column(name = "TUESDAY_OPENGATE_MODE5")
    private Short tuesdayOpenGateMode5;


    /**
     * Wednesday block. The column prefix is the full upper-case day name, WEDNESDAY_, which
     * matches the pattern used by every other day.
     */
    @Column(name = "WEDNESDAY_START1")
    private String wednesdayStart1;

    @Column(name = "WEDNESDAY_END1")
    private String wednesdayEnd1;

    @Column(name = "WEDNESDAY_OPENGATE_MODE1")
    private Short wednesdayOpenGateMode1;

    @Column(name = "WEDNESDAY_START2")
    private String wednesdayStart2;

    @Column(name = "WEDNESDAY_END2")
    private String wednesdayEnd2;

    @Column(name = "WEDNESDAY_OPENGATE_MODE2")
    private Short wednesdayOpenGateMode2;

    @Column(name = "WEDNESDAY_START3")
    private String wednesdayStart3;

    @Column(name = "WEDNESDAY_END3")
    private String wednesdayEnd3;

    @Column(name = "WEDNESDAY_OPENGATE_MODE3")
    private Short wednesdayOpenGateMode3;

    @Column(name = "WEDNESDAY_START4")
    private String wednesdayStart4;

    @Column(name = "WEDNESDAY_END4")
    private String wednesdayEnd4;

    @Column(name = "WEDNESDAY_OPENGATE_MODE4")
    private Short wednesdayOpenGateMode4;

    @Column(name = "WEDNESDAY_START5")
    private String wednesdayStart5;

    @Column(name = "WEDNESDAY_END5")
    private String wednesdayEnd5;

    @Column(name = "WEDNESDAY_OPENGATE_MODE5")
    private Short wednesdayOpenGateMode5;


    /**
     * Thursday block. A mode with a null value and non-null start and end strings is accepted and
     * stored, because no field here depends on another.
     */
    @Column(name = "THURSDAY_START1")
    private String thursdayStart1;

    @Column(name = "THURSDAY_END1")
    private String thursdayEnd1;

    @Column(name = "THURSDAY_OPENGATE_MODE1")
    private Short thursdayOpenGateMode1;

    @Column(name = "THURSDAY_START2")
    private String thursdayStart2;

    @Column(name = "THURSDAY_END2")
    private String thursdayEnd2;

    @Column(name = "THURSDAY_OPENGATE_MODE2")
    private Short thursdayOpenGateMode2;

    @Column(name = "THURSDAY_START3")
    private String thursdayStart3;

    @Column(name = "THURSDAY_END3")
    private String thursdayEnd3;

    @Column(name = "THURSDAY_OPENGATE_MODE3")
    private Short thursdayOpenGateMode3;

    @Column(name = "THURSDAY_START4")
    private String thursdayStart4;

    @Column(name = "THURSDAY_END4")
    private String thursdayEnd4;

    @Column(name = "THURSDAY_OPENGATE_MODE4")
    private Short thursdayOpenGateMode4;

    @Column(name = "THURSDAY_START5")
    private String thursdayStart5;

    @Column(name = "THURSDAY_END5")
    private String thursdayEnd5;

    @Column(name = "THURSDAY_OPENGATE_MODE5")
    private Short thursdayOpenGateMode5;


    /**
     * Friday block, using the same slot numbering of 1 to 5 as every other day.
     */
    @Column(name = "FRIDAY_START1")
    private String fridayStart1;

    @Column(name = "FRIDAY_END1")
    private String fridayEnd1;

    @Column(name = "FRIDAY_OPENGATE_MODE1")
    private Short fridayOpenGateMode1;

    @Column(name = "FRIDAY_START2")
    private String fridayStart2;

    @Column(name = "FRIDAY_END2")
    private String fridayEnd2;

    @Column(name = "FRIDAY_OPENGATE_MODE2")
    private Short fridayOpenGateMode2;

    @Column(name = "FRIDAY_START3")
    private String fridayStart3;

    @Column(name = "FRIDAY_END3")
    private String fridayEnd3;

    @Column(name = "FRIDAY_OPENGATE_MODE3")
    private Short fridayOpenGateMode3;

    @Column(name = "FRIDAY_START4")
    private String fridayStart4;

    @Column(name = "FRIDAY_END4")
    private String fridayEnd4;

    @Column(name = "FRIDAY_OPENGATE_MODE4")
    private Short fridayOpenGateMode4;

    @Column(name = "FRIDAY_START5")
    private String fridayStart5;

    @Column(name = "FRIDAY_END5")
    private String fridayEnd5;

    @Column(name = "FRIDAY_OPENGATE_MODE5")
    private Short fridayOpenGateMode5;


    /**
     * Saturday block, the last of the seven days. The relation lists follow it.
     */
    @Column(name = "SATURDAY_START1")
    private String saturdayStart1;

    @Column(name = "SATURDAY_END1")
    private String saturdayEnd1;

    @Column(name = "SATURDAY_OPENGATE_MODE1")
    private Short saturdayOpenGateMode1;

    @Column(name = "SATURDAY_START2")
    private String saturdayStart2;

    @Column(name = "SATURDAY_END2")
    private String saturdayEnd2;

    @Column(name = "SATURDAY_OPENGATE_MODE2")
    private Short saturdayOpenGateMode2;

    @Column(name = "SATURDAY_START3")
    private String saturdayStart3;

    @Column(name = "SATURDAY_END3")
    private String saturdayEnd3;

    @Column(name = "SATURDAY_OPENGATE_MODE3")
    private Short saturdayOpenGateMode3;

    @Column(name = "SATURDAY_START4")
    private String saturdayStart4;

    @Column(name = "SATURDAY_END4")
    private String saturdayEnd4;

    @Column(name = "SATURDAY_OPENGATE_MODE4")
    private Short saturdayOpenGateMode4;

    @Column(name = "SATURDAY_START5")
    private String saturdayStart5;

    @Column(name = "SATURDAY_END5")
    private String saturdayEnd5;

    @Column(name = "SATURDAY_OPENGATE_MODE5")
    private Short saturdayOpenGateMode5;

    /**
     * Inverse side of the link. mappedBy names the psgGatePassRule attribute of
     * PsgThreeRollerGate, which owns the foreign key. To attach a gate to this rule, set that
     * attribute on the gate; adding the gate only to this list changes nothing in the database.
     * Starting with an empty ArrayList means a new rule returns an empty list, not null.
     */
    @OneToMany(mappedBy="psgGatePassRule")
    private List<PsgThreeRollerGate> psgThreeRollerGateList = new ArrayList();

    @OneToMany(mappedBy="psgGatePassRule")
    private List<PsgWingGate> psgWingGateList = new ArrayList();

    /**
     * Same inverse mapping for PsgSwingGate. A gate can show up in one of the three lists only if
     * its own psgGatePassRule attribute refers to this rule.
     */
    @OneToMany(mappedBy="psgGatePassRule")
    private List<PsgSwingGate> psgSwingGateList = new ArrayList();


    public Long getBId() {
        return bId;
    }

    /**
     * Can return null on a rule that has not been filled in, even though NAME is declared not
     * null; nothing here sets a default.
     */
    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Boxed Boolean, so it has three states: true, false and null. A caller that auto-unboxes the
     * result into a boolean gets a NullPointerException when it is null.
     */
    public Boolean getInitFlag() {
        return initFlag;
    }

    /**
     * The schedule getters start here and follow the field order: for each day from Sunday to
     * Saturday, slots 1 to 5, each as Start, End and OpenGateMode.
     */
    public String getSundayStart1() {
        return sundayStart1;
    }

    public String getSundayEnd1() {
        return sundayEnd1;
    }

    /**
     * Returns the boxed mode, which may be null. Comparing two modes with == compares Short
     * references, so equals is the reliable test.
     */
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


    /**
     * Monday getters. Each returns the stored reference directly; String and Short are immutable,
     * so a caller cannot alter the entity through the returned value.
     */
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


    /**
     * Wednesday getters, in the same three-per-slot order.
     */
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


    /**
     * Friday getters.
     */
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


    /**
     * Saturday getters; they are the last schedule accessors before the list getters.
     */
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

    public Short getSaturdayOpenGateMode5() {
        return saturdayOpenGateMode5;
    }


    /**
     * Returns the live list held by the entity, not a copy. Adding or removing gates through it
     * changes this rule's in-memory collection, but under JPA, changes made only on the inverse
     * side are not persisted.
     */
    public List<PsgThreeRollerGate> getPsgThreeRollerGateList() {
        return psgThreeRollerGateList;
    }

    /**
     * Live wing-gate list. The same inverse-side rule applies as for the three-roller list.
     */
    public List<PsgWingGate> getPsgWingGateList() {
        return psgWingGateList;
    }

    /**
     * Live swing-gate list. After setPsgSwingGateList(null) this returns null instead of an empty
     * list.
     */
    public List<PsgSwingGate> getPsgSwingGateList() {
        return psgSwingGateList;
    }

    /**
     * Each setter stores its argument unchanged and returns this, which allows chaining such as
     * new PsgGatePassRule().setName(n).setRemark(r).
     */
    public PsgGatePassRule setBId(Long bId) {
        this.bId = bId;
        return this;
    }

    /**
     * Accepts null and any length. The NOT NULL constraint and 30-character limit on NAME are not
     * checked here, so a null or over-long name shows up only when the row is written, and only if
     * the schema carries those constraints.
     */
    public PsgGatePassRule setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * REMARK allows up to 50 characters per its mapping. This setter neither trims nor checks the
     * value.
     */
    public PsgGatePassRule setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Null is stored as given, so the flag can be cleared back to its unset state as well as set
     * to true or false.
     */
    public PsgGatePassRule setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * The schedule setters follow the same day-then-slot order as the fields. Filling a slot takes
     * three calls, for example setSundayStart1(s).setSundayEnd1(e).setSundayOpenGateMode1(m), and
     * the class does not check that all three were made.
     */
    public PsgGatePassRule setSundayStart1(String sundayStart1) {
        this.sundayStart1 = sundayStart1;
        return this;
    }

    public PsgGatePassRule setSundayEnd1(String sundayEnd1) {
        this.sundayEnd1 = sundayEnd1;
        return this;
    }

    /**
     * Stores the mode without checking it against any set of allowed values.
     */
    public PsgGatePassRule setSundayOpenGateMode1(Short sundayOpenGateMode1) {
        this.sundayOpenGateMode1 = sundayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setSundayStart2(String sundayStart2) {
        this.sundayStart2 = sundayStart2;
        return this;
    }

    public PsgGatePassRule setSundayEnd2(String sundayEnd2) {
        this.sundayEnd2 = sundayEnd2;
        return this;
    }

    public PsgGatePassRule setSundayOpenGateMode2(Short sundayOpenGateMode2) {
        this.sundayOpenGateMode2 = sundayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setSundayStart3(String sundayStart3) {
        this.sundayStart3 = sundayStart3;
        return this;
    }

    public PsgGatePassRule setSundayEnd3(String sundayEnd3) {
        this.sundayEnd3 = sundayEnd3;
        return this;
    }

    public PsgGatePassRule setSundayOpenGateMode3(Short sundayOpenGateMode3) {
        this.sundayOpenGateMode3 = sundayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setSundayStart4(String sundayStart4) {
        this.sundayStart4 = sundayStart4;
        return this;
    }

    public PsgGatePassRule setSundayEnd4(String sundayEnd4) {
        this.sundayEnd4 = sundayEnd4;
        return this;
    }

    public PsgGatePassRule setSundayOpenGateMode4(Short sundayOpenGateMode4) {
        this.sundayOpenGateMode4 = sundayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setSundayStart5(String sundayStart5) {
        this.sundayStart5 = sundayStart5;
        return this;
    }

    public PsgGatePassRule setSundayEnd5(String sundayEnd5) {
        this.sundayEnd5 = sundayEnd5;
        return this;
    }

    public PsgGatePassRule setSundayOpenGateMode5(Short sundayOpenGateMode5) {
        this.sundayOpenGateMode5 = sundayOpenGateMode5;
        return this;
    }

    /**
     * Monday setters. Clearing a slot means passing null to each of its three setters; there is no
     * single call that resets a slot or a day.
     */
    public PsgGatePassRule setMondayStart1(String mondayStart1) {
        this.mondayStart1 = mondayStart1;
        return this;
    }

    public PsgGatePassRule setMondayEnd1(String mondayEnd1) {
        this.mondayEnd1 = mondayEnd1;
        return this;
    }

    public PsgGatePassRule setMondayOpenGateMode1(Short mondayOpenGateMode1) {
        this.mondayOpenGateMode1 = mondayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setMondayStart2(String mondayStart2) {
        this.mondayStart2 = mondayStart2;
        return this;
    }

    public PsgGatePassRule setMondayEnd2(String mondayEnd2) {
        this.mondayEnd2 = mondayEnd2;
        return this;
    }

    public PsgGatePassRule setMondayOpenGateMode2(Short mondayOpenGateMode2) {
        this.mondayOpenGateMode2 = mondayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setMondayStart3(String mondayStart3) {
        this.mondayStart3 = mondayStart3;
        return this;
    }

    public PsgGatePassRule setMondayEnd3(String mondayEnd3) {
        this.mondayEnd3 = mondayEnd3;
        return this;
    }

    public PsgGatePassRule setMondayOpenGateMode3(Short mondayOpenGateMode3) {
        this.mondayOpenGateMode3 = mondayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setMondayStart4(String mondayStart4) {
        this.mondayStart4 = mondayStart4;
        return this;
    }

    public PsgGatePassRule setMondayEnd4(String mondayEnd4) {
        this.mondayEnd4 = mondayEnd4;
        return this;
    }

    public PsgGatePassRule setMondayOpenGateMode4(Short mondayOpenGateMode4) {
        this.mondayOpenGateMode4 = mondayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setMondayStart5(String mondayStart5) {
        this.mondayStart5 = mondayStart5;
        return this;
    }

    public PsgGatePassRule setMondayEnd5(String mondayEnd5) {
        this.mondayEnd5 = mondayEnd5;
        return this;
    }

    public PsgGatePassRule setMondayOpenGateMode5(Short mondayOpenGateMode5) {
        this.mondayOpenGateMode5 = mondayOpenGateMode5;
        return this;
    }

    /**
     * Tuesday setters. Each one overwrites only its own field, so changing slot 2 leaves slots 1,
     * 3, 4 and 5 untouched.
     */
    public PsgGatePassRule setTuesdayStart1(String tuesdayStart1) {
        this.tuesdayStart1 = tuesdayStart1;
        return this;
    }

    public PsgGatePassRule setTuesdayEnd1(String tuesdayEnd1) {
        this.tuesdayEnd1 = tuesdayEnd1;
        return this;
    }

    public PsgGatePassRule setTuesdayOpenGateMode1(Short tuesdayOpenGateMode1) {
        this.tuesdayOpenGateMode1 = tuesdayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setTuesdayStart2(String tuesdayStart2) {
        this.tuesdayStart2 = tuesdayStart2;
        return this;
    }

    public PsgGatePassRule setTuesdayEnd2(String tuesdayEnd2) {
        this.tuesdayEnd2 = tuesdayEnd2;
        return this;
    }

    public PsgGatePassRule setTuesdayOpenGateMode2(Short tuesdayOpenGateMode2) {
        this.tuesdayOpenGateMode2 = tuesdayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setTuesdayStart3(String tuesdayStart3) {
        this.tuesdayStart3 = tuesdayStart3;
        return this;
    }

    public PsgGatePassRule setTuesdayEnd3(String tuesdayEnd3) {
        this.tuesdayEnd3 = tuesdayEnd3;
        return this;
    }

    public PsgGatePassRule setTuesdayOpenGateMode3(Short tuesdayOpenGateMode3) {
        this.tuesdayOpenGateMode3 = tuesdayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setTuesdayStart4(String tuesdayStart4) {
        this.tuesdayStart4 = tuesdayStart4;
        return this;
    }

    public PsgGatePassRule setTuesdayEnd4(String tuesdayEnd4) {
        this.tuesdayEnd4 = tuesdayEnd4;
        return this;
    }

    public PsgGatePassRule setTuesdayOpenGateMode4(Short tuesdayOpenGateMode4) {
        this.tuesdayOpenGateMode4 = tuesdayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setTuesdayStart5(String tuesdayStart5) {
        this.tuesdayStart5 = tuesdayStart5;
        return this;
    }

    public PsgGatePassRule setTuesdayEnd5(String tuesdayEnd5) {
        this.tuesdayEnd5 = tuesdayEnd5;
        return this;
    }

    public PsgGatePassRule setTuesdayOpenGateMode5(Short tuesdayOpenGateMode5) {
        this.tuesdayOpenGateMode5 = tuesdayOpenGateMode5;
        return this;
    }

    /**
     * Wednesday setters. The fluent return lets a whole day be set in one chained expression of
     * fifteen calls.
     */
    public PsgGatePassRule setWednesdayStart1(String wednesdayStart1) {
        this.wednesdayStart1 = wednesdayStart1;
        return this;
    }

    public PsgGatePassRule setWednesdayEnd1(String wednesdayEnd1) {
        this.wednesdayEnd1 = wednesdayEnd1;
        return this;
    }

    public PsgGatePassRule setWednesdayOpenGateMode1(Short wednesdayOpenGateMode1) {
        this.wednesdayOpenGateMode1 = wednesdayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setWednesdayStart2(String wednesdayStart2) {
        this.wednesdayStart2 = wednesdayStart2;
        return this;
    }

    public PsgGatePassRule setWednesdayEnd2(String wednesdayEnd2) {
        this.wednesdayEnd2 = wednesdayEnd2;
        return this;
    }

    public PsgGatePassRule setWednesdayOpenGateMode2(Short wednesdayOpenGateMode2) {
        this.wednesdayOpenGateMode2 = wednesdayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setWednesdayStart3(String wednesdayStart3) {
        this.wednesdayStart3 = wednesdayStart3;
        return this;
    }

    public PsgGatePassRule setWednesdayEnd3(String wednesdayEnd3) {
        this.wednesdayEnd3 = wednesdayEnd3;
        return this;
    }

    public PsgGatePassRule setWednesdayOpenGateMode3(Short wednesdayOpenGateMode3) {
        this.wednesdayOpenGateMode3 = wednesdayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setWednesdayStart4(String wednesdayStart4) {
        this.wednesdayStart4 = wednesdayStart4;
        return this;
    }

    public PsgGatePassRule setWednesdayEnd4(String wednesdayEnd4) {
        this.wednesdayEnd4 = wednesdayEnd4;
        return this;
    }

    public PsgGatePassRule setWednesdayOpenGateMode4(Short wednesdayOpenGateMode4) {
        this.wednesdayOpenGateMode4 = wednesdayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setWednesdayStart5(String wednesdayStart5) {
        this.wednesdayStart5 = wednesdayStart5;
        return this;
    }

    public PsgGatePassRule setWednesdayEnd5(String wednesdayEnd5) {
        this.wednesdayEnd5 = wednesdayEnd5;
        return this;
    }

    public PsgGatePassRule setWednesdayOpenGateMode5(Short wednesdayOpenGateMode5) {
        this.wednesdayOpenGateMode5 = wednesdayOpenGateMode5;
        return this;
    }

    /**
     * Thursday setters. Repeated calls simply replace the earlier value; there is no merge or
     * history.
     */
    public PsgGatePassRule setThursdayStart1(String thursdayStart1) {
        this.thursdayStart1 = thursdayStart1;
        return this;
    }

    public PsgGatePassRule setThursdayEnd1(String thursdayEnd1) {
        this.thursdayEnd1 = thursdayEnd1;
        return this;
    }

    public PsgGatePassRule setThursdayOpenGateMode1(Short thursdayOpenGateMode1) {
        this.thursdayOpenGateMode1 = thursdayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setThursdayStart2(String thursdayStart2) {
        this.thursdayStart2 = thursdayStart2;
        return this;
    }

    public PsgGatePassRule setThursdayEnd2(String thursdayEnd2) {
        this.thursdayEnd2 = thursdayEnd2;
        return this;
    }

    public PsgGatePassRule setThursdayOpenGateMode2(Short thursdayOpenGateMode2) {
        this.thursdayOpenGateMode2 = thursdayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setThursdayStart3(String thursdayStart3) {
        this.thursdayStart3 = thursdayStart3;
        return this;
    }

    public PsgGatePassRule setThursdayEnd3(String thursdayEnd3) {
        this.thursdayEnd3 = thursdayEnd3;
        return this;
    }

    public PsgGatePassRule setThursdayOpenGateMode3(Short thursdayOpenGateMode3) {
        this.thursdayOpenGateMode3 = thursdayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setThursdayStart4(String thursdayStart4) {
        this.thursdayStart4 = thursdayStart4;
        return this;
    }

    public PsgGatePassRule setThursdayEnd4(String thursdayEnd4) {
        this.thursdayEnd4 = thursdayEnd4;
        return this;
    }

    public PsgGatePassRule setThursdayOpenGateMode4(Short thursdayOpenGateMode4) {
        this.thursdayOpenGateMode4 = thursdayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setThursdayStart5(String thursdayStart5) {
        this.thursdayStart5 = thursdayStart5;
        return this;
    }

    public PsgGatePassRule setThursdayEnd5(String thursdayEnd5) {
        this.thursdayEnd5 = thursdayEnd5;
        return this;
    }

    public PsgGatePassRule setThursdayOpenGateMode5(Short thursdayOpenGateMode5) {
        this.thursdayOpenGateMode5 = thursdayOpenGateMode5;
        return this;
    }

    /**
     * Friday setters. Example: setFridayStart2(a).setFridayEnd2(b).setFridayOpenGateMode2(m) fills
     * only Friday's second slot, stored in FRIDAY_START2, FRIDAY_END2 and FRIDAY_OPENGATE_MODE2.
     */
    public PsgGatePassRule setFridayStart1(String fridayStart1) {
        this.fridayStart1 = fridayStart1;
        return this;
    }

    public PsgGatePassRule setFridayEnd1(String fridayEnd1) {
        this.fridayEnd1 = fridayEnd1;
        return this;
    }

    public PsgGatePassRule setFridayOpenGateMode1(Short fridayOpenGateMode1) {
        this.fridayOpenGateMode1 = fridayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setFridayStart2(String fridayStart2) {
        this.fridayStart2 = fridayStart2;
        return this;
    }

    public PsgGatePassRule setFridayEnd2(String fridayEnd2) {
        this.fridayEnd2 = fridayEnd2;
        return this;
    }

    public PsgGatePassRule setFridayOpenGateMode2(Short fridayOpenGateMode2) {
        this.fridayOpenGateMode2 = fridayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setFridayStart3(String fridayStart3) {
        this.fridayStart3 = fridayStart3;
        return this;
    }

    public PsgGatePassRule setFridayEnd3(String fridayEnd3) {
        this.fridayEnd3 = fridayEnd3;
        return this;
    }

    public PsgGatePassRule setFridayOpenGateMode3(Short fridayOpenGateMode3) {
        this.fridayOpenGateMode3 = fridayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setFridayStart4(String fridayStart4) {
        this.fridayStart4 = fridayStart4;
        return this;
    }

    public PsgGatePassRule setFridayEnd4(String fridayEnd4) {
        this.fridayEnd4 = fridayEnd4;
        return this;
    }

    public PsgGatePassRule setFridayOpenGateMode4(Short fridayOpenGateMode4) {
        this.fridayOpenGateMode4 = fridayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setFridayStart5(String fridayStart5) {
        this.fridayStart5 = fridayStart5;
        return this;
    }

    public PsgGatePassRule setFridayEnd5(String fridayEnd5) {
        this.fridayEnd5 = fridayEnd5;
        return this;
    }

    public PsgGatePassRule setFridayOpenGateMode5(Short fridayOpenGateMode5) {
        this.fridayOpenGateMode5 = fridayOpenGateMode5;
        return this;
    }

    /**
     * Saturday setters, the last day block.
     */
    public PsgGatePassRule setSaturdayStart1(String saturdayStart1) {
        this.saturdayStart1 = saturdayStart1;
        return this;
    }

    public PsgGatePassRule setSaturdayEnd1(String saturdayEnd1) {
        this.saturdayEnd1 = saturdayEnd1;
        return this;
    }

    public PsgGatePassRule setSaturdayOpenGateMode1(Short saturdayOpenGateMode1) {
        this.saturdayOpenGateMode1 = saturdayOpenGateMode1;
        return this;
    }

    public PsgGatePassRule setSaturdayStart2(String saturdayStart2) {
        this.saturdayStart2 = saturdayStart2;
        return this;
    }

    public PsgGatePassRule setSaturdayEnd2(String saturdayEnd2) {
        this.saturdayEnd2 = saturdayEnd2;
        return this;
    }

    public PsgGatePassRule setSaturdayOpenGateMode2(Short saturdayOpenGateMode2) {
        this.saturdayOpenGateMode2 = saturdayOpenGateMode2;
        return this;
    }

    public PsgGatePassRule setSaturdayStart3(String saturdayStart3) {
        this.saturdayStart3 = saturdayStart3;
        return this;
    }

    public PsgGatePassRule setSaturdayEnd3(String saturdayEnd3) {
        this.saturdayEnd3 = saturdayEnd3;
        return this;
    }

    public PsgGatePassRule setSaturdayOpenGateMode3(Short saturdayOpenGateMode3) {
        this.saturdayOpenGateMode3 = saturdayOpenGateMode3;
        return this;
    }

    public PsgGatePassRule setSaturdayStart4(String saturdayStart4) {
        this.saturdayStart4 = saturdayStart4;
        return this;
    }

    public PsgGatePassRule setSaturdayEnd4(String saturdayEnd4) {
        this.saturdayEnd4 = saturdayEnd4;
        return this;
    }

    public PsgGatePassRule setSaturdayOpenGateMode4(Short saturdayOpenGateMode4) {
        this.saturdayOpenGateMode4 = saturdayOpenGateMode4;
        return this;
    }

    public PsgGatePassRule setSaturdayStart5(String saturdayStart5) {
        this.saturdayStart5 = saturdayStart5;
        return this;
    }

    public PsgGatePassRule setSaturdayEnd5(String saturdayEnd5) {
        this.saturdayEnd5 = saturdayEnd5;
        return this;
    }

    public PsgGatePassRule setSaturdayOpenGateMode5(Short saturdayOpenGateMode5) {
        this.saturdayOpenGateMode5 = saturdayOpenGateMode5;
        return this;
    }

    /**
     * Replaces the list reference with the caller's object instead of copying into the existing
     * list. Later changes to the passed list show through this entity, and passing null makes the
     * getter return null.
     */
    public PsgGatePassRule setPsgThreeRollerGateList(List<PsgThreeRollerGate> psgThreeRollerGateList) {
        this.psgThreeRollerGateList = psgThreeRollerGateList;
        return this;
    }

    /**
     * Same reference replacement for wing gates. The gates' own psgGatePassRule attribute still
     * decides what is persisted.
     */
    public PsgGatePassRule setPsgWingGateList(List<PsgWingGate> psgWingGateList) {
        this.psgWingGateList = psgWingGateList;
        return this;
    }

    /**
     * Same reference replacement for swing gates.
     */
    public PsgGatePassRule setPsgSwingGateList(List<PsgSwingGate> psgSwingGateList) {
        this.psgSwingGateList = psgSwingGateList;
        return this;
    }
}
