/*
 * Holds one decoded license entry for a module: numeric fields from the license, a trial flag with
 * its finish date, and the date the license runs until. A module counts as available if its
 * license date has not passed, as measured by LicenseUtil.getDaysBetween, or if it is a trial with
 * days left per LicenseUtil.getLeftTrialDay. The numeric constructors leave code null, so setCode
 * must run before isPull, isC3, the trial checks or the count getters, all of which read code.
 * getControlCount scales the raw count per module and reports 0 when the module is unavailable.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.quanetia.zkbiosecurity.guard.LicenseUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 模块对应类
 */
public class ModuleBean {

	private String code;
	/**
	 * 注册序列号
	 */
	private final int licenseID;
	/***
	 * 控制数
	 */
	private final int controlCount;
	/**
	 * 限制天数
	 */
	private final int limitNumberOfDays;
	/**
	 * 语言包
	 */
	private final int languagePack;
	/**
	 * 公司名称的crc16
	 */
	private final int companyNameCrc16;
	/**
	 * 注册版本
	 */
	private final int licenseType;
	/**
	 * 主版本号
	 */
	private final int major;
	/**
	 * 次版本号
	 */
	private final int minor;
	/**
	 * 模块id
	 */
	private final int module;
	/**
	 * 新旧类型
	 */
	private final int productCode;
	/**
	 * 扩展码
	 */
	private final int extCode;

	public int getExtCode() {
		return extCode;
	}

	/**
	 * 是否是试用模式
	 */
	private final boolean isTrial;
	/**
	 * 试用结束天数
	 */
	private final Date trialFinishDate;
	/**
	 * 注册结束天数
	 */
	private final Date licenseDate;

	/**
	 * 是否是Pull模式(连设备的版本)
	 *
	 * @return
	 */
	public boolean isPull() {
		// Pull covers either the C3 or the PULL module code, compared ignoring case.
		return code.equalsIgnoreCase(Module.MODULE_ACC_C3.getCode())
				|| code.equalsIgnoreCase(Module.MODULE_ACC_PULL.getCode());
	}

	/**
	 * H601
	 *
	 * @return
	 */
	public boolean isC3() {
		return code.equalsIgnoreCase(Module.MODULE_ACC_C3.getCode());
	}

	/**
	 * 模块是否可用
	 */
	public boolean avaiable() {
		return licenseAvaiable() || trialAvaiable();
	}


	public static final int UNLIMITED_VALUE = -1;
	public static final String DAYS_PATTERN = "yyyyMMdd";
	/**
	 * 正式版对应的模块是否可用
	 */
	public boolean licenseAvaiable() {
		// Zero days left still counts as licensed; the sign convention comes from
		// LicenseUtil.getDaysBetween(now, licenseDate).
		return getLeftLicenseDays() >= 0;
	}

	/**
	 * 试用版模块是否可用
	 */
	public boolean trialAvaiable() {
		// Needs both the trial flag and more than zero trial days, so unlike licenseAvaiable, zero
		// days left means unavailable.
		return isTrial && LicenseUtil.getLeftTrialDay(code) > 0;
	}

	/**
	 * 试用天数
	 *
	 * @return
	 */
	public int getTrialDays() {
		return LicenseUtil.getLeftTrialDay(code);
	}

	/**
	 * 授权天数
	 *
	 * @return
	 */
	public int getLeftLicenseDays() {
		Date now = new Date();
		return LicenseUtil.getDaysBetween(now, licenseDate);
	}

	public ModuleBean(int licenseID, int controlCount, int limitNumberOfDays, int languagePack, int companyNameCrc16,
					  int licenseType, int major, int minor, int module, int productCode, boolean isTrial, Date trialFinishDate, Date licenseDate,
					  int extCode) {
		super();
		this.licenseID = licenseID;
		this.controlCount = controlCount;
		this.limitNumberOfDays = limitNumberOfDays;
		this.languagePack = languagePack;
		this.companyNameCrc16 = companyNameCrc16;
		this.licenseType = licenseType;
		this.major = major;
		this.minor = minor;
		this.module = module;
		this.productCode = productCode;
		this.isTrial = isTrial;
		this.trialFinishDate = trialFinishDate;
		this.extCode = extCode;
		// With no explicit licenseDate, limitNumberOfDays encodes the end date. A positive value
		// is parsed as yyyyMMdd digits, and -1 means unlimited and becomes now plus 1000 years.
		// Zero, other negatives, or a value that fails to parse leave the construction time.
		Date d = null;
		if (licenseDate == null){
			d = new Date();
			if (limitNumberOfDays > 0) {
				try {
					d = DateUtils.parseDate(limitNumberOfDays  + "", new String[]{DAYS_PATTERN});
				} catch (ParseException e) {
				}
			} else if (limitNumberOfDays == -1) {
				d = DateUtils.addYears(d, 1000);
			}
			this.licenseDate = d;
		} else {
			this.licenseDate = licenseDate;
		}
	}
	public ModuleBean(int licenseID, int controlCount, int limitNumberOfDays, int languagePack, int companyNameCrc16,
					  int licenseType, int major, int minor, int module, int productCode, boolean isTrial, Date trialFinishDate, Date licenseDate) {
		this(licenseID, controlCount, limitNumberOfDays, languagePack,  companyNameCrc16, licenseType, major, minor, module, productCode, isTrial, trialFinishDate, licenseDate, 0);
	}

	public ModuleBean(String code, int controlCount, int module, boolean isTrial, Date trialFinishDate, int extCode) {
		super();
		this.code = code;
		this.controlCount = controlCount;
		this.module = module;

		this.licenseID = 0;
		this.limitNumberOfDays = 0;
		this.languagePack = -1;
		this.companyNameCrc16 = 0;
		this.licenseType = 0;
		this.major = 0;
		this.minor = 0;
		this.productCode = 0;

		this.isTrial = isTrial;
		this.trialFinishDate = trialFinishDate;
		// No license end date is given here, so it is set to one day before construction.
		this.licenseDate = DateUtils.addDays(new Date(), -1);
		this.extCode = extCode;
	}
	public ModuleBean(String code, int controlCount, int module, boolean isTrial, Date trialFinishDate) {
		this(code, controlCount, module, isTrial, trialFinishDate, 0);
	}


	/**
	 * 控制数
	 *
	 * @return
	 */
	public int getControlCount() {
		// Unavailable modules report 0 whatever the stored count.
		if (!avaiable()) {
			return 0;
		}
		// Only positive counts are scaled: MODULE_VIS by 1000 (5 becomes 5000), MODULE_VID and
		// MODULE_ACC_PUSH by 100 when extCode is 8, and MODULE_SIP_ACCOUNT by 10. Other codes, and
		// counts of 0 or below, pass through unchanged.
		if (controlCount > 0) {
			if (code.equals(Module.MODULE_VIS.getCode())) {
				return controlCount * 1000;
			} else if (code.equals(Module.MODULE_VID.getCode()) && extCode == 8) {
				// 车辆数翻100倍
				return controlCount * 100;
			} else if (code.equals(Module.MODULE_ACC_PUSH.getCode()) && extCode == 8) {
				// 门禁点数翻100倍
				return controlCount * 100;
			} else if (code.equals(Module.MODULE_SIP_ACCOUNT.getCode())) {
				return controlCount * 10;
			}
		}
		return controlCount;
	}

	/**
	 * Same scaling as getControlCount but without the availability check, so it still reports the
	 * licensed count after expiry.
	 */
	public int getDefaultControlCount() {
		if (controlCount > 0) {
			if (code.equals(Module.MODULE_VIS.getCode())) {
				return controlCount * 1000;
			} else if (code.equals(Module.MODULE_VID.getCode()) && extCode == 8) {
				// 车辆数翻100倍
				return controlCount * 100;
			} else if (code.equals(Module.MODULE_ACC_PUSH.getCode()) && extCode == 8) {
				// 门禁点数翻100倍
				return controlCount * 100;
			} else if (code.equals(Module.MODULE_SIP_ACCOUNT.getCode())) {
				return controlCount * 10;
			}
		}
		return controlCount;
	}

	/**
	 * 限制天数
	 */
	public int getLimitNumberOfDays() {
		// Turns -1 into the yyyyMMdd form of now plus 1000 years, matching the constructor's
		// unlimited end date; the eight-digit result fits in an int.
		if (limitNumberOfDays == UNLIMITED_VALUE) {
			Date d = new Date();
			d = DateUtils.addYears(d, 1000);
			String ds = new SimpleDateFormat(DAYS_PATTERN).format(d);
			return Integer.parseInt(ds);
		}
		return limitNumberOfDays;
	}

	public int getSystemOperInfo() {
		// Maps the three processor-name prefixes checked below to 1, 2 and 3, and anything else to
		// 0.
		String processor = ModuleCode.processor;
		if (processor.startsWith("Intel(R) Pentium(R)")) {
			return 1;
		} else if (processor.startsWith("Intel(R) Core(TM) i3")) {
			return 2;
		} else if (processor.startsWith("Intel(R) Core(TM) i5")) {
			return 3;
		} else {
			return 0;
		}
	}

	public String getSystemProcessor() {
		// Inverse of getSystemOperInfo: major 1 to 3 gives back the matching prefix, and any other
		// value gives null.
		if (major == 1) {
			return "Intel(R) Pentium(R)";
		} else if (major == 2) {
			return "Intel(R) Core(TM) i3";
		} else if (major == 3) {
			return "Intel(R) Core(TM) i5";
		} else {
			return null;
		}
	}

	public int getLanguagePack() {
		return languagePack;
	}

	public int getCompanyNameCrc16() {
		return companyNameCrc16;
	}

	public int getLicenseType() {
		return licenseType;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getModule() {
		return module;
	}

	public int getProductCode() {
		return productCode;
	}

	public boolean isTrial() {
		return isTrial;
	}

	public Date getTrialFinishDate() {
		return trialFinishDate;
	}

	/**
	 * 模块名称
	 *
	 * @return
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 注册序列号
	 *
	 * @return
	 */
	public int getLicenseID() {
		return licenseID;
	}

	public Date getLicenseDate() {
		return licenseDate;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
