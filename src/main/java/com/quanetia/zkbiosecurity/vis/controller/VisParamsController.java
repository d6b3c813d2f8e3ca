/*
 * Spring MVC controller for the visitor module's settings. It renders the settings page and turns
 * a submitted settings form into a flat name-to-value map, which VisParamsService stores. It also
 * hands single settings to other callers. save and index share a format: save wraps the auto-exit
 * interval into a cron expression, and index strips it back to the bare number for the form. The
 * privacy statement text is kept in Redis per language; save writes it and privacyContent reads
 * it, falling back to en-US. Every method works through the inherited request field.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisParamsRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListService;
import com.quanetia.zkbiosecurity.vis.task.VisSendMailTimeTask;

import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisParamsController extends BaseController implements VisParamsRemote {

    @Autowired
    private VisParamsService visParamsService;

    /**
     * Re-initialised at the end of save, after the new settings are stored.
     */
    @Autowired
    private VisSendMailTimeTask visSendMailTimeTask;

    @Autowired
    private VisWatchListService visWatchListService;

    /**
     * Used only for the per-language privacy statement text.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Override
    @RequiresPermissions("vis:params")
    public ModelAndView index() {
        Map<String, String> visParams = visParamsService.getVisParams();
        boolean showCarAuthorization = visParamsService.isShowCarAuthorization();
        String autoExitValidEndTime = visParams.get("vis.autoExitValidEndTime");
        // The stored value is a cron expression built by save, such as "0 0/5 * * * ?". Its second
        // space-separated token is "0/5", and removing "0/" leaves "5", the minute interval the
        // form edits.
        visParams.put("vis.autoExitValidEndTime", autoExitValidEndTime.split(" ")[1].replace("0/",""));
        request.setAttribute("visParams", visParams);
        request.setAttribute("resetTime", visParamsService.getVisParamByName("resetTime"));
        request.setAttribute("showCarAuthorization",showCarAuthorization);
        //高级版特有，判断高级版license是否存在
        if(visWatchListService.checkLicense()){
            request.setAttribute("advancedLicense",true);
        }
        return new ModelAndView("vis/params/params");
    }

    /**
     * Fills in defaults and derives the cron strings and the mail receiver list. It stores the
     * privacy text in Redis, then saves the whole map in one call.
     */
    @Override
    @RequiresPermissions("vis:params:edit")
    @LogRequest(module = "vis_module", object = "common_leftMenu_paramSet", opType="common_op_edit",opContent = "common_op_edit")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {

        String goodsPhotograph = params.get("vis.goodsPhotograph");//启用物品拍照
        String openExit = params.get("vis.openExit");//开启离场
        String enableCardAutoExit = params.get("vis.enableCardAutoExit");//允许用传出闸机退卡自动离场
        String enableAutoExit = params.get("vis.enableAutoExit");//到期自动离场
        String isNeedIssueCard = params.get("vis.isNeedIssueCard");//启用访客卡登记人员证件
        String isNeedFP = params.get("vis.isNeedFP");//访客签到采集指纹
        String isNeedPwd = params.get("vis.isNeedPwd");//手机号登记强制输入密码
        String isNeedSC = params.get("vis.isNeedSC");//访客签到采集笑脸
        String requiredVisitedEmployee = params.get("vis.requiredVisitedEmp");//被访人员必填
        String requiredVisitedDepartment = params.get("vis.requiredVisitedDept");//被访部门必填
        String openFloatBox = params.get("vis.openFloatBox");//开启步骤导览按钮
        String openMaxVisitorForDay = params.get("vis.openMaxVisitorForDay");//开启每日最大访客数

        String openMaxVisitorForPerson = params.get("vis.openMaxVisitorForPerson");//开启人员最大接待访客数
        String openInfoBox = params.get("vis.openInfoBox");//是否开启通知知晓功能
        String backFillFingerprint = params.get("vis.backFillFingerprint");
        String backFillPhoto = params.get("vis.backFillPhoto");
        String privacyContent = params.get("vis.privacyContent");
        /* 实时比对参数 */
        String isUseCKName = params.get("vis.isUseCKName");
        String wlCKName = params.get("vis.wlCKName");
        String wlCKCertificate = params.get("vis.wlCKCertificate");
        String wlCKCountry = params.get("vis.wlCKCountry");
        String wlCKCompany = params.get("vis.wlCKCompany");
        /* 复制卡号参数 */
        String copyCardNumber = params.get("vis.copyCardNumber");

        // A switch absent from the request is written as "0", so switches the form did not send
        // are saved as off.
        if(null == isUseCKName){
            params.put("vis.isUseCKName", "0");
        }
        if(null == wlCKName){
            params.put("vis.wlCKName", "0");
        }
        if(null == wlCKCertificate){
            params.put("vis.wlCKCertificate", "0");
        }
        if(null == wlCKCountry){
            params.put("vis.wlCKCountry", "0");
        }
        if(null == wlCKCompany){
            params.put("vis.wlCKCompany", "0");
        }
        if (goodsPhotograph == null) {
            params.put("vis.goodsPhotograph", "0");
        }
        if (openExit == null) {
            params.put("vis.openExit", "0");
        }
        if (enableCardAutoExit == null) {
            params.put("vis.enableCardAutoExit", "0");
        }
        if (enableAutoExit == null) {
            params.put("vis.enableAutoExit", "0");
        }
        if (isNeedIssueCard == null) {
            params.put("vis.isNeedIssueCard", "0");
        }
        if (isNeedFP == null) {
            params.put("vis.isNeedFP", "0");
        }
        if (isNeedPwd == null) {
            params.put("vis.isNeedPwd", "0");
        }
        if (isNeedSC == null) {
            params.put("vis.isNeedSC", "0");
        }
        if (requiredVisitedEmployee == null) {
            params.put("vis.requiredVisitedEmp", "0");
        }
        if (requiredVisitedDepartment == null) {
            params.put("vis.requiredVisitedDept", "0");
        }
        if (openFloatBox == null) {
            params.put("vis.openFloatBox", "0");
        }
        if (openMaxVisitorForDay == null) {
            //默认不开启每日最大访客数
            params.put("vis.openMaxVisitorForDay", "0");
        }
        if (openMaxVisitorForPerson == null) {
            //默认不开启人员最大接待访客数
            params.put("vis.openMaxVisitorForPerson", "0");
        }
        if (openInfoBox == null) {
            //默认不开启通知知晓功能
            params.put("vis.openInfoBox", "0");
        }
        if (backFillFingerprint == null) {
            params.put("vis.backFillFingerprint", "0");
        }
        if (backFillPhoto == null) {
            params.put("vis.backFillPhoto", "0");
        }
        // Unlike the switches above, the card-number option also falls back to "0" when it is sent
        // empty or whitespace-only.
        if (StringUtils.isBlank(copyCardNumber)) {
            params.put("vis.copyCardNumber","0");
        }
        // Mail receivers arrive as repeated "mail" parameters. When none are sent, the stored list
        // is emptied and the service's receiver is removed.
        String[] receiver = request.getParameterValues("mail");
        if (receiver != null) {
            String receiverStr = ArrayUtils.toString(receiver);
            // ArrayUtils.toString renders the receivers a@x and b@y as "{a@x,b@y}". Cutting the
            // first and last character leaves "a@x,b@y".
            receiverStr = receiverStr.substring(1, receiverStr.length() - 1);
            params.put("vis.receiver", receiverStr);
            visParamsService.setMailReceiver(receiverStr);
        } else {
            params.put("vis.receiver", "");
            visParamsService.delMailReceiver();
        }
        // Builds a daily cron with seconds fixed at 0: hour 8 and minute 30 give "0 30 8 * * ?".
        String sendMailHour = params.get("vis.alertTimeHour");
        String sendMailMinute = params.get("vis.alertTimeMinute");
        StringBuffer StrBuf = new StringBuffer();
        StrBuf.append("0 ");
        StrBuf.append(sendMailMinute+" " + sendMailHour);
        StrBuf.append(" * * ?");
        params.put("vis.sendMailTime", StrBuf.toString());

        // Wraps the submitted minute interval as a repeating cron, e.g. 5 becomes "0 0/5 * * * ?";
        // index reverses this.
        StringBuffer autoExitValidEndTime = new StringBuffer();
        autoExitValidEndTime.append("0 0/");
        autoExitValidEndTime.append(params.get("vis.autoExitValidEndTime"));
        autoExitValidEndTime.append(" * * * ?");
        params.put("vis.autoExitValidEndTime", autoExitValidEndTime.toString());
        //强制过期时间
        params.put("vis.h5WebExpire", params.get("vis.h5WebExpire"));
        // All selected cameras are joined with commas. StringUtils.join returns null when no
        // values are sent, and defaultIfEmpty turns that into an empty string.
        String recognition = StringUtils.join(request.getParameterValues("vis.recognition"), ",");//人脸摄像头
        recognition = StringUtils.defaultIfEmpty(recognition, "");
        params.put("vis.recognition", recognition);
        // The OCR settings are copied from form fields whose names lack the vis. prefix.
        params.put("vis.ocrCertNoType", params.get("certNoType"));//身份证类型
        params.put("vis.ocrDriveVerson", params.get("driverLink"));//驱动下载链接
        String h5WebUrl = params.get("vis.h5WebUrl");
        if (h5WebUrl != null) {
            params.put("vis.h5WebUrl", h5WebUrl);
        }
        String mobileUrl = params.get("vis.mobileUrl");
        if (StringUtils.isNotEmpty(mobileUrl)){
            params.put("vis.mobileUrl", params.get("vis.mobileUrl"));
        }
        String cloudBuildingApi = params.get("vis.cloudBuildingApi");
        if (StringUtils.isNotBlank(cloudBuildingApi)) {
            params.put("vis.cloudBuildingApi", params.get("vis.cloudBuildingApi"));
        }
        String cloudBuildingSecret = params.get("vis.cloudBuildingSecret");
        if (StringUtils.isNotBlank(cloudBuildingSecret)) {
            params.put("vis.cloudBuildingSecret", params.get("vis.cloudBuildingSecret"));
        }
        if (privacyContent != null) {
            params.put("vis.privacyContent", privacyContent);
        }
        // These checkboxes become flags by presence alone, whatever value was sent: resetTime
        // becomes on or off, the others 1 or 0.
        String resetTime = params.get("resetTime") == null
                ? "off"
                : "on";//访客离场后是否重新计算访问时间复选框
        params.put("resetTime", resetTime);
        String enableAudit = params.get("vis.enableAudit") == null ? "0" : "1";
        params.put("vis.enableAudit", enableAudit);
        String enableHealth = params.get("vis.enableHealth") == null ? "0" : "1";
        params.put("vis.enableHealth", enableHealth);
        String enablePrivacy = params.get("vis.visPrivacy") == null ? "0" : "1";
        params.put("vis.visPrivacy", enablePrivacy);
        String temperatureUnit =  params.get("vis.temperatureUnit");//温度单位
        params.put("vis.temperatureUnit", temperatureUnit);

        // Non-empty statement text goes to Redis under the privacy key followed by the current
        // language, e.g. "en-US". privacyContent reads it back from there.
        if (StringUtils.isNotEmpty(params.get("content"))) {
            String lang = PropertiesUtil.getCurrentLanguage();
            privacyContent = params.get("content");
            privacyContent = StrUtil.toString(privacyContent);
            redisTemplate.opsForValue().set(BaseConstants.privacyStatementKey.privacyStatement +lang, privacyContent);
        }

        // saveItem receives the whole map, including the derived cron strings and the receiver
        // list. The mail task is re-initialised only after that save.
        visParamsService.saveItem(params);
        visSendMailTimeTask.initSendMail();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Saves the submitted map as is, without the defaulting or conversion that save applies.
     */
    @Override
    public ZKResultMsg setHighDevParam(@RequestParam Map<String, String> params) {
        visParamsService.saveItem(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg setOpenFloatBox() {
        // The raw parameter is stored as vis.openFloatBox without any check of its value.
        String openFloatBox = request.getParameter("openFloatBox");
        visParamsService.saveValueByName("vis.openFloatBox", openFloatBox);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg isOpenFloatBox() {
        // The service computes the answer from the current HTTP session id.
        ZKResultMsg zkResultMsg = visParamsService.isOpenFloatBox(request.getSession().getId());
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getParams() {
        ZKResultMsg res = new ZKResultMsg(visParamsService.getVisParams());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public Boolean isShowOpenExit() {
        return visParamsService.isShowOpenExit();
    }

    @Override
    public ZKResultMsg disableDevice() {
        // Each value of the repeated ids parameter is disabled separately through the service.
        String[] ids = request.getParameterValues("ids");
        for (String id : ids) {
            visParamsService.disableDeviceById(id);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg privacyContent() {
        ZKResultMsg msg = new ZKResultMsg();
        String text = null;
        String lang = PropertiesUtil.getCurrentLanguage();
        // Looks up the statement for the current language and, if that is blank or absent, the
        // en-US one. The privacy switch goes in msg and the text in data.
        text =  redisTemplate.opsForValue().get(BaseConstants.privacyStatementKey.privacyStatement+lang);
        if (StringUtils.isBlank(text)) {
            text =  redisTemplate.opsForValue().get(BaseConstants.privacyStatementKey.privacyStatement+"en-US");
        }
        Map<String, String> visParams = visParamsService.getVisParams();
        String enablePrivacy = visParams.get("vis.visPrivacy");
        msg.setMsg(enablePrivacy);
        msg.setData(text);
        return msg;
    }

    @Override
    public String getPrivacy() {
        // Returns the vis.visPrivacy switch value, or null when it is blank or unset.
        Map<String, String> visParams = visParamsService.getVisParams();
        String visPrivacy = visParams.get("vis.visPrivacy");
        if (StringUtils.isNotBlank(visPrivacy)) {
            return visPrivacy;
        }
        return null;
    }

    @Override
    public ZKResultMsg getVisCompanyName() {
        return new ZKResultMsg(visParamsService.getVisParamByName("vis.companyName"));
    }

    @Override
    public ModelAndView editVisParkChannel() {
        // Renders the same view as index but sets only the parkChannel attribute.
        request.setAttribute("parkChannel", visParamsService.getVisParamByName("vis.parkChannel"));
        return new ModelAndView("vis/params/params");
    }

    @Override
    public ZKResultMsg saveVisParkChannel() {
        // Stores the request's parkChannel parameter as vis.parkChannel.
        visParamsService.saveValueByName("vis.parkChannel", request.getParameter("parkChannel"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
