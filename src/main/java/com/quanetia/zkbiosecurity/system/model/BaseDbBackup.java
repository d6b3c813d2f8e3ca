/*
 * Persists one database backup record to BASE_DBBACKUP: when the backup started, whether it ran
 * immediately, its result code, the database version at that time, and the path, backup file name
 * and compressed file name it produced. The class is Serializable, and all fields are plain values
 * with chainable setters.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Description: 数据库备份表实体类
 */
@Entity
@Table(name = "BASE_DBBACKUP")
public class BaseDbBackup extends BaseModel implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized earlier unreadable by this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 备份时间
     */
    @Column(name = "START_TIME")
    private Timestamp startTime;

    /**
     * 是否立即备份
     */
    @Column(name = "IS_IMME")
    private Boolean isImme;

    /**
     * 备份结果
     */
    @Column(name = "BACKUP_RESULT")
    private Short backupResult;

    /**
     * 系统中的当前版本
     */
    @Column(name = "DB_VERSION", length = 50)
    private String dbVersion;

    /**
     * 备份路径
     */
    @Column(name = "BACKUP_PATH", length = 200)
    private String backupPath;

    /**
     * 备份文件名
     */
    @Column(name = "BACKUP_FILE_NAME", length = 200)
    private String backupFileName;

    /**
     * 备份后的压缩文件名称
     */
    @Column(name = "FILE_NAME", length = 200)
    private String fileName;

    /**
     * 文件类型
     */
    @Column(name = "FILE_TYPE")
    private Short fileType;

    public Timestamp getStartTime() {
        return startTime;
    }

    /**
     * The getter and setter keep the Is prefix on a Boolean wrapper, so the bean property is
     * isImme, and it may be null when the column is empty.
     */
    public Boolean getIsImme() {
        return isImme;
    }

    public Short getBackupResult() {
        return backupResult;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public String getBackupPath() {
        return backupPath;
    }

    /**
     * BACKUP_FILE_NAME holds the backup file before compression, while FILE_NAME holds the
     * compressed result; both are capped at 200 characters in the schema, as is BACKUP_PATH.
     */
    public String getBackupFileName() {
        return backupFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public Short getFileType() {
        return fileType;
    }

    public BaseDbBackup setStartTime(Timestamp startTime) {
        this.startTime = startTime;
        return this;
    }

    public BaseDbBackup setIsImme(Boolean isImme) {
        this.isImme = isImme;
        return this;
    }

    public BaseDbBackup setBackupResult(Short backupResult) {
        this.backupResult = backupResult;
        return this;
    }

    public BaseDbBackup setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
        return this;
    }

    public BaseDbBackup setBackupPath(String backupPath) {
        this.backupPath = backupPath;
        return this;
    }

    public BaseDbBackup setBackupFileName(String backupFileName) {
        this.backupFileName = backupFileName;
        return this;
    }

    public BaseDbBackup setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public BaseDbBackup setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }
}
