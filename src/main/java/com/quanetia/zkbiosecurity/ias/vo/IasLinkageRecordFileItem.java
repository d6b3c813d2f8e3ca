/*
 * Holds one file path attached to a linkage record, linked by linkageRecordId, over
 * IAS_LINKAGE_RECORD_FILE aliased t with the newest CREATE_TIME first. Only id appears in the
 * grid, as a checkbox column; linkageRecordId and filePath are mapped but not shown.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动记录文件实体类
 */

@GridConfig
@From(after = "IAS_LINKAGE_RECORD_FILE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class IasLinkageRecordFileItem extends BaseItem {

    /**
     * Kept because declaring the path constructor removes Java's default no-argument one.
     */
    public IasLinkageRecordFileItem() {
    }

    /**
     * Sets only filePath; id and linkageRecordId stay null until their setters run.
     */
    public IasLinkageRecordFileItem(String filePath) {
        this.filePath = filePath;
    }

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    private String id;

    @Column(name = "t.LINKAGE_RECORD_ID")
    private String linkageRecordId;

    @Column(name = "t.FILE_PATH")
    private String filePath;

    public String getId() {
        return id;
    }

    public String getLinkageRecordId() {
        return linkageRecordId;
    }

    public String getFilePath() {
        return filePath;
    }

    public IasLinkageRecordFileItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageRecordFileItem setLinkageRecordId(String linkageRecordId) {
        this.linkageRecordId = linkageRecordId;
        return this;
    }

    public IasLinkageRecordFileItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
