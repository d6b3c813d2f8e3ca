package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 收费员工作记录Remote
 * 
 */
@RequestMapping("/parkWorkRecord.do")
public interface ParkWorkRecordRemote {
    /**
     * 
     * index主页
     * 
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 
     * 收费员工作记录列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkWorkRecordItem workRecordItem);
    
    /**
     * 交接班列表导出
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
}
