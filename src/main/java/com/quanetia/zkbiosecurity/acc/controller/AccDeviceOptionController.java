/*
 * Manages device operation type records: an index page, an edit page preloaded by id, saving, a
 * paged grid, and deletion by ids. Each action delegates to AccDeviceOptionService, and save and
 * delete return an i18n result message and are recorded by the request log annotation under the
 * item id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDeviceOptionRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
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

/**
 * @description 智能设备操作类型
 */
@Controller
public class AccDeviceOptionController extends BaseController implements AccDeviceOptionRemote {
  /**
   * Every action reads or writes its records through this service; the controller keeps no state
   * beyond it.
   */
  @Autowired
  private AccDeviceOptionService accDeviceOptionService;

  @Override
  @RequiresPermissions("acc:deviceOption")
  public ModelAndView index() {
    return new ModelAndView("acc/deviceOption/accDeviceOption");
  }

  @Override
  @RequiresPermissions("acc:deviceOption:edit")
  public ModelAndView edit(String id) {
    // A blank id leaves the "item" attribute unset, so the edit view opens as a new record.
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", accDeviceOptionService.getItemById(id));
    }
    return new ModelAndView("acc/deviceOption/editAccDeviceOption");
  }

  @Override
  @RequiresPermissions("acc:deviceOption:edit")
  @LogRequest(module = "acc_module", object = "acc_deviceOption", opType = "acc_deviceOption_edit", requestParams = "id", opContent = "acc_deviceOption_id")
  public ZKResultMsg save(AccDeviceOptionItem item) {
    ZKResultMsg res = new ZKResultMsg();
    // The bound item goes straight to the service; no validation happens here, so any rules for
    // the record are applied by the service.
    accDeviceOptionService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("acc:deviceOption:refresh")
  public DxGrid list(AccDeviceOptionItem codition) {
    // The page number and size come from the base controller's request handling, and there is no
    // session or area filter on this grid.
    Pager pager = accDeviceOptionService.getItemsByPage(codition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, codition.getClass());
  }

  @Override
  @RequiresPermissions("acc:deviceOption:del")
  @LogRequest(module = "acc_module", object = "acc_deviceOption", opType = "acc_deviceOption_del", requestParams = "id", opContent = "acc_deviceOption_id")
  public ZKResultMsg del(String ids) {
    // The ids string is passed to the service unchanged, so the service decides how it is split;
    // the success message is translated before it returns.
    accDeviceOptionService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
}
