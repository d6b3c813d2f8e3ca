/*
 * Static helpers for the IVS module. One checks reachability by running the system ping command
 * and looking for a reply line. One reads the requesting client's address from the current web
 * request. One cleans text and substitutes a translated no-data message for blank input. The last
 * turns a request's device-type show flags into a comma-separated list of type codes to exclude:
 * getExcludedTypes walks a fixed parameter list, maps each flag that is not set through
 * getExcludedTypeByParameterName and joins the codes with getExcludedTypesAsString.
 */
package com.quanetia.zkbiosecurity.ivs.utils;

import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class IVSUtil {

    /**
     * 网络连接测试
     *
     * @param ip
     * @return
     */
    public static boolean checkPing(String ip) {

        String host = ip == null ? "" : ip.trim();
        // Blank hosts are refused, and so is a leading '-', so ping can never read the value as
        // one of its options.
        if (host.isEmpty() || host.startsWith("-")) {
            return false;
        }
        String[] pingCommand;
        //判断当前是windos系统还是Linux系统
        if (SystemOsUtil.isWindow()) {
            // Windows ping takes the echo count with -n and other systems take it with -c; either
            // way three requests are sent.
            pingCommand = new String[] {"ping", host, "-n", "3"};
        } else {
            pingCommand = new String[] {"ping", host, "-c", "3"};
        }
        boolean networkPass = false;
        BufferedReader in = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            // The command is passed as an array, so the host stays a single argument and no shell
            // parses it.
            Process process = runtime.exec(pingCommand);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Reply lines carry a TTL field, written TTL= on Windows and ttl= on Linux;
                // matching in lower case covers both, and the first such line is enough to report
                // success.
                if (line.toLowerCase().contains("ttl=")) {
                    networkPass = true;
                    break;
                }
            }
        } catch (Exception e) {
            // ping 执行失败视为网络不通
        } finally {
            // Only the reader is closed here; a failure to start ping or to read its output leaves
            // networkPass false.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return networkPass;
    }

    /**
     * 获得访问用户的ip
     *
     * @return
     */
    public static String getRemoteAddr() {
        // Returns an empty string when there is no current request.
        String ip = "";
        if (WebContextUtil.getCurrentRequest() != null) {
            HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
            // The X-Forwarded-For header is preferred and returned as it is, so behind several
            // proxies it can hold a comma-separated list; the socket address is used only when the
            // header is blank or absent.
            ip = httpServletRequest.getHeader("X-Forwarded-For");
            if (StringUtils.isBlank(ip)) {
                ip = httpServletRequest.getRemoteAddr();
            }
        }
        return ip;
    }

    /**
     * 去除字符串中的转义换行文本及首尾空白，为空时返回无数据提示
     *
     * @param str
     * @return
     */
    public static String replaceBlank(String str) {
        // Null, empty or whitespace-only input returns the translated ivs_report_noData text
        // instead of a cleaned string.
        if (StringUtils.isNotBlank(str)) {
            // These calls remove literal escape text, not control characters: the two characters
            // backslash and n, and the six characters backslash, u, 0, 0, 1, 0. For example, a,
            // backslash, n, b and a trailing space become ab.
            str = str.replace("\\n", "");
            str = str.replace("\\u0010", "").trim();
            return str;
        }
        return I18nUtil.i18nCode("ivs_report_noData");
    }

    /**
     * 获取Excluded的值
     *
     * @param request
     * @return
     */
    public static String getExcludedTypes(HttpServletRequest request) {
        // Every flag that is not sent as exactly "true", including one that is missing, excludes
        // its device type.
        String[] parameterNames = {
                "isShowZknvr",
                "isShowTiandyNvr",
                "isShowHIKVSIONNvr",
                "isShowOnvifNvr",
                "isShowOnvifIpc",
                "isShowCloudDev",
                "isShowZkIpc",
                "isShowDHNVR",
                "isShowAiBox",
                "isShowT2Box",
                "isShowTPLink"
        };
        List<String> excludedTypes = new ArrayList<>();
        for (String parameterName : parameterNames) {
            String parameterValue = request.getParameter(parameterName);
            if (!"true".equals(parameterValue)) {
                String excludedType = getExcludedTypeByParameterName(parameterName);
                excludedTypes.add(excludedType);
            }
        }
        // If only isShowZknvr=true is sent, the result is 9,10,11,12,4,13,14,15,16,18; if all
        // eleven flags are true, the result is empty.
        return getExcludedTypesAsString(excludedTypes);
    }

    // 将 Excluded types 列表转换为单个字符串
    public static String getExcludedTypesAsString(List<String> excludedTypes) {
        // An empty list gives an empty string, and no spaces are put around the commas.
        return String.join(",", excludedTypes);
    }

    // 根据参数名获取相应的 Excluded type 数字
    public static String getExcludedTypeByParameterName(String parameterName) {
        // 根据参数名称映射表映射参数到排除项编号
        switch (parameterName) {
            case "isShowZknvr":
                return "7"; // ZkNvr
            case "isShowTiandyNvr":
                return "9"; // TiandyNvr
            case "isShowHIKVSIONNvr":
                return "10"; // HIKVISIONNvr
            case "isShowOnvifNvr":
                return "11"; // OnvifNvr
            case "isShowOnvifIpc":
                return "12"; // OnvifIpc
            case "isShowCloudDev":
                return "4"; // CloudDev
            case "isShowZkIpc":
                return "13"; // ZkIpc
            case "isShowDHNVR":
                return "14"; // DHNVR
            case "isShowAiBox":
                return "15"; // AiBox
            case "isShowT2Box":
                return "16"; // T2Box
            case "isShowTPLink":
                return "18"; // TPLink
            // Every name in getExcludedTypes' list has a case above, so this empty result is
            // returned only for names outside that list.
            default:
                return ""; // 返回空字符串表示不支持的参数
        }
    }

}
