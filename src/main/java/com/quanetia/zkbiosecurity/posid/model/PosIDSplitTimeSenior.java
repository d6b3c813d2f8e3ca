/*
 * Maps one row of POSID_SPLITTIME_SENIOR, which holds the prices of one account kind across eight
 * numbered time sections. Each section has a name and three Integer prices: a first, a second and
 * a third. The sections are separate columns, one to eight, not a collection, so reading or adding
 * a section means touching its four fields by name. Lombok generates getters and chaining setters
 * for every field.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The prices of an account kind in each of eight time sections.
 */
@Entity
@Table(name = "POSID_SPLITTIME_SENIOR")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDSplitTimeSenior extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the account kind these prices belong to, held as a plain string column.
     */
    @Column(name = "ACCOUNTKIND_ID", length = 100)
    private String accountkindId;

    /**
     * Fields are listed in alphabetical order of the section words (eight, five, four, one, seven,
     * six, three, two), so the four fields of one section sit together but the sections are not in
     * numeric order.
     */
    @Column(name = "EIGHT_FIRST_PRICE_MONEY")
    private Integer eightFirstPriceMoney;

    @Column(name = "EIGHT_NAME", length = 100)
    private String eightName;

    @Column(name = "EIGHT_SECOND_PRICE_MONEY")
    private Integer eightSecondPriceMoney;

    @Column(name = "EIGHT_THIRD_PRICE_MONEY")
    private Integer eightThirdPriceMoney;

    @Column(name = "FIVE_FIRST_PRICE_MONEY")
    private Integer fiveFirstPriceMoney;

    @Column(name = "FIVE_NAME", length = 100)
    private String fiveName;

    @Column(name = "FIVE_SECOND_PRICE_MONEY")
    private Integer fiveSecondPriceMoney;

    @Column(name = "FIVE_THIRD_PRICE_MONEY")
    private Integer fiveThirdPriceMoney;

    @Column(name = "FOUR_FIRST_PRICE_MONEY")
    private Integer fourFirstPriceMoney;

    @Column(name = "FOUR_NAME", length = 100)
    private String fourName;

    @Column(name = "FOUR_SECOND_PRICE_MONEY")
    private Integer fourSecondPriceMoney;

    @Column(name = "FOUR_THIRD_PRICE_MONEY")
    private Integer fourThirdPriceMoney;

    /**
     * Section one's first price uses the column ONE_FIRSTP_RICE_MONEY and the field
     * oneFirstpRiceMoney, so queries and mappings must use these exact names.
     */
    @Column(name = "ONE_FIRSTP_RICE_MONEY")
    private Integer oneFirstpRiceMoney;

    /**
     * Section one's name is stored as an Integer with no length, while sections two to eight store
     * their names as strings of up to 100 characters.
     */
    @Column(name = "ONE_NAME")
    private Integer oneName;

    @Column(name = "ONE_SECOND_PRICE_MONEY")
    private Integer oneSecondPriceMoney;

    @Column(name = "ONE_THIRD_PRICE_MONEY")
    private Integer oneThirdPriceMoney;

    @Column(name = "SEVEN_FIRST_PRICE_MONEY")
    private Integer sevenFirstPriceMoney;

    @Column(name = "SEVEN_NAME", length = 100)
    private String sevenName;

    @Column(name = "SEVEN_SECOND_PRICE_MONEY")
    private Integer sevenSecondPriceMoney;

    @Column(name = "SEVEN_THIRD_PRICE_MONEY")
    private Integer sevenThirdPriceMoney;

    @Column(name = "SIX_FIRST_PRICE_MONEY")
    private Integer sixFirstPriceMoney;

    @Column(name = "SIX_NAME", length = 100)
    private String sixName;

    @Column(name = "SIX_SECOND_PRICE_MONEY")
    private Integer sixSecondPriceMoney;

    @Column(name = "SIX_THIRD_PRICE_MONEY")
    private Integer sixThirdPriceMoney;

    @Column(name = "THREE_FIRST_PRICE_MONEY")
    private Integer threeFirstPriceMoney;

    @Column(name = "THREE_NAME", length = 100)
    private String threeName;

    @Column(name = "THREE_SECOND_PRICE_MONEY")
    private Integer threeSecondPriceMoney;

    @Column(name = "THREE_THIRD_PRICE_MONEY")
    private Integer threeThirdPriceMoney;

    @Column(name = "TWO_FIRST_PRICE_MONEY")
    private Integer twoFirstPriceMoney;

    @Column(name = "TWO_NAME", length = 100)
    private String twoName;

    @Column(name = "TWO_SECOND_PRICE_MONEY")
    private Integer twoSecondPriceMoney;

    @Column(name = "TWO_THIRD_PRICE_MONEY")
    private Integer twoThirdPriceMoney;
}
