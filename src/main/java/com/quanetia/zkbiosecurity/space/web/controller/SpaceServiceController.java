/*
 * Manages space services: a page, an edit form, save, paged listing, delete, a name check and a
 * tree of services. Writes and queries go straight to SpaceServiceService. The list, unlike the
 * reservation grids, passes no session id to its query. The tree takes the service's flat TreeItem
 * list, nests it with TreeBuilder and wraps it in a root item with id "0".
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceServiceRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceServiceController extends BaseController implements SpaceServiceRemote {

    @Autowired
    private SpaceServiceService spaceServiceService;

    @RequiresPermissions("space:service")
    public ModelAndView index() {
        return new ModelAndView("space/service/spaceService");
    }

    @RequiresPermissions("space:service:edit")
    public ModelAndView edit(String id) {
        // The form opens empty when no id is given. Otherwise the stored service is exposed as
        // "item".
        if (StringUtils.isNotBlank(id)){
            SpaceServiceItem serviceItem = spaceServiceService.getItemById(id);
            request.setAttribute("item",serviceItem);
        }
        return  new ModelAndView("space/service/editSpaceService");
    }

    @RequiresPermissions("space:service:edit")
    @LogChangeRequest(module = "space_module",object = "space_leftMenu_spaceService",opType="common_op_edit",vo = SpaceServiceItem.class,service= SpaceServiceService.class)
    public ZKResultMsg save(SpaceServiceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        spaceServiceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("space:service:refresh")
    public DxGrid list(SpaceServiceItem condition) {
        // Only the condition and paging values are passed, so this list is not tied to the
        // session.
        Pager pager = spaceServiceService.getItemsByPage(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @RequiresPermissions("space:service:del")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceService",opType = "common_op_del",requestParams = {"names"},opContent = "common_space_service_name")
    public ZKResultMsg delete(String ids) {
        spaceServiceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * The result is inverted, so true means the name is free, which lets a form validator accept
     * it.
     */
    public boolean isExistName(String name) {
        return !spaceServiceService.isExistName(name);
    }

    public TreeItem tree() {
        List<TreeItem> items = spaceServiceService.createServiceTree();
        // The builder keys items by String ids. Its list becomes the children of the synthetic
        // root "0" returned to the client.
        List<TreeItem> treeItems  = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
        return new TreeItem("0",treeItems);
    }

}
