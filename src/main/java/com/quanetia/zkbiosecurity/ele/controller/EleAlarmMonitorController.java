/*
 * Builds the HTML body of an alarm mail from one ele transaction and passes it, with a localized
 * subject, to EleTransactionService for sending. Each line is an i18n label, a value and a
 * "<br/>". When the type is "cancelAlarm", the body starts with the current acknowledgement time
 * and a heading before the event details. Person and card lines appear only when those fields are
 * non-blank. The class implements both the remote and the service interface with this single
 * method.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleAlarmMonitorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleAlarmMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EleAlarmMonitorController extends ExportController implements EleAlarmMonitorRemote,
    EleAlarmMonitorService {

  @Autowired
  private EleTransactionService eleTransactionService;

  @Override
  public void sendAlarmMail(String subject, EleTransactionItem eleTransactionItem, String type) {
    StringBuilder content = new StringBuilder();
    // A new formatter is made on each call, because SimpleDateFormat is not thread-safe and
    // concurrent mails must not share one.
    SimpleDateFormat longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Only the exact string "cancelAlarm" adds the acknowledgement block; any other type, null
    // included, starts directly with the event time.
    if ("cancelAlarm".equals(type)) {
      content.append(I18nUtil.i18nCode("ele_rtMonitor_ackAlarmTime") + ": "
          + longDateFormat.format(new Date()) + "<br/>");
      content.append(I18nUtil.i18nCode("ele_rtMonitor_alarmEvent") + ": <br/>");
    }
    content.append(I18nUtil.i18nCode("common_time") + ": "
        + longDateFormat.format(eleTransactionItem.getEventTime()) + "<br/>");
    content.append(I18nUtil.i18nCode("common_dev_name") + ": " + eleTransactionItem
        .getDevAlias() + "<br/>");
    content.append(I18nUtil.i18nCode("common_eventPoint") + ": " + eleTransactionItem
        .getEventPointName() + "<br/>");
    // The stored event name is itself treated as an i18n code and translated.
    content.append(
        I18nUtil.i18nCode("common_eventDescription") + ": " + I18nUtil
            .i18nCode(eleTransactionItem.getEventName()) + "<br/>");
    // The person line needs a pin; the name in parentheses is appended only when a first name
    // exists, e.g. "1001(Ann)".
    if (StringUtils.isNotBlank(eleTransactionItem.getPin())) {
      String name = "";
      if (StringUtils.isNotBlank(eleTransactionItem.getName())) {
        name = eleTransactionItem.getName().trim();
        // Outside zh_CN, the last name follows the first name, e.g. "Ann" and "Lee" give "(Ann
        // Lee)"; under zh_CN only the trimmed first name is shown.
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
          if (StringUtils.isNotBlank(eleTransactionItem.getLastName())) {
            name = (eleTransactionItem.getName() + " " + eleTransactionItem.getLastName()).trim();
          }
        }
        name = "(" + name + ")";
      }
      content.append(
          I18nUtil.i18nCode("pers_person") + ": " + eleTransactionItem.getPin() + name + "<br/>");
    }
    if (StringUtils.isNotBlank(eleTransactionItem.getCardNo())) {
      content
          .append(I18nUtil.i18nCode("pers_card_cardNo") + ": " + eleTransactionItem.getCardNo()
              + "<br/>");
    }
    // The subject argument is an i18n code and is translated here, not by the caller.
    eleTransactionService.sendAlarmMail(I18nUtil.i18nCode(subject), content.toString());
  }

}
