/*
 * Maps rows of the ACC_LINKAGEINDEX table, aliased t, to an id, a device and a maximum index. Rows
 * are listed newest first by CREATE_TIME, and the grid's edit and delete operations are guarded by
 * permission strings. Plain getters and setters carry the values between the table mapping and
 * callers.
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
 * @Description: AccLinkageIndexItem实体类
 */
@From(after="ACC_LINKAGEINDEX t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
    operate = true,
    idField = "id",
    winHeight = 400,
    winWidth = 600,
    operates = {
        @GridOperate(
            type="edit",
            permission="acc:linkageIndex:edit",
            url="/accLinkageIndex.do?edit",
            label="common_op_edit"
        ),
        @GridOperate(
            type="del",
            permission="acc:linkageIndex:del",
            url="/accLinkageIndex.do?del",
            label="common_op_del"
        ),
    }
)
public class AccLinkageIndexItem extends BaseItem{
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id;
    
    // The device field is bound to t.ID, the same column as id, yet is typed as an AccDeviceItem;
    // none of the constructors set it.
    @Column(name="t.ID")
    @GridColumn(label="acc_linkageIndex_device")
    private AccDeviceItem device;
    
    // A boxed Integer that stays null until the two-argument constructor or setMaxIndex sets it.
    @Column(name="t.MAX_INDEX")
    @GridColumn(label="acc_linkageIndex_maxIndex")
    private Integer maxIndex;
    
    public AccLinkageIndexItem() {
    }
    
    public AccLinkageIndexItem(Boolean equals) {
        super(equals);
    }

    public AccLinkageIndexItem(String id){
        super(true);
        this.id = id;
    }
    
    // Calls BaseItem's no-argument constructor, unlike the id-only constructor above, which passes
    // true.
    public AccLinkageIndexItem(String id, Integer maxIndex) {
        super();
        this.id = id;
        this.maxIndex = maxIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccDeviceItem getDevice() {
        return device;
    }

    public void setDevice(AccDeviceItem device) {
        this.device = device;
    }

    public Integer getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(Integer maxIndex) {
        this.maxIndex = maxIndex;
    }

    
}
