/*
 * Declares how a license is obtained, read and given up. Files arrive as an InputStream for
 * import, upload or activation, and unbinding writes its output to a caller-supplied OutputStream.
 * The other methods read license dates, company and distributor records, and trial-day and limit
 * figures.
 */
package com.quanetia.zkbiosecurity.guard.service;

import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface LicenseInfoService {

	String getProductName();
	String readLicActiveDateTime();
	String readLicMteDateTime();
	boolean proccessLicenseStr(List<String> licenseStr, ModuleCode moduleCode);
	LicCompany readLicCompany();
	LicInfo getLicInfo(boolean isOention);
	/**
	 * The caller supplies the OutputStream, and the isOnline flag separates the online case from
	 * the offline one.
	 */
	void unbindLicense(OutputStream outputStream, boolean isOnline);
	
	ModuleInfo getModuleInfo(String moduleCode, String countryCode);
	/**
	 * Get the verification code
	 * 
	 * @param email
	 *            Email address to get the verification code
	 * @return
	 */
	String getEmailValidateCode(String email);

	/**
	 * Online registration
	 * 
	 * @param licCompany
	 */
	void registCompany(LicCompany licCompany);
	
	int getMaxLicenseLeft();
	
	int getMaxLicenseDate();
	
	int getMinLicenseLeft();

	public int getLeftTrialDay();

	public boolean getCanLogin();

	public String getOverLimit();

	public boolean maxLicenseAvailable();

	void updateServerLicense();
	void cancelLicense();
	void importServerLicenseFile(InputStream licenseFile);
	boolean licenseFileExists();
	void registOnline(LicInfo licInfo);
	void uploadLicenseFile(InputStream licenseFile);
	String importLocalLicenseFile(InputStream licenseFile);
	LicInfo readLicDistributor();
	/**
	 * Takes the license file stream, an activation code, an activation key and an online flag, and
	 * returns a String result.
	 */
	String licenseActivate(InputStream licenseFile, String activateCode, String activateKey, boolean isOnLine);
	void initDistributorLic(LicInfo licInfo);
	int getLicFileProductCode();
}
