/*
 * Opens a JDBC connection for one of four database types, matched case-insensitively after
 * trimming: postgresql, mysql, sqlserver or oracle. With status "0", the URL, user and password
 * are built from the db_* entries of ExecUtils.getNParams. Any other status takes them from urlStr
 * instead. The instance keeps the last connection for close, and a flag records whether an open
 * failed, which getStatus reports.
 */
package com.quanetia.patch.bean;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.patch.utils.ExecUtils;
import com.quanetia.patch.utils.LogUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Conn {

    private final static Logger log = LoggerFactory.getLogger(Conn.class);
    public String dbtype = "";
    /**
     * Set true by the constructor and only ever turned false by getConn when it catches a driver
     * or SQL error. Only a new Conn brings it back to true.
     */
    boolean flag = true;
    /**
     * Holds the connection from the last successful getConn, and is reused as the return value
     * when a later call fails.
     */
    Connection conn = null;

    public Conn(String dbType) {
        flag = true;
        this.dbtype = dbType;
    }

    /**
     * getNParams is called before the type check, even when status is not "0". Returns null for an
     * unrecognised dbtype or a first-call failure. The caught exceptions only set the flag, while
     * others, such as a null status, propagate.
     */
    public Connection getConn(String status, String urlStr) {
        try {
            String url = "";
            log.info("获取启动参数");
            JSONObject params = ExecUtils.getNParams();
            if (dbtype.trim().equalsIgnoreCase("postgresql")) {
                Class.forName("org.postgresql.Driver").newInstance();
                if (status.equals("0")) {
                    url = "jdbc:postgresql://" + params.getString("db_host") + ":" + params.getString("db_port") + "/" + params.getString("db_name");
                    conn = DriverManager.getConnection(url, params.getString("db_username"), params.getString("db_pwd"));
                } else {
                    String[] infArry = urlStr.split(",");
                    conn = DriverManager.getConnection(infArry[0], infArry[1], infArry[2]);
                }
            } else if (dbtype.trim().equalsIgnoreCase("mysql")) {
                Class.forName("com.mysql.jdbc.Driver").newInstance();
                if (status.equals("0")) {
                    url = "jdbc:mysql://" + params.getString("db_host") + ":" + params.getString("db_port") + "/" + params.getString("db_name");
                    conn = DriverManager.getConnection(url, params.getString("db_username"), params.getString("db_pwd"));
                } else {
                    String[] infArry = urlStr.split(",");
                    conn = DriverManager.getConnection(infArry[0], infArry[1], infArry[2]);
                }
            } else if (dbtype.trim().equalsIgnoreCase("sqlserver")) {
                Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
                if (status.equals("0")) {
                    // SQL Server takes the database as a ;DatabaseName= property, not as a path
                    // segment.
                    url = "jdbc:sqlserver://" + params.getString("db_host") + ":" + params.getString("db_port") + ";DatabaseName=" + params.getString("db_name");
                    conn = DriverManager.getConnection(url, params.getString("db_username"), params.getString("db_pwd"));
                } else {
                    String[] infArry = urlStr.split(",");
                    conn = DriverManager.getConnection(infArry[0], infArry[1], infArry[2]);
                }
            } else if (dbtype.trim().equalsIgnoreCase("oracle")) {
                Class.forName("oracle.jdbc.driver.OracleDriver").newInstance();
                if (status.equals("0")) {
                    // The thin URL puts db_name after a colon, in the host:port:SID form.
                    url = "jdbc:oracle:thin:@" + params.getString("db_host") + ":" + params.getString("db_port") + ":" + params.getString("db_name");
                    conn = DriverManager.getConnection(url, params.getString("db_username"), params.getString("db_pwd"));
                } else {
                    String[] infArry = urlStr.split(",");
                    conn = DriverManager.getConnection(infArry[0], infArry[1], infArry[2]);
                }
            }
        } catch (InstantiationException e) {
            flag = false;
            LogUtil.error("Cannot instantiate driver class", log, e);
        } catch (IllegalAccessException e) {
            flag = false;
            LogUtil.error("The driver class wrong connection pool configuration", log, e);
        } catch (ClassNotFoundException e) {
            flag = false;
            LogUtil.error("Unable to find a connection pool configuration of the driver class", log, e);
        } catch (SQLException e) {
            flag = false;
            LogUtil.error("To connect the specified database", log, e);
        }
        return conn;
    }

    /**
     * Closes only the connection stored by the last successful getConn and leaves the field set. A
     * close failure is logged, not thrown.
     */
    public void close() {
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                LogUtil.error("Abnormal release of the database connection", log, e);
            }
        }
    }

    public boolean getStatus() {
        return flag;
    }
}
