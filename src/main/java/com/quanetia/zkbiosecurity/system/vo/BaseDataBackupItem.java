package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 备份数据
 */
@Data
@Accessors(chain = true)
public class BaseDataBackupItem implements Serializable {

    /**
     * 备份ID
     */
    private String backupId;

    /**
     * 会话ID
     */
    private String sessionId;

    /**
     * 备份文件存放路径
     */
    private String filePath;

    /**
     * 是否备份数据库
     */
    private String databaseFlag;

    /**
     * 是否备份资源文件
     */
    private String resourceFlag;

    /**
     * 是否备份证书
     */
    private String licenseFlag;

    /**
     * 是否远程备份
     */
    private String remoteFlag;


    /**
     * 压缩密码
     */
    private String zipPassword;
}
