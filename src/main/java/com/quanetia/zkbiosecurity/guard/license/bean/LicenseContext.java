/*
 * Holds a read-only snapshot of a parsed license: per-module beans keyed by module id, raw license
 * data, a global trial end date and a language pack read from one module. Callers ask whether a
 * module code may be used (isUseful, isModuleLicensed, isSupportFunction, supportModule) and how
 * many controlled units it allows (getControlCount and the attendance and visitor helpers). Each
 * answer combines a module bean's own license or trial state with the global trial window. Lookups
 * by code go through getLicenseModule, which also lets the pull access code resolve to the C3
 * access module's bean. The modules' day-limit field is handled as a yyyyMMdd integer.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;

public final class LicenseContext {
	private final int languagePack;
	private final Date trialFinishDate;
	/**
	 * Keyed by module id, and held as a read-only bimap, so no two ids may share an equal bean.
	 */
	private final Map<Integer, ModuleBean> moduleMap;
	private final Map<String, String> licenseDataMap;
	private final boolean TRIAL_SUPPORT_C3_LOCAL=false;
	private final boolean TRIAL_SUPPORT_C3_OVERSEA=false;
	
	public LicenseContext(Date trialFinishDate, Map<Integer, ModuleBean> moduleMap,
			Map<String, String> licenseDataMap) {
		// HashBiMap.create copies the caller's map and throws IllegalArgumentException if two ids
		// map to equal beans; later changes to the caller's map do not reach this context.
		BiMap<Integer, ModuleBean> biMapModule = HashBiMap.create(moduleMap);

		this.moduleMap = Maps.unmodifiableBiMap(biMapModule);

		this.trialFinishDate = trialFinishDate;
		// Also a bimap, so two keys with equal string values make construction fail with
		// IllegalArgumentException.
		this.licenseDataMap = Maps
				.unmodifiableBiMap(HashBiMap.create(licenseDataMap));
		// With an empty module map no module is read, and the pack stays at UNFOUND's -1.
		int lan=LangPack.UNFOUND.getLang();
		Iterator<ModuleBean> iterator = biMapModule.values().iterator();
		// the language pack is taken from the first module
		if (iterator.hasNext()) {
			ModuleBean moduleBean = iterator.next();
			lan = moduleBean.getLanguagePack();
		}

		languagePack = lan;
	}
	
	/**
	 * True exactly when getLicenseModule finds a bean, so the pull code counts as present when
	 * only the C3 bean exists.
	 */
	public boolean containModule(String moduleCode) {
		ModuleBean moduleBean = getLicenseModule(moduleCode);
		if (moduleBean != null)
			return true;
		
		return false;
	}

	/**
	 * Unlike getLicenseModule, this matches the code only, ignoring case, with no pull-to-C3
	 * alias.
	 */
	public ModuleBean getModuleBean(String moduleCode) {
		Collection<ModuleBean> modules = moduleMap.values();
		if (modules != null) {
			for (ModuleBean module : modules) {
				if (module.getCode().equalsIgnoreCase(moduleCode)) {
					return module;
				}
			}
		}
		return null;
	}
	
	public boolean maxLicenseAvailable() {

		// The yyyyMMdd limit is compared numerically with LicenseUtil.getNow(), so both must use
		// that same digit layout; year, month and day in falling digit positions make numeric
		// order match calendar order.
		return getMaxLicenseDate() >= LicenseUtil.getNow();
	}
	
	/**
	 * 取最大日期版本，最长使用日期
	 */
	public int getMaxLicenseDate() {
		Collection<ModuleBean> ms = getLicenseModules();
		// Starting at 0 means the result is 0 when there are no modules or none has a positive
		// limit, and the "Left" methods treat 0 as having no date.
		int limitNumberOfDays = 0;
		for (ModuleBean module : ms) {
			if (module.getLimitNumberOfDays() > limitNumberOfDays) {
				limitNumberOfDays = module.getLimitNumberOfDays();
			}
		}
		
		return limitNumberOfDays;
	}
	
	/**
	 * 取最小日期版本，先过期的那个模块的时间
	 */
	public int getMinLicenseDate() {
		Collection<ModuleBean> ms = getLicenseModules();
		// 先假设最大日期是最小的
		int limitNumberOfDays = getMaxLicenseDate();
		for (ModuleBean module : ms) {
			// Non-positive limits are skipped. For limits {0, X, Y} with 0 < X < Y, the start
			// value is Y and the loop lowers it to X; with no positive limit the max's 0 comes
			// back.
			if (0 < module.getLimitNumberOfDays() && module.getLimitNumberOfDays() < limitNumberOfDays) {
				limitNumberOfDays = module.getLimitNumberOfDays();
			}
		}
		
		return limitNumberOfDays;
	}
	/**
	 * 获得最大日期license的剩余天数
	 */
	public int getMaxLicenseLeft() {
		int maxLicenseDate = getMaxLicenseDate();
		// -1 marks "no dated module". Otherwise the integer's decimal digits are parsed as
		// yyyyMMdd, and a ParseException is rethrown unchecked.
		if (maxLicenseDate > 0) {
			try {
				Date licenseDate = DateUtils.parseDate(maxLicenseDate + "", "yyyyMMdd");
				int left = LicenseUtil.getDaysBetween(new Date(), licenseDate);
				return left;
			} catch (ParseException e) {
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}
	
	/**
	 * 获得最小日期license的剩余天数
	 * @return 剩余天数
	 */
	public int getMinLicenseLeft() {
		int maxLicenseDate = getMinLicenseDate();
		// The same -1 sentinel and yyyyMMdd parse as getMaxLicenseLeft, applied to the earliest
		// positive limit.
		if (maxLicenseDate > 0) {
			try {
				Date licenseDate = DateUtils.parseDate(maxLicenseDate + "", "yyyyMMdd");
				int left = LicenseUtil.getDaysBetween(new Date(), licenseDate);
				return left;
			} catch (ParseException e) {
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}
	
	public int getTrialLeft() {
		Date now = new Date();
		// With no trial end date both ends are now, so the result is whatever
		// LicenseUtil.getDaysBetween reports for a zero-length span.
		if (trialFinishDate == null) {
			return LicenseUtil.getDaysBetween(now, now);
		}
		return LicenseUtil.getDaysBetween(now, trialFinishDate);
	}
	
	public boolean trialAvailable() {
		// Only a strictly positive day count counts as an active trial.
		return getTrialLeft() > 0;
	}
	
	public boolean getCanLogin() {
		//判断是否license过期
		if(!trialAvailable()&&!maxLicenseAvailable()) {
			return false;
		}
		return true;
	}
	
	public int getControlCount(Module module) {	
		return getControlCount(module.getCode());
	}
	
	/**
	 * 获取控制点数量
	 * @return 控制点数量
	 */
	public int getControlCount(String moduleCode) {
		// The bean is looked up before the "att" branch, and ModuleCode.productCode is read once
		// here for the multiplier choice below.
		ModuleBean module = moduleMap.get(Module.getByCode(moduleCode).getId());
		String productCode = ModuleCode.productCode;
		// Attendance sums several attendance-related modules through getAttModuleCount and never
		// reaches the multipliers.
		if ("att".equals(moduleCode)) {
			return getAttModuleCount();
		} else if (isSupportFunction(Module.MODULE_ACC_C3) == ResultCode.SUCCESS && moduleCode.equals(Module.MODULE_ACC_PULL.getCode())) {
			// When C3 access is supported, the pull code takes its count from the C3 bean and not
			// from its own.
			module = moduleMap.get(Module.MODULE_ACC_C3.getId());
		}
		if (module != null) {
			// Multipliers apply only to non-trial beans, and not under that one product code. For
			// example, a count of 5 gives 5000 for systempers and 500 for systemdepartment or
			// systemarea.
			if (!module.isTrial()) {
				if ("systempers".equals(moduleCode)) {
					if ("ZKBioCVSecurityFoundation".equals(productCode)) {
						return module.getControlCount();
					} else {
						return module.getControlCount() * 1000;
					}
				} else if ("systemdepartment".equals(moduleCode) || "systemarea".equals(moduleCode)) {
					if ("ZKBioCVSecurityFoundation".equals(productCode)) {
						return module.getControlCount();
					} else {
						return module.getControlCount() * 100;
					}
				} else {
					return module.getControlCount();
				}
			}
			// A bean that is still marked as trial reports its raw count.
			return module.getControlCount();
		} else if(trialAvailable()) {
			return LicenseUtil.getTrialControlCount(moduleCode);
		}
		
		return 0;
	}
	
	/**
	 * 获取离线控制点数量
	 * @return 离线控制点数量
	 */
	public int getControlOfflineEleCount(String moduleCode) {
		ModuleBean module = moduleMap.get(Module.getByCode(moduleCode).getId());
		
		// The ele module gets no trial fallback: it counts only when its bean exists, its major is
		// 0 and its license is valid, and otherwise it returns 0.
		if ("ele".equals(moduleCode)) {
			if (module != null && module.getMajor() == 0 && module.licenseAvaiable()) {
				return module.getControlCount();
			} else {
				return 0;
			}
		} else if (isSupportFunction(Module.MODULE_ACC_C3) == ResultCode.SUCCESS && moduleCode.equals(Module.MODULE_ACC_PULL.getCode())) {
			module = moduleMap.get(Module.MODULE_ACC_C3.getId());
		} 
		if (module != null) {
			return module.getControlCount();
		} else if(trialAvailable()) {
			return LicenseUtil.getTrialControlCount(moduleCode);
		}
		return 0;
	}
	
	/**
	 * Pads the binary form to at least 4 digits; longer forms pass through unchanged. For example,
	 * 5 gives "101", which is padded to "0101".
	 */
	String intToBinaryString(int count) {
		String temp = Integer.toBinaryString(count);
		String result = temp;
		if (temp.length() < 4) {
			for (int i = 0; i < 4 - temp.length(); i++) {
				result = "0" + result;
			}
		}
		return result;
	}
	
	public int getVisPlaceControlCount() {
		// The bean is read through LicenseUtil.getLicenseContext(), not this instance's moduleMap.
		ModuleBean visModule = LicenseUtil.getLicenseContext().getLicenseModule(LicenseCheckUtil.LicenseModule.VIS.getCode());
		int licenseCount = 0;
		if (visModule != null && !visModule.isTrial()) {
			// By default the count is the major value alone.
			licenseCount = visModule.getMajor();
			String minor = intToBinaryString(visModule.getMinor());
			// highest minor bit set: minor and major bits together form the count
			if('1' == minor.charAt(0)){
				// Example: with major 3 and minor 9, the minor string "1001" becomes "0001", the
				// major string is "0011", and "00010011" parses to 19.
				minor = minor.replaceFirst("1", "0");
				String major = intToBinaryString(licenseCount);
				licenseCount = Integer.parseInt(minor + major, 2);
			}
		} else if (visModule != null && visModule.isTrial()) {
			// A trial bean uses LicenseUtil's trial default for the visitor code; with no bean at
			// all, the count stays 0.
			licenseCount = LicenseUtil.getTrialControlCount(LicenseCheckUtil.LicenseModule.VIS.getCode());
		}
		
		return detemineVisPlaceCount(licenseCount);
	}
	
	public String getVisPlaceControlCountDisplayStr() {
	    int ct = getVisPlaceControlCount();
	    
		return ct + "";
	}
	
	/**
	 * Counts 1–5, 11–19 and 21–49 pass through unchanged; 6 to 10 are replaced by the fixed values
	 * below; anything else, including 0, 20 and 50 and above, becomes 0.
	 */
	private int detemineVisPlaceCount(int oriCount) {
		if ((oriCount >= 1 && oriCount <= 5) || (oriCount >= 11 && oriCount <= 19) || (oriCount >= 21 && oriCount <= 49)) {
			return oriCount;
		} else if (oriCount == 6) {
			return 10;
		} else if (oriCount == 7) {
			return 20;
		} else if (oriCount == 8) {
			return 50;
		} else if (oriCount == 9) {
			return 100;
		} else if (oriCount == 10) {
			return 1000000;
		}
		
		return 0;
	}
	
	public boolean isUseful(String moduleCode) {
		// The exclusions below apply only while the global trial is active and the module itself
		// has no valid license; such codes are not opened by the global trial.
		if(this.trialAvailable()&&!this.licenseAvailable(moduleCode)) {
			if("api".equalsIgnoreCase(moduleCode)){
				return false;
			}else if("ad".equalsIgnoreCase(moduleCode)) {
				return false;
			}else if("printcard".equalsIgnoreCase(moduleCode)){
				return false;
			}else if("eledcs".equalsIgnoreCase(moduleCode)){
				return false;
			}else if("eledcsquantity".equalsIgnoreCase(moduleCode)){
				return false;
			}else if("zh_CN".equals(ModuleCode.language)&&"pull".equalsIgnoreCase(moduleCode)) {
				return false;
			}
		}
		// Outside the exclusions, a code is usable with its own valid license or while the global
		// trial lasts.
		return this.licenseAvailable(moduleCode)||this.trialAvailable();
	}
	
	/**
	 * 判断对应模块的license是否可用
	 * @return true，可用，false不可用
	 */
	public boolean licenseAvailable(String moduleCode) {
		// The code must also be known to Module; the bean lookup then applies the pull-to-C3
		// alias.
		Module module = Module.getByCode(moduleCode);
		if (module != null) {
			ModuleBean moduleBean=getLicenseModule(moduleCode);
			if(moduleBean==null) {
				return false;
			}else {
				return moduleBean.licenseAvaiable();
			}
		} else {
			return false;
		}
	}
	
	/**
	 * 判断功能是否在授权范围内
	 */
	public ResultCode isSupportFunction(final Module functionModule) {
		ModuleBean module = getLicenseModule(functionModule.getCode());
		if (module != null) {
			// A bean's own trial is checked before its license, so a bean still in its trial
			// succeeds whatever its license state. An expired bean yields TRIALEXPIRED or EXPIRED
			// depending on its trial flag.
			if (module.trialAvaiable()) {
				return ResultCode.SUCCESS;
			} else if (module.licenseAvaiable()) {
				return ResultCode.SUCCESS;
			} else {
				//非试用模块为试用，且到期，视为试用到期
				if (module.isTrial()) {
					return ResultCode.TRIALEXPIRED;
				} else {
					return ResultCode.EXPIRED;
				}
			}
		} else {
			// With no bean, modules that cannot be trialled are UNSUPPORT; the others succeed only
			// while LicenseUtil reports trial days left for that code.
			if (!functionModule.canTrial()) {
				return ResultCode.UNSUPPORT;
			}
			if (LicenseUtil.getLeftTrialDay(functionModule.getCode()) > 0) {
				return ResultCode.SUCCESS;
			} else {
				return ResultCode.UNAUTH;
			}
		}
	}
	
	/**
	 * 判断对应功能模块是否可用
	 * @param module 模块枚举数据
	 */
	public ResultCode supportModule(final Module module) {
		// Same bean checks as isSupportFunction, but a missing bean is UNAUTH with no trial
		// fallback.
		ModuleBean moduleBean = getLicenseModule(module.getCode());
		if (moduleBean != null) {
			if (moduleBean.trialAvaiable()) {
				return ResultCode.SUCCESS;
			} else if (moduleBean.licenseAvaiable()) {
				return ResultCode.SUCCESS;
			} else {
				// 非试用模块为试用，且到期，视为试用到期
				if (moduleBean.isTrial()) {
					return ResultCode.TRIALEXPIRED;
				} else {
					return ResultCode.EXPIRED;
				}
			}
		} else {
			return ResultCode.UNAUTH;
		}
	}
	
	public Collection<ModuleBean> getLicenseModules() {
		Map<Integer, ModuleBean> mp = getModuleMap();
		// Returns a view of the read-only map's values, so removing from it fails.
		return mp.values();
	}
	
	public ModuleBean getLicenseModule(String moduleCode) {
		return getLicenseModule(moduleCode, this.moduleMap);
	}
	
	/**
	 * 判断模块是否在授权范围内
	 */
	public boolean isModuleLicensed(String moduleCode) {
		// Codes unknown to ModuleCode are not gated and return true, and esdc is always allowed.
		ModuleCode module = ModuleCode.getByCode(moduleCode);
		if (module != null && ("esdc".equals(module.getCode()))) {
			return true;
		}
		
		if (module != null) {
			boolean useful = isUseful(moduleCode);
			if (useful) {
				return true;
			}
			// A code that is not usable on its own can still pass as a non-leaf SystemModule; a
			// leaf is decided by its own code alone.
			SystemModule systemModule = SystemModule.getByCode(moduleCode);
			
			if (systemModule != null) {
				if (systemModule.isLeaf()) {
					return isUseful(moduleCode);
				} else {
					List<Module> modules = systemModule.getModules();
					// The whole list is scanned, and any one usable submodule makes the group
					// licensed.
					for (Module subModule : modules) {
						if (isUseful(subModule.getCode())) {
							useful = true;
						}
					}
					return useful;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}
	
	public int getLanguagePack() {
		return languagePack;
	}

	public Date getTrialFinishDate() {
		return trialFinishDate;
	}

	/**
	 * The map is unmodifiable, so passing it to putModule throws UnsupportedOperationException.
	 */
	public Map<Integer, ModuleBean> getModuleMap() {
		return moduleMap;
	}
	
	public Map<String, String> getLicenseDataMap() {
		return licenseDataMap;
	}
	
	public static boolean containModule(String moduleCode, Map<Integer, ModuleBean> moduleBeanMap) {
		ModuleBean moduleBean = getLicenseModule(moduleCode, moduleBeanMap);
		if (moduleBean != null) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 根据模块名称(或代码)，获取该模块数据
	 * @param moduleCode 模块名称(或代码)
	 * @param moduleBeanMap licensecheckutil中缓存对象
	 * @return 模块数据bean
	 */
	public static ModuleBean getLicenseModule(String moduleCode, Map<Integer, ModuleBean> moduleBeanMap) {
		// The first match in map iteration order wins. Asking for the pull code also matches the
		// C3 bean, whose code is compared case-sensitively, so if both beans exist, whichever
		// comes first is returned.
		Collection<ModuleBean> modules = moduleBeanMap.values();
		for (ModuleBean module : modules) {
			if (module.getCode().equalsIgnoreCase(moduleCode)) {
				return module;
			} else if (Module.MODULE_ACC_PULL.getCode().equalsIgnoreCase(moduleCode) && module.getCode().equals(Module.MODULE_ACC_C3.getCode())) {
		         return module;	
			}
		}
		return null;
	}
	
	/**
	 * Stores the bean under its getModule() id and replaces any bean already there; a null bean is
	 * ignored. The map must be mutable.
	 */
	public static void putModule(ModuleBean moduleBean, Map<Integer, ModuleBean> moduleBeanMap) {
		if (moduleBean != null) {
			moduleBeanMap.put(moduleBean.getModule(), moduleBean);
		}
	}
	
    /**
     * 获取多个考勤模块数量之和的方法
     */
	public int getAttModuleCount() {
		// Sums the control counts of the nine attendance-related beans that hold a valid license.
		// For example, att licensed for 10 and pidatt for 5 give 15.
		int attDeviceCount = 0;
		// Any one licensed bean clears this flag and turns off the trial fallback below; this list
		// must match the ones in isAttTrial and getAttLicenseDate.
		boolean isTrial = true;
		
		ModuleBean att = moduleMap.get(Module.getByCode("att").getId());
		if (att != null && att.licenseAvaiable()) {
			attDeviceCount += att.getControlCount();
			isTrial = false;
		}
		
		ModuleBean pidAtt = moduleMap.get(Module.getByCode("pidatt").getId());
		if (pidAtt != null && pidAtt.licenseAvaiable()) {
			attDeviceCount += pidAtt.getControlCount();
			isTrial = false;
		}
		
		ModuleBean insAtt = moduleMap.get(Module.getByCode("insatt").getId());
		if (insAtt != null && insAtt.licenseAvaiable()) {
			attDeviceCount += insAtt.getControlCount();
			isTrial = false;
		}
		
		ModuleBean accAtt = moduleMap.get(Module.getByCode("accesscontroldoor").getId());
		if (accAtt != null && accAtt.licenseAvaiable()) {
			attDeviceCount += accAtt.getControlCount();
			isTrial = false;
		}
		
		ModuleBean parkAtt = moduleMap.get(Module.getByCode("parkinglprcamera").getId());
		if (parkAtt != null && parkAtt.licenseAvaiable()) {
			attDeviceCount += parkAtt.getControlCount();
			isTrial = false;
		}
		ModuleBean vmsAtt = moduleMap.get(Module.getByCode("vmsatt").getId());
		if (vmsAtt != null && vmsAtt.licenseAvaiable()) {
			attDeviceCount += vmsAtt.getControlCount();
			isTrial = false;
		}
		ModuleBean ivsAtt = moduleMap.get(Module.getByCode("ivsatt").getId());
		if (ivsAtt != null && ivsAtt.licenseAvaiable()) {
			attDeviceCount += ivsAtt.getControlCount();
			isTrial = false;
		}
		ModuleBean esdcAtt = moduleMap.get(Module.getByCode("esdcatt").getId());
		if (esdcAtt != null && esdcAtt.licenseAvaiable()) {
			attDeviceCount += esdcAtt.getControlCount();
			isTrial = false;
		}
		ModuleBean psgAtt = moduleMap.get(Module.getByCode("psgatt").getId());
		if (psgAtt != null && psgAtt.licenseAvaiable()) {
			attDeviceCount += psgAtt.getControlCount();
			isTrial = false;
		}
		if (!isTrial) {
			return attDeviceCount;
		}
		
		// The trial default applies only through the att bean's own trial, not through the other
		// attendance beans or the global trial.
		if (att != null && att.trialAvaiable()) {
			return LicenseUtil.getTrialControlCount(LicenseCheckUtil.LicenseModule.ATT.getCode());
		}
		
		return 0;
	}
	
	/**
	 * True unless at least one of the same nine attendance beans holds a valid license, and also
	 * true when none of them exists.
	 */
	public boolean isAttTrial() {
		boolean isTrial = true;
		
		ModuleBean att = moduleMap.get(Module.getByCode("att").getId());
		if (att != null && att.licenseAvaiable()) {
			isTrial = false;
		}
		
		ModuleBean pidAtt = moduleMap.get(Module.getByCode("pidatt").getId());
		
		if (pidAtt != null && pidAtt.licenseAvaiable()) {
			isTrial = false;
		}
		
		ModuleBean insAtt = moduleMap.get(Module.getByCode("insatt").getId());
		
		if (insAtt != null && insAtt.licenseAvaiable()) {
			isTrial = false;
		}
		
		ModuleBean accAtt = moduleMap.get(Module.getByCode("accesscontroldoor").getId());
		
		if (accAtt != null && accAtt.licenseAvaiable()) {
			isTrial = false;
		}
		
		ModuleBean parkAtt = moduleMap.get(Module.getByCode("parkinglprcamera").getId());
		
		if (parkAtt != null && parkAtt.licenseAvaiable()) {
			isTrial = false;
		}
		ModuleBean vmsAtt = moduleMap.get(Module.getByCode("vmsatt").getId());
		if (vmsAtt != null && vmsAtt.licenseAvaiable()) {
			isTrial = false;
		}
		ModuleBean ivsAtt = moduleMap.get(Module.getByCode("ivsatt").getId());
		if (ivsAtt != null && ivsAtt.licenseAvaiable()) {
			isTrial = false;
		}
		ModuleBean esdcAtt = moduleMap.get(Module.getByCode("esdcatt").getId());
		if (esdcAtt != null && esdcAtt.licenseAvaiable()) {
			isTrial = false;
		}
		ModuleBean psgAtt = moduleMap.get(Module.getByCode("psgatt").getId());
		if (psgAtt != null && psgAtt.licenseAvaiable()) {
			isTrial = false;
		}
		return isTrial;
	}
	
	public Date getAttLicenseDate() {
		// Stays null when none of the nine attendance beans holds a valid license; otherwise it
		// ends as the latest license date among them.
		Date licenseDate = null;
		
		ModuleBean att = moduleMap.get(Module.getByCode("att").getId());
		if (att != null && att.licenseAvaiable()) {
			licenseDate = att.getLicenseDate();
		}
		
		ModuleBean pidAtt = moduleMap.get(Module.getByCode("pidatt").getId());
		
		if (pidAtt != null && pidAtt.licenseAvaiable()) {
			// Only a strictly later date replaces the current one, so on equal dates the bean
			// checked earlier is kept.
			if (licenseDate == null || pidAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = pidAtt.getLicenseDate();
			}
		}
		
		ModuleBean insAtt = moduleMap.get(Module.getByCode("insatt").getId());
		
		if (insAtt != null && insAtt.licenseAvaiable()) {
			if (licenseDate == null || insAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = insAtt.getLicenseDate();
			}
		}
		
		ModuleBean accAtt = moduleMap.get(Module.getByCode("accesscontroldoor").getId());
		
		if (accAtt != null && accAtt.licenseAvaiable()) {
			if (licenseDate == null || accAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = accAtt.getLicenseDate();
			}
		}
		
		ModuleBean parkAtt = moduleMap.get(Module.getByCode("parkinglprcamera").getId());
		
		if (parkAtt != null && parkAtt.licenseAvaiable()) {
			if (licenseDate == null || parkAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = parkAtt.getLicenseDate();
			}
		}
		ModuleBean vmsAtt = moduleMap.get(Module.getByCode("vmsatt").getId());
		if (vmsAtt != null && vmsAtt.licenseAvaiable()) {
			if (licenseDate == null || vmsAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = vmsAtt.getLicenseDate();
			}
		}
		ModuleBean ivsAtt = moduleMap.get(Module.getByCode("ivsatt").getId());
		if (ivsAtt != null && ivsAtt.licenseAvaiable()) {
			if (licenseDate == null || ivsAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = ivsAtt.getLicenseDate();
			}
		}
		ModuleBean esdcAtt = moduleMap.get(Module.getByCode("esdcatt").getId());
		if (esdcAtt != null && esdcAtt.licenseAvaiable()) {
			if (licenseDate == null || esdcAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = esdcAtt.getLicenseDate();
			}
		}
		ModuleBean psgAtt = moduleMap.get(Module.getByCode("psgatt").getId());
		if (psgAtt != null && psgAtt.licenseAvaiable()) {
			if (licenseDate == null || psgAtt.getLicenseDate().after(licenseDate)) {
				licenseDate = psgAtt.getLicenseDate();
			}
		}
		return licenseDate;
	}
	
}
