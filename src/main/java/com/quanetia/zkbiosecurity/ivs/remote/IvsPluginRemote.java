package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiVideoListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description:插件配置Server
 */
@RequestMapping("/ivsPlugin.do")
public interface IvsPluginRemote {

    /**
     * @Description 获取树结构
     */
    @ResponseBody
    @RequestMapping(params = "getDeviceTree")
    ZKResultMsg getDeviceTree(@RequestBody IvsApiParentDeviceItem param);

    /**
     * @Description 获取视频流地址
     */
    @ResponseBody
    @RequestMapping(params = "getDeviceRtsp")
    ZKResultMsg getDeviceRtsp(@RequestBody IvsApiRtspRealPlayItem param);

    /**
     * @Description 获取树结构
     */
    @ResponseBody
    @RequestMapping(params = "getGroupTree")
    ZKResultMsg getGroupTree(@RequestBody IvsApiChannelGroupItem param);


    /**
     * @Description 请求视频录像文件列表
     */
    @ResponseBody
    @RequestMapping(params = "getVideoList")
    ZKResultMsg getVideoList(@RequestBody IvsApiVideoListItem param);

    /**
     * @Description 获取视频流地址,回放
     */
    @ResponseBody
    @RequestMapping(params = "getRtspPlayBack")
    ZKResultMsg getRtspPlayBack(@RequestBody IvsApiRtspPlayBackItem param);

    /**
     * @Description 云台控制
     */
    @ResponseBody
    @RequestMapping(params = "ptzControl")
    ZKResultMsg ptzControl(@RequestBody IvsPTZControlItem param);

}
