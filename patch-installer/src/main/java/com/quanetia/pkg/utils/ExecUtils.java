/*
 * Runs shell commands and reads the installation's stored start parameters, a Base64 JSON object.
 * On Linux it comes from Config/app.params; elsewhere it comes from the service's nssm
 * AppParameters. getNParams(key) first replaces encrypted redis_pwd and db_pwd values through
 * FoldexUtil.decryptInstallDate, while getNParams() returns the object as stored. Each call reads
 * and decodes the parameters again.
 */
package com.quanetia.pkg.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.pkg.io.ProcessStream;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.util.Base64;

public class ExecUtils {
    public static String exec(String cmd) {
        StringBuffer result = new StringBuffer();
        Process p = null;
        try {
            Runtime rt = Runtime.getRuntime();
            if (SystemUtils.isLinux()) {
                // Linux command line
                p = rt.exec(new String[]{"/bin/sh", "-c", cmd});
            } else {
                // Elsewhere the command runs through cmd /c as a single string.
                p = rt.exec("cmd /c " + cmd);
            }

            // Standard error gets its own reader so it is consumed too, though only standard
            // output is returned.
            ProcessStream dis = new ProcessStream(p.getInputStream());
            ProcessStream des = new ProcessStream(p.getErrorStream());

            dis.start();
            des.start();

            p.waitFor();

            result = dis.getResult();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        // Empty when an exception is thrown before the output is collected; that exception is only
        // printed.
        return result.toString();
    }

    public static boolean isEncrypt(JSONObject params, String v) {
        // A value ending in "==" counts as encrypted. Any value counts when the parameters carry
        // pwd_encrypt "1".
        if (SystemUtils.isNotBlank(v) && v.endsWith("==")) {
            return true;
        }
        if (SystemUtils.isNotBlank(params.getString("pwd_encrypt")) && "1".endsWith(params.getString("pwd_encrypt"))) {
            return true;
        }
        return false;
    }

    public static boolean isEncrypt() {
        JSONObject params = getNParams();
        if (isEncrypt(params, params.getString("redis_pwd"))) {
            return true;
        }
        return false;
    }

    public static boolean isHTTPS() {
        return "true".equals(ExecUtils.getNParams("server_ssl_enable"));
    }

    private static void resolveEncrypt(JSONObject params) {
        // The null check matters: with pwd_encrypt set, isEncrypt alone would also pass for a
        // missing key.
        if (params.getString("redis_pwd") != null && isEncrypt(params, params.getString("redis_pwd"))) {
            params.put("redis_pwd", FoldexUtil.decryptInstallDate(params.getString("redis_pwd")));
        }

        if (params.getString("db_pwd") != null && isEncrypt(params, params.getString("db_pwd"))) {
            params.put("db_pwd", FoldexUtil.decryptInstallDate(params.getString("db_pwd")));
        }
    }

    public static String getNParams(String key) {
        String paramStr = getParamString();
        Base64.Decoder decode = Base64.getDecoder();
        // Both the byte conversion and the decoded text use the platform default charset.
        paramStr = new String(decode.decode(paramStr.getBytes()));

        JSONObject params = JSON.parseObject(paramStr);

        // 解密处理
        resolveEncrypt(params);

        return params.getString(key);
    }

    public static JSONObject getNParams() {
        String paramStr = getParamString();
        Base64.Decoder decode = Base64.getDecoder();
        paramStr = new String(decode.decode(paramStr.getBytes()));

        JSONObject params = JSON.parseObject(paramStr);

        return params;
    }

    private static String getParamString() {
        String root = FileUtils.getRootPath(null);
        if (SystemUtils.isLinux()) {
            try {
                return FileUtils.read(FileUtils.path(root, "Config", "app.params")).trim();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException("Unable to read app.params", e);
            }
        }

        String name = IniUtils.getValue("services", "servername");
        String ret = exec("cd \"" + root + "/service\" && nssm get \"" + name + "\" AppParameters");
        // Takes the second space-separated token of the nssm output and the part after its first
        // "=", so "x y=abc" gives "abc".
        String paramStr = ret.split(" ")[1].split("=")[1].trim();

        return paramStr;
    }
}
