package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.DataSourceItem;

import java.util.List;
import java.util.Map;

/**
 * <p>Title: SystemDataMigrationService </p>
 * <p>Description:数据迁移接口Service </p>
 */
public interface SystemDataMigrationService {

    /***
     * 自定义配置数据源
     * @param dataSource
     * @return
     */
    boolean configDataSource(DataSourceItem dataSource);

    /**
     * 执行sql语句
     * @param sql sql
     */
    public List<Map<String,Object>> excuteSql(String sql);

    /**
     * 分页执行sql查询语句
     * @param sql  sql
     * @param startCount  开始条数
     * @param endCount  结束条数
     */
    public List<Map<String,Object>> excutePageSql(String sql,int startCount,int endCount);

    /***
     * 判断目标表是否存在
     * @param tableName
     * @return
     */
    public boolean isExistTable(String tableName);
}
