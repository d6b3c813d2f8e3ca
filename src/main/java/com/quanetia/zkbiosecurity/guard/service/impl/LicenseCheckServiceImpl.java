/*
 * Answers the platform's licence queries by handing each call on to another component. Most calls
 * go to the static helpers in LicenseCheckUtil, some to the running context from
 * LicenseUtil.getLicenseContext(), and id and key lookups to LicFileHelper, which reads the
 * licence file. The control-count and RSA-check calls go to the injected LicenseUtil and
 * LicenseFileBiz beans. Module names given by callers become LicenseModule constants through
 * licenseModule, so an unknown name throws; only isCountOutRange tests the name first and answers
 * UNAUTH instead. isLicenseTest, hasLicenseModule and licenseAvaiableAll are worked out here from
 * the active module list.
 */
package com.quanetia.zkbiosecurity.guard.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil;
import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil.LicenseModule;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.biz.LicenseFileBiz;
import com.quanetia.zkbiosecurity.guard.license.bean.LangPack;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.LicTotalCount;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;
import com.quanetia.zkbiosecurity.guard.license.bean.SystemFunction;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.guard.service.LicenseCheckService;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleBean;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The licence checks over the running licence context. Modules and functions are named by their
 * constant in LicenseModule and SystemFunction, in any case.
 */
@Service
public class LicenseCheckServiceImpl implements LicenseCheckService {

    /**
     * The instance bean, used only by updateModuleControlCount and initControlCount; every other
     * context lookup goes through the static getLicenseContext.
     */
    @Autowired
    private LicenseUtil licenseUtil;

    /**
     * Used only to forward the RSA check of a posted licence.
     */
    @Autowired
    private LicenseFileBiz licenseFileBiz;

    @Override
    public boolean checkCardControl() {
        // Goes by the fixed code of the card-control module, so no caller name needs converting.
        return LicenseUtil.getLicenseContext().licenseAvailable(Module.MODULE_CARD_CONTROL.getCode());
    }

    @Override
    public ResultCode isSupportFunction(String function) {
        // Upper-cases the name to match a SystemFunction constant, so for example "abc" is looked
        // up as ABC. A name with no constant throws IllegalArgumentException, and a null name
        // throws NullPointerException.
        return LicenseCheckUtil.isSupportFunction(SystemFunction.valueOf(function.toUpperCase()));
    }

    @Override
    public int getDeviceCount(String name) {
        // The name goes through licenseModule, so it must match a LicenseModule constant apart
        // from case.
        return LicenseCheckUtil.getDeviceCount(licenseModule(name));
    }

    @Override
    public ResultCode isCountOutRangeAcc(String code, Map<String, Integer> mapCount) {
        // Only the module code is converted; the map of counts is passed on unchanged.
        return LicenseCheckUtil.isCountOutRangeAcc(licenseModule(code), mapCount);
    }

    @Override
    public ResultCode isCountOutRange(String code, int inAreaCount) {
        // a module that the licence does not know (videointercom) is not licensed
        if (java.util.Arrays.stream(LicenseModule.values()).noneMatch(module -> module.name().equalsIgnoreCase(code))) {
            // Testing the name with equalsIgnoreCase first means an unknown code gives UNAUTH
            // here, where licenseModule would throw. A null code also ends here, because
            // equalsIgnoreCase(null) is false for every constant. A known code in lower case
            // passes and is upper-cased into the same constant.
            return ResultCode.UNAUTH;
        }
        return LicenseCheckUtil.isCountOutRange(licenseModule(code), inAreaCount);
    }

    @Override
    public boolean isSupportOnvif() {
        return LicenseCheckUtil.isSupportOnvif();
    }

    /**
     * This and each count check after it, through isCountOutVmsAtt, pass the proposed count
     * straight to the matching LicenseCheckUtil method, which holds the limit logic. None of them
     * converts names or reads the context itself.
     */
    @Override
    public ResultCode isCountOutRangeVis(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVis(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePers(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePers(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeIns(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeIns(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeInsAtt(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeInsAtt(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeDep(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeDep(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeArea(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeArea(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVisPlace(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVisPlace(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVid(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVid(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePos(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePos(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeEle(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeEle(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeOfflineEle(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeOfflineEle(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeLed(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeLed(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePersIdReader(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePersIdReader(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVisOcr(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVisOcr(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVisIdReader(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVisIdReader(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVisPrintCard(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVisPrintCard(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePat(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePat(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePark(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePark(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeC2p(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeC2p(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeArteco(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeArteco(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeOcr(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeOcr(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeApp(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeApp(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeAtt(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeAtt(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeAccAtt(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeAccAtt(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeHotelOcr(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeHotelOcr(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeHotelIdReader(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeHotelIdReader(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeSystemPers(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeSystemPers(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeSystemDepartment(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeSystemDepartment(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeSystemArea(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeSystemArea(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeHotelPrintCard(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeHotelPrintCard(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeHotel(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeHotel(newAccount);
    }

    @Override
    public ResultCode isCountOutParkingLprCamera(int newAccount) {
        return LicenseCheckUtil.isCountOutParkingLprCamera(newAccount);
    }

    @Override
    public ResultCode isCountOutAccessControlDoor(int newAccount) {
        return LicenseCheckUtil.isCountOutAccessControlDoor(newAccount);
    }

    @Override
    public ResultCode isCountOutPidAtt(int newAccount) {
        return LicenseCheckUtil.isCountOutPidAtt(newAccount);
    }

    @Override
    public ResultCode isCountOutAI(int newAccount) {
        return LicenseCheckUtil.isCountOutAI(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePsg(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePsg(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVisSignature(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVisSignature(newAccount);
    }

    @Override
    public ResultCode isCountOutRangePosID(int newAccount) {
        return LicenseCheckUtil.isCountOutRangePosID(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeVms(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeVms(newAccount);
    }

    @Override
    public ResultCode isCountOutRangeIcm(int newAccount) {
        return LicenseCheckUtil.isCountOutRangeIcm(newAccount);
    }

    @Override
    public ResultCode isCountOutVmsAtt(int newAccount) {
        return LicenseCheckUtil.isCountOutVmsAtt(newAccount);
    }

    @Override
    public int getControlCount(String iInterName) {
        // The interface name goes to the context as given, without the upper-casing that the
        // LicenseModule lookups apply.
        return LicenseUtil.getLicenseContext().getControlCount(iInterName);
    }

    @Override
    public ModuleBean getModuleInfo(String moduleName) {
        com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean moduleBean =
            LicenseCheckUtil.getModuleInfo(licenseModule(moduleName));
        // The licence's own ModuleBean is converted into the vo ModuleBean. A null result stays
        // null, so a caller can tell a module with no info from one with empty fields.
        return moduleBean == null ? null : ModelUtil.copyProperties(moduleBean, new ModuleBean());
    }

    @Override
    public List<String> getActiveModuleLIist() {
        // This list is what isLicenseTest, hasLicenseModule and licenseAvaiableAll below are
        // worked out from.
        return LicenseCheckUtil.getActiveModuleLIist();
    }

    @Override
    public String getCountry(String countryEn) {
        return LicenseCheckUtil.getCountry(countryEn);
    }

    @Override
    public Map<String, Object> getIDType(String countryEn) {
        // The argument is converted by licenseModule, so it must name a LicenseModule constant in
        // some case, or the call throws.
        return LicenseCheckUtil.getIDType(licenseModule(countryEn));
    }

    @Override
    public Map<String, Object> getDeviceRegisterType(String langCode) {
        // Likewise converted by licenseModule, with the same precondition on the argument.
        return LicenseCheckUtil.getDeviceRegisterType(licenseModule(langCode));
    }

    @Override
    public Map<String, Object> getAccPushDeviceType() {
        return LicenseCheckUtil.getAccPushDeviceType();
    }

    @Override
    public int getLanguagePack() {
        return LicenseCheckUtil.getLanguagePack();
    }

    @Override
    public String getLicenseId() {
        // Read from the licence file at LicFileHelper.getLicPath() on each call, not from the
        // running context.
        return LicFileHelper.readLicId(LicFileHelper.getLicPath());
    }

    @Override
    public boolean licenseAvaiable(String moduleName) {
        // Takes the module name as given, unlike the LicenseModule lookups, which upper-case it.
        return LicenseUtil.getLicenseContext().licenseAvailable(moduleName);
    }

    /**
     * @return the name of the language pack's region (CHINA, OVERSEA), UNFOUND for another code
     */
    @Override
    public String getCountryCode(int code) {
        return LangPack.getLangPack(code).name();
    }

    @Override
    public int getVisPlaceControlCount() {
        return LicenseUtil.getLicenseContext().getVisPlaceControlCount();
    }

    @Override
    public Boolean isModuleLicensed(String moduleName) {
        return LicenseUtil.getLicenseContext().isModuleLicensed(moduleName);
    }

    @Override
    public boolean isVmsSupportOnvif() {
        return LicenseCheckUtil.isVmsSupportOnvif();
    }

    @Override
    public ResultCode isCountOutDevTotal() {
        // Takes no count, unlike the other range checks.
        return LicenseCheckUtil.isCountOutDevTotal();
    }

    @Override
    public boolean updateModuleControlCount(String moduleName) {
        // One of the two calls that use the injected LicenseUtil bean rather than its static
        // methods.
        return licenseUtil.updateModuleControlCount(moduleName);
    }

    @Override
    public String getLicPublicKey(boolean readCurrentLicense) {
        // readCurrentLicense is passed on unchanged; the path is always
        // LicFileHelper.getLicPath().
        return LicFileHelper.readLicPublicKey(LicFileHelper.getLicPath(), readCurrentLicense);
    }

    @Override
    public String getLicPrivateKey(boolean readCurrentLicense) {
        return LicFileHelper.readLicPrivateKey(LicFileHelper.getLicPath(), readCurrentLicense);
    }

    @Override
    public String getModuleLicenseNumber(String moduleName) {
        LicModule licModule = LicenseCheckUtil.getLicModule(moduleName);
        // The name is passed as given. A null LicModule gives a null number here, not an
        // exception.
        return licModule == null ? null : licModule.getLicenseNumber();
    }

    @Override
    public String getVdbSipAccountType() {
        return LicenseCheckUtil.getVdbSipAccountType();
    }

    @Override
    public int getAttModuleCount() {
        return LicenseUtil.getLicenseContext().getAttModuleCount();
    }

    /**
     * The licence puts no limit on third-party cameras (as BaseLicenseProvider gives by default).
     */
    @Override
    public boolean isIvsSupportThirdBrand() {
        return true;
    }

    @Override
    public void initControlCount() {
        // The other call that goes through the injected LicenseUtil bean.
        licenseUtil.initControlCount();
    }

    @Override
    public LicTotalCount usedDevTotalLicenseCount() {
        return LicenseCheckUtil.usedDevTotalLicenseCount();
    }

    /**
     * A licence test is an installation that runs on its trial, with no licensed module.
     */
    @Override
    public boolean isLicenseTest() {
        // Follows hasLicenseModule, so an empty active module list marks the installation as a
        // test.
        return !hasLicenseModule();
    }

    /**
     * @return true when the licence holds modules and none of them has expired
     */
    @Override
    public boolean licenseAvaiableAll() {
        List<String> modules = getActiveModuleLIist();
        // Example: for the modules [A, B] with B unavailable, the result is false. An empty list
        // also gives false, where allMatch alone would give true on an empty stream.
        return !modules.isEmpty() && modules.stream().allMatch(this::licenseAvaiable);
    }

    @Override
    public boolean hasLicenseModule() {
        // Uses the same list as licenseAvaiableAll, so the two agree when it is empty.
        return !getActiveModuleLIist().isEmpty();
    }

    @Override
    public void postLicRsaCheck(LicInfo licInfo) {
        // LicenseFileBiz does the check; nothing is returned to the caller.
        licenseFileBiz.postLicRsaCheck(licInfo);
    }

    @Override
    public void initLicense(IModuleAuth[] allAuth) {
        // Static call; the injected LicenseUtil bean is not involved.
        LicenseUtil.initLicense(allAuth);
    }

    @Override
    public void licenseCheckExpired(LicenseCheckInnerInvoke[] licenseCheckInnerInvoke) {
        LicenseUtil.licenseCheckExpired(licenseCheckInnerInvoke);
    }

    /**
     * Shared conversion for module names given by callers: a lower-case name resolves to the same
     * constant as its upper-case form. A null code throws NullPointerException, and a name with no
     * constant throws IllegalArgumentException from valueOf.
     */
    private static LicenseModule licenseModule(String code) {
        return LicenseModule.valueOf(code.toUpperCase());
    }
}
