/*
 * Manages video connector records and the pickers used to attach access-control doors and
 * auxiliary inputs and outputs. CRUD handlers delegate to the connector service and render views
 * or converted grids; the edit form also receives a server-type label derived from the
 * control-entity service. The three picker list methods share one shape: split the comma-separated
 * selected ids, query the unselected side through the service along with the session id, and
 * return an empty grid for the selected side.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoConnectorRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoConnectorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Desc ：视频服务配置管理业务类
 */
@Controller
public class IVideoConnectorController extends BaseController implements IVideoConnectorRemote {
    @Autowired
    private IVideoConnectorService iVideoConnectorService;
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;

    @Override
    @RequiresPermissions("iVideo:connector")
    public ModelAndView index() {
        return new ModelAndView("ivideo/connector/ivideoConnector");
    }

    @Override
    @RequiresPermissions("iVideo:connector:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", iVideoConnectorService.getItemById(id));
        }
        // serverType stays empty unless one of the two checks passes. If both would pass, the
        // first one wins, so the order of the conditions decides the label.
        String serverType = "";
        if (iVideoControlEntityService.isArteco()) {
            serverType = "Arteco";
        } else if (iVideoControlEntityService.isC2P()) {
            serverType = "C2P";
        }
        request.setAttribute("serverType", serverType);
        return new ModelAndView("ivideo/connector/editIVideoConnector");
    }

    @Override
    @RequiresPermissions({"iVideo:connector:add", "iVideo:connector:edit"})
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(IVideoConnectorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The result message is created before saving and returned unchanged, so nothing from the
        // service outcome is copied into it.
        iVideoConnectorService.saveItem(item);
        return res;
    }

    @Override
    @RequiresPermissions("iVideo:connector:refresh")
    public DxGrid list(IVideoConnectorItem condition) {
        // Paging values come from the base controller, and the grid rows use the condition's
        // runtime class.
        Pager pager = iVideoConnectorService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public boolean isExist(IVideoConnectorItem item) {
        // Reads name from the request rather than from the item. A blank name returns true without
        // asking the service.
        String name = request.getParameter("name");
        if (StringUtils.isNotBlank(name)) {
            return iVideoConnectorService.isExist(name);
        }
        return true;
    }

    @Override
    public boolean isExistConnectorId(IVideoConnectorItem item) {
        // Same rule for connectorId: a blank value returns true and skips the lookup.
        String connectorId = request.getParameter("connectorId");
        if (StringUtils.isNotBlank(connectorId)) {
            return iVideoConnectorService.isExistConnectorId(connectorId);
        }
        return true;
    }

    @Override
    public DxGrid selectAccDoorList(IVideoConnectorSelectDoorItem condition) {
        Pager pager = new Pager();
        // Copying into an ArrayList gives a mutable list. Splitting "d1,d2" gives [d1, d2], and an
        // empty selectId gives a list with one empty string.
        List<String> selectDoorIds = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
        if (condition.getType().equals("noSelected")) {
            // Only the unselected side queries the service. The session id and the list of already
            // chosen ids are passed with the condition and paging values.
            pager = iVideoConnectorService.getDoorSelectItemsByPage(request.getSession().getId(), condition, selectDoorIds, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            // The selected side always returns an empty data list. A type other than these two
            // returns the default new Pager.
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectAccAuxInList(IVideoConnectorSelectAuxInItem condition) {
        Pager pager = new Pager();
        // Same flow as the door picker, applied to auxiliary inputs.
        List<String> selectAuxInIds = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
        if (condition.getType().equals("noSelected")) {
            pager = iVideoConnectorService.getAuxInSelectItemsByPage(request.getSession().getId(), condition, selectAuxInIds, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectAccAuxOutList(IVideoConnectorSelectAuxOutItem condition) {
        Pager pager = new Pager();
        // Same flow again for auxiliary outputs; the list is named like the input one but holds
        // output ids.
        List<String> selectAuxInIds = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
        if (condition.getType().equals("noSelected")) {
            pager = iVideoConnectorService.getAuxOutSelectItemsByPage(request.getSession().getId(), condition, selectAuxInIds, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("iVideo:connector:del")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // Blank ids skip the delete, but a localised message is still returned.
        if (StringUtils.isNotBlank(ids)) {
            iVideoConnectorService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
