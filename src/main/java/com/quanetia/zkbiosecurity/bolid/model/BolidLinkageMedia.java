/*
 * JPA entity for the BOLID_LINKAGE_MEDIA table, one media action of a linkage: a content string of
 * up to 100 characters and a short media type code. It is the owning side of BolidLinkage's media
 * set, and its LINKAGE_ID column is non-null, so each row must name its parent linkage before it
 * is saved.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BOLID_LINKAGE_MEDIA")
public class BolidLinkageMedia extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Owning side of the relation; when the parent linkage is removed, the cascade on BolidLinkage
     * removes this row too.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private BolidLinkage bolidLinkage;
    //媒体内容
    @Column(name = "MEDIA_CONTENT", length = 100, nullable = false)
    private String mediaContent;
    //媒体类型
    @Column(name = "MEDIA_TYPE", nullable = false)
    private Short mediaType;

    /**
     * No-argument constructor that JPA needs when loading rows.
     */
    public BolidLinkageMedia() {

    }

    /**
     * Sets parent, content and type in one step, but does not add the new object to the parent's
     * media set.
     */
    public BolidLinkageMedia(BolidLinkage bolidLinkage, String mediaContent, Short mediaType) {
        this.bolidLinkage = bolidLinkage;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
    }

    public BolidLinkage getBolidLinkage() {
        return bolidLinkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    /**
     * Sets only this side; the parent's media set stays unchanged until it is reloaded or updated
     * as well.
     */
    public BolidLinkageMedia setBolidLinkage(BolidLinkage bolidLinkage) {
        this.bolidLinkage = bolidLinkage;
        return this;
    }

    public BolidLinkageMedia setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    /**
     * Media type is a non-null Short code; this class gives it no meaning.
     */
    public BolidLinkageMedia setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }
}
