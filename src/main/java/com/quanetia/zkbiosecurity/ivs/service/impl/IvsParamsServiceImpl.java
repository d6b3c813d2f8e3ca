/*
 * Reads and writes the ivs module's system parameters through the base parameter service, passing
 * "ivs." as the module. Some of those parameters steer behaviour here: the alarm mail and SMS
 * receivers decide whether a notice goes out, and the streaming server URL is probed so streaming
 * can be switched off when it cannot be reached. Because the class is transactional, each public
 * call runs in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.ivs.service.IvsParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The intelligent video parameters: the system parameters whose names start with "ivs.".
 */
@Service
@Transactional
public class IvsParamsServiceImpl implements IvsParamsService {

    /**
     * The module prefix passed to every save and read, so keys such as ivs.callbackIp belong to
     * this module.
     */
    private static final String MODULE = "ivs.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    @Override
    public void saveItem(Map<String, String> item) {
        // The whole map goes to the module save in one call; its keys are passed as given.
        baseSysParamService.saveParamsByModule(MODULE, item);
    }

    @Override
    public Map<String, String> getIvsParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    /**
     * The addresses of this machine that the video servers can call back.
     */
    @Override
    public List<String> getServerIpList() {
        return IpUtil.getAllIPAddr();
    }

    @Override
    public void updateCallBackIp(String ip) {
        // The key is written in full with its ivs. prefix and stored through the same single-value
        // path as saveParam.
        saveParam("ivs.callbackIp", ip);
    }

    @Override
    public void saveParam(String key, String value) {
        // Wraps one key in a map so it takes the same saveParamsByModule path as saveItem.
        Map<String, String> param = new HashMap<>();
        param.put(key, value);
        baseSysParamService.saveParamsByModule(MODULE, param);
    }

    @Override
    public boolean checkShowSMS() {
        // Whether the SMS option is shown depends on the SMS module licence check alone.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * Mails the alarm text to the receivers of parameter ivs.alarm.receiver, if any.
     */
    @Override
    public void sendEmail(String msg) {
        String receiver = baseSysParamService.getValByName("ivs.alarm.receiver");
        // A null or blank receiver sends nothing and raises no error.
        if (StringUtils.isNotBlank(receiver)) {
            BaseMessageNotificationItem message = new BaseMessageNotificationItem();
            message.setModule("ivs");
            message.setSubject("ivs_module");
            message.setContent(msg);
            message.setIsSendMail(true);
            message.setEmail(receiver);
            baseMessageNotificationService.sendMessage(message);
        }
    }

    /**
     * Sends the text by SMS to the numbers of parameter ivs.alarm.smsReceiver, if any.
     */
    @Override
    public void sendSmsMessage(String sn) {
        String receiver = baseSysParamService.getValByName("ivs.alarm.smsReceiver");
        if (StringUtils.isNotBlank(receiver)) {
            // The receiver text and the sn argument are passed to the notification service
            // unchanged, under the subject key ivs_module.
            baseMessageNotificationService.sendSmsMessage(receiver, "ivs_module", sn);
        }
    }

    /**
     * Turns the streaming media connection (ivs.ds.isEnable) off when its server (ivs.ds.url) does
     * not answer.
     */
    @Override
    public void updateStreamConnectStatus() {
        try {
            // A null or malformed ivs.ds.url makes new URL throw MalformedURLException, an
            // IOException, and a non-HTTP URL fails the cast with a RuntimeException; both end in
            // the catch and turn streaming off.
            HttpURLConnection connection = (HttpURLConnection) new URL(baseSysParamService.getValByName("ivs.ds.url")).openConnection();
            // Only the connect step is bounded, at 3000 ms. A server that accepts the connection
            // counts as answering, because no response is read.
            connection.setConnectTimeout(3000);
            connection.connect();
            connection.disconnect();
        } catch (IOException | RuntimeException e) {
            // Only a failure writes. A success leaves ivs.ds.isEnable as it was, so this method
            // never turns streaming back on.
            saveParam("ivs.ds.isEnable", "0");
        }
    }
}
