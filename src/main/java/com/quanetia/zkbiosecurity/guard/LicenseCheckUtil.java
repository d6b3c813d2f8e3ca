/*
 * Answers license questions for the rest of the program by going through the license context that
 * LicenseUtil.getLicenseContext() returns: whether a module or function is supported, how many
 * control points a module is licensed for, and whether a proposed count stays within that limit.
 * Most count checks first call supportModule and return any non-SUCCESS code unchanged, then
 * compare the licensed count with the caller's count and return SUCCESS or OVER. The person,
 * department and area checks instead fall back to trial counts and report UNAUTH. Other methods
 * decode a module's major number into per-bit flags, total the usage of modules flagged as
 * counting toward the device total, or read module entries from the license file. The class keeps
 * no state beyond a logger, and only getModuleInfo checks whether the context exists before using
 * it.
 */
package com.quanetia.zkbiosecurity.guard;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.guard.license.bean.Country;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.LicTotalCount;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.bean.SystemFunction;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * description:license 子系统模块控制工具类
 */
public class LicenseCheckUtil {

    /**
     * Used only by getModuleInfo, to report that the license context has not been set up yet.
     */
    private static final Logger log = LoggerFactory.getLogger(LicenseCheckUtil.class);

    /**
     * The function is resolved to its Module and the context decides. Its result code is passed
     * back as it is, and a null function fails the Spring assertion with IllegalArgumentException.
     */
    public static ResultCode isSupportFunction(SystemFunction function) {
        Assert.notNull(function, "license function can not be empty");
        Module functionModule = function.getModule();
        return LicenseUtil.getLicenseContext().isSupportFunction(functionModule);
    }

    /**
     * Returns the licensed count through the context's Module overload of getControlCount. The
     * private-style helper getControlCount further down passes the module code string instead.
     */
    public static int getDeviceCount(LicenseModule module) {
        Assert.notNull(module, "module can not be empty");
        return LicenseUtil.getLicenseContext().getControlCount(module.getModule());
    }

    /**
     * Checks access-control counts for PULL or PUSH against the licensed control points. When
     * LicenseUtil.isLocal() is true, PULL compares pullDevCount and PUSH compares pushDevCount.
     * Otherwise PULL still compares pullDevCount, but PUSH compares pushGateCount + pullGateCount.
     * Example (not local, PUSH): 8 licensed points with 3 pull gates and 5 push gates gives 8 >=
     * 8, so SUCCESS; 6 push gates makes 9 and gives OVER.
     */
    public static ResultCode isCountOutRangeAcc(LicenseModule module, Map<String, Integer> countParams) {
        Assert.isTrue(countParams != null, "countParams must not be null!");
        // Every other module goes through isCountOutRange, which in turn rejects PULL and PUSH. A
        // null module also fails here, because null matches neither constant.
        Assert.isTrue(module == LicenseModule.PULL || module == LicenseModule.PUSH,
                "module must be LicenseModule.PULL or LicenseModule.PUSH");
        //均为>=0的正整数
        Integer pullGateCount = countParams.get("pullGateCount");
        Integer pullDevCount = countParams.get("pullDevCount");
        Integer pushGateCount = countParams.get("pushGateCount");
        Integer pushDevCount = countParams.get("pushDevCount");
        // All four keys must be present whichever branch runs, even though each branch reads only
        // some of them. The assertions check only that a key is there, not that its value is >= 0.
        Assert.isTrue(pullGateCount != null, "countParams must contains pullGateCount param >=0 ");
        Assert.isTrue(pullDevCount != null, "countParams must contains pullDevCount param >=0");
        Assert.isTrue(pushGateCount != null, "countParams must contain pushGateCount param >=0");
        Assert.isTrue(pushDevCount != null, "countParams must contains pushDevCount param >=0");

        // Support is checked before any count. An unsupported module returns its own code and
        // never reaches the comparison.
        ResultCode result = LicenseUtil.getLicenseContext().supportModule(module.getModule());
        if (result != ResultCode.SUCCESS) {
            return result;
        }
        int controlCount = getControlCount(module.getModule()); //授权点
        boolean noOverLimit = false;
        // Which counts get compared depends on whether the license runs locally; see the method
        // comment for the exact pairs.
        if (LicenseUtil.isLocal()) {
            if (module == LicenseModule.PULL) {
                noOverLimit = controlCount >= pullDevCount;
            } else {
                noOverLimit = controlCount >= pushDevCount;
            }
        } else {
            if (module == LicenseModule.PULL) {
                //拉的控制点数
                noOverLimit = controlCount >= pullDevCount;
            } else {
                //推的控制点数
                noOverLimit = controlCount >= pushGateCount + pullGateCount;
            }
        }
        if (noOverLimit) {
            return ResultCode.SUCCESS;
        }
        return ResultCode.OVER;
    }

    /**
     * Generic limit check for every module except PULL and PUSH, which need the gate/device map
     * that isCountOutRangeAcc takes. The check passes when the licensed count is >= the requested
     * count, so equal is still within range. Example: 10 licensed with 10 requested gives SUCCESS,
     * and 11 requested gives OVER.
     */
    public static ResultCode isCountOutRange(LicenseModule module, int controlCount) {
        Assert.notNull(module, "module can not be empty");
        Assert.isTrue(module != LicenseModule.PULL, "module can not be LicenseModule.PULL");
        Assert.isTrue(module != LicenseModule.PUSH, "module can not be LicenseModule.PUSH");

        ResultCode result = LicenseUtil.getLicenseContext().supportModule(module.getModule());
        if (result != ResultCode.SUCCESS) {
            return result;
        }
        int licenseCount = getControlCount(module.getModule());
        if (licenseCount >= controlCount) {
            return ResultCode.SUCCESS;
        }
        return ResultCode.OVER;
    }

    /**
     * Same flow as isCountOutRange, except the limit comes from the context's offline count. It is
     * reached only through isCountOutRangeOfflineEle, with ELE.
     */
    private static ResultCode isCountOutOfflineEleRange(LicenseModule module, int controlCount) {
        Assert.notNull(module, "module can not be empty");
        Assert.isTrue(module != LicenseModule.PULL, "module can not be LicenseModule.PULL");
        Assert.isTrue(module != LicenseModule.PUSH, "module can not be LicenseModule.PUSH");

        ResultCode result = LicenseUtil.getLicenseContext().supportModule(module.getModule());
        if (result != ResultCode.SUCCESS) {
            return result;
        }
        int licenseCount = getControlOfflineEleCount(module.getModule());
        if (licenseCount >= controlCount) {
            return ResultCode.SUCCESS;
        }
        return ResultCode.OVER;
    }

    /**
     * True only when VID is supported and the module's major number is exactly 1. Any other major,
     * including larger values, gives false.
     */
    public static boolean isSupportOnvif() {
        ResultCode result = LicenseUtil.getLicenseContext().supportModule(LicenseModule.VID.getModule());
        if (result == ResultCode.SUCCESS) {
            ModuleBean module = LicenseUtil.getLicenseContext().getLicenseModule(LicenseModule.VID.getCode());
            return (module.getMajor() == 1) ? true : false;
        }
        return false;
    }

    /**
     * Same rule as isSupportOnvif, applied to the VMS module instead of VID.
     */
    public static boolean isVmsSupportOnvif() {
        ResultCode result = LicenseUtil.getLicenseContext().supportModule(LicenseModule.VMS.getModule());
        if (result == ResultCode.SUCCESS) {
            ModuleBean module = LicenseUtil.getLicenseContext().getLicenseModule(LicenseModule.VMS.getCode());
            return (module.getMajor() == 1) ? true : false;
        }
        return false;
    }

    /**
     * 判断可视门禁设备的数量是否超过授权允许的范围
     *
     * @param controlCount
     * @return SUCCESS：不超过，OVER：超过，模块不支持时返回对应结果码
     */
    public static ResultCode isCountOutRangeVis(int controlCount) {
        // Goes through the generic check for the VIS module.
        return isCountOutRange(LicenseModule.VIS, controlCount);
    }

    /**
     * Check whether the number of people exceeds the number of licenses
     *
     * @param controlCount
     * @return SUCCESS: Not exceeded, UNAUTH: Exceeded
     */
    public static ResultCode isCountOutRangePers(int controlCount) {
        // The module is looked up by its code string and is dereferenced without a null check.
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule("systempers");
        ResultCode resultCode = ResultCode.UNAUTH;
        int count = 0;
        // No supportModule call here. A licensed module uses the context's count, and otherwise
        // the trial count applies. Failure yields UNAUTH rather than OVER. Example: a trial count
        // of 100 lets 100 through as SUCCESS, and 101 gives UNAUTH.
        if (moduleBean.licenseAvaiable()) {
            count = LicenseUtil.getLicenseContext().getControlCount(Module.MODULE_SYSTEM_PERS);
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        } else {
            count = LicenseUtil.getTrialControlCount("systempers");
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        }
        return resultCode;
    }

    /**
     * 判断消防模块的数量是否超过授权允许的范围
     *
     * @param controlCount
     * @return SUCCESS：不超过，OVER：超过，模块不支持时返回对应结果码
     */
    public static ResultCode isCountOutRangeIns(int controlCount) {
        return isCountOutRange(LicenseModule.INS, controlCount);
    }

    /**
     * 判断消防考勤的数量是否超过授权允许的范围
     *
     * @param controlCount
     * @return SUCCESS：不超过，OVER：超过，模块不支持时返回对应结果码
     */
    public static ResultCode isCountOutRangeInsAtt(int controlCount) {
        return isCountOutRange(LicenseModule.INSATT, controlCount);
    }


    /**
     * Check whether the number of departments exceeds the number of licenses
     *
     * @param controlCount
     * @return SUCCESS: Not exceeded, UNAUTH: Exceeded
     */
    public static ResultCode isCountOutRangeDep(int controlCount) {
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule("systemdepartment");
        ResultCode resultCode = ResultCode.UNAUTH;
        int count = 0;
        // Same licensed-or-trial flow as isCountOutRangePers, using the department module and its
        // trial count.
        if (moduleBean.licenseAvaiable()) {
            count = LicenseUtil.getLicenseContext().getControlCount(Module.MODULE_SYSTEM_DEPARTMENT);
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        } else {
            count = LicenseUtil.getTrialControlCount("systemdepartment");
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        }
        return resultCode;
    }


    /**
     * Check whether the number of areas exceeds the number of licenses
     *
     * @param controlCount
     * @return SUCCESS: Not exceeded, UNAUTH: Exceeded
     */
    public static ResultCode isCountOutRangeArea(int controlCount) {
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule("systemarea");
        ResultCode resultCode = ResultCode.UNAUTH;
        int count = 0;
        // Same licensed-or-trial flow as isCountOutRangePers, using the area module and its trial
        // count.
        if (moduleBean.licenseAvaiable()) {
            count = LicenseUtil.getLicenseContext().getControlCount(Module.MODULE_SYSTEM_AREA);
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        } else {
            count = LicenseUtil.getTrialControlCount("systemarea");
            if (controlCount <= count) {
                resultCode = ResultCode.SUCCESS;
            }
        }
        return resultCode;
    }

    public static ResultCode isCountOutRangeVisPlace(int controlCount) {
        // VIS support gates the check, but the limit is the separate place count from
        // getVisPlaceControlCount, not the VIS device count that isCountOutRangeVis uses.
        ResultCode result = LicenseUtil.getLicenseContext().supportModule(LicenseModule.VIS.module);
        if (result != ResultCode.SUCCESS) {
            return result;
        }
        int licenseCount = LicenseUtil.getLicenseContext().getVisPlaceControlCount();
        if (licenseCount >= controlCount) {
            return ResultCode.SUCCESS;
        }
        return ResultCode.OVER;
    }


    public static ResultCode isCountOutRangeVid(int controlCount) {
        return isCountOutRange(LicenseModule.VID, controlCount);
    }

    public static ResultCode isCountOutRangePos(int controlCount) {
        return isCountOutRange(LicenseModule.POS, controlCount);
    }

    public static ResultCode isCountOutRangeEle(int controlCount) {
        return isCountOutRange(LicenseModule.ELE, controlCount);
    }

    /**
     * Same module as isCountOutRangeEle, but compared against the offline limit instead of the
     * regular control count.
     */
    public static ResultCode isCountOutRangeOfflineEle(int controlCount) {
        return isCountOutOfflineEleRange(LicenseModule.ELE, controlCount);
    }

    public static ResultCode isCountOutRangeLed(int controlCount) {
        return isCountOutRange(LicenseModule.LED, controlCount);
    }

    public static ResultCode isCountOutRangePersIdReader(int controlCount) {
        return isCountOutRange(LicenseModule.PERSIDREADER, controlCount);
    }

    public static ResultCode isCountOutRangeVisOcr(int controlCount) {
        return isCountOutRange(LicenseModule.VISOCR, controlCount);
    }

    public static ResultCode isCountOutRangeVisIdReader(int controlCount) {
        return isCountOutRange(LicenseModule.VISIDREADER, controlCount);
    }

    public static ResultCode isCountOutRangeVisPrintCard(int controlCount) {
        return isCountOutRange(LicenseModule.VISPRINTCARD, controlCount);
    }

    public static ResultCode isCountOutRangePat(int controlCount) {
        return isCountOutRange(LicenseModule.PAT, controlCount);
    }

    public static ResultCode isCountOutRangePark(int controlCount) {
        return isCountOutRange(LicenseModule.PARK, controlCount);
    }

    public static ResultCode isCountOutRangeC2p(int controlCount) {
        return isCountOutRange(LicenseModule.C2P, controlCount);
    }

    public static ResultCode isCountOutRangeArteco(int controlCount) {
        return isCountOutRange(LicenseModule.ARTECO, controlCount);
    }

    public static ResultCode isCountOutRangeOcr(int controlCount) {
        return isCountOutRange(LicenseModule.OCR, controlCount);
    }

    public static ResultCode isCountOutRangeApp(int controlCount) {
        return isCountOutRange(LicenseModule.APP, controlCount);
    }

    public static ResultCode isCountOutRangeAtt(int controlCount) {
        return isCountOutRange(LicenseModule.ATT, controlCount);
    }

    public static ResultCode isCountOutRangeAccAtt(int controlCount) {
        return isCountOutRange(LicenseModule.ACCATT, controlCount);
    }

    public static ResultCode isCountOutRangeHotelOcr(int controlCount) {
        return isCountOutRange(LicenseModule.HOTELOCR, controlCount);
    }

    public static ResultCode isCountOutRangeHotelIdReader(int controlCount) {
        return isCountOutRange(LicenseModule.HOTELIDREADER, controlCount);
    }

    /**
     * Unlike isCountOutRangePers, this route requires supportModule success and reports OVER. It
     * has no trial fallback.
     */
    public static ResultCode isCountOutRangeSystemPers(int controlCount) {
        return isCountOutRange(LicenseModule.SYSTEMPERS, controlCount);
    }

    public static ResultCode isCountOutRangeSystemDepartment(int controlCount) {
        return isCountOutRange(LicenseModule.SYSTEMDEPARTMENT, controlCount);
    }

    public static ResultCode isCountOutRangeSystemArea(int controlCount) {
        return isCountOutRange(LicenseModule.SYSTEMAREA, controlCount);
    }

    public static ResultCode isCountOutRangeHotelPrintCard(int controlCount) {
        return isCountOutRange(LicenseModule.HOTELPRINTCARD, controlCount);
    }

    public static ResultCode isCountOutRangeHotel(int controlCount) {
        return isCountOutRange(LicenseModule.HOTEL, controlCount);
    }

    public static ResultCode isCountOutParkingLprCamera(int controlCount) {
        return isCountOutRange(LicenseModule.PARKINGLPRCAMERA, controlCount);
    }

    public static ResultCode isCountOutAccessControlDoor(int controlCount) {
        return isCountOutRange(LicenseModule.ACCESSCONTROLDOOR, controlCount);
    }

    public static ResultCode isCountOutPidAtt(int controlCount) {
        return isCountOutRange(LicenseModule.PIDATT, controlCount);
    }

    public static ResultCode isCountOutAI(int controlCount) {
        return isCountOutRange(LicenseModule.AI, controlCount);
    }

    /**
     * 根据模块获取当前授权 Module 对象
     *
     * @param module
     */
    public static ModuleBean getModuleInfo(LicenseModule module) {
        // Returns null when the context is not ready, so callers must handle a null result.
        if (LicenseUtil.getLicenseContext() == null) {
            log.error("get LicenseContext is null ,please wait LicenseContext init");
            return null;
        }
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(module.getCode());
        return moduleBean;
    }

    /**
     * 获取当前有效模块集合
     */
    public static List<String> getActiveModuleLIist() {
        // Walks every LicenseModule in declaration order and keeps the codes of modules that exist
        // and are not trial. The list order therefore follows the enum.
        List<String> list = new ArrayList<>();
        for (LicenseModule licenseModule : LicenseModule.values()) {
            ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(licenseModule.getCode());
            if (moduleBean != null && !moduleBean.isTrial()) {
                list.add(moduleBean.getCode());
            }
        }
        return list;
    }

    /**
     * Rebuilds a map from each Country's new code to its constant name on every call. An unknown
     * code returns null, and if two constants share a new code, the one declared later wins
     * because HashMap.put overwrites.
     */
    public static String getCountry(String code) {
        List<Country> countries = Lists.newArrayList(Country.values());
        Map<String, Object> map = new HashMap<>();
        for (Country country : countries) {
            map.put(country.getNewCode(), country.name());
        }
        return (String) map.get(code);
    }

    /**
     * Reads the module's major number as binary digits, lowest bit first: "id" is the last digit,
     * "driving" the one before it, and "passport" the third from the end. The values are the chars
     * '0' or '1'. Example: major 5 gives "101", so id '1', driving '0', passport '1'.
     */
    public static Map<String, Object> getIDType(LicenseModule module) {
        Map<String, Object> map = new HashMap<>();
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(module.getCode());
        String idType = Integer.toBinaryString(moduleBean.getMajor());
        char id = idType.charAt(idType.length() - 1);
        // A short binary string means the missing higher bits count as '0'. A major of 0 gives
        // "0", which sets id to '0'.
        if (idType.length() == 1) {
            map.put("id", id);
            map.put("driving", '0');
            map.put("passport", '0');
        } else if (idType.length() == 2) {
            map.put("id", idType.charAt(idType.length() - 1));
            map.put("driving", idType.charAt(idType.length() - 2));
            map.put("passport", '0');
        } else if (idType.length() == 3) {
            map.put("id", idType.charAt(idType.length() - 1));
            map.put("driving", idType.charAt(idType.length() - 2));
            map.put("passport", idType.charAt(idType.length() - 3));
        } else {
            // Four or more digits (major >= 8, or a negative value, which has 32 digits) clears
            // all three flags rather than reading the low bits.
            map.put("id", '0');
            map.put("driving", '0');
            map.put("passport", '0');
        }
        // The map is built first and then thrown away for trial modules, so callers get null for
        // trial licenses.
        if (moduleBean != null && !moduleBean.isTrial()) {
            return map;
        }
        return null;
    }

    public static Map<String, Object> getDeviceRegisterType(LicenseModule module) {
        Map<String, Object> map = new HashMap<>();
        // moduleBean is used for getMajor before the later null check is reached.
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(module.getCode());
        String idType = Integer.toBinaryString(moduleBean.getMajor());
        String registerType = idType;
        // Left-pads the binary form with zeros to four digits. The loop bound reads idType, which
        // does not change, so exactly 4 - length zeros are added. Longer strings are left as they
        // are, and only their last four digits are read.
        if (idType.length() < 4) {
            for (int i = 0; i < 4 - idType.length(); i++) {
                registerType = "0" + registerType;
            }
        }
        // Key "1" is bit 0, "3" is bit 2 and "4" is bit 3, and bit 1 is not reported. Example:
        // major 9 gives "1001", so "1" is '1', "3" is '0' and "4" is '1'.
        map.put("1", registerType.charAt(registerType.length() - 1));
        map.put("3", registerType.charAt(registerType.length() - 3));
        map.put("4", registerType.charAt(registerType.length() - 4));

        if (moduleBean != null && !moduleBean.isTrial()) {
            return map;
        }
        return null;
    }

    /**
     * Decodes the PUSH module's major number with the same padding as getDeviceRegisterType, but
     * with different keys: "1" is bit 0, "0" is bit 2 and "3" is bit 3. Example: major 12 gives
     * "1100", so "1" is '0', "0" is '1' and "3" is '1'.
     */
    public static Map<String, Object> getAccPushDeviceType() {
        Map<String, Object> map = new HashMap<>();
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(LicenseModule.PUSH.getCode());
        String idType = Integer.toBinaryString(moduleBean.getMajor());
        String registerType = idType;
        if (idType.length() < 4) {
            for (int i = 0; i < 4 - idType.length(); i++) {
                registerType = "0" + registerType;
            }
        }
        map.put("1", registerType.charAt(registerType.length() - 1));
        map.put("0", registerType.charAt(registerType.length() - 3));
        map.put("3", registerType.charAt(registerType.length() - 4));
        if (moduleBean != null && !moduleBean.isTrial()) {
            return map;
        }
        // A trial license does not return null here. The decoded flags are overwritten with fixed
        // defaults that depend on whether ModuleCode.productCode equals the literal: "0" and "3"
        // on when it matches, "1" and "3" on otherwise.
        if ("ZKBioAccess".equals(ModuleCode.productCode)) {
            map.put("0", '1');
            map.put("1", '0');
            map.put("3", '1');
        } else {
            map.put("1", '1');
            map.put("3", '1');
            map.put("0", '0');
        }
        return map;
    }


    /**
     * 定义模块的枚举与 Module 的映射对象
     */
    public enum LicenseModule {
        /**
         * Each constant wraps one Module. Declaration order sets the iteration order of values(),
         * which getActiveModuleLIist and both device-total methods use. getLicModule finds
         * constants by valueOf on an upper-cased module code, so renaming a constant changes which
         * codes it accepts.
         */
        PULL(Module.MODULE_ACC_PULL),
        PUSH(Module.MODULE_ACC_PUSH),
        VIS(Module.MODULE_VIS),
        ELE(Module.MODULE_ELE),
        ELEDCS(Module.MODULE_ELE_DCS),
        ELEDCSQUANTITY(Module.MODULE_ELE_DCS_QUANTITY),
        VID(Module.MODULE_VID),
        POS(Module.MODULE_POS),
        PAT(Module.MODULE_PAT),
        HOTEL(Module.MODULE_HOTEL),
        LED(Module.MODULE_LED),
        PARK(Module.MODULE_PARK),
        ATT(Module.MODULE_ATT),
        ACCATT(Module.MODULE_ACC_ATT),
        ARTECO(Module.MODULE_ARTECO),
        C2P(Module.MODULE_C2P),
        OCR(Module.MODULE_OCR),
        AD(Module.MODULE_AD),
        PRINTCARD(Module.MODULE_PRINTCARD),
        API(Module.MODULE_API),
        APP(Module.MODULE_APP),
        PERSIDREADER(Module.MODULE_PERS_ID_READER),
        VISOCR(Module.MODULE_VIS_OCR),
        VISIDREADER(Module.MODULE_VIS_ID_READER),
        VISPRINTCARD(Module.MODULE_VIS_PRINT_CARD),
        HOTELOCR(Module.MODULE_HOTEL_OCR),
        HOTELIDREADER(Module.MODULE_HOTEL_ID_READER),
        HOTELPRINTCARD(Module.MODULE_HOTEL_PRINT_CARD),
        SYSTEMPERS(Module.MODULE_SYSTEM_PERS),
        SYSTEMDEPARTMENT(Module.MODULE_SYSTEM_DEPARTMENT),
        SYSTEMAREA(Module.MODULE_SYSTEM_AREA),
        PARKINGLPRCAMERA(Module.MODULE_PARKING_LPR_CAMERA),
        ACCESSCONTROLDOOR(Module.MODULE_ACCESS_CONTROL_DOOR),
        LCD(Module.MODULE_LCD),
        PID(Module.MODULE_PID),
        PSG(Module.MODULE_PSG),
        INS(Module.MODULE_INS),
        INSATT(Module.MODULE_INS_ATT),
        CARDCONTROL(Module.MODULE_CARD_CONTROL),
        PIDATT(Module.MODULE_PID_ATT),
        AI(Module.MODULE_AI),
        HOTELSIGNATURE(Module.MODULE_HOTEL_SIGNATURE),
        VISSIGNATURE(Module.MODULE_VIS_SIGNATURE),
        MIDDLETABLE(Module.MODULE_MIDDLE_TABLE),
        VMS(Module.MODULE_VMS),
        POSID(Module.MODULE_POSID),
        OA(Module.MODULE_OA),
        ICM(Module.MODULE_ICM),
        VMSATT(Module.MODULE_VMS_ATT),
        VISADVANCED(Module.MODULE_VIS_ADVANCED),
        GSMGPRSMODEM(Module.MODULE_GSMGPRSMODEM),
        LINE(Module.MODULE_LINE),
        ASSETS(Module.MODULE_ASSETS),
        FENCE(Module.MODULE_FENCE),
        DIGIFORT(Module.MODULE_DIGIFORT),
        VIDATT(Module.MODULE_VID_ATT),
        ESDC(Module.MODULE_ESDC),
        APT(Module.MODULE_APT),
        APPPERS(Module.MODULE_APPPERS),
        DEVTOTALCOUNT(Module.MODULE_DEV_TOTAL_COUNT),
        IVS(Module.MODULE_IVS),
        IVSATT(Module.MODULE_IVS_ATT),
        PSGATT(Module.MODULE_PSG_ATT),
        WHATSAPP(Module.MODULE_WHATSAPP),
        SIS(Module.MODULE_SIS),
        OAMEETING(Module.MODULE_OAMEET),
        ACCMUSTERPOINT(Module.MODULE_ACC_MUSTERPOINT),
        LOCKER(Module.MODULE_LOCKER),
        PARKDUALVERIF(Module.MODULE_PARKDUALVERIF),
        IAS(Module.MODULE_IAS),
        ILK(Module.MODULE_ILK),
        TICKET(Module.MODULE_PARKTICKET),
        ESDCATT(Module.MODULE_ESDC_ATT),
        IVSPATROL(Module.MODULE_IVS_PAT),
        VDBINDOORSTATION(Module.MODULE_VDB_INDOORSTATION),
        VDBDOORSTATION(Module.MODULE_VDB_DOORSTATION),
        SIPACCOUNT(Module.MODULE_SIP_ACCOUNT),
        APARTMENT(Module.MODULE_APARTMENT),
        TARGETRECOGNITION(Module.MODULE_TARGET_RECOGNITION),
        TARGETCOUNTING(Module.MODULE_TARGET_COUNTING),
        TOUCHLESSATTENDANCE(Module.MODULE_TOUCHLESS_ATTENDANCE),
        ENE(Module.MODULE_ENE),
        SPACE(Module.MODULE_SPACE),
        OFFLINEHOTEL(Module.MODULE_OFFLINEHOTEL),
        KITCHENMONITOR(Module.MODULE_KITCHEN_MONITOR),
        ABS(Module.MODULE_ABS),
        STREAMINGSERVICE(Module.MODULE_STREAMING_SERVICE);

        /**
         * Set once by the constructor and never reassigned; getModule and getCode both read it.
         */
        private Module module;

        public Module getModule() {
            return this.module;
        }

        private LicenseModule(Module module) {
            this.module = module;
        }

        /**
         * Delegates to the wrapped Module, so the code string always comes from Module and not
         * from the constant's name.
         */
        public String getCode() {
            return this.module.getCode();
        }
    }


    /**
     * 判断PSG模块的数量是否超过授权允许的范围
     *
     * @param controlCount
     * @return SUCCESS：不超过，OVER：超过，模块不支持时返回对应结果码
     */
    public static ResultCode isCountOutRangePsg(int controlCount) {
        // Goes through the generic check for the PSG module.
        return isCountOutRange(LicenseModule.PSG, controlCount);
    }

    public static ResultCode isCountOutRangeVisSignature(int controlCount) {
        return isCountOutRange(LicenseModule.VISSIGNATURE, controlCount);
    }

    public static ResultCode isCountOutRangeVms(int controlCount) {
        return isCountOutRange(LicenseModule.VMS, controlCount);
    }

    public static ResultCode isCountOutRangePosID(int controlCount) {
        return isCountOutRange(LicenseModule.POSID, controlCount);
    }

    public static ResultCode isCountOutRangeIcm(int controlCount) {
        return isCountOutRange(LicenseModule.ICM, controlCount);
    }

    public static ResultCode isCountOutVmsAtt(int controlCount) {
        return isCountOutRange(LicenseModule.VMSATT, controlCount);
    }

    /**
     * Asks the context for the licensed count by module code string. Every range check in this
     * class that compares counts against a limit gets that limit from here, except
     * isCountOutRangeVisPlace, the offline check and the trial branches.
     */
    public static int getControlCount(Module module) {
        return LicenseUtil.getLicenseContext().getControlCount(module.getCode());
    }

    /**
     * Offline counterpart of getControlCount, used only by isCountOutOfflineEleRange.
     */
    private static int getControlOfflineEleCount(Module module) {
        return LicenseUtil.getLicenseContext().getControlOfflineEleCount(module.getCode());
    }

    /**
     * Passes straight through to LicenseUtil.
     */
    public static int getLanguagePack() {
        return LicenseUtil.getLanguagePack();
    }

    /**
     * 判断设备总量License是否超出数量
     * @return SUCCESS：未超出，OVER：超出，模块不支持时返回对应结果码
     */
    public static ResultCode isCountOutDevTotal() {
        // Asks whether one more device still fits under the total-device license, so the test is
        // licensed >= used + 1. Example: 50 licensed with 49 used gives SUCCESS, and 50 used gives
        // OVER. When the total-count module is not supported, its support code is returned and
        // usage is never summed.
        ResultCode result = LicenseUtil.getLicenseContext().supportModule(Module.MODULE_DEV_TOTAL_COUNT);
        if (result == ResultCode.SUCCESS) {
            int count = getUsedDevTotalLicenseCount();
            int licenseCount = getControlCount(Module.MODULE_DEV_TOTAL_COUNT);
            if (licenseCount >= (count + 1)) {
                result = ResultCode.SUCCESS;
            } else {
                result = ResultCode.OVER;
            }
        }
        return result;
    }

    /**
     * 查询包含的所有模块的已用设备数总和
     */
    private static Integer getUsedDevTotalLicenseCount() {
        // Sums LicenseUtil.getModuleCount over every module whose Module is flagged
        // isTotalLicense. Only the sum is returned, and the Integer is unboxed by
        // isCountOutDevTotal.
        Map<String, Integer> moduleUsedCount = new HashMap<>();
        LicenseModule[] licenseModules = LicenseModule.values();
        int count = 0;
        for (LicenseModule licenseModule : licenseModules) {
            if (licenseModule.getModule().isTotalLicense()) {
                int moduleCount = LicenseUtil.getModuleCount(licenseModule.getModule().getCode());
                moduleUsedCount.put(licenseModule.getModule().getCode(), moduleCount);
                count += moduleCount;
            }
        }
        return count;
    }

    /**
     * 查询包含的所有模块的已用设备数总和
     */
    public static LicTotalCount usedDevTotalLicenseCount() {
        // Builds the same total as getUsedDevTotalLicenseCount, but reads cached values from
        // LicenseUtil.countMap instead of calling getModuleCount. It also returns the per-module
        // breakdown.
        LicTotalCount licTotalCount = new LicTotalCount();
        Map<String, Integer> moduleUsedCount = new HashMap<>();
        LicenseModule[] licenseModules = LicenseModule.values();
        int count = 0;
        for (LicenseModule licenseModule : licenseModules) {
            if (!licenseModule.getModule().isTotalLicense()) {
                continue;
            }
            // Modules that count toward the total but are missing from countMap are skipped, so
            // they add nothing to the sum and do not appear in the breakdown.
            if (!LicenseUtil.countMap.containsKey(licenseModule.getModule().getCode())) {
                continue;
            }
            moduleUsedCount.put(licenseModule.getModule().getCode(), LicenseUtil.countMap.get(licenseModule.getModule().getCode()));
            count += LicenseUtil.countMap.get(licenseModule.getModule().getCode());
        }
        licTotalCount.setUsedTotalCount(count);
        licTotalCount.setModuleUsedCount(moduleUsedCount);
        return licTotalCount;
    }

    /**
     * 获取指定的模块
     *
     * @param moduleCode
     */
    public static LicModule getLicModule(String moduleCode) {
        // Reads the license file's module list fresh on every call.
        String licPath = LicFileHelper.getLicPath();
        List<LicModule> modules = LicFileHelper.readLicModules(licPath);
        // valueOf runs before the empty-list check. A code with no matching constant throws
        // IllegalArgumentException, and a null code throws NullPointerException from toUpperCase.
        Module module = LicenseModule.valueOf(moduleCode.toUpperCase()).getModule();
        if (modules == null || modules.isEmpty() || module == null) {
            return null;
        }
        // LicModule ids are compared as strings, so the Module id is converted with String.valueOf
        // first. The first entry whose id matches is returned.
        String moduleId = String.valueOf(module.getId());
        for (LicModule licModule : modules) {
            if (licModule.getId().equals(moduleId)) {
                return licModule;
            }
        }
        return null;
    }

    /**
     * 获取Vdb SIP账号模块的camera区分
     *
     * @return 1、2或3，试用授权或其他取值时返回1
     */
    public static String getVdbSipAccountType() {
        // The major number is used in decimal, not binary, unlike the decoders above. Example: a
        // non-trial major of 7 gives "7", which is outside 1 to 3, so "1" is returned.
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(LicenseModule.SIPACCOUNT.getCode());
        String idType = Integer.toString(moduleBean.getMajor());
        if (!moduleBean.isTrial()) {
            if (!"1".equals(idType) && !"2".equals(idType) && !"3".equals(idType)) {
                idType = "1";
            }
            return idType;
        }
        return "1";
    }
}
