/*
 * Serves the device-management pages and actions of the space module. It renders views, sends
 * CRUD, paging and name checks to SpaceDeviceService, and turns the service results into JSON or
 * request attributes for the pages. Rows from a network search are built so that repeated MAC
 * addresses and missing serial numbers are flagged. Time sync, reboot and clearing of space
 * records act only on devices whose status, looked up by serial number, equals "1", and the other
 * devices are reported back by name. Time sync reports its two phases, sending commands and then
 * waiting on each result, through the shared ProgressCache, opened with beginProcess and closed
 * with finishProcess.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceDeviceRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchDeviceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备控制器
 */
@Controller
public class SpaceDeviceController extends BaseController implements SpaceDeviceRemote {

    @Autowired
    private SpaceDeviceService spaceDeviceService;

    /**
     * Progress channel that syncTime writes to while it sends commands and waits for their
     * results.
     */
    @Autowired
    private ProgressCache progressCache;

    /**
     * Push port from the adms.push.port property, 8088 when unset; it is only handed to the
     * search-device dialog as the hostPort request attribute.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;

    /**
     * 设备管理
     */
    @Override
    @RequiresPermissions("space:device")
    public ModelAndView index() {
        return new ModelAndView("space/device/spaceDevice");
    }

    /**
     * 新增编辑弹出页面
     *
     * @param id 设备id
     */
    @Override
    @RequiresPermissions("space:device:edit")
    public ModelAndView edit(String id) {
        // Only a non-blank id loads the device into the item attribute; a blank id leaves it
        // unset, so the same page opens empty for adding.
        if (StringUtils.isNotBlank(id)) {
            SpaceDeviceItem spaceDeviceItem = spaceDeviceService.getItemById(id);
            request.setAttribute("item", spaceDeviceItem);
        }
        return new ModelAndView("space/device/editSpaceDevice");
    }

    /**
     * 设备保存更新操作
     */
    @Override
    @RequiresPermissions("space:device:edit")
    @LogChangeRequest(module = "space_module", object = "common_leftMenu_device", opType = "common_op_edit", vo = SpaceDeviceItem.class, service = SpaceDeviceService.class)
    public ZKResultMsg save(SpaceDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // 保存或更新设备
        spaceDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 设备列表查询
     */
    @Override
    @RequiresPermissions("space:device:refresh")
    public DxGrid list(SpaceDeviceItem condition) {
        // Paging is filtered by the current session id, so which rows come back depends on that
        // session's authorization; page number and size come from BaseController.
        Pager pager = spaceDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据id删除
     *
     * @param ids 编号 id,id1,id2,id3...
     */
    @Override
    @RequiresPermissions("space:device:del")
    @LogRequest(module = "space_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg delete(String ids) {
        spaceDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 判断是否存在相同的名称
     */
    @Override
    public boolean isExistName(String deviceName) {
        // The service answer is inverted: true means no device with this name exists, false means
        // the name is taken.
        return !spaceDeviceService.isExistName(deviceName);
    }

    /**
     * 搜索设备
     */
    @Override
    @RequiresPermissions("space:device:searchDev")
    @LogRequest(module = "space_module", object = "common_leftMenu_device", opType = "common_dev_searchDev", opContent = "common_dev_searchDev")
    public ZKResultMsg searchDev(Long nowTime) {
        JSONObject devInfoJson = new JSONObject();
        try {

            // Any failure in the search or while building rows is logged and rethrown as
            // ZKBusinessException, so no partial devData is returned.
            List<SpaceSearchDeviceItem> deviceItems = spaceDeviceService.searchDeviceList();
            devInfoJson.put("ret", "ok");
            // 统计扫描到设备数量
            devInfoJson.put("devCount", deviceItems.size());
            // mac地址预览处理
            JSONArray jsonArray = new JSONArray();
            // MAC addresses already seen in this search. The first device with a given MAC keeps
            // it; each later device with the same MAC gets an exception text and no MAC field.
            // E.g. two rows sharing one MAC: the first has MAC, the second has exception only.
            List<String> macList = Lists.newArrayList();
            // 遍历设备信息，构建JSONObject对象
            for (SpaceSearchDeviceItem item : deviceItems) {
                JSONObject rowData = new JSONObject();
                rowData.put("IP", item.getIp());
                if (item.getMacAddress() != null && !item.getMacAddress().isEmpty()) {
                    if (macList.contains(item.getMacAddress())) {
                        rowData.put("exception", I18nUtil.i18nCode("common_dev_macAddress") + I18nUtil.i18nCode("common_dev_duplicateData"));
                    } else {
                        rowData.put("MAC", item.getMacAddress());
                        macList.add(item.getMacAddress());
                    }
                }
                rowData.put("NetMask", item.getSubnetMask());
                rowData.put("GATEIPAddress", item.getGateway());
                // A blank serial number writes exception under the same key, so it overwrites a
                // duplicate-MAC message on the same row.
                if (StringUtils.isNotBlank(item.getSn())) {
                    rowData.put("SN", item.getSn());
                } else {
                    rowData.put("exception", I18nUtil.i18nCode("common_dev_snNull"));
                }
                rowData.put("Device", item.getDeviceName());
                rowData.put("ModeType", item.getModeType());
                // WebServerURL and MachineType are added to the row only when non-null.
                if (item.getServerUrl() != null) {
                    rowData.put("WebServerURL", item.getServerUrl());
                }
                if (item.getMachineType() != null) {
                    rowData.put("MachineType", item.getMachineType());
                }
                jsonArray.add(rowData);
            }

            // 将设备信息集合添加到JSONObject对象中
            devInfoJson.put("devData", jsonArray);
            // 添加当前时间到JSONObject对象中
            devInfoJson.put("nowTime", nowTime);
        } catch (Exception e) {
            log.error("search dev error", e);
            throw new ZKBusinessException(e);
        }

        // The caller's nowTime is sent back unchanged next to ret, devCount and devData.
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * 搜索设备弹窗
     */
    @Override
    @RequiresPermissions("space:device:searchDev")
    public ModelAndView getSearchDevInfo() {
        request.setAttribute("hostPort", hostPort);
        return new ModelAndView("space/device/opSpaceSearchDev");
    }

    /**
     * 添加搜索到的设备
     *
     * @param item item
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("space:device:searchDev")
    public ZKResultMsg grantAuthority(SpaceSearchAddDeviceItem item) {
        spaceDeviceService.grantAuthority(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 获取所有已添加的设备的IP地址SN
     *
     * @return 所有已添加的设备的IP地址SN
     */
    @Override
    public ZKResultMsg getAllIPSn() {
        JSONObject devInfoJson = new JSONObject();
        // The condition object has no fields set. ipAddress and sn are filled in the same loop, so
        // index i of both arrays belongs to the same device.
        List<SpaceDeviceItem> spaceDeviceItemList = spaceDeviceService.getByCondition(new SpaceDeviceItem());

        JSONArray ipArray = new JSONArray();
        JSONArray snArray = new JSONArray();

        spaceDeviceItemList.forEach(item -> {
            ipArray.add(item.getIpAddress());
            snArray.add(item.getSn());
        });

        devInfoJson.put("ipAddress", ipArray);
        devInfoJson.put("sn", snArray);

        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * 时间校准弹窗
     */
    @Override
    @RequiresPermissions("space:device:syncTime")
    public ModelAndView getDevSyncTimeInfo(String ids, String type) {
        // The type chosen here decides the view; only "syncTime" yields one.
        return getDevIds(ids, type);
    }


    /**
     * Sorts the chosen devices by status into online, disabled and offline, stores comma-joined
     * lists as request attributes and returns the view for the type. A blank ids or type, or any
     * type other than syncTime, returns null.
     */
    private ModelAndView getDevIds(String ids, String type) {
        if (StringUtils.isBlank(ids) || StringUtils.isBlank(type)) {
            return null;
        }
        List<SpaceDeviceItem> list = spaceDeviceService.getItemByIds(ids);
        Map<String, String> devNameMap = new HashMap<>(); // key 设备简名
        StringBuilder disabledDevName = new StringBuilder(); // 被禁用的设备名称
        StringBuilder offlineDevName = new StringBuilder(); // 离线的设备名称
        SpaceDeviceItem dev = null;
        StringBuilder retIds = new StringBuilder();
        // 区分在线、被禁用和离线的设备
        for (int i = 0; i < list.size(); i++) {
            dev = list.get(i);
            // Status "1" counts as online and "2" as disabled; any other value, null included, is
            // treated as offline.
            if (String.valueOf(1).equals(spaceDeviceService.getStatus(dev.getSn()))) {
                String name = dev.getDeviceName();
                retIds.append(dev.getId()).append(",");
                // Keyed by name, so online devices with the same name collapse into one entry.
                devNameMap.put(name, name);
            } else {
                if (String.valueOf(2).equals(spaceDeviceService.getStatus(dev.getSn()))) {
                    disabledDevName.append(dev.getDeviceName()).append(",");
                } else {
                    offlineDevName.append(dev.getDeviceName()).append(",");
                }
                // Removing the device and stepping i back keeps the next element from being
                // skipped, so afterwards list holds only online devices. E.g. [A online, B
                // offline, C online]: at i=1 B is removed, i drops to 0, then the loop moves i to
                // 1 and reads C.
                list.remove(i);
                i--;
            }
        }

        // Builds groups shaped like key:name&id,name&id,; with one group per online name. Each
        // group lists every online device whose name contains that key.
        StringBuilder devName = new StringBuilder();
        boolean isNeed = false;
        for (String key : devNameMap.keySet()) {
            isNeed = false;
            devName.append(devNameMap.get(key)).append(":");
            for (SpaceDeviceItem spaceDeviceItem : list) {
                // Pattern.quote makes the key match as a literal substring, so characters such as
                // '.' or '(' in names are not read as regex.
                if (Pattern.compile(Pattern.quote(key)).matcher(spaceDeviceItem.getDeviceName()).find() || key.equals(spaceDeviceItem.getDeviceName())) {
                    if (String.valueOf(1).equals(spaceDeviceService.getStatus(spaceDeviceItem.getSn()))) {
                        isNeed = true;
                        devName.append(spaceDeviceItem.getDeviceName()).append("&").append(spaceDeviceItem.getId()).append(",");
                    }
                }
            }
            if (isNeed) {
                devName.append(";");
            } else {
                // A key with no match loses its "key:" prefix: with no earlier group the builder
                // is reset, otherwise it is cut back to just after the last ';'.
                if (devName.indexOf(";") < 0) {
                    devName = new StringBuilder();
                    continue;
                }
                devName.setLength(devName.lastIndexOf(";") + 1);
            }
        }

        // Each joined list loses its trailing separator, e.g. "a,b," becomes "a,b" and devicesName
        // drops its final ';'; an empty builder gives "".
        request.setAttribute("retIds", retIds.toString().isEmpty() ? "" : retIds.substring(0, retIds.length() - 1));
        request.setAttribute("devicesName", devName.toString().isEmpty() ? "" : devName.substring(0, devName.length() - 1));
        request.setAttribute("disabledDevName", disabledDevName.toString().isEmpty() ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
        request.setAttribute("offlineDevName", offlineDevName.toString().isEmpty() ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
        if (type.equals("syncTime")) {
            return new ModelAndView("space/device/opSpaceSyncTime");
        }
        return null;
    }

    /**
     * 设备时间校准
     */
    @Override
    @RequiresPermissions("space:device:syncTime")
    @LogRequest(module = "space_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg syncTime(String devIds) {
        // Every path returns null; the per-device outcome is reported only through ProgressCache.
        // A blank devIds or no matching devices returns before any progress is opened.
        if (StringUtils.isNotBlank(devIds)) {
            List<SpaceDeviceItem> spaceDeviceItemList = spaceDeviceService.getItemByIds(devIds);
            if (spaceDeviceItemList == null || spaceDeviceItemList.isEmpty()) {
                return null;
            }
            progressCache.beginProcess(
                    I18nUtil.i18nCode("common_op_processing") + "..." + "<br/>");
            StringBuilder cmdIdBuf = new StringBuilder();
            Map<Long, String> devDataMap = Maps.newHashMap();
            SpaceDeviceItem dev = null;
            int len = spaceDeviceItemList.size();
            for (int i = 0; i < len; i++) {
                dev = spaceDeviceItemList.get(i);
                // Sending fills the first half of the bar. With 4 devices, i=0 gives (1*0.5/4)*100
                // = 12 and i=3 gives 50.
                int total = (int) ((i + 1) * 0.5 / spaceDeviceItemList.size() * 100);
                long cmdId = spaceDeviceService.syncTime(dev.getSn());
                cmdIdBuf.append(cmdId).append(",");
                // Maps each command id to the device name used in the result messages; if two
                // sends return the same id, the later name wins.
                devDataMap.put(cmdId, dev.getDeviceName());
                progressCache.setProcess(new ProcessBean(100, total,
                        dev.getDeviceName() + " : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed")
                                + "..." + "<br/>"));
            }
            progressCache.setProcess(new ProcessBean(10, 50,
                    I18nUtil.i18nCode("common_dev_syncTime") + "..." + "<br/>"));
            int j = 1;
            // Command ids go through a comma string and back. Empty entries and ids of zero or
            // less are skipped and do not advance j.
            String[] cmdIdArray = cmdIdBuf.toString().split(",");
            int cmdIdArrayLen = cmdIdArray.length;
            for (int index = 0; index < cmdIdArrayLen; index++) {
                if (cmdIdArray[index].isEmpty() || Long.parseLong(cmdIdArray[index]) <= 0) {
                    continue;
                }
                long cmdId = Long.parseLong(cmdIdArray[index]);
                // Waiting fills the second half. With 4 devices, j=1 gives (0.5+0.125)*100 = 62
                // and j=4 gives 100. Because j counts only positive ids, the bar stops short of
                // 100 when some sends return a non-positive id.
                int total = (int) ((0.5 + j * 0.5 / spaceDeviceItemList.size()) * 100);
                String alias = devDataMap.get(cmdId);
                // Waits for each command result, passing 20 as the second argument. A null map or
                // a negative result code is reported as a failure; zero or more counts as success.
                Map<String, String> resultMap = spaceDeviceService.getCmdResultById(cmdId, 20);
                if (Objects.nonNull(resultMap)) {
                    int ret = Integer.parseInt(resultMap.get("result"));
                    if (ret >= 0) {
                        progressCache.setProcess(new ProcessBean(100, total,
                                alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeSuccess")
                                        + "..." + "<br/>"));
                    } else {
                        progressCache.setProcess(new ProcessBean(100, total,
                                alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")
                                        + "..." + "<br/>"));
                    }
                } else {
                    progressCache.setProcess(new ProcessBean(100, total,
                            alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")
                                    + "..." + "<br/>"));
                }
                j++;
            }
            // Closes the progress opened above, after every command has been reported.
            progressCache.finishProcess(
                    I18nUtil.i18nCode("common_progress_finish"));
        }
        return null;
    }

    /**
     * @description 重启设备
     **/
    @Override
    @RequiresPermissions("space:device:rebootDevice")
    @LogRequest(module = "space_module", object = "common_leftMenu_device", opType = "common_dev_reboot", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg rebootDevice(String ids) {
        // Devices not in status "1" are collected with an offline prompt and skipped. The online
        // rest are rebooted first, and only then are the offline names thrown as one
        // ZKBusinessException, so a partial reboot has already run when the error reaches the
        // caller.
        StringBuilder offline = new StringBuilder();
        List<String> rebootDevIdList = new ArrayList<>();
        if (StringUtils.isNotBlank(ids)) {
            List<SpaceDeviceItem> devList = spaceDeviceService.getItemByIds(ids);
            for (SpaceDeviceItem dev : devList) {
                if (!String.valueOf(1).equals(spaceDeviceService.getStatus(dev.getSn()))) {
                    offline.append(dev.getDeviceName()).append(I18nUtil.i18nCode("common_dev_offlinePrompt")).append("</br>");
                    continue;
                }
                rebootDevIdList.add(dev.getId());
            }
            // Runs even when the list is empty, e.g. when every chosen device is offline.
            spaceDeviceService.rebootDevice(rebootDevIdList, false);
            if (StringUtils.isNotBlank(offline.toString())) {
                // Cuts the final "</br>" so the message ends with the last device's prompt.
                offline = new StringBuilder(offline.substring(0, offline.length() - "</br>".length()));
                throw new ZKBusinessException(offline.toString());
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * @description 清除设备空间记录
     **/
    @Override
    @RequiresPermissions("space:device:clearSpaceInfo")
    @LogRequest(module = "space_module", object = "common_leftMenu_device", opType = "space_device_clearSpaceInfo", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg clearSpaceInfo(String ids) {
        // Same flow as rebootDevice: online devices are cleared first, then the offline names are
        // thrown together as one ZKBusinessException.
        StringBuilder offline = new StringBuilder();
        List<String> clearDevIdList = new ArrayList<>();
        if (StringUtils.isNotBlank(ids)) {
            List<SpaceDeviceItem> devList = spaceDeviceService.getItemByIds(ids);
            for (SpaceDeviceItem dev : devList) {
                if (!String.valueOf(1).equals(spaceDeviceService.getStatus(dev.getSn()))) {
                    offline.append(dev.getDeviceName()).append(I18nUtil.i18nCode("common_dev_offlinePrompt")).append("</br>");
                    continue;
                }
                clearDevIdList.add(dev.getId());
            }
            // Called even with an empty list, before any offline error is raised.
            spaceDeviceService.clearSpaceInfo(clearDevIdList, false);
            if (StringUtils.isNotBlank(offline.toString())) {
                offline = new StringBuilder(offline.substring(0, offline.length() - "</br>".length()));
                throw new ZKBusinessException(offline.toString());
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * @description 获取设备树
     **/
    @Override
    public TreeItem tree(String authAreaId, String spaceDeviceId) {
        // 依次构造每一级树结构；
        List<TreeItem> items = spaceDeviceService.createSpaceDeviceTree(request.getSession().getId(), authAreaId, spaceDeviceId);
        // 生成树
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // 追加根节点信息
        return new TreeItem("0", treeItems);
    }

    /**
     * The service's result message is returned as it is, without i18n processing.
     */
    @Override
    public ZKResultMsg checkSpaceDeviceIsSpaceUsed(String spaceId, String deviceId) {
        return spaceDeviceService.checkSpaceDeviceIsSpaceUsed(spaceId, deviceId);
    }
}
