/*
 * Exposes one endpoint under /accIspIntegration.do: a request carrying the listServer parameter
 * has its parameters bound onto the item and gets back a DxGrid written to the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ISP对接
 */
@RequestMapping(value = "/accIspIntegration.do")
public interface AccIspIntegrationRemote {

    @RequestMapping(params = "listServer")
    @ResponseBody
    public DxGrid listServer(Acc4IspIntegrationSelectServerItem acc4IspIntegrationSelectServerItem);

}
