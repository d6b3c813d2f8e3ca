/*
 * Describes card kind rows joined to their meal links and to their batch time. POS_CARDKIND is
 * left-joined to POS_CARDKIND_MEAL and then to POS_BATCHTIME. A card kind linked to three meals
 * therefore yields three rows sharing one id, each with its own mealId. One with no meal link
 * still yields a single row with mealId null. Rows are ordered by code ascending, and Lombok
 * supplies the accessors, chained setters and toString.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "POS_CARDKIND t LEFT JOIN POS_CARDKIND_MEAL p ON t.id=p.CARDKIND_ID left join POS_BATCHTIME pb on pb.ID = t.BATCHTIME_ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosCardKindMealItem extends BaseItem{

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * code is an Integer here, while the card kind and device items hold the same t.CODE column as
     * a String, so moving a value between them needs a conversion.
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "pos_iccard_code", width = "70")
    private Integer code;
    @Column(name = "t.NAME")
    @GridColumn(label = "pos_iccard_name", width = "70")
    private String name;
    @Column(name = "t.DISCOUNT")
    @GridColumn(label = "pos_iccard_discount", width = "70")
    private Integer discount;
    @Column(name = "t.DATE_MAX_MONEY")
    @GridColumn(label = "pos_iccard_dateMaxMoney", width = "120")
    private Double dateMaxMoney;
    @Column(name = "t.DATE_MAX_COUNT")
    @GridColumn(label = "pos_iccard_dateMaxCount", width = "120")
    private Integer dateMaxCount;
    @Column(name = "t.PER_MAX_MONEY")
    @GridColumn(label = "pos_iccard_perMaxMoney", width = "120")
    private Double perMaxMoney;
    @Column(name = "t.MEAL_MAX_MONEY")
    @GridColumn(label = "pos_iccard_mealMaxMoney", width = "120")
    private Double mealMaxMoney;
    @Column(name = "t.MEAL_MAX_COUNT")
    @GridColumn(label = "pos_iccard_mealMaxCount", width = "120")
    private Integer mealMaxCount;
    @Column(name = "t.LESS_MONEY")
    @GridColumn(label = "pos_iccard_lessMoney", width = "100")
    private Double lessMoney;
    @Column(name = "t.MAX_MONEY")
    @GridColumn(label = "pos_iccard_maxMoney", width = "100")
    private Double maxMoney;

    /**
     * cardKindId is read from the link table, so it is null on the row of a card kind with no meal
     * link even though id is set. It is hidden and reuses the label of posMealName.
     */
    @Column(name = "P.CARDKIND_ID")
    @GridColumn(label = "pos_iccard_posMeal", width = "100", show = false)
    private String cardKindId;
    /**
     * posMealName is read from a column of t itself, not from the joined meal link.
     */
    @Column(name = "t.POS_MEAL_NAME")
    @GridColumn(label = "pos_iccard_posMeal", width = "100")
    private String posMealName;
    @Column(name = "t.USE_DATE")
    @GridColumn(label = "pos_iccard_useDate", width = "110")
    private Integer useDate;
    @Column(name = "t.BATCHTIME_NAME")
    @GridColumn(label = "pos_iccard_posBatchTime", width = "100")
    private String batchTimeName;
    /**
     * batchTimeCode comes from the second join and is null when the card kind has no batch time.
     */
    @Column(name = "pb.CODE")
    @GridColumn(show = false)
    private String batchTimeCode;
    @Column(name = "t.REMARK")
    @GridColumn(label = "pos_remark", width = "70")
    private String remark;

    /**
     * mealId identifies the meal of this particular link row; no constructor here sets it.
     */
    @Column(name = "p.MEAL_ID")
    @GridColumn(show = false)
    private String mealId;

    public PosCardKindMealItem(){

    }

    /**
     * Passes the flag straight to BaseItem and sets no field.
     */
    public PosCardKindMealItem(Boolean equals){
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets only id.
     */
    public PosCardKindMealItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * Copies each argument into the field of the same name. cardKindId sits sixth, between
     * dateMaxMoney and dateMaxCount, unlike its field position, so positional calls must follow
     * this parameter order. posMealName, batchTimeCode and mealId are not parameters and stay
     * null.
     */
    public PosCardKindMealItem(String id, Integer code, String name, Integer discount, Double dateMaxMoney, String cardKindId, Integer dateMaxCount,
                               Double perMaxMoney, Double mealMaxMoney, Integer mealMaxCount, Double lessMoney, Double maxMoney,
                               Integer useDate, String batchTimeName, String remark){
        this.id = id;
        this.code = code;
        this.name = name;
        this.discount = discount;
        this.dateMaxMoney = dateMaxMoney;
        this.dateMaxCount = dateMaxCount;
        this.perMaxMoney = perMaxMoney;
        this.mealMaxMoney = mealMaxMoney;
        this.mealMaxCount = mealMaxCount;
        this.lessMoney = lessMoney;
        this.maxMoney = maxMoney;

        this.cardKindId = cardKindId;
        this.useDate = useDate;
        this.batchTimeName = batchTimeName;
        this.remark = remark;
    }
}
