/*
 * Describes one row of the person-list library grid. Each @Column field is read from
 * DEFENCE_PERSON_LIBRARY under alias t, and rows come newest CREATE_TIME first. The grid declares
 * an edit operation and a custom add-person operation. Both, along with the inline edit link on
 * the library name, call showConvertor, so the defaultInit flag alone decides whether a row can be
 * changed from the grid.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "DEFENCE_PERSON_LIBRARY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 600,
        winWidth = 700,

        operates = {
                @GridOperate(
                        label = "common_op_edit",
                        type = "edit",
                        url = "/defencePersonLibrary.do?edit",
                        permission = "defence:library:edit",
                        showConvertor = "showConvertor"),
                @GridOperate(
                        label = "defence_library_add_person",
                        type = "custom",
                        permission = "defence:library:addPerson",
                        showConvertor = "showConvertor",
                        click = "eventGroupManageAddPerson",
                        iconShow = true,
                        iconUrl = "#comm_addPerson"
                )
        }
)

public class DefencePersonLibraryItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Filter only, not a column: the value is placed inside IN (%s) with quote formatting, so the
    // query is limited to the given library ids.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    @Column(name = "t.library_name")
    @GridColumn(
            label = "defence_library_name",
            width = "100",
            columnType = "edit",
            editUrl = "/defencePersonLibrary.do?edit",
            showConvertor = "showConvertor")
    private String libraryName;

    // Stored as a string. The grid turns codes 2, 3 and 4 into black, white and red list labels,
    // and the format string gives no label for any other code.
    @Column(name = "t.library_type")
    @GridColumn(label = "defence_library_type", width = "154", format = "2=defence_library_type_black,3=defence_library_type_white,4=defence_library_type_red")
    private String libraryType;

    @Column(name = "t.DEFAULT_INIT")
    private Boolean defaultInit;

    /**
     * 隐藏信息
     */
    @Column(name = "HIDE_DATA")
    private Boolean hideData;

    /**
     * 后台人脸识别比对名单库
     */
    @GridColumn(label = "defence_library_backendFaceIdentification", width = "90", format = "true=common_yes,false=common_no")
    private Boolean comparisonLibrary;

    // Like comparisonLibrary, this field has no @Column, so unlike the fields above it is not tied
    // to a column of the library table.
    @GridColumn(label = "defence_person_syncWith3rdParty", width = "200")
    private String linkServerName;

    /**
     * 默认初始化的名单库不显示编辑等操作
     */
    public boolean showConvertor() {
        // A null defaultInit counts as not default, so the row shows its operations. A defaultInit
        // of true returns false and hides edit, add-person and the inline name edit.
        if (defaultInit != null) {
            return !defaultInit;
        } else {
            return true;
        }
    }

}
