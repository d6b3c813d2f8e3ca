/*
 * Describes one row of a card kind joined to its device links, for a grid of card kind limits. The
 * join text left-joins POS_CARDKIND to POS_CARDKIND_DEVICE on the card kind ID. A card kind with
 * two device links therefore gives two rows sharing one id, and one with no link gives a single
 * row. Rows are ordered by code, highest first. Lombok generates the getters, chained setters that
 * return this, and toString.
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

@From(after = "POS_CARDKIND t left join POS_CARDKIND_DEVICE tc on t.ID = tc.CARDKIND_ID ")
@OrderBy(after = "t.CODE DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosCardKindDeviceItem extends BaseItem{

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "pos_iccard_code", width = "70")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "pos_iccard_name", width = "70")
    private String name;
    @Column(name = "t.DISCOUNT")
    @GridColumn(label = "pos_iccard_discount", width = "70", show = false)
    private Integer discount;
    @Column(name = "t.DATE_MAX_MONEY")
    @GridColumn(label = "pos_iccard_dateMaxMoney", width = "120")
    private Double dateMaxMoney;
    @Column(name = "t.DATE_MAX_COUNT")
    @GridColumn(label = "pos_iccard_dateMaxCount", width = "120")
    private Integer dateMaxCount;
    @Column(name = "t.MEAL_MAX_MONEY")
    @GridColumn(label = "pos_iccard_mealMaxMoney", width = "120")
    private Double mealMaxMoney;

    // deviceId and cardKindId come from the joined link table tc rather than from t. Both are
    // therefore null on the row of a card kind with no device link.
    @Column(name = "tc.DEVICE_ID")
    @GridColumn(show = false)
    private String deviceId;
    @Column(name = "tc.CARDKIND_ID")
    @GridColumn(show = false)
    private String cardKindId;

    public PosCardKindDeviceItem(){

    }

    // Passes the flag straight to BaseItem and sets no field of its own.
    public PosCardKindDeviceItem(Boolean equals){
        super(equals);
    }

    // Passes true to BaseItem and sets only id, leaving every other field null.
    public PosCardKindDeviceItem(String id){
        super(true);
        this.id = id;
    }
}
