/*
 * Page and paged grid for VCM push logs, delegating listing to PersPushVcmLogService.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersPushVcmLogRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersPushVcmLogController extends ExportController implements PersPushVcmLogRemote {

  @Autowired
  private PersPushVcmLogService persPushVcmLogService;

  @Override
  @RequiresPermissions("pers:pushVcmLog")
  public ModelAndView index() {
    return new ModelAndView("pers/pushVcmLog/persPushVcmLog");
  }

  /**
   * Listing is guarded by pers:pushVcmLog:refresh, a permission separate from the one on the page
   * itself.
   */
  @Override
  @RequiresPermissions("pers:pushVcmLog:refresh")
  public DxGrid list(PersPushVcmLogItem condition) {
    // The filter object and the inherited page number and size go to the service, and the
    // condition's class drives grid conversion.
    Pager pager = persPushVcmLogService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }
}
