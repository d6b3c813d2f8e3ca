/*
 * Exposes Wiegand card-format operations on a device through a remote interface, delegating each
 * call to the Wiegand format service. Each method wraps the service's string reply in a result
 * message, which is passed through internationalisation before it is returned. Only start,
 * readerCard and readerCardAndResolve inspect the reply; the other methods pass it through
 * unchanged as data.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.Acc4PersWiegandFmtRemote;
import com.quanetia.zkbiosecurity.acc.service.AccWiegandFmtService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class Acc4PersWiegandFmtController extends BaseController implements Acc4PersWiegandFmtRemote {

    @Autowired
    private AccWiegandFmtService accWiegandFmtService;

    @Override
    public ZKResultMsg start(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.start(deviceId);
        // Any reply other than exactly "success", including null, marks the message failed and
        // also uses the reply as its message text; the data is set to the reply either way.
        if (!"success".equals(result)) {
            msg.setRet("fail");
            msg.setMsg(result);
        }
        msg.setData(result);
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg readerCard(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.readerCard(deviceId);
        // A null reply means no card data came back, so ret becomes "500" and the data stays null.
        if (Objects.isNull(result)) {
            msg.setRet("500");
        }
        msg.setData(result);
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg readerCardAndResolve(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.readerCard(deviceId);
        if (Objects.isNull(result)) {
            msg.setRet("500");
        } else {
            // The reply must be a JSON object whose "data" field holds the device's string.
            JSONObject devResData = JSONObject.parseObject(result);
            // Device data is tab-separated key=value pairs: the second holds the bit count, the third the bits
            String[] dataArr = devResData.getString("data").split("\t");
            // For data "k=v\tn=26\tb=1101", the second field gives bit count 26 and the third
            // gives bits "1101"; fewer than three fields, or a field without '=', makes the array
            // indexing throw.
            short bitCount = Short.parseShort(dataArr[1].split("=")[1]);
            String bits = dataArr[2].split("=")[1];
            Map<String, String> cardNoMap = accWiegandFmtService.getCardNoByOrgCard(bitCount, bits);
            JSONObject res = new JSONObject();
            // The raw reply is returned alongside the decoded card numbers, and an empty map is
            // sent as an empty string rather than "{}".
            res.put("result", result);
            res.put("cardDatas", !cardNoMap.isEmpty() ? JSONObject.toJSONString(cardNoMap) : "");
            msg.setData(res);
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg recommendFmt(String deviceId, String sizeCode, String cardNo, String orgCardNo, String bitscount,
        String withSizeCode) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.recommendFmt(deviceId, sizeCode, cardNo, orgCardNo, bitscount,
            withSizeCode);
        msg.setData(result);
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg getAllFilterId() {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.getAllFilterId();
        msg.setData(result);
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg stop(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = accWiegandFmtService.stop(deviceId);
        msg.setData(result);
        return I18nUtil.i18nMsg(msg);
    }
}
