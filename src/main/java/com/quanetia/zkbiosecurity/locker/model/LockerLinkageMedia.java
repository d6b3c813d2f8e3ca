/*
 * Stores one media entry for a linkage in LOCKER_LINKAGE_MEDIA. Each entry has a required content
 * string, a required short type code and a mandatory link to its linkage. The linkage deletes
 * these rows when it is removed.
 */
package com.quanetia.zkbiosecurity.locker.model;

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
@Table(name = "LOCKER_LINKAGE_MEDIA")
public class LockerLinkageMedia extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private LockerLinkage lockerLinkage;

    /**
     * JPA passes this string through EncryptConverter on every write and read. The column
     * therefore holds the converter's output, while the field and getter expose the value
     * converted back.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "MEDIA_CONTENT", nullable = false)
    private String mediaContent;

    @Column(name = "MEDIA_TYPE", nullable = false)
    private Short mediaType;

    public LockerLinkageMedia() {

    }

    /**
     * Does not add the new entry to the linkage's media set; the LINKAGE_ID column is written from
     * the lockerLinkage field alone.
     */
    public LockerLinkageMedia(LockerLinkage lockerLinkage, String mediaContent, Short mediaType) {
        this.lockerLinkage = lockerLinkage;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
    }

    public LockerLinkage getLockerLinkage() {
        return lockerLinkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    public LockerLinkageMedia setLockerLinkage(LockerLinkage lockerLinkage) {
        this.lockerLinkage = lockerLinkage;
        return this;
    }

    public LockerLinkageMedia setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    public LockerLinkageMedia setMediaType(Short mediaType) {
        this.mediaType = mediaType;
        return this;
    }

}
