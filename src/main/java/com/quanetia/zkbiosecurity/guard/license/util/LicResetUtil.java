/*
 * Records disabled license numbers and reset license ids in the Java Preferences user node for
 * this package; each entry is a UTF-8 JSON array of strings stored as a byte array. disableLicense
 * and writeLicResetIdentity add to these lists without duplicates, and the checkLicenseIsDisable
 * overloads and getLicResetIdentity read them. A flag's text before its first underscore is taken
 * as the license id. Because the entries live in the preferences store, deleting the license file
 * does not clear them.
 */
package com.quanetia.zkbiosecurity.guard.license.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class LicResetUtil {

    private static final Logger log = LoggerFactory.getLogger(LicResetUtil.class);

    public static boolean checkLicenseIsDisable(String licId, String flag, String licenseNumber) {

        // Returns false only when all three values are blank.
        if (StringUtils.isAllBlank(licId, licenseNumber, flag)) {
            return false;
        }
        // A flag carrying the "_RESETFILE" marker, as built by getLicResetFlag, always counts as
        // disabled.
        if (flag.contains("_RESETFILE")) {
            return true;
        }
        // For flag "abc_1", the id "abc" must equal licId, or the license counts as disabled.
        String licenseId = flag.split("_")[0];
        if (!licId.equals(licenseId)) {
            return true;
        }
        Preferences root = Preferences.userNodeForPackage(LicResetUtil.class);
        byte[] lics = root.getByteArray(flag,"default".getBytes(StandardCharsets.UTF_8));
        String licStr = new String(lics);
        // A substring test on the stored JSON text, so number "12" matches a stored ["123"]. When
        // no entry exists the text tested is "default".
        if(licStr.contains(licenseNumber)){
            return true;
        }
        return false;
    }

    /**
     * Same id checks as the other overload, but any non-empty stored list for the flag means
     * disabled, whichever numbers it holds.
     */
    public static boolean checkLicenseIsDisable(String licId, String flag) {

        if (StringUtils.isAllBlank(licId, flag)) {
            return false;
        }
        if (flag.contains("_RESETFILE")) {
            return true;
        }
        String licenseId = flag.split("_")[0];
        if (!licId.equals(licenseId)) {
            return true;
        }
        Preferences root = Preferences.userNodeForPackage(LicResetUtil.class);
        // A missing entry reads as "[]", which parses to an empty list and gives false.
        byte[] lics = root.getByteArray(flag, JSON.toJSONString(new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
        String licStr = new String(lics);
        log.info("checkLicenseIsDisable ----------" + licStr);
        List<String> licNumbers = JSONArray.parseArray(licStr, String.class);
        if(!CollectionUtils.isEmpty(licNumbers)){
            return true;
        }
        return false;
    }

    public static void disableLicense(String licId, String flag, List<String> licenseNumbers) {

        // Skips when both licId and flag are blank or when no numbers are given; licId is
        // otherwise used only in the log.
        if (StringUtils.isAllBlank(licId, flag)||CollectionUtils.isEmpty(licenseNumbers)) {
            return;
        }

        Preferences root = Preferences.userNodeForPackage(LicResetUtil.class);
        byte[] lics = root.getByteArray(flag, JSON.toJSONString(new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
        String licStr = new String(lics);
        List<String> licNumbers = JSONArray.parseArray(licStr, String.class);
        // Appends only new numbers: stored ["A"] with incoming ["A","B"] becomes ["A","B"].
        for (String licNum:licenseNumbers) {
            if(!licNumbers.contains(licNum)){
                licNumbers.add(licNum);
            }
        }
        licStr = JSON.toJSONString(licNumbers);
        root.putByteArray(flag,licStr.getBytes(StandardCharsets.UTF_8));
        log.info("disableLicense  success ----------licId:" + licId + "  flag:" + flag);
    }

    /**
     * Adds the id to the list under a fixed key; blank ids and ids already present change nothing.
     */
    public static void writeLicResetIdentity(String licId) {

        if (StringUtils.isNotBlank(licId)) {
            Preferences root = Preferences.userNodeForPackage(LicResetUtil.class);
            byte[] Ids = root.getByteArray("ZKLIC_RESETIDENTITY", JSON.toJSONString(new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
            String licStr = new String(Ids);
            List<String> licIds = JSONArray.parseArray(licStr, String.class);
            if (!licIds.contains(licId)) {
                licIds.add(licId);
            }
            licStr = JSON.toJSONString(licIds);
            root.putByteArray("ZKLIC_RESETIDENTITY",licStr.getBytes(StandardCharsets.UTF_8));
            log.info("writeLicResetIdentity licId----------" + licId);
        }

    }

    /**
     * True only when licId is non-blank and already in the list under the fixed key.
     */
    public static boolean getLicResetIdentity(String licId) {

        if (StringUtils.isNotBlank(licId)) {
            Preferences root = Preferences.userNodeForPackage(LicResetUtil.class);
            byte[] ids = root.getByteArray("ZKLIC_RESETIDENTITY", JSON.toJSONString(new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
            String licStr = new String(ids);
            log.info("getLicResetIdentity ----------" + licStr);
            List<String> licIds = JSONArray.parseArray(licStr, String.class);
            log.info("getLicResetIdentity licId----------" + licId);
            if (licIds.contains(licId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Appends the reset marker to the stored flag, or to the license id when the flag is blank: id
     * "X" gives "X_RESETFILE". Both checkLicenseIsDisable overloads return true for such a value.
     */
    public static String getLicResetFlag(){

        String licPath = LicFileHelper.getLicPath();
        String flag = LicFileHelper.readLicFlag(licPath);
        if (StringUtils.isNotBlank(flag)) {
            flag += "_RESETFILE";
        } else {
            flag = LicFileHelper.readLicId(licPath) + "_RESETFILE";
        }

        return flag;
    }
}
