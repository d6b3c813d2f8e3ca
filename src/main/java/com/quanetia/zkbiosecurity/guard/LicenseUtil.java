/*
 * Maps the configured product code and language to a numeric product code, a product name and
 * per-module trial limits, and wraps LicenseHelper calls so that failures are logged or rethrown.
 * It also keeps per-module control counts in shared static maps. initControlCount seeds these maps
 * from every injected IModuleAuth. updateModuleControlCount recounts one module on a copy of the
 * accepted counts, sums all entries and swaps in the copy only if the total fits the licensed
 * device total. checkLicense runs the hack check and then the over-limit check.
 */
package com.quanetia.zkbiosecurity.guard;

import com.quanetia.guard.security.LicenseHelper;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.guard.license.bean.LangPack;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.LicenseContext;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtil2;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuthAcc;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuthDefault;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LicenseUtil {
    private static final Logger logger = LoggerFactory.getLogger(LicenseUtil.class);
	/**
	 * 许可证被篡改
	 */
    public static final String LICENSE_HACK = "LICENSE_HACK";
	/**
	 * 许可证超额
	 */
	public static final String LICENSE_OVER_LIMIT = "LICENSE_OVER_LIMIT";

	/**
	 * Optional injection: with no IModuleAuth beans the field stays null, initControlCount does
	 * nothing and updateModuleControlCount returns false.
	 */
	@Autowired(required = false)
	private IModuleAuth[] moduleAuths;

	/**
	 * Written alongside concurrentHashMap by initControlCount only; updateModuleControlCount
	 * declares a local map of the same name and never touches this one.
	 */
	public static Map<String, Integer> countMap = new HashMap<String, Integer>();
	/**
	 * Accepted counts keyed by module system code, plus "push" and "pull" for access-control
	 * modules; an accepted recount replaces the whole map reference instead of editing entries.
	 */
	private static Map<String, Integer> concurrentHashMap = new ConcurrentHashMap<String, Integer>();

	/**
	 * 初始化各模块的控制数量
     */
	public void initControlCount() {
		if(moduleAuths!=null) {
			for (IModuleAuth moduleAuth : moduleAuths) {
				// Each module's own code is passed in, but access-control modules are stored under
				// "push"/"pull" instead of that code.
				initControlCount(moduleAuth.module(), moduleAuth);
			}
		}
	}


	/**
	 * Yields null, after logging, when LicenseHelper.getContext throws.
	 */
	public static LicenseContext getLicenseContext() {
		try {
			return LicenseHelper.getContext();
		} catch (Exception e) {
			logger.error("get LicenseContext exception", e);
		}

		return null;
	}

    /**
     * 判断语言包与系统语言是否匹配
     * @param languagePack
     * @return true or false
     */
	public static boolean langMatch(int languagePack) {
		// For zh_CN only the CHINA pack matches; for any other language, including a null one,
		// every pack except CHINA matches.
		if ("zh_CN".equals(ModuleCode.language)) {
			if (languagePack == LangPack.CHINA.getLang()) {
				return true;
			}
		} else {
			if (languagePack != LangPack.CHINA.getLang()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否是中文版
	 * @return
	 */
	public static boolean isLocal() {
		// A null language is not zh_CN, so it counts as non-Chinese.
		if ("zh_CN".equals(ModuleCode.language)) {
			return true;
		}
		return false;
	}

	/**
	 * First matching string wins; any unrecognised or null product code falls back to 5, e.g.
	 * "ZKBioCVServerV6600" gives 14.
	 */
	public static int getSysProductCode() {
		String code = ModuleCode.productCode;
		if("ZKBioAccess".equals(code)){
			return 8;
		}else if("ZKBioHwAccess".equals(code)){
			return 9;
		}else if("ArmaturaISP".equals(code)){
			return 10;
		}else if("ZKBioCVServerV6000".equals(code)){
			return 13;
		}else if("ZKBioCVServerV6600".equals(code)){
			return 14;
		}else if("ZKBioCVSecurity".equals(code)) {//融合视频平台
			return 19;
		}else if("ZKBioCVSecurityFoundation".equals(code)) {//融合视频平台基础版
			return 20;
		}
		return 5;
	}

	public static String getProductName(){
		int productCode = getSysProductCode();
		String productName = "";
		// Example: "ZKBioAccess" gives code 8, hence "BioAccess", which becomes "ZKBioAccess"
		// unless systemOem is "true".
		switch (productCode){
			case 5:
				productName = "BioSecurity";
				break;
			case 6:
				productName = "BioPack";
				break;
			case 7:
				productName = "BioLink";
				break;
			case 8:
				productName = "BioAccess";
				break;
			case 9:
				productName = "BioHwAccess";
				break;
			case 10:
				productName = "ArmaturaISP";
				break;
			case 13:
				productName = "BioCVServer V6000";
				break;
			case 14:
				productName = "BioCVServer V6600";
				break;
			case 19:
				productName = "BioCVSecurity";
				break;
		}
		// Only the exact string "true" drops the ZK prefix; any other value, including null, adds
		// it.
		if(!"true".equals(ModuleCode.systemOem)) {
			productName = "ZK" + productName;
		}
		return productName;
	}

	/**
	 * Each module with a non-empty license number is decoded through getModuleBeanByNum(...,
	 * false), otherwise one with a non-empty serial number through (..., true). A decoded product
	 * code that differs from getSysProductCode aborts with a ZKBusinessException naming the
	 * product and whether License or SN failed. The list is edited in place and the same LicInfo
	 * is returned.
	 */
	public static LicInfo filterByProductCode(LicInfo licInfo){
		List<LicModule> modules = licInfo.getModules();
		LicModule module = null;
		ModuleBean bean = null;
		int productCode = getSysProductCode();
		if(modules != null){
			for(int i=0; i < modules.size(); i++){
				module = modules.get(i);
				if(module.getLicenseNumber()!=null && !"".equals(module.getLicenseNumber())){
					bean = LicCheckUtil2.getModuleBeanByNum(module.getLicenseNumber(),false);
					if(bean != null && bean.getProductCode() != productCode){
						throw new ZKBusinessException("LicenseError:[" + getProductName() + "|License]");
					}
				}else if(module.getSerialNumber()!=null && !"".equals(module.getSerialNumber())){
					bean = LicCheckUtil2.getModuleBeanByNum(module.getSerialNumber(),true);
					if(bean != null && bean.getProductCode() != productCode){
						throw new ZKBusinessException("LicenseError:[" + getProductName() + "|SN]");
					}
				}
				if(bean != null && bean.getProductCode() != productCode){
					// Removing at i shifts later elements down one place, so i is decremented to
					// revisit the same index on the next pass.
					modules.remove(i);
					i--;
				}
			}
		}
		return licInfo;
	}

	/**
	 * 获取模块允许的控制数量
	 *
	 * @param moduleCode systemCode
     * @return controlCount
     */
	public static int getTrialControlCount(String moduleCode) {
		// Chinese builds use the local table and all others the non-local table; a code that
		// neither table lists gives 0.
		if (isLocal()) {
			return getLocalTrialControlCount(moduleCode);
		}
		return getNonTrialControlCount(moduleCode);
	}

	/**
	 * Branches are tried in order and the first match wins. In a non-Chinese build MODULE_ACC_PUSH
	 * gives 25 for ZKBioAccess and 50 otherwise, and MODULE_ACC_PULL stops at the !isLocal branch
	 * (10 or 15). Only when isLocal is true does ACC_PULL reach the later C3/PULL branch.
	 */
	private static int getNonTrialControlCount(String moduleCode) {
		if (Module.MODULE_ACC_PUSH.getCode().equals(moduleCode) && isLocal()) {// local
			return 2;
		} else if (Module.MODULE_ACC_PUSH.getCode().equals(moduleCode) && !isLocal()) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 25;
			}else {
				return 50;
			}
		} else if (Module.MODULE_ACC_PULL.getCode().equals(moduleCode) && !isLocal()) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 10;
			}else {
				return 15;
			}
		} else if (Module.MODULE_ACC_C3.getCode().equals(moduleCode) || Module.MODULE_ACC_PULL.getCode().equals(moduleCode)) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 10;
			}else {
				return 50;
			}
		} else if (Module.MODULE_APP.getCode().equals(moduleCode)) {
			return 1;
		} else if (Module.MODULE_APPPERS.getCode().equals(moduleCode)) {
			return 5;
		} else if (Module.MODULE_SPACE.getCode().equals(moduleCode)) {
			return 5;
		} else if (Module.MODULE_VIS.getCode().equals(moduleCode) || ModuleCode.ENE.getCode().equals(moduleCode)) {
			return 2;
		} else if (Module.MODULE_AI.getCode().equals(moduleCode) || Module.MODULE_PID.getCode().equals(moduleCode)) {
			return 5;
		} else if (Module.MODULE_ELE.getCode().equals(moduleCode)) {
			return 1;
		} else if (Module.MODULE_PAT.getCode().equals(moduleCode)) {
			return 8;
		} else if (Module.MODULE_ACC_ATT.getCode().equals(moduleCode) || Module.MODULE_PSG.getCode().equals(moduleCode)
				|| Module.MODULE_POSID.getCode().equals(moduleCode) || Module.MODULE_ICM.getCode().equals(moduleCode)
				|| Module.MODULE_POS.getCode().equals(moduleCode)) {
			return 2;
		}else if (Module.MODULE_PARK.getCode().equals(moduleCode)) {//停车场
			return 2;
		} else if (Module.MODULE_SYSTEM_PERS.getCode().equals(moduleCode)) {// 人员
			// Person limit: 2000 for ZKBioAccess, 0 for ZKBioCVSecurityFoundation, 30000 for any
			// other product.
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 2000;
			} else if ("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode)){ //融合视频平台基础版不控制人员数量
				return 0;
			} else {
				return 30000;
			}
		} else if (Module.MODULE_SYSTEM_AREA.getCode().equals(moduleCode) || Module.MODULE_SYSTEM_DEPARTMENT.getCode().equals(moduleCode)) {
			// The ZKBioAccess test comes first, so that product gets 200 for both areas and
			// departments. Foundation then splits into department 0 and area 1, and every other
			// product gets 1000.
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 200;
			}else if("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode) && Module.MODULE_SYSTEM_DEPARTMENT.getCode().equals(moduleCode)){ //融合视频平台基础版部门不控制数量
				return 0;
			}else if("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode) && Module.MODULE_SYSTEM_AREA.getCode().equals(moduleCode)){ //融合视频平台基础版区域控制1
				return 1;
			} else {
				return 1000;
			}
		} else if (Module.MODULE_INS.getCode().equals(moduleCode)) {
			return 2;
		} else if (Module.MODULE_VID.getCode().equals(moduleCode) || Module.MODULE_VMS.getCode().equals(moduleCode)) {// 视频联动
			return 16;
		} else if (Module.MODULE_IVS.getCode().equals(moduleCode)) {// 视频系统
			return 64;
		}else if(Module.MODULE_DIGIFORT.getCode().equals(moduleCode)) {
			return 1;
		}else if (Module.MODULE_HOTEL.getCode().equals(moduleCode)) {// 宾馆系统
			return 2;
		}else if (Module.MODULE_IAS.getCode().equals(moduleCode)) {
			return 2;
		}else if (Module.MODULE_LOCKER.getCode().equals(moduleCode)) {// 智能柜
			return 10;
		}else if (Module.MODULE_SIS.getCode().equals(moduleCode)) {
			return 5;
		}else if (Module.MODULE_PARKTICKET.getCode().equals(moduleCode)) {// 月票
			return 2;
		}else if(Module.MODULE_VDB_DOORSTATION.getCode().equals(moduleCode)) {//门口机
			return 1;
		}else if (Module.MODULE_VDB_INDOORSTATION.getCode().equals(moduleCode)) {//室内机
			return 1;
		}else if (Module.MODULE_APARTMENT.getCode().equals(moduleCode)||Module.MODULE_ATT.getCode().equals(moduleCode)){
			return 10;
		}
		else if (Module.MODULE_OFFLINEHOTEL.getCode().equals(moduleCode)) {
			return 10;
		}else if (Module.MODULE_ABS.getCode().equals(moduleCode)) {
			return 50;
		}else if(Module.MODULE_STREAMING_SERVICE.getCode().equals(moduleCode)){// streaming_service
			return 4;
		}
		// Codes matched by no branch get 0.
		return 0;
	}

	/**
	 * Same first-match rule as the non-local table. With isLocal true, MODULE_ACC_PULL fails the
	 * !isLocal test of the third branch and matches nothing later, so it ends at 0. MODULE_PARK
	 * only matches while isLocal is true.
	 */
	private static int getLocalTrialControlCount(String moduleCode) {
		if (Module.MODULE_ACC_PUSH.getCode().equals(moduleCode) && isLocal()) {// local
			return 2;
		} else if (Module.MODULE_ACC_PUSH.getCode().equals(moduleCode) && !isLocal()) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 10;
			}else {
				return 50;
			}
		} else if (Module.MODULE_ACC_PULL.getCode().equals(moduleCode) && !isLocal()) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 10;
			}else {
				return 0;
			}
		} else if (Module.MODULE_ACC_C3.getCode().equals(moduleCode)) {
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 10;
			}else {
				return 50;
			}
		} else if (Module.MODULE_VID.getCode().equals(moduleCode)) {
			return 1;
		} else if (Module.MODULE_VIS.getCode().equals(moduleCode)) {
			return 1;
		} else if (Module.MODULE_ELE.getCode().equals(moduleCode)) {
			return 1;
		} else if (Module.MODULE_PAT.getCode().equals(moduleCode)) {
			return 8;
		} else if (Module.MODULE_AI.getCode().equals(moduleCode) || Module.MODULE_ACC_ATT.getCode().equals(moduleCode)
				|| Module.MODULE_POS.getCode().equals(moduleCode) || Module.MODULE_PSG.getCode().equals(moduleCode)
				|| Module.MODULE_POSID.getCode().equals(moduleCode) || Module.MODULE_VMS.getCode().equals(moduleCode)
				|| Module.MODULE_ICM.getCode().equals(moduleCode) || ModuleCode.ENE.getCode().equals(moduleCode)
				|| Module.MODULE_ATT.getCode().equals(moduleCode)) {
			return 2;
		} else if (Module.MODULE_PARK.getCode().equals(moduleCode) && isLocal()) {
			return 2;
		} else if (ModuleCode.SPACE.getCode().equals(moduleCode)) {
			return 5;
		} else if (Module.MODULE_SYSTEM_PERS.getCode().equals(moduleCode)) {// 人员
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 2000;
			} else if ("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode)){ //融合视频平台基础版不控制人员数量
				return 0;
			} else {
				return 30000;
			}
		} else if (Module.MODULE_SYSTEM_AREA.getCode().equals(moduleCode) || Module.MODULE_SYSTEM_DEPARTMENT.getCode().equals(moduleCode)) {// 区域
			if("ZKBioAccess".equals(ModuleCode.productCode)) {
				return 200;
			}else if("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode) && Module.MODULE_SYSTEM_DEPARTMENT.getCode().equals(moduleCode)){ //融合视频平台基础版部门不控制数量
				return 0;
			}else if("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode) && Module.MODULE_SYSTEM_AREA.getCode().equals(moduleCode)){ //融合视频平台基础版区域控制1
				return 1;
			} else {
				return 1000;
			}
		} else if (Module.MODULE_PID.getCode().equals(moduleCode)) {
			return 2;
		} else if (Module.MODULE_INS.getCode().equals(moduleCode)) {
			return 2;
		}else if (Module.MODULE_FENCE.getCode().equals(moduleCode) || Module.MODULE_ASSETS.getCode().equals(moduleCode)) {
			return 2;
		} else if (Module.MODULE_IVS.getCode().equals(moduleCode) || Module.MODULE_STREAMING_SERVICE.getCode().equals(moduleCode)) {// 视频系统
			return 4;
		}else if (Module.MODULE_SIS.getCode().equals(moduleCode)){
			return 5;
		}else if (Module.MODULE_OAMEET.getCode().equals(moduleCode)) {
			return 1;
		}else if (Module.MODULE_IAS.getCode().equals(moduleCode)) {
			return 2;
		}else if (Module.MODULE_ILK.getCode().equals(moduleCode)) {
			return 10;
		}else if (Module.MODULE_VDB_DOORSTATION.getCode().equals(moduleCode)){//门口机
  			return 1;
		}else if (Module.MODULE_VDB_INDOORSTATION.getCode().equals(moduleCode)){//室内机
  			return 1;
		}else if (Module.MODULE_APARTMENT.getCode().equals(moduleCode)){
  			return 10;
		}else if (Module.MODULE_ABS.getCode().equals(moduleCode)){
  			return 50;
		}
		return 0;
	}

	/**
	 * 获取本地化标识
	 *
	 * @return langpack
     */
	public static int getLanguagePack() {
		// A non-negative pack from the license context is used as is; a negative one falls back to
		// the build language, OVERSEA unless isLocal.
		int pack = getLicenseContext().getLanguagePack();
		if (pack >= 0) {
			return pack;
		}

		if (!isLocal()) {
			return LangPack.OVERSEA.getLang();
		}

		return LangPack.CHINA.getLang();
	}

	/**
	 * Returns -1 after logging when LicenseHelper.countLeftDay throws, so callers cannot tell that
	 * failure from a real value of -1.
	 */
	public static int getLeftTrialDay() {
		try {
			return LicenseHelper.countLeftDay();
		} catch (Exception e) {
            logger.error("exception", e);
		}

		return -1;
	}

	/**
	 * 获取剩余试用天数
	 *
	 * @param moduleCode
	 *            systemCode
	 * @return left days
	 */
	public static int getLeftTrialDay(String moduleCode) {
		// moduleCode is ignored; every module gets the same global remaining-day count.
		return getLeftTrialDay();
	}

	/**
	 * 计算两个日期之间相差的天数（按日期计算，忽略时分秒）
	 */
	public static int getDaysBetween(Date beginDate, Date endDate) {
		// Formatting to yyyyMMdd and parsing back sets both dates to local midnight. For example,
		// 23:00 on one day to 01:00 on the next gives 1, not 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String bs = sdf.format(beginDate);
		String es = sdf.format(endDate);
		long bt = 0L;
		long et = 0L;
		try {
			Date bd = sdf.parse(bs);
			bt = bd.getTime();
		} catch (ParseException e) {
		}
		try {
			Date ed = sdf.parse(es);
			et = ed.getTime();
		} catch (ParseException e) {
		}

		// Integer division by 86,400,000 ms truncates toward zero; an endDate before beginDate
		// gives a negative count.
		return (int) ((et - bt) / (1000 * 60 * 60 * 24));
	}

	/**
	 * 获取当前日期
	 *
	 * @return
	 */
	public static int getNow() {
		Date now = new Date();
		String nowStr = new SimpleDateFormat("yyyyMMdd").format(now);

		// The digits run year, month, day from most to least significant, so a larger int always
		// means a later day.
		return Integer.parseInt(nowStr);
	}

    /**
     * Unlike the logging wrappers, reload and init rethrow any failure as a RuntimeException so
     * the caller must handle it.
     */
    public static void reloadLicense(IModuleAuth[] moduleAuths) {
        try {
            LicenseHelper.reloadLicense(moduleAuths);
        } catch (Exception e) {
            throw new RuntimeException("reload license error", e);
        }
    }

    public static void initLicense(IModuleAuth[] moduleAuths) {
        try {
            LicenseHelper.init(moduleAuths);
        } catch (Exception e) {
            throw new RuntimeException("init license error", e);
        }
    }

    /**
     * Failures are only logged; the caller cannot see whether expiry was applied.
     */
    public static void expiredLicense() {
        try {
            LicenseHelper.expiredLicense();
        } catch (Exception e) {
            logger.error("invoke expiredLicense method exception", e);
        }
    }

    /**
     * Invokers are called in array order. A ZKBusinessException from one is logged at info level
     * and ends the loop, so the invokers after it are skipped, while other exception types
     * propagate.
     */
    public static void licenseCheckExpired(LicenseCheckInnerInvoke[] licenseCheckInnerInvoke) {
        try {
            if (licenseCheckInnerInvoke != null) {
                for (LicenseCheckInnerInvoke checkInnerInvoke : licenseCheckInnerInvoke) {
                    checkInnerInvoke.expired();
                }
            }
        } catch (ZKBusinessException e) {
            // 试用到期时，抛出异常控制
            logger.info(e.getMessage());
        }
    }

    /**
     * Same rules as licenseCheckExpired: a ZKBusinessException stops the loop and is logged, and
     * other exceptions propagate.
     */
    public static void cancelOtherOperate(LicenseCheckInnerInvoke[] licenseCheckInnerInvoke) {
        try {
            if (licenseCheckInnerInvoke != null) {
                for (LicenseCheckInnerInvoke checkInnerInvoke : licenseCheckInnerInvoke) {
                    checkInnerInvoke.cancelOtherOperate();
                }
            }
        } catch (ZKBusinessException e) {
            logger.info(e.getMessage());
        }
    }

    /**
     * Failures are logged and swallowed.
     */
    public static void promptLicenseOverLimit() {
        try {
            LicenseHelper.promptLicenseOverLimit();
        } catch (Exception e) {
            logger.error("invoke promptLicenseOverLimit method exception", e);
        }
    }

    /**
     * license check hack
     */
    public static void checkLicenseHack() {
        try {
            LicenseHelper.checkLicenseHack();
        } catch (Exception e) {
            logger.error("invoke checkLicenseHack method exception", e);
        }
    }

    /**
     * license check over limit
     *
     * @param moduleAuths
     */
    public static void checkLicenseOverLimit(IModuleAuth[] moduleAuths) {
        try {
			LicenseHelper.checkLicenseOverLimit(moduleAuths);
		} catch (Exception e) {
			logger.error("invoke checkLicenseOverLimit method exception", e);
		}
    }

    /**
     * 新产品需调用此接口完成license校验
     */
    public static void checkLicense(IModuleAuth[] moduleAuths) {
        // The hack check runs before the over-limit check. Both only log their failures, so
        // checkLicense always returns normally unless an Error is thrown.
        checkLicenseHack();
        checkLicenseOverLimit(moduleAuths);
    }

	/**
	 * Locked on the class, the same lock as getModuleCount; overwrites any earlier count for the
	 * code.
	 */
	public static synchronized void addModuleCount(String systemCode, Integer moduleCount) {
		concurrentHashMap.put(systemCode, moduleCount);
	}

	public static synchronized Integer getModuleCount(String systemCode) {
		// An unknown code yields 0 instead of null.
		Integer moduleCount = concurrentHashMap.containsKey(systemCode) ? concurrentHashMap.get(systemCode) : 0;
		return moduleCount;
	}

	/**
	 * Recounts one module and accepts the result only if the sum of all counts fits the licensed
	 * device total. It returns false when the total is too large or no IModuleAuth beans exist.
	 * Example: with accepted push 10 and pull 5, and a new default count of 30 for the module, the
	 * sum is 45, which is accepted when the license allows 45 or more.
	 */
	public synchronized boolean updateModuleControlCount(String moduleCode) {
		if(moduleAuths!=null) {
			// Working on a copy means a rejected update leaves concurrentHashMap unchanged.
			Map<String, Integer> countMap = new ConcurrentHashMap<String, Integer>();
			countMap.putAll(concurrentHashMap);
			for (IModuleAuth moduleAuth : moduleAuths) {
				String systemCode = moduleAuth.module();
				// Only the first IModuleAuth whose module() equals moduleCode is recounted. If
				// none matches, the copy stays unchanged and the check just re-sums the current
				// counts.
				if (systemCode.equals(moduleCode)) {
					if (moduleAuth instanceof IModuleAuthAcc) {
						IModuleAuthAcc moduleAuthAcc = (IModuleAuthAcc) moduleAuth;
						Map<String, Integer> countParams = moduleAuthAcc.controlCount();
						// 门禁 拉
						Integer pullGateCount = countParams.get("pullGateCount");
						Integer pullDevCount = countParams.get("pullDevCount");
						// 门禁 推
						Integer pushGateCount = countParams.get("pushGateCount");
						Integer pushDevCount = countParams.get("pushDevCount");
						// Unboxing throws NullPointerException if controlCount() lacks
						// pullDevCount.
						int pull = pullDevCount;
						int push = 0;
						// Non-Chinese builds other than ZKBioCVServerV6000 count push as pull
						// gates plus push gates, e.g. 4 + 6 = 10; the others use the push device
						// count.
						if (!isLocal()&&!"ZKBioCVServerV6000".equals(ModuleCode.productCode)) {// 海外版将拉的门禁与推的门禁通道数相加
							push = pullGateCount + pushGateCount;
						} else {// 中文版使用设备数量
							push = pushDevCount;
						}
						countMap.put("push", push);
						countMap.put("pull", pull);
					} else {
						// Any IModuleAuth that is not an IModuleAuthAcc is cast to
						// IModuleAuthDefault, so any other implementation would throw
						// ClassCastException.
						IModuleAuthDefault moduleAuthDefault = (IModuleAuthDefault) moduleAuth;
						int moduleCount = moduleAuthDefault.controlCount();
						countMap.put(systemCode, moduleCount);
					}
					break;
				}
			}

			int count = 0;//计算所有产品的控制数量总和，再与授权的设备总数进行比对
			for (String licenseModuleCode : countMap.keySet()) {
				//基础版不统计accesscontroldoor和pull
				if("ZKBioCVSecurityFoundation".equals(ModuleCode.productCode) && ("accesscontroldoor".equals(licenseModuleCode) || "pull".equals(licenseModuleCode))){
					continue;
				}
				Integer moduleCount = countMap.containsKey(licenseModuleCode) ? countMap.get(licenseModuleCode) : 0;
				count += moduleCount;
			}
			// The licensed total is read under MODULE_DEV_TOTAL_COUNT. The comparison is >=, so a
			// sum exactly at the limit is accepted.
			int controlCount = getLicenseContext().getControlCount(Module.MODULE_DEV_TOTAL_COUNT.getCode());
			if (controlCount >= count) {
				// Replaces the shared reference with the copy, so readers see either the old
				// counts or the new ones, never a mix.
				concurrentHashMap = countMap;
				return true;
			} else {//大于授权时,更新失败
				return false;
			}
		}
		return false;
	}

	/**
	 * Writes the same values into both static maps with no limit check. Access modules share the
	 * fixed keys "push" and "pull", so a later one overwrites an earlier one.
	 */
	private void initControlCount(String systemCode, IModuleAuth moduleAuth) {
		if (moduleAuth instanceof IModuleAuthAcc) {
			IModuleAuthAcc moduleAuthAcc = (IModuleAuthAcc) moduleAuth;
			Map<String, Integer> countParams = moduleAuthAcc.controlCount();
			// 门禁 拉
			Integer pullGateCount = countParams.get("pullGateCount");
			Integer pullDevCount = countParams.get("pullDevCount");
			// 门禁 推
			Integer pushGateCount = countParams.get("pushGateCount");
			Integer pushDevCount = countParams.get("pushDevCount");

			countMap.put("pull", pullDevCount);
			// ConcurrentHashMap rejects null values, so a missing pullDevCount throws
			// NullPointerException here, after countMap has already stored the null.
			concurrentHashMap.put("pull", pullDevCount);
			// Same push rule as in updateModuleControlCount.
			if (!isLocal()&&!"ZKBioCVServerV6000".equals(ModuleCode.productCode)) {// 海外版将拉的门禁与推的门禁通道数相加
				countMap.put("push", pullGateCount + pushGateCount);
				concurrentHashMap.put("push", pullGateCount + pushGateCount);
			} else {// 中文版使用设备数量
				countMap.put("push", pushDevCount);
				concurrentHashMap.put("push", pushDevCount);
			}
		} else {
			IModuleAuthDefault moduleAuthDefault = (IModuleAuthDefault) moduleAuth;
			int controlCount = moduleAuthDefault.controlCount();
			countMap.put(systemCode, controlCount);
			concurrentHashMap.put(systemCode, controlCount);
		}

	}


}
