package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The readers (points) of access, parking, passage or pid devices offered to the automatic exit and
 * sign-in (type: noSelected or selected; selectId: those picked already in the dialog).
 */
@Setter
@Getter
@Accessors(chain = true)
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisAutoExitSelectReaderItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "acc_readerDefine_readerName", width = "120")
    private String name;

    @GridColumn(label = "acc_door_name", width = "120")
    private String doorName;

    @GridColumn(label = "common_dev_name", width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_sn", width = "120")
    private String deviceSn;

    private String type;

    private String selectId;
}
