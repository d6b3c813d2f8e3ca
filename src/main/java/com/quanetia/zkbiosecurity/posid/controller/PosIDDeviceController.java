/*
 * Serves the device-management pages and actions of the posid consumption module. Most handlers
 * check a @RequiresPermissions code, delegate to PosIDDeviceService and localize the returned
 * ZKResultMsg through I18nUtil.i18nMsg. Page handlers put data on the request or in a model map
 * and return a view name. The tree handlers flatten the devices under a placeholder root "0".
 * Firmware upgrade is a two-step flow: faceDeviceUpgradeFirmware builds the selection page from
 * the chosen devices. upgradeFirmware then stores the upload through saveFile, reports stages
 * through ProgressCache and hands the file, its relative URL and hostPort to the service.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDeviceRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSearchDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDeviceController extends BaseController implements PosIDDeviceRemote {
    /**
     * Used only in the catch block of upgradeFirmware.
     */
    private static final Logger log = LoggerFactory.getLogger(PosIDDeviceController.class);

    @Autowired
    private PosIDDeviceService posIDDeviceService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private PosIDDiningHallService posIDDiningHallService;
    @Autowired
    private PosIDSystemParamService posIDSystemParamService;
    /**
     * Defaults to 8088; it is shown on the device search page and passed to the service during
     * firmware upgrades.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;
    /**
     * Base folder for uploaded firmware; saveFile resolves a relative value against
     * ClassUtil.getRootPath().
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    /**
     * @description 初始化页面
     * @return org.springframework.web.servlet.ModelAndView
     */
    @Override
    @RequiresPermissions("posid:device")
    public ModelAndView index() {
        return new ModelAndView("posid/device/posIDDevice");
    }

    /* *
     * Description 打开编辑窗口
     * @param id
     * @return org.springframework.web.servlet.ModelAndView
     */
    @Override
    @RequiresPermissions("posid:device:edit")
    public ModelAndView edit(String id) {
        // This map becomes the view model, while item and doubleCashModel travel as request
        // attributes.
        HashMap<String, String> param = new HashMap<>();
        //默认用卡类型
        String cardModel = posIDSystemParamService.getValByName("posid.cardModel");
        //餐厅默认
        String diningHallId = posIDDiningHallService.getByCondition(new PosIDDiningHallItem()).get(0).getId();
        param.put("diningHallId", diningHallId);
        param.put("cardModel", cardModel);

        // A blank id means add mode, where only the defaults are set. An id loads the stored
        // device and the double-cash mode for editing.
        if (StringUtils.isNotBlank(id)) {
            //双通道用卡模式
            request.setAttribute("doubleCashModel", posIDDeviceService.getDoubleCash());
            PosIDDeviceItem posIDDeviceItem = posIDDeviceService.buildItemById(id);
            request.setAttribute("item", posIDDeviceItem);
        }
        return new ModelAndView("posid/device/editPosIDDevice", param);
    }

    /* *
     * @description 底层新增设备功能的进入界面
     * @return org.springframework.web.servlet.ModelAndView
     */
    @Override
    public ModelAndView devAdd() {
        // Values come from raw request parameters, not from method arguments; the serial number
        // also serves as the initial alias.
        String ipAddress = request.getParameter("ipAddress");
        String devSn = request.getParameter("devSn");
        request.setAttribute("ipAddress", ipAddress);
        request.setAttribute("sn", devSn);
        PosIDDeviceItem posIDDeviceItem = null;
        posIDDeviceItem = new PosIDDeviceItem();
        posIDDeviceItem.setDevAlias(devSn);
        posIDDeviceItem.setSn(devSn);
        posIDDeviceItem.setIpAddress(ipAddress);
        //默认用卡类型
        String cardModel = posIDSystemParamService.getValByName("posid.cardModel");
        request.setAttribute("item", posIDDeviceItem);
        request.setAttribute("cardModel", cardModel);
        // The service's default dining hall value preselects the hall on the add page.
        request.setAttribute("hallDefaultValue", posIDDeviceService.getDiningHallDefaultValue());
        return new ModelAndView("posid/device/addPosIDDevice");
    }

    @Override
    @RequiresPermissions("posid:device:edit")
    public ZKResultMsg auth(PosIDDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The empty message created above is replaced by the service result, and only that result
        // is localized.
        res = posIDDeviceService.authDevice(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * @description 启用设备
     * @param ids 设备id
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:enable")
    public ZKResultMsg enable(String ids) {
        ZKResultMsg zKResultMsg = posIDDeviceService.enable(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * @description 禁用设备
     * @param ids 设备id
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:disable")
    public ZKResultMsg disable(String ids) {
        ZKResultMsg zKResultMsg = posIDDeviceService.disable(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /* *
     * @description 新增或更新设备
     */
    @Override
    @RequiresPermissions("posid:device:edit")
    @LogRequest(module = "posid_module", object = "common_leftMenu_device", opType = "common_op_edit", requestParams = {"devAlias"},opContent = "common_dev_name")
    public ZKResultMsg save(PosIDDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The reply is always a default message, so a failure in saveItem reaches the caller only
        // as an exception.
        posIDDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * @description 分页查询设备列表
     * @param codition
     * @return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @Override
    @RequiresPermissions("posid:device:refresh")
    public DxGrid list(PosIDDeviceItem codition) {
        // Overwrites any deviceType sent by the client, so the grid lists only devices of type 0.
        codition.setDeviceType(0);
        // The session id lets the service restrict rows to what the current user may see; paging
        // values come from BaseController.
        Pager pager = posIDDeviceService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * @description 删除设备
     * @param ids
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:del")
    @LogRequest(module = "posid_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = {"devAlias"},opContent = "common_dev_name")
    public ZKResultMsg delete(String ids) {
        // Like save, a default message is returned, and the LogRequest annotation records the
        // devAlias request parameter.
        posIDDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * @description 清除命令
     * @param ids
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:deleteCmd")
    public ZKResultMsg deleteCmd(String ids) {
        ZKResultMsg ret = posIDDeviceService.deleteCmd(ids);
        return I18nUtil.i18nMsg(ret);
    }

    /* *
     * Description 重启设备
     * @param ids
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:reboot")
    public ZKResultMsg reboot(String ids) {
        return I18nUtil.i18nMsg(posIDDeviceService.reboot(ids));
    }

    /* *
     * @description 同步基础数据到设备
     */
    @Override
    @RequiresPermissions("posid:device:syncAllDataToDev")
    public ZKResultMsg syncAllDataToDev(String ids) {
        ZKResultMsg zKResultMsg = posIDDeviceService.syncAllDataToDev(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * @description 设备下拉列表树
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    @Override
    public TreeItem tree() {
        // Unlike handConsumeTree and orderMealTree, this list is not filtered by the session's
        // permissions.
        List<PosIDDeviceItem> items = posIDDeviceService.getByCondition(new PosIDDeviceItem());
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (PosIDDeviceItem depart : items) {
            item = new TreeItem();
            item.setId(depart.getId());
            //设置设备其他数据
            item.setText(depart.getSn() + "(" + depart.getDevAlias() + ")");
            // Every device gets the same placeholder parent "0", so TreeBuilder yields a one-level
            // list that is wrapped in a root with id "0".
            pItem = new TreeItem("0");
            item.setParent(pItem);
            tempItems.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

    /**
     * @description 手动消费设备id下拉列表
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    @Override
    public TreeItem handConsumeTree() {
        PosIDDeviceItem posIDDeviceItem = new PosIDDeviceItem();
        // Face consume query machines are left out, and the rest are filtered by the session's
        // permissions; node ids are database ids.
        posIDDeviceItem.setNotEqlDeviceType(PosIDConstants.POSID_FACE_CONSUME_QUERY_MACHINE);
        List<PosIDDeviceItem> items = posIDDeviceService.loadListByAuthFilter(request.getSession().getId(), posIDDeviceItem);
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (PosIDDeviceItem depart : items) {
            item = new TreeItem();
            item.setId(depart.getId());
            //设置设备其他数据
            item.setText(depart.getSn() + "(" + depart.getDevAlias() + ")");
            pItem = new TreeItem("0");
            item.setParent(pItem);
            tempItems.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

    /* *
     * 获取设备序列号列表
     */
    @Override
    public ZKResultMsg getDevSnList() {
        // Returned without localization, unlike most handlers here.
        return new ZKResultMsg(posIDDeviceService.getDevSnList());
    }

    /* *
     * 搜索设备信息
     */
    @Override
    @RequiresPermissions("posid:device:search")
    public ZKResultMsg searchDev(Long nowTime) {
        // The reply carries ret, devCount, devData rows with IP, SN and Device keys, and nowTime
        // echoed unchanged from the caller.
        JSONObject devInfoJson = new JSONObject();
        try {
            List<PosIDSearchDeviceItem> devcieItems = posIDDeviceService.searchDeviceList();
            devInfoJson.put("ret", "ok");
            devInfoJson.put("devCount", devcieItems.size());
            JSONArray jsonArray = new JSONArray();
            devcieItems.forEach(item -> {
                JSONObject rowData = new JSONObject();
                rowData.put("IP", item.getIp());
                rowData.put("SN", item.getSn());
                rowData.put("Device", item.getDeviceName());
                jsonArray.add(rowData);
            });
            devInfoJson.put("devData", jsonArray);
            devInfoJson.put("nowTime", nowTime);
        } catch (Exception e) {
            // Any failure in the search or JSON building is rethrown as ZKBusinessException.
            throw new ZKBusinessException(e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /* *
     * 获取所有Ip和sn
     */
    @Override
    public ZKResultMsg getAllIPSn() {
        JSONObject devInfoJson = new JSONObject();
        List<PosIDDeviceItem> posIDDeviceItemList = posIDDeviceService.getByCondition(new PosIDDeviceItem());
        JSONArray ipArray = new JSONArray();
        JSONArray snArray = new JSONArray();
        // The two arrays are filled in the same pass, so index i in ipAddress and in sn describes
        // the same device.
        posIDDeviceItemList.stream().forEach(item -> {
            ipArray.add(item.getIpAddress());
            snArray.add(item.getSn());
        });
        devInfoJson.put("ipAddress", ipArray);
        devInfoJson.put("sn", snArray);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * @description 设备待处理命令数目
     * @param value
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    public ZKResultMsg convertParsedCmdCount(String value) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The count string from the service is returned as data without localization.
        String data = posIDDeviceService.getCmdCount(value);
        zkResultMsg.setData(data);
        return zkResultMsg;
    }

    /* *
     * Description 判断ip地址是否已存在
     * @param ipAddress
     * @return boolean
     */
    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return posIDDeviceService.isExistIpAddress(ipAddress);
    }

    /* *
     * Description 判断设备名称别名是否存在
     * @param alias
     * @return boolean
     */
    @Override
    public boolean isExistAlias(String alias) {
        return posIDDeviceService.isExistAlias(alias);
    }


    /* *
     * @description 搜索设备
     */
    @Override
    @RequiresPermissions("posid:device:search")
    public ModelAndView getSearchDevInfo() {
        // The port is exposed to the search page view.
        request.setAttribute("hostPort", hostPort);
        return new ModelAndView("posid/device/opPosIDSearchDev");
    }

    /**
     * @description 点餐设备树
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    @Override
    public TreeItem orderMealTree() {
        PosIDDeviceItem posIDDeviceItem = new PosIDDeviceItem();
        List<PosIDDeviceItem> items = posIDDeviceService.loadListByAuthFilter(request.getSession().getId(), posIDDeviceItem);
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (PosIDDeviceItem depart : items) {
            item = new TreeItem();
            // The serial number is used as the node id here, so selections from this tree yield
            // serial numbers, not database ids.
            item.setId(depart.getSn());
            //设置设备其他数据
            item.setText(depart.getSn() + "(" + depart.getDevAlias() + ")");
            pItem = new TreeItem("0");
            item.setParent(pItem);
            tempItems.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

    /**
     * @description 清除数据
     * @param ids
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:device:clearData")
    public ZKResultMsg clearData(String ids) {
        ZKResultMsg ret = posIDDeviceService.clearData(ids);
        return I18nUtil.i18nMsg(ret);
    }

    /* *
     * Description 底层下发升级文件设备选择list
     * @param ids
     * @return org.springframework.web.servlet.ModelAndView
     */
    @Override
    @RequiresPermissions("posid:device:faceDeviceUpgradeFirmware")
    public ModelAndView faceDeviceUpgradeFirmware(String ids) {

        // First pass: for each selected device, enabled devices whose status is "1" go to retIds
        // and devNameMap, keyed by device name. Enabled devices with status "0" go to
        // offlineDevName, and disabled ones to disabledDevName. An enabled device with any other
        // status lands in none of the lists.
        List<PosIDDeviceItem> posIDDeviceList = posIDDeviceService.getItemByIds(ids);
        Map<String, String> devNameMap = new HashMap<>();
        StringBuffer disabledDevName = new StringBuffer("");
        StringBuffer offlineDevName = new StringBuffer("");
        StringBuffer supportDevFun = new StringBuffer("");
        PosIDDeviceItem dev = null;
        // 返回需要升级设备的id
        StringBuffer retIds = new StringBuffer();

        for (int i = 0; i < posIDDeviceList.size(); i++) {
            dev = posIDDeviceList.get(i);
            if (dev.getState()) {
                // getStatus is looked up by serial number and may be called a second time for the
                // same device when the first answer is not "1".
                if ("1".equals(posIDDeviceService.getStatus(dev.getSn()))) {
                    String name = dev.getDeviceName();
                    String value = name;
                    retIds.append(dev.getId()).append(",");
                    // Key and value are the same name, so the map only collects the distinct
                    // device names.
                    devNameMap.put(name, value);
                } else if ("0".equals(posIDDeviceService.getStatus(dev.getSn()))) {
                    offlineDevName.append(dev.getDevAlias()).append("-").append(dev.getDeviceName()).append(",");
                }
            } else {
                disabledDevName.append(dev.getDevAlias()).append("-").append(dev.getDeviceName()).append(",");
            }
        }

        // Second pass builds devicesName as groups "name:alias&id,alias&id,;". For example, two
        // online devices of name X (aliases A and B, ids 1 and 2) give "X:A&1,B&2,;".
        StringBuffer devName = new StringBuffer("");
        boolean isNeed = false;
        for (String key : devNameMap.keySet()) {
            isNeed = false;
            devName.append(devNameMap.get(key)).append(":");
            for (int j = 0, len = posIDDeviceList.size(); j < len; j++) {
                if (!key.equals(posIDDeviceList.get(j).getDeviceName())) {
                    continue;
                }
                // Status is read again here, so a device that went offline since the first pass is
                // dropped from its group.
                if ("1".equals(posIDDeviceService.getStatus(posIDDeviceList.get(j).getSn()))
                        && posIDDeviceList.get(j).getState()) {
                    isNeed = true;
                    devName.append(posIDDeviceList.get(j).getDevAlias() + "&" + posIDDeviceList.get(j).getId()).append(",");
                }
            }
            if (isNeed) {
                devName.append(";");
            } else {
                // When no device qualified, the "name:" just appended is rolled back. Either the
                // buffer is cleared if no earlier group ended with ";", or it is cut back to just
                // after the last ";".
                if (devName.indexOf(";") < 0) {
                    devName = new StringBuffer("");
                } else {
                    devName.setLength(devName.lastIndexOf(";") + 1);
                }
            }
        }
        // Each list drops its last separator, and an empty buffer stays an empty string. For
        // example, "X:A&1,B&2,;" becomes "X:A&1,B&2," and retIds "1,2," becomes "1,2".
        request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
        request.setAttribute("devicesName",
                devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
        request.setAttribute("disabledDevName",
                disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0,disabledDevName.length() - 1));
        request.setAttribute("offlineDevName",
                offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0,offlineDevName.length() - 1));
        request.setAttribute("supportDevFun",
                supportDevFun.toString().equals("") ? "" : supportDevFun.substring(0,supportDevFun.toString().length() - 1));
        return new ModelAndView("posid/device/opPosIDUpgradeFirmware");

    }



    @Override
    @RequiresPermissions("posid:device:faceDeviceUpgradeFirmware")
    public ZKResultMsg upgradeFirmware(String ids, final MultipartFile devFile) throws IOException {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String originalFilename = devFile.getOriginalFilename();
        // Strips only the last extension, e.g. "fw.v2.bin" becomes "fw.v2"; a name without a dot
        // is kept whole.
        int dotIndex = originalFilename.lastIndexOf(".");
        // 去掉文件扩展名
        if (dotIndex >= 0) {
            originalFilename = originalFilename.substring(0, dotIndex);
        }

        // With blank ids, no progress is started and a default message is returned.
        if (StringUtils.isNotBlank(ids)) {
            String ret = "ok";
            try {
                // 采集处理开始
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                // 获取所有当前选中的设备
                posIDDeviceService.getItemByIds(ids);

                progressCache.setProcess(new ProcessBean(100, 0,
                        "<font color='black'>" + I18nUtil.i18nCode("posid_device_transferFilesTip") + "...</font><br/>"));

                // 保存上传的文件
                File file = null;
                if (null != devFile) {
                    // The upload is always stored as "emfw.cfg", replacing any earlier upload in
                    // the same folder.
                    file = this.saveFile(devFile, "emfw.cfg");
                }
                String url = file.toString().substring(file.toString().indexOf("upload") - 1);
                url = url.replace("\\", "/");
                progressCache.setProcess(new ProcessBean(100, 45,
                        "<font color='black'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess")
                                + "...</font><br/>"));

                posIDDeviceService.upgradeFirmware(ids, url, originalFilename, file,hostPort);
                progressCache.setProcess(new ProcessBean(100, 50,
                        "<font color='black'>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + ","
                                + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
            } catch (Exception e) {
                log.error(e.toString());
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
            } finally {
                // 结束进度
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>"
                            + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess(
                            "<font color='black'>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }
            }

        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 保存上传的文件
     *
     * @param devFile
     * @param fileName
     */
    public File saveFile(MultipartFile devFile, String fileName) throws IOException {
        // The folder is systemFilePath plus "/upload/posID/fireware". A relative base is prefixed
        // with the application root, missing folders are created, and an existing file of the same
        // name is deleted before transferTo writes the new one.
        String realPath = systemFilePath + "/upload/posID/fireware";
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }
}
