/*
 * Serves the patrol point pages and endpoints, delegating to PatrolPointService. The edit page
 * gets the point and its device id. Save rejects any point the service reports as in use. The list
 * is loaded through an auth-filtered query keyed by the session id. routePointSelectList pages
 * points for a route picker, either excluding or including a comma-separated set of chosen point
 * ids, and puts the included ones in the order of that set.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolPointRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRoutePointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolPointController extends BaseController implements PatrolPointRemote {
    
    @Autowired
    private PatrolPointService patrolPointService;

    @Autowired
    private PatrolRoutePointService patrolRoutePointService;

    @RequiresPermissions("patrol:point")
    @Override
    public ModelAndView index() {
        return new ModelAndView("patrol/point/patrolPoint");
    }
    
    @Override
    @RequiresPermissions("patrol:point:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty form; otherwise the point and its devId are set as two
        // separate request attributes.
        if (StringUtils.isNotBlank(id)) {
            PatrolPointItem item = patrolPointService.getItemById(id);
            request.setAttribute("item", item);
            request.setAttribute("devId", item.getDevId());
        } 
        return new ModelAndView("patrol/point/editPatrolPoint");
    }
    
    @Override
    @RequiresPermissions("patrol:point:edit")
    @LogRequest(module = "patrol_module", object = "patrol_point", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ZKResultMsg save(PatrolPointItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The in-use check runs on every save, new points included. A point reported as used
        // cannot be saved, and the request fails with a localized error before saveItem is called.
        if (patrolPointService.isPatrolPointUsed(item.getId())){
            throw new ZKBusinessException(I18nUtil.i18nCode("patrol_point_editPointFail"));
        }
        patrolPointService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }
    
    @Override
    @RequiresPermissions("patrol:point:refresh")
    public DxGrid list(PatrolPointItem condition) {
        // The session id is passed to loadPagerByAuthFilter together with the condition and the
        // inherited paging values.
        Pager pager = patrolPointService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    @Override
    @RequiresPermissions("patrol:point:del")
    @LogRequest(module = "patrol_module", object = "patrol_point", opType = "common_op_del", requestParams = "name", opContent = "common_op_del")
    public ZKResultMsg del(String ids) {
        patrolPointService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String valid(String name) {
        PatrolPointItem item = patrolPointService.getItemByName(name);
        boolean rs = (item == null) ? true : false;
        return rs+"";
    }

    @Override
    public ZKResultMsg getPatrolTagsByDevId(String devId,String pointId) {
        // Without a devId no lookup is done and an empty result message is returned.
        if(StringUtils.isNotBlank(devId)){
            return new ZKResultMsg(patrolPointService.getByDevIdAndPointId(devId,pointId));
        }
        return new ZKResultMsg();
    }

    @Override
    public DxGrid routePointSelectList(final PatrolPointSelectItem condition) {
        // A blank selection is replaced by "-1", which is the value the re-ordering step below
        // skips.
        if (StringUtils.isBlank(condition.getSelectId())){
            condition.setSelectId("-1");
        }
        // "noSelected" pages points outside the selection and "selected" pages points inside it;
        // any other type sets neither filter.
        if (condition.getType().equals("noSelected")){
            condition.setSelectPointIdsNotIn(condition.getSelectId());
        }else if (condition.getType().equals("selected")){
            condition.setSelectPointIdsIn(condition.getSelectId());
        }
        Pager pager = patrolPointService.getRoutePointSelectItemsByPage(condition, getPageNo(), getPageSize());
        List<PatrolPointSelectItem> list = pager.getData();
        if(!"-1".equals(condition.getSelectId())) {
            // keep the order in which the points were selected
            Collections.sort(list, new Comparator<PatrolPointSelectItem>() {
                @Override
                public int compare(PatrolPointSelectItem o1, PatrolPointSelectItem o2) {
                    // Each id ranks by its index in the selection string with a trailing comma
                    // added. For selectId "p3,p1" the string "p3,p1," puts p3 (index 0) before p1
                    // (index 3). Ids not in the string all get -1 and compare equal, and
                    // Collections.sort is stable, so a noSelected page keeps the service's order.
                    // Only the rows of the current page are sorted.
                    return (condition.getSelectId() + ",").indexOf(o1.getId() + ",") - (condition.getSelectId() + ",").indexOf(o2.getId() + ",");
                }
            });
        }

        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg validPointCount(){
        // Any result of validPointCount is discarded; the caller gets the localized success
        // message unless the call throws.
        patrolPointService.validPointCount();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
