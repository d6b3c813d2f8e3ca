package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTimeSegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 时间段控制器
 */
@RequestMapping("/ivsTimeSeg.do")
public interface IvsTimeSegRemote {


    /**
     * @Description 索引
     * @Param []
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 编辑
     * @Param [segId]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String segId);


    /**
     * @Description 保存时间段
     * @Param [ivsTimeSegItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(IvsTimeSegItem ivsTimeSegItem);

    /**
     * @Description 时间段列表查询
     * @Param [ivsTimeSegItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsTimeSegItem ivsTimeSegItem);

    /**
     * @Description 删除时间段
     * @Param [ids]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(String ids);

    /**
     * @Description 验证时间段名称是否已经存在
     * @Param [name]
     * @Return java.lang.String
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(String name);

    /**
     * @Description 获取时间段下拉选择框的数据
     * @Param []
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "getSelectData")
    ZKResultMsg getSelectData();

}
