/*
 * Spring MVC controller for passage gates that renders the gate list, edit and batch-operation
 * pages, saves and pages gate records, and sends batch remote commands to gates. Page handlers put
 * values on the request as attributes before returning a ModelAndView, and those attributes feed
 * the named view. Each batch command handler passes an operation name and the comma-separated ids
 * to PsgRTMonitorService.operateGate. dealResultData then turns the returned map into one
 * localized result message. Access checks and audit logging are declared through annotations
 * rather than written in the method bodies.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgGateRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgBaseDictionaryService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgGateController extends BaseController implements PsgGateRemote {

    @Autowired
    private PsgGateService psgGateService;
    /**
     * Issues the batch gate commands; the string map it returns is the only input that
     * dealResultData reads.
     */
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgBaseDictionaryService psgBaseDictionaryService;

    /**
     * 闸机页面
     */
    @Override
    @RequiresPermissions(value = "psg:gate")
    public ModelAndView index() {
        return new ModelAndView("psg/gate/psgGate");
    }

    /**
     * 新增/编辑页面
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:gate:edit")
    public ModelAndView edit(String id) {
        // A blank or null id means a new gate: no attributes are set, so the view opens as an
        // empty add form, and editPage is set only when editing.
        if (StringUtils.isNotBlank(id)) {
            PsgGateItem item = psgGateService.getItemById(id);
            request.setAttribute("item", item);
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("psg/gate/editPsgGate");
    }

    @Override
    public ModelAndView editPsgGateItemByDevId(String devId) {
        // Looks the gate up by its device rather than its own id; if no gate is bound to the
        // device, nothing is set and the same view opens as an add form.
        PsgGateItem item = psgGateService.getItemByDevId(devId);
        if (Objects.nonNull(item)) {
            request.setAttribute("item", item);
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("psg/gate/editPsgGate");
    }

    /**
     * 保存或修改闸机
     *
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:gate:edit")
    @LogChangeRequest(module = "psg_passage", object = "psg_leftMenu_gate", opType = "common_op_edit", vo = PsgGateItem.class, service = PsgGateService.class)
    public ZKResultMsg save(PsgGateItem item, String applyTo) {
        ZKResultMsg res = new ZKResultMsg();
        // Any exception from saveItem propagates; on success the reply is just a fresh ZKResultMsg
        // passed through I18nUtil.i18nMsg, with no data attached.
        psgGateService.saveItem(item, applyTo);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 闸机列表
     */
    @Override
    @RequiresPermissions(value = "psg:gate:refresh")
    public DxGrid list(PsgGateItem condition) {
        // The session id goes to the service so the page is filtered by the current user's
        // authorization; page number and size come from the base controller.
        Pager pager = psgGateService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the pager rows are converted as.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"psg:gate:openInGate", "psg:gate:openOutGate", "psg:gate:closeGate", "psg:gate:cancelAlarm",
            "psg:gate:normalOpenGate", "psg:gate:lockGate", "psg:gate:unLockGate", "psg:gate:enableNormalOpenGate", "psg:gate:disableNormalOpenGate"})
    public ModelAndView getGateIds(String ids) {
        // ids must not be null; "a,b" yields the two ids "a" and "b".
        String[] idArr = ids.split(",");
        // The type parameter names the pending operation; it goes to the service and back to the
        // view, so one opPsgGate page serves every gate operation.
        String type = request.getParameter("type");
        // Each key read below that is absent from the map leaves a null attribute for the view.
        Map<String, String> retMap = psgGateService.getGateIds(idArr, type);
        request.setAttribute("retIds", retMap.get("retIds"));
        request.setAttribute("gatesName", retMap.get("gatesName"));
        request.setAttribute("disabledGatesName", retMap.get("disabledGatesName"));
        request.setAttribute("offlineGatesName", retMap.get("offlineGatesName"));
        request.setAttribute("notSupportGatesName", retMap.get("notSupportGatesName"));
        request.setAttribute("type", type);
        return new ModelAndView("psg/gate/opPsgGate");
    }

    @Override
    public boolean isExist(String name) {
        return psgGateService.isExist(name);
    }

    @Override
    public boolean checkPwd(String forcePwd) {
        return psgGateService.checkPwd(forcePwd);
    }

    /**
     * 点击设备时，获取设备参数设置
     *
     * @param deviceId
     * @return
     */
    @Override
    public ZKResultMsg getPsgDeviceOpt(String deviceId) {
        ZKResultMsg res = new ZKResultMsg();
        Map<String, Object> devOptMap = psgGateService.getPsgDeviceOpt(deviceId);
        res.setData(devOptMap);
        return res;
    }

    /**
     * 根据deviceId获取验证方式
     *
     * @param deviceId
     * @return
     */
    @Override
    public ZKResultMsg getVerifyMode(String deviceId) {
        List<SelectItem> selectItemList = psgGateService.getVerifyMode(deviceId);
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 点击批量远程开入
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:rtMonitor:openInGate")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_gate_remoteOpenIn", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg openInGate(String ids) {
        //获取数据
        Map<String, String> dataMap = psgRTMonitorService.operateGate("openInGate", ids);
        // The operation name string picks the command; every batch handler below repeats this
        // pattern with only the name, permission and log type changed.
        return dealResultData(dataMap);
    }

    /**
     * 点击批量远程开出
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:rtMonitor:openOutGate")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_gate_remoteOpenOut", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg openOutGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("openOutGate", ids);
        return dealResultData(dataMap);
    }

    /**
     * 点击批量远程取消报警
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:gate:cancelAlarm")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_7", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg cancelAlarm(String ids) {
        // Cancel alarm is checked against a psg:gate permission, while open in and open out above
        // use psg:rtMonitor permissions.
        Map<String, String> dataMap = psgRTMonitorService.operateGate("cancelAlarm", ids);
        return dealResultData(dataMap);
    }

    /**
     * 点击批量远程锁门
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:gate:lockGate")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_newEventNo_233", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg lockGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("lockGate", ids);
        return dealResultData(dataMap);
    }

    /**
     * 点击批量远程开锁：unLockGate
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = "psg:gate:unLockGate")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_newEventNo_234", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg unLockGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("unLockGate", ids);
        return dealResultData(dataMap);
    }

    /**
     * 点击批量远程常开
     *
     * @param ids
     * @return
     */
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_rtMonitor_remoteNormalOpen", requestParams = "name", opContent = "psg_gate_name")
    @Override
    @RequiresPermissions(value = "psg:gate:normalOpenGate")
    public ZKResultMsg normalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("normalOpenGate", ids);
        return dealResultData(dataMap);
    }


    /**
     * 点击批量恢复常开
     *
     * @param ids
     * @return
     */
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_11", requestParams = "name", opContent = "psg_gate_name")
    @Override
    @RequiresPermissions(value = "psg:gate:enableNormalOpenGate")
    public ZKResultMsg enableNormalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("enableNormalOpenGate", ids);
        return dealResultData(dataMap);
    }

    /**
     * 点击批量禁止常开
     *
     * @param ids
     * @return
     */
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_10", requestParams = "name", opContent = "psg_gate_name")
    @Override
    @RequiresPermissions(value = "psg:gate:disableNormalOpenGate")
    public ZKResultMsg disableNormalOpenGate(String ids) {
        Map<String, String> dataMap = psgRTMonitorService.operateGate("disableNormalOpenGate", ids);
        return dealResultData(dataMap);
    }


    /**
     * 操作闸机，返回结果数据格式统一处理
     *
     * @param dataMap
     * @return
     */
    private ZKResultMsg dealResultData(Map<String, String> dataMap) {
        // cmdId holds comma-separated "commandId=gateName" pairs; for example "101=Gate A,102=Gate
        // B" gives command 101 for Gate A and command 102 for Gate B.
        String cmdIdData = dataMap.get("cmdId");
        String msg = "";
        ZKResultMsg resultMsg = new ZKResultMsg();
        // When none of the selected devices exist, the method returns at once with ret "400" and a
        // single message, skipping the per-command checks and leaving data unset.
        if ("true".equals(dataMap.get("notExistDev"))) {//所选的设备不存在，以至为空，直接提示
            msg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
            return resultMsg;
        }

        // An empty cmdId string means no command was queued, so no results are looked up.
        if (!"".equals(cmdIdData)) {
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=")[0];
                String doorName = cmdData.split("=")[1];
                // The command id must be numeric, otherwise Long.valueOf throws
                // NumberFormatException.
                Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                // A missing result map counts as a plain failure for that gate.
                if (Objects.isNull(resultMap)) {
                    msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                } else {
                    // The result value must be a numeric string, because Integer.valueOf throws on
                    // null or non-numeric text.
                    Integer ret = Integer.valueOf(resultMap.get("result"));
                    if (Objects.isNull(ret)) {
                        msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                    } else {
                        // Only a negative result is reported, with its reason code looked up in
                        // the dictionary and then translated; zero or a positive result adds
                        // nothing and counts as success.
                        if (ret < 0) {
                            String failedInfo = I18nUtil.i18nCode(psgBaseDictionaryService.getCommReason(ret));
                            msg += doorName + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo + ";";
                        }
                    }
                }
            }
        }

        // Offline gates were never sent a command; each name in the comma-separated list gets the
        // offline prompt.
        if (!"".equals(dataMap.get("offline"))) {
            for (String gateName : dataMap.get("offline").split(",")) {
                msg += gateName + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + ";";
            }
        }

        // Gates that do not support the function are reported the same way as offline ones, each
        // with the not-supported text.
        if (!"".equals(dataMap.get("notSupport"))) {
            for (String gateName : dataMap.get("notSupport").split(",")) {
                msg += gateName + "," + I18nUtil.i18nCode("psg_dev_devNotSupportFunction") + ";";
            }
        }

        // Any collected text, such as "Gate A,<failed>;Gate B,<offline>;", turns the reply into
        // ret "400"; with no text the default ret of ZKResultMsg is kept.
        if (!"".equals(msg)) {
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
        }
        // Data is set to an empty string whether or not errors were reported on this path.
        resultMsg.setData("");
        return resultMsg;
    }

}
