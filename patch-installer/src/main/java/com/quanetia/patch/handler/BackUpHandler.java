/*
 * Backs up the database named by the dbtype ini option, which defaults to postgresql. It builds a
 * command line for that server's dump tool from the boot parameters and runs it through cmd,
 * writing into the backup folder under the installation root. The password is masked before any
 * command or parameter dump is logged. A failure is logged and returned as false, which exec
 * ignores, and an unrecognised type runs nothing.
 */
package com.quanetia.patch.handler;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.patch.bean.Conn;
import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.ExecUtils;
import com.quanetia.patch.utils.FileUtils;
import com.quanetia.patch.utils.LogUtil;

import java.sql.Connection;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据数据库类型备份数据库
 */
public class BackUpHandler implements CommandHandler {

    private final static Logger log = LoggerFactory.getLogger(BackUpHandler.class);

    public static final String DB_TYPE_POSTGRESQL = "postgresql";
    public static final String DB_TYPE_MYSQL = "mysql";
    public static final String DB_TYPE_SQLSERVER = "sqlserver";
    public static final String DB_TYPE_ORACLE = "oracle";

    @Override
    public void exec(ParamsBean params, Object... args) {
        LogUtil.info("获取数据库类型", log);
        // The type is compared case-sensitively with the constants, so a value such as MySQL
        // matches no branch.
        String type=ConfigUtils.getIniValue("options", "dbtype", DB_TYPE_POSTGRESQL);

        LogUtil.info("获取启动参数", log);
        JSONObject boot_params = ExecUtils.getNParams();

        // Every occurrence of the password text is replaced before the whole JSON is logged.
        LogUtil.info("启动参数: " + hidePwd(boot_params.toJSONString(), boot_params), log);

        LogUtil.info("根据数据库类型执行相应的备份方法", log);
        if(type.equals(DB_TYPE_POSTGRESQL)){
            LogUtil.info("备份postgreSQL数据库", log);
            backUpPostgreSQL(boot_params);
        }else if(type.equals(DB_TYPE_MYSQL)){
            LogUtil.info("备份MySQL数据库", log);
            backUpMySQL(boot_params);
        }else if(type.equals(DB_TYPE_SQLSERVER)){
            LogUtil.info("备份SQLServer数据库", log);
            backUpSQLServer(boot_params);
        }else if(type.equals(DB_TYPE_ORACLE)){
            LogUtil.info("备份oracle数据库", log);
            backUpOracle(boot_params);
        }
    }

    // 日志输出前隐藏数据库密码
    private static String hidePwd(String text, JSONObject boot_params){
        String pwd = boot_params.getString("db_pwd");
        // An absent or empty password leaves the text unchanged.
        if (pwd == null || pwd.isEmpty()) {
            return text;
        }
        return text.replace(pwd, "******");
    }

    /**
     * 备份postgresql数据库
     * @param boot_params json  数据库启动参数
     */
    private boolean backUpPostgreSQL(JSONObject boot_params){
        // pg_dump runs from the bundled bin folder after a cd. The connection is passed as one
        // quoted conninfo string, and -c adds drop statements before the creates. Standard output
        // is redirected into backupSQL.psql.
        String dbFile=ExecUtils.appendDQ(FileUtils.path(ConfigUtils.getRootPath(),"/backup/backupSQL.psql"));
        StringBuffer cmd = new StringBuffer();
        String bin=ExecUtils.appendDQ(FileUtils.path(ConfigUtils.getRootPath(), "service", "zkpostgre", "bin"));
        cmd.append("cmd /c cd "+ bin+" && pg_dump -c \"");
        cmd.append("host="+boot_params.getString("db_host"));
        cmd.append(" port="+boot_params.getString("db_port"));
        cmd.append(" user="+boot_params.getString("db_username"));
        // The password is single-quoted inside the conninfo so that spaces in it stay part of the
        // value.
        cmd.append(" password='"+boot_params.getString("db_pwd")+"'");
        cmd.append(" dbname="+boot_params.getString("db_name"));
        cmd.append("\" > "+dbFile);
        try {
            LogUtil.info("cmd: "+hidePwd(cmd.toString(), boot_params),log);
            String result = ExecUtils.execCmd(cmd.toString());
            LogUtil.info(result);
            return true;
        }catch (Exception e){
            LogUtil.error("backup postgreSQL error", log, e);
            return false;
        }
    }

    private boolean backUpMySQL(JSONObject boot_params){
        // mysqldump is found through the PATH. Each option is joined to its value with no space,
        // which is how mysqldump takes an inline password after -p, and the dump is redirected
        // into backupSQL.sql.
        String dbFile=ExecUtils.appendDQ(ConfigUtils.getRootPath()+"/backup/backupSQL.sql");
        StringBuffer cmd = new StringBuffer();
        cmd.append("cmd /c mysqldump");
        cmd.append(" -h"+boot_params.getString("db_host"));
        cmd.append(" -P"+boot_params.getString("db_port"));
        cmd.append(" -u"+boot_params.getString("db_username"));
        cmd.append(" -p"+boot_params.getString("db_pwd"));
        cmd.append(" "+boot_params.getString("db_name"));
        cmd.append(" > "+dbFile);
        try {
            LogUtil.info("cmd: "+hidePwd(cmd.toString(), boot_params),log);
            String result = ExecUtils.execCmd(cmd.toString());
            LogUtil.info(result,log);
            return true;
        }catch (Exception e){
            LogUtil.error("backup postgreSQL error", log, e);
            return false;
        }
    }

    private boolean backUpSQLServer(JSONObject boot_params){
        // sqlcmd runs a BACKUP DATABASE statement on the server, so the server process writes this
        // disk path. No port is passed.
        String dbFile=ConfigUtils.getRootPath()+"/backup/backupSQL.sql";
        StringBuffer cmd = new StringBuffer();
        cmd.append("cmd /c sqlcmd");
        cmd.append(" -S "+boot_params.getString("db_host"));
        cmd.append(" -U "+boot_params.getString("db_username"));
        cmd.append(" -P "+boot_params.getString("db_pwd"));
        cmd.append(" -Q \"backup database ["+boot_params.getString("db_name"));
        cmd.append("] to disk='"+dbFile+"'\"");
        try {
            LogUtil.info("cmd: "+hidePwd(cmd.toString(), boot_params),log);
            String result = ExecUtils.execCmd(cmd.toString());
            LogUtil.info(result,log);
            return true;
        }catch (Exception e){
            LogUtil.error("backup postgreSQL error", log, e);
            return false;
        }
    }

    /**
     * First creates an Oracle directory object that points at the backup folder, using a JDBC
     * connection from Conn, because expdp writes only through such a directory. It then exports
     * the user's schema with the dump and log files placed there. con.close() runs in finally,
     * whether or not the export fails.
     */
    private boolean backUpOracle(JSONObject boot_params){
        //备份数据库
        Conn con = null;
        try {
            //备份dmp文件存放路径
            String dbFilePath = ConfigUtils.getRootPath() + "/backup/";
            final String dbFileName = "backupSQL.dmp";
            // replaceAll takes a regex, so the dot matches any character; here it gives
            // backupSQL.log.
            String logName = dbFileName.replaceAll(".dmp", ".log");

            con = new Conn("oracle");
            Connection conn = con.getConn("0", "");
            Statement statement = conn.createStatement();
            String rst = "create or replace directory directory_inbio as '" + dbFilePath + "'";//系统管理员创建目录
            statement.execute(rst);
            StringBuffer cmd = new StringBuffer();
            cmd.append("cmd /c expdp ");
            cmd.append(boot_params.getString("db_username"));
            cmd.append(""+"/"+boot_params.getString("db_pwd"));
            cmd.append(" @"+boot_params.getString("db_name"));
            cmd.append(" schemas="+boot_params.getString("db_username"));
            cmd.append(" dumpfile=" + dbFileName);
            cmd.append(" logfile=" + logName);
            cmd.append(" directory=" + "directory_inbio");

            LogUtil.info("cmd: "+hidePwd(cmd.toString(), boot_params),log);
            String result = ExecUtils.execCmd(cmd.toString());
            LogUtil.info(result,log);
        }catch(Exception e){
            LogUtil.error("backup oracle error", log, e);
            return false;
        }finally {
            if (con != null){
                con.close();
            }
        }
        return true;
    }

	/**
	 * Returns a new instance on each call.
	 */
	public static BackUpHandler getInstance() {
		return new BackUpHandler();
	}
}
