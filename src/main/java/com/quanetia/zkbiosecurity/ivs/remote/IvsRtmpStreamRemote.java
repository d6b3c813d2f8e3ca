/*
 * Lists channel stream proxies and adds or deletes them under /ivsRtmpStream.do, returning grid or
 * result-message JSON.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelStreamProxyItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 流媒体地址URL查询
 */
@RequestMapping("/ivsRtmpStream.do")
public interface IvsRtmpStreamRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * Fields of item are bound from the request parameters of the same name.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsChannelStreamProxyItem item);


    /**
     * The plain String arguments are bound by name as optional request parameters.
     */
    @RequestMapping(params = "addToProxyStream")
    @ResponseBody
    ZKResultMsg addToProxyStream(String id,String url,String name);

    /**
     * ids arrives as one string, not as a list.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids,String dataType);

    @ResponseBody
    @RequestMapping(params = "getDsUrl")
    ZKResultMsg getDsUrl();
}
