/*
 * Grid row for the data dictionaries themselves, sorted by module name and then by code. It has no
 * row operations. allowModify is loaded but not shown as a column. Each dictionary's values are
 * read through a separate item that joins to this table by ID.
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
 * 数据字典
 */
@From(after = "BASE_DICTIONARY t ")
@OrderBy(after = "t.MODULE_NAME, t.CODE")
@GridConfig(idField = "id")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseDictionaryItem extends BaseItem {

    /**
     * The checkbox column, and the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 编码 */
    @Column(name = "t.CODE")
    @GridColumn(label = "base_dictionary_code", width = "150")
    private String code;

    /** 名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "base_dictionary_name", width = "150", i18n = true)
    private String name;

    /** 是否允许修改 */
    @Column(name = "t.IS_ALLOW_MODIFY")
    private Boolean allowModify;

    /** 所属模块 */
    @Column(name = "t.MODULE_NAME")
    @GridColumn(label = "base_dictionary_moduleName", width = "150", i18n = true)
    private String moduleName;

    /**
     * Fills the four descriptive fields and leaves id null, so a record built this way has no ID
     * until one is given to it.
     */
    public BaseDictionaryItem(String code, String name, Boolean allowModify, String moduleName) {
        this.code = code;
        this.name = name;
        this.allowModify = allowModify;
        this.moduleName = moduleName;
    }
}
