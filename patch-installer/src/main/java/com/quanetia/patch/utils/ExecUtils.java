/*
 * Runs shell commands and the installation's service scripts, and reads the server's stored start
 * parameters. execCmd and exec are the two runners. execCmd takes a whole command line and returns
 * its standard output, or the IO error text. exec prefixes cmd /c and strips NUL characters from
 * each output line. The script and service helpers build command lines, taking script paths from
 * getRootPath, and hand them to one of the runners. The parameter readers decode the Base64 JSON
 * from storedParams, and rebootService re-encodes it with the encryption flag and reinstalls the
 * server service with it.
 */
package com.quanetia.patch.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecUtils {
    private final static Logger log = LoggerFactory.getLogger(ExecUtils.class);

    public static String execCmd(String cmd) {
        StringBuffer erroMessage = new StringBuffer();
        Runtime rt = Runtime.getRuntime();
        Process ps = null;
        try {
            log.info(cmd);
            // on Linux a "cmd /c" line runs in the shell, as the packaging tool's exec runs it
            ps = SystemUtils.IS_OS_LINUX && cmd.startsWith("cmd /c ")
                ? rt.exec(new String[] {"/bin/sh", "-c", cmd.substring("cmd /c ".length())}) : rt.exec(cmd);
            // Only standard output is read; text the process writes to its error output does not
            // reach the returned string.
            BufferedReader br = new BufferedReader(new InputStreamReader(ps.getInputStream(), "UTF-8"));
            for (String readLine = br.readLine(); readLine != null; readLine = br.readLine()) {
                erroMessage.append(readLine + "\n");
            }
            if (br != null) {
                br.close();
            }
            try {
                // Waiting comes after the output is drained, so the process is not left blocked on
                // a full output pipe.
                ps.waitFor();
            } catch (InterruptedException e) {
                erroMessage.append(e.getStackTrace() + "\n");
            }
        } catch (IOException e1) {
            erroMessage.append(e1 + "\n");
            LogUtil.error(e1 + "\n");
        }
        if (ps != null) {
            ps.exitValue();
            ps.destroy();
        }
        ps = null;
        return erroMessage.toString();
    }

    public static String exec(String cmd) {
        StringBuffer result = new StringBuffer();
        Process p = null;
        try {
            Runtime rt = Runtime.getRuntime();
            // The caller's text runs through cmd /c, so operators such as && inside it are handled
            // by that shell.
            p = rt.exec("cmd /c " + cmd);
            // 获取执行cmd命令进程的标准输出
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.append(trim(line));
                result.append("\n");
            }
            reader.close();
            p.waitFor();
        } catch (Exception e) {
            // Any failure is logged and the output gathered so far is returned.
            LogUtil.error(e.getStackTrace() + "\n", log, e);
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return result.toString();
    }

    public static void stopServer() {
        String root = ConfigUtils.getRootPath();
        execBat(FileUtils.path(root, "tray", "stopserver.bat"));
    }

    public static void startServer() {
        String root = ConfigUtils.getRootPath();
        execBat(FileUtils.path(root, "tray", "startserver.bat"));
    }

    public static void stopAllServices() {
        String root = ConfigUtils.getRootPath();
        execBat(FileUtils.path(root, "Config", "stopAllService.bat"));
    }

    public static String execBat(String batFileName) {
        // A missing script returns null instead of running anything.
        if (FileUtils.exists(batFileName)) {
            File batFile = new File(batFileName);
            // The shell first changes to the script's folder so the script runs from there, e.g.
            // C:/App/tray/startserver.bat becomes cmd /c cd "C:/App/tray" && startserver.bat.
            String cmd = "cmd /c cd \"" + FileUtils.path(batFile.getParentFile().getPath()) + "\" && " + batFile.getName();
            return execCmd(cmd);
        } else {
            return null;
        }
    }

    public static void startAllServices() {
        String root = ConfigUtils.getRootPath();
        execBat(FileUtils.path(root, "Config", "startAllService.bat"));
    }

    /*
     * 检查服务是否安装
     */
    public static boolean isInstallService(String serviceName) {
        if (StringUtils.isNotBlank(serviceName)) {
            // A found key is echoed on standard output with the service name in it; for a missing
            // key the error goes to error output, which execCmd does not return, leaving the text
            // blank.
            String cmd = ("cmd /c reg query \"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\services\\" + serviceName + "\"");
            String cont = execCmd(cmd);
            LogUtil.info("Check Service \"" + serviceName + "\" : " + cont);
            if (StringUtils.isNotBlank(cont) && cont.indexOf(serviceName) != -1) {
                return true;
            }
        }
        return false;
    }

    public static void stopService(String serviceName) {
        LogUtil.info("Stop Service " + serviceName);
        String cmd = "cmd /c net stop \"" + serviceName + "\"";
        execCmd(cmd);
    }

    public static void startService(String serviceName) {
        LogUtil.info("Start Service " + serviceName);
        String cmd = "cmd /c net start \"" + serviceName + "\"";
        execCmd(cmd);
    }

    public static void removeService(String serviceName) {
        LogUtil.info("Remove Service " + serviceName);
        String cmd = "cmd /c sc delete \"" + serviceName + "\"";
        execCmd(cmd);
    }

    public static String getNParams(String key) {
        String paramStr = storedParams();
        Base64.Decoder decode = Base64.getDecoder();
        // Invalid Base64 throws IllegalArgumentException, and the decoded bytes are read with the
        // platform charset.
        paramStr = new String(decode.decode(paramStr.getBytes()));
        JSONObject params = JSON.parseObject(paramStr);
        return params.getString(key);
    }

    public static JSONObject getNParams() {
        String paramStr = storedParams();
        Base64.Decoder decode = Base64.getDecoder();
        paramStr = new String(decode.decode(paramStr.getBytes()));
        JSONObject params = JSON.parseObject(paramStr);
        // Passwords count as encrypted when pwd_encrypt is "1" or the Redis password ends with
        // "==", and both are then decrypted.
        if ("1".equals(params.get("pwd_encrypt")) || StringUtils.endsWith(params.getString("redis_pwd"), "==")) {
            params.put("db_pwd", FoldexUtil.decryptInstallDate((String) params.get("db_pwd")));
            params.put("redis_pwd", FoldexUtil.decryptInstallDate((String) params.get("redis_pwd")));
        }
        return params;
    }

    /**
     * Returns the parameters without decrypting them, which is what rebootService re-stores.
     */
    public static JSONObject getOriginNParams() {
        String paramStr = storedParams();
        Base64.Decoder decode = Base64.getDecoder();
        paramStr = new String(decode.decode(paramStr.getBytes()));
        JSONObject params = JSON.parseObject(paramStr);
        return params;
    }

    public static String execService(String cmd) {
        String root = FileUtils.path(ConfigUtils.getRootPath(), "service");
        // Runs the service folder's batch script with cmd as its arguments, through exec and its
        // cmd /c.
        cmd = "cd \"" + root + "\" && zkbiosecurity.bat " + cmd;
        String ret = ExecUtils.exec(cmd);
        return ret;
    }

    public static boolean isEncrypt(JSONObject params, String v) {
        // A value ending in "==" counts as encrypted whatever the flag says.
        if (!StringUtils.isEmpty(v) && v.endsWith("==")) {
            return true;
        }
        // With the empty case excluded, "1".endsWith matches only a flag of exactly "1".
        if (!StringUtils.isEmpty(params.getString("pwd_encrypt")) && "1".endsWith(params.getString("pwd_encrypt"))) {
            return true;
        }
        return false;
    }

    public static void rebootService() {
        JSONObject params = ExecUtils.getOriginNParams();
        // Acts only when the password looks encrypted but no flag is stored yet, so a later call
        // does nothing once the flag has been saved.
        if (isEncrypt(params, params.getString("db_pwd")) && StringUtils.isBlank(params.getString("pwd_encrypt"))) {
            LogUtil.info("rebootService");
            params.put("pwd_encrypt", "1");
            LogUtil.info(params.toJSONString());
            Base64.Encoder encoder = Base64.getEncoder();
            String newParams = encoder.encodeToString(params.toJSONString().getBytes());
            // Padding is removed; the Java Base64 decoder used by the readers accepts unpadded
            // input.
            newParams = newParams.replaceAll("=", "");
            // The server is stopped before its service is removed and installed again with the
            // stored port and the new parameters.
            ExecUtils.stopServer();
            ExecUtils.execService("remove ZKBioServer");
            ExecUtils.execService("install ZKBioServer " + params.getString("port") + " " + newParams);
        }
    }

    public static void main(String[] args) {
        JSONObject params = new JSONObject();
        System.out.println(params.getString("xx") == null);
    }

    /**
     * The server's stored parameters, Base64 of their JSON: on Linux in the installation's
     * Config/app.params, elsewhere in the AppParameters of its nssm service.
     */
    private static String storedParams() {
        if (SystemUtils.IS_OS_LINUX) {
            try {
                return FileUtils.read(FileUtils.path(ConfigUtils.getRootPath(), "Config", "app.params")).trim();
            } catch (IOException e) {
                throw new IllegalStateException("no stored parameters", e);
            }
        }
        String name = ConfigUtils.getIniValue("services", "servername");
        // The relative ..\service path resolves against the working directory, not against
        // getRootPath.
        String ret = trim(execCmd("cmd /c cd ..\\service && nssm get \"" + name + "\" AppParameters"));
        // Takes the second space-separated word and the part after its first "=", so output "run
        // p=XYZ x" yields "XYZ"; fewer words or no "=" throw ArrayIndexOutOfBoundsException.
        return ret.split(" ")[1].split("=")[1].trim();
    }

    private static String trim(String s) {
        String ret = "";
        for (int i = 0; i < s.length(); i++) {
            // Drops NUL characters only, e.g. "a\0b" becomes "ab".
            if ((s.charAt(i)) != 0) {
                ret += s.charAt(i);
            }
        }
        return ret;
    }

    public static String appendDQ(String s) {
        return "\"" + s + "\"";
    }

}
