/*
 * Handles face-analysis records: the index view, the edit form, save, a paged list, deletion, a
 * per-person count, Excel export and clearing all results. Every read and write goes through
 * IvsAnalyseFaceService. The list marks failed rows in red by matching the localised "failed" text
 * in a fixed column. Export takes its filter from request parameters and its row range from the
 * inherited begin and end indexes.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAnalyseFaceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsAnalyseFaceController extends ExportController implements IvsAnalyseFaceRemote {

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    /**
     * 进入首页面
     */
    @Override
    @RequiresPermissions("ivs:analyseface")
    public ModelAndView index() {
        return new ModelAndView("ivs/analyseface/ivsAnalyseFace");
    }

    /**
     * 修改处理单打开页面
     */
    @Override
    @RequiresPermissions("ivs:analyseface:edit")
    public ModelAndView edit(String id) {
        // A null or blank id opens an empty form; otherwise the stored item prefills it.
        if (StringUtils.isNotBlank(id)) {
            // 修改时，获取数据
            request.setAttribute("item", ivsAnalyseFaceService.getItemById(id));
        }
        return new ModelAndView("ivs/analyseface/editHwAnalyseFace");
    }

    /**
     * save
     *
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions("ivs:analyseface:edit")
    public ZKResultMsg save(IvsAnalyseFaceItem item) {
        // The reply is a default localised message; save errors propagate because nothing here
        // catches them.
        ZKResultMsg res = new ZKResultMsg();
        ivsAnalyseFaceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(IvsAnalyseFaceItem condition) {
        Pager pager = ivsAnalyseFaceService.getItemsByPage(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        // Each grid row is a JSONObject whose "data" array holds cell values in column order, and
        // index 1 must be the status column. For example, when the locale's common_failed text is
        // "Failed" and cell 1 is "Failed", the row gets style "color:red".
        data.getRows().forEach(item -> {
            JSONObject row = (JSONObject) item;
            if (I18nUtil.i18nCode("common_failed").equals(row.getJSONArray("data").getString(1))) {
                row.put("style", "color:red");
            }
        });
        return data;
    }

    /**
     * 删除权限
     */
    @Override
    @RequiresPermissions("ivs:analyseface:del")
    public ZKResultMsg delete(String ids) {
        // The ids string goes to the service unsplit, and the reply does not report how many rows
        // were removed.
        ZKResultMsg retMsg = new ZKResultMsg();
        ivsAnalyseFaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * getCountByPersonId
     *
     * @param personId
     * @return
     */
    @Override
    public ZKResultMsg getCountByPersonId(String personId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Only a null or blank personId sets data, to 0; for any other id the message is returned
        // without data.
        if (!StringUtils.isNotBlank(personId)) {
            zkResultMsg.setData(0);
        }
        return zkResultMsg;
    }

    /**
     * export
     *
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions("ivs:analyseface:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IvsAnalyseFaceItem ivsAnalyseFaceItem = new IvsAnalyseFaceItem();
        // The filter is filled from request parameters by the inherited setConditionValue, and the
        // row range comes from getBeginIndex and getEndIndex.
        setConditionValue(ivsAnalyseFaceItem);
        List<IvsAnalyseFaceItem> intemList = ivsAnalyseFaceService.getItemData(ivsAnalyseFaceItem, getBeginIndex(), getEndIndex());
        // The inherited excelExport writes the rows as a sheet whose columns follow
        // IvsAnalyseFaceItem.
        excelExport(intemList, IvsAnalyseFaceItem.class);
    }

    /**
     * 清除所有的分析结果数据
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg clearData() {
        // The service's result message is returned unchanged.
        return ivsAnalyseFaceService.clearData();
    }
}
