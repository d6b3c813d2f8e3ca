/*
 * JPA entity mapped to IAS_LINKAGE_MEDIA that attaches one media entry to a linkage and owns that
 * side of the relation. Unlike the input and output rows, it declares LINKAGE_ID nullable = false,
 * so every media row needs a parent linkage. Content text and a numeric type are required. The
 * media file id is an optional reference kept as a plain string.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_MEDIA")
public class IasLinkageMedia extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 关联提交父表（IasLinkage）
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private IasLinkage iasLinkage;

    /**
     * 多媒体内容
     */
    @Column(name = "MEDIA_CONTENT", length = 100, nullable = false)
    private String mediaContent;

    /**
     * 多媒体类型
     */
    @Column(name = "MEDIA_TYPE", nullable = false)
    private Short mediaType;

    /**
     * 关联的多媒体文件ID
     */
    @Column(name = "BASE_MEDIA_FILE_ID")
    private String baseMediaFileId;

    public IasLinkageMedia() {
    }

    /**
     * The parameter order is linkage, content, type, file id. mediaContent is limited to 100
     * characters by its column mapping. A null linkage, content or type lets the object be built,
     * but it breaks the NOT NULL mapping when the row is inserted.
     */
    public IasLinkageMedia(IasLinkage linkage, String mediaContent, Short mediaType, String baseMediaFileId) {
        this.iasLinkage = linkage;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
        this.baseMediaFileId = baseMediaFileId;
    }

    public IasLinkage getIasLinkage() {
        return iasLinkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    /**
     * baseMediaFileId is a plain string column rather than a JPA relation, so reading or setting
     * it runs no join or existence check.
     */
    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    /**
     * Setting null here leaves the row unable to be inserted or updated under its NOT NULL join
     * column.
     */
    public IasLinkageMedia setIasLinkage(IasLinkage iasLinkage) {
        this.iasLinkage = iasLinkage;
        return this;
    }

    public IasLinkageMedia setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    public IasLinkageMedia setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public IasLinkageMedia setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
        return this;
    }
}
