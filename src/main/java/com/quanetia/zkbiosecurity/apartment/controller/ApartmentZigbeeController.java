/*
 * Controls OTA firmware upgrades for Zigbee devices, one at a time or in batch, through
 * ApartmentZigbeeService. Both upload methods first require a proxy, checked by
 * ApartmentParamSetService, then store the uploaded file on the server under a
 * millisecond-timestamp name and pass its stored path, size and original name to the service;
 * their results are i18n-translated. Page methods put upgrade records or upgrade info on the
 * request before returning a view, while isUpgrade and cancel delegate directly and return the
 * service result untranslated.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentZigbeeRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentZigbeeService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentZigbeeController extends BaseController implements ApartmentZigbeeRemote {

    @Autowired
    private ApartmentZigbeeService apartmentZigbeeService;

    @Autowired
    private ApartmentParamSetService apartmentParamSetService;

    /**
     * 设备是否存在可升级的OTA文件
     */
    @Override
    public ZKResultMsg isUpgrade(String lockIds) {
        // lockIds is passed unchanged and the service result is returned without translation.
        return apartmentZigbeeService.isUpgrade(lockIds);
    }


    /**
     * 跳转ZigBee批量OTA升级页面
     *
     * @return
     */
    @RequiresPermissions(value = {"apartment:zigbee:batchOtaUpgradeInit"})
    public ModelAndView batchOtaUpgradeInit() {
        request.setAttribute("recordInfo", apartmentZigbeeService.getApartmentOtaUpgradeRecordItem());
        return new ModelAndView("apartment/lock/apartmentZigbeeBatchOtaUpgrade");
    }

    /**
     * 批量ota升级
     **/
    @Override
    public ZKResultMsg batchOtaUpgrade(String recordId, String startTime, MultipartFile otaFile) throws IOException {
        // Without a proxy the call stops with a warning before any file is saved.
        if (!apartmentParamSetService.checkExistProxy()) {
            throw ZKBusinessException.warnException("apartment_proxy_warning");
        }
        // These defaults go to the service when no file is uploaded, so a batch call can run with
        // an empty name and path and a size of 0.
        String fileName = "";
        String filePath = "";
        int fileSize = 0;
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            // Client-side folders are stripped by turning backslashes into slashes and splitting,
            // e.g. "C:\fw\zb.bin" gives ["C:", "fw", "zb.bin"]; a null original name throws here.
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            // Only a name made of separators alone, such as "/", splits to an empty array; then
            // nothing is saved and the defaults are used.
            if (originalFilename.length > 0) {
                // The stored name is the current time in milliseconds plus ".bin", e.g. 123 gives
                // "123.bin", so the client's name never reaches the server path.
                String renameFile = System.currentTimeMillis() + ".bin";
                // The long size is cast to int; sizes above 2,147,483,647 bytes do not fit and
                // change value.
                fileSize = (int) otaFile.getSize();
                filePath = FileUtil.saveFileToServer("apartment", "zigbeeOtaUpgrade", renameFile, otaFile);
                // The last piece of the split is the bare original file name, e.g. "zb.bin".
                fileName = originalFilename[originalFilename.length - 1];
            }
        }
        return I18nUtil.i18nMsg(apartmentZigbeeService.batchOtaUpgrade(recordId, startTime, fileName, filePath, fileSize));
    }

    /**
     * 终止ZigBee批量OTA升级
     *
     * @param recordId
     * @return
     */
    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String recordId) {
        return apartmentZigbeeService.cancelBatchOtaUpgrade(recordId);
    }

    /**
     * 获取ZigBee设备OTA升级信息
     */
    @RequiresPermissions(value = {"apartment:zigbee:otaUpgradeInit"})
    public ZKResultMsg getOtaUpgradeInfo(String lockId) {
        // The service's upgrade info is wrapped as the message payload.
        return new ZKResultMsg(apartmentZigbeeService.getOtaUpgradeInfo(lockId));
    }

    /**
     * 跳转ZigBee设备OTA升级页面
     *
     * @param lockId zigbee设备主键
     * @return
     */
    @RequiresPermissions(value = {"apartment:zigbee:otaUpgradeInit"})
    public ModelAndView otaUpgradeInit(String lockId) {
        request.setAttribute("lockId", lockId);
        request.setAttribute("otaUpgradeInfo", apartmentZigbeeService.getOtaUpgradeInfo(lockId));
        return new ModelAndView("apartment/lock/apartmentZigbeeOtaUpgrade");
    }

    /**
     * ZigBee设备OTA升级
     *
     * @param lockId
     * @param otaFile
     * @return
     */
    public ZKResultMsg otaUpgrade(String lockId, MultipartFile otaFile) throws IOException {
        // Without a proxy the call stops with a warning before any file is saved.
        if (!apartmentParamSetService.checkExistProxy()) {
            throw ZKBusinessException.warnException("apartment_proxy_warning");
        }
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            if (originalFilename.length > 0) {
                // Single-device uploads are stored with ".bin.ota", while batch uploads use
                // ".bin".
                String renameFile = System.currentTimeMillis() + ".bin.ota";
                int fileSize = (int) otaFile.getSize();
                String filePath = FileUtil.saveFileToServer("apartment", "zigbeeOtaUpgrade", renameFile, otaFile);
                // lockId is turned into a list by CollectionUtil.strToList, and only the first
                // distinct entry is kept, or an empty string if there is none, so only that one id
                // reaches the service.
                lockId = CollectionUtil.strToList(lockId).stream().distinct().findFirst().orElse("");
                String fileName = originalFilename[originalFilename.length - 1];
                return I18nUtil.i18nMsg(apartmentZigbeeService.otaUpgrade(lockId, filePath, fileSize, fileName));
            }
            // Reached when the original name is only separators: the file is not saved and a
            // failure message is returned.
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
        }
        // A missing or empty upload gives a failure message without calling the service.
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
    }
}
