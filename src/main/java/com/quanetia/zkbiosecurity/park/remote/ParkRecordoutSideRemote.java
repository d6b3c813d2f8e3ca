package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutSideItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 出场临时记录Remote
 * 
 */
@RequestMapping("/parkRecordoutSide.do")
public interface ParkRecordoutSideRemote {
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
     * @param parkLeagues_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String parkLeagues_id);

    /**
     * 
     * 保存
     * 
     *
     * @param parkRecordoutSideItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkRecordoutSideItem parkRecordoutSideItem);

    /**
     * 
     * 出场临时记录列表
     * 
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(ParkRecordoutSideItem parkRecordoutSideItem);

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

}
