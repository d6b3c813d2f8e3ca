/*
 * Exposes one handler under /posIDSplitTimeDevice.do that returns, as a response body, grid rows
 * built from a bound PosIDSplitTimeDeviceItem filter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/posIDSplitTimeDevice.do")
public interface PosIDSplitTimeDeviceRemote {
    /**
     * @Description 展示所有的时间段及绑定的设备
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDSplitTimeDeviceItem item);


}
