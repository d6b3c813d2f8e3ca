/*
 * Serves the Wiegand card-format remote calls for devices: starting and stopping card-read mode,
 * reading a card, resolving a read into card numbers, recommending a format and listing filter
 * ids. Each method calls EleWiegandFmtService once, wraps the returned string in a ZKResultMsg and
 * localizes it with I18nUtil. A card is only read after start has put the device into reading
 * mode, and stop ends that mode. The methods keep no state of their own between calls.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.Ele4PersWiegandFmtRemote;
import com.quanetia.zkbiosecurity.ele.service.EleWiegandFmtService;

import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 人员韦根管理接口远程调用实现类
 */
@Controller
public class Ele4PersWiegandFmtController extends BaseController implements Ele4PersWiegandFmtRemote {

    @Autowired
    private EleWiegandFmtService eleWiegandFmtService;

    /**
     * 开始读卡，启用韦根模式
     *
     * @param deviceId :设备ID
     */
    @Override
    public ZKResultMsg start(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = eleWiegandFmtService.start(deviceId);
        // Any reply other than the exact string "success" is treated as a failure, and the reply
        // text becomes the message. The reply is still placed in data in both cases.
        if(!"success".equals(result)) {
            msg.setRet("fail");
            msg.setMsg(result);
        }
        msg.setData(result);

        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 读卡
     *
     * @param deviceId :设备ID
     */
    @Override
    public ZKResultMsg readerCard(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = eleWiegandFmtService.readerCard(deviceId);
        // A null reply is the only failure signal checked here. It sets ret to "500" and leaves
        // data null, while any non-null text counts as a successful read.
        if (Objects.isNull(result)) {
            msg.setRet("500");
        }
        msg.setData(result);

        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 读卡并根据位数和原始位串解析卡号
     *
     * @param deviceId :设备ID
     */
    @Override
    public ZKResultMsg readerCardAndResolve(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = eleWiegandFmtService.readerCard(deviceId);
        if (Objects.isNull(result)) {
            msg.setRet("500");
        } else {

            // The reply must be JSON whose "data" field holds tab-separated key=value pairs. The
            // second pair's value is the bit count and the third pair's value is the raw bit
            // string. For example, "a=1\tb=26\tc=0110..." gives bitCount 26. A reply with fewer
            // than three pairs, a pair without "=", or a non-numeric count throws out of this
            // method, because nothing here catches it.
            JSONObject devResData = JSONObject.parseObject(result);
            String[] dataArr = devResData.getString("data").split("\t");
            short bitCount = Short.parseShort(dataArr[1].split("=")[1]);
            String bits = dataArr[2].split("=")[1];

            // The service turns the bit count and bit string into candidate card numbers, keyed as
            // the service decides.
            Map<String, String> cardNoMap = eleWiegandFmtService.getCardNoByOrgCard(bitCount, bits);

            JSONObject res = new JSONObject();
            res.put("result", result);
            // The raw device reply is returned next to the resolved numbers. An empty map is sent
            // as an empty string rather than "{}", so the page can test for "no match".
            res.put("cardDatas", !cardNoMap.isEmpty() ? JSONObject.toJSONString(cardNoMap) : "");

            msg.setData(res);
        }

        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 特征宏推荐格式
     *
     * @param deviceId     :设备ID
     * @param sizeCode     :格式编号
     * @param cardNo       :十进制卡号
     * @param orgCardNo    :韦根卡号
     * @param bitscount    :韦根卡号长度
     * @param withSizeCode
     */
    @Override
    public ZKResultMsg recommendFmt(String deviceId, String sizeCode, String cardNo, String orgCardNo, String bitscount, String withSizeCode) {
        ZKResultMsg msg = new ZKResultMsg();
        // All six values are passed through unchecked. The service's reply is returned as data
        // without any success or failure check.
        String result = eleWiegandFmtService.recommendFmt(deviceId, sizeCode, cardNo, orgCardNo, bitscount, withSizeCode);

        msg.setData(result);

        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 获取所有特征宏编号
     */
    @Override
    public ZKResultMsg getAllFilterId() {
        ZKResultMsg msg = new ZKResultMsg();
        String result = eleWiegandFmtService.getAllFilterId();
        msg.setData(result);

        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 停止读卡
     *
     * @param deviceId :设备ID
     */
    @Override
    public ZKResultMsg stop(String deviceId) {
        ZKResultMsg msg = new ZKResultMsg();
        String result = eleWiegandFmtService.stop(deviceId);
        msg.setData(result);

        return I18nUtil.i18nMsg(msg);
    }
}
