/*
 * Holds one source database setup and runs reads against it. configDataSource builds a JDBC URL
 * from the item's type, host, port and database name, and installs a JdbcTemplate only after a
 * test connection succeeds. The query methods use that template and throw IllegalStateException
 * until one is configured.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.system.service.SystemDataMigrationService;
import com.quanetia.zkbiosecurity.system.vo.DataSourceItem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.stereotype.Service;

/**
 * 数据迁移：连接源数据库（迁移的数据从它读出）
 */
@Service
public class SystemDataMigrationServiceImpl implements SystemDataMigrationService {

    private static final Logger log = LoggerFactory.getLogger(SystemDataMigrationServiceImpl.class);

    /** the source database, once configured */
    private volatile JdbcTemplate sourceJdbcTemplate;

    @Override
    public boolean configDataSource(DataSourceItem dataSource) {
        // DriverManagerDataSource opens a new connection on each use; the one opened here is only
        // a test and is closed at once.
        DriverManagerDataSource source = new DriverManagerDataSource(jdbcUrl(dataSource), dataSource.getUsername(), dataSource.getPassword());
        try (Connection connection = source.getConnection()) {
            sourceJdbcTemplate = new JdbcTemplate(source);
            return true;
        } catch (Exception e) {
            // On failure, the previously configured source, if any, stays in place.
            log.error("connect data source error", e);
            return false;
        }
    }

    @Override
    public List<Map<String, Object>> excuteSql(String sql) {
        return source().queryForList(sql);
    }

    /**
     * @return the rows from startCount (counted from 0, included) to endCount (excluded)
     */
    @Override
    public List<Map<String, Object>> excutePageSql(String sql, int startCount, int endCount) {
        ColumnMapRowMapper rowMapper = new ColumnMapRowMapper();
        return source().query(sql, (ResultSet rs) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            // Reads at most endCount rows and keeps those from startCount on, so 10 and 20 give
            // rows 10 to 19. A start at or above the end gives an empty list.
            for (int row = 0; row < endCount && rs.next(); row++) {
                if (row >= startCount) {
                    rows.add(rowMapper.mapRow(rs, row));
                }
            }
            return rows;
        });
    }

    @Override
    public boolean isExistTable(String tableName) {
        Boolean exists = source().execute((Connection connection) -> {
            // The name is tried as given, then lower-case, then upper-case, since databases store
            // unquoted names in different cases; the first hit ends the search.
            for (String name : new String[] {tableName, tableName.toLowerCase(), tableName.toUpperCase()}) {
                try (ResultSet rs = connection.getMetaData().getTables(null, null, name, new String[] {"TABLE"})) {
                    if (rs.next()) {
                        return true;
                    }
                }
            }
            return false;
        });
        return Boolean.TRUE.equals(exists);
    }

    private JdbcTemplate source() {
        if (sourceJdbcTemplate == null) {
            throw new IllegalStateException("no data source configured");
        }
        return sourceJdbcTemplate;
    }

    private static String jdbcUrl(DataSourceItem dataSource) {
        String host = dataSource.getIp() + ":" + dataSource.getPort();
        switch (String.valueOf(dataSource.getDbType()).toLowerCase()) {
            case "mysql":
                return "jdbc:mysql://" + host + "/" + dataSource.getDbName();
            case "sqlserver":
                return "jdbc:sqlserver://" + host + ";databaseName=" + dataSource.getDbName();
            case "oracle":
                return "jdbc:oracle:thin:@" + host + ":" + dataSource.getDbName();
            default:
                return "jdbc:postgresql://" + host + "/" + dataSource.getDbName();
        }
    }
}
