package com.quanetia.zkbiosecurity.acc.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;

/**
 * This controller serves device operations and reports long-running work through ProgressCache
 * rather than through the returned message.
 */
@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;

    /**
     * Defaults apply when the properties are absent. serverPort is the upgrade port used for every
     * type except "mqttDevice".
     */
    @Value("${server.port:8098}")
    private int serverPort;

    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;

    @Value("${system.packageType:Overseas}")
    private String packageType;

    @Override
    @RequiresPermissions("acc:device:upgradeFirmware")
    public ZKResultMsg upgradeFirmware(String devIds, MultipartFile devFile, String upgradeType, String devRadio, String checkcode) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devIds) && StringUtils.isNotBlank(upgradeType)) {
            String ret = "ok";
            try {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

                List<AccDeviceItem> deviceItemList = accDeviceService.getItemByIds(devIds);
                progressCache.setProcess(new ProcessBean(100, 0, "<font>" + I18nUtil.i18nCode("acc_dev_transferFilesTip") + "...</font><br/>"));

                File filePath = null;
                String serverip = "localhost";
                int port = serverPort;
                if (devFile.getName() != null && devFile != null) {
                    String fileName = "";
                    switch (upgradeType) {
                        case "device":
                            fileName = "emfw.cfg";
                            break;
                        case "reader":
                            fileName = "reader.bin";
                            break;
                        case "mqttDevice":
                            // The original base name is kept and the extension becomes ".ar". A
                            // name with no dot makes substring throw, which is reported as an
                            // upgrade failure.
                            fileName = devFile.getOriginalFilename().substring(0, devFile.getOriginalFilename().lastIndexOf(".")) + ".ar";
                            Map<String, String> ipAndPortMap = accDeviceService.getUpgradeFirmwareServerIpAndPort();
                            serverip = ipAndPortMap.get("serverIp");
                            port = Integer.parseInt(ipAndPortMap.get("port"));
                            break;
                        default:
                            break;
                    }

                    if (packageType.equals("USA")) {
                        for (AccDeviceItem dev : deviceItemList) {
                            String devName = dev.getDeviceName().toUpperCase();
                            String fwVersion = dev.getFwVersion().toUpperCase();
                            if ((devName.contains("C3") || devName.contains("INBIO")) && devName.contains("PRO")) {
                                // One matching device is enough to switch the whole batch to the
                                // "usapackage" folder.
                                if (fwVersion.contains("6047") || fwVersion.contains("7093") || fwVersion.contains("7624") || fwVersion.contains("OCM-406-1.0.1")) {
                                    devRadio = "usapackage";
                                    break;
                                }
                            }
                        }
                    }
                    // An unknown upgradeType leaves fileName empty. saveFile then resolves the
                    // target to the folder itself and rejects it, so the request ends in the
                    // failure branch.
                    filePath = saveFile(devFile, fileName, devRadio);
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font >" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));

                List<Long> cmdIdList = accDeviceService.upgradeFirmware(devIds, filePath, serverip, port, checkcode);
                progressCache.setProcess(new ProcessBean(100, 50, "<font >" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                if (StringUtils.isNotBlank(upgradeType) && (upgradeType.equals("device") || upgradeType.equals("mqttDevice"))) {
                    List<AccDeviceItem> successDevList = new ArrayList<AccDeviceItem>();
                    List<String> devIdList = new ArrayList<String>();
                    for (int index = 0; index < cmdIdList.size(); index++) {
                        long cmdId = cmdIdList.get(index);
                        // A null result means no answer was received. Such a device is neither
                        // reported nor counted as successful.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 1800);
                        if (Objects.nonNull(resultMap)) {
                            // Integer division spreads 50 points across the devices. With 3
                            // devices, 50 / 3 = 16, giving 46, 62 and 78. With more than 50
                            // devices the step is 0 and every value stays at 30.
                            int total = 50 / deviceItemList.size() * (index + 1) + 30;
                            Integer result = Integer.parseInt(resultMap.get("result"));
                            AccDeviceItem dev = accDeviceService.getItemByDevSn(resultMap.get("sn"));
                            if (result >= 0) {
                                progressCache.setProcess(new ProcessBean(70, total, "<font >" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "," + I18nUtil.i18nCode("common_dev_reboot") + "...</font><br/>"));
                                // This pairs the command at this index with the device at the same
                                // index, so the commands must come back in the same order as
                                // deviceItemList. A device with a parent is recorded as itself
                                // rather than as the device matched by the reported serial number.
                                AccDeviceItem accDev = deviceItemList.get(index);
                                if (StringUtils.isNotBlank(accDev.getParentDeviceId())) {
                                    successDevList.add(accDev);
                                    devIdList.add(accDev.getId());
                                } else {
                                    successDevList.add(dev);
                                    devIdList.add(dev.getId());
                                }
                            } else {
                                String failedInfo = accBaseDictionaryService.getCommReason(result);
                                failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                                progressCache.setProcess(new ProcessBean(total + 20, total + 20, "<font color='red'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
                            }
                        }
                    }

                    // MQTT devices are never sent a reboot here.
                    if (devIdList.size() > 0 && !upgradeType.equals("mqttDevice")) {
                        accDeviceService.rebootDevice(devIdList, true);
                    }

                    if (successDevList.size() > 0) {
                        // Wait for the device to come back online, extending the wait while it is not connected
                        int count = 5;
                        // Each pass where the status is not 1 adds one more pass, but pass 12 ends
                        // the wait without sleeping. The wait is therefore at least 5 sleeps of 15
                        // s (75 s) and at most 11 sleeps (165 s), which stays inside the 3-minute
                        // notice.
                        for (int i = 1; i <= count; i++) {
                            if (i != 12) {
                                if (i == 1) {
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font >" + I18nUtil.i18nCode("common_devOpType_connect") + "...</font><br/>"));
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i, I18nUtil.i18nCode("common_dev_dealTimeout", 3 + I18nUtil.i18nCode("common_minutes")) + "<br/>"));
                                } else {
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i));
                                    if (Short.parseShort(accDeviceService.getStatus(deviceItemList.get(0).getSn())) != 1)
                                        count++;
                                }
                                Thread.sleep(15000);
                            } else {
                                progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font >...</font><br/>"));
                                break;
                            }
                        }
                        for (AccDeviceItem dev : successDevList) {
                            progressCache.setProcess(new ProcessBean(85, 85, "<font >" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_devOpType_dataUpdate") + "...</font><br/>"));
                            if (accDeviceService.isMqttDev(dev)) {
                                accDeviceService.getOptFromDev(dev.getSn());
                            } else {
                                int optionCount = 3;
                                if (accDeviceService.isNewAccessControlDevice(dev.getMachineType(), dev.getDeviceName())) {
                                    optionCount = 4;
                                }
                                for (int i = 1; i < optionCount; i++)
                                    accDeviceService.getOptFromDev(dev.getSn(), i, false);
                            }
                            progressCache.setProcess(new ProcessBean(90, 90, "<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "</font><br/>"));
                        }
                    }
                } else {
                    // Only "device" and "mqttDevice" wait for results. Other types return as soon
                    // as the commands are sent, and the finally block still closes the progress.
                    resultMsg = I18nUtil.i18nMsg(resultMsg);
                    return resultMsg;
                }
            } catch (Exception e) {
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
            } finally {
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess("<font >" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }
            }

        }
        resultMsg = I18nUtil.i18nMsg(resultMsg);
        return resultMsg;
    }

    private File saveFile(MultipartFile devFile, String fileName, String fileType) throws Exception {
        String basePath = systemFilePath + "/upload/acc/firmware";
        File baseDir = new File(basePath);
        // Relative paths are resolved against the application root, both for the base folder and
        // for the subfolder, so the containment check compares like with like.
        if (!baseDir.isAbsolute()) {
            baseDir = new File(ClassUtil.getRootPath() + "/" + basePath);
        }
        String realPath = systemFilePath + "/upload/acc/firmware/" + fileType.toLowerCase();
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        // devRadio decides the subfolder, so any value that resolves outside the firmware base
        // folder is refused before a directory is created.
        if (!isInsideFolder(baseDir, tempFile)) {
            throw new IllegalArgumentException("Invalid firmware file path");
        }
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        // The file name must stay inside the subfolder and must not resolve to the subfolder
        // itself.
        if (!isInsideFolder(tempFile, file) || file.getCanonicalPath().equals(tempFile.getCanonicalPath())) {
            throw new IllegalArgumentException("Invalid firmware file path");
        }
        // An existing file is removed first so the upload replaces it.
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }

    private static boolean isInsideFolder(File baseDir, File target) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = target.getCanonicalPath();
        // The separator is appended before the prefix test so that a sibling such as
        // "/data/firmware2" is not treated as inside "/data/firmware". An exact match counts as
        // inside.
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    @RequiresPermissions("acc:device:uploadPersonInfo")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getPersonInfo", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadPersonInfo(String devIds, String dataType, String tempClientId) {
        // A repeat of the same tempClientId within the session is ignored. The method always
        // returns null; results are reported only through progressCache.
        if (!tempClientId.equals(request.getSession().getAttribute("beforeClientId"))) {
            request.getSession().setAttribute("beforeClientId", tempClientId);
            // For dataType "0", devIds is passed on whole as a single device id.
            if (dataType.equals("0")) {
                getPersonInfoFromDev(devIds);
            } else {
                uploadPersonInfoFromDev(devIds, dataType);
            }
        }
        return null;
    }

    private void uploadPersonInfoFromDev(String devIds, String dataType) {
        List<String> devIdList = Lists.newArrayList(devIds.split(","));
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        List<String> cmdIdList = Lists.newArrayList();
        String devId = null;
        Map<String, String> dataMap = null;
        int total = 0;
        int devSize = devIdList.size();
        for (int i = 0; i < devSize; i++) {
            devId = devIdList.get(i);
            dataMap = accDeviceService.getPersonInfoFromDev(devId, dataType);
            // cmdIds is a comma list. A missing or empty value adds no commands for that device.
            if (dataMap.containsKey("cmdIds") && !dataMap.get("cmdIds").equals("")) {
                String cmdIds = dataMap.get("cmdIds");
                String[] cmdIdArray = cmdIds.split(",");
                for (String cmdId : cmdIdArray) {
                    cmdIdList.add(cmdId);
                }
            }
            progressCache.setProcess(new ProcessBean(100, total, dataMap.get("devName") + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        }
        List<String> cmdIdArray = Lists.newArrayList(cmdIdList);
        // Return 0 means success, -1 means the data could not be read, and 1 means busy. Each of
        // these closes the progress with its own message.
        int ret = dealQueryDataFromRedis(cmdIdArray, 18000000, progressCache, false, false);
        if (ret == 0) {
            for (String cmdId : cmdIdList) {
                // Each command has its own conflict-card entry. Any non-empty value is shown as a
                // warning before finishing.
                String key = "acc:queryConflictCard:" + cmdId;
                String conflictCard = accDeviceService.getQueryData(key);
                if (!"".equals(conflictCard)) {
                    String msg = I18nUtil.i18nCode("acc_dev_conflictCardNo", conflictCard);
                    progressCache.setProcess(new ProcessBean(100, 99, "<font color='red'>" + msg + "</font><br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_progress_getDataFailed") + "...</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed") + "</font><br/>");
        }
    }

    private void getPersonInfoFromDev(String devId) {
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        AccDeviceItem accDeviceItem = accDeviceService.getItemById(devId);
        int cmdCount = 1;
        if (accDeviceOptionService.isSupportDevParam(accDeviceItem.getSn(), "UserOpenDoorDelayFunOn") || accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 5)) {
            ++cmdCount;
        }
        if (accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 7)) {
            ++cmdCount;
        }
        if ("USA".equals(packageType)) {
            ++cmdCount;
        }
        // Each optional command adds one share. With all three extras enabled, cmdCount is 4 and
        // each step gets 25 points; with one extra, each gets 50.
        int everyProcess = 100 / cmdCount;
        int currentProcess = 0;
        int ret = 0;
        Long cmdId = accDeviceService.getAllPersonFromDev(accDeviceItem);
        progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        ret = dealQueryDataFromRedis(cmdId, 9000000, progressCache, currentProcess, currentProcess + everyProcess);
        // Cards and extended info are fetched only if the first query did not fail. A cmdId of -1
        // means that command was not sent, so its step is skipped and progress does not advance.
        if (ret >= 0) {
            cmdId = accDeviceService.getAllPersonCardFromDev(accDeviceItem);
            if (cmdId != -1) {
                progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
                currentProcess += everyProcess;
                dealQueryDataFromRedis(cmdId, 9000000, progressCache, currentProcess, currentProcess + everyProcess);
            }
            cmdId = accDeviceService.getAllPersonExtInfoFromDev(accDeviceItem);
            if (cmdId != -1) {
                progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
                currentProcess += everyProcess;
                dealQueryDataFromRedis(cmdId, 18000000, progressCache, currentProcess, currentProcess + everyProcess);
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
    }
}
