/*
 * Chooses which table a per-person biometric delete command targets, based on the device's
 * capability flags. Every public method returns null for a null PIN. Each one prefers a BIODATA
 * delete with a fixed type (1 in delFingerprints, 2 in delFaces, 8 in delPalmveins, 9 in
 * delVislightDatas) when that type's multi-biodata flag or a matching feature flag is "1".
 * Otherwise, only delFingerprints and delFaces fall back to a legacy table; the others return
 * null.
 */
package com.quanetia.zkbiosecurity.cmd.att.biotemplate;

import com.quanetia.zkbiosecurity.cmd.att.device.CmdDevice;

public class CmdBioTemplateConstructor {

    /**
     * 删除该用户使用所有的指纹
     * 
     */
    public static String delFingerprints(CmdDevice device, String pin) {
        if(pin == null){
            return null;
        }
        // The BIODATA path is taken when type 1 is flagged or when fingerprint version "12" is on.
        // For example, pin "5" gives "DATA DELETE BIODATA Pin=5\tType=1\n".
        if("1".equals(device.getMultiBioDataSupport((short) 1)) || CmdBioTemplateConstructor.isSupportFP12(device)){
            short type = 1;
            StringBuilder cmdBuilder = new StringBuilder(CmdBioTemplate.DEL_BIODATA_HEAD);
            cmdBuilder.append(String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, type));
            return cmdBuilder.toString();
        }
		// Only reached when the BIODATA path did not apply. A version below 12 with fingerprint on
		// uses FINGERTMP; otherwise the method returns null.
		if(CmdBioTemplateConstructor.isSupprtFP(device)){
			return CmdBioTemplate.DEL_FINGER_HEAD + "PIN=" + pin;
		}
        return null;
    }

    /**
     * 删除该用户所有的人脸
     * 
     */
    public static String delFaces(CmdDevice device, String pin) {
        if (pin == null) {
            return null;
        }
        // A face version other than "7" with face on also selects BIODATA type 2.
        if("1".equals(device.getMultiBioDataSupport((short) 2)) || isSupportBioFace(device)){
			short type = 2;
			StringBuilder cmdBuilder = new StringBuilder(CmdBioTemplate.DEL_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, type));
			return cmdBuilder.toString();
		}else {
        	// Unlike the other methods, this has no null fallback: any device not on the BIODATA
        	// path gets a FACE table delete by PIN.
        	return CmdBioTemplate.DEL_FACE_HEAD + "PIN=" + pin;
		}
    }

    /**
     * 
     * 删除该用户所有的静脉
     * 
     */
    public static String delPalmveins(CmdDevice device, String pin) {
		if (pin == null)
			return null;
		// Either the type-8 multi-biodata flag or the palm-vein feature flag must be exactly "1".
		if ("1".equals(device.getMultiBioDataSupport((short) 8))
				|| "1".equals(device.getPvFunOn())) {
			short type = 8;
			StringBuilder cmdBuilder = new StringBuilder(CmdBioTemplate.DEL_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, type));
			return cmdBuilder.toString();
        }
        return null;
    }

    /**
     * 
     * 删除该用户所有可见光
     * 
     */
    public static String delVislightDatas(CmdDevice device, String pin) {
		if (pin == null)
			return null;
		// Either the type-9 multi-biodata flag or the visible-light flag must be exactly "1".
		if ("1".equals(device.getMultiBioDataSupport((short) 9))
				|| "1".equals(device.getVisilightFun())) {
			short type = 9;
			StringBuilder cmdBuilder = new StringBuilder(CmdBioTemplate.DEL_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, type));
			return cmdBuilder.toString();
        }
        return null;
    }

	public static String delBioDataByType(CmdDevice device, String pin, Short bioType) {
		if (pin == null)
			return null;
		// Only the multi-biodata flag for the given type is checked, with no feature-flag or
		// legacy fallback.
		if ("1".equals(device.getMultiBioDataSupport(bioType))) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBioTemplate.DEL_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioTemplate.DEL_SOME_BIODATA_CONTENT, pin, bioType));
			return cmdBuilder.toString();
		}
		return null;
	}

	/**
	 * Both values must match exactly as text: fingerprint on as "1" and version "12". A value such
	 * as "12.0" does not count.
	 */
	private static boolean isSupportFP12(CmdDevice device) {
		// 支持 fp12
		return "1".equals(device.getFingerFunOn())
				&& "12".equals(device.getzKFPVersion());
	}


	private static Boolean isSupprtFP(CmdDevice device) {
		// A null or empty version returns false before parsing. A non-numeric version such as "x"
		// makes Integer.parseInt throw NumberFormatException.
		if(device.getzKFPVersion() == null || device.getzKFPVersion().equals("")){
			return false;
		}
		// For example, version "10" with fingerprint "1" returns true, while version "12" returns
		// false and is left to isSupportFP12.
		return "1".equals(device.getFingerFunOn())
				&& Integer.parseInt(device.getzKFPVersion())<12;
	}

	/**
	 * 判断是否支持biodata 分表人脸录入
	 *
	 * @param device
	 * @return
	 */
	private static Boolean isSupportBioFace(CmdDevice device) {
		//  只要不是7.0版本
		boolean isNot7Version = !"7".equals(device.getFaceVersion());
		// Face must be "1", and the face version may be anything other than "7", including null,
		// since "7".equals(null) is false.
		return "1".equals(device.getFaceFunOn()) && isNot7Version;
	}
}
