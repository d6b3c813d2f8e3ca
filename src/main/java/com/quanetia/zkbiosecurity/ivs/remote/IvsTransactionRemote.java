package com.quanetia.zkbiosecurity.ivs.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 交易记录编辑
 */
@RequestMapping("/ivsTransaction.do")
public interface IvsTransactionRemote {
    /**
     * @Description 获取ivs抓拍事件
     */
    @ResponseBody
    @RequestMapping(params = "getIvsCapture")
    String getIvsCapture();

}
