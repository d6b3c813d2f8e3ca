/*
 * Holds one row of the POSID_SPLITTIME_SENIOR table, read through alias t, as a plain value object
 * extending BaseItem. The row is a row id, an account-kind id and eight numbered groups, one
 * through eight. Each group is a name plus first, second and third price-money fields. The Column
 * annotations tie every group field to its own column, and a separate Condition field names an
 * equality filter on the account-kind column. Getters return stored values as they are, fluent
 * setters return the same instance for chaining, and toString lists the fields by name.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Every Column name below, such as t.ID, refers to the alias t declared here, so renaming the
 * alias means changing every t. prefix in the class; the trailing space inside the string is part
 * of the value.
 */
@From(after = "POSID_SPLITTIME_SENIOR t ")
public class PosIDSplitTimeSeniorItem extends BaseItem {
    /**
     * Row identifier kept as a String; nothing in this class generates or checks it.
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * The Condition field accountKindId further down names this same column, but the two are
     * separate fields, so setting one leaves the other unchanged.
     */
    @Column(name = "t.ACCOUNTKIND_ID")
    private String accountkindId;

    /**
     * Group one opens the pattern repeated through group eight: a name field followed by first,
     * second and third price-money fields, each mapped to its own column. This name field is an
     * Integer, while the names of groups two to eight are Strings, so its accessors take and
     * return Integer.
     */
    @Column(name = "t.ONE_NAME")
    private Integer oneName;

    /**
     * Price fields are boxed Integer rather than int, so each can hold null; unboxing a null
     * value, as in int p = item.getOneFirstPriceMoney(), throws NullPointerException.
     */
    @Column(name = "t.ONE_FIRSTP_RICE_MONEY")
    private Integer oneFirstPriceMoney;

    @Column(name = "t.ONE_SECOND_PRICE_MONEY")
    private Integer oneSecondPriceMoney;

    @Column(name = "t.ONE_THIRD_PRICE_MONEY")
    private Integer oneThirdPriceMoney;

    /**
     * Group two follows the same layout as group one, but its name is a String.
     */
    @Column(name = "t.TWO_NAME")
    private String twoName;

    @Column(name = "t.TWO_FIRST_PRICE_MONEY")
    private Integer twoFirstPriceMoney;

    @Column(name = "t.TWO_SECOND_PRICE_MONEY")
    private Integer twoSecondPriceMoney;

    @Column(name = "t.TWO_THIRD_PRICE_MONEY")
    private Integer twoThirdPriceMoney;

    /**
     * Group three is again a String name with three Integer price fields, each column under the t
     * alias.
     */
    @Column(name = "t.THREE_NAME")
    private String threeName;

    @Column(name = "t.THREE_FIRST_PRICE_MONEY")
    private Integer threeFirstPriceMoney;

    @Column(name = "t.THREE_SECOND_PRICE_MONEY")
    private Integer threeSecondPriceMoney;

    @Column(name = "t.THREE_THIRD_PRICE_MONEY")
    private Integer threeThirdPriceMoney;

    /**
     * Group four uses the same four-field layout; adding a column to any group also needs a
     * getter, a setter and a toString entry to keep them in step.
     */
    @Column(name = "t.FOUR_NAME")
    private String fourName;

    @Column(name = "t.FOUR_FIRST_PRICE_MONEY")
    private Integer fourFirstPriceMoney;

    @Column(name = "t.FOUR_SECOND_PRICE_MONEY")
    private Integer fourSecondPriceMoney;

    @Column(name = "t.FOUR_THIRD_PRICE_MONEY")
    private Integer fourThirdPriceMoney;

    /**
     * Group five has the same layout, and the field order here is the order in which toString
     * prints the fields.
     */
    @Column(name = "t.FIVE_NAME")
    private String fiveName;

    @Column(name = "t.FIVE_FIRST_PRICE_MONEY")
    private Integer fiveFirstPriceMoney;

    @Column(name = "t.FIVE_SECOND_PRICE_MONEY")
    private Integer fiveSecondPriceMoney;

    @Column(name = "t.FIVE_THIRD_PRICE_MONEY")
    private Integer fiveThirdPriceMoney;

    /**
     * Group six has the same layout of one name and three prices.
     */
    @Column(name = "t.SIX_NAME")
    private String sixName;

    @Column(name = "t.SIX_FIRST_PRICE_MONEY")
    private Integer sixFirstPriceMoney;

    @Column(name = "t.SIX_SECOND_PRICE_MONEY")
    private Integer sixSecondPriceMoney;

    @Column(name = "t.SIX_THIRD_PRICE_MONEY")
    private Integer sixThirdPriceMoney;

    /**
     * Group seven has the same layout.
     */
    @Column(name = "t.SEVEN_NAME")
    private String sevenName;

    @Column(name = "t.SEVEN_FIRST_PRICE_MONEY")
    private Integer sevenFirstPriceMoney;

    @Column(name = "t.SEVEN_SECOND_PRICE_MONEY")
    private Integer sevenSecondPriceMoney;

    @Column(name = "t.SEVEN_THIRD_PRICE_MONEY")
    private Integer sevenThirdPriceMoney;

    /**
     * Group eight is the last group. Nothing in the class loops over groups, so a ninth group
     * would need its own fields, accessors and toString text.
     */
    @Column(name = "t.EIGHT_NAME")
    private String eightName;

    @Column(name = "t.EIGHT_FIRST_PRICE_MONEY")
    private Integer eightFirstPriceMoney;

    @Column(name = "t.EIGHT_SECOND_PRICE_MONEY")
    private Integer eightSecondPriceMoney;

    @Column(name = "t.EIGHT_THIRD_PRICE_MONEY")
    private Integer eightThirdPriceMoney;

    /**
     * Unlike the fields above, this field has a Condition annotation instead of a Column, pairing
     * t.ACCOUNTKIND_ID with the operator "=" as an equality filter.
     */
    @Condition(value = "t.ACCOUNTKIND_ID", equalTag = "=")
    private String accountKindId;

    /**
     * Leaves every field null, and callers fill it through the setters. Because the setters chain,
     * one expression is enough, e.g. new PosIDSplitTimeSeniorItem().setId("1").setTwoName("B").
     */
    public PosIDSplitTimeSeniorItem() {
    }

    /**
     * Getters return the stored references unchanged and never substitute defaults, so a field
     * that was never set comes back null.
     */
    public String getId() {
        return this.id;
    }

    public String getAccountkindId() {
        return this.accountkindId;
    }

    public Integer getOneName() {
        return this.oneName;
    }

    /**
     * Price getters return the boxed value, so check for null before doing arithmetic with it.
     */
    public Integer getOneFirstPriceMoney() {
        return this.oneFirstPriceMoney;
    }

    public Integer getOneSecondPriceMoney() {
        return this.oneSecondPriceMoney;
    }

    public Integer getOneThirdPriceMoney() {
        return this.oneThirdPriceMoney;
    }

    /**
     * From group two on, the name getters return String.
     */
    public String getTwoName() {
        return this.twoName;
    }

    public Integer getTwoFirstPriceMoney() {
        return this.twoFirstPriceMoney;
    }

    public Integer getTwoSecondPriceMoney() {
        return this.twoSecondPriceMoney;
    }

    public Integer getTwoThirdPriceMoney() {
        return this.twoThirdPriceMoney;
    }

    public String getThreeName() {
        return this.threeName;
    }

    public Integer getThreeFirstPriceMoney() {
        return this.threeFirstPriceMoney;
    }

    public Integer getThreeSecondPriceMoney() {
        return this.threeSecondPriceMoney;
    }

    public Integer getThreeThirdPriceMoney() {
        return this.threeThirdPriceMoney;
    }

    public String getFourName() {
        return this.fourName;
    }

    public Integer getFourFirstPriceMoney() {
        return this.fourFirstPriceMoney;
    }

    public Integer getFourSecondPriceMoney() {
        return this.fourSecondPriceMoney;
    }

    public Integer getFourThirdPriceMoney() {
        return this.fourThirdPriceMoney;
    }

    public String getFiveName() {
        return this.fiveName;
    }

    public Integer getFiveFirstPriceMoney() {
        return this.fiveFirstPriceMoney;
    }

    public Integer getFiveSecondPriceMoney() {
        return this.fiveSecondPriceMoney;
    }

    public Integer getFiveThirdPriceMoney() {
        return this.fiveThirdPriceMoney;
    }

    public String getSixName() {
        return this.sixName;
    }

    public Integer getSixFirstPriceMoney() {
        return this.sixFirstPriceMoney;
    }

    public Integer getSixSecondPriceMoney() {
        return this.sixSecondPriceMoney;
    }

    public Integer getSixThirdPriceMoney() {
        return this.sixThirdPriceMoney;
    }

    public String getSevenName() {
        return this.sevenName;
    }

    public Integer getSevenFirstPriceMoney() {
        return this.sevenFirstPriceMoney;
    }

    public Integer getSevenSecondPriceMoney() {
        return this.sevenSecondPriceMoney;
    }

    public Integer getSevenThirdPriceMoney() {
        return this.sevenThirdPriceMoney;
    }

    public String getEightName() {
        return this.eightName;
    }

    /**
     * These are the last price getters; like the others, they may return null.
     */
    public Integer getEightFirstPriceMoney() {
        return this.eightFirstPriceMoney;
    }

    public Integer getEightSecondPriceMoney() {
        return this.eightSecondPriceMoney;
    }

    public Integer getEightThirdPriceMoney() {
        return this.eightThirdPriceMoney;
    }

    /**
     * Each setter stores its argument without validation, accepts null, and returns this so calls
     * can be chained; setId("7").setAccountkindId("k") leaves both fields set on the same
     * instance.
     */
    public PosIDSplitTimeSeniorItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDSplitTimeSeniorItem setAccountkindId(final String accountkindId) {
        this.accountkindId = accountkindId;
        return this;
    }

    /**
     * Takes an Integer, unlike setTwoName through setEightName, which take a String.
     */
    public PosIDSplitTimeSeniorItem setOneName(final Integer oneName) {
        this.oneName = oneName;
        return this;
    }

    /**
     * Price setters overwrite any earlier value, and passing null clears the field.
     */
    public PosIDSplitTimeSeniorItem setOneFirstPriceMoney(final Integer oneFirstPriceMoney) {
        this.oneFirstPriceMoney = oneFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setOneSecondPriceMoney(final Integer oneSecondPriceMoney) {
        this.oneSecondPriceMoney = oneSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setOneThirdPriceMoney(final Integer oneThirdPriceMoney) {
        this.oneThirdPriceMoney = oneThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setTwoName(final String twoName) {
        this.twoName = twoName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setTwoFirstPriceMoney(final Integer twoFirstPriceMoney) {
        this.twoFirstPriceMoney = twoFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setTwoSecondPriceMoney(final Integer twoSecondPriceMoney) {
        this.twoSecondPriceMoney = twoSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setTwoThirdPriceMoney(final Integer twoThirdPriceMoney) {
        this.twoThirdPriceMoney = twoThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setThreeName(final String threeName) {
        this.threeName = threeName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setThreeFirstPriceMoney(final Integer threeFirstPriceMoney) {
        this.threeFirstPriceMoney = threeFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setThreeSecondPriceMoney(final Integer threeSecondPriceMoney) {
        this.threeSecondPriceMoney = threeSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setThreeThirdPriceMoney(final Integer threeThirdPriceMoney) {
        this.threeThirdPriceMoney = threeThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFourName(final String fourName) {
        this.fourName = fourName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFourFirstPriceMoney(final Integer fourFirstPriceMoney) {
        this.fourFirstPriceMoney = fourFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFourSecondPriceMoney(final Integer fourSecondPriceMoney) {
        this.fourSecondPriceMoney = fourSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFourThirdPriceMoney(final Integer fourThirdPriceMoney) {
        this.fourThirdPriceMoney = fourThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFiveName(final String fiveName) {
        this.fiveName = fiveName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFiveFirstPriceMoney(final Integer fiveFirstPriceMoney) {
        this.fiveFirstPriceMoney = fiveFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFiveSecondPriceMoney(final Integer fiveSecondPriceMoney) {
        this.fiveSecondPriceMoney = fiveSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setFiveThirdPriceMoney(final Integer fiveThirdPriceMoney) {
        this.fiveThirdPriceMoney = fiveThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSixName(final String sixName) {
        this.sixName = sixName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSixFirstPriceMoney(final Integer sixFirstPriceMoney) {
        this.sixFirstPriceMoney = sixFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSixSecondPriceMoney(final Integer sixSecondPriceMoney) {
        this.sixSecondPriceMoney = sixSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSixThirdPriceMoney(final Integer sixThirdPriceMoney) {
        this.sixThirdPriceMoney = sixThirdPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSevenName(final String sevenName) {
        this.sevenName = sevenName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSevenFirstPriceMoney(final Integer sevenFirstPriceMoney) {
        this.sevenFirstPriceMoney = sevenFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSevenSecondPriceMoney(final Integer sevenSecondPriceMoney) {
        this.sevenSecondPriceMoney = sevenSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setSevenThirdPriceMoney(final Integer sevenThirdPriceMoney) {
        this.sevenThirdPriceMoney = sevenThirdPriceMoney;
        return this;
    }

    /**
     * Group eight's setters complete the set; each group has exactly four setters, one per field.
     */
    public PosIDSplitTimeSeniorItem setEightName(final String eightName) {
        this.eightName = eightName;
        return this;
    }

    public PosIDSplitTimeSeniorItem setEightFirstPriceMoney(final Integer eightFirstPriceMoney) {
        this.eightFirstPriceMoney = eightFirstPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setEightSecondPriceMoney(final Integer eightSecondPriceMoney) {
        this.eightSecondPriceMoney = eightSecondPriceMoney;
        return this;
    }

    public PosIDSplitTimeSeniorItem setEightThirdPriceMoney(final Integer eightThirdPriceMoney) {
        this.eightThirdPriceMoney = eightThirdPriceMoney;
        return this;
    }

    /**
     * Builds the text by string concatenation through the getters, so an unset field prints as
     * null. For example, an item with only id "a" gives PosIDSplitTimeSeniorItem(id=a,
     * accountkindId=null, oneName=null, ...), with every later entry null as well.
     */
    @Override
    public String toString() {
        return "PosIDSplitTimeSeniorItem(id=" + this.getId() + ", accountkindId=" + this.getAccountkindId() + ", oneName=" + this.getOneName() + ", oneFirstPriceMoney=" + this.getOneFirstPriceMoney() + ", oneSecondPriceMoney=" + this.getOneSecondPriceMoney() + ", oneThirdPriceMoney=" + this.getOneThirdPriceMoney() + ", twoName=" + this.getTwoName() + ", twoFirstPriceMoney=" + this.getTwoFirstPriceMoney() + ", twoSecondPriceMoney=" + this.getTwoSecondPriceMoney() + ", twoThirdPriceMoney=" + this.getTwoThirdPriceMoney() + ", threeName=" + this.getThreeName() + ", threeFirstPriceMoney=" + this.getThreeFirstPriceMoney() + ", threeSecondPriceMoney=" + this.getThreeSecondPriceMoney() + ", threeThirdPriceMoney=" + this.getThreeThirdPriceMoney() + ", fourName=" + this.getFourName() + ", fourFirstPriceMoney=" + this.getFourFirstPriceMoney() + ", fourSecondPriceMoney=" + this.getFourSecondPriceMoney() + ", fourThirdPriceMoney=" + this.getFourThirdPriceMoney() + ", fiveName=" + this.getFiveName() + ", fiveFirstPriceMoney=" + this.getFiveFirstPriceMoney() + ", fiveSecondPriceMoney=" + this.getFiveSecondPriceMoney() + ", fiveThirdPriceMoney=" + this.getFiveThirdPriceMoney() + ", sixName=" + this.getSixName() + ", sixFirstPriceMoney=" + this.getSixFirstPriceMoney() + ", sixSecondPriceMoney=" + this.getSixSecondPriceMoney() + ", sixThirdPriceMoney=" + this.getSixThirdPriceMoney() + ", sevenName=" + this.getSevenName() + ", sevenFirstPriceMoney=" + this.getSevenFirstPriceMoney() + ", sevenSecondPriceMoney=" + this.getSevenSecondPriceMoney() + ", sevenThirdPriceMoney=" + this.getSevenThirdPriceMoney() + ", eightName=" + this.getEightName() + ", eightFirstPriceMoney=" + this.getEightFirstPriceMoney() + ", eightSecondPriceMoney=" + this.getEightSecondPriceMoney() + ", eightThirdPriceMoney=" + this.getEightThirdPriceMoney() + ", accountKindId=" + this.getAccountkindId() + ")";
    }
}
