/*
 * Exposes route-point links through PatrolRoutePointService with save, paged list and delete, plus
 * a lookup that returns a route's point ids as one comma-joined string. Save and delete both
 * require the patrol:routePoint:edit permission. List and the id lookup carry no permission
 * annotation.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolRoutePointRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRoutePointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePointItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolRoutePointController extends BaseController implements PatrolRoutePointRemote {

    @Autowired
    private PatrolRoutePointService patrolRoutePointService;

    @RequiresPermissions("patrol:routePoint:view")
    @Override
    public ModelAndView index() {
        return new ModelAndView("patrol/routePoint/patrolRoutePoint");
    }

    @Override
    @RequiresPermissions("patrol:routePoint:edit")
    public ZKResultMsg save(PatrolRoutePointItem item) {
        ZKResultMsg res = new ZKResultMsg();
        patrolRoutePointService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(PatrolRoutePointItem condition) {
        Pager pager = patrolRoutePointService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("patrol:routePoint:edit")
    public ZKResultMsg delete(String ids) {
        patrolRoutePointService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getRoutePointIdsByRouteId(String routeId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // A blank routeId returns a message with no data set. Otherwise the ids are joined with
        // commas, so ["p1","p2"] becomes "p1,p2", the same comma-separated form
        // routePointSelectList reads from selectId. An empty id list yields an empty string.
        if (StringUtils.isNotBlank(routeId)){
            List<String> routePints = patrolRoutePointService.getPointIdsByRouteId(routeId);
            zkResultMsg.setData(StringUtils.join(routePints,","));
        }
        return zkResultMsg;
    }
}
