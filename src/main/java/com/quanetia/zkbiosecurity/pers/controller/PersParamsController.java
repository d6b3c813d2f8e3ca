/*
 * Serves the personnel parameter page, saves its settings and answers the checks the form makes on
 * pin, card and server options. Each handler delegates to one of the injected person, card,
 * parameter, template-server or face-verify services. A handler returns either an i18n-translated
 * ZKResultMsg or the text "true"/"false" of a boolean. Request data arrives either through the
 * inherited request field or through bound parameters. Among the handlers shown, only save passes
 * data to PersParamsService.saveItem, and it first renames two form keys into pers.* keys.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersParamsRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersFaceVerifyService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersTemplateServerService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersParamsController extends BaseController implements PersParamsRemote {
  @Autowired
  private PersParamsService persParamsService;

  @Autowired
  private PersPersonService persPersonService;

  @Autowired
  private PersCardService persCardService;

  @Autowired
  private PersTemplateServerService persTemplateServerService;

  @Autowired
  private PersFaceVerifyService persFaceVerifyService;

  @RequiresPermissions("pers:params")
  @Override
  public ModelAndView index() {
    // The current parameter set is exposed to the view under "persParams", so the page renders
    // with stored values.
    request.setAttribute("persParams", persParamsService.getPersParams());
    return new ModelAndView("pers/params/persParams");
  }

  @Override
  public ZKResultMsg loginTemplateServer() {
    // Reads url, username and password straight from the raw request parameters rather than from
    // bound arguments, and passes the service result through i18nMsg so any message key in it is
    // translated.
    return I18nUtil.i18nMsg(persTemplateServerService.loginTemplateServer(request.getParameter("url"),
        request.getParameter("username"), request.getParameter("password")));
  }

  @Override
  public ZKResultMsg testTemplateServerConnect() {
    // Returns the template server's status as a translated message; nothing is read from the
    // request.
    return I18nUtil.i18nMsg(persTemplateServerService.testTemplateServerStatus());
  }

  @Override
  public ZKResultMsg testFaceServerConnect() {
    // Same pattern as the template check, but against the face-verify server.
    return I18nUtil.i18nMsg(persFaceVerifyService.testFaceVerifyServerStatus());
  }

  @RequiresPermissions("pers:params:edit")
  @LogRequest(module = "pers_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_op_edit")
  @Override
  public ZKResultMsg save(@RequestParam Map<String, String> params, HttpServletRequest httpServletRequest) {
    ZKResultMsg res = new ZKResultMsg();
    String ip = httpServletRequest.getHeader("X-Forwarded-For");
    if (StringUtils.isBlank(ip)) {
      ip = httpServletRequest.getRemoteAddr();
    }
    // The form's certNoType and driverLink values are copied under pers.ocrCertNoType and
    // pers.ocrDriveVerson; the original keys stay in the map, so saveItem sees both names. An
    // absent key (null) leaves the map unchanged.
    if (params.get("certNoType") != null) {
      params.put("pers.ocrCertNoType", params.get("certNoType"));
    }
    if (params.get("driverLink") != null) {
      params.put("pers.ocrDriveVerson", params.get("driverLink"));
    }
    // saveItem receives every request parameter in the map, not only the pers.* keys.
    persParamsService.saveItem(params);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  public ZKResultMsg getParams() {
    ZKResultMsg res = new ZKResultMsg(persParamsService.getPersParams());
    return I18nUtil.i18nMsg(res);
  }

  @Override
  public String checkMaxPinLenth(@RequestParam("pers.pinLen") int pinLen) {
    // Gives "true" when the longest stored pin fits the requested length: stored max 8 with pinLen
    // 9 or 8 gives "true", with pinLen 7 gives "false".
    long maxPinLen = persPersonService.getMaxPinLenth();
    return String.valueOf(maxPinLen <= pinLen);
  }

  @Override
  public String checkPinLenWithDev(@RequestParam("pinLen") int pinLen){
    // The device check's boolean is returned as text; pinLen is only boxed on the way to the
    // service.
    return String.valueOf(persParamsService.checkMaxPinLenthWithDev(Integer.valueOf(pinLen)));
  }

  @Override
  public ZKResultMsg checkPinLetters(@RequestParam("pinSupportLetter") String pinSupportLetter) {
    // A blank flag skips every check and succeeds. Boolean.parseBoolean treats anything but "true"
    // (any case) as off, so "yes" runs the off branch. Turning letters on fails when hasPullDev is
    // true. Turning them off fails first on pins containing letters, then on pins starting with
    // zero, and only the first failure is reported.
    if (StringUtils.isNotBlank(pinSupportLetter)) {
      if (Boolean.parseBoolean(pinSupportLetter)) {
        if (persParamsService.hasPullDev()) {
          return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(("pers_param_noSupportPinLetter")));
        }
      } else {
          int personCount = persPersonService.checkPinIsExistLetters();
        if (personCount > 0) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(("pers_param_donotChangePin")));
        }
        int persConut = persPersonService.checkPinStartWithZero();
        if (persConut > 0) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(("pers_param_pinStartWithZero")));
        }
      }
    }
    return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
  }

  @Override
  public String checkPinIncrement(String pinSupportIncrement) {

    // Any positive count from the service yields "false"; zero yields "true".
    int count = persPersonService.checkPinIncrement(pinSupportIncrement);
    if (count > 0) {
      return String.valueOf(false);
    }
    return String.valueOf(true);
  }

  @Override
  public String checkIsExistCard() {
    // Card records and the count from checkVisExistCard are added, so "true" means at least one of
    // the two is nonzero, e.g. 0 + 3 gives "true".
    long persCount = persCardService.count();
    long visCount = persPersonService.checkVisExistCard();
    long count = persCount + visCount;
    return String.valueOf(count > 0);
  }

  @Override
  public String checkIsExistCards() {
    // Only cards of type 1 are counted.
    long count = persCardService.countByCardType((short) 1);
    return String.valueOf(count > 0);
  }
  
  @Override
  public String checkDevNoSupportMultiCard() {
    // The service's boolean is returned unchanged as text.
    return String.valueOf(persParamsService.checkDevSupportMultiCard());
    }

  @Override
  public ZKResultMsg checkMaxCardBit(@RequestParam("cardLen") int cardLen) {
    // cardLen is passed through unchanged, and the service's result message is translated.
    return I18nUtil.i18nMsg(persParamsService.checkDevMaxCardBit(cardLen));
  }

  @Override
  public String checkSingleAttSystem() {
    return String.valueOf(persParamsService.checkSingleAttSystem());
  }
}
