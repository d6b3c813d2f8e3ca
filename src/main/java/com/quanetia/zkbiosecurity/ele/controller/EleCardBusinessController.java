/*
 * Serves the card-business screens: page views for issuing, initializing, reporting loss and
 * reverting cards, endpoints that hand each card operation to EleCardBusinessService, and three
 * selection grids for devices, persons and card numbers. Issue, loss, revert and init endpoints
 * need permissions and are logged with the card number. The two issue calls for user and config
 * cards pass the service result through i18nMsg, while the others return it unchanged. The three
 * selection grids share one pattern: a blank selectId becomes "-1", type "noSelected" turns it
 * into an exclusion filter and "selected" into an inclusion filter, and any other type sets
 * neither.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleCardBusinessRemote;
import com.quanetia.zkbiosecurity.ele.service.EleCardBusinessService;
import com.quanetia.zkbiosecurity.ele.service.EleCardService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectCardNoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInitCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIssueCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleCardBusinessController extends BaseController implements EleCardBusinessRemote {

  @Autowired
  private EleCardBusinessService eleCardBusinessService;
  @Autowired
  private EleDeviceService eleDeviceService;
  @Autowired
  private ElePersonService elePersonService;
  @Autowired
  private EleCardService eleCardService;
  @Autowired
  private EleParamsService eleParamsService;

  /**
   * The page views carry no permission annotation, unlike the operation endpoints.
   */
  @Override
  public ModelAndView index() {
    return new ModelAndView("ele/cardBusiness/eleCardBusiness");
  }

  @Override
  public ModelAndView editEleIssueCard(String id) {
    // The issue form receives the decrypted old card key from the ele parameters as the request
    // attribute "cardOldKey".
    String cardOldKey = eleParamsService.getDecryptCardOldKey();
    request.setAttribute("cardOldKey", cardOldKey);
    return new ModelAndView("ele/cardBusiness/opEleIssueCard");
  }

  @Override
  public ModelAndView editEleInitCard() {
    return new ModelAndView("ele/cardBusiness/opEleInitCard");
  }

  @Override
  public ModelAndView editEleLossCard() {
    return new ModelAndView("ele/cardBusiness/opEleLossCard");
  }

  @Override
  public ModelAndView editEleRevertCard() {
    return new ModelAndView("ele/cardBusiness/opEleRevertCard");
  }

  @RequiresPermissions("ele:cardBusiness:issueCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_issueCard_entity",requestParams = "cardNo", opContent = "ele_offline_userCard")
  @Override
  public ZKResultMsg getIssueUserCardInfo(EleIssueCardItem item) {
    ZKResultMsg ret = eleCardBusinessService.getIssueUserCardInfo(item);
    // The service's message is localized before returning.
    return I18nUtil.i18nMsg(ret);
  }

  @RequiresPermissions("ele:cardBusiness:issueCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_issueCard_entity",requestParams = "cardNo", opContent = "ele_offline_configCard")
  @Override
  public ZKResultMsg getIssueConfigCardInfo(EleIssueCardItem item) {
    ZKResultMsg ret = eleCardBusinessService.getIssueConfigCardInfo(item);
    return I18nUtil.i18nMsg(ret);
  }

  @RequiresPermissions("ele:cardBusiness:issueCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_issueCard_entity",requestParams = "cardNo", opContent = "ele_offline_readerConfigCard")
  @Override
  public ZKResultMsg getIssueReaderConfigCardInfo(EleIssueCardItem item) {
    // Returned as the service built it, without i18nMsg, unlike the two issue calls above.
    return eleCardBusinessService.getIssueReaderConfigCardInfo(item);
  }

  @RequiresPermissions("ele:cardBusiness:lossCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_lossCard_entity",requestParams = "cardNo",opContent = "pers_lossCard_entity")
  @Override
  public ZKResultMsg getIssueLossCardInfo(EleLossCardItem item) {
    // Loss and revert both take an EleLossCardItem and differ only in the service method called.
    return eleCardBusinessService.getLossCardInfo(item);
  }

  @RequiresPermissions("ele:cardBusiness:revertCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_revertCard_entity",requestParams = "cardNo",opContent = "pers_revertCard_entity")
  @Override
  public ZKResultMsg getIssueRevertCardInfo(EleLossCardItem item) {
    return eleCardBusinessService.getRevertCardInfo(item);
  }

  @RequiresPermissions("ele:cardBusiness:initCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_card_init",requestParams = "cardNo",opContent = "ele_offline_cpuCard")
  @Override
  public ZKResultMsg getResetCPUCardInfo(EleInitCardItem item) {
    // The three init endpoints share one permission and differ in the logged content and the
    // service method.
    return eleCardBusinessService.getResetCPUCardInfo(item);
  }

  @RequiresPermissions("ele:cardBusiness:initCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_card_init",requestParams = "cardNo",opContent = "ele_offline_icCard")
  @Override
  public ZKResultMsg getResetICCardInfo(EleInitCardItem item) {
    return eleCardBusinessService.getResetICCardInfo(item);
  }

  @RequiresPermissions("ele:cardBusiness:initCard")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_cardBusiness", opType = "pers_card_init",requestParams = "cardNo",opContent = "ele_offline_readerConfigCard")
  @Override
  public ZKResultMsg getResetReaderConfigCardInfo(EleInitCardItem item) {
    return eleCardBusinessService.getResetReaderConfigCardInfo(item);
  }

  /**
   * Key-change info needs no permission annotation and is not logged.
   */
  @Override
  public ZKResultMsg getChangeCPUKeyInfo(String cardNo) {
    return eleCardBusinessService.getChangeCPUKeyInfo(cardNo);
  }

  @Override
  public ZKResultMsg getChangeICKeyInfo(String cardNo, String cardType) {
    return eleCardBusinessService.getChangeICKeyInfo(cardNo, cardType);
  }

  /**
   * Saving card info is also unannotated; the service decides what is stored.
   */
  @Override
  public ZKResultMsg saveEleCardInfo(EleIssueCardItem item) {
    return eleCardBusinessService.saveEleCardInfo(item);
  }

  @Override
  public DxGrid selectDeviceList(EleCardBusinessSelectDeviceItem condition) {
    // A blank selection becomes "-1" so the in or not-in filter always gets a non-empty id, e.g.
    // blank selectId with type "noSelected" sets notInId to "-1".
    if (StringUtils.isBlank(condition.getSelectId())) {
      condition.setSelectId("-1");
    }
    if ("noSelected".equals(condition.getType())) {
      condition.setNotInId(condition.getSelectId());
    } else if ("selected".equals(condition.getType())) {
      condition.setInId(condition.getSelectId());
    }
    // The list is narrowed to a user only when the session maps to one; otherwise it is not
    // limited by user.
    String userId = eleDeviceService
        .getUserIdBySessionId(request.getSession().getId());
    if (StringUtils.isNotBlank(userId)) {
      condition.setUserId(userId);
    }
    // Only devices in offline mode are offered for card business.
    condition.setDeviceMode(EleConstants.DEV_MODE_OFFLINE);
    Pager pager = eleDeviceService
        .getSimpleItemsByPage(condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  public DxGrid selectPersonList(EleCardBusinessSelectPersonRadioItem condition) {
    // Same selection handling as the device grid: blank becomes "-1", then an exclusion or
    // inclusion filter by type.
    if (StringUtils.isBlank(condition.getSelectId())) {
      condition.setSelectId("-1");
    }
    if ("noSelected".equals(condition.getType())) {
      condition.setNotInId(condition.getSelectId());
    } else if ("selected".equals(condition.getType())) {
      condition.setInId(condition.getSelectId());
    }
    // The session id is passed so the service can apply the current user's filter to the person
    // list.
    Pager pager = elePersonService
        .getCardBusinessSelectPersonItems(request.getSession().getId(), condition, getPageNo(),
            getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  public DxGrid selectCardNoList(EleCardBusinessSelectCardNoItem condition) {
    // Same "-1" and type handling as the other two selection grids.
    if (StringUtils.isBlank(condition.getSelectId())) {
      condition.setSelectId("-1");
    }
    if ("noSelected".equals(condition.getType())) {
      condition.setNotInId(condition.getSelectId());
    } else if ("selected".equals(condition.getType())) {
      condition.setInId(condition.getSelectId());
    }
    // Card numbers are fetched with the session id, as in the person grid.
    Pager pager = eleCardService
        .getCardBusinessSelectCardNoItems(request.getSession().getId(), condition, getPageNo(),
            getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }
}
