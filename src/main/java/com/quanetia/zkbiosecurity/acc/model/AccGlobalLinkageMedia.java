/*
 * Maps one row of ACC_GLOBALLINKAGE_MEDIA, a media entry tied to a single AccGlobalLinkage through
 * LINKAGE_ID. The full constructor and the setters store values unchanged, and each setter returns
 * this so calls can be chained. The only limits on the values come from the column and relation
 * mappings, which apply when the row is written, not in the setters.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_GLOBALLINKAGE_MEDIA")
public class AccGlobalLinkageMedia extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 联动key
     *
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "LINKAGE_ID")
    private AccGlobalLinkage accGlobalLinkage;


    /**
     * 语音内容
     */
    @Column(name = "MEDIA_CONTENT", length = 100, nullable = false)
    private String mediaContent;


    /**
     * 类型
     */
    @Column(name = "MEDIA_TYPE", nullable = false)
    private Short mediaType;

    /**
     * 联动的媒体文件id
     */
    @Column(name = "BASE_MEDIA_FILE_ID")
    private String baseMediaFileId;

    /**
     * No-argument constructor, which JPA needs so it can create the entity reflectively before
     * filling its fields.
     */
    public AccGlobalLinkageMedia() {
    }

    /**
     * Builds a complete row in one call. The linkage is mapped with optional = false, and
     * mediaContent (at most 100 characters) and mediaType are non-nullable, so a null in any of
     * these three is rejected when the row is written; baseMediaFileId may be null.
     */
    public AccGlobalLinkageMedia(AccGlobalLinkage accGlobalLinkage, String mediaContent, Short mediaType, String baseMediaFileId) {
        this.accGlobalLinkage = accGlobalLinkage;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
        this.baseMediaFileId = baseMediaFileId;
    }

    public AccGlobalLinkage getAccGlobalLinkage() {
        return accGlobalLinkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    public AccGlobalLinkageMedia setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
        this.accGlobalLinkage = accGlobalLinkage;
        return this;
    }

    public AccGlobalLinkageMedia setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    public AccGlobalLinkageMedia setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public AccGlobalLinkageMedia setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
        return this;
    }
}
