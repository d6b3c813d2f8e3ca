/*
 * Serves reader option records. index and edit return view names, with edit placing the item in
 * the request when an id is given. save, list and del delegate to AccReaderOptionService. Each
 * endpoint is guarded by a permission annotation, and save and del are also logged.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccReaderOptionRemote;
import com.quanetia.zkbiosecurity.acc.service.AccReaderOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccReaderOptionController extends BaseController implements AccReaderOptionRemote {

    @Autowired
    private AccReaderOptionService accReaderOptionService;

    @RequiresPermissions("acc:readerOption")
    public ModelAndView index() {
        return new ModelAndView("acc/readerOption/accReaderOption");
    }

    @RequiresPermissions("acc:readerOption:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new record, so the view receives no item.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accReaderOptionService.getItemById(id));
        }
        return new ModelAndView("acc/readerOption/editAccReaderOption");
    }

    @RequiresPermissions("acc:readerOption:edit")
    @LogRequest(module = "acc_module", object = "acc_readerOption", opType = "acc_readerOption_edit", requestParams = "id", opContent = "acc_readerOption_id")
    public ZKResultMsg save(AccReaderOptionItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // If saveItem throws, the exception propagates. Otherwise a fresh message is passed
        // through i18n and returned.
        accReaderOptionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * The page number and size come from the BaseController getters. The grid is converted using
     * the condition's class.
     */
    @RequiresPermissions("acc:readerOption:refresh")
    public DxGrid list(AccReaderOptionItem codition) {
        // 用于分页同时传递查询条件
        Pager pager = accReaderOptionService.getItemsByPage(codition, getPageNo(), getPageSize());
        // 将查询结果返回给前端对应表格
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("acc:readerOption:del")
    @LogRequest(module = "acc_module", object = "acc_readerOption", opType = "acc_readerOption_del", requestParams = "id", opContent = "acc_readerOption_id")
    public ZKResultMsg del(String ids) {
        // All ids arrive as one string and are passed to the service unsplit.
        accReaderOptionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
