/*
 * Validates license strings and serial numbers through a native license client and decodes them
 * into integer fields. Input first has its hyphens removed, then a native call fills a 2048-byte
 * buffer. The info methods decrypt that text with RSAUtil, split it into tab-separated key=value
 * pairs, and accept it only if a CRC32 over the modulus and the values matches the LicCrc field.
 * getModuleBeanByNum turns an accepted map into a ModuleBean, and the CRC helpers read the
 * company-name CRC16 from that bean. The two info methods call initRSA, which passes the RSAUtil
 * key to the native client, before their native call; createUPK and checkLicenseLegal do not.
 */
package com.quanetia.zkbiosecurity.guard.license.util;

import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jni.zklicense2.zklicclient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * use jni
 */
public class LicCheckUtil2 {
    private static final Logger log = LoggerFactory.getLogger(LicCheckUtil2.class);

    /**
     * A negative native return is only logged, so callers carry on either way; exceptions from
     * RSAUtil or the native call are rethrown as RuntimeException.
     */
    public static void initRSA() {
        try {
            RSAUtil.InitializeRSA();
            int nRet = 0;
            nRet = zklicclient.ZKInitialize(RSAUtil.getModulus(), RSAUtil.getExponent());
            if (nRet < 0) {
                log.error("初始化加密公钥失败:" + nRet);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0 when the license does not decode or fails its CRC check, because
     * getLicenseModuleBean then gives null.
     */
    public static int getCrcFromLicense(String licenseNum) {
        ModuleBean moduleBean = getLicenseModuleBean(licenseNum);
        if (moduleBean != null) {
            return moduleBean.getCompanyNameCrc16();
        } else {
            return 0;
        }
    }

    /**
     * Same as getCrcFromLicense but decodes a serial number; 0 means the number was not accepted.
     */
    public static int getCrcFromSn(String sn) {
        ModuleBean moduleBean = getSnModuleBean(sn);
        if (moduleBean != null) {
            return moduleBean.getCompanyNameCrc16();
        } else {
            return 0;
        }
    }

    /**
     * 根据序列号生成激活码
     */
    public static String createUPK(String serialNum) {
        // Removing hyphens makes "AB-CD" and "ABCD" the same input, and a null argument is turned
        // into an empty string before the native call.
        String sn = proccessLicenseStr(serialNum);

        String strTemp = "";
        int nRet = 0;
        byte[] upk = new byte[2048];
        nRet = zklicclient.ZKCheckLicense(sn, upk, 2048);
        if (nRet < 0) {
            log.error("生成激活码失败，返回值:" + nRet);
        } else {
            // The whole 2048-byte buffer is converted with the platform charset and, unlike the
            // info methods, is not trimmed.
            strTemp = new String(upk);
        }

        return strTemp;
    }

    /**
     * Uses the same native check as createUPK but discards the output; any return of 0 or more
     * counts as legal.
     */
    public static boolean checkLicenseLegal(String licenseStr) {
        String processedLicense = proccessLicenseStr(licenseStr);

        int nRet = 0;
        byte[] upk = new byte[2048];
        nRet = zklicclient.ZKCheckLicense(processedLicense, upk, 2048);
        if (nRet < 0) {
            log.debug("校验激授权失败，返回值:" + nRet);
            return false;
        }
        return true;
    }

    public static Map<String, Integer> getLicenseInfoEx(String licenseNumber) {
        String licenseStr = proccessLicenseStr(licenseNumber);
        Map<String, Integer> map = new HashMap<String, Integer>();
        // The RSA key and native client are initialized again on every call.
        initRSA();

        String[] arrayKeyvalue = null;
        int nCount = 0;
        int nCrc = 0;
        String strTemp = null;
        int nRet = 0;
        byte[] desc = new byte[2048];
        nRet = zklicclient.ZKGetLicenseInfoEx(licenseStr, desc, 2048);
        if (nRet >= 0) {
            strTemp = new String(desc);

            // trim drops the unused NUL bytes at the end of the buffer, since String.trim strips
            // every char at or below U+0020.
            strTemp = strTemp.trim();
            String strLicDesc = null;
            try {
                strLicDesc = RSAUtil.DecryptZKlicense(strTemp);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            log.debug("解密授权描述：" + strLicDesc);
            // Each field must be key=value. A field without '=' makes split("=")[1] throw
            // ArrayIndexOutOfBoundsException, and a non-integer value throws
            // NumberFormatException.
            arrayKeyvalue = strLicDesc.split("\t");

            nCount = arrayKeyvalue.length;

            // The second-to-last field's value is taken as the expected CRC first; the loop below
            // replaces it if a LicCrc field exists. Fewer than two fields makes this index throw.
            strTemp = arrayKeyvalue[nCount - 2];
            nCrc = Integer.parseInt(strTemp.split("=")[1]);

            String strCheck = RSAUtil.getModulus();

            // Builds modulus|v1|v2|... from the values that come before LicCrc. With fields A=1,
            // B=2, LicCrc=77, X=3, the checked string is the modulus plus "|1|2", the expected CRC
            // is 77, and X is not covered.
            for (int i = 0; i < nCount; i++) {
                strTemp = arrayKeyvalue[i];
                if (strTemp.startsWith("LicCrc")) {
                    nCrc = Integer.parseInt(strTemp.split("=")[1]);
                    break;
                }

                strCheck += "|";
                strCheck += strTemp.split("=")[1];
            }

            // The map is filled only on a match; otherwise it stays empty, and getModuleBeanByNum
            // treats an empty map as invalid.
            if (nCrc == Crc32Util.getCRC32(strCheck)) {
                // Every field, LicCrc included, goes into the map as an Integer; if a key repeats,
                // its last value wins.
                for (String param : arrayKeyvalue) {
                    String[] arr = param.split("=");
                    map.put(arr[0], Integer.parseInt(arr[1]));
                }

            } else {
                log.debug("校验失败");
            }
        } else {
            log.debug("解析激授权失败，返回值:" + nRet);
        }
        return map;
    }

    /**
     * Follows the same steps as getLicenseInfoEx, but with the serial-number native call.
     */
    public static Map<String, Integer> getSnInfoEx(String sn) {
        String snStr = proccessLicenseStr(sn);
        Map<String, Integer> map = new HashMap<String, Integer>();
        initRSA();

        String[] arrayKeyvalue = null;
        int nCount = 0;
        int nCrc = 0;
        String strTemp = null;
        int nRet = 0;
        byte[] desc = new byte[2048];
        nRet = zklicclient.ZKGetSequenceInfoEx(snStr, desc, 2048);
        if (nRet >= 0) {
            strTemp = new String(desc);

            strTemp = strTemp.trim();
            String strLicDesc = null;
            try {
                strLicDesc = RSAUtil.DecryptZKlicense(strTemp);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            log.debug("解密序列号描述：" + strLicDesc);
            arrayKeyvalue = strLicDesc.split("\t");

            nCount = arrayKeyvalue.length;

            strTemp = arrayKeyvalue[nCount - 2];
            nCrc = Integer.parseInt(strTemp.split("=")[1]);

            String strCheck = RSAUtil.getModulus();

            for (int i = 0; i < nCount; i++) {
                strTemp = arrayKeyvalue[i];
                if (strTemp.startsWith("LicCrc")) {
                    nCrc = Integer.parseInt(strTemp.split("=")[1]);
                    break;
                }

                strCheck += "|";
                strCheck += strTemp.split("=")[1];
            }

            if (nCrc == Crc32Util.getCRC32(strCheck)) {
                for (String param : arrayKeyvalue) {
                    String[] arr = param.split("=");
                    map.put(arr[0], Integer.parseInt(arr[1]));
                }

            } else {
                log.debug("校验失败");
            }
        } else {
            log.debug("解析序列号失败，返回值:" + nRet);
        }
        return map;
    }

    /**
     * Keyed by LicModule id. An invalid serial number maps to null, and modules that share an id
     * leave only the last entry.
     */
    public static Map<String, ModuleBean> getSnModuleBeans(List<LicModule> modules) {
        Map<String, ModuleBean> resultMap = Maps.newHashMap();

        for (LicModule module : modules) {
            String sn = module.getSerialNumber();
            resultMap.put(module.getId(), getSnModuleBean(sn));
        }

        return resultMap;
    }

    /**
     * Same as getSnModuleBeans but decodes each module's license number.
     */
    public static Map<String, ModuleBean> getLicenseModuleBeans(List<LicModule> modules) {
        Map<String, ModuleBean> resultMap = Maps.newHashMap();

        for (LicModule module : modules) {
            String licenseNumber = module.getLicenseNumber();
            resultMap.put(module.getId(), getLicenseModuleBean(licenseNumber));
        }

        return resultMap;
    }

    public static ModuleBean getSnModuleBean(String sn) {
        return getModuleBeanByNum(sn, true);
    }

    public static ModuleBean getLicenseModuleBean(String licenseNum) {
        return getModuleBeanByNum(licenseNum, false);
    }

    /**
     * 如果不合法 返回null
     */
    public static ModuleBean getModuleBeanByNum(String num, boolean isSn) {
        Map<String, Integer> moduleLicCheckMap = null;
        // Hyphens are removed here and again inside the info method; the second pass changes
        // nothing.
        if (!isSn) {
            moduleLicCheckMap = getLicenseInfoEx(proccessLicenseStr(num));
        } else {
            moduleLicCheckMap = getSnInfoEx(proccessLicenseStr(num));
        }

        // Each required key is unboxed to int, so a map missing any of them throws
        // NullPointerException; only ExtCode is optional and defaults to 0.
        if (moduleLicCheckMap != null && !moduleLicCheckMap.isEmpty()) {
            int licenseType = moduleLicCheckMap.get("LicenseType");
            int major = moduleLicCheckMap.get("Major");
            int countModule = moduleLicCheckMap.get("CountModule"); // 模块个数
            int productCode = moduleLicCheckMap.get("ProductCode");
            int minor = moduleLicCheckMap.get("Minor");
            int limitNumberOfDays = moduleLicCheckMap.get("LimitNumberOfDays"); // 授权时长 天数
            int languagePack = moduleLicCheckMap.get("LanguagePack"); // language code。
            int licenseID = moduleLicCheckMap.get("LicenseID");
            int module = moduleLicCheckMap.get("Module");
            int companyNameCrc16 = moduleLicCheckMap.get("CompanyNameCrc16");
            Integer extCode = moduleLicCheckMap.get("ExtCode");
            if (extCode == null) {
                extCode = 0;
            }
            log.info("************** getModuleBeanByNum licenseInfo: " + moduleLicCheckMap.toString());

            ModuleBean moduleBean = new ModuleBean(licenseID, countModule, limitNumberOfDays,
                    languagePack, companyNameCrc16, licenseType, major, minor, module, productCode,
                    false, null, null, extCode.intValue());

            return moduleBean;
        }

        return null;
    }

    /**
     * Replaces null with "" and removes every hyphen.
     */
    private static String proccessLicenseStr(String licenseStr) {
        return StringUtils.defaultString(licenseStr).replace("-", "");
    }

    /**
     * Decodes one fixed license string and prints each decoded field as key=value.
     */
    public static void main(String[] args) {
        String licenseNum = "<LICENSE_NUMBER>";

        Map<String, Integer> info = LicCheckUtil2.getLicenseInfoEx(licenseNum);

        System.out.println("license info:");

        for (Map.Entry<String, Integer> entry : info.entrySet()) {
            System.out.println(entry.getKey() + "=" + entry.getValue());
        }
    }
}
