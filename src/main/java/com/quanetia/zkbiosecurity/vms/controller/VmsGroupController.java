/*
 * Handles VMS group requests. It renders the group page and the edit form, lists groups in a paged
 * grid, and saves, deletes and validates groups by name. It also builds the group tree. Each
 * method delegates to VmsGroupService. Results come back as a DxGrid, a ZKResultMsg through
 * I18nUtil.i18nMsg, a plain String for name validation, or a TreeItem for the tree.
 */
package com.quanetia.zkbiosecurity.vms.controller;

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
import com.quanetia.zkbiosecurity.vms.remote.VmsGroupRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsGroupService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsGroupController extends BaseController implements VmsGroupRemote {
    @Autowired
    private VmsGroupService vmsGroupService;

    @RequiresPermissions("vms:group")
    public ModelAndView index() {
        return new ModelAndView("vms/group/vmsGroupAddChannel");
    }

    public DxGrid list(VmsGroupItem condition) {
        Pager pager = this.vmsGroupService.getGroupsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vms:group:edit")
    public ModelAndView edit(String id) {
        // The id parameter wins over the "ids" request parameter, which serves as a single
        // fallback id. With neither, the form opens empty.
        String ids = request.getParameter("ids");
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.vmsGroupService.getItemById(id));
        } else if(StringUtils.isNotBlank(ids)){
        	 request.setAttribute("item", this.vmsGroupService.getItemById(ids));
        }
        return new ModelAndView("vms/group/editVmsGroup" );
    }

    @RequiresPermissions("vms:group:edit")
    @LogRequest(module = "vms_module", object = "vms_group", opType = "common_op_edit", requestParams = "name", opContent = "vms_group_name")
    public ZKResultMsg save(VmsGroupItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Returns the service's own result message when saving succeeds.
        try {
        	resultMsg = vmsGroupService.saveItem(item);
        } catch (Exception e) {
        	// Any save failure is logged at info level and rethrown as a generic
        	// "common_op_failed" business exception, dropping the original exception.
        	log.info("save exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed", new Object[0]));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public String validateName(@RequestParam(value = "name") String name) {
        // Returns the text "true" when validateName finds no group with that name, meaning the
        // name is available, and "false" otherwise.
        boolean ret = false;
        VmsGroupItem vmsGroupItem = this.vmsGroupService.validateName(name);
        if (vmsGroupItem == null) {
            ret = true;
        }
        return String.valueOf(ret);
    }

    @RequiresPermissions("vms:group:del")
    @LogRequest(module = "vms_module", object = "vms_group", opType = "common_op_del", requestParams = "ids", opContent = "vms_group_name")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        this.vmsGroupService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("vms:groupChannel:del")
    @LogRequest(module = "vms_module", object = "vms_group_name", opType = "common_op_del", requestParams = {"channelNum","channelName"}, opContent = "vms_leftMenu_vmsChannel")
    public ZKResultMsg delGroupChannel(String name, String personIds) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public TreeItem groupTree() {
        // The service returns a flat list, which TreeBuilder nests into parent-child form using
        // String ids.
        List<TreeItem> items = vmsGroupService.getGroupTree();

        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        Tree tree = new Tree(treeItems);

        ClassUtil.beanToXml(tree, Tree.class);

        // The built top-level nodes are wrapped under a synthetic root with id "0", so the caller
        // always receives a single root.
        return new TreeItem("0",treeItems);
    }
}
