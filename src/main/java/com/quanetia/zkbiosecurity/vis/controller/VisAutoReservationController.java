/*
 * Serves a visitor's self-service reservation pages and a code check that must pass before the
 * visitor gets a QR code link. autoReservationView shows a health form first when health info is
 * enabled, and the registration form once answers exist; visAutoRes then saves the reservation.
 * For the security check, getVerificationCode sends a six-digit code and stores it in Redis under
 * a key built from the visit id and the address, and obtainCredentials reads that same key back.
 * So the two calls must use the same visId and the same receivingAddress, within 300 seconds. The
 * host's approve and refuse calls pass the reservation id to VisReservationService.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.vo.AuthMessageItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vis.remote.VisAutoReservationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisAutoReservationController extends BaseController implements VisAutoReservationRemote {

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisReasonService visReasonService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisVisitedPersonService visVisitedPersonService;

    /**
     * Passed to every view this controller builds as its "language" attribute.
     */
    @Value("${system.language}")
    private String sysLanguage;

    /**
     * The port used in the QR code URL unless a public address and a public port are both
     * configured; it is 8098 when the property is not set.
     */
    @Value("${server.port:8098}")
    private int serverPort;

    /**
     * Holds each verification code between getVerificationCode, which writes it, and
     * obtainCredentials, which reads it.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AuthPublisherService authPublisherService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private VisTransactionService visTransactionService;

    @Override
    public ZKResultMsg visAutoRes(@RequestBody VisAutoReservationItem item) {
        // The service does all the checking and saving, and its result is returned unchanged.
        return visReservationService.saveVisReservationFromH5(item);
    }

    @Override
    public ModelAndView autoReservationView(VisAutoReservationItem item) {
        // Only the value "1" turns the health step on; any other value, null included, goes
        // straight to the registration form.
        String enableHealthInfo = visParamsService.getVisParamByName("vis.enableHealthInfo");
        // The health page is shown while the step is enabled and there is no item, or exposure,
        // symptom and temperature are all empty. For example, exposure "no" with the other two
        // empty is enough to reach the registration form.
        if("1".equals(enableHealthInfo) &&
                (item == null
                        || (StringUtils.isEmpty(item.getExposure())
                        && StringUtils.isEmpty(item.getSymptom())
                        && StringUtils.isEmpty(item.getTemperature())))){
            ModelAndView mv = new ModelAndView("vis/autoReservation/visVisitorHealth");
            mv.addObject("language", sysLanguage);
            return mv;
        }

        String requiredVisitedEmp = visParamsService.getVisParamByName("vis.requiredVisitedEmp");
        // An empty condition item fetches every reason, and their names are joined with commas for
        // the form.
        List<VisReasonItem> visReasonItemList = visReasonService.getByCondition(new VisReasonItem());
        StringBuffer visReason = new StringBuffer();
        visReasonItemList.forEach(v->{
            visReason.append(v.getName()).append(",");
        });
        //证件类型下拉框
        List<SelectItem> certificateTypeList = visReservationService.selectList("certificateType");

        ModelAndView mv = new ModelAndView("vis/autoReservation/visVisitorReg");
        mv.addObject("language", sysLanguage);
        mv.addObject("enableHealthInfo", enableHealthInfo);
        //去掉末尾逗号
        mv.addObject("visReason", visReason.length() > 0 ? visReason.deleteCharAt(visReason.length()-1) : visReason);
        mv.addObject("certType", certificateTypeList);
        mv.addObject("requiredVisitedEmp", requiredVisitedEmp);
        // The health answers are carried from the health page into the registration form so that
        // they are saved with the reservation.
        mv.addObject("temperature", item.getTemperature());
        mv.addObject("exposure", item.getExposure());
        mv.addObject("symptom", item.getSymptom());
        mv.addObject("visitCity", item.getVisitCity());
        mv.addObject("healthRemarks", item.getHealthRemarks());
        return mv;
    }
    @Override
    public ModelAndView toSecurityCheckPage(String visId, String addressType, String receivingAddress, String QRCodePath){

        // The view reads these request attributes, so the security check page gets the visit id,
        // address details and QR path it was opened with.
        request.setAttribute("visId", visId);
        request.setAttribute("addressType", addressType);
        request.setAttribute("receivingAddress", receivingAddress);
        request.setAttribute("QRCodePath", QRCodePath);

        return new ModelAndView("vis/registration/visSecurityCheck");
    }
    /**
     * 获取短信/邮箱验证码
     */
    @Override
    public ZKResultMsg getVerificationCode(String visId, String addressType, String receivingAddress){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        //获取访客记录
        VisTransactionItem visTransactionItem = visTransactionService.getItemById(visId);
        //验证码只发往访客记录本身的手机/邮箱(按addressType)
        VisRegistrationItem visRegistrationItem = visTransactionService.getRegistrationItemById(visId);
        // A code is sent only if the visit and its registration both exist and the address is not
        // blank. The address must also equal the registration's phone when addressType is "phone",
        // or its email for any other addressType. For example, addressType "email" with the phone
        // number fails with tip6.
        if(Objects.nonNull(visTransactionItem) && Objects.nonNull(visRegistrationItem) && StringUtils.isNotBlank(receivingAddress)
                && receivingAddress.equals("phone".equals(addressType) ? visRegistrationItem.getPhone() : visRegistrationItem.getEmail())) {
            //创建生成六位验证码
            String verificationCode = createVerificationCode(6);
            //将验证码存放在redis中(按访客记录及其地址)
            stringRedisTemplate.opsForValue().set("vis:verificationCode:" + visId + ":" + receivingAddress, verificationCode, 300L, TimeUnit.SECONDS);

            //调用发送消息方法发送短信/邮箱
            sendingPhoneOrEmailMessage(addressType, receivingAddress, verificationCode);

            //5分钟
            String codeValidity = I18nUtil.i18nCode("system_authSecurity_code_validity") + ": 5 " + I18nUtil.i18nCode("base_i18n_minute");
            zkResultMsg.setMsg(codeValidity);
        }else{
            zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip6"));
        }

        return zkResultMsg;
    }
    /**
     * 发送短信/邮箱
     */
    @Override
    public ZKResultMsg sendingPhoneOrEmailMessage(String type, String phoneOrEmail, String twoFactorAuthenticationCode){
        // The type must not be null, since type.equals is called on it. "phone" sends an SMS (type
        // 1) with newline breaks, and any other value sends an email (type 5) with <br/> breaks.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        AuthMessageItem authMessageItem = new AuthMessageItem();
        //主题
        authMessageItem.setSubject(I18nUtil.i18nCode("vis_param_security_check"));
        // the channel that the platform's messages go out on, as auth's codes by SMS
        authMessageItem.setTopic("sms");
        //接收账户
        authMessageItem.setReceiverCustomize(phoneOrEmail);
        //type=phone  ---发送短信 , else  ---发送邮箱
        if(type.equals("phone")){
            //类型 1-短信  5-邮件
            authMessageItem.setType(1);
            // The message has three lines: the current time, the code, and a fixed validity of 5
            // minutes that matches the Redis lifetime.
            String content = I18nUtil.i18nCode("common_time") + ":" + DateUtil.dateToString(new Date(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)+"\n"+
                    I18nUtil.i18nCode("system_authSecurity_code") + ": " + twoFactorAuthenticationCode + "\n" +
                    I18nUtil.i18nCode("system_authSecurity_code_validity") + ": 5 " + I18nUtil.i18nCode("base_i18n_minute");
            authMessageItem.setContent(content);
        }else{
            //类型 1-短信  5-邮件
            authMessageItem.setType(5);
            String content = I18nUtil.i18nCode("common_time") + ":" + DateUtil.dateToString(new Date(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)+"<br/>"+
                    I18nUtil.i18nCode("system_authSecurity_code") + ": " + twoFactorAuthenticationCode + "<br/>" +
                    I18nUtil.i18nCode("system_authSecurity_code_validity") + ": 5 " + I18nUtil.i18nCode("base_i18n_minute");
            authMessageItem.setContent(content);
        }
        authPublisherService.pubMsg(authMessageItem);
        // The reply is always an empty result, whatever the publisher did with the message.
        return zkResultMsg;
    }

    /**
     * 生成随机验证码
     */
    public String createVerificationCode(int length) {
        // Each of the length digits is drawn from 0 to 9 by SecureRandom, and leading zeros are
        // kept. A length of 6 gives a six-digit string such as "042917", and a length of 0 gives
        // an empty string.
        StringBuilder sb = new StringBuilder();
        Random rand = new SecureRandom();
        for(int i=0; i<length; i++)
            sb.append(rand.nextInt(10));
        return sb.toString();
    }
    /**
     * 校验验证码并获取二维码地址
     */
    @Override
    public ZKResultMsg obtainCredentials(String visId, String receivingAddress, String verificationCode, String QRCodePath){
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        //拼接二维码访问地址
        String publicAddress = baseSysParamService.getValByName("serverPublicAddress");
        String internalAddress = baseSysParamService.getValByName("adms.internalAddress");
        String serverAddressIp = StringUtils.isNotBlank(publicAddress) ? publicAddress:internalAddress;
        String publicPort = baseSysParamService.getValByName("adms.publicPort");
        String port = (StringUtils.isNotBlank(publicAddress) && StringUtils.isNotBlank(publicPort)) ? publicPort : String.valueOf(serverPort);
        // The URL is built before any check, but it is returned only on the success branch.
        QRCodePath = "https://" + serverAddressIp + ":" + port + QRCodePath;

        // The checks run in this order: a blank code gives tip5, and a stored code that is missing
        // (expired or never sent) gives tip4. A wrong code gives tip3, a missing visit gives tip6,
        // and a time before or after the valid window gives tip1 or tip2. Only when all pass is
        // the URL set as data.
        if(StringUtils.isNotBlank(verificationCode)){
            //根据访客记录及receivingAddress从redis中获取验证码
            String code = stringRedisTemplate.opsForValue().get("vis:verificationCode:"+visId+":"+receivingAddress);
            if (StringUtils.isNotBlank(code)) {
                if (verificationCode.equals(code)) {
                    //有效期开始，结束时间
                    VisTransactionItem visTransactionItem = visTransactionService.getItemById(visId);
                    if(Objects.nonNull(visTransactionItem)){
                        long startTime = visTransactionItem.getValidStartTime().getTime();
                        long endTime = visTransactionItem.getValidEndTime().getTime();
                        long nowTime = System.currentTimeMillis();
                        // Both ends of the window are accepted; a current time equal to the start
                        // or the end returns the URL.
                        if (nowTime < startTime) {
                            //当前时间未到预约有效时间
                            zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip1"));
                        } else if(nowTime > endTime) {
                            //当前时间已超过预约有效时间
                            zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip2"));
                        } else {
                            //返回二维码地址
                            zkResultMsg.setData(QRCodePath);
                        }
                    }else{
                        zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip6"));
                    }
                }else{
                    //验证码错误
                    zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip3"));
                }
            }else{
                //验证码已过期
                zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip4"));
            }
        }else{
            //请输入验证码
            zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_param_security_check_tip5"));
        }

        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getVisitedName(String id) {
        List<String> items = visVisitedPersonService.getPersonListByName(id);
        // A null or empty result gives a plain failure, and otherwise the list becomes the reply
        // data. The id argument is passed straight to getPersonListByName.
        return items == null || items.isEmpty() ? ZKResultMsg.failMsg() : new ZKResultMsg(items);
    }

    @Override
    public ModelAndView endReservation() {
        return new ModelAndView("vis/autoReservation/visSuccessReg");
    }

    /** the visitor's access QR code, as the reservation's link names it */
    @Override
    public ModelAndView getVisAccessQrCode() {
        // The qrCode query parameter is copied into a request attribute for the success page to
        // show.
        request.setAttribute("qrCode", request.getParameter("qrCode"));
        return new ModelAndView("vis/autoReservation/visSuccessReg");
    }

    @Override
    public ModelAndView getVisAuditQrCode() {
        // Uses the same success view and the same qrCode handling as the access QR code.
        request.setAttribute("qrCode", request.getParameter("qrCode"));
        return new ModelAndView("vis/autoReservation/visSuccessReg");
    }

    /** the host's page to let a reservation in or refuse it */
    @Override
    public ModelAndView getReservationAuditView() {
        // The reservation is loaded by the "id" request parameter and put on the page as "item".
        request.setAttribute("item", visReservationService.getItemById(request.getParameter("id")));
        return new ModelAndView("vis/reservation/visReservationContent");
    }

    @Override
    public ZKResultMsg auditByHost(VisAutoReservationItem item) {
        // Only the id is read from the item; the service decides the approval result.
        return visReservationService.audit(item.getId());
    }

    @Override
    public ZKResultMsg refuseByHost(VisAutoReservationItem item) {
        return visReservationService.refuse(item.getId());
    }

    @Override
    public ModelAndView auditSuccess() {
        return new ModelAndView("vis/autoReservation/visSuccessReg");
    }
}
