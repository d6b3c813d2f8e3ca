/*
 * Describes a reader query over PSG_READER, aliased t and ordered by READER_NO ascending, mapping
 * id, name and reader number to columns; it is the leaf of the device, gate and reader tree, held
 * in PsgQueryGateItem lists.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From( after = "PSG_READER t")
@OrderBy(after = "t.READER_NO ASC")
public class PsgQueryReaderItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.READER_NO")
    private Short readerNo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    /**
     * Each setter returns this so the three values can be set in one chained expression.
     */
    public PsgQueryReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgQueryReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgQueryReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }
}
