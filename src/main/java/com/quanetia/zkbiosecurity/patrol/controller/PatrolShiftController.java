/*
 * Serves the patrol shift page and its grid, and saves and deletes shift records through
 * PatrolShiftService. Each handler passes its input straight to the service. save and delete then
 * wrap an empty ZKResultMsg with I18nUtil. list turns the service's Pager into a DxGrid, using the
 * page number and page size from the inherited getPageNo and getPageSize.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolShiftRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolShiftController extends BaseController implements PatrolShiftRemote {

  @Autowired private PatrolShiftService patrolShiftService;

  @Override
  @RequiresPermissions("patrol:shift:view")
  public ModelAndView index() {
    return new ModelAndView("patrol/shift/patrolShift");
  }

  @Override
  @RequiresPermissions("patrol:shift:edit")
  public ZKResultMsg save(PatrolShiftItem item) {
    // The message is built before saving and carries no data, so an exception from saveItem
    // propagates instead of this message being returned.
    ZKResultMsg res = new ZKResultMsg();
    patrolShiftService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  public DxGrid list(PatrolShiftItem condition) {
    Pager pager = patrolShiftService.getItemsByPage(condition, getPageNo(), getPageSize());
    // condition.getClass() tells GridUtil which item type to map the pager's rows into.
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @RequiresPermissions("patrol:shift:edit")
  public ZKResultMsg delete(String ids) {
    // ids goes through as one string, so any splitting into several ids happens in the service.
    patrolShiftService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
}
