/*
 * Serves the attendance-point pages and JSON endpoints. index and edit render views, while save,
 * delete, list, the selection grids and export delegate to AttPointService. The edit view gets one
 * flag per device module, so the form can show only the sources the service reports. The grid
 * endpoints take paging from inherited controller state and turn the resulting Pager into a DxGrid
 * with GridUtil. Both selection grids follow the same pattern: only the "noSelected" type queries
 * the service, and any other type returns an empty page.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttPointRemote;
import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.vo.AttEsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤点controller
 */
@Controller
public class AttPointController extends ExportController implements AttPointRemote {

    @Autowired
    private AttPointService attPointService;

    @RequiresPermissions(value = "att:point")
    public ModelAndView index() {
        return new ModelAndView("att/point/attPoint");
    }

    @RequiresPermissions(value = "att:point:edit")
    public ModelAndView edit(String id) {
        // Eight request attributes are set before the view renders, one for each module check, and
        // the page reads them by these exact names.
        request.setAttribute("accModule", attPointService.isExistAcc());
        request.setAttribute("parkModule", attPointService.isExistPark());
        request.setAttribute("insModule", attPointService.isExistIns());
        request.setAttribute("pidModule", attPointService.isExistPid());
        request.setAttribute("vmsModule", attPointService.isExistVms());
        request.setAttribute("psgModule", attPointService.isExistPsg());
        request.setAttribute("ivsModule", attPointService.isExistIvs());
        request.setAttribute("esdcModule", attPointService.isExistEsdc());
        // A blank or null id means a new point, so the form gets an empty AttPointItem instead of
        // a lookup result. The "item" attribute is set on both paths.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attPointService.getItemById(id));
        } else {
            request.setAttribute("item", new AttPointItem());
        }
        return new ModelAndView("att/point/editAttPoint");
    }

    @RequiresPermissions(value = "att:point:edit")
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_point", opType = "common_op_new", vo = AttPointItem.class, service = AttPointService.class)
    public ZKResultMsg save(AttPointItem item) {
        // The message carries no data and I18nUtil only localizes it. Any exception from saveItem
        // propagates, because nothing here catches it.
        ZKResultMsg res = new ZKResultMsg();
        attPointService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public boolean isExist(@RequestParam(value = "pointName") String pointName) {
        return attPointService.isExist(pointName);
    }

    @Override
    public ZKResultMsg checkLicenseCount(String deviceModule) {
        return attPointService.checkLicenseCount(deviceModule);
    }

    @Override
    public TreeItem getAllParkEntranceArea() {
        List<TreeItem> items = this.attPointService.getAllParkEntranceArea();
        // TreeBuilder assembles the service's flat list into parent-child form. The top-level
        // nodes are then placed under a synthetic root with id "0", so the caller gets a single
        // root even when the list is empty.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @RequiresPermissions(value = "att:point:refresh")
    public DxGrid list(AttPointItem condition) {
        // The session id is passed to the service together with the condition. Page number and
        // size come from the inherited request state.
        Pager pager = attPointService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取未选择考勤点列表
     */
    public DxGrid selectAttPointList(AttPointSelectItem condition) {
        Pager pager = null;
        // Only the "noSelected" type queries the service. Any other type, including null, returns
        // an empty page with the requested number and size, so the grid still renders.
        if ("noSelected".equals(condition.getType())) {
            // A blank selectId is replaced with "-1", so the service always receives a non-blank
            // value.
            if (StringUtils.isBlank(condition.getSelectId())) {
                condition.setSelectId("-1");
            }
            pager = attPointService.loadSelectPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else {
            pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList<AttPointItem>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:point:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_point", opType = "common_op_del", requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
        attPointService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出考勤点数据
     */
    @RequiresPermissions(value = "att:point:export")
    public void export(HttpServletRequest req, HttpServletResponse resp) {
        AttPointItem attPointItem = new AttPointItem();
        // setConditionValue fills the empty item from the request. The begin and end indexes bound
        // which rows are fetched before they are written out with excelExport.
        setConditionValue(attPointItem);
        List<AttPointItem> list = attPointService.getItemData(AttPointItem.class, attPointItem, getBeginIndex(), getEndIndex());
        excelExport(list, AttPointItem.class);
    }


    /**
     * 获取可授权的模块.
     */
    public ZKResultMsg getPointModule() {
        return new ZKResultMsg(attPointService.getPointModule());
    }

    /**
     * 获取esdc channel列表
     *
     * @param condition 参数
     * @return esdc channel列表
     */
    public DxGrid esdcChannelList(AttEsdcChannelSelectItem condition) {
        // Follows the same pattern as selectAttPointList, but this query gets no session id, so no
        // per-session filter is passed.
        Pager pager = null;
        if ("noSelected".equals(condition.getType())) {
            if (StringUtils.isBlank(condition.getSelectId())) {
                condition.setSelectId("-1");
            }
            pager = attPointService.getEsdcChannelSelectList(condition, getPageNo(), getPageSize());
        } else {
            pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList<AttPointItem>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }


}
