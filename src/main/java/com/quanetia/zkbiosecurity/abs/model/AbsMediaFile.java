/*
 * JPA entity recording one media file after upload to the broadcast server, in ABS_MEDIA_FILE. Per
 * the class comment its id is the server's media id, while BASE_MEDIA_FILE_ID links back to the
 * system's file it came from, and AbsMediaFileDao looks rows up by that link.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A media file of the system (BASE_MEDIA_FILE_ID) as uploaded to the broadcast server; its id is the server's media id.
 */
@Entity
@Table(name = "ABS_MEDIA_FILE")
public class AbsMediaFile extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 255)
    private String name;

    @Column(name = "PATH", length = 255)
    private String path;

    /**
     * Size kept as text of up to 100 characters, so it must be parsed before it can be summed or
     * compared as a number.
     */
    @Column(name = "FILE_SIZE", length = 100)
    private String fileSize;

    @Column(name = "SUFFIX", length = 15)
    private String suffix;

    @Column(name = "FILE_TYPE", length = 50)
    private String fileType;

    /**
     * Not unique: the DAO lookup by this id returns a list, so one system file can have several
     * uploaded rows.
     */
    @Column(name = "BASE_MEDIA_FILE_ID", length = 50)
    private String baseMediaFileId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    public void setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
    }
}
