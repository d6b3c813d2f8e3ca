/*
 * Connection parameters for a migration's source database, with chained Lombok setters; port is
 * kept as text, not a number.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 数据迁移的源数据库连接参数
 */
@Data
@Accessors(chain = true)
public class DataSourceItem {

    /** 数据库类型：postgresql、mysql、sqlserver、oracle */
    private String dbType;

    private String ip;

    private String port;

    private String dbName;

    private String username;

    private String password;
}
