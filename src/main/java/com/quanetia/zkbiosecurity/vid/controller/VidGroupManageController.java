/*
 * Web endpoints for managing groups and for picking persons and visitors for them. Each one
 * delegates to the group manage service and wraps its pager or list as a grid, a tree or a
 * localized result. List endpoints pass the base controller's zero-based page number and page size
 * straight through. The person and visitor lists also pass the current HTTP session id to the
 * service. Saving goes through saveItemToIVS, and deletion goes through deleteByPerson.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidGroupManageRemote;
import com.quanetia.zkbiosecurity.vid.service.VidGroupManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersPersonForGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorSelectItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidGroupManageController extends BaseController implements VidGroupManageRemote {
    @Autowired
    private VidGroupManageService groupManageService;

    @Override
    public String isExist(VidGroupManageItem groupManageItem) {
        // Returns the string form of the service's existence check.
        return String.valueOf(groupManageService.isExistPin(groupManageItem));
    }
    @Override
    @RequiresPermissions("vid:group")
    public ModelAndView index() {
        return new ModelAndView("vid/group/groupManage");
    }

    @Override
    @RequiresPermissions("vid:group:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new entry: no item is put on the request, and the edit view opens
        // empty.
        if (StringUtils.isNotBlank(id)) {
            //修改人员
            request.setAttribute("item", groupManageService.getItemById(id));
        }
        return new ModelAndView("vid/person/editPersonManage");
    }

    @Override
    @RequiresPermissions("vid:group:del")
    public ZKResultMsg del(String id) {
        // Returns a default localized result whenever the service call returns without throwing;
        // its outcome is not inspected here.
        groupManageService.deleteByPerson(id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("vid:group:edit")
    public ModelAndView addEditGroup(String id) {
        if (StringUtils.isNotBlank(id)) {
        }
        return new ModelAndView("vid/group/editListManage");
    }

    @Override
    public ZKResultMsg Saved(VidGroupManageItem item) {
        // The service's own result is localized and returned unchanged.
        return I18nUtil.i18nMsg(groupManageService.saveItemToIVS(item));

    }

    @Override
    @RequiresPermissions("defence:library:refresh")
    public DxGrid list(VidGroupManageItem groupManageItem) {
        // hideData is forced to false on the filter before paging, whatever the request sent.
        groupManageItem.setHideData(false);
        Pager pager = groupManageService.getItemsByPage(groupManageItem, getPageNo(), getPageSize());
        // The filter item's runtime class is used as the row type of the grid.
        return GridUtil.convert(pager, groupManageItem.getClass());
    }

    public DxGrid listGroupManageSelect(VidGroupManageSelectItem vidGroupManageSelectItem) {
        // Same paging call as list, but with the select-item filter, whose class becomes the
        // grid's row type.
        Pager pager = groupManageService.getItemsByPage(vidGroupManageSelectItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, vidGroupManageSelectItem.getClass());
    }

    @Override
    public TreeItem listTreeItemGroupManage(VidGroupManageItem vidGroupManageItem) {
        List<TreeItem> items = groupManageService.listTreeItemGroupManage(vidGroupManageItem);
        // A null or empty list gets one placeholder node with id "_", so the tree builder always
        // receives at least one node.
        if (items == null || items.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            items.add(infoItem);
        }

        // Builds parent/child links from the flat list, then wraps the top-level nodes under a
        // root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.<TreeItem, String>newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        TreeItem rootItem = new TreeItem("0", treeItems);
        return rootItem;
    }

    @Override
    @RequiresPermissions("vid:group:newPerson")
    public ModelAndView newPerson(String id) {
        // The raw group id is handed to the person picker view as the "item" attribute.
        request.setAttribute("item", id);

        return new ModelAndView("vid/personnal/personInfoList");
    }

    @Override
    public DxGrid listPerson(VidPersPersonForGroupItem vidPersPersonForGroupItem) {

        // The current session id is passed to the service together with the filter and paging.
        Pager pager = groupManageService.personVidListInfo(request.getSession().getId(), vidPersPersonForGroupItem,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, vidPersPersonForGroupItem.getClass());
    }

    @Override
    public ZKResultMsg listPersonByIds(String ids) {
        return groupManageService.getPersonListByIds(ids);
    }

    @Override
    public DxGrid listVidVisitor(VidVisitorItem vidVisitorItem) {

        // Visitor list for a group; like listPerson, it passes the session id with the paging
        // values.
        Pager pager = groupManageService.personVidVisitorListInfo(request.getSession().getId(), vidVisitorItem,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, vidVisitorItem.getClass());
    }

    @Override
    public ZKResultMsg listVidVisitorByIds(String ids) {
        return groupManageService.getVisitorListByIds(ids);
    }

    @Override
    public DxGrid listRegistation(VidVisitorItem vidVisitorItem) {

        // Uses personVisitorList rather than personVidVisitorListInfo, with the same session id
        // and paging values.
        Pager pager = groupManageService.personVisitorList(request.getSession().getId(), vidVisitorItem,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, vidVisitorItem.getClass());
    }

    @Override
    public DxGrid listVidVisitorRa(VidVisitorSelectItem vidVisitorSelectItem) {
        // Same service call as listVidVisitor; the select-item filter's class determines the grid
        // row type.
        Pager pager = groupManageService.personVidVisitorListInfo(request.getSession().getId(), vidVisitorSelectItem,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, vidVisitorSelectItem.getClass());
    }

    @Override
    public void test() {
        // Only prints a fixed line to standard output.
        System.out.println("++------------------测试成功-----------------------++");
    }

    public ZKResultMsg addNewPerson(VidPersonnalManageItem item) {
        ZKResultMsg msg = new ZKResultMsg();
        System.out.println("*****************测试新增人员接口********************");
        return I18nUtil.i18nMsg(msg);
    }

}
