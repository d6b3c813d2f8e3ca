package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkReleaseReasonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 放行原因字典表Remote
 * 
 */
@RequestMapping("/parkReleaseReason.do")
public interface ParkReleaseReasonRemote {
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
     * @param releaseReason_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String releaseReason_id);

    /**
     * 
     * 保存
     * 
     *
     * @param releaseReasonItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkReleaseReasonItem releaseReasonItem);

    /**
     * 
     * 放行原因列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkReleaseReasonItem releaseReasonItem);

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
     * 放行原因列表查询
     * 
     *
     * @return
     */
    @RequestMapping(params = "getAllReleaseReason")
    @ResponseBody
    public ZKResultMsg getAllReleaseReason();

}
