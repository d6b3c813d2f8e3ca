/*
 * Carries one broadcast media file record together with the annotations that describe how it is
 * listed. The class annotations name the ABS_MEDIA_FILE table under alias t and ordering by
 * t.CREATE_TIME descending, and the field annotations name each column and which fields appear as
 * grid columns. Getters return fields as stored, and every setter assigns and returns the same
 * object, so several fields can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 广播媒体文件<br>
 */
@From(after = "ABS_MEDIA_FILE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 450, minWidth = "140", operates = {})
public class AbsMediaFileItem extends BaseItem implements Serializable {
    // Fixed serialization version; changing it makes streams written with the old value fail to
    // deserialize into this class.
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /** 名称 */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "base_file_alias", width = "120")
    private String name;

    /** 相对路径 */
    @Column(name = "t.PATH")
    private String path;

    /** 大小 */
    @Column(name = "t.FILE_SIZE")
    @GridColumn(label = "base_file_size", width = "120")
    private String fileSize;

    /** 扩展名 */
    @Column(name = "t.SUFFIX")
    @GridColumn(label = "base_file_suffix", width = "120")
    private String suffix;

    /** 文件类型 */
    @Column(name = "t.FILE_TYPE")
    @GridColumn(label = "base_dataManage_FileType", width = "120")
    private String fileType;

    /** 文件ID */
    @Column(name = "t.BASE_MEDIA_FILE_ID")
    private String baseMediaFileId;

    /** 对应base_media_file表和人事资源文件ID */
    private List<String> allBusinessFileIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getFileType() {
        return fileType;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    // Unlike the other fields, this list carries no Column annotation; in this class it is set
    // only through setAllBusinessFileIds and is null until then.
    public List<String> getAllBusinessFileIds() {
        return allBusinessFileIds;
    }

    // Each setter stores its argument unchanged and returns this, e.g. new
    // AbsMediaFileItem().setName("a").setSuffix("mp3") fills two fields in one expression; no
    // value is checked or trimmed.
    public AbsMediaFileItem setId(String id) {
        this.id = id;
        return this;
    }

    public AbsMediaFileItem setName(String name) {
        this.name = name;
        return this;
    }

    public AbsMediaFileItem setPath(String path) {
        this.path = path;
        return this;
    }

    // fileSize is kept as a String, so no numeric parsing or unit conversion happens here;
    // whatever text the caller passes is exactly what getFileSize returns.
    public AbsMediaFileItem setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public AbsMediaFileItem setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public AbsMediaFileItem setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public AbsMediaFileItem setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
        return this;
    }

    // Keeps the caller's list object itself rather than a copy, so later edits to that list show
    // through getAllBusinessFileIds; null is accepted and stored.
    public AbsMediaFileItem setAllBusinessFileIds(List<String> allBusinessFileIds) {
        this.allBusinessFileIds = allBusinessFileIds;
        return this;
    }

}
