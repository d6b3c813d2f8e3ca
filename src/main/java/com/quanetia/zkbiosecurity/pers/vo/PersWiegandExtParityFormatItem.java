/*
 * Describes one row of a query over extended parity formats left-joined to Wiegand formats, with
 * each field bound by annotation to a column of that join and rows ordered by creation time.
 * Because the join is a LEFT JOIN, a parity format whose Wiegand_ID matches no Wiegand format
 * still yields a row, with wiegandFmtId left null.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_WIEGAND_EXT_PARITY_FORMAT t LEFT JOIN PERS_WIEGANDFMT w ON t.Wiegand_ID = w.id")
@OrderBy(after = "t.CREATE_TIME")
public class PersWiegandExtParityFormatItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    private String id;
    
    @Column(name = "w.id")
    private String wiegandFmtId;
    
    @Column(name = "t.Ext_PARITY_FMT")
    private String extParityFmt;
    
    /**
     * Binds the same w.id column as wiegandFmtId but with an in comparison, so one value can stand
     * for a set of Wiegand format IDs rather than a single one.
     */
    @Column(name = "w.id", equalTag = "in")
    private String wiegandFmtIdIn;

    public String getId() {
        return id;
    }

    public String getWiegandFmtId() {
        return wiegandFmtId;
    }

    public String getExtParityFmt() {
        return extParityFmt;
    }

    public String getWiegandFmtIdIn() {
        return wiegandFmtIdIn;
    }

    /**
     * Every setter returns this, so a caller can chain several settings in one expression.
     */
    public PersWiegandExtParityFormatItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersWiegandExtParityFormatItem setWiegandFmtId(String wiegandFmtId) {
        this.wiegandFmtId = wiegandFmtId;
        return this;
    }

    public PersWiegandExtParityFormatItem setExtParityFmt(String extParityFmt) {
        this.extParityFmt = extParityFmt;
        return this;
    }

    public PersWiegandExtParityFormatItem setWiegandFmtIdIn(String wiegandFmtIdIn) {
        this.wiegandFmtIdIn = wiegandFmtIdIn;
        return this;
    }
}
