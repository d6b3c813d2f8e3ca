/*
 * Grid row for database backup records, with the latest start time first. Download is always
 * offered and needs no permission. Restore needs a permission and is shown only when showRestore
 * returns true. backupResult is displayed through the format 0 succeeded, 1 failed, 2 executing.
 * dbVersion, backupFileName and fileType are loaded but not shown as columns.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 数据库备份记录
 */
@From(after = "BASE_DBBACKUP t ")
@OrderBy(after = "t.START_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "custom", click = "opDownloadFile", label = "common_op_download"),
        @GridOperate(type = "custom", permission = "system:baseDbBackup:restore", click = "opDataRestore", label = "base_db_restore", showConvertor = "showRestore")})
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseDbBackupItem extends BaseItem {

    // The download and restore handlers act on the row this id names.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 开始时间 */
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_op_startTime", width = "150")
    private Timestamp startTime;

    /** 是否立即备份 */
    @Column(name = "t.IS_IMME")
    @GridColumn(label = "base_db_isImme", width = "100", format = "true=common_yes,false=common_no")
    private Boolean isImme;

    /** 备份结果 */
    @Column(name = "t.BACKUP_RESULT")
    @GridColumn(label = "base_db_backupResult", width = "100", format = "0=common_succeed,1=common_failed,2=common_commStatus_cmdExecuting")
    private Short backupResult;

    /** 数据库版本 */
    @Column(name = "t.DB_VERSION")
    private String dbVersion;

    /** 备份路径 */
    @Column(name = "t.BACKUP_PATH")
    @GridColumn(label = "base_db_backupPath", width = "250")
    private String backupPath;

    /** 备份文件名 */
    @Column(name = "t.BACKUP_FILE_NAME")
    private String backupFileName;

    /** 文件名 */
    @Column(name = "t.FILE_NAME")
    @GridColumn(label = "base_file_alias", width = "250")
    private String fileName;

    /** 文件类型 */
    @Column(name = "t.FILE_TYPE")
    private Short fileType;

    /** 当前请求是否来自服务器本机 */
    private boolean localServer;

    // The restore operation names this method as its showConvertor. localServer has no @Column and
    // defaults to false, so restore stays hidden unless the caller sets it on each row.
    public boolean showRestore() {
        return localServer;
    }
}
