/*
 * Answers the licence queries of the modules by passing each call straight to LicenseCheckService
 * and returning its answer as it is, with one exception: getProductCode reads the static
 * ModuleCode.productCode instead. No state is kept here beyond the injected service, so every
 * count, limit, module rule and country setting lives in that service, and this class needs no
 * call order of its own. A change in what a check returns has to be made there, not here.
 */
package com.quanetia.zkbiosecurity.license.service.impl;

import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.service.LicenseCheckService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleBean;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The licence checks that the modules call, answered by the guard's licence check service.
 */
@Service
public class BaseLicenseProviderImpl implements BaseLicenseProvider {

    /**
     * The only collaborator; each method except getProductCode forwards to it.
     */
    @Autowired
    private LicenseCheckService licenseCheckService;

    @Override
    public boolean checkCardControl() {
        return licenseCheckService.checkCardControl();
    }

    @Override
    public ResultCode isSupportFunction(String module) {
        return licenseCheckService.isSupportFunction(module);
    }

    @Override
    public int getDeviceCount(String module) {
        return licenseCheckService.getDeviceCount(module);
    }

    /**
     * Takes a map of counts in place of a single count; the map is handed over as received.
     */
    @Override
    public ResultCode isCountOutRangeAcc(String module, Map<String, Integer> param) {
        return licenseCheckService.isCountOutRangeAcc(module, param);
    }

    /**
     * The general count check takes a module name and a count; the count checks after it take no
     * module argument, and their method name alone selects the check on the service.
     */
    @Override
    public ResultCode isCountOutRange(String module, int length) {
        return licenseCheckService.isCountOutRange(module, length);
    }

    @Override
    public boolean isSupportOnvif() {
        return licenseCheckService.isSupportOnvif();
    }

    @Override
    public ResultCode isCountOutRangeVis(int size) {
        return licenseCheckService.isCountOutRangeVis(size);
    }

    @Override
    public ResultCode isCountOutRangePers(int size) {
        return licenseCheckService.isCountOutRangePers(size);
    }

    @Override
    public ResultCode isCountOutRangeIns(int size) {
        return licenseCheckService.isCountOutRangeIns(size);
    }

    @Override
    public ResultCode isCountOutRangeInsAtt(int count) {
        return licenseCheckService.isCountOutRangeInsAtt(count);
    }

    @Override
    public ResultCode isCountOutRangeDep(int count) {
        return licenseCheckService.isCountOutRangeDep(count);
    }

    @Override
    public ResultCode isCountOutRangeArea(int count) {
        return licenseCheckService.isCountOutRangeArea(count);
    }

    @Override
    public ResultCode isCountOutRangeVisPlace(int count) {
        return licenseCheckService.isCountOutRangeVisPlace(count);
    }

    @Override
    public ResultCode isCountOutRangeVid(int size) {
        return licenseCheckService.isCountOutRangeVid(size);
    }

    @Override
    public ResultCode isCountOutRangePos(int count) {
        return licenseCheckService.isCountOutRangePos(count);
    }

    @Override
    public ResultCode isCountOutRangeEle(int count) {
        return licenseCheckService.isCountOutRangeEle(count);
    }

    @Override
    public ResultCode isCountOutRangeOfflineEle(int count) {
        return licenseCheckService.isCountOutRangeOfflineEle(count);
    }

    @Override
    public ResultCode isCountOutRangeLed(int count) {
        return licenseCheckService.isCountOutRangeLed(count);
    }

    @Override
    public ResultCode isCountOutRangePersIdReader(int count) {
        return licenseCheckService.isCountOutRangePersIdReader(count);
    }

    @Override
    public ResultCode isCountOutRangeVisOcr(int count) {
        return licenseCheckService.isCountOutRangeVisOcr(count);
    }

    @Override
    public ResultCode isCountOutRangeVisIdReader(int count) {
        return licenseCheckService.isCountOutRangeVisIdReader(count);
    }

    @Override
    public ResultCode isCountOutRangeVisPrintCard(int count) {
        return licenseCheckService.isCountOutRangeVisPrintCard(count);
    }

    @Override
    public ResultCode isCountOutRangePat(int size) {
        return licenseCheckService.isCountOutRangePat(size);
    }

    @Override
    public ResultCode isCountOutRangePark(int size) {
        return licenseCheckService.isCountOutRangePark(size);
    }

    @Override
    public ResultCode isCountOutRangeC2p(int size) {
        return licenseCheckService.isCountOutRangeC2p(size);
    }

    @Override
    public ResultCode isCountOutRangeArteco(int size) {
        return licenseCheckService.isCountOutRangeArteco(size);
    }

    @Override
    public ResultCode isCountOutRangeOcr(int size) {
        return licenseCheckService.isCountOutRangeOcr(size);
    }

    @Override
    public ResultCode isCountOutRangeApp(int size) {
        return licenseCheckService.isCountOutRangeApp(size);
    }

    @Override
    public ResultCode isCountOutRangeAtt(int size) {
        return licenseCheckService.isCountOutRangeAtt(size);
    }

    @Override
    public ResultCode isCountOutRangeAccAtt(int size) {
        return licenseCheckService.isCountOutRangeAccAtt(size);
    }

    @Override
    public ResultCode isCountOutRangeHotelOcr(int size) {
        return licenseCheckService.isCountOutRangeHotelOcr(size);
    }

    @Override
    public ResultCode isCountOutRangeHotelIdReader(int size) {
        return licenseCheckService.isCountOutRangeHotelIdReader(size);
    }

    @Override
    public ResultCode isCountOutRangeSystemPers(int size) {
        return licenseCheckService.isCountOutRangeSystemPers(size);
    }

    @Override
    public ResultCode isCountOutRangeSystemDepartment(int size) {
        return licenseCheckService.isCountOutRangeSystemDepartment(size);
    }

    @Override
    public ResultCode isCountOutRangeSystemArea(int size) {
        return licenseCheckService.isCountOutRangeSystemArea(size);
    }

    @Override
    public ResultCode isCountOutRangeHotelPrintCard(int size) {
        return licenseCheckService.isCountOutRangeHotelPrintCard(size);
    }

    @Override
    public ResultCode isCountOutRangeHotel(int size) {
        return licenseCheckService.isCountOutRangeHotel(size);
    }

    @Override
    public ResultCode isCountOutParkingLprCamera(int size) {
        return licenseCheckService.isCountOutParkingLprCamera(size);
    }

    @Override
    public ResultCode isCountOutAccessControlDoor(int size) {
        return licenseCheckService.isCountOutAccessControlDoor(size);
    }

    @Override
    public ResultCode isCountOutPidAtt(int size) {
        return licenseCheckService.isCountOutPidAtt(size);
    }

    @Override
    public ResultCode isCountOutAI(int size) {
        return licenseCheckService.isCountOutAI(size);
    }

    /**
     * Module-keyed lookups from here on forward the module text unchanged, so the service alone
     * decides what an unknown module gives.
     */
    @Override
    public int getControlCount(String module) {
        return licenseCheckService.getControlCount(module);
    }

    @Override
    public ModuleBean getModuleInfo(String module) {
        return licenseCheckService.getModuleInfo(module);
    }

    @Override
    public List<String> getActiveModuleLIist() {
        return licenseCheckService.getActiveModuleLIist();
    }

    @Override
    public String getLicenseId() {
        return licenseCheckService.getLicenseId();
    }

    @Override
    public String getCountry(String module) {
        return licenseCheckService.getCountry(module);
    }

    @Override
    public boolean licenseAvaiable(String module) {
        return licenseCheckService.licenseAvaiable(module);
    }

    @Override
    public String getCountryCode(int languagePack) {
        return licenseCheckService.getCountryCode(languagePack);
    }

    @Override
    public Map<String, Object> getIDType(String bizType) {
        return licenseCheckService.getIDType(bizType);
    }

    @Override
    public Map<String, Object> getDeviceRegisterType(String bizType) {
        return licenseCheckService.getDeviceRegisterType(bizType);
    }

    @Override
    public Map<String, Object> getAccPushDeviceType() {
        return licenseCheckService.getAccPushDeviceType();
    }

    @Override
    public int getVisPlaceControlCount() {
        return licenseCheckService.getVisPlaceControlCount();
    }

    @Override
    public int getLanguagePack() {
        return licenseCheckService.getLanguagePack();
    }

    /**
     * Returns a boxed Boolean, so callers get whatever the service returns without conversion
     * here.
     */
    @Override
    public Boolean isModuleLicensed(String module) {
        return licenseCheckService.isModuleLicensed(module);
    }

    @Override
    public ResultCode isCountOutRangePosID(int size) {
        return licenseCheckService.isCountOutRangePosID(size);
    }

    @Override
    public ResultCode isCountOutRangeVms(int size) {
        return licenseCheckService.isCountOutRangeVms(size);
    }

    @Override
    public ResultCode isCountOutRangeIcm(int size) {
        return licenseCheckService.isCountOutRangeIcm(size);
    }

    @Override
    public ResultCode isCountOutVmsAtt(int size) {
        return licenseCheckService.isCountOutVmsAtt(size);
    }

    @Override
    public boolean isVmsSupportOnvif() {
        return licenseCheckService.isVmsSupportOnvif();
    }

    @Override
    public ResultCode isCountOutRangePsg(int size) {
        return licenseCheckService.isCountOutRangePsg(size);
    }

    @Override
    public ResultCode isCountOutRangeVisSignature(int size) {
        return licenseCheckService.isCountOutRangeVisSignature(size);
    }

    /**
     * Read from the static field at each call rather than asked of the check service.
     */
    @Override
    public String getProductCode() {
        return ModuleCode.productCode;
    }

    @Override
    public String getVdbSipAccountType() {
        return licenseCheckService.getVdbSipAccountType();
    }
}
