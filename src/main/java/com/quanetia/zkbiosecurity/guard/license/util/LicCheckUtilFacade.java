/*
 * Exposes the license checks as static calls, each delegating to LicCheckUtil2 or to the CRC
 * utilities. The two company-name checks compute a CRC16 of the given name and compare it with the
 * CompanyNameCrc16 decoded from a license or serial number.
 */
package com.quanetia.zkbiosecurity.guard.license.util;

import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;

import java.util.Map;

/**
 * 默认使用jni
 *
 */
public class LicCheckUtilFacade {
    private static final boolean useJNI = true;

    /**
     * The result is exactly Crc32Util.getCRC32 of the input; genCRC16 below does the same with
     * Crc16Util.
     */
    public static int genCRC32(String k) {
        return Crc32Util.getCRC32(k);
    }

    public static int genCRC16(String k) {
        return Crc16Util.getCRC16(k);
    }

    public static int getCrcFromLicense(String licenseNum) {
        return LicCheckUtil2.getCrcFromLicense(licenseNum);
    }

    public static int getCrcFromSn(String sn) {
        return LicCheckUtil2.getCrcFromSn(sn);
    }

    /**
     * 根据序列号生成激活码
     */
    public static String createUPK(String serialNum) {
        return LicCheckUtil2.createUPK(serialNum);
    }

    public static boolean checkLicenseLegal(String licenseStr) {
        return LicCheckUtil2.checkLicenseLegal(licenseStr);
    }

    public static Map<String, Integer> getLicenseInfoEx(String licenseNumber) {
        return LicCheckUtil2.getLicenseInfoEx(licenseNumber);
    }

    public static Map<String, Integer> getSnInfoEx(String sn) {
        return LicCheckUtil2.getSnInfoEx(sn);
    }

    /**
     * 授权模块
     */
    public static ModuleBean getLicenseModuleBean(String licenseNumber) {
        return LicCheckUtil2.getLicenseModuleBean(licenseNumber);
    }

    public static ModuleBean getSnModuleBean(String sn) {
        return LicCheckUtil2.getSnModuleBean(sn);
    }
    
    /**
     * 
     * @param companyName
     * @param licenseInfo
     * @return true 授权对应的companyName与实际一致
     */
    public static boolean checkLicenseCompanyName(String companyName, String licenseInfo) {
		// A license that does not decode gives crcL 0, so the check then passes only if the name's
		// CRC16 is also 0.
		int crcM = LicCheckUtilFacade.genCRC16(companyName);
		
		int crcL = LicCheckUtilFacade.getCrcFromLicense(licenseInfo);
		if (crcM == crcL) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param companyName
	 * @param sn
	 * @return true sn对应的companyName与实际一致
	 */
	public static boolean checkSnCompanyName(String companyName, String sn) {
		// The same comparison as checkLicenseCompanyName, except the CRC is read from a serial
		// number; an undecodable serial number also yields 0.
		int crcM = LicCheckUtilFacade.genCRC16(companyName);
		int crcL = LicCheckUtilFacade.getCrcFromSn(sn);
		if (crcM == crcL) {
			return true;
		}
		return false;
	}
}
