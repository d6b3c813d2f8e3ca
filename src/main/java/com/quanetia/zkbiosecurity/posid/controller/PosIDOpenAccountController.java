/*
 * Handles bulk account opening: an edit page, a save that opens accounts for the chosen persons,
 * and a grid that feeds the person picker. The picker grid branches on the condition's type. The
 * unselected side is queried through the account service with the session id, while the selected
 * side is returned with no rows.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOpenAccountRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOpenAccountSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 批量开户
 *
 */
@Controller
public class PosIDOpenAccountController extends BaseController implements PosIDOpenAccountRemote {

  /**
   * Lists persons for the picker and opens their accounts.
   */
  @Autowired
  private PosIDAccountService posIDAccountService;

  /**
   * 批量开户编辑页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOpenAccountRemote#edit()
   */
  @Override
  @RequiresPermissions("posid:openAccount:edit")
  public ModelAndView edit() {
    return new ModelAndView("posid/openAccount/editPosIDOpenAccount");
  }

  /**
   * 保存未开户人员到账户
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOpenAccountRemote#save()
   */
  @Override
  @RequiresPermissions("posid:openAccount:edit")
  public ZKResultMsg save() {
    // Person ids come from the personIds request parameter and are handed to openAccount as one
    // string.
    String personIds = request.getParameter("personIds");
    ZKResultMsg res = posIDAccountService.openAccount(personIds);
    return I18nUtil.i18nMsg(res);
  }

  /**
   * 未开户人员页面取数据
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOpenAccountRemote#selectOpemAccountPerson(com.quanetia.zkbiosecurity.posid.vo.PosIDOpenAccountSelectItem)
   */
  @Override
  public DxGrid selectOpemAccountPerson(PosIDOpenAccountSelectItem condition) {
    // Starts as a new pager, so a type other than the two handled values still yields a grid.
    Pager pager = new Pager();
    // The comparison starts from the literal, so a null type falls through both branches instead
    // of throwing.
    if ("noSelected".equals(condition.getType())) {
      pager = posIDAccountService.selectOpemAccountPerson(condition, getPageNo(), getPageSize(),
          request.getSession().getId());
    }
    else if ("selected".equals(condition.getType())) {
      // The selected side is given an empty data list.
      pager.setData(new ArrayList<>());
    }
    return GridUtil.convert(pager, condition.getClass());
  }

}
