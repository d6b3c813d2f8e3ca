/*
 * Holds one selectable contact row for the global linkage contact picker, shown in a 600 by 400
 * grid window with a checkbox column and the contact text.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>EleGlobalLinkageSelectContactItem 全局联动选择联系人</p>
 *
 */
@Getter
@Setter
@GridConfig(operate = false, idField = "id",winHeight = 400, winWidth = 600)
public class EleGlobalLinkageSelectContactItem extends BaseItem implements Serializable {

    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(label = "system_systemClient_contacts")
    private String contact;

    /**
     * selectId and type have no grid column; they are carried with the row only.
     */
    private String selectId;

    private String type;
}
