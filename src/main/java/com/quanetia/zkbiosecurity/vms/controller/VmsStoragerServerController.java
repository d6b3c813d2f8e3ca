/*
 * Serves the storage-server pages and their data calls, delegating all work to
 * VmsStoragerServerService. The view methods put the server serial number into the request
 * attribute "serialNum", so the rendered page can pass it back to the channel, record-plan and
 * disk calls. Tree and channel queries pass the HTTP session id to the service along with any
 * serial number. The update calls share one result pattern: a false service result becomes ret
 * "400" with a failure message, and any exception is logged and rethrown as ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsStoragerServerRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsStoragerServerService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDiskItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsRecordPlanItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerServerItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The request, log and paging getters used below are not declared in this class and come from its
 * supertypes.
 */
@Controller
public class VmsStoragerServerController extends BaseController implements VmsStoragerServerRemote {

    @Autowired
    private VmsStoragerServerService vmsStoragerServerService;

    @Autowired
    private VmsDeviceService vmsDeviceService;

    @RequiresPermissions("vms:storagerServer")
    public ModelAndView index(){
        return new ModelAndView("vms/storager/vmsStoragerServer");
    }

    public DxGrid list(VmsStoragerServerItem condition){
        // The page number and size come from the inherited getters, and the condition's own class
        // tells GridUtil which item type the rows hold.
        Pager pager = vmsStoragerServerService.getStoragerServerByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @RequiresPermissions("vms:storagerServer:setting")
    public ModelAndView setting(String id){
        // The id parameter is the server's serial number, which the settings view reads as
        // "serialNum".
        request.setAttribute("serialNum", id);
        return new ModelAndView("vms/storager/vmsStoragerServerSetting");
    }

    public ModelAndView addChannel(String serialNum) {
        request.setAttribute("serialNum", serialNum);
        return new ModelAndView("vms/storager/addVmsStoragerChannel");
    }

    public TreeItem channelTree(String serialNum) {
        // The service returns a flat list of nodes for this session and server, and TreeBuilder
        // turns it into a nested list using String ids.
        List<TreeItem> items = vmsStoragerServerService.getDeviceTree(request.getSession().getId(), serialNum);
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        Tree tree = new Tree(treeItems);
        ClassUtil.beanToXml(tree, Tree.class);

        // The nested nodes are wrapped under a single root item whose id is "0".
        return new TreeItem("0", treeItems);
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsStoragerServer", opType = "vms_channel_add", requestParams = "channelIds", opContent = "vms_channel_num")
    public ZKResultMsg saveChannel(String serialNum, String channelIds) {
        // channelIds is passed to the service as one raw string, and the service's own result
        // message is returned after i18n translation.
        return I18nUtil.i18nMsg(vmsStoragerServerService.addStoragerChannel(serialNum, channelIds));
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsStoragerServer", opType = "vms_channel_del", requestParams = "ids", opContent = "vms_channel_num")
    public ZKResultMsg delChannel(String ids) {
        // A fresh result keeps its default ret, which is what the caller gets when the service
        // reports success.
        ZKResultMsg resultMsg =new ZKResultMsg();
        try {
            boolean ret = vmsStoragerServerService.delStoragerChannel(ids);
            if(!ret){
                resultMsg.setRet("400");
                resultMsg.setMsg(I18nUtil.i18nCode("common_op_failed"));
            }
        }catch (Exception e){
            log.info("del exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }

        return I18nUtil.i18nMsg(resultMsg);
    }

    public DxGrid channelList(String serialNum) {
            // Channel rows are paged like list, but with the session id and the server serial as
            // filters.
            Pager pager = vmsStoragerServerService.getChannelPage(request.getSession().getId(), serialNum, getPageNo(), getPageSize());
        return GridUtil.convert(pager, VmsStoragerChannelItem.class);
    }

    public ZKResultMsg getRecordPlan(String channelId) {
        ZKResultMsg resultMsg =new ZKResultMsg();
        try {
            // The response data echoes the channelId next to the plan, so the caller can match a
            // reply to its request.
            Map<String, Object> dataMap = new HashMap<>();
            VmsRecordPlanItem recPlans = vmsStoragerServerService.getRecordPlan(channelId);
            dataMap.put("channelId", channelId);
            dataMap.put("recPlans", recPlans);
            resultMsg.setData(dataMap);
        } catch (Exception e){
            e.printStackTrace();
            log.info("getRecordPlan exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsStoragerServer", opType = "vms_record_plan_setting", requestParams = {"serialNum", "channelId"}, opContent = "vms_channel_num")
    public ZKResultMsg setRecordPlan(String serialNum, String channelId, VmsRecordPlanItem recPlans) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            // The schedule arrives as a raw JSON array in recordPlanStr, outside the bound
            // recPlans bean.
            String recordPlanStr = request.getParameter("recordPlanStr");
            JSONArray recordPlan = JSON.parseArray(recordPlanStr);
            // fastjson turns the bound bean into a JSONObject, and "recordPlan" is then set on it,
            // replacing any bean field of that name.
            JSONObject recordPlanJson = (JSONObject) JSON.toJSON(recPlans);
            recordPlanJson.put("recordPlan", recordPlan);
            boolean ret = vmsStoragerServerService.setRecordPlan(serialNum, channelId, recordPlanJson);
            if(!ret){
                resultMsg.setRet("400");
                resultMsg.setMsg(I18nUtil.i18nCode("common_op_failed"));
            }
        } catch (Exception e){
            e.printStackTrace();
            log.info("setRecordPlan exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("vms:storagerServer:disk")
    public ModelAndView disk(String id){
        // The id parameter is the serial number, and the view gets both that number and the
        // server's disk list.
        List<VmsDiskItem> diskList = vmsStoragerServerService.getDisk(id);
        request.setAttribute("serialNum", id);
        request.setAttribute("diskList", diskList);
        return new ModelAndView("vms/storager/vmsStoragerServerDisk");
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsStoragerServer", opType = "vms_storager_quota_setting", requestParams = {"serialNum", "diskStr"}, opContent = "vms_disk_quota")
    public ZKResultMsg setDisk(String serialNum, String diskStr) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The success text is set up front, so it stands whenever the service returns true, and a
        // false result swaps in the failure text.
        resultMsg.setMsg(I18nUtil.i18nCode("vms_disk_set_success"));
        try {
            boolean ret = vmsStoragerServerService.setDisk(serialNum, diskStr);
            if(!ret){
                resultMsg.setRet("400");
                resultMsg.setMsg(I18nUtil.i18nCode("vms_disk_set_fail"));
            }
        } catch (Exception e){
            e.printStackTrace();
            log.info("setDisk exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public TreeItem getStorageTree(){
        // Same tree building as channelTree, but for storage servers, so only the session id is
        // passed.
        List<TreeItem> items = vmsStoragerServerService.getStorageTree(request.getSession().getId());
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        Tree tree = new Tree(treeItems);
        ClassUtil.beanToXml(tree, Tree.class);

        return new TreeItem("0", treeItems);
    }

}
