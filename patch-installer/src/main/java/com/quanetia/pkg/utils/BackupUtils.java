/*
 * Backs up the configured database into a timestamped file by running the database's own dump tool
 * through ExecUtils, using connection settings read once when the class loads. dbBackup() takes
 * the folder from FileUtils, and dbBackup(String) builds the file name and picks the tool by
 * database type. For every type but Oracle, storeVersion then waits for the dump file to appear
 * and to be released, and appends a version line. PostgreSQL dumps are encrypted after that. The
 * static backupPath and backupName carry the target from dbBackup(String) to storeVersion, and
 * results are 1 on success or one of the negative codes.
 */
package com.quanetia.pkg.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.pkg.db.Conn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.sql.Connection;
import java.sql.Statement;

public class BackupUtils {

    /**
     * Filled once by the static block below and shared by every backup call, so changed settings
     * take effect only after the class is loaded again.
     */
    private static String type, host, port, db_name, db_user, db_pass;
    /**
     * Written by dbBackup(String) and read back by storeVersion to rebuild the dump's full path.
     */
    private static String backupName, backupPath;
    public static String PATH_NOT_FIND_TIP = "";
    public static final int SYS_PATH_NOT_FIND = -1;

    public static final int BACKUP_PATH_NOT_FIND = -2;

    public static final int BACKUP_FILE_NOT_FIND = -3;

    public static final int BACKUP_FILE_WRITE_ERROR = -4;
    public static final int BACKUP_ERROR = -5;

    private static final String MYSQL = "mysql";
    private static final String SQLSERVER = "mssql";
    private static final String ORACLE = "oracle";
    private static final String POSTGRESQL = "postgre";

    static {
        JSONObject params = ExecUtils.getNParams();
        type = params.getString("db_type");
        db_user = params.getString("db_username");
        // The password comes from the single-key getNParams(String) lookup, not from the params
        // object used for the other fields.
        db_pass = ExecUtils.getNParams("db_pwd");
        host = params.getString("db_host");
        port = params.getString("db_port");
        db_name = params.getString("db_name");
    }

    /**
     * Quotes the path only when it holds a space, so the shell takes it as one argument; a path
     * with no space is returned unchanged.
     */
    public static String setPathAndName(String str) {
        String temp = str;
        if (temp.contains(" ")) {
            temp = "\"" + temp + "\"";
        }
        return temp;
    }

    public static int dbBackup() {
        backupPath = FileUtils.getBackupPath();
        if (backupPath == null) {
            return BACKUP_PATH_NOT_FIND;
        }

        backupPath = FileUtils.path(backupPath + File.separator);

        return dbBackup(backupPath);
    }

    public static int dbBackup(String back) {
        backupPath = back;

        if (backupPath == null) {
            return BACKUP_PATH_NOT_FIND;
        }

        backupPath = FileUtils.path(backupPath + File.separator);

        String sec = IniUtils.getValue("version", "sec");

        // Names look like db_yyyyMMddHHmmss_ followed by the sec value, and the extension is added
        // per database type below.
        backupName = "db_" + SystemUtils.getDateStringByFormat("yyyyMMddHHmmss") + "_" + sec;

        // A type that matches no branch makes no dump, so storeVersion finds no file, waits about
        // six seconds and returns BACKUP_FILE_NOT_FIND; a null type throws here.
        if (type.equals(MYSQL)) {
            backupName += ".sql";
            String tempName = setPathAndName(backupPath + backupName);
            if (!backupMysql(host, port, db_user, db_pass, db_name, tempName)) {
                return BACKUP_ERROR;
            }
        } else if (type.equals(SQLSERVER)) {

            backupName += ".bak";
            String tempName = setPathAndName(backupPath + backupName);
            if (!backupSqlServer(host, db_user, db_pass, db_name, tempName)) {
                return BACKUP_ERROR;
            }
        } else if (type.equals(ORACLE)) {
            backupName += ".dmp";
            // Oracle gets the folder and the bare name separately, because expdp writes into a
            // directory object rather than to a quoted path.
            if (!backupOracle(db_user, db_pass, db_name, backupPath, backupName)) {
                return BACKUP_ERROR;
            }
        } else if (type.equals(POSTGRESQL)) {
            backupName += ".psql";
            String tempName = setPathAndName(backupPath + backupName);
            if (!backupPostGreSql(host, port, db_user, db_pass, db_name, tempName)) {
                return BACKUP_ERROR;
            }
        }

        // Oracle returns 1 straight away, without waiting for the dump or adding a version line.
        if (!type.equals(ORACLE)) {
            int ret = storeVersion("4.0.0.1");

            if (type.equals(POSTGRESQL)) {
                // Encryption runs after the version line is appended, so that line ends up inside
                // the encrypted file.
                EncryptUtils.encryptFile(backupPath + backupName);
            }

            return ret;
        } else {
            return 1;
        }

    }

    /**
     * A null or empty version returns 1 without touching the file.
     */
    public static int storeVersion(String versionValue) {
        if (versionValue == null || "".equals(versionValue)) {
            return 1;
        }
        String path = backupPath + backupName;
        File file = new File(path);
        if (path.contains(" ")) {
            URI uri = file.toURI();
            file = new File(uri);
        }
        int sleepCount = 0;
        // Polls once a second; the sixth miss makes ++sleepCount exceed 5, so the wait is about
        // six seconds.
        while (true) {
            if (file.exists()) {
                break;
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 等待5秒还没文件产生,便返回
                if (++sleepCount > 5) {
                    break;
                }
            }
        }
        if (!file.exists()) {
            return BACKUP_FILE_NOT_FIND;
        }

        boolean state = false;
        sleepCount = 0;
        long lastLength = file.length();
        // Renaming the file onto itself fails while the dump tool still holds it. Each failed
        // second either resets the count when the length has changed or adds one; six unchanged
        // seconds in a row return BACKUP_FILE_WRITE_ERROR, while a file that keeps growing is
        // waited on.
        while (!state) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 文件被占用，值为false
            if (file.renameTo(file)) {
                state = true;
            } else {
                state = false;
                // 文件不再增长且持续被占用5秒,便返回
                if (file.length() != lastLength) {
                    lastLength = file.length();
                    sleepCount = 0;
                } else if (++sleepCount > 5) {
                    return BACKUP_FILE_WRITE_ERROR;
                }
            }
        }

        String versionInfo = "-- Database version   " + versionValue;
        String addInfo = "\n" + versionInfo;
        OutputStream os = null;
        try {
            os = new FileOutputStream(path, true);
            OutputStreamWriter osw = new OutputStreamWriter(os);
            osw.write(addInfo);
            osw.close();
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return BACKUP_FILE_WRITE_ERROR;
        }

    }

    private static boolean backupPostGreSql(String host, String port, String dbUser, String dbPass, String dbName,
                                            String pathAndName) {
        // Changes into a bin folder relative to the working directory and redirects pg_dump's
        // output with >, so it needs a shell; -c adds drop commands to the dump.
        String cmd = "cd ..\\service\\zkpostgre\\bin" + " && " + "pg_dump" + " -c " + "\"host=" + host + " port="
                + port + " user=" + dbUser + " password='" + dbPass + "'" + " dbname=" + dbName + "\" > " + pathAndName;
        ExecUtils.exec(cmd);
        // Always true: the outcome of exec is not checked here, so a failed dump shows up only
        // later in storeVersion.
        return true;
    }

    private static boolean backupMysql(String host, String port, String dbUser, String dbPass, String dbName,
                                       String pathAndName) {
        // The password follows -p with no space, as mysqldump requires.
        String cmd = "mysqldump" + " -h" + host + " -P" + port + " -u" + dbUser + " -p" + dbPass + " " + dbName + " > "
                + pathAndName;

        ExecUtils.exec(cmd);
        return true;
    }

    private static boolean backupSqlServer(String host, String dbUser, String dbPass, String dbName,
                                           String pathAndName) {
        // BACKUP DATABASE runs on the server, so the path is written by the server process.
        String cmd = "sqlcmd -S " + host + " -U " + dbUser + " -P " + dbPass + " -Q " + "\"backup database ["
                + dbName + "] to disk='" + pathAndName + "'\"";
        ExecUtils.exec(cmd);
        return true;

    }

    private static boolean backupOracle(String dbUser, String dbPass, String dbName, String path, String name) {
        try {
            new Conn(type);
            Connection conn = Conn.getConn("0", "");
            Statement statement = conn.createStatement();

            // Points the directory object at the backup folder, doubling single quotes so the path
            // fits the SQL string literal.
            statement.execute("create or replace directory directory_inbio as '" + path.replace("'", "''") + "'");
            // The log file keeps the dump's base name with a .log extension.
            String logName = name.replaceAll(".dmp", ".log");
            String temp = "expdp " + dbUser + "/" + dbPass + "@" + dbName + " schemas=" + dbUser + " dumpfile=" + name
                    + " logfile=" + logName + " directory=directory_inbio";
            ExecUtils.exec(temp);
            return true;
        } catch (Exception e) {
            // Any failure returns false, which dbBackup turns into BACKUP_ERROR; the connection is
            // still closed in finally.
            return false;
        } finally {
            Conn.close();
        }

    }

}
