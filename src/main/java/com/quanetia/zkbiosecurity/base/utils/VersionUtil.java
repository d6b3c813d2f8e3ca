/*
 * Loads every git.properties resource on the classpath into one shared Properties table when the
 * class loads, then offers version lookups by module prefix and a version comparison.
 * getReleaseGitTags and getPomBuildVersion read keys made of the module name plus
 * ".git.closest.tag.name" or ".git.build.version". compareVersions and isUndoByCompareVersion
 * delegate to compare. compare returns 1, -1 or 0 when both strings contain a "vX.Y.Z" sequence,
 * and -2 otherwise.
 */
package com.quanetia.zkbiosecurity.base.utils;

import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 版本比较方法
 */
public class VersionUtil implements Comparator<String> {
    private static final Logger log = LoggerFactory.getLogger(VersionUtil.class);
    static String DASH_DELIM = "_";
    static String DOT_DELIM = ".";
    /**
     * The static block fills this table once, and every method here only reads from it.
     */
    private static Properties prop = new Properties();

    static {
        // Each resource with this name is loaded into the same table, so a key found in several
        // files keeps the value of the last one loaded. A failed read is logged and the loop goes
        // on to the next resource.
        List<InputStream> resources = ResourceUtil.loadResourcesAsInputStream("git.properties");
        for (InputStream resource : resources) {
            try (InputStream in = resource) {
                prop.load(in);
            } catch (IOException e) {
                log.info("read git.properties error!");
            }
        }
    }

    /*
     * 获取app_verson
     * */
    public static String getReleaseGitTags(String module) {
        String version = null;
        // The tag is kept when the pattern appears anywhere in it, because find() is used instead
        // of a full match.
        if (prop.get(module + ".git.closest.tag.name") != null) {
            String version2 = prop.get(module + ".git.closest.tag.name") + "";
            Pattern keyPattern1 = Pattern.compile("(v|V{1})[0-9]+\\.[0-9]+\\.[0-9]+");
            if (keyPattern1.matcher(version2).find()) {
                version = version2;
            }
        }
        // A build version overrides the tag: "1.2.3-SNAPSHOT" becomes "v1.2.3". If neither key is
        // present, the result is null.
        if (prop.get(module + ".git.build.version") != null) {
            String version2 = prop.get(module + ".git.build.version") + "";
            version = "v" + version2.split("-")[0];
        }
        log.info("module = {} current version = {}", module, version);
        return version;
    }

    /*
     * 获取pom build 的版本，如果不是pom文件打包，返回空
     * */
    public static String getPomBuildVersion(String module) {
        if (prop.get(module + ".git.build.version") != null) {
            String version = prop.get(module + ".git.build.version") + "";
            return version;
        }
        return null;
    }

    /*
     * 判断旧版本和新版本比较
     * 旧版本小 返回真
     * 旧版本大 返回假
     * */
    public static boolean isUndoByCompareVersion(String oldVersion, String newVersion) {
        // Only an exact 1 counts. -2 for unmatched input gives false.
        return (compareVersions(oldVersion, newVersion) == 1) ? true : false;
    }

    /**
     * 旧版本小 返回真 newVersion 大于 oldVersion 返回1
     * 旧版本大 返回假 newVersion 小于 oldVersion 返回-1
     * 版本一样 返回0
     * 不符合语义化版本 返回-2
     *
     * @param oldVersion
     * @param newVersion
     * @return
     */
    public static int compareVersions(String oldVersion, String newVersion) {
        // The new version goes into compare's first parameter, so old "v1.2.0" with new "v1.3.0"
        // gives 1.
        return new VersionUtil().compare(newVersion, oldVersion);
    }

    @Override
    public int compare(String newVersion, String oldVersion) {
        String matchStr = "(v|V{1})[0-9]+\\.[0-9]+\\.[0-9]+";
        Pattern keyPattern1 = Pattern.compile(matchStr);
        oldVersion = oldVersion.trim();
        newVersion = newVersion.trim();
        if (keyPattern1.matcher(oldVersion).find() && keyPattern1.matcher(newVersion).find()) {
            // Everything from the first underscore on is dropped, so "v1.2.3_beta" is compared as
            // "v1.2.3".
            if (oldVersion.indexOf(DASH_DELIM) > -1) {
                oldVersion = oldVersion.split(DASH_DELIM)[0];
            }
            if (newVersion.indexOf(DASH_DELIM) > -1) {
                newVersion = newVersion.split(DASH_DELIM)[0];
            }

            // Every v or V is removed, not only a leading one, before the string is split on dots.
            oldVersion = oldVersion.replace("v", "").replace("V", "");
            newVersion = newVersion.replace("v", "").replace("V", "");

            String[] valueSplit1 = newVersion.split("[" + DOT_DELIM + "]");
            String[] valueSplit2 = oldVersion.split("[" + DOT_DELIM + "]");
            // Only the segments both versions share are compared numerically, so "1.10.0" beats
            // "1.9.0" at the second segment, where 10 is greater than 9.
            int minLength = valueSplit1.length;
            if (minLength > valueSplit2.length) {
                minLength = valueSplit2.length;
            }
            // 比较每一组数字
            for (int i = 0; i < minLength; ++i) {
                // A non-numeric segment, e.g. "3-rc" from "v1.2.3-rc", counts as an invalid
                // version.
                int value1;
                int value2;
                try {
                    value1 = Integer.parseInt(valueSplit1[i]);
                    value2 = Integer.parseInt(valueSplit2[i]);
                } catch (NumberFormatException e) {
                    return -2;
                }
                if (value1 > value2) {
                    return 1;
                } else if (value1 < value2) {
                    return -1;
                }
            }

            // 共同部分相同时，按段数比较
            return Integer.signum(valueSplit1.length - valueSplit2.length);
        } else {
            // If either string lacks a vX.Y.Z sequence anywhere, the result is -2.
            return -2;
        }
    }

}
