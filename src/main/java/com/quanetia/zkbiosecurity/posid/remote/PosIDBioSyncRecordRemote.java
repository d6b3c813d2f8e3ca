/*
 * Serves device sync records under one path. The page and the per-device delete take a device id,
 * and list returns a filtered grid as the response body.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDBioSyncRecord.do")
public interface PosIDBioSyncRecordRemote
{
    /**
     * deviceId is bound from an optional request parameter and is null when absent; delByDeviceId
     * binds it the same way.
     */
    @RequestMapping
    ModelAndView index(String deviceId);

    /**
     * 列表查询
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDBioSyncRecordItem vo);

    /**
     * 按pos机删除下发记录
     */
    @ResponseBody
    @RequestMapping(params = "delByDeviceId")
    ZKResultMsg delByDeviceId(String deviceId);
}
