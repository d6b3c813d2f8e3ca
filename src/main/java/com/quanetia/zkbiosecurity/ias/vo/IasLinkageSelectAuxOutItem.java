/*
 * Grid row bean with chained setters; the grid uses id as its checkbox column and identifier, then
 * shows name, owning device alias and serial number in sortNo order 0 to 3, the last with width
 * "*".
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * @Description 联动输出参数选择辅助输出Item
 */
@Setter
@Getter
@Accessors(chain = true)
@GridConfig(operate = false,
        idField = "id"
)
public class IasLinkageSelectAuxOutItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_name", sortNo = 1, width = "120")
    private String auxName;

    private Short auxNo;

    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    private String deviceId;

    private String type;

    private String selectId;

    private String filterId;
}
