/*
 * Maps rows of POS_KEYVALUE alone, sorted by CODE ascending, and reads id, code, price and status
 * straight from the table. The grid offers an edit operation guarded by the pos:keyValue:edit
 * permission, and the code cell is an edit link carrying the same permission. Setters return the
 * instance so values can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 功能描述 :
 *
 * @text : 基础密钥信息
 */
@From(after = "POS_KEYVALUE t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 198, winWidth = 377,
        operates = @GridOperate(type = "edit", permission = "pos:keyValue:edit", url = "posKeyValue.do?edit", label = "common_op_edit"))
public class PosKeyValueItem extends BaseItem{

    /**
     * The row key named as idField; it is selected but hidden, and its checkbox column is not
     * sortable.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * The editUrl carries an (id) token next to the id field that the grid uses as its key. The
     * edit permission here matches the row operation's, so both edit paths are gated the same way.
     */
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", label = "pos_keyValue_code", width = "120",
            editPermission = "pos:keyValue:edit", editUrl = "posKeyValue.do?edit&id=(id)")
    private String code;

    /**
     * Read from t.PRICE as a Double.
     */
    @Column(name = "t.PRICE")
    @GridColumn(label = "pos_common_unitPrice", width = "160", format = "0=0.0")
    private Double price;

    /**
     * Selected from t.STATUS but hidden in the grid, so it is on each item without a visible
     * column.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "pos_keyValue_status", show = false)
    private Short status;

    /**
     * Leaves every field null; BaseItem gets its no-argument constructor.
     */
    public PosKeyValueItem() {
    }

    public PosKeyValueItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the id and calls BaseItem with true.
     */
    public PosKeyValueItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills only code and price; id and status stay null, and the implicit super() runs.
     */
    public PosKeyValueItem(String code, Double price) {
        this.code = code;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Double getPrice() {
        return price;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * Each setter returns this, so several fields can be set in one chained expression.
     */
    public PosKeyValueItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosKeyValueItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosKeyValueItem setPrice(Double price) {
        this.price = price;
        return this;
    }

    public PosKeyValueItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    /**
     * Reads every field through its getter, so unset fields print as "null".
     */
    public String toString() {
        return "PosKeyValueItem(id=" + this.getId() + ", code=" + this.getCode() + ", price=" + this.getPrice() + ", status=" + this.getStatus() + ")";
    }
}
