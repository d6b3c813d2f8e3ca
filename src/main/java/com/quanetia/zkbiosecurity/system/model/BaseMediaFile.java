/*
 * Persists one audio or video asset to BASE_MEDIA_FILE: its name, storage path, size, format
 * suffix, file type, and a flag marking assets that came from initial data. Name, path, size and
 * suffix are required columns. Setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Description: 影音素材
 */
@Entity
@Table(name = "BASE_MEDIA_FILE")
public class BaseMediaFile extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", nullable = false)
    private String name;

    /**
     * 路径
     */
    @Column(name = "PATH", length = 100, nullable = false)
    private String path;

    /**
     * 音频/视频文件大小
     */
    @Column(name = "FILE_SIZE", length = 100, nullable = false)
    private String fileSize;

    /**
     * 音频/视频格式后缀
     */
    @Column(name = "SUFFIX", length = 15, nullable = false)
    private String suffix;

    /**
     * 初始化标志，指示该素材是否为初始化数据
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    /**
     * 文件类型
     */
    @Column(name = "FILE_TYPE", length = 50)
    private String fileType;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * The size is kept as a string of up to 100 characters, not as a number, so any unit or format
     * is whatever the caller wrote; sorting or summing sizes needs parsing first.
     */
    public String getFileSize() {
        return fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Boxed Boolean, so rows without the flag return null rather than false.
     */
    public Boolean getInitFlag() {
        return initFlag;
    }

    public BaseMediaFile setName(String name) {
        this.name = name;
        return this;
    }

    public BaseMediaFile setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseMediaFile setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public BaseMediaFile setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public BaseMediaFile setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * FILE_TYPE is a nullable free string of up to 50 characters, kept apart from SUFFIX, which
     * holds the format extension.
     */
    public String getFileType() {
        return fileType;
    }

    public BaseMediaFile setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }
}
