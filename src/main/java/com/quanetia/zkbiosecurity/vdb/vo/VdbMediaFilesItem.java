/*
 * Holds a media file id and a name, with chainable setters and a toString that lists both. No
 * annotations tie it to a query.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbMediaFilesItem {

    private String mediaFileId;

    private String name;

    public String getMediaFileId() {
        return mediaFileId;
    }

    public String getName() {
        return name;
    }

    public VdbMediaFilesItem setMediaFileId(String mediaFileId) {
        this.mediaFileId = mediaFileId;
        return this;
    }

    public VdbMediaFilesItem setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return "VdbMediaFilesItem(mediaFileId=" + this.getMediaFileId() + ", name=" + this.getName() + ")";
    }
}
