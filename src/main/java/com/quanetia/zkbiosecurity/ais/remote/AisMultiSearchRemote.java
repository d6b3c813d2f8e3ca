/*
 * Spring MVC endpoints share the one path /aisMultiSearch.do, and the query parameter a request
 * carries picks the handler: index returns a page view, and the others answer with a JSON result
 * or a paged DxGrid.
 */
package com.quanetia.zkbiosecurity.ais.remote;

import com.quanetia.zkbiosecurity.ais.bean.AisImageParamsBean;
import com.quanetia.zkbiosecurity.ais.vo.AisIvsChannelSelectVo;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A params condition matches whenever that parameter is present, whatever its value, and makes its
 * mapping more specific than the bare index mapping, so Spring prefers it.
 */
@RequestMapping("/aisMultiSearch.do")
public interface AisMultiSearchRemote {
    /**
     * 跳转至首页
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查询
     */
    @RequestMapping(params = "search")
    @ResponseBody
    public ZKResultMsg search(AisImageParamsBean imageParams);

    /**
     * 获取解密后的文件（Base64）
     *
     * @param filePath 文件地址
     */
    @RequestMapping(params = "getDecryptFileBase64")
    @ResponseBody
    public void getDecryptFileBase64(String filePath);

    /**
     * 分页查询视频通道列表
     */
    @RequestMapping(params = "ivsChannelList")
    @ResponseBody
    public DxGrid ivsChannelList(AisIvsChannelSelectVo aisIvsChannelSelectVo);
}
