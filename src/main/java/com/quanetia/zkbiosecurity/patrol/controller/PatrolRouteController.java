/*
 * Serves the patrol route pages and JSON endpoints, delegating storage and rule checks to
 * PatrolRouteService. Edit runs the stored route through convertRoutePatrolPersons before exposing
 * it. List passes the session id to the service. The enable and disable actions act on the given
 * ids. The tree and check endpoints return either a root node holding one child per route, or the
 * strings "true"/"false" made from a boolean.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolRouteRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/***
 * patrol route controller
 */
@Controller
public class PatrolRouteController extends BaseController implements PatrolRouteRemote {
    
    @Autowired
    private PatrolRouteService patrolRouteService;

    @RequiresPermissions("patrol:route")
    @Override
    public ModelAndView index() {
        return new ModelAndView("patrol/route/patrolRoute");
    }
    
    @Override
    @RequiresPermissions("patrol:route:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // A blank id leaves item unset, so the form opens empty for a new route.
            request.setAttribute("item",patrolRouteService.convertRoutePatrolPersons(patrolRouteService.getItemById(id)));
        }
        return new ModelAndView("patrol/route/editPatrolRoute");
    }
    
    @Override
    @RequiresPermissions("patrol:route:edit")
    @LogRequest(module = "patrol_module", object = "patrol_leftMenu_patrolRoute", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ZKResultMsg save(PatrolRouteItem item) {
        patrolRouteService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    @RequiresPermissions("patrol:route:refresh")
    public DxGrid list(PatrolRouteItem condition) {
        // Unlike plan listing, the session id goes to the service together with the condition and
        // paging values.
        Pager pager = patrolRouteService.getItemsByPage(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    @Override
    @RequiresPermissions("patrol:route:del")
    @LogRequest(module = "patrol_module", object = "patrol_leftMenu_patrolRoute", opType = "common_op_del", requestParams = "name", opContent = "common_op_del")
    public ZKResultMsg del(String ids) {
        patrolRouteService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public TreeItem getPatrolRouteTree() {
        // An empty PatrolRouteItem is used as the condition, so every route the service returns
        // for an unfiltered query becomes a node.
        List<PatrolRouteItem> patrolRouteItems = patrolRouteService.getByCondition(new PatrolRouteItem());
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        for (PatrolRouteItem patrolRouteItem : patrolRouteItems) {
            item = new TreeItem();
            item.setId(patrolRouteItem.getId());
            item.setText(patrolRouteItem.getName());
            items.add(item);
        }
        // The nodes carry only id and text and no parent id, so TreeBuilder receives a flat list.
        // The built list is wrapped under a root node whose id is "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public String valid(String name) {
        PatrolRouteItem item = patrolRouteService.getItemByName(name);
        // Returns "true" when no route has this name, and "false" when one already does.
        boolean rs = (item == null) ? true : false;
        return rs+"";
    }

    @Override
    public String checkRoundMinute() {
        String planId = request.getParameter("planId");
        String time = request.getParameter("timeValue");
        // A blank timeValue counts as 0. A non-numeric value makes Long.parseLong throw
        // NumberFormatException, so checkRoundMinute is never reached.
        long timeValue = StringUtils.isNotBlank(time)?Long.parseLong(time):0;
        boolean flag = patrolRouteService.checkRoundMinute(planId,timeValue);
        return flag+"";
    }

    @Override
    public String checkTime() {
        String planId = request.getParameter("planId");
        String deviation = request.getParameter("deviationTime");
        // deviationTime follows the same parsing rule: blank gives 0, and a non-numeric value
        // throws NumberFormatException.
        long deviationTime = StringUtils.isNotBlank(deviation)?Long.parseLong(deviation):0;
        // The timeout argument is always 0 here; only the plan id and the deviation vary per
        // request.
        long timeout = 0;
        boolean flag = patrolRouteService.checkTime(planId,deviationTime,timeout);
        return flag+"";
    }

    
    @Override
    @RequiresPermissions("patrol:route:enable")
    @LogRequest(module = "patrol_module", object = "patrol_leftMenu_patrolRoute", opType = "patrol_route_enable", requestParams = "ids", opContent = "patrol_route_enable")
    public ZKResultMsg setRouteEnable(String ids) {
        // Enable and disable have the same shape: the ids string goes to the service as received,
        // and the localized success message is returned unless the call throws.
        patrolRouteService.setRouteEnable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("patrol:route:disable")
    @LogRequest(module = "patrol_module", object = "patrol_leftMenu_patrolRoute", opType = "patrol_route_disable", requestParams = "ids", opContent = "patrol_route_disable")
    public ZKResultMsg setRouteDisable(String ids) {
        patrolRouteService.setRouteDisable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
