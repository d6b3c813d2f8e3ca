/*
 * Supplies verification modes for devices: a per-device list wrapped in a result message, a tree
 * of every mode in EleConstants.VERIFY_MODE, and a tree of the modes recorded for one device. Both
 * trees are built with TreeBuilder, are returned under root "0", and show translated names.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleDeviceVerifyModeRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceVerifyModeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EleDeviceVerifyModeController extends BaseController implements EleDeviceVerifyModeRemote {
    @Autowired
    private EleDeviceVerifyModeService eleDeviceVerifyModeService;

    @Override
    public ZKResultMsg getVerifyMode(String deviceId) {
        // The service list is returned as the message payload without translation.
        return new ZKResultMsg(eleDeviceVerifyModeService.getVerifyModeList(deviceId));
    }


    public TreeItem getDeviceVerifyModeTree(){
        List<TreeItem> items = new ArrayList<>();
        Map<Integer, String> verifyModesMap = EleConstants.VERIFY_MODE;
        Set keySet = verifyModesMap.keySet();
        Object[] keySetArray = keySet.toArray();
        // The map keys are Integers, so sorting puts the tree in ascending numeric key order
        // whatever order the map iterates in.
        Arrays.sort(keySetArray);
        for (Object key : keySetArray) {
            TreeItem item = new TreeItem();
            // The node id is the mode's name string, not its numeric key, so selections from this
            // tree come back as names.
            item.setId(verifyModesMap.get(key));
            item.setText(I18nUtil.i18nCode(verifyModesMap.get(key)));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
                .buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }
    public TreeItem getNewVerifyModeTreeByDeviceId(String deviceId){
        List<EleDeviceVerifyModeItem> accDeviceVerifyModeItemList = eleDeviceVerifyModeService.getVerifyModeByDeviceId(deviceId);
        List<TreeItem> items = new ArrayList<>();
        for (EleDeviceVerifyModeItem verifyModeItem : accDeviceVerifyModeItemList) {
            TreeItem item = new TreeItem();
            // Here the node id is the numeric verify number as text, so 1 becomes "1", unlike the
            // name ids of the full-mode tree.
            item.setId(verifyModeItem.getVerifyNo().toString());
            item.setText(I18nUtil.i18nCode(verifyModeItem.getName()));
            // Each node's parent is the device serial number rather than "0", while the returned
            // root is still "0".
            item.setParent(new TreeItem(verifyModeItem.getDeviceSn()));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
                .buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }
}
