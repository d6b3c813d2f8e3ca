/*
 * Declares the Spring MVC endpoints under /lockerChannel.do. Spring picks between the two methods
 * by which request parameter name, list or isExistVidChannel, is present, and each method writes
 * its return value into the response body.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Description: 智能锁通道
 */
@RequestMapping("/lockerChannel.do")
public interface LockerChannelRemote {

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(LockerChannelSelectItem bean);

    @ResponseBody
    @RequestMapping(params = "isExistVidChannel")
    ZKResultMsg isExistVidChannel();
}
