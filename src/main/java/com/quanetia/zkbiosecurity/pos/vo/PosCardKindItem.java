/*
 * Describes one row of the card kind grid, which has edit and delete actions pointing at
 * posCardKind.do under their own permissions. The join text left-joins POS_CARDKIND to
 * POS_BATCHTIME through BATCHTIME_ID, so a card kind with no batch time still appears, with
 * batchTimeCode null. Fields carrying @Column map to expressions over the aliases t and pb. The
 * other fields have no column given here. Lombok generates the getters, chained setters that
 * return this, and toString.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "POS_CARDKIND t left join POS_BATCHTIME pb on pb.ID = t.BATCHTIME_ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 800,
        operates = {
                @GridOperate(type = "edit", permission = "pos:cardKind:edit", url = "posCardKind.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "pos:cardKind:del", url = "posCardKind.do?del", label = "common_op_del")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosCardKindItem extends BaseItem{

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The code cell is an edit link guarded by the same permission as the edit action. Its URL
    // carries the (id) placeholder, matching the id field that GridConfig names as idField.
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", label = "pos_iccard_code", width = "120", editPermission = "pos:cardKind:edit", editUrl = "posCardKind.do?edit&id=(id)")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "pos_iccard_name", width = "105")
    private String name;
    @Column(name = "t.DISCOUNT")
    @GridColumn(label = "pos_iccard_discount", width = "85")
    private Integer discount;
    // The money columns share the format string 0=0.0, while the count and discount columns carry
    // no format.
    @Column(name = "t.DATE_MAX_MONEY")
    @GridColumn(label = "pos_iccard_dateMaxMoney", width = "120", format = "0=0.0")
    private Double dateMaxMoney;
    @Column(name = "t.DATE_MAX_COUNT")
    @GridColumn(label = "pos_iccard_dateMaxCount", width = "120")
    private Integer dateMaxCount;
    @Column(name = "t.PER_MAX_MONEY")
    @GridColumn(label = "pos_iccard_perMaxMoney", width = "120", format = "0=0.0")
    private Double perMaxMoney;
    @Column(name = "t.MEAL_MAX_MONEY")
    @GridColumn(label = "pos_iccard_mealMaxMoney", width = "120", format = "0=0.0")
    private Double mealMaxMoney;
    @Column(name = "t.MEAL_MAX_COUNT")
    @GridColumn(label = "pos_iccard_mealMaxCount", width = "120")
    private Integer mealMaxCount;
    @Column(name = "t.LESS_MONEY")
    @GridColumn(label = "pos_iccard_lessMoney", width = "100", format = "0=0.0")
    private Double lessMoney;
    @Column(name = "t.MAX_MONEY")
    @GridColumn(label = "pos_iccard_maxMoney", width = "100", format = "0=0.0")
    private Double maxMoney;
    // posMealName has no @Column and is marked sort na, so no column expression is given for it,
    // and no constructor here fills it.
    @GridColumn(label = "pos_iccard_posMeal", width = "100", sort = "na")
    private String posMealName;
    @Column(name = "t.USE_DATE")
    @GridColumn(label = "pos_iccard_useDate", width = "110")
    private Integer useDate;
    // batchTimeId and batchTimeName share the label pos_iccard_posBatchTime, but only the name is
    // shown. The name is read from t itself, while batchTimeCode below is read from the joined pb
    // row.
    @Column(name = "t.BATCHTIME_ID")
    @GridColumn(label = "pos_iccard_posBatchTime", width = "100", show = false)
    private String batchTimeId;
    @Column(name = "pb.CODE")
    @GridColumn(show = false)
    private String batchTimeCode;
    @Column(name = "t.BATCHTIME_NAME")
    @GridColumn(label = "pos_iccard_posBatchTime", width = "100")
    private String batchTimeName;
    // devAlias has no @Column, is not sortable, and is set by no constructor in this class.
    @GridColumn(label = "pos_iccard_posDevice", width = "100", sort = "na")
    private String devAlias;
    @Column(name = "t.REMARK")
    @GridColumn(label = "pos_remark", width = "70")
    private String remark;
    @Column(name = "t.STATUS")
    @GridColumn(label = "pos_cardKind_status", show = false)
    private Integer status;
    @Column(name = "t.USE_FINGERPRINT")
    @GridColumn(label = "pos_cardKind_useFingerprint", show = false)
    private Integer useFingerprint;

    // deviceId and mealId are hidden and have no column mapping; no constructor here sets them.
    @GridColumn(show = false)
    private String deviceId;
    @GridColumn(show = false)
    private String mealId;

    public PosCardKindItem(){

    }

    // Passes the flag straight to BaseItem and sets no field.
    public PosCardKindItem(Boolean equals){
        super(equals);
    }

    // Passes true to BaseItem and sets only id.
    public PosCardKindItem(String id){
        super(true);
        this.id = id;
    }

    // Copies each argument into the field of the same name. batchTimeName comes before batchTimeId
    // in the parameter list, the reverse of the field order, so positional callers must pass the
    // name first; swapping these two adjacent Strings would still compile. posMealName,
    // batchTimeCode, devAlias, deviceId and mealId are left null.
    public PosCardKindItem(String id, String code, String name, Integer discount, Double dateMaxMoney, Integer dateMaxCount, Double perMaxMoney,
                           Double mealMaxMoney, Integer mealMaxCount, Double lessMoney, Double maxMoney, Integer useDate, String batchTimeName, String batchTimeId,
                           String remark, Integer status, Integer useFingerprint){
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
        this.useDate = useDate;
        this.batchTimeId = batchTimeId;
        this.batchTimeName = batchTimeName;
        this.remark = remark;
        this.status = status;
        this.useFingerprint = useFingerprint;
    }
}
