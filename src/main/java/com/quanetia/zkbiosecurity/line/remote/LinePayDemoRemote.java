/*
 * Maps demo endpoints under /portal/linePayDemo by sub-path rather than by request parameter. Two
 * of them return QR codes, for an access URL and a pay URL. The three methods without
 * @ResponseBody return a String that Spring MVC treats as a view name.
 */
package com.quanetia.zkbiosecurity.line.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/portal/linePayDemo")
public interface LinePayDemoRemote {

    /**
     * client_id and redirect_uri are both required, so a request without either never reaches this
     * method.
     */
    @RequestMapping("/getAccessUrlQrcode")
    @ResponseBody
    ZKResultMsg getAccessUrlQrcode(@RequestParam("client_id") String clientId, @RequestParam("redirect_uri") String redirect_uri);

    @RequestMapping("/lineCallback")
    String lineCallback();

    @RequestMapping("/getPayUrlQrcode")
    @ResponseBody
    ZKResultMsg getPayUrlQrcode();

    @RequestMapping("/toPay")
    String toPay();

    /**
     * amount is optional and kept as a String, so it is null when absent.
     */
    @RequestMapping("/reserve")
    @ResponseBody
    ZKResultMsg reserve(@RequestParam(value = "amount", required = false) String amount);

    @RequestMapping("/linePayCallback")
    String linePayCallback();
}
