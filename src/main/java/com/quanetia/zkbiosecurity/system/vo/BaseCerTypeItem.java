/*
 * Grid row for certificate types, which are the values of the dictionary whose code is
 * certificateType. They are read from the dictionary-value table joined to its parent and sorted
 * by SORT. Rows with no parent have a null d.CODE, so the filter drops them along with values of
 * other dictionaries. Each row can be edited or deleted, and each action needs its own permission.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 证件类型：数据字典certificateType的值
 */
@From(after = "BASE_DICTIONARY_VALUE t LEFT JOIN BASE_DICTIONARY d ON t.DICT_ID = d.ID ")
@Where(after = " AND d.CODE = 'certificateType' ")
@OrderBy(after = "t.SORT ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "system:cerType:edit", url = "baseCerType.do?editCerType", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "system:cerType:del", url = "baseCerType.do?delCerTypeByIds", label = "common_op_del")})
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseCerTypeItem extends BaseItem {

    // id is both the checkbox column and the idField that the edit and delete operations use.
    // Values are always edited here through the shared dictionary-value table, not a table of
    // their own.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 证件类型编码 */
    @Column(name = "t.CODE")
    @GridColumn(label = "base_dictionary_code", width = "120")
    private String code;

    /** 证件类型名称 */
    @Column(name = "t.DICT_VALUE")
    @GridColumn(label = "pers_cert_type", width = "200", i18n = true)
    private String dictValue;

    /** 排序 */
    @Column(name = "t.SORT")
    @GridColumn(label = "base_dictionary_sort", width = "80")
    private Integer sort;

    /** 备注 */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200")
    private String remark;
}
