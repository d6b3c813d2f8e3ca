/*
 * Serves the first-card record page, a paged list filtered by the session user's authority,
 * clearing of all records and an Excel export. It extends ExportController, which supplies the
 * page values, the row limit, condition binding, the export index range and excelExport.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleFirstInLastOutRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFirstInLastOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleFirstInLastOutItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description：首卡记录控制层
 */
@Controller
public class EleFirstInLastOutController extends ExportController implements EleFirstInLastOutRemote {
    @Autowired
    private EleFirstInLastOutService eleFirstInLastOutService;
    @Autowired
    private EleDeviceService eleDeviceService;

    /**
     * 首卡记录首页
     *
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("ele:firstInLastOut")
    public ModelAndView index() {
        return new ModelAndView("ele/firstInLastOut/eleFirstInLastOut");
    }

    /**
     * 首卡记录刷新列表
     *
     * @param condition 首卡记录查询条件
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("ele:firstInLastOut:refresh")
    public DxGrid list(EleFirstInLastOutItem condition) {
        // The session id filters rows by authority, getLimitCount caps the query, and getPageList
        // goes to the grid conversion.
        Pager pager = eleFirstInLastOutService.loadFirstInLastOutByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
     * 清理所有首卡数据
     *
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("ele:firstInLastOut:clearData")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_firstInLastOut", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes every record with no condition applied.
        eleFirstInLastOutService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出首卡记录
     */
    @Override
    @RequiresPermissions("ele:firstInLastOut:export")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_firstInLastOut", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleFirstInLastOutItem eleFirstInLastOutItem = new EleFirstInLastOutItem();
        // A fresh condition item is filled by the inherited setConditionValue before it is used.
        this.setConditionValue(eleFirstInLastOutItem);
        // The request parameter shadows the inherited field, and the user id comes from its
        // session; when blank, the condition carries no user id.
        String userId = eleDeviceService.getUserIdBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(userId)) {
            eleFirstInLastOutItem.setUserId(userId);
        }
        // Fetches only the rows between the inherited begin and end indexes.
        List<EleFirstInLastOutItem> itemList = eleFirstInLastOutService.getItemData(EleFirstInLastOutItem.class, eleFirstInLastOutItem, getBeginIndex(), getEndIndex());
        // Writes the fetched rows out as Excel, using EleFirstInLastOutItem for the columns.
        this.excelExport(itemList, EleFirstInLastOutItem.class);
    }
}
