/*
 * Declares the license checks that the rest of the guard layer calls before it adds devices,
 * accounts or features. The many isCountOutRange and isCountOut methods each take a proposed count
 * and answer with a ResultCode rather than a boolean, so a caller gets a result object back
 * instead of a plain yes or no. Other methods look up modules by name, read control counts,
 * country data and key strings, and set up license state through initLicense and
 * licenseCheckExpired. The interface fixes no order of calls.
 */
package com.quanetia.zkbiosecurity.guard.service;

import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicTotalCount;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleBean;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.List;
import java.util.Map;

public interface LicenseCheckService {
	
	public boolean checkCardControl();
	
	public ResultCode isSupportFunction(String function);
	
	public int getDeviceCount(String name);	
	
	/**
	 * Unlike the single-count variants, this check takes a code plus a map of named counts, so
	 * several counts can be tested in one call.
	 */
	public ResultCode isCountOutRangeAcc(String code, Map<String, Integer> mapCount);
	
	/**
	 * Takes a code plus one in-area count, which makes it the single-count form of the keyed check
	 * above.
	 */
	public ResultCode isCountOutRange(String code, int inAreaCount);
	
	public boolean isSupportOnvif();

	public ResultCode isCountOutRangeVis(int newAccount);
	
	public ResultCode isCountOutRangePers(int newAccount);
	
	public ResultCode isCountOutRangeIns(int newAccount);
	
	public ResultCode isCountOutRangeInsAtt(int newAccount);
	
	public ResultCode isCountOutRangeDep(int newAccount);
	
	public ResultCode isCountOutRangeArea(int newAccount);

	public ResultCode isCountOutRangeVisPlace(int newAccount);
	
	public ResultCode isCountOutRangeVid(int newAccount);
	
	public ResultCode isCountOutRangePos(int newAccount);
	
	/**
	 * Whether the new license controls the elevator
	 * @return
	 */
	public ResultCode isCountOutRangeEle(int newAccount);

	/**
	 * Check out AC offline elevator
	 * @param newAccount
	 * @return
	 */
	public ResultCode isCountOutRangeOfflineEle(int newAccount);

	/**
	 * Parameters named newDevCount and newAccount are both plain int counts, and only the name
	 * separates a device total from an account total.
	 */
	public ResultCode isCountOutRangeLed(int newDevCount);

	public ResultCode isCountOutRangePersIdReader(int newAccount);

	public ResultCode isCountOutRangeVisOcr(int newAccount);

	public ResultCode isCountOutRangeVisIdReader(int newAccount);

	public ResultCode isCountOutRangeVisPrintCard(int newAccount);

	public ResultCode isCountOutRangePat(int newDevCount);

	public ResultCode isCountOutRangePark(int newDevCount);

	public ResultCode isCountOutRangeC2p(int newAccount);

	public ResultCode isCountOutRangeArteco(int newAccount);

	public ResultCode isCountOutRangeOcr(int newDevCount);

	public ResultCode isCountOutRangeApp(int newAccount);
	
	/**
	 * The attendance check names its count newReaderCount, so the int passed here is a reader
	 * total rather than an account or device total.
	 */
	public ResultCode isCountOutRangeAtt(int newReaderCount);
	
	public ResultCode isCountOutRangeAccAtt(int newDevCount);

	public ResultCode isCountOutRangeHotelOcr(int newDevCount);

	public ResultCode isCountOutRangeHotelIdReader(int newDevCount);

	public ResultCode isCountOutRangeSystemPers(int newAccount);

	public ResultCode isCountOutRangeSystemDepartment(int newAccount);

	public ResultCode isCountOutRangeSystemArea(int newAccount);

	public ResultCode isCountOutRangeHotelPrintCard(int newDevCount);

    ResultCode isCountOutRangeHotel(int newAccount);

	ResultCode isCountOutParkingLprCamera(int newAccount);

	ResultCode isCountOutAccessControlDoor(int newAccount);

	ResultCode isCountOutPidAtt(int newAccount);

	ResultCode isCountOutAI(int newAccount);

	/**
	 * Takes an interface name as a String and returns the matching control count as a plain int.
	 */
	int getControlCount(String iInterName);
	
	public ModuleBean getModuleInfo(String moduleName);
	
	public List<String> getActiveModuleLIist();
	
	public String getCountry(String countryEn);
	
	public Map<String, Object> getIDType(String countryEn);
	
	public Map<String, Object> getDeviceRegisterType(String langCode);
	
	public Map<String, Object> getAccPushDeviceType() ;
	
	public int getLanguagePack();
	
	public String getLicenseId();
	
	public boolean licenseAvaiable(String moduleName);
	
	public String getCountryCode(int code);


	public int getVisPlaceControlCount();

	/**
	 * Returns a boxed Boolean, unlike licenseAvaiable, so the type allows null, and unboxing a
	 * null result straight into a boolean throws NullPointerException.
	 */
	Boolean isModuleLicensed(String moduleName);

	public ResultCode isCountOutRangePsg(int newAccount);

	public ResultCode isCountOutRangeVisSignature(int newAccount);

	public ResultCode isCountOutRangePosID(int newAccount);

	public ResultCode isCountOutRangeVms(int newAccount);

	public ResultCode isCountOutRangeIcm(int newAccount);

	public ResultCode isCountOutVmsAtt(int newAccount);

	public boolean isVmsSupportOnvif();
	
	/**
	 * Takes no argument, unlike the other range checks, so it can only test a total that the
	 * implementation already holds.
	 */
	public ResultCode isCountOutDevTotal();

	public boolean updateModuleControlCount(String moduleName);

	/**
	 * Both key getters take the same flag, readCurrentLicense, and return the key as a String.
	 */
	public String getLicPublicKey(boolean readCurrentLicense);

	public String getLicPrivateKey(boolean readCurrentLicense);

	public String getModuleLicenseNumber(String moduleName);

	String getVdbSipAccountType();

	int getAttModuleCount();

	boolean isIvsSupportThirdBrand();

	void initControlCount();

	/**
	 * Returns the device totals as one LicTotalCount object rather than as separate int values.
	 */
	LicTotalCount usedDevTotalLicenseCount();

	boolean isLicenseTest();

	boolean licenseAvaiableAll();

	boolean hasLicenseModule();

	void postLicRsaCheck(LicInfo licInfo);

	/**
	 * Takes an array of module authorisations, so one call covers several modules at once.
	 */
	void initLicense(IModuleAuth[] allAuth);

	void licenseCheckExpired(LicenseCheckInnerInvoke[] licenseCheckInnerInvoke);
}
