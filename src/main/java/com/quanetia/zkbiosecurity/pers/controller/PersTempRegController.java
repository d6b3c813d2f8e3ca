/*
 * Handles self-registration of temporary persons. regView screens request parameters and the
 * stored health-info setting for quoted text or HTML, then returns either the health questionnaire
 * page or the registration form. registrarLogin hands the submitted item to PerTempRegService.
 * When health collection is on, navigation takes two steps: a first call without health parameters
 * returns the health page, and a later call carrying exposure, visitCity or symptom goes on to the
 * form with those values copied into the model.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersTempRegRemote;
import com.quanetia.zkbiosecurity.pers.service.PerTempRegService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.vo.PerTempRegItem;
import com.quanetia.zkbiosecurity.security.PatternConstants;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersTempRegController extends BaseController implements PersTempRegRemote {

  /**
   * Injected from the system.language property and passed unchanged to both views as language.
   */
  @Value("${system.language}")
  private String sysLanguage;

  @Autowired
  private PerTempRegService perRegSerice;

  @Autowired
  private PersParamsService persParamsService;

  /**
 * @description: 访客登记注册登录
 */
  @Override
  public ZKResultMsg registrarLogin(@RequestBody PerTempRegItem item) {
    //参数清洗,防止xss注入
    if (item.getPhone() != null) {
      // Every character other than a digit or a hyphen is removed. For example, +1 (555) 12-3
      // becomes 155512-3, and a phone made only of symbols becomes the empty string rather than
      // null.
      item.setPhone(item.getPhone().replaceAll("[^\\d-]",""));
    }
    ZKResultMsg retMsg = new ZKResultMsg();
    // Only a thrown exception reports failure; otherwise a default message is returned.
    perRegSerice.perReg(item);
    return I18nUtil.i18nMsg(retMsg);
  }

  /**
 * @description: 访客登记注册页面
 */
  @Override
  public ModelAndView regView() {
    //获取是否采集健康信息
    String enableHealthInfo = persParamsService.getValByName("pers.enableHealthInfo");
    // Each screened value is rejected with common_xss_error_info when it holds a pair of double
    // quotes or matches PatternConstants.htmlPattern. The lazy pattern needs both an opening and a
    // closing quote, so a"b"c matches but a"b does not. Blank values skip the check.
    if (StringUtils.isNotBlank(enableHealthInfo)) {
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(enableHealthInfo);
        if (matcher.find() || PatternConstants.match(PatternConstants.htmlPattern, enableHealthInfo)) {
          throw new ZKBusinessException("common_xss_error_info");
        }
    }
    // exposure gets the same check, and it is read again from the request each time it is used
    // below.
    if (StringUtils.isNotBlank(request.getParameter("exposure"))) {
      String exposure = request.getParameter("exposure");
      Pattern pattern = Pattern.compile("\"(.*?)\"");
      Matcher matcher = pattern.matcher(exposure);
      if (matcher.find() || PatternConstants.match(PatternConstants.htmlPattern, exposure)) {
        throw new ZKBusinessException("common_xss_error_info");
      }
    }
    String[] symptom = null;
    // symptom can carry several values, so they are concatenated with no separator before
    // screening. For example, the values a"x and y" join to a"xy", which holds two quotes and is
    // rejected even though neither value is rejected alone.
    if (request.getParameterValues("symptom") != null) {
        symptom = request.getParameterValues("symptom");
        StringBuffer symptomString = new StringBuffer();
        for (String s : symptom ) {
          symptomString.append(s);
        }
        if (StringUtils.isNotBlank(symptomString.toString())) {
          Pattern pattern = Pattern.compile("\"(.*?)\"");
          Matcher matcher = pattern.matcher(symptomString.toString());
          if (matcher.find() || PatternConstants.match(PatternConstants.htmlPattern, symptomString.toString())) {
            throw new ZKBusinessException("common_xss_error_info");
          }
        }
    }
    if (StringUtils.isNotBlank(request.getParameter("visitCity"))) {
      String visitCity = request.getParameter("visitCity");
      Pattern pattern = Pattern.compile("\"(.*?)\"");
      Matcher matcher = pattern.matcher(visitCity);
      if (matcher.find() || PatternConstants.match(PatternConstants.htmlPattern, visitCity)) {
        throw new ZKBusinessException("common_xss_error_info");
      }
    }
    // healthRemarks is screened, but unlike exposure, visitCity and symptom it plays no part in
    // deciding whether health data was supplied.
    if (StringUtils.isNotBlank(request.getParameter("healthRemarks"))) {
      String healthRemarks = request.getParameter("healthRemarks");
      Pattern pattern = Pattern.compile("\"(.*?)\"");
      Matcher matcher = pattern.matcher(healthRemarks);
      if (matcher.find() || PatternConstants.match(PatternConstants.htmlPattern, healthRemarks)) {
        throw new ZKBusinessException("common_xss_error_info");
      }
    }
      // 开启了健康信息采集且未携带健康参数时,先进入健康信息页面
    if ("1".equals(enableHealthInfo) && StringUtils.isBlank(request.getParameter("exposure")) &&
            StringUtils.isBlank(request.getParameter("visitCity")) &&
            (symptom == null || symptom.length == 0)) {
      // The health page is shown only when the stored setting is exactly 1, exposure and visitCity
      // are blank, and symptom is absent or empty. Sending only healthRemarks therefore still
      // leads here.
      ModelAndView mv = new ModelAndView("pers/tempPerson/persTempHealth");
      mv.addObject("language", sysLanguage);
      return mv;
    }
    
    // 携带健康参数进入下一界面
    String symptomStr = symptom != null ?
            Arrays.stream(symptom).collect(Collectors.joining(",")) : null;
    // Pin length and letter support are read from the pers parameters and passed to the form as
    // raw strings.
    String pinLen = persParamsService.getValByName("pers.pinLen");
    String pinSupportLetter = persParamsService.getValByName("pers.pinSupportLetter");
    ModelAndView mv = new ModelAndView("pers/tempPerson/persTempReg");
    mv.addObject("language", sysLanguage);
    mv.addObject("pinLen", pinLen);
    mv.addObject("pinSupportLetter", pinSupportLetter);
    // The setting is passed as stored, even when it is not 1.
    mv.addObject("enableHealthInfo", enableHealthInfo);
    mv.addObject("exposure", request.getParameter("exposure"));
    // symptomStr holds the values joined with commas, so fever and cough arrive as fever,cough; it
    // is null when the parameter was absent.
    mv.addObject("symptom", symptomStr);
    mv.addObject("visitCity", request.getParameter("visitCity"));
    mv.addObject("healthRemarks", request.getParameter("healthRemarks"));
    return mv;
  }

    /**
     * Returns the value of the first cookie whose name matches exactly, with case counted. It
     * returns null when the request has no cookies or none of them matches.
     */
    protected String getCookie(String name, HttpServletRequest request) {
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookie.getName().equals(name)) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }
}
