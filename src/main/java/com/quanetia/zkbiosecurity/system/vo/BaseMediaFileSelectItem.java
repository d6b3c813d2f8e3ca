/*
 * Maps BASE_MEDIA_FILE rows, aliased t, for a selection grid with row operations turned off,
 * newest CREATE_TIME first. Column fields hold each file's name, path, size, suffix, type and init
 * flag. type, selectId and filterId carry no column annotation, while inId and notInId hold ID
 * filters applied with in and not in. Lombok generates getters and chained setters, but no equals,
 * hashCode or toString.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Only the implicit no-argument constructor exists, so no equals flag is ever passed to BaseItem
 * here.
 */
@From(after = "BASE_MEDIA_FILE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class BaseMediaFileSelectItem extends BaseItem {

    /**
     * 编号
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 文件名
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "base_file_alias", width = "120")
    private String name;

    /**
     * 文件路径
     */
    @Column(name = "t.PATH")
    private String path;

    /**
     * 文件大小
     */
    @Column(name = "t.FILE_SIZE")
    @GridColumn(label = "base_file_size", width = "120")
    private String fileSize;

    /**
     * 文件后缀
     */
    @Column(name = "t.SUFFIX")
    @GridColumn(label = "base_file_suffix", width = "120")
    private String suffix;

    /**
     * 初始化标记
     */
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    /**
     * 文件类型
     */
    @Column(name = "t.FILE_TYPE")
    private String fileType;

    /**
     * 类型
     */
    private String type;

    /**
     * 选择的Id
     */
    private String selectId;

    /**
     * 需要过滤的Id
     */
    private String filterId;

    /**
     * 查询条件：ID 在其中
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * 查询条件：ID 不在其中
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

}
