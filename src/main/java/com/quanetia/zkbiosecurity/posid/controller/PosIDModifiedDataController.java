/*
 * Serves the data-revision screens of the consumption module. Two methods return page views, and
 * the others hand request data to the account service and wrap its result in a localized message.
 * Before the edit page renders, it fetches one account-kind id from the account-kind service.
 * Saving reads its fields straight from the current request rather than from method parameters, so
 * the page must post them under the names sysCardNo, issueDate and posAccountKindId.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindService;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 数据修订
 *
 */
@Controller
public class PosIDModifiedDataController extends BaseController implements PosIDModifiedDataRemote {

  /**
   * Supplies the account-kind list from which edit takes the id it puts in the view model.
   */
  @Autowired
  private PosIDAccountKindService posIDAccountKindService;
  /**
   * Performs every write in this controller; the controller itself only forwards ids and values.
   */
  @Autowired
  private PosIDAccountService posIDAccountService;

  /**
   * 数据修订页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote#index()
   */
  @RequiresPermissions("posid:modifiedData")
  @Override
  public ModelAndView index() {
    return new ModelAndView("posid/modifiedData/posIDModifiedData");
  }

  /**
   * 编辑页
   *
   * @param id 未使用
   */
  @RequiresPermissions("posid:modifiedData:edit")
  @Override
  public ModelAndView edit(String id) {
    // Model map for the view; posCardKindId is the only key put into it.
    HashMap<String, String> param = new HashMap<String, String>();
    // The condition item has no fields set, so the lookup is not narrowed by any value from the
    // request.
    PosIDAccountKindItem posIDAccountKindItem = new PosIDAccountKindItem();
    List<PosIDAccountKindItem> cardKindList = posIDAccountKindService.getByCondition(posIDAccountKindItem);
    // Takes the first returned kind. If the lookup returns an empty list, get(0) throws
    // IndexOutOfBoundsException and no page is rendered.
    String cardKindId = cardKindList.get(0).getId();
    param.put("posCardKindId", cardKindId);
    return new ModelAndView("posid/modifiedData/editPosIDModifiedData", param);
  }

  /**
   * 编辑标签的选中项到人员
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote#editAccountType(java.lang.String,
   * java.lang.String)
   */
  @RequiresPermissions("posid:modifiedData:edit")
  @Override
  public void editAccountType(String ids, String posAccountKindId) {
    // Both ids and posAccountKindId go to the service unchanged; any splitting or validation of
    // the id string happens there.
    posIDAccountService.editAccountType(ids, posAccountKindId);
  }

  /**
   * 编辑消费模式到人员
   *
   * @param ids 人员id
   * @param payId 消费模式ID
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote#editAccountPayType(java.lang.String,
   * java.lang.String)
   */
  @RequiresPermissions({"posid:modifiedData:edit", "posid:account:editPayType"})
  @Override
  public void editAccountPayType(String ids, String payId) {
    posIDAccountService.editAccountPayType(ids, payId);
  }

  /**
   * 删除接口，仅返回成功结果
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote#delete(java.lang.String)
   */
  @RequiresPermissions("posid:modifiedData:del")
  @LogRequest(module = "posid_module", object = "posid_op_modifiedData", opType = "common_op_del", requestParams = "ids", opContent = "posid_common_id")
  @Override
  public ZKResultMsg delete(String ids) {
    // No service call is made here; whatever ids are given, the method only returns a fresh result
    // message after localizing it.
    ZKResultMsg res = new ZKResultMsg();
    return I18nUtil.i18nMsg(res);
  }

  /**
   * 批量修改卡号、开户时间、标签分类
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDModifiedDataRemote#save()
   */
  @RequiresPermissions("posid:modifiedData:save")
  @LogRequest(module = "posid_module", object = "posid_leftMenu_cardBusiness", opType = "posid_op_modifiedData", requestParams = "deptName", opContent = "posid_card_personNum")
  @Override
  public ZKResultMsg save() {
    // The values come from request parameters, with posAccountKindId read into posAccountKind. A
    // parameter that is not sent arrives as null and is passed on as null.
    String sysCardNo = request.getParameter("sysCardNo");
    String issueDate = request.getParameter("issueDate");
    String posAccountKind = request.getParameter("posAccountKindId");

    // This screen always passes null as the second argument of modify.
    ZKResultMsg res = posIDAccountService.modify(sysCardNo, null, issueDate, posAccountKind);

    return I18nUtil.i18nMsg(res);
  }

}
