/*
 * Holds one body measurement record from PERS_MEASUREMENTS: height, weight, BMI, chest, waist,
 * thighs, arms and body fat, each kept as a String and linked to a person through personId. No
 * constructor sets personId; only setPersonId fills it. The class declares no grid or ordering
 * annotations, unlike the other items here. Setters return the item so calls can chain.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_MEASUREMENTS t")
public class PersMeasurementsItem extends BaseItem
{
    /**
     * All measurement fields are Strings, so values such as "72.5" pass through as text; nothing
     * here parses or checks them as numbers.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员 ID
     */
    @Column(name = "t.PERSON_ID")
    private String personId;

    /**
     * 主键
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;
    /**
     * 身高
     */
    @Column(name = "t.HEIGHT")
    private String height;
    /**
     * 体重
     */
    @Column(name = "t.WEIGHT")
    private String weight;
    /**
     * 身体质量指数
     */
    @Column(name = "t.BODY_MASS_INDEX")
    private String bodyMassIndex;
    /**
     * 胸部
     */
    @Column(name = "t.CHEST")
    private String chest;
    /**
     * 腰
     */
    @Column(name = "t.WAIST")
    private String waist;
    /**
     * 大腿
     */
    @Column(name = "t.THIGHS")
    private String thighs;
    /**
     * 胳膊
     */
    @Column(name = "t.ARMS")
    private String arms;
    /**
     * 体脂
     */
    @Column(name = "t.BODY_FAT")
    private String bodyFat;

    /**
     * Builds a record without an id or personId; both stay null until their setters are called.
     */
    public PersMeasurementsItem(String height, String weight, String bodyMassIndex, String chest, String waist, String thighs, String arms, String bodyFat) {
        this.height = height;
        this.weight = weight;
        this.bodyMassIndex = bodyMassIndex;
        this.chest = chest;
        this.waist = waist;
        this.thighs = thighs;
        this.arms = arms;
        this.bodyFat = bodyFat;
    }

    /**
     * 构造函数
     */
    public PersMeasurementsItem() {
    }

    /**
     * Forwards the flag to BaseItem; no field is set.
     */
    public PersMeasurementsItem(Boolean useEquals)
    {
        super(useEquals);
    }

    /**
     * Sets only the id and passes true to BaseItem. The ID column is the only one here declared
     * with equalTag "=".
     */
    public PersMeasurementsItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * The same as the eight-value constructor, but with the id set as well; personId still stays
     * null.
     */
    public PersMeasurementsItem(String id, String height, String weight, String bodyMassIndex, String chest, String waist, String thighs, String arms, String bodyFat) {
        this.id = id;
        this.height = height;
        this.weight = weight;
        this.bodyMassIndex = bodyMassIndex;
        this.chest = chest;
        this.waist = waist;
        this.thighs = thighs;
        this.arms = arms;
        this.bodyFat = bodyFat;
    }

    /**
     * Returns null unless setPersonId was called, since no constructor assigns it.
     */
    public String getPersonId() {
        return personId;
    }
    public String getId() {
        return id;
    }
    public String getHeight() {
        return height;
    }
    public String getWeight() {
        return weight;
    }
    public String getBodyMassIndex() {
        return bodyMassIndex;
    }
    public String getChest() {
        return chest;
    }
    public String getWaist() {
        return waist;
    }
    public String getThighs() {
        return thighs;
    }
    public String getArms() {
        return arms;
    }
    public String getBodyFat() {
        return bodyFat;
    }

    /**
     * Each setter assigns its field and returns this, so a record can be built as new
     * PersMeasurementsItem().setPersonId(p).setHeight(h).
     */
    public PersMeasurementsItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }
    public PersMeasurementsItem setId(String id) {
        this.id = id;
        return this;
    }
    public PersMeasurementsItem setHeight(String height) {
        this.height = height;
        return this;
    }
    public PersMeasurementsItem setWeight(String weight) {
        this.weight = weight;
        return this;
    }
    public PersMeasurementsItem setBodyMassIndex(String bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
        return this;
    }
    public PersMeasurementsItem setChest(String chest) {
        this.chest = chest;
        return this;
    }
    public PersMeasurementsItem setWaist(String waist) {
        this.waist = waist;
        return this;
    }
    public PersMeasurementsItem setThighs(String thighs) {
        this.thighs = thighs;
        return this;
    }
    public PersMeasurementsItem setArms(String arms) {
        this.arms = arms;
        return this;
    }
    public PersMeasurementsItem setBodyFat(String bodyFat) {
        this.bodyFat = bodyFat;
        return this;
    }

    /**
     * Prints personId first, then the id, then the eight measurements, matching the order the
     * fields are declared.
     */
    @Override
	public String toString()
    {
        return "PersMeasurementsItem(personId=" + getPersonId() + ", id=" + getId() + ", height=" + getHeight() + ", weight=" + getWeight() + ", bodyMassIndex=" + getBodyMassIndex() + ", chest=" + getChest() + ", waist=" + getWaist() + ", thighs=" + getThighs() + ", arms=" + getArms() + ", bodyFat=" + getBodyFat() + ")";
    }
}
