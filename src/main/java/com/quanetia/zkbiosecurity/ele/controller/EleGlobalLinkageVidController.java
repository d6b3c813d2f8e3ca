/*
 * Spring MVC controller for EleGlobalLinkageVid records. It returns the list page and edit form
 * views, and it hands save, paged listing and delete requests to EleGlobalLinkageVidService, each
 * behind its own RequiresPermissions string. Its handler signatures come from
 * EleGlobalLinkageVidRemote, which it implements.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageVidRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageVidService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageVidItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageVidController extends BaseController implements EleGlobalLinkageVidRemote {

  @Autowired
  private EleGlobalLinkageVidService eleGlobalLinkageVidService;

  @Override
  @RequiresPermissions("ele:globalLinkageVid")
  public ModelAndView index() {
    return new ModelAndView("ele/globalLinkageVid/eleGlobalLinkageVid");
  }

  @Override
  @RequiresPermissions("ele:globalLinkageVid:edit")
  public ModelAndView edit(String id) {
    // A blank id means a new record, so no item attribute is set and the form opens empty.
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", eleGlobalLinkageVidService.getItemById(id));
    }
    return new ModelAndView("ele/globalLinkageVid/editEleGlobalLinkageVid");
  }

  @Override
  @RequiresPermissions("ele:globalLinkageVid:edit")
  public ZKResultMsg save(EleGlobalLinkageVidItem item) {
    ZKResultMsg res = new ZKResultMsg();
    // If saveItem throws, the exception leaves this method and no result message is built.
    eleGlobalLinkageVidService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("ele:globalLinkageVid:refresh")
  public DxGrid list(EleGlobalLinkageVidItem condition) {
    Pager pager = eleGlobalLinkageVidService.getItemsByPage(condition, getPageNo(), getPageSize());
    // The grid row type comes from the condition's runtime class, so condition must not be null
    // here.
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @RequiresPermissions("ele:globalLinkageVid:del")
  public ZKResultMsg del(String ids) {
    // The ids string goes to the service unparsed, in whatever separator format deleteByIds
    // expects.
    eleGlobalLinkageVidService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
}
