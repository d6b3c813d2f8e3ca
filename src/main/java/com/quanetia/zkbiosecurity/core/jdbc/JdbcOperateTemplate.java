/*
 * Runs database-specific DDL through the injected JdbcTemplate to widen string columns. The SQL is
 * chosen by a substring match on the lowercased database type from DataSourceConfig. Table and
 * column names are joined straight into each statement, and every statement is uppercased before
 * it runs. When the type matches none of the four dialects, nothing is executed.
 */
package com.quanetia.zkbiosecurity.core.jdbc;

import com.quanetia.zkbiosecurity.core.config.DataSourceConfig;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class JdbcOperateTemplate {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void alterTableCharLen(String tableName, String column,String varchartLen) {
        String driver = DataSourceConfig.getDbType().toLowerCase();
        String sql = "";
        if (driver.contains("postgresql")) {
            sql = "ALTER TABLE " + tableName + " ALTER COLUMN " + column + " TYPE VARCHAR(" + varchartLen + ")";
        }else if (driver.contains("sqlserver")) {
            sql = "ALTER TABLE " + tableName + " ALTER COLUMN " + column + "  NVARCHAR(" + varchartLen + ")";
        }else if (driver.contains("oracle")) {
            // Oracle quotes the names, and because the whole statement is then uppercased, the
            // quoted identifiers match only uppercase table and column names.
            sql = "ALTER TABLE \"" + tableName + "\" MODIFY \"" + column + "\"  VARCHAR2(" + varchartLen + ")";
        }else if (driver.contains("mysql")) {
            sql = "ALTER TABLE " + tableName + " MODIFY COLUMN " + column + " VARCHAR(" + varchartLen + ")";
        }
        // sql stays empty for an unmatched dialect, and this check skips execution.
        if (StringUtils.isNotBlank(sql)){
            jdbcTemplate.execute(sql.toUpperCase());
        }
    }

    public void alterTableColumnCharToTexts(String tableName, String column) {
        String driver = DataSourceConfig.getDbType().toLowerCase();
        String sql = "";
        if (driver.contains("postgresql")) {
            // USING column::TEXT converts the existing values during the type change.
            sql = "ALTER TABLE " + tableName + " ALTER COLUMN " + column + " TYPE TEXT USING " + column + "::TEXT";
            jdbcTemplate.execute(sql.toUpperCase());
        }else if (driver.contains("oracle")){
            // Oracle goes through a temporary column named column plus _TEMP: add it, copy the
            // data, drop the original, then rename. The copy must come before the drop, and the
            // rename must come last.
            sql = "ALTER TABLE " + tableName + " ADD " + column + "_TEMP CLOB";
            jdbcTemplate.execute(sql.toUpperCase());

            sql = "UPDATE " + tableName + " SET " + column + "_TEMP = " + column;
            jdbcTemplate.execute(sql.toUpperCase());

            sql = "ALTER TABLE " + tableName + " DROP COLUMN " + column;
            jdbcTemplate.execute(sql.toUpperCase());

            sql = "ALTER TABLE " + tableName + " RENAME COLUMN " + column + "_TEMP TO " + column;
            jdbcTemplate.execute(sql.toUpperCase());
        } else if (driver.contains("sqlserver")) {
            sql = "ALTER TABLE " + tableName + " ALTER COLUMN " + column + " NVARCHAR(MAX)";
            jdbcTemplate.execute(sql.toUpperCase());
        } else if (driver.contains("mysql")) {
            sql = "ALTER TABLE " + tableName + " MODIFY COLUMN " + column + " LONGTEXT";
            jdbcTemplate.execute(sql.toUpperCase());
        }
    }

}
