/*
 * Grid row for dictionary values joined to their parent dictionary and sorted by SORT. The d.*
 * fields come through a LEFT JOIN, so they are null for a value whose DICT_ID matches no
 * dictionary. Only the parent fields and dictId carry equalTag "=". remark, dictId and dictCode
 * are loaded but not shown.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 数据字典的值
 */
@From(after = "BASE_DICTIONARY_VALUE t LEFT JOIN BASE_DICTIONARY d ON t.DICT_ID = d.ID ")
@OrderBy(after = "t.SORT ASC")
@GridConfig(idField = "id")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseDictionaryValueItem extends BaseItem {

    /**
     * The checkbox column, and the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 编码 */
    @Column(name = "t.CODE")
    @GridColumn(label = "base_dictionary_code", width = "120")
    private String code;

    /** 字典值 */
    @Column(name = "t.DICT_VALUE")
    @GridColumn(label = "base_dictionary_value", width = "200", i18n = true)
    private String dictValue;

    /** 排序 */
    @Column(name = "t.SORT")
    @GridColumn(label = "base_dictionary_sort", width = "80")
    private Integer sort;

    /** 备注 */
    @Column(name = "t.REMARK")
    private String remark;

    /** 所属字典 */
    @Column(name = "t.DICT_ID", equalTag = "=")
    private String dictId;

    /** 所属字典编码 */
    @Column(name = "d.CODE", equalTag = "=")
    private String dictCode;

    /** 所属字典名称 */
    @Column(name = "d.NAME", equalTag = "=")
    @GridColumn(label = "base_dictionary_name", width = "150", i18n = true)
    private String dictName;

    /** 所属模块 */
    @Column(name = "d.MODULE_NAME", equalTag = "=")
    @GridColumn(label = "base_dictionary_moduleName", width = "150", i18n = true)
    private String moduleName;

    /**
     * Links the value to its dictionary through dictId only. dictCode, dictName and moduleName
     * stay null here and are filled only when a row is read through the join.
     */
    public BaseDictionaryValueItem(String code, String dictValue, Integer sort, String dictId) {
        this.code = code;
        this.dictValue = dictValue;
        this.sort = sort;
        this.dictId = dictId;
    }
}
