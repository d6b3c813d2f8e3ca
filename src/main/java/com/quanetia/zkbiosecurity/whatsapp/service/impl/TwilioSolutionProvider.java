/*
 * Sends one WhatsApp message per call as a form POST with basic authentication, and reports
 * success from the HTTP status alone. WhatsappNotificationServiceImpl calls match first and calls
 * sendMessage only when match answers true. All settings are read anew on each call, so a changed
 * setting takes effect on the next message.
 */
package com.quanetia.zkbiosecurity.whatsapp.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.whatsapp.service.SolutionProvider;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * WhatsApp through Twilio: a POST of the message to the account's Messages resource (account sid and token of
 * whatsapp.twilio.sid and whatsapp.twilio.token, sender whatsapp.twilio.from), on the server that the setting
 * whatsapp.twilio.server names (this machine when it names none).
 */
@Service
public class TwilioSolutionProvider implements SolutionProvider {

    /**
     * Compared with the whatsapp.solutionProvider setting, here and in
     * WhatsappNotificationServiceImpl.checkWhatsAppModelInfo.
     */
    static final String NAME = "twilio";

    private static final Logger log = LoggerFactory.getLogger(TwilioSolutionProvider.class);

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private Environment environment;

    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public Boolean sendMessage(String number, String message) {
        // The sid is read once because it is both the basic-auth user and part of the URL path.
        String sid = baseSysParamService.getValByName("whatsapp.twilio.sid");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.setBasicAuth(sid, baseSysParamService.getValByName("whatsapp.twilio.token"));
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // Both numbers get the "whatsapp:" prefix, so a number "+15550001" is sent as
        // "whatsapp:+15550001"; the stored sender is kept without the prefix.
        form.add("From", "whatsapp:" + baseSysParamService.getValByName("whatsapp.twilio.from"));
        form.add("To", "whatsapp:" + number);
        form.add("Body", message);
        // The server base from the environment, then the account path with the sid in it.
        String url = environment.getProperty("whatsapp.twilio.server", "http://localhost") + "/2010-04-01/Accounts/" + sid + "/Messages.json";
        try {
            // The body of the reply is not read. RestTemplate's default error handler throws on
            // 4xx and 5xx, so those reach the catch rather than this test.
            return restTemplate.postForEntity(url, new HttpEntity<>(form, headers), String.class).getStatusCode().is2xxSuccessful();
        } catch (Exception e) {
            // Any failure is logged with the number and answered false, never thrown.
            log.error("whatsapp message to " + number + " was not sent", e);
            return false;
        }
    }

    @Override
    public Boolean match(String number) {
        return StringUtils.isNotBlank(number) && NAME.equals(baseSysParamService.getValByName("whatsapp.solutionProvider"));
    }
}
