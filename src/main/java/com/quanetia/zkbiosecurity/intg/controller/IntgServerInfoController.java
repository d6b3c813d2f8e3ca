/*
 * Serves the integration server-info screens: list and edit views, paged grid, save, delete, and
 * enable or disable by an ids string, all through IntgServerInfoService and each behind a
 * permission. It also supplies the business operation type options, a fixed list extended
 * according to which modules exist, which is the only use of ModuleInfoService.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.intg.remote.IntgServerInfoRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgServerInfoService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平台集成-服务信息
 */
@Controller
public class IntgServerInfoController extends BaseController implements IntgServerInfoRemote {

    @Autowired
    private IntgServerInfoService intgServerInfoService;

    @Autowired
    private ModuleInfoService moduleInfoService;

    @RequiresPermissions("intg:serverInfo")
    @Override
    public ModelAndView index() {
        return new ModelAndView("intg/serverInfo/intgServerInfo");
    }

    @RequiresPermissions({"intg:serverInfo:edit", "intg:serverInfo:add"})
    @Override
    public ModelAndView edit(String id) {
        // A blank id opens an empty form; otherwise the stored item is exposed as the item
        // attribute.
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", intgServerInfoService.getItemById(id));
        }
        return new ModelAndView("intg/serverInfo/editIntgServerInfo");
    }

    @RequiresPermissions({"intg:serverInfo:edit", "intg:serverInfo:add"})
    @Override
    public ZKResultMsg save(IntgServerInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        intgServerInfoService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("intg:serverInfo:refresh")
    @Override
    public DxGrid list(IntgServerInfoItem condition) {
        // Unlike the return-code and business-log grids, no limit count or page list is passed
        // here.
        Pager pager = intgServerInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("intg:serverInfo:del")
    @Override
    public ZKResultMsg delete(String ids) {
        // The ids string is handed to the service as received; its format is whatever deleteByIds
        // expects, as with enable and disable.
        intgServerInfoService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("intg:serverInfo:enable")
    @Override
    public ZKResultMsg enable(String ids) {
        intgServerInfoService.enable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("intg:serverInfo:disable")
    @Override
    public ZKResultMsg disable(String ids) {
        intgServerInfoService.disable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getBusinessOptypeList() {
        List<SelectItem> selectItemList = Lists.newArrayList();
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("base_area_entity"), "Area"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("pers_department"), "Department"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("pers_person"), "Person"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("pers_card"), "PersCard"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("pers_position"), "PersPosition"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("pers_person_cropFace"), "PersBioPhoto"));
        selectItemList.add(new SelectItem(I18nUtil.i18nCode("base_title_bio"), "PersBioTemplate"));
        // The AccTrans and AttTrans options appear only when modules acc and att exist: with only
        // acc the list holds eight entries, with both nine, with neither the seven fixed ones.
        if (moduleInfoService.isExistModuleByCode("acc")) {
            selectItemList.add(new SelectItem(I18nUtil.i18nCode("acc_trans_entity"), "AccTrans"));
        }
        if (moduleInfoService.isExistModuleByCode("att")) {
            selectItemList.add(new SelectItem(I18nUtil.i18nCode("att_pushCenter_transaction"), "AttTrans"));
        }
        // The list travels as the data of the result message, in the order built above.
        return I18nUtil.i18nMsg(new ZKResultMsg(selectItemList));
    }
}
