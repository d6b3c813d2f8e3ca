/*
 * Maps VMS_GLOBALLINKAGE_MEDIA rows, each a media output of one VmsGlobalLinkage holding a content
 * string and a Short media type. The content goes through EncryptConverter whenever it is written
 * to or read from MEDIA_CONTENT. The 255-character limit therefore applies to the converted value
 * stored in the column, not to the text that the getter returns.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="VMS_GLOBALLINKAGE_MEDIA")
public class VmsGlobalLinkageMediaOut extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * optional = false means every row must have a linkage, so the provider rejects saving one
     * whose vmsGlobalLinkage is null.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "LINKAGE_ID")
    private VmsGlobalLinkage vmsGlobalLinkage;

    //输出内容
    @Column(name = "MEDIA_CONTENT", length = 255, nullable = false)
    @Convert(converter = EncryptConverter.class)
    private String mediaContent;

    //输出类型
    @Column(name = "MEDIA_TYPE", nullable = false)
    private Short mediaType;

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }


    public VmsGlobalLinkageMediaOut setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }

    public VmsGlobalLinkageMediaOut setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    public VmsGlobalLinkageMediaOut setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public VmsGlobalLinkageMediaOut() {
    }

    /**
     * Sets all three fields. Content that is short as plain text may still exceed 255 characters
     * once EncryptConverter has turned it into the stored value.
     */
    public VmsGlobalLinkageMediaOut(VmsGlobalLinkage vmsGlobalLinkage, String mediaContent, Short mediaType) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
    }
}
