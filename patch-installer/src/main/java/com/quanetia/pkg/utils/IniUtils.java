/*
 * Reads settings from Config/attsite.ini under the root path given by FileUtils. The path is
 * worked out once when the class loads and stays null when no root is found. isProductMode reports
 * whether that file exists, and getValue loads the file again on each call, returning an empty
 * string if loading fails.
 */
package com.quanetia.pkg.utils;

import com.nikhaldimann.inieditor.IniEditor;

import java.io.File;
import java.io.IOException;

public class IniUtils {

    private static String ATTSITE_PATH;

    static {
        String root = FileUtils.getRootPath(null);
        if (SystemUtils.isNotBlank(root)) {
            ATTSITE_PATH = FileUtils.path(root, "Config", "attsite.ini");
        }
    }

    public static boolean isProductMode() {
        return SystemUtils.isNotBlank(ATTSITE_PATH) && FileUtils.exists(ATTSITE_PATH);
    }

    public static String getValue(String section, String propName) {
        String temp = "";
        IniEditor ini = new IniEditor();
        try {
            ini.load(new File(ATTSITE_PATH));
            temp = ini.get(section, propName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

}
