package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 停车操作记录Remote
 * 
 */
@RequestMapping("/parkTicketRecord.do")
public interface ParkTicketRecordRemote {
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
     * 停车操作记录列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkTicketRecordItem ticketRecordItem);
    
    
}
