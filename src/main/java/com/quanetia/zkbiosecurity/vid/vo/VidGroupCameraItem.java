/*
 * Describes a row linking a device to a group. Its annotations declare the source table under
 * alias t, newest-first ordering by creation time, and a grid without operation buttons. Lombok
 * generates getters and setters, and with chain enabled each setter returns this, so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "VID_GROUP_CAMERA t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id",winWidth=470, winHeight=900)
@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
public class VidGroupCameraItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name="DEVICE_ID")
    private String deviceId;
    @Column(name="GROUP_ID")
    private String groupId;
    /**
     * Passes true to the base class, while the three-argument constructor below uses the implicit
     * no-argument base constructor instead.
     */
    public VidGroupCameraItem(String id) {
        super(true);
        this.id = id;
    }

    public VidGroupCameraItem(Boolean condition) {
        super(condition);
    }

    public VidGroupCameraItem(String id, String deviceId, String groupId) {
        this.id = id;
        this.deviceId = deviceId;
        this.groupId = groupId;
    }

}
