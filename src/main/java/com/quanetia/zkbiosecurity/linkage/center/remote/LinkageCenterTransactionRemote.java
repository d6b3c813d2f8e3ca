/*
 * Declares the linkage transaction endpoints under /linkageCenterTransaction.do. They cover the
 * management page, grid listing, export, viewing video linkage data, and fetching a capture as a
 * plain String.
 */
package com.quanetia.zkbiosecurity.linkage.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/linkageCenterTransaction.do")
public interface LinkageCenterTransactionRemote {

    /**
     * 联动中心--联动事务--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 联动中心--联动事务--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(LinkageCenterTransactionItem item);


    /**
     * 联动中心--导出数据
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);


    /**
     * vidLinkId and vidLinkType are unannotated, so missing values arrive as null instead of
     * causing a rejected request. getLinkageCenterCapture takes no input and writes its String
     * straight into the response body instead of resolving a view.
     */
    @RequestMapping(params = "viewVidLinkData")
    @ResponseBody
    ZKResultMsg viewVidLinkData(String vidLinkId, String vidLinkType);

    /**
     * 视频联动事务查看
     * @return
     */
    @RequestMapping(params = "getLinkageCenterCapture")
    @ResponseBody
    String getLinkageCenterCapture();



}
