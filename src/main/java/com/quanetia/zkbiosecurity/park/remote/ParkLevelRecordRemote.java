/*
 * Exposes level records through an index view, a list filtered by bound ParkLevelRecordItem fields
 * and returned as a grid, and an export; there is no save or delete call.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * export returns void and takes the raw response, so it writes its output directly and Spring
 * resolves no view.
 */
@RequestMapping("/parkLevelRecord.do")
public interface ParkLevelRecordRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查看列表
     * 
     * @param parkLevelRecordItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkLevelRecordItem parkLevelRecordItem);

    /**
     * 导出
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
