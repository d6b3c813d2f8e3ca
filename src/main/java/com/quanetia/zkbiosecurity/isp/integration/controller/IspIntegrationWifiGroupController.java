/*
 * Spring MVC controller for WiFi groups that serves their page, a paged grid of groups, deletion
 * by ids and a group tree. The tree is built from a flat query: each group becomes a node that
 * holds a reference to its parent id, and TreeBuilder turns that list into a nested one.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationWifiGroupRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiGroupService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationWifiGroupController extends ExportController implements IspIntegrationWifiGroupRemote {
    @Autowired
    private IspIntegrationWifiGroupService ispIntegrationWifiGroupService;
    
    @Override
    @RequiresPermissions(value = "ispIntegration:wifiGroup")
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/wifiGroup/ispIntegrationWifiGroup");
    }

    @Override
    @RequiresPermissions(value = "ispIntegration:wifiGroup:refresh")
    @ResponseBody
    public DxGrid list(IspIntegrationWifiGroupItem codition) {
        Pager pager = ispIntegrationWifiGroupService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "ispIntegration:wifiGroup:del")
    public ZKResultMsg del(String ids) {
      // The success of the result does not depend on the delete; an exception thrown by the
      // service propagates instead of being returned.
      ZKResultMsg zkResultMsg = new ZKResultMsg();
      ispIntegrationWifiGroupService.deleteByIds(ids);
      return zkResultMsg;
    }

    @Override
    public TreeItem wifiGroupTree() {
    // An empty condition loads every WiFi group.
    List<IspIntegrationWifiGroupItem> BaseDepartmentItems = ispIntegrationWifiGroupService.getByCondition(new IspIntegrationWifiGroupItem());
    List<TreeItem> items = new ArrayList<TreeItem>();
    TreeItem item = null;
    TreeItem pItem = null;

    for (IspIntegrationWifiGroupItem wifiGroupItem : BaseDepartmentItems) {
      // Each node takes the group's groupId as its id and its name as its label. The parent is a
      // placeholder node that holds only parentId, which leaves TreeBuilder to match it against
      // the ids of the other nodes.
      item = new TreeItem();
      item.setId(wifiGroupItem.getGroupId());
      item.setText(wifiGroupItem.getName());
      pItem = new TreeItem(wifiGroupItem.getParentId());
      item.setParent(pItem);
      items.add(item);
    }

    List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    // The built list is wrapped in one TreeItem created with "0", and that single item is what the
    // caller receives.
    return new TreeItem("0", treeItems);
    }
}
