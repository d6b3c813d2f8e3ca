/*
 * Maps one row of POSID_OUTERTRANSACTION_DETAIL onto a grid item with code, name, quantity, unit
 * price, consumer mode and image path. Each row points to its parent through OUTERTRANSACTION_ID.
 * The accessors are plain getters and setters, and these setters return void instead of chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_OUTERTRANSACTION_DETAIL T")
@GridConfig(operate = true, idField = "id",winHeight = 400,winWidth = 600)
public class PosIDOuterTransactionDetailItem extends BaseItem {

    /**
     * Hidden in the grid, but read from t.ID and used as the grid's idField.
     */
    @GridColumn(show = false)
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "posid_storeDetail_code", width = "100")
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "posid_storeDetail_name", width = "100")
    private String name;

    @Column(name = "t.NUM")
    @GridColumn(label = "posid_storeDetail_amount", width = "100")
    private Integer num;

    /**
     * Stored as an integer and displayed through the custom convertFen2Yuan converter, not printed
     * raw.
     */
    @Column(name = "t.PRICE")
    @GridColumn(label = "posid_common_unitPrice", width = "100", columnType = "custom", convert = "convertFen2Yuan")
    private Integer price;

    /**
     * The format string maps the stored code to a label key: 1 shows posid_dev_storeMode and 0
     * shows posid_dev_keyValueMode.
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "posid_dev_consumerMode", format = "1=posid_dev_storeMode,0=posid_dev_keyValueMode")
    private Integer type;

    @Column(name = "t.IMAGE_PATH")
    private String imagePath;

    /**
     * Links this line to its parent outer transaction; it is selected and declared as a grid
     * column but hidden with show false.
     */
    @Column(name = "t.OUTERTRANSACTION_ID")
    @GridColumn(label = "posid_dev_record", width = "100", show = false)
    private String outertransactionId;


    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOutertransactionId() {
        return outertransactionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOutertransactionId(String outertransactionId) {
        this.outertransactionId = outertransactionId;
    }
}
