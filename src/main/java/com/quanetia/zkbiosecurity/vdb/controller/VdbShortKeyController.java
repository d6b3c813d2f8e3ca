/*
 * Serves the owner-app shortcut-key pages. index and edit return view names, while save, list, del
 * and isExistName pass their arguments to VdbShortKeyService and wrap the outcome as a
 * ZKResultMsg, a grid or a string. The edit view gets an existing item through a request
 * attribute. The list is paged and filtered by the service using the request's session id.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbShortKeyRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbShortKeyService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 业主app快捷键配置 Controller
 *
 */
@Controller
public class VdbShortKeyController extends ExportController implements VdbShortKeyRemote {

    /**
     * The one service behind every data operation here; the controller keeps no other state of its
     * own.
     */
    @Autowired
    private VdbShortKeyService vdbShortKeyService;

    /***
     * 查看页面
     *
     * @return
     */
    @RequiresPermissions("vdb:shortKey")
    public ModelAndView index() {
        return new ModelAndView("vdb/shortKey/vdbShortKey");
    }

    /***
     * 编辑和添加页面
     *
     * @param id
     * @return
     */
    @RequiresPermissions({"vdb:shortKey:add", "vdb:shortKey:edit"})
    public ModelAndView edit(String id) {
        //编辑页面获取快捷键信息
        if (StringUtils.isNotBlank(id)) {
            // Only a non-blank id loads an item; for a blank or null id nothing is set and the
            // same view opens empty, which serves as the add page.
            VdbShortKeyItem item = vdbShortKeyService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vdb/shortKey/editVdbShortKey");
    }

    /***
     * 保存
     *
     * @param item
     * @return
     */
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_shortKey",
            opType = "common_op_edit", requestParams = "name", opContent = "vdb_shortKey_name")
    @RequiresPermissions({"vdb:shortKey:add", "vdb:shortKey:edit"})
    @Override
    public ZKResultMsg save(VdbShortKeyItem item) {
        // The result carries no data; if saveItem throws, no success message is returned from
        // here.
        ZKResultMsg res = new ZKResultMsg();
        vdbShortKeyService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    /***
     * 列表路由
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("vdb:shortKey:refresh")
    public DxGrid list(VdbShortKeyItem condition) {
        // Page number and size come from the base class; the requested session id is handed to the
        // service as the key for its auth filter, and the grid is built from the condition's
        // class.
        Pager pager = vdbShortKeyService.loadPagerByAuthFilter(request.getRequestedSessionId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除数据
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("vdb:shortKey:del")
    @Override
    public ZKResultMsg del(String ids) {
        vdbShortKeyService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /***
     * 判断重名
     *
     * @param name
     * @return
     */
    @Override
    public String isExistName(String name) {
        // The boolean from checkExistName is returned as the string "true" or "false".
        boolean rs = vdbShortKeyService.checkExistName(name);
        return rs + "";
    }

    /***
     * 重写导出接口
     *
     * @param request
     * @param response
     */
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {

    }


    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        return null;
    }
}
