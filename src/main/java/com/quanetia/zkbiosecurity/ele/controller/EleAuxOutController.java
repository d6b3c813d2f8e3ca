/*
 * Manages aux-out records through EleAuxOutService: the list page, an edit form, save, a paged
 * grid and delete. Each action carries a permission annotation. Unlike the aux-in controller,
 * saving is not logged and the grid is not filtered by the session user.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleAuxOutRemote;
import com.quanetia.zkbiosecurity.ele.service.EleAuxOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxOutItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleAuxOutController extends BaseController implements EleAuxOutRemote {

  @Autowired
  private EleAuxOutService eleAuxOutService;

  @Override
  @RequiresPermissions("ele:auxOut")
  public ModelAndView index() {
    return new ModelAndView("ele/auxOut/eleAuxOut");
  }

  @Override
  @RequiresPermissions("ele:auxOut:edit")
  public ModelAndView edit(String id) {
    // A blank id opens an empty form; otherwise the stored item is loaded into the request as
    // "item".
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", eleAuxOutService.getItemById(id));
    }
    return new ModelAndView("ele/auxOut/editEleAuxOut");
  }

  @Override
  @RequiresPermissions("ele:auxOut:edit")
  public ZKResultMsg save(EleAuxOutItem item) {
    ZKResultMsg res = new ZKResultMsg();
    eleAuxOutService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("ele:auxOut:refresh")
  public DxGrid list(EleAuxOutItem condition) {
    // No session id is passed, so every item matching the condition is paged, with no authority
    // filter.
    Pager pager = eleAuxOutService.getItemsByPage(condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @RequiresPermissions("ele:auxOut:del")
  public ZKResultMsg del(String ids) {
    // The ids string is passed whole; the service splits it.
    eleAuxOutService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());

  }
}
