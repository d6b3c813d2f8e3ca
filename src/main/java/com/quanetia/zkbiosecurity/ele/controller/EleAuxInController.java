/*
 * Manages aux-in records: the list page, an edit form, save, a paged grid, delete and an existence
 * check. Each action delegates to EleAuxInService, and all except isExist carry a permission
 * annotation. The grid is limited by the session user's authority, and saving is recorded through
 * @LogRequest with the item's name.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleAuxInRemote;
import com.quanetia.zkbiosecurity.ele.service.EleAuxInService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxInItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleAuxInController extends BaseController implements EleAuxInRemote {
  @Autowired
  private EleAuxInService eleAuxInService;

  @Override
  @RequiresPermissions("ele:auxIn")
  public ModelAndView index() {
    return new ModelAndView("ele/auxIn/eleAuxIn");
  }

  @Override
  @RequiresPermissions("ele:auxIn:edit")
  public ModelAndView edit(String id) {
    // A blank id opens an empty form; otherwise the stored item is placed in the request for the
    // view.
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", eleAuxInService.getItemById(id));
    }
    return new ModelAndView("ele/auxIn/editEleAuxIn");
  }

  @Override
  @RequiresPermissions("ele:auxIn:edit")
  @LogRequest(module = "ele_module", object = "common_leftMenu_auxIn", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
  public ZKResultMsg save(EleAuxInItem item) {
    // The result carries no data; i18nMsg only localizes its default message.
    ZKResultMsg res = new ZKResultMsg();
    eleAuxInService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("ele:auxIn:refresh")
  public DxGrid list(EleAuxInItem condition) {
    // The session id lets the service restrict rows to those the current user is authorized for.
    Pager pager = eleAuxInService
        .loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),
            getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @RequiresPermissions("ele:auxIn:del")
  public ZKResultMsg del(String ids) {
    // The ids arrive as one string; splitting and deleting are left to the service.
    eleAuxInService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public boolean isExist(EleAuxInItem item) {
    return eleAuxInService.isExist(item);
  }

}
