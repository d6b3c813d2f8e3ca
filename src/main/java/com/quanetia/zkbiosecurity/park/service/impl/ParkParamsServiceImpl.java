/*
 * Reads and writes the parking parameters through the platform's parameter service. Each stored
 * string is returned as a string, as a flag (true only for the exact text "true"), or as a number
 * (0 unless it is all digits). Two values live in the park cache instead: the comma-joined device
 * address list, which setIP and delIP rewrite under a lock, and each area's free-space count,
 * which is computed from the area's spaces and the entry records of cars still inside. The cloud
 * methods read an app id and key from licence beans that may be absent. syncBaseDataToCloud pushes
 * the parameters and both kinds of charge rule only once an app id exists.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkFixedChargeService;
import com.quanetia.zkbiosecurity.park.service.ParkOvertimeChargeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkProvinceService;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The parking parameters, kept as the platform's parameters under "park.".
 */
@Service
public class ParkParamsServiceImpl implements ParkParamsService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private ParkCacheService parkCacheService;

    /**
     * This bean is optional; without it, registerCloud returns null and syncBaseDataToCloud sends
     * nothing.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    /**
     * This bean is optional as well; without it, getAppKey returns null.
     */
    @Autowired(required = false)
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private ParkProvinceService parkProvinceService;

    @Autowired
    private ParkCloudService parkCloudService;

    @Autowired
    private ParkFixedChargeService parkFixedChargeService;

    @Autowired
    private ParkOvertimeChargeService parkOvertimeChargeService;

    /** The value of a parameter, blank where it is not set. */
    private String value(String name) {
        // defaultString turns a missing parameter into an empty string, so every getter built on
        // this method returns "" rather than null.
        return StringUtils.defaultString(baseSysParamService.getValByName(name));
    }

    private Set<String> deviceIps() {
        // The cache holds a single comma-joined string.
        String ips = parkCacheService.getStr(ParkConstants.PARK_DEVICE_IP);
        // A LinkedHashSet keeps the stored order and drops repeats, so "a,b,a" reads back as [a,
        // b]; a blank value gives an empty, writable set.
        return StringUtils.isBlank(ips) ? new LinkedHashSet<>() : new LinkedHashSet<>(Arrays.asList(ips.split(",")));
    }

    /** The free spaces of an area, its spaces less the cars inside, kept in the cache the booths read. */
    private void cacheFreeSpaces(ParkParkingArea area) {
        // The count covers entry records of this area that still have the "inside" status.
        long inside = parkRecordinDao.countByParkingAreaIdAndStatus(area.getId(), ParkConstants.CAR_STATUS_IN);
        // A null space count is treated as 0 spaces.
        long spaces = area.getParkingLot() == null ? 0 : area.getParkingLot();
        // The count is stored under PARK_PARKINGLOT followed by the area id, one entry per area.
        // Example: 100 spaces and 120 cars inside stores 0, not -20.
        parkCacheService.set(ParkConstants.PARK_PARKINGLOT + area.getId(), String.valueOf(Math.max(0, spaces - inside)), 0);
    }

    private boolean flag(String name) {
        // Only the exact lowercase text "true" counts; "TRUE", "1" and blank all read as false.
        return "true".equals(value(name));
    }

    private int number(String name) {
        String value = value(name);
        // isNumeric accepts digits only, so "15" gives 15, while "-1", "1.5", " 3" and a blank
        // value all give 0.
        return StringUtils.isNumeric(value) ? Integer.parseInt(value) : 0;
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveParkParams(Map<String, String> form) {
        // All form entries are saved under the "park" module, and the returned list is always
        // empty.
        baseSysParamService.saveParamsByModule("park", form);
        return new ArrayList<>();
    }

    @Override
    public void saveParkParamsValueByName(String key, String value) {
        baseSysParamService.saveValueByName(key, value);
    }

    @Override
    public Map<String, String> getParkParams() {
        return baseSysParamService.getParamsByModule("park");
    }

    @Override
    public String getRunMode() {
        return value("park.runningMode");
    }

    @Override
    public Short getWeChatPay() {
        String value = value("park.weChatPay");
        // A blank or non-digit value gives null rather than a number.
        return StringUtils.isNumeric(value) ? Short.valueOf(value) : null;
    }

    @Override
    public boolean isEnableOnlinePay() {
        // Comparing from the constant side turns a null from getWeChatPay into false instead of
        // throwing; only the value 1 enables online pay.
        return Short.valueOf((short) 1).equals(getWeChatPay());
    }

    @Override
    public String getParkingLotCommMode() {
        return value("park.communicationMode");
    }

    @Override
    public String getParkingLotModel() {
        return value("park.parkingLotModel");
    }

    @Override
    public String getLicenseId() {
        throw new UnsupportedOperationException("ParkParamsService.getLicenseId");
    }

    @Override
    public String getSDKURL() {
        return value("park.wsPort");
    }

    @Override
    public void saveRqCode(String value) {
        baseSysParamService.saveValueByName("park.rqCode", value);
    }

    @Override
    public String getOpenChannelTime() {
        return value("park.openChannel");
    }

    @Override
    public String getLPRCount() {
        return value("park.lprCount");
    }

    @Override
    public String getCountryCode() {
        return value("park.countryCode");
    }

    /**
     * The method lock makes reading the list, adding to it and writing it back one step within
     * this service, so two concurrent calls cannot both read the old list and lose each other's
     * address.
     */
    @Override
    public synchronized void setIP(String value) {
        // The addresses of the devices, one list in the cache that the SDK tasks read.
        Set<String> ips = deviceIps();
        // Nothing is written for a blank address, or for one already listed (add returns false).
        if (StringUtils.isNotBlank(value) && ips.add(value)) {
            parkCacheService.set(ParkConstants.PARK_DEVICE_IP, String.join(",", ips), 0);
        }
    }

    /**
     * Locked for the same read-modify-write reason as setIP.
     */
    @Override
    public synchronized void delIP(String value) {
        Set<String> ips = deviceIps();
        // Only an address that was actually listed causes a write; removing the last one stores
        // "", which deviceIps reads back as an empty set.
        if (ips.remove(value)) {
            parkCacheService.set(ParkConstants.PARK_DEVICE_IP, String.join(",", ips), 0);
        }
    }

    @Override
    public void totalParkingSpaces() {
        // Recomputes the cached free-space count for every area.
        parkParkingAreaDao.findAll().forEach(this::cacheFreeSpaces);
    }

    @Override
    public void totalParkingSpacesByAreaId(String parkingAreaId) {
        // An unknown area id leaves the cache unchanged.
        parkParkingAreaDao.findById(parkingAreaId).ifPresent(this::cacheFreeSpaces);
    }

    @Override
    public String getFirstLineColor() {
        return value("park.firstLineDisplayColor");
    }

    @Override
    public String getSecondLineColor() {
        return value("park.secondLineDisplayColor");
    }

    @Override
    public String getThirdLineColor() {
        return value("park.thirdLineDisplayColor");
    }

    @Override
    public String getFourthLineColor() {
        return value("park.fourthLineDisplayColor");
    }

    @Override
    public String getThirdLineText() {
        return value("park.thirdLineDisplayText");
    }

    @Override
    public String getFourthLineText() {
        return value("park.fourthLineDisplayText");
    }

    @Override
    public boolean getVoiceProvince() {
        return flag("park.vioceProvince");
    }

    @Override
    public String getIdleTimeInterval() {
        return value("park.idleTimeInterval");
    }

    @Override
    public String getCompanyName() {
        return value("park.companyName");
    }

    @Override
    public boolean isShowParkingLot() {
        return flag("park.showParkingLot");
    }

    @Override
    public boolean isVoiceCarNumber() {
        return flag("park.vioceCarNumber");
    }

    @Override
    public boolean isVoiceVehicleType() {
        return flag("park.voiceVehicleType");
    }

    @Override
    public boolean isFixedFeeScale() {
        return flag("park.fixedFeeScale");
    }

    @Override
    public boolean isDisplayParkingSpace() {
        return flag("park.displayParkingSpace");
    }

    /**
     * A missing or non-numeric value gives 0, not null.
     */
    @Override
    public Short getEntryPrecision() {
        return Short.valueOf((short) number("park.entryPrecision"));
    }

    @Override
    public Short getRecordPrecision() {
        return Short.valueOf((short) number("park.recordPrecision"));
    }

    @Override
    public String getSpecialLicense() {
        return value("park.specialLicense");
    }

    @Override
    public boolean isSpecialLicense(String carNumber) {
        // Each comma-separated entry is trimmed and tested as a substring of the plate. With "AB,
        // TEST", the plate "XTEST1" matches through "TEST"; a blank list splits to [""], which is
        // skipped, so the result is false.
        return StringUtils.isNotBlank(carNumber) && Arrays.stream(getSpecialLicense().split(","))
            .anyMatch(special -> StringUtils.isNotBlank(special) && carNumber.contains(special.trim()));
    }

    @Override
    public String getParkingLotName() {
        return value("park.parkingLotName");
    }

    @Override
    public boolean isFixedStatistical() {
        return flag("park.fixedStatistical");
    }

    @Override
    public String displayCompanyName() {
        // Returns the parking lot's name, or the company name when that is blank.
        return StringUtils.defaultIfBlank(getParkingLotName(), getCompanyName());
    }

    @Override
    public boolean isAllowListStatistical() {
        return flag("park.allowListStatistical");
    }

    @Override
    public boolean isFixedLicenseDevice() {
        return flag("park.fixedLicenseDevice");
    }

    @Override
    public String getAllowCarTypeCode() {
        return value("park.parkCarTypeIds");
    }

    @Override
    public int getFixedCarWarningDay() {
        return number("park.fixedCarWarningDay");
    }

    @Override
    public boolean isFixedIntoTemporary() {
        return flag("park.fixedIntoTemporary");
    }

    @Override
    public boolean isFixedCarGoMore() {
        return flag("park.fixedCarGoMore");
    }

    @Override
    public boolean isTemporaryCarGoMore() {
        return flag("park.temporaryCarGoMore");
    }

    @Override
    public String getDefaultPlate() {
        return value("park.defaultPlate");
    }

    @Override
    public boolean isConsumptionDiscount() {
        return flag("park.consumptionDiscount");
    }

    @Override
    public int getOneChannelWaitTime() {
        return number("park.oneChannelWaitTime");
    }

    @Override
    public int getNormalModelWaitTime() {
        return number("park.normalModelWaitTime");
    }

    @Override
    public boolean isShowSmallParkingLot() {
        return flag("park.showSmallParkingLot");
    }

    @Override
    public String getDayOrHour() {
        return value("park.dayOrHour");
    }

    @Override
    public int getNotAppearDay() {
        return number("park.notAppearDay");
    }

    @Override
    public int getPhotoSaveDays() {
        return number("park.photoSaveDays");
    }

    /**
     * Reads the same parameter as onlineFlag(), but returns the number itself.
     */
    @Override
    public Short isOnlineFlag() {
        return Short.valueOf((short) number("park.onlineFlag"));
    }

    @Override
    public String getChargeOpen() {
        return value("park.chargeOpen");
    }

    @Override
    public String getWebSocketPort() {
        return value("park.webSocketPort");
    }

    @Override
    public boolean isPrintReceipts() {
        return flag("park.printReceipts");
    }

    @Override
    public boolean isShift() {
        return flag("park.shift");
    }

    @Override
    public String getPass() {
        return value("park.pass");
    }

    @Override
    public String getManualProcess() {
        return value("park.manualProcess");
    }

    /**
     * The province values are joined in the order getByCondition returns them; no provinces give
     * an empty string.
     */
    @Override
    public String getProvinceStr() {
        // the provinces' short names of the province screen, as the booths' plates begin
        return parkProvinceService.getByCondition(new ParkProvinceItem()).stream().map(ParkProvinceItem::getDictValue)
            .collect(Collectors.joining(","));
    }

    @Override
    public String getPayQrcode() {
        return value("park.rqCode");
    }

    @Override
    public boolean isSyncDataToCloud() {
        return flag("park.syncDataToCloud");
    }

    @Override
    public boolean isUnmanned() {
        return flag("park.unmanned");
    }

    @Override
    public String getPaymentQR() {
        // the payment's QR code is the cloud's (an outside server that does not answer here)
        return null;
    }

    @Override
    public String registerCloud() {
        // the cloud's app id, which the licence keeps once the cloud activates the installation
        return baseLicenseService == null ? null : baseLicenseService.getAppId();
    }

    @Override
    public String getCustomCurrency() {
        return value("park.customCurrency");
    }

    @Override
    public boolean printLogger() {
        return false;
    }

    @Override
    public String getPhotoSavePath() {
        return value("park.photoSavePath");
    }

    @Override
    public String getDiskLimit() {
        return value("park.diskLimit");
    }

    @Override
    public int getOpenInterval() {
        return number("park.openInterval");
    }

    @Override
    public String getP2PSerAddr() {
        return value("park.p2pServerAddress");
    }

    @Override
    public boolean isEnableThirdParty() {
        return flag("park.enableThirdParty");
    }

    @Override
    public boolean isEnableDisplayDevice() {
        return flag("park.enableDisplayDevice");
    }

    /**
     * True only when the parameter is exactly the digits for 1; blank or non-numeric values read
     * as 0.
     */
    @Override
    public boolean onlineFlag() {
        return number("park.onlineFlag") == 1;
    }

    /**
     * A blank argument is replaced with ".", meaning the process's working directory.
     */
    @Override
    public ZKResultMsg getDiskInfo(String version) {
        // the caller gives the photos' path: the size and free space (in GB) of its disk
        File path = new File(StringUtils.defaultIfBlank(version, ".")).getAbsoluteFile();
        // Walks up to the nearest existing ancestor, so a folder not yet created still reports its
        // disk. At a root with no parent the loop stops even if the root does not exist, and File
        // then reports 0 for both sizes.
        while (path.getParentFile() != null && !path.exists()) {
            path = path.getParentFile();
        }
        Map<String, Object> disk = new HashMap<>();
        // Shifting right by 30 divides by 2^30 and drops the fraction: 500,000,000,000 bytes gives
        // 465.
        disk.put("totalSpace", path.getTotalSpace() >> 30);
        disk.put("freeSpace", path.getUsableSpace() >> 30);
        return new ZKResultMsg(disk);
    }

    @Override
    public String getViewCode() {
        return value("park.viewCode");
    }

    @Override
    public boolean printParkLogger() {
        return false;
    }

    /**
     * Nothing is sent while registerCloud is blank, which includes the case where the licence bean
     * is missing.
     */
    @Override
    public void syncBaseDataToCloud() {
        // the cloud (an outside server) takes data only from an installation that it activated (its app id)
        if (StringUtils.isNotBlank(registerCloud())) {
            // The parameters go first, then the fixed and overtime charge rules, each sent by its
            // own service.
            parkCloudService.sendParkParams(getParkParams());
            parkFixedChargeService.syncFixedChargeToCloud();
            parkOvertimeChargeService.syncOvertimeChargeToCloud();
        }
    }

    @Override
    public String getAppKey() {
        // the cloud's key, which the licence's cloud client keeps with its app id
        return baseLicenseClientService == null ? null : baseLicenseClientService.getAppKey();
    }

    @Override
    public boolean isLprCamera() {
        // This is an exact match on the running mode; a blank or unknown mode makes both this and
        // isAccReader false.
        return "lprCamera".equals(getRunMode());
    }

    @Override
    public boolean isAccReader() {
        return "accReader".equals(getRunMode());
    }

    @Override
    public boolean isChineseLanguage() {
        // Reads the language held statically by LocaleMessageSourceUtil and compares it exactly
        // with "zh_CN".
        return "zh_CN".equals(LocaleMessageSourceUtil.language);
    }

    @Override
    public boolean parkingLotCommModeChange(Map<String, String> form) {
        throw new UnsupportedOperationException("ParkParamsService.parkingLotCommModeChange");
    }

    @Override
    public String encryptField(String fieldValue, String mainKey, String correlKey, String keyType) {
        throw new UnsupportedOperationException("ParkParamsService.encryptField");
    }

    @Override
    public String valueField(String key) {
        // Uses the same lookup for any parameter name; no "park." prefix is added, so the caller
        // passes the full name.
        return value(key);
    }

    @Override
    public boolean isEnableTicketMode() {
        return flag("park.enableTicketMode");
    }

    @Override
    public String isTicketPaperlessOpen() {
        return value("park.ticketPaperlessOpen");
    }

    @Override
    public String isTicketCodeType() {
        return value("park.ticketCodeType");
    }

    @Override
    public Map<String, String> getTicketParams() {
        // Reads the "park.ticket" module rather than "park", through the same module lookup that
        // getParkParams uses.
        return baseSysParamService.getParamsByModule("park.ticket");
    }

    @Override
    public boolean isRepeatInTempLicense() {
        return flag("park.repeatInTempLicense");
    }

    @Override
    public boolean isOfflineRecord() {
        return flag("park.offlineRecord");
    }

    @Override
    public int getVideoCount() {
        return number("park.videoCount");
    }

    @Override
    public Map<String, String> getParkParamsSpecify(String names) {
        // The names are split by StrUtil.strToList and read in one call.
        return baseSysParamService.getParamsByNames(StrUtil.strToList(names));
    }

    @Override
    public boolean checkPermission(String pageName, String loginUserId) {
        throw new UnsupportedOperationException("ParkParamsService.checkPermission");
    }

    @Override
    public String getVerifyTimeout() {
        return value("park.doubleVerifyTimeout");
    }

    @Override
    public String getPaymentAddress() {
        return value("park.paymentAddress");
    }

    @Override
    public String getVirtualPlateAux() {
        return value("park.virtualPlateAux");
    }

    @Override
    public boolean isTicketPrintPlate() {
        return flag("park.ticketPrintPlate");
    }
}
