/*
 * Plain serializable holder for one media entry of a global linkage, with no query mapping
 * annotations. It records the owning linkage id, the media content with its numeric type, and a
 * reference to a stored media file. Values are filled through the full constructor or the setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccGlobalLinkageMediaItem implements Serializable {
    private String id;
    private String accGlobalLinkageId;
    private String mediaContent;
    /**
     * Boxed Short, so an unset type is null rather than zero.
     */
    private Short mediaType;
    private String baseMediaFileId;

    public AccGlobalLinkageMediaItem() {
    }

    /**
     * Sets every field in one call, while the no-argument constructor leaves all of them null.
     */
    public AccGlobalLinkageMediaItem(String id, String accGlobalLinkageId, String mediaContent, Short mediaType, String baseMediaFileId) {
        this.id = id;
        this.accGlobalLinkageId = accGlobalLinkageId;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
        this.baseMediaFileId = baseMediaFileId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccGlobalLinkageId() {
        return accGlobalLinkageId;
    }

    public void setAccGlobalLinkageId(String accGlobalLinkageId) {
        this.accGlobalLinkageId = accGlobalLinkageId;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    public void setMediaType(Short mediaType) {
        this.mediaType = mediaType;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    public void setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
    }
}
