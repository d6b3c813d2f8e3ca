/*
 * Describes one print template row from BASE_PRINT_TEMPLATE (alias t, newest CREATE_TIME first)
 * for a grid with edit, delete and preview operations, each guarded by its own permission. The
 * delete link fills (name) and (moduleCode) from the row. Whether delete is offered is decided per
 * row by showConvertor, which hides it for templates whose initFlag is true. Getters, setters and
 * toString come from Lombok, and the setters are chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * @Description 打印模板
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "BASE_PRINT_TEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 450, isInitNotEdit = true, operates = {
        @GridOperate(type = "edit", permission = "system:printTemplate:edit", url = "/basePrintTemplate.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "system:printTemplate:del", url = "/basePrintTemplate.do?del&names=(name)&moduleCodes=(moduleCode)", label = "common_op_del", showConvertor = "showConvertor"),
        @GridOperate(type = "custom", permission = "system:printTemplate:preview", click = "openPreviewPrintTemplate", label = "common_chart_preview")
})
public class BasePrintTemplateItem extends BaseItem implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    // Exact-match key (equalTag '=') and the grid's idField, shown as a 40-wide checkbox column
    // for selecting rows.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The name column is editable in place, reusing the edit operation's URL and permission.
    @Column(name = "t.NAME")
    @GridColumn(label = "base_printTemplate_name", width = "250",
            columnType = "edit", editPermission = "system:printTemplate:edit", editUrl = "/basePrintTemplate.do?edit")
    private String name;

    @Column(name = "t.CODE", equalTag = "=")
    private String code;

    @Column(name = "t.WIDTH")
    private Integer width;

    @Column(name = "t.HEIGHT")
    private Integer height;

    // format maps stored module codes to message keys, so a value of 'pers' is displayed through
    // pers_module.
    @Column(name = "t.MODULE_CODE")
    @GridColumn(label = "base_printTemplate_module", width = "200", format = "pers=pers_module,vis=vis_module")
    private String moduleCode;

    @Column(name = "t.ORIENTATION")
    private Short orientation;

    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // frontData and oppositeData have no @Column mapping, unlike every other instance field in
    // this class.
    private String frontData;

    private String oppositeData;

    /**
     * 删除操作是否显示，显示返回true，不显示返回false
     */
    public boolean showConvertor(){
        // A null initFlag counts as a non-initial template, so delete stays visible; TRUE returns
        // false and hides delete, while FALSE returns true.
        if(initFlag != null){
            return !initFlag;
        }
        return true;
    }

    public BasePrintTemplateItem(Boolean isQueryCondition){
        super(isQueryCondition);
    }

    public BasePrintTemplateItem(String id){
        super(true);
        this.id = id;
    }

    // Leaves id null; the next constructor is identical except that it also sets an explicit id.
    public BasePrintTemplateItem(String name, String code, Integer width, Integer height, String moduleCode, Short orientation, Boolean initFlag) {
        this.name = name;
        this.code = code;
        this.width = width;
        this.height = height;
        this.moduleCode = moduleCode;
        this.orientation = orientation;
        this.initFlag = initFlag;
    }

    public BasePrintTemplateItem(String id, String name, String code, Integer width, Integer height, String moduleCode, Short orientation, Boolean initFlag) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.width = width;
        this.height = height;
        this.moduleCode = moduleCode;
        this.orientation = orientation;
        this.initFlag = initFlag;
    }
}
