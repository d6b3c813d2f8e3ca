/*
 * Routes a payment-result message to one of two services. The message content supplies the
 * merchant order number, the channel order number and a "param2" flag, and the flag decides which
 * service handles the result and builds the returned ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.posid.client;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.posid.service.PosIDPayOrderService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosIDPayResult {

    @Autowired
    private PosIDTransactionService posIDTransactionService;

    @Autowired
    private PosIDPayOrderService posIDPayOrderService;

    public ZKResultMsg payResult(ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();

        String mchOrderNo = MapUtils.getString(map, "mchOrderNo");
        String channelOrderNo = MapUtils.getString(map, "channelOrderNo");
        String param = MapUtils.getString(map, "param2");
        // The constant-first equals is null-safe. A missing "param2" (MapUtils.getString yields
        // null) therefore falls through to the pay order service, like any other value.
        if ("aliPayEnterpriseCard".equals(param)) {
            return posIDTransactionService.payResult(mchOrderNo, channelOrderNo, param);
        }
        return posIDPayOrderService.payResult(mchOrderNo, channelOrderNo);
    }

}
