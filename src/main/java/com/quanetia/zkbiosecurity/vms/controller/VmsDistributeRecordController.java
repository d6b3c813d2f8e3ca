/*
 * Serves the distribution-record page: index passes an optional sn filter from the query into the
 * view, list returns paged records for the grid with their remarks translated, and clearData
 * removes all records through VmsDistributeRecordService.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsDistributeRecordRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeRecordService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeRecordItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsDistributeRecordController extends BaseController implements VmsDistributeRecordRemote {
    @Autowired
    private VmsDistributeRecordService vmsDistributeRecordService;

    @RequiresPermissions("vms:distributeRecord")
    @Override
    public ModelAndView index() {
        String sn = request.getParameter("sn");
        // sn may be null; it is set as-is for the view to use as a filter.
        request.setAttribute("sn", sn);
        return new ModelAndView("vms/distributeRecord/vmsDistributeRecord");
    }

    @Override
    public ZKResultMsg clearData() {
        vmsDistributeRecordService.clearAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid list(VmsDistributeRecordItem condition) {
        Pager pager = vmsDistributeRecordService.getItemsByPage(condition, getPageNo(), getPageSize());

        List<VmsDistributeRecordItem> distributeRecordItemList = pager.getData();
        // Each non-blank remark is treated as a message key and replaced in place by its
        // translation; blank remarks are kept unchanged. The same list is then set back on the
        // pager before conversion.
        distributeRecordItemList.forEach(distributeRecordItem -> {
            String remark = distributeRecordItem.getRemark();
            if (StringUtils.isNotBlank(remark)) {
                distributeRecordItem.setRemark(I18nUtil.i18nCode(remark));
            }
        });
        pager.setData(distributeRecordItemList);
        return GridUtil.convert(pager, condition.getClass());
    }
}
