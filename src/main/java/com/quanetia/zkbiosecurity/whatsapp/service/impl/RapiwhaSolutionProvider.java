/*
 * Sends one WhatsApp text per call as an HTTP GET and judges the JSON reply.
 * WhatsappNotificationServiceImpl calls match first and calls sendMessage only when match answers
 * true. Every failure becomes false, so a caller never sees an exception from here.
 */
package com.quanetia.zkbiosecurity.whatsapp.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.whatsapp.service.SolutionProvider;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * WhatsApp through RAPIWHA: a GET of send_message.php with the api key (whatsapp.rapiwha.apikey), the number and
 * the text, on the server that the setting whatsapp.rapiwha.server names (this machine when it names none).
 */
@Service
public class RapiwhaSolutionProvider implements SolutionProvider {

    /**
     * Compared with the whatsapp.solutionProvider setting, here and in
     * WhatsappNotificationServiceImpl.checkWhatsAppModelInfo.
     */
    static final String NAME = "rapiwha";

    private static final Logger log = LoggerFactory.getLogger(RapiwhaSolutionProvider.class);

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private Environment environment;

    /**
     * One client per bean, with RestTemplate's default settings.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public Boolean sendMessage(String number, String message) {
        // encode() percent-encodes each query value, so a text "hi there" goes out as
        // text=hi%20there.
        URI url = UriComponentsBuilder.fromHttpUrl(environment.getProperty("whatsapp.rapiwha.server", "http://localhost"))
            .path("/send_message.php").queryParam("apikey", baseSysParamService.getValByName("whatsapp.rapiwha.apikey"))
            .queryParam("number", number).queryParam("text", message).build().encode().toUri();
        try {
            JSONObject answer = JSON.parseObject(restTemplate.getForObject(url, String.class));
            // getBooleanValue gives false when "success" is missing, so only an explicit true
            // counts as sent.
            return answer != null && answer.getBooleanValue("success");
        } catch (Exception e) {
            // Network errors, error statuses and an unreadable body all end here, logged with the
            // number.
            log.error("whatsapp message to " + number + " was not sent", e);
            return false;
        }
    }

    @Override
    public Boolean match(String number) {
        // A blank number never matches. Of the two providers here, only the one whose NAME equals
        // the setting can match.
        return StringUtils.isNotBlank(number) && NAME.equals(baseSysParamService.getValByName("whatsapp.solutionProvider"));
    }
}
