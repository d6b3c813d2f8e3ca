/*
 * Keeps the installer's settings in two static stores. The first is a Properties set merged from a
 * bundled resource, the working directory's init.properties and an optional file named in the
 * parameters. The second is an INI map read from the installation's Config/attsite.ini. Each later
 * load replaces equal keys, so the parameter file wins. init must run first, because getRootPath
 * reads its environment-variable name from the Properties and the INI file's location comes from
 * that root. setIniValue writes to disk through its own editor and leaves the loaded INI map
 * unchanged.
 */
package com.quanetia.patch.utils;

import com.nikhaldimann.inieditor.IniEditor;

import com.quanetia.patch.bean.Colors;
import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.handler.LocaleHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigUtils {
    private static final Logger log = LoggerFactory.getLogger(ConfigUtils.class);
    private static Properties prop = new Properties();
    private static IniEditor ini = new IniEditor();

    /*
     * 获取系统安装目录，配置项指定的环境变量，或者当前工作目录的上级目录
     */
    public static String getRootPath() {
        // The setting names an environment variable, not a path; with no setting the variable
        // Security_installpath is read.
        String key = getValue("installpath", "Security_installpath");
        String ret = System.getenv().get(key);
        // A blank or unset variable falls back to the parent of the working directory, e.g.
        // /opt/app/bin gives /opt/app.
        return StringUtils.isNotBlank(ret) ? ret : new File(System.getProperty("user.dir")).getParent();
    }

    public static void init(ParamsBean params) {
        // 加载默认配置文件
        loadReourceProperteis("/resources/init.properties");
        // 加载外部加载配置文件
        loadProperties(System.getProperty("user.dir") + "/init.properties");
        // 传递参数加载配置文件
        loadParamsPropersites(params);
        // The root check runs only for a run without the UI that names a patch file and does not
        // skip validation.
        if (!params.isIgnoreValidate() && !params.isOpenUI() && StringUtils.isNotBlank(params.getPatchFile())) {
            validate();
        }
        // The INI is loaded after the properties because its path comes from getRootPath, which
        // reads them.
        loadAttsiteIni();
        LocaleHandler.init(params);
        HttpUtils.init();
        Colors.loadTheme();
    }

    public static void loadAttsiteIni() {
        String iniFile = getRootPath() + "/Config/attsite.ini";
        loadIniFile(iniFile);
    }

    public static String getIniValue(String section, String key) {
        return getIniValue(section, key, "");
    }

    public static String getIniValue(String section, String key, String def) {
        String val = ini.get(section, key);
        // A blank or null value yields def, so an empty entry counts as unset.
        return StringUtils.isNotBlank(val) ? val : def;
    }

    public static void setIniValue(String path, String section, String key, String val) {
        IniEditor tempIni = new IniEditor();
        try {
            // The file is loaded afresh so its other sections survive the save; a load or save
            // error is only logged.
            tempIni.load(new File(path));
            if (!tempIni.hasSection(section)) {
                tempIni.addSection(section);
            }
            tempIni.set(section, key, val);
            tempIni.save(new File(path));
        } catch (IOException e) {
            log.error("", e);
        }
    }

    public static void setConfigValue(String section, String key, String val) {
        String iniFile = getRootPath() + "/Config/attsite.ini";
        setIniValue(iniFile, section, key, val);

    }

    public static void loadIniFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                ini.load(file);
            }
        } catch (IOException e) {
            log.error("", e);
        }
    }

    private static void validate() {
        if (StringUtils.isBlank(getRootPath())) {
            // Reached only when the variable is unset or blank and the working directory has no
            // parent.
            throw new RuntimeException("No software installed");
        }
    }

    private static void loadParamsPropersites(ParamsBean params) {
        if (StringUtils.isNotBlank(params.getConfigFile())) {
            loadProperties(params.getConfigFile());
        }
    }

    public static void loadProperties(String filePath) {
        File initFile = new File(filePath);
        if (initFile.exists()) {
            try (FileInputStream in = new FileInputStream(initFile)) {
                prop.load(in);
            } catch (FileNotFoundException e) {
                log.error("", e);
            } catch (IOException e) {
                log.error("", e);
            }
        }
    }

    public static void loadReourceProperteis(String path) {
        URL url = ConfigUtils.class.getResource(path);
        if (url != null) {
            try (InputStream in = url.openStream()) {
                prop.load(in);
            } catch (IOException e) {
                log.error("", e);
            }
        }
    }

    public static String getValue(String key) {
        return prop.getProperty(key);
    }

    public static String getValue(String key, String def) {
        String value = getValue(key);
        // Blank values count as unset and yield def.
        return StringUtils.isNotBlank(value) ? value : def;
    }

}
