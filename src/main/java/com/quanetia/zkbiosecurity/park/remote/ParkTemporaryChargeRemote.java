package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 表体收费Remote
 * 
 */
@RequestMapping("/parkTemporaryCharge.do")
public interface ParkTemporaryChargeRemote {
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
     * 添加/修改主页
     * 
     *
     * @param temporaryCharge_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String temporaryCharge_id);
    
    /**
     * 
     * 保存
     * 
     *
     * @param temporaryChargeItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkTemporaryChargeItem temporaryChargeItem);
    
    /**
     * 
     * 表体收费列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkTemporaryChargeItem temporaryChargeItem);

    
    /**
     * 
     * 删除
     * 
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 
     * 收费测试
     * 
     *
     * @return
     */
    @RequestMapping(params = "testTemporaryCharge")
    @ResponseBody
    public ZKResultMsg testTemporaryCharge(@RequestParam String inTime, @RequestParam String outTime, @RequestParam String carType);

}
