/*
 * Manages identity-card records: a list page, an edit form, save, paged listing and deletion. Each
 * handler checks a permission string, and the handlers other than the two views delegate to
 * PersIdentityCardInfoService. save and del are also logged, with the pin and name request
 * parameters recorded as the operation content. The edit form shares the edit permission with
 * save.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersIdentityCardInfoRemote;
import com.quanetia.zkbiosecurity.pers.service.PersIdentityCardInfoService;
import com.quanetia.zkbiosecurity.pers.vo.PersIdentityCardInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>类别名：PersIdentityCardInfoController</p>
 * <p>类描述：身份证信息表 Controller</p>
 */
@Controller
public class PersIdentityCardInfoController extends BaseController implements PersIdentityCardInfoRemote {

    @Autowired
    private PersIdentityCardInfoService persIdentityCardInfoService;

    @RequiresPermissions("pers:identityCardInfo")
    public ModelAndView index(){
        return new ModelAndView("pers/identityCardInfo/persIdentityCardInfo");
    }

    @RequiresPermissions("pers:identityCardInfo:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id no "item" attribute is set, so the same view opens as an empty form for a
        // new record.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", persIdentityCardInfoService.getItemById(id));
        }
        return new ModelAndView("pers/identityCardInfo/editPersIdentityCardInfo");
    }

    @RequiresPermissions("pers:identityCardInfo:edit")
    @LogRequest(module = "pers_module", object = "pers_identityCardInfo",
            opType = "pers_identityCardInfo_edit",
            requestParams = {"pin","name"}, opContent = "pers_identityCardInfo_pin")
    public ZKResultMsg save(PersIdentityCardInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Any exception from the service leaves this method before the message is built; otherwise
        // an empty result is wrapped with its translated text.
        persIdentityCardInfoService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("pers:identityCardInfo")
    public DxGrid list(PersIdentityCardInfoItem condition) {
        // The current page number and size select the page, and the condition's own class drives
        // the grid conversion.
        Pager pager = persIdentityCardInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("pers:identityCardInfo:del")
    @LogRequest(module = "pers_module", object = "pers_identityCardInfo",
            opType = "pers_identityCardInfo_del",
            requestParams = {"pin","name"}, opContent = "pers_identityCardInfo_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string goes to the service as received, and no check is made here that the
        // records exist.
        persIdentityCardInfoService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
