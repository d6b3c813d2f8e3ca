/*
 * Serves the recording page, with the VMS parameters and the "admin" VMS user's login password as
 * attributes, and a tree of recording types built from the record service.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsRecordRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsRecordService;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsRecordContorller extends BaseController implements VmsRecordRemote {

    @Autowired
    private VmsUserService vmsUserService;
    @Autowired
    private VmsRecordService vmsRecordService;
    @Autowired
    private VmsParamsService vmsParamsService;

    /**
     * 录像页面入口
     *
     * @return
     */
    @RequiresPermissions(value = {"vms:record"})
    public ModelAndView index() {
        Map<String, String> vmsParams = vmsParamsService.getVmsParams();
        // As on the preview page, the fixed user "admin" supplies the password handed to the page
        // as activeXPwd.
        VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
        request.setAttribute("activeXPwd", vmsUserItem.getLoginPwd());
        request.setAttribute("vmsParams", vmsParams);
        return new ModelAndView("/vms/record/vmsRecord");
    }
    
    /**
     * 获取录像类型树
     *
     * @return
     */
    @Override
    public TreeItem tree() {
        // The service returns recording types as a flat list; TreeBuilder nests it, and the nodes
        // are hung under a root with id "0".
        List<TreeItem> items = vmsRecordService.getVmsRecordType();
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }
    
}
