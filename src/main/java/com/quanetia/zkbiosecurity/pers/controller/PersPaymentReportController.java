/*
 * Serves the payment report screens: a paged grid, emailed due-payment reminders, emailed HTML
 * invoices, and an export of the records as a spreadsheet-style file or a Word document. The grid
 * and the export read records through the payment report service. The mail methods join each
 * record with its person through the person service and check the mail settings before sending
 * through the mail service. Which invoice rows appear is decided by system parameters read in
 * fields. The export runs through export, exportToWord and wordgenerate, and each of these exit
 * paths marks the session's export as ended in Redis.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersPaymentReportRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPaymentReportService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller class for managing Payment Report
 */
@Controller
public class PersPaymentReportController extends ExportController implements PersPaymentReportRemote {
    @Autowired
    private PersPaymentReportService persPaymentReportService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    /**
     * Supplies the invoice header and footer, and the per-row "true" flags read in fields.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Used only to write the export-result key, which records when a session's export has ended.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lifetime in seconds of the export-result key; 1800 seconds unless the property is set.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Loads the payment report page
     * */
    @RequiresPermissions("pers:payment:report")
    public ModelAndView index() {
        return new ModelAndView("pers/reports/persPaymentReport");

    }
    /**
     * List view for the person payment based on pagination
     * @return DxGrid
     */
    @RequiresPermissions("pers:payment:report:refresh")
    public DxGrid list(PersPaymentReportItem condition) {
        // Page number and size come from the inherited request helpers; the condition carries the
        // filter and sort fields the service applies.
        Pager pager = persPaymentReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Converts the pager's rows into grid form, using the condition's class to map item fields
        // to columns.
        return GridUtil.convert(pager, condition.getClass());
    }
    /**
     * Sends due payment reminder emails to the members of the selected payments
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg duePayment(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // The service resolves the ids string into the payment records that qualify for a
        // reminder; an empty result sends nothing and returns the plain message.
        List<PersPaymentReportItem> itemByIds = persPaymentReportService.getIdsForDuePay(ids);
        PersPersonItem persPersonItem;
        for (PersPaymentReportItem persPaymentReportItem : itemByIds) {
            persPersonItem = persPersonService.getItemById(persPaymentReportItem.getPersonId());
            // Mail settings are checked for each record before mailing its person. When they are
            // incomplete the whole call stops with a warning, but reminders already sent for
            // earlier records stay sent.
            Boolean emailSetting = baseMailService.completeMailInfo();
            if (!emailSetting) {
                throw ZKBusinessException.warnException("base_mail_undefineMailCallAdmin");
            }
            // A missing person aborts the loop with a warning, so records after it get no
            // reminder.
            if (persPersonItem != null) {
                StringBuilder sb = new StringBuilder();
                // Pin and plan are HTML-escaped because the text goes out as an HTML mail; a plan
                // value "6" yields "... with 6 [Months] gym membership."
                sb.append("Payment Reminder for the Gym Membership. ")
                        .append("We are reaching out to remind you of an outstanding payment for your Member ID ")
                        .append(StringEscapeUtils.escapeHtml4(persPersonItem.getPin())).append(" with ")
                        .append(StringEscapeUtils.escapeHtml4(persPaymentReportItem.getMembershipPlan()))
                        .append(" [Months] gym membership. ")
                        .append("Your attention to this matter would be greatly appreciated to avoid any disruption to " +
                        "your membership benefits. ")
                        .append("Please visit our front desk for the further clarifications.");
                String message = sb.toString();
                String subject = I18nUtil.i18nCode("pers_person_mail_due_payment");
                String preReplyTo = "";
                // Sends to the person's stored address, with the localized text for the
                // due-payment key as the subject and an empty reply-to.
                baseSendMailService.sendSampleHtmlMail(persPersonItem.getEmail(), subject, message, preReplyTo);
            } else {
                throw ZKBusinessException.warnException("pers_person_notExist");
            }
        }
        ZKResultMsg.successMsg();
        return res;
    }
    /**
     * Method to generate invoice to the person with the automation of email
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg sendInvoice(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        Map<String, String> finalData = new LinkedHashMap<String, String>();
        PersPersonItem persPersonItem;
        String preReplyTo;
        // An empty list means no records were found; the method then returns early with the fixed
        // message below instead of throwing.
        List<PersPaymentReportItem> itemByIds = persPaymentReportService.getItemByIds(ids);
        if (itemByIds.size() != 0) {
            for (PersPaymentReportItem persPaymentReportItem : itemByIds) {
                persPersonItem = persPersonService.getItemById(persPaymentReportItem.getPersonId());
                Boolean emailSetting = baseMailService.completeMailInfo();
                // fields builds the label-to-value rows. A missing person gets an empty map, so
                // the emptiness check below raises the not-exist warning. Both arrays below come
                // from the same LinkedHashMap, so fields[i] and fieldValues[i] stay paired in
                // insertion order.
                finalData = persPersonItem != null ? fields(persPaymentReportItem, persPersonItem) : new LinkedHashMap<String, String>();
                Set<String> keys = finalData.keySet();
                String[] fields = keys.toArray(new String[keys.size()]);
                Collection<String> fieldValuesCol = finalData.values();
                String[] fieldValues = fieldValuesCol.toArray(new String[fieldValuesCol.size()]);
                // The mail settings check runs before the person check, so incomplete settings are
                // reported even when the person is missing.
                if (!emailSetting) {
                    throw ZKBusinessException.warnException("base_mail_undefineMailCallAdmin");
                }
                // Also fires when the person exists but every invoice flag is off, because fields
                // then returns an empty map.
                if (fieldValues.length == 0 || fields.length == 0) {
                    throw ZKBusinessException.warnException("pers_person_notExist");
                }
                StringBuilder htmlContent = new StringBuilder();
                // Header and footer are system parameters placed into the header and footer divs;
                // getValByName must return a non-null value for each, since toString is called on
                // it.
                String header = baseSysParamService.getValByName("pers.invoice.header").toString();
                String footer = baseSysParamService.getValByName("pers.invoice.footer").toString();

                // The embedded style block defines the header, footer, spacer and subject classes
                // that the divs below refer to.
                htmlContent.append("<!DOCTYPE html>\n")
                        .append("<html lang='en'>\n")
                        .append("<head>\n")
                        .append("    <meta charset='UTF-8'>\n")
                        .append("    <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n")
                        .append("    <title>Invoice</title>\n")
                        .append("    <style>\n")
                        .append("        table { border-collapse: collapse; width: 100%; }\n")
                        .append("        th { border: none; padding: 10px 20px; background-color: transparent; text-align: left;font-size: 20px;font-family: 'Made Tommy';}\n")
                        .append("        td { border: none; padding: 10px 20px; background-color: transparent; text-align: left; font-size: 20px;font-family: 'Made Tommy';}\n")
                        .append("        .container { width: 100%; text-align: left; }\n")
                        .append("        .header, .footer { font-size: 36px; font-weight: bold; background-color: #47d1e1;text-align: center;font-family: 'Made Tommy';}\n")
                        .append("        .spacer { height: 15px; }\n")
                        .append("        .subject { font-size: 20px;font-family: 'Made Tommy'; }\n")
                        .append("    </style>\n")
                        .append("</head>\n")
                        .append("<body>\n")
                        .append("    <div class='container'>\n")
                        .append("        <div class='subject'>").append("The following details Contain Member Payment Information").append("</div>\n")
                        .append("        <div class='spacer'></div>\n")
                        .append("        <div class='header'>").append(header).append("</div>\n")
                        .append("        <div class='spacer'></div>\n")
                        .append("        <table>\n");

                // One table row per selected field, made of the label, a colon cell and the
                // escaped value, e.g. "Due Amount : <symbol>500".
                for (int i = 0; i < fields.length; i++) {
                    htmlContent.append("            <tr>\n")
                            .append("                <td>").append(StringEscapeUtils.escapeHtml4(fields[i])).append("</td>\n")
                            .append("                <td>:</td>\n")
                            .append("                <td>").append(StringEscapeUtils.escapeHtml4(fieldValues[i])).append("</td>\n")
                            .append("            </tr>\n");
                }

                htmlContent.append("        </table>\n")
                        .append("        <div class='spacer'></div>\n")
                        .append("        <div class='footer'>").append(footer).append("</div>\n")
                        .append("        <div class='spacer'></div>\n")
                        .append("        <div class='subject'>").append("Please do not reply to this mail").append("</div>\n")
                        .append("    </div>\n")
                        .append("</body>\n")
                        .append("</html>");
                String message = htmlContent.toString();
                String subject = I18nUtil.i18nCode("pers_person_mail_invoice_payment");

                preReplyTo = "";
                // One invoice mail is sent per record inside the loop, so an exception on a later
                // record leaves earlier invoices sent.
                baseSendMailService.sendSampleHtmlMail(persPersonItem.getEmail(), subject, message, preReplyTo);
            }
        } else {
            // Returned directly; no mail is sent when the service found no records.
            res.setMsg("For Unpaid Members We can't send Invoice");
            return res;
        }

        ZKResultMsg.successMsg();
        return res;
    }
    /**
     * Constructing the fields that are displayed in the invoice
     * @return Map<String, String>
     */
    public Map<String, String> fields(PersPaymentReportItem persPaymentReportItem, PersPersonItem item) {
        // LinkedHashMap keeps the order of invoiceLabels, which sets the row order in the invoice.
        Map<String, String> finalData = new LinkedHashMap<String, String>();
        // Each label pairs a display name with a system parameter. Only the exact string "true"
        // enables the row; any other value, including "TRUE", hides it. Each parameter must be
        // non-null because toString is called on it.
        String[][] invoiceLabels = new String[][]{
                {"UserId", baseSysParamService.getValByName("pers.invoice.userId").toString()},
                {"Name", baseSysParamService.getValByName("pers.invoice.name").toString()},
                {"Last Name", baseSysParamService.getValByName("pers.invoice.lastName").toString()},
                {"Membership Plan", baseSysParamService.getValByName("pers.invoice.membershipPlan").toString()},
                {"Total Amount", baseSysParamService.getValByName("pers.invoice.totalAmount").toString()},
                {"Paid Amount", baseSysParamService.getValByName("pers.invoice.paidAmount").toString()},
                {"Due Amount", baseSysParamService.getValByName("pers.invoice.dueAmount").toString()},
                {"Payment Date", baseSysParamService.getValByName("pers.invoice.paymentDate").toString()},
                {"Trainer", baseSysParamService.getValByName("pers.invoice.trainer").toString()},
                {"Trainer Plan", baseSysParamService.getValByName("pers.invoice.trainerPlan").toString()},
                {"Payment Mode", baseSysParamService.getValByName("pers.invoice.paymentMode").toString()}
        };
        // Blank values fall back: names and payment mode to "", trainer fields to "-", and amounts
        // to the currency symbol followed by 0. The plan gets " Months" appended, so "12" becomes
        // "12 Months". The payment date is cut to the start of its day and printed with its time,
        // which is therefore 00:00:00.
        String[][] data = new String[][]{
                {"UserId", persPaymentReportItem.getPersonPin()},
                {"Name", StringUtils.isNotBlank(item.getName()) ? item.getName() : ""},
                {"Last Name", StringUtils.isNotBlank(item.getLastName()) ? item.getLastName() : ""},
                {"Membership Plan", StringUtils.isNotBlank(persPaymentReportItem.getMembershipPlan()) ? persPaymentReportItem.getMembershipPlan() + " Months" : ""},
                {"Total Amount", StringUtils.isNotBlank(persPaymentReportItem.getFinalAmount()) ? "\u20B9" + persPaymentReportItem.getFinalAmount() : "\u20B9" + 0},
                {"Paid Amount", StringUtils.isNotBlank(persPaymentReportItem.getAmountPaid()) ? "\u20B9" + persPaymentReportItem.getAmountPaid() : "\u20B9" + 0},
                {"Due Amount", StringUtils.isNotBlank(persPaymentReportItem.getBalanceAmount()) ? "\u20B9" + persPaymentReportItem.getBalanceAmount() : "\u20B9" + 0},
                {"Payment Date", DateUtil.dateToString(DateUtil.getDayBeginTime(persPaymentReportItem.getPayDay()), "yyyy-MM-dd HH:mm:ss")},
                {"Trainer", StringUtils.isNotBlank(item.getPersTrainerName()) ? item.getPersTrainerName() : "-"},
                {"Trainer Plan", StringUtils.isNotBlank(item.getPersTrainerPlan()) ? item.getPersTrainerPlan() : "-"},
                {"Payment Mode", StringUtils.isNotBlank(persPaymentReportItem.getPayMode()) ? persPaymentReportItem.getPayMode() : ""}
        };

        // The outer loop walks the labels and the inner loop finds the data entry with the same
        // key; break stops at the first match. If only pers.invoice.userId and
        // pers.invoice.dueAmount are "true", the map holds UserId and Due Amount in that order.
        for (String[] label : invoiceLabels) {
            String labelKey = label[0];
            String labelFlag = label[1];
            for (String[] entry : data) {
                String dataKey = entry[0];
                String dataValue = entry[1];
                if (labelKey.equals(dataKey) && labelFlag.equals("true")) {
                    finalData.put(dataKey, dataValue);
                    break;
                }
            }
        }
        return finalData;

    }
    /**
     * Method to export the data to pdf or word
     */
    @RequiresPermissions("pers:payment:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Sort parameters are applied only when both are non-blank.
        String sortName = request.getParameter("sortName");
        String sortOrder = request.getParameter("sortOrder");
        // When the export requires password confirmation, the login password from the request is
        // verified for the current user. Any other error during verification is logged and
        // reported as a wrong password as well.
        if (isNeedValid("pwd")) {
            try {
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = authUserService.verifyLoginPwd(getCurrentSubject().getUserId(), loginPwd);
                if (!ret) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        PersPaymentReportItem paymentReportItem = new PersPaymentReportItem();
        setConditionValue(paymentReportItem);
        if (StringUtils.isNotBlank(sortName) && StringUtils.isNotBlank(sortOrder)) {
            paymentReportItem.setSortName(sortName);
            paymentReportItem.setSortOrder(sortOrder);
        }
        // Each entry is "Label-field". The part after the dash is the property name, and the part
        // before is the column title, with + standing for spaces.
        String[] attrs = new String[]{
                "User+ID-personPin",
                "User+Name-name",
                "Payment+Id-paymentId",
                "Total+Amount+Paid-amountPaid",
                "Due+Amount-balanceAmount",
                "Payment+Mode-payMode",
                "Payment+Status-status",
                "Payment+Day-payDay"};
        String reportType = request.getParameter("reportType");
        // Only the rows between the inherited begin and end indexes are read.
        List<PersPaymentReportItem> itemList = persPaymentReportService.getItemData(PersPaymentReportItem.class, paymentReportItem, getBeginIndex(), getEndIndex());
        // Before reporting no data, the export is marked ended and the download headers are
        // cleared, so the error goes back as JSON instead of a file.
        if (itemList.isEmpty()) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        // copyData turns report items into export items; a null result is handled the same as no
        // data.
        List<PersPaymentReportExportItem> paymentReportExportItems = persPaymentReportService.copyData(itemList);
        if (paymentReportExportItems == null) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        try {
            // The true argument makes the JSONObject keep insertion order, so the columns follow
            // the order of attrs.
            JSONObject jsonColumn = new JSONObject(true);
            Map<String, Map<String, String>> jsonCloumnMap = new HashMap<String, Map<String, String>>();
            Map<String, String> jsonMap = new HashMap<String, String>();
            Map<String, String> attributeExtMap = new LinkedHashMap<String, String>();
            // For example, "User+ID-personPin" splits into title "User+ID" and field "personPin";
            // with no dot, the field maps straight to the title. A dotted field such as "a.b"
            // would map "a" to the title and record "b" under the title in attributeExtMap.
            for (int i = 0; i < attrs.length; i++) {
                String[] attr = attrs[i].split("-");
                String[] paramArray = attr[1].split("\\.");
                if (paramArray.length < 2) {
                    jsonColumn.put(attr[1], attr[0]);
                } else {
                    jsonColumn.put(paramArray[0], attr[0]);
                    attributeExtMap.put(attr[0], paramArray[1]);
                }
            }
            jsonMap.put("jsonColumn", jsonColumn.toJSONString());
            jsonCloumnMap.put("jsonColumn", jsonMap);
            // Only the exact value "PDF" goes through the inherited excelExport with the column
            // map; any other value produces a Word document.
            if (reportType.equals("PDF"))
                excelExport(paymentReportExportItems, PersPaymentReportExportItem.class, jsonCloumnMap);
            else {
                log.info("export in the word");
                exportToWord(response, paymentReportExportItems, jsonColumn);
            }
        } catch (Exception e) {
            log.error("export error", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }
    /**
     * Method to export the data to word
     */
    private void exportToWord(HttpServletResponse response, List<PersPaymentReportExportItem> paymentReportExportItems, JSONObject jsonColumn) {
        log.info("exporting to the word");
        // Guards against an empty list; when it is empty, the export is marked ended and the call
        // fails the same way export does.
        if (!paymentReportExportItems.isEmpty() && paymentReportExportItems.size() != 0) {
            String fileType = "docx";
            response.setContentType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            // The filename is PaymentReport_ plus the current time in yyyyMMddHHmmss form, giving
            // PaymentReport_<timestamp>.docx.
            response.setHeader("Content-Disposition", "attachment; filename=" + "PaymentReport" + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + fileType);
            // Set only after the document is written and flushed, so the finally block flushes the
            // buffer only on success.
            boolean exportSucceeded = false;
            // try-with-resources closes the response stream after writing.
            try (OutputStream out = response.getOutputStream()) {
                log.info("generate word format");
                wordgenerate(out, paymentReportExportItems, jsonColumn);
                out.flush();
                exportSucceeded = true;
            } catch (Exception e) {
                log.error("PaymentReport export error", e);
                throw new ZKBusinessException("common_report_exportFaild");
            } finally {
                // Runs on success and on failure, so the session's export is marked ended either
                // way.
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
                stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
                if (exportSucceeded) {
                    try {
                        response.flushBuffer();
                    } catch (IOException e) {
                        log.error("Error flushing response buffer", e);
                    }
                }
            }
        } else {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
    }
    /**
     * Method to form word template for the export
     */
    private void wordgenerate(OutputStream out, List<PersPaymentReportExportItem> paymentReportExportItems, JSONObject jsonColumn) {
        // try-with-resources closes the document after it is written to the stream.
        try (XWPFDocument document = new XWPFDocument()) {
            log.info("creating the word and setting up the data");
            XWPFParagraph paragraph = document.createParagraph();
            paragraph.setAlignment(ParagraphAlignment.CENTER);
            XWPFRun run = paragraph.createRun();
            run.setText("Payment Report");
            run.setBold(true);
            run.setFontSize(16);
            // A new table starts with one row holding one cell; the header fills that cell and
            // adds seven more, making eight columns.
            XWPFTable table = document.createTable();
            XWPFTableRow headerRow = table.getRow(0);
            headerRow.getCell(0).setText("USER ID");
            headerRow.addNewTableCell().setText("User Name");
            headerRow.addNewTableCell().setText("Payment ID");
            headerRow.addNewTableCell().setText("Total Amount Paid");
            headerRow.addNewTableCell().setText("Due Amount");
            headerRow.addNewTableCell().setText("Payment Mode");
            headerRow.addNewTableCell().setText("Payment Status");
            headerRow.addNewTableCell().setText("Payment Date");
            for (PersPaymentReportExportItem item : paymentReportExportItems) {
                // createRow copies the cell count of the existing rows, so each data row already
                // has cells 0 to 7, in the same order as the header.
                XWPFTableRow dataRow = table.createRow();
                dataRow.getCell(0).setText(item.getPersonPin());
                dataRow.getCell(1).setText(item.getName());
                dataRow.getCell(2).setText(String.valueOf(item.getPaymentId()));
                dataRow.getCell(3).setText(item.getAmountPaid());
                dataRow.getCell(4).setText(item.getBalanceAmount());
                dataRow.getCell(5).setText(item.getPayMode());
                dataRow.getCell(6).setText(item.getStatus());
                dataRow.getCell(7).setText(DateUtil.dateToString(item.getPayDay(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Written only after all rows are added; any exception is logged and wrapped as
            // export-failed.
            document.write(out);
        } catch (Exception e) {
            log.error("failed to create the word", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }
    /**
     * Method to load the payment export page
     */
    @Override
    public ModelAndView exportPage() {
        // Copies every request parameter into a request attribute of the same name, so the export
        // page view can read the filter values it was opened with.
        Enumeration<?> paramNames = request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String paramName = (String) paramNames.nextElement();
            request.setAttribute(paramName, request.getParameter(paramName));
        }
        ModelAndView modelAndView = new ModelAndView("pers/person/exportPayment");
        return modelAndView;
    }

}
