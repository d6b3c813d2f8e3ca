/*
 * Describes one row of a contact picker shown in a 600 by 400 window. Only the checkbox id and the
 * contact text appear as grid columns, while selectId and type have no @GridColumn and hold
 * request state. Unlike the other item classes here, its setters return void, so calls can't be
 * chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id",winHeight = 400,winWidth = 600)
public class AccGlobalLinkageSelectContactItem extends BaseItem implements Serializable {

    @GridColumn(checkbox = true, width = "40")
    private String id;
    @GridColumn(label = "system_systemClient_contacts")
    private String contact;
    private String selectId;
    private String type;

    public String getId() {
        return this.id;
    }

    public String getContact() {
        return this.contact;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getType() {
        return this.type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
