package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设置班次区间Remote接口
 *
 */
@RequestMapping("/esdcScheduleSeg.do")
public interface EsdcScheduleSegRemote {

    /**
     * 进入班次界面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 编辑班次信息界面
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存班次
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcScheduleSegItem scheduleSegItem);

    /**
     * 班次信息列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcScheduleSegItem item);

    /**
     * 删除班次
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 根据该时间段下的班次信息
     */
    @RequestMapping(params = "getSelectionByTimeSegId")
    @ResponseBody
    public List<SelectItem> getSelectionByTimeSegId(String timeSegId);

    /**
     * 获得时间区间下的班次信息
     *
     * @param timeSegId
     * @return
     */
    @RequestMapping(params = "getScheduleSegByTimeSegId")
    @ResponseBody
    public ZKResultMsg getScheduleSegByTimeSegId(String timeSegId);

}
