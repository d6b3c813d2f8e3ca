/*
 * Grid row for stored media files, newest first. Edit and delete each need a permission, and both
 * pass through the same baseMediaFileDelShow filter. fileType and initFlag are loaded but not
 * shown. fileType carries equalTag "=", and inFileType filters on the same column with "in", so a
 * query can select one type or several.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 影音素材
 */
@From(after = "BASE_MEDIA_FILE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 500, operates = {
        @GridOperate(type = "edit", permission = "system:mediaFile:edit", url = "baseMediaFile.do?edit", label = "common_op_edit", filter = "baseMediaFileDelShow"),
        @GridOperate(type = "del", permission = "system:mediaFile:del", url = "baseMediaFile.do?del&names=(name)", label = "common_op_del", filter = "baseMediaFileDelShow")})
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseMediaFileItem extends BaseItem {

    // The checkbox column, and the idField for edit and delete. The delete URL also carries the
    // row's name.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "base_file_alias", width = "150", i18n = true)
    private String name;

    /** 路径 */
    @Column(name = "t.PATH")
    @GridColumn(label = "base_file_path", width = "250")
    private String path;

    /** 文件大小 */
    @Column(name = "t.FILE_SIZE")
    @GridColumn(label = "base_file_size", width = "100")
    private String fileSize;

    /** 格式后缀 */
    @Column(name = "t.SUFFIX")
    @GridColumn(label = "base_file_suffix", width = "100")
    private String suffix;

    /** 文件类型 */
    @Column(name = "t.FILE_TYPE", equalTag = "=")
    private String fileType;

    /** 初始化标志 */
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // A condition only. It has no @Column, so no row value is ever read into it.
    @Condition(value = "t.FILE_TYPE", equalTag = "in")
    private String inFileType;

    // Fills every descriptive field and leaves id null, so the record has no ID until one is given
    // to it.
    public BaseMediaFileItem(String name, String path, String fileSize, String suffix, String fileType, Boolean initFlag) {
        this.name = name;
        this.path = path;
        this.fileSize = fileSize;
        this.suffix = suffix;
        this.fileType = fileType;
        this.initFlag = initFlag;
    }
}
