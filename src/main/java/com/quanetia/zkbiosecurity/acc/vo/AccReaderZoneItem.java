/*
 * Holds one reader-to-zone mapping row for a grid. The @From string selects ACC_READER_ZONE and
 * left-joins one reader row and two zone rows, so each row carries the reader's id and name plus
 * the from-zone and to-zone ids and names. Rows come oldest first by creation time. Edit and
 * delete operations are declared, and the delete URL carries the placeholder (readerName), which
 * matches the readerName field.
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
 * ACC_ZONE is joined twice under two aliases, azf for the from zone and azt for the to zone.
 * Because every join is LEFT, a mapping whose reader or zone row is absent still yields a row,
 * with nulls in that side's id and name.
 */
@From(after = "ACC_READER_ZONE t"
        + " LEFT JOIN ACC_READER ar ON ar.ID = t.ACC_READER_ID"
        + " LEFT JOIN ACC_ZONE azf ON azf.ID = t.FROM_ZONE_ID"
        + " LEFT JOIN ACC_ZONE azt ON azt.ID = t.TO_ZONE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450,
    operates = {
        @GridOperate(type = "edit", permission = "acc:readerZone:edit", url = "accReaderZone.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:readerZone:del", url = "accReaderZone.do?del&readerName=(readerName)", label = "common_op_del")
    }
)
public class AccReaderZoneItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Shares its label with readerName but is hidden. It reads ar.ID rather than t.ACC_READER_ID,
    // so it is null when the joined reader row is absent.
    @Column(name = "ar.ID")
    @GridColumn(label = "acc_readerDefine_readerName", show = false)
    private String readerId;

    // This visible reader column opens the same edit URL, under the same permission, as the edit
    // operation above.
    @Column(name = "ar.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "200", columnType = "edit", editUrl = "accReaderZone.do?edit", editPermission = "acc:readerZone:edit")
    private String readerName;

    // Each zone direction pairs a hidden id column with a visible name column, so the ids travel
    // with the row without being displayed.
    @Column(name = "azf.ID")
    @GridColumn(label = "acc_readerDefine_fromZone", show = false)
    private String accZoneFromId;

    @Column(name = "azf.NAME")
    @GridColumn(label = "acc_readerDefine_fromZone", width = "150")
    private String accZoneFromName;

    @Column(name = "azt.ID")
    @GridColumn(label = "acc_readerDefine_toZone", show = false)
    private String accZoneToId;

    @Column(name = "azt.NAME")
    @GridColumn(label = "acc_readerDefine_toZone", width = "150")
    private String accZoneToName;

    public AccReaderZoneItem() {
    }

    // Passes true to the BaseItem constructor and sets only id; every other field stays null.
    public AccReaderZoneItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getAccZoneFromId() {
        return accZoneFromId;
    }

    public void setAccZoneFromId(String accZoneFromId) {
        this.accZoneFromId = accZoneFromId;
    }

    public String getAccZoneFromName() {
        return accZoneFromName;
    }

    public void setAccZoneFromName(String accZoneFromName) {
        this.accZoneFromName = accZoneFromName;
    }

    public String getAccZoneToId() {
        return accZoneToId;
    }

    public void setAccZoneToId(String accZoneToId) {
        this.accZoneToId = accZoneToId;
    }

    public String getAccZoneToName() {
        return accZoneToName;
    }

    public void setAccZoneToName(String accZoneToName) {
        this.accZoneToName = accZoneToName;
    }
}
