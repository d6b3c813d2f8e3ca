package com.quanetia.zkbiosecurity.core.config;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * The kind of database the platform runs on (postgresql, oracle, sqlserver, mysql), from
 * spring.datasource.url, for the SQL that depends on it.
 */
@Configuration
public class DataSourceConfig {

    private static String dbType = "postgresql";

    @Value("${spring.datasource.url:}")
    public synchronized void setUrl(String url) {
        // jdbc:postgresql://host/db gives postgresql
        String[] parts = url.split(":");
        if (parts.length > 1 && StringUtils.isNotBlank(parts[1])) {
            DataSourceConfig.dbType = parts[1].toLowerCase();
        }
    }

    public static String getDbType() {
        return dbType;
    }
}
