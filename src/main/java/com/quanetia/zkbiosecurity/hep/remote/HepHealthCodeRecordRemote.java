package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hep.vo.HepHealthCodeRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 健康码记录
 */
@RequestMapping(value = "hepHealthCodeRecord.do")
public interface HepHealthCodeRecordRemote {

    /**
     * 页面入口
     */
    @RequestMapping()
    ModelAndView index();

    /**
     * 查询并以分页的方式返回
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HepHealthCodeRecordItem hepHealthCodeRecordItem);

    /**
     * 导出
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
}
