/*
 * Declares what a licence provider answers for the rest of the program: whether a module is
 * licensed, what limits and details its licence holds, and whether a given count stays within that
 * limit. Count checks return a ResultCode instead of throwing, so callers branch on SUCCESS, OVER,
 * EXPIRED and the like. Default methods let an implementation skip optional features, falling back
 * to null, false, zero or fixed answers.
 */
package com.quanetia.zkbiosecurity.license.provider;

import com.quanetia.zkbiosecurity.license.vo.bean.ModuleBean;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.List;
import java.util.Map;

public interface BaseLicenseProvider {

    boolean checkCardControl();

    /**
     * 
     * 判断指定模块的功能是否授权
     * @param module
     * @return ResultCode
     */
    ResultCode isSupportFunction(String module);

    /**
     * 获取模块的设备数
     * @param module
     * @return
     */
    int getDeviceCount(String module);

    /**
     * 判断组合模块的设备数是否超限
     * @param module
     * @return
     */
    ResultCode isCountOutRangeAcc(String module, Map<String, Integer> param);

    /**
     * 根据模块编号，判断该模块设备数量是否超限
     * @param module
     * 模块编号
     * @param length
     * 当前模块已使用数量
     * @return ResultCode
     */
    ResultCode isCountOutRange(String module, int length);
    
    /**
     * 判断onvif是否启用
     * @return
     */
    boolean isSupportOnvif();
    /**访客设备数量是否超过授权数量 */
    ResultCode isCountOutRangeVis(int size);

    /**人员设备数量是否超过授权数量 */
    ResultCode isCountOutRangePers(int size);

    /**
     * Like isCountOutRange, each single-argument check returns a ResultCode for a count, but the
     * module is fixed by the method instead of passed as a code.
     */
    ResultCode isCountOutRangeIns(int size);
    
    ResultCode isCountOutRangeInsAtt(int count);
    
    ResultCode isCountOutRangeDep(int count);
    
    ResultCode isCountOutRangeArea(int count);
    
    ResultCode isCountOutRangeVisPlace(int count);
    
    /**Vid模块是否超过授权数量 */
    ResultCode isCountOutRangeVid(int size);
    ResultCode isCountOutRangePos(int count);
    ResultCode isCountOutRangeEle(int count);
    
    ResultCode isCountOutRangeOfflineEle(int count);
    
    ResultCode isCountOutRangeLed(int count);
    
    ResultCode isCountOutRangePersIdReader(int count);
    
    ResultCode isCountOutRangeVisOcr(int count);
    
    ResultCode isCountOutRangeVisIdReader(int count);
    
    ResultCode isCountOutRangeVisPrintCard(int count);
    
    /**
     * When not overridden this reports OVER, so a caller of an implementation without its own
     * version sees the device total as exceeded.
     */
    default ResultCode isCountOutDevTotal(){
        return ResultCode.OVER;
    }
    
    ResultCode isCountOutRangePat(int size);
    
    ResultCode isCountOutRangePark(int size);
    
    ResultCode isCountOutRangeC2p(int size);
    
    ResultCode isCountOutRangeArteco(int size);
    ResultCode isCountOutRangeOcr(int size);
    ResultCode isCountOutRangeApp(int size);
    ResultCode isCountOutRangeAtt(int size);
    ResultCode isCountOutRangeAccAtt(int size);
    ResultCode isCountOutRangeHotelOcr(int size);
    ResultCode isCountOutRangeHotelIdReader(int size);
    ResultCode isCountOutRangeSystemPers(int size);
    ResultCode isCountOutRangeSystemDepartment(int size);
    ResultCode isCountOutRangeSystemArea(int size);
    ResultCode isCountOutRangeHotelPrintCard(int size);
    //hotel管控
    ResultCode isCountOutRangeHotel(int size);
    
    ResultCode isCountOutParkingLprCamera(int size);
    
    ResultCode isCountOutAccessControlDoor(int size);
    
    ResultCode isCountOutPidAtt(int size);

    ResultCode isCountOutAI(int size);
    /**
     * Returns null unless overridden; callers must handle a missing product code.
     */
    default String getProductCode() {
        return null;
    }


    int getControlCount(String module);

    /**
     * Returns the ModuleBean for the code, carrying its control count, trial state and licence
     * dates.
     */
    ModuleBean getModuleInfo(String module);

    List<String> getActiveModuleLIist();

    /**
     * Returns false unless overridden, so no update is reported by default.
     */
    default boolean updateModuleControlCount(String module) {
        return false;
    }
    /**
     * Both key getters return null unless overridden; the flag is only passed on to an overriding
     * implementation.
     */
    default String getLicPublicKey(boolean isDecrypted) {
        return null;
    }
    default String getLicPrivateKey(boolean isDecrypted) {
        return null;
    }
    /**
     * Also null unless overridden, even for a licensed module.
     */
    default String getModuleLicenseNumber(String module) {
        return null;
    }

    String getLicenseId();
    
    String getCountry(String module);
    /**指定模块是否被授权*/
    boolean licenseAvaiable(String module);


    /**
     * Takes a language pack number, such as the one getLanguagePack returns.
     */
    String getCountryCode(int languagePack);
    
    Map<String, Object> getIDType(String bizType);
    
    Map<String, Object> getDeviceRegisterType(String bizType);
    
    Map<String, Object> getAccPushDeviceType();
    /**
     * Defaults to true, the reverse of the false default of updateModuleControlCount.
     */
    default boolean isIvsSupportThirdBrand() {
        return true;
    }
    
    int getVisPlaceControlCount();

    int getLanguagePack();

    /**
     * Returns a boxed Boolean, so unboxing a null result throws NullPointerException;
     * licenseAvaiable returns a primitive instead.
     */
    Boolean isModuleLicensed(String module);

    ResultCode isCountOutRangePosID(int size);

    ResultCode isCountOutRangeVms(int size);
    ResultCode isCountOutRangeIcm(int size);
    ResultCode isCountOutVmsAtt(int size);
    boolean isVmsSupportOnvif();


    /**
     * Returns null unless overridden.
     */
    default String getVdbSipAccountType() {
        return null;
    }
    ResultCode isCountOutRangePsg(int size);
    ResultCode isCountOutRangeVisSignature(int size);
    /**
     * Returns 0 unless overridden, the same as a genuine count of zero.
     */
    default int getAttModuleCount() {
        return 0;
    }
}
