/*
 * Backs the visitor registration terminal. It looks up hosts, records a visitor's entry with
 * default access levels and cleaned photos, and lists registrations with filters for today. It
 * also loads one record, pushes visitor counts as server-sent events and hands out scan serial
 * numbers. Most flows delegate to VisTransactionService. The terminal first identifies its place
 * by posting CPU and MAC data, which are joined into the place's physical key.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisRegistrationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisPubService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VisRegistrationController extends BaseController implements VisRegistrationRemote {

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisLevelService visLevelService;

    @Autowired
    private VisPubService visPubService;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisVisitedPersonService visVisitedPersonService;

    @Override
    public ZKResultMsg getEmpByNameOrPhoneOrDept(@RequestParam(value = "condition") String condition) {
        // A blank search returns an empty result message and skips the service lookup.
        if (StringUtils.isNotBlank(condition)) {
            return visVisitedPersonService.getEmpByNameOrPhoneOrDept(condition);
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg save(VisRegistrationItem item) {

        // The biometric template JSON is taken straight from the raw request, outside the bound
        // item, and reaches the service only through attrMap.
        String bioTemplateJson = request.getParameter("bioTemplateJson");
        Map<String, String> attrMap = new HashMap<>();
        attrMap.put("bioTemplateJson", bioTemplateJson);

        //只要存在所选地点、通行授权就分配默认权限
        List<String> visLevelIds = visLevelService.getVisDefaultLevel(item.getVisitedEmpDeptId(), item.getVisitedEmpId(), item.getEnterPlace());
        String levelIds = StringUtils.join(visLevelIds, ",");
        item.setLevelIds(levelIds);
        if (StringUtils.isNotBlank(item.getHeadPortrait())) {
            // The character class strips every whitespace character and any '*' from the photo
            // string. The same rule is applied to the enter, certificate and exit photos.
            item.setHeadPortrait(item.getHeadPortrait().replaceAll("[\\s*\t\n\r]", ""));
        }
        if (StringUtils.isNotBlank(item.getEnterPhoto())) {
            item.setEnterPhoto(item.getEnterPhoto().replaceAll("[\\s*\t\n\r]", ""));
        }
        if (StringUtils.isNotBlank(item.getCertPhoto())) {
            item.setCertPhoto(item.getCertPhoto().replaceAll("[\\s*\t\n\r]", ""));
        }
        // The creator name is filled with the creator code, so both fields carry the same value.
        item.setCreaterName(item.getCreaterCode());

        Map<String, Object> retMap = visTransactionService.saveVisRegistrationItem(item, attrMap);

        return I18nUtil.i18nMsg(new ZKResultMsg(retMap));
    }

    @Override
    public Pager list(VisRegistrationItem condition) {
        String visitStateStr = request.getParameter("visVisitState");
        String factor = request.getParameter("factor");
        String posStart = request.getParameter("posStart");
        // posStart is passed unchanged as the page number, and a missing value means page 0. A
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        int pageNo = posStart == null ? 0 : Integer.valueOf(posStart);
        Pager pager = new Pager();
        // Every recognised state limits rows to entries since the start of today. "0" also
        // requires visitState 0, "1" keeps both states, and "2" requires visitState 1. Any other
        // value, or none, applies no date or state filter.
        if ("0".equals(visitStateStr)) {
            condition.setFilterBeginEnterTime(DateUtil.getTodayBeginTime());
            condition.setVisitState((short) 0);
        } else if ("1".equals(visitStateStr)) {
            condition.setFilterBeginEnterTime(DateUtil.getTodayBeginTime());
        } else if ("2".equals(visitStateStr)) {
            condition.setFilterBeginEnterTime(DateUtil.getTodayBeginTime());
            condition.setVisitState((short) 1);
        }

        //携带factor时按factor检索
        if (StringUtils.isNotBlank(factor)) {
            pager = visTransactionService.getItemsByPageAndFactor(condition, pageNo, getPageSize(), factor);
        } else {
            pager = visTransactionService.getItemsByPage(condition, pageNo, getPageSize());
        }
        return pager;
    }

    @Override
    public ZKResultMsg getRegistrationItemById(@RequestParam(value = "id") String id) {
        ZKResultMsg res = new ZKResultMsg();
        // With a blank id, a message without data is returned. Otherwise the certificate type code
        // is turned into its display name before the record is sent.
        if (StringUtils.isNotBlank(id)) {
            VisRegistrationItem item = visTransactionService.getRegistrationItemById(id);
            item.setCertTypeName(visTransactionService.getCertNameByCertCode(item.getVisEmpCertType()));
            res.setData(item);
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public void getTodayCount() {
        try {
            //以server sent event方式返回
            response.setContentType("text/event-stream");
            response.setCharacterEncoding("UTF-8");
            PrintWriter writer = response.getWriter();
            String clientId = request.getParameter("clientId");
            visPubService.pubVisitorCountTouch(clientId, writer);
        } catch (IOException e) {
            // An I/O failure is only printed to the console, so the client receives no error body.
            e.printStackTrace();
        }
    }

    @Override
    public ZKResultMsg getCurrentPlace() {
        ZKResultMsg msg = new ZKResultMsg();
        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        // The MAC list is comma-separated. Each MAC is tried in turn, joined after cpuData.
        // Example: cpuData "C1" with macData "M1,M2" tries "C1M1" and then "C1M2", and the first
        // place found wins.
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    msg.setData(visPlaceItem);
                    break;
                }
            }
        }
        // No MAC data, or no match for any key, yields ret "500" with the not-registered message.
        if (visPlaceItem == null) {
            msg.setRet("500");
            msg.setMsg(I18nUtil.i18nCode("vis_place_currentNotRegistration"));
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg getCurrentPlaceTouch() {
        ZKResultMsg msg = new ZKResultMsg();
        Map<String, Object> retMap = new HashMap<>();
        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        // Same place matching as getCurrentPlace. Here the match goes under "visPlace" in a map,
        // so license state and parameters can be added next to it.
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    retMap.put("visPlace", visPlaceItem);
                    break;
                }
            }
        }
        if (visPlaceItem == null) {
            msg.setRet("500");
            msg.setMsg(I18nUtil.i18nCode("vis_place_currentNotRegistration"));
        } else {
            Map<String, String> licenseMap = visTransactionService.checkTransactionLicense();
                // When the license check fails, the "license" value holds a message code that is
                // replaced by its translated text. The over-limit code is filled with errorCount
                // and deviceCount, and the warning code with warningCount and deviceCount.
                if (!licenseMap.get("licenseState").equals("success")) {
                    if (licenseMap.get("license").equals("vis_message_maxLicenseCount")) {
                        //证书超出最大可注册
                        licenseMap.put("license", I18nUtil.i18nCode(licenseMap.get("license"),
                                new Object[]{licenseMap.get("errorCount"),licenseMap.get("deviceCount")}));
                    } else if (licenseMap.get("license").equals("vis_message_maxCount")) {
                        //证书超出警戒值
                        licenseMap.put("license", I18nUtil.i18nCode(licenseMap.get("license"),
                                new Object[]{licenseMap.get("warningCount"),licenseMap.get("deviceCount")}));
                    } else {
                        String licenseMsg = I18nUtil.i18nCode(licenseMap.get("license"));
                        licenseMap.put("license", licenseMsg);
                    }
                }
                // All license entries are copied to the top level of the result, next to
                // "visPlace". A key of the same name would overwrite it.
                for (Map.Entry<String, String> entry : licenseMap.entrySet()) {
                    retMap.put(entry.getKey(), entry.getValue());
                }

            // Visitor parameters are nested under "params" so they stay apart from the flat
            // license keys.
            Map<String, String> visMap = visParamsService.getVisParams();
            retMap.put("params", visMap);
            msg.setData(retMap);
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg getScanCode() {
        String serialNo = visTransactionService.getUniqCardNo();
        return I18nUtil.i18nMsg(new ZKResultMsg(serialNo));
    }

    @Override
    public ZKResultMsg exit(VisRegistrationItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Exit passes no extra attribute map, unlike save.
        Map<String, String> attrMap = null;
        item.setUpdaterName(item.getUpdaterCode());
        if (StringUtils.isNotBlank(item.getExitPhoto())) {
            item.setExitPhoto(item.getExitPhoto().replaceAll("[\\s*\t\n\r]", ""));
        }
        visTransactionService.applyVisitorExit(item, attrMap);
        return I18nUtil.i18nMsg(res);
    }

}
