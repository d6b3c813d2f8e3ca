/*
 * Carries one row of ACC_READER_OPTION (alias t), a named value and type tied to a reader through
 * t.READER_ID, for a grid listed newest first by t.CREATE_TIME. No join is declared, so only t
 * columns are mapped, and readerNo holds only what setReaderNo stores. The grid offers edit and
 * delete actions.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 自定义读卡器参数列表
 */
@From(after = "ACC_READER_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "acc:readerOption:edit", url = "/accReaderOption.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "acc:readerOption:del", url = "/accReaderOption.do?del", label = "common_op_del"),
        })
public class AccReaderOptionItem extends BaseItem {

    public AccReaderOptionItem() {
        super();
    }

    public AccReaderOptionItem(Boolean useEquals) {
        super(useEquals);
    }

    /**
     * @param id ID
     */
    public AccReaderOptionItem(String id) {
        // Passes true for useEquals and sets only the ID, leaving readerId, name, value, type and
        // readerNo null.
        super(true);
        this.id = id;
    }

    // Sets four of the six fields; readerId and readerNo stay null until their setters run, so an
    // option built this way is not yet tied to a reader.
    public AccReaderOptionItem(String id, String name, String value, Short type) {
        super();
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * 读卡器ID
     */
    @Column(name = "t.READER_ID")
    @GridColumn(label = "acc_readerOption_reader")
    private String readerId;

    /**
     * 名称
     */
    @Column(name = "t.OPTION_NAME")
    @GridColumn(label = "acc_readerOption_name")
    private String name;

    /**
     * 值
     */
    @Column(name = "t.OPTION_VALUE")
    @GridColumn(label = "acc_readerOption_value")
    private String value;

    /**
     * 类型
     */
    @Column(name = "t.OPTION_TYPE")
    @GridColumn(label = "acc_readerOption_type")
    private Short type;

    /**
     * 读卡器号(from 补全)
     */
    private Short readerNo;

    public String getId() {
        return id;
    }

    // The grid lists this raw t.READER_ID value under acc_readerOption_reader; the FROM clause
    // joins nothing that would supply a reader name.
    public String getReaderId() {
        return readerId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    // Stored as a Short, and its grid column declares no format mapping of codes to label keys.
    public Short getType() {
        return type;
    }

    // No @Column maps it and no reader table is joined, so it is null unless setReaderNo fills it.
    public Short getReaderNo() {
        return readerNo;
    }

    // Setters store their argument unchecked and return this for chaining.
    public AccReaderOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccReaderOptionItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public AccReaderOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccReaderOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public AccReaderOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public AccReaderOptionItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }
}
