/*
 * Shows and saves the IVS parameter settings. index reads the stored parameter map and replaces
 * the two alarm receiver entries with the result of FoldexUtil.decryptByRandomSey. It also adds
 * the type "0" edge devices and the cloud user info for the page. save normalizes those same two
 * receiver fields, turning semicolons into commas and filling missing values with an empty string,
 * before passing the whole map to IvsParamsService.saveItem. getIpTree returns the server IP list
 * as a one-level tree under a root with id "0".
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsParamsRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsParamsService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <pre>
 * IVS参数配置 controller
 * </pre>
 */
@Controller
public class IvsParamsController extends BaseController implements IvsParamsRemote {

    @Autowired
    private IvsParamsService ivsParamsService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Override
    @RequiresPermissions("system:params")
    public ModelAndView index() {
        Map<String, String> ivsParams = ivsParamsService.getIvsParams();
        String receiver = ivsParams.get("ivs.alarm.receiver");
        // Only non-blank values go through decryptByRandomSey. A null or whitespace-only receiver
        // stays in the map as stored.
        if (receiver != null && !"".equals(receiver.trim())) {
            ivsParams.put("ivs.alarm.receiver", FoldexUtil.decryptByRandomSey(receiver));
        }
        String smsReceiver = ivsParams.get("ivs.alarm.smsReceiver");
        if (smsReceiver != null && !"".equals(smsReceiver.trim())) {
            ivsParams.put("ivs.alarm.smsReceiver", FoldexUtil.decryptByRandomSey(smsReceiver));
        }
        request.setAttribute("ivsParams", ivsParams);
        // isClient is copied from the query string unchanged, and is null when the parameter is
        // absent.
        request.setAttribute("isClient", request.getParameter("isClient"));

        IvsEdgeDeviceItem parentDeviceItem = new IvsEdgeDeviceItem();
        parentDeviceItem.setType("0");
        List<IvsEdgeDeviceItem> ivs1800DeviceList = ivsEdgeDeviceService.getByCondition(parentDeviceItem);
        request.setAttribute("ivs1800DeviceList", ivs1800DeviceList);

        IvsCloudUserItem cloudUserInfo = ivsEdgeDeviceService.getCloudUserInfo();
        request.setAttribute("cloudUserInfo",cloudUserInfo);
        request.setAttribute("showSMS", true);
        return new ModelAndView("ivs/params/ivsParams");
    }

    @Override
    @LogRequest(module = "ivs_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // The receiver is read again from the request so that its key is always present in the map
        // passed to saveItem. A value that is present has each ";" replaced, so "a;b" becomes
        // "a,b".
        String receiver = request.getParameter("ivs.alarm.receiver");
        // Unlike smsReceiver, a blank but non-null receiver is kept with only its semicolons
        // replaced. Only null becomes "".
        if (receiver != null) {
            params.put("ivs.alarm.receiver", receiver.replaceAll(";", ","));
        } else {
            params.put("ivs.alarm.receiver", "");
        }
        String smsReceiver = request.getParameter("ivs.alarm.smsReceiver");
        //短信接收人允许为空
        if (StringUtils.isNotBlank(smsReceiver)) {
            // Blank input, including whitespace only, is saved as "". Otherwise semicolons become
            // commas, as for the receiver.
            params.put("ivs.alarm.smsReceiver", smsReceiver.replaceAll(";", ","));
        } else {
            params.put("ivs.alarm.smsReceiver", "");
        }
        ivsParamsService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public TreeItem getIpTree() {
        List<String> ipList = ivsParamsService.getServerIpList();
        List<TreeItem> items = Lists.newArrayList();
        TreeItem pItem = new TreeItem("0");
        for (String ip : ipList) {
            TreeItem item = new TreeItem();
            item.setId(ip);
            item.setText(ip);
            item.setParent(pItem);
            items.add(item);

        }

        // TreeBuilder turns the flat list into a tree by parent. The result is wrapped in a new
        // root with id "0" instead of the pItem used as parent, so an empty IP list gives that
        // root with no children from the input.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);

        return new TreeItem("0",treeItems);
    }
}
