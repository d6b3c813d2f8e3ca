/*
 * Spring MVC controller behind the apartment device screens: it serves the gateway tab and the
 * edit, add, search and OTA pages, and it answers grid, save/delete, network-pairing and upgrade
 * requests by delegating to the gateway, lock, parameter-setting and MQTT-init services. Page
 * methods put data on the request as attributes and return a view name. Data methods wrap service
 * results in ZKResultMsg, usually passed through I18nUtil.i18nMsg for localized text. Both OTA
 * upload paths first require a configured proxy, store the uploaded package under a timestamped
 * .tgz name and hand its path, size and original base name to the gateway service. The controller
 * keeps no state beyond the injected services and the inherited request.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.remote.ApartmentDeviceRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentMqttInitService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 网关表 控制器
 * </p>
 *
 */
@Controller
public class ApartmentDeviceController extends BaseController implements ApartmentDeviceRemote {

    @Autowired
    private ApartmentGatewayService apartmentGatewayService;
    @Autowired
    private ApartmentLockService apartmentLockService;
    @Autowired
    private ApartmentParamSetService apartmentParamSetService;
    @Autowired
    private ApartmentMqttInitService apartmentMqttInitService;

    /**
     * 进入主页
     * @return
     * @throws Exception
     */
    @RequiresPermissions(value = "apartment:device")
    @Override
    public ModelAndView index() throws Exception {
        // Exposes the lock service's answer on whether MQTT is installed to the tab page as
        // installMqttFlag.
        request.setAttribute("installMqttFlag",apartmentLockService.isInstallMqtt());
        return new ModelAndView("apartment/device/apartmentDeviceTab");
    }

    /**
     * 编辑网关
     * @param id
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:edit")
    @Override
    @LogRequest(module = "apartment_module", object = "apartment_gateway",
            opType = "apartment_gateway_edit", requestParams = "names", opContent = "apartment_gateway_edit")
    public ModelAndView edit(String id) {
        // Loads the gateway by id and hands it to the edit form as apartmentGateway; the form
        // receives whatever getItemById returns for an unknown id.
        ApartmentGatewayItem apartmentGatewayItem = apartmentGatewayService.getItemById(id);
        request.setAttribute("apartmentGateway", apartmentGatewayItem);
        return new ModelAndView("apartment/device/editApartmentGateway");
    }

    /**
     * 门锁网关列表
     * @param condition
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:refresh")
    @Override
    public DxGrid list(ApartmentGatewayItem condition) {
        // Page number and size come from the inherited request paging helpers; GridUtil converts
        // the pager rows using the condition's class.
        Pager pager = apartmentGatewayService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 保存网关
     * @param apartmentGatewayItem
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:edit")
    @Override
    public ZKResultMsg save(ApartmentGatewayItem apartmentGatewayItem) {
        // The success message is built without checking the save, so failures in saveItem surface
        // only as exceptions.
        apartmentGatewayService.saveItem(apartmentGatewayItem);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除网关
     * @param ids
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:del")
    @Override
    @LogRequest(module = "apartment_module", object = "apartment_gateway",
            opType = "apartment_gateway_del", requestParams = "names", opContent = "apartment_gateway_del")
    public ZKResultMsg delete(String ids) {
        // The ids arrive as one string, and the service's boolean outcome becomes the message's
        // success flag.
        boolean bool = apartmentGatewayService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(bool));
    }

    /**
     * 网关时间同步
     * @param ids
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:syncTime")
    @Override
    public ZKResultMsg syncTime(String ids) {
        // Returns a plain default message without i18n, so any error must come from the service
        // throwing.
        apartmentGatewayService.viewSyncTime(ids);
        return new ZKResultMsg();
    }

    /**
     * 查找网关
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:search")
    @Override
    public ModelAndView search() {
        return new ModelAndView("apartment/device/opApartmentSearchGateway");
    }

    /**
     * 获取搜索的网关信息
     * @param nowTime
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:search")
    @Override
    public ZKResultMsg getSearchGatewayInfo(Long nowTime) {
        // nowTime is passed through unchanged; the service builds the whole result and the
        // controller only localizes it.
        ZKResultMsg resultMsg = apartmentGatewayService.getSearchGatewayInfo(nowTime);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取网关所有mac地址
     * @return
     */
    @Override
    public ZKResultMsg getAllMac() {
        // A new ApartmentGatewayItem with no fields set is used as the condition. Each returned
        // gateway contributes its MAC, duplicates and nulls included, so two gateways yield
        // {"macAddress":[mac1,mac2]} and none yields an empty array.
        List<ApartmentGatewayItem> byCondition = apartmentGatewayService.getByCondition(new ApartmentGatewayItem());
        JSONArray macArray=new JSONArray();
        byCondition.forEach(item-> macArray.add(item.getMacAddress()));
        JSONObject devInfo=new JSONObject();
        devInfo.put("macAddress",macArray);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
    }

    /**
     * 授权网关
     * @param apartmentGatewayItem
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:search")
    @Override
    public ZKResultMsg authorizeGateway(ApartmentGatewayItem apartmentGatewayItem) {
        ZKResultMsg res=apartmentGatewayService.authorizeGateway(apartmentGatewayItem);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Returns the service's answer unwrapped as a bare boolean rather than a ZKResultMsg, and
     * carries no permission annotation.
     */
    @Override
    public boolean isNotExistGatewayName(String gatewayName) {
        return apartmentGatewayService.isNotExistGatewayName(gatewayName);
    }

    /**
     * 网关添加
     * @return
     */
    @Override
    public ModelAndView gatewayAdd() {
        // Nothing is saved here: the ipAddress, macAddress and ipPort request parameters are
        // echoed back as attributes and used to prefill a new item for the add form.
        String ipAddress = request.getParameter("ipAddress");
        String macAddress = request.getParameter("macAddress");
        String ipPort = request.getParameter("ipPort");
        request.setAttribute("ipAddress", ipAddress);
        request.setAttribute("macAddress", macAddress);
        request.setAttribute("ipPort", ipPort);
        ApartmentGatewayItem apartmentGatewayItem = new ApartmentGatewayItem();
        // The MAC doubles as the default gateway name; a missing macAddress parameter leaves both
        // the name and the MAC null.
        apartmentGatewayItem.setGatewayName(macAddress);
        apartmentGatewayItem.setMacAddress(macAddress);
        // New gateways start flagged for initial add, marked offline, and with the pairing network
        // closed.
        apartmentGatewayItem.setAddInitFlag(ApartmentConstants.APARTMENT_INIT_FLAG_ENABLE);
        apartmentGatewayItem.setGatewayStatus(ApartmentConstants.APARTMENT_DEVICE_STATUS_OFFLINE);
        apartmentGatewayItem.setNetworkStatus(ApartmentConstants.APARTMENT_NETWORK_STATUS_CLOSE);
        request.setAttribute("apartmentGateway", apartmentGatewayItem);
        return new ModelAndView("apartment/device/addApartmentGateway");
    }

    /**
     * 打开分发网络
     * @param ids
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:open")
    @Override
    public ZKResultMsg openDistributionNetwork(String ids) {
        // The service's count for the given ids gates pairing. When it equals exactly 6, the
        // request fails with the apartment_current_lock_numMax message and openConnect is never
        // called; any other value, for example 5, opens the network.
        Integer limitNum = apartmentGatewayService.lockLimitNum(ids);
        if (limitNum.compareTo(6) == 0) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("apartment_current_lock_numMax"));
        }
        apartmentGatewayService.openConnect(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 关闭分发网络
     * @param ids
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:close")
    @Override
    public ZKResultMsg closeDistributionNetwork(String ids) {
        // Closing has no count check and reports success unless the service throws.
        apartmentGatewayService.closeConnect(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 刷新门锁信息
     * @param gatewayId
     * @return
     */
    @RequiresPermissions(value = "apartment:lock:refresh")
    @Override
    public ZKResultMsg getLockList(String gatewayId) {
        // The service fetches the gateway's locks and stores them before returning the list, which
        // is sent back without localization.
        List<ApartmentLockItem> lockList = apartmentLockService.getLockListAndSave(gatewayId);
        return new ZKResultMsg(lockList);
    }

    /**
     * 初始化批量升级框
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:batchOtaUpgradeInit")
    @Override
    public ModelAndView batchOtaUpgradeInit() {
        // The current OTA upgrade record from the service is placed in recordInfo for the batch
        // upgrade dialog.
        request.setAttribute("recordInfo", apartmentGatewayService.getApartmentOtaUpgradeRecordItem());
        return new ModelAndView("apartment/device/apartmentGatewayBatchOtaUpgrade");
    }

    /**
     * 选择时间是否大于当前时间
     * @param startTime
     * @return
     * @throws ParseException
     */
    @Override
    public ZKResultMsg isGreaterThanCurrentTime(String startTime) throws ParseException {
        // A new SimpleDateFormat is created per call because instances hold mutable parse state.
        // Input must match yyyy-MM-dd HH:mm:ss in the server's default zone, or ParseException
        // propagates. The comparison is strict: a time equal to now to the millisecond gives
        // false, and one second ahead gives true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = sdf.parse(startTime);
        return new ZKResultMsg(start.compareTo(new Date()) > 0);
    }

    /**
     * 批量升级
     * @param recordId
     * @param startTime
     * @param otaFile
     * @return
     * @throws Exception
     */
    @Override
    public ZKResultMsg batchOtaUpgrade(String recordId, String startTime,
                                       MultipartFile otaFile) throws Exception {
        // The proxy check runs before the upload is touched, so no file is stored when it fails;
        // the warning key is thrown as a business exception.
        if (!apartmentParamSetService.checkExistProxy()) {
            throw ZKBusinessException
                    .warnException("apartment_proxy_warning");
        }
        // These defaults reach the service when no file is uploaded: an empty name, an empty path
        // and size 0, so a batch request can be submitted without a new package.
        String fileName = "";
        String filePath = "";
        int fileSize = 0;
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            // Backslashes are normalized so Windows and Unix client paths split the same way, and
            // the last segment is taken as the base name; C:\fw\gw_v2.tgz becomes gw_v2.tgz.
            // requireNonNull throws when the part carries no original filename.
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            // A name made only of separators, such as "/", splits to an empty array, so nothing is
            // stored and the defaults stay.
            if (originalFilename.length > 0) {
                // The stored copy gets a millisecond-timestamp name ending in .tgz, whatever the
                // original extension; the original base name travels separately as fileName.
                String renameFile = System.currentTimeMillis() + ".tgz";
                fileSize = (int) otaFile.getSize();
                // FileUtil returns the stored location, which the service receives as filePath.
                filePath = FileUtil.saveFileToServer("apartment", "gatewayOtaUpgrade", renameFile, otaFile);
                fileName = originalFilename[originalFilename.length - 1];
            }
        }
        return apartmentGatewayService.batchOtaUpgrade(recordId, startTime, fileName, filePath, fileSize);
    }

    /**
     * 取消批量升级
     * @param recordId
     * @return
     */
    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String recordId) {
        return apartmentGatewayService.cancelBatchOtaUpgrade(recordId);
    }

    /**
     * 获取网关的升级信息
     * @param gatewayId
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:otaUpgradeInit")
    @Override
    public ZKResultMsg getOtaUpgradeInfo(String gatewayId) {
        return new ZKResultMsg(apartmentGatewayService.getOtaUpgradeInfo(gatewayId));
    }

    /**
     * 初始化单个网关升级
     * @param gatewayId
     * @return
     */
    @RequiresPermissions(value = "apartment:gateway:otaUpgradeInit")
    @Override
    public ModelAndView otaUpgradeInit(String gatewayId) {
        request.setAttribute("gatewayId", gatewayId);
        request.setAttribute("otaUpgradeInfo", apartmentGatewayService.getOtaUpgradeInfo(gatewayId));
        return new ModelAndView("apartment/device/apartmentGatewayOtaUpgrade");
    }

    /**
     * 单个网关升级
     * @param gatewayId
     * @param otaFile
     * @return
     * @throws Exception
     */
    @Override
    public ZKResultMsg otaUpgrade(String gatewayId, MultipartFile otaFile) throws Exception {
        // Same proxy precondition as the batch path, checked before any file is saved.
        if (!apartmentParamSetService.checkExistProxy()) {
            throw ZKBusinessException.warnException("apartment_proxy_warning");
        }
        // Unlike the batch path, a package is required here. A missing or empty file, or a name
        // made only of separators, returns the localized common_op_failed message without calling
        // the service.
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            if (originalFilename.length > 0) {
                String renameFile = System.currentTimeMillis() + ".tgz";
                int fileSize = (int) otaFile.getSize();
                String filePath = FileUtil.saveFileToServer("apartment", "gatewayOtaUpgrade", renameFile, otaFile);
                // Only one gateway is upgraded: the id string becomes a list via
                // CollectionUtil.strToList, duplicates are dropped and the first entry is kept, or
                // the empty string if the list is empty.
                gatewayId = CollectionUtil.strToList(gatewayId).stream().distinct().findFirst().orElse("");
                String fileName = originalFilename[originalFilename.length - 1];
                return I18nUtil.i18nMsg(apartmentGatewayService.otaUpgrade(gatewayId, filePath, fileSize, fileName));
            }
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
    }


    /**
     * 判断是否可以升级
     * @param gatewayIds
     * @return
     */
    @Override
    public ZKResultMsg batchIsUpgrade(String gatewayIds) {
        // The eligibility check passes straight through; the service builds the whole result,
        // including any message text.
        return apartmentGatewayService.batchIsUpgrade(gatewayIds);
    }


    /**
     * 初始化网关mqtt
     * @return
     */
    @Override
    public ZKResultMsg initGatewayMqtt() throws Exception {
        // Runs the MQTT initialization and returns a default message; failures propagate as the
        // exceptions mqttInit throws.
        apartmentMqttInitService.mqttInit();
        return new ZKResultMsg();
    }
}
