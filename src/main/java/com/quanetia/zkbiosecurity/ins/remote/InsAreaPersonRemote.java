package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 区域管理
 * <P> 
 */
@RequestMapping(value="/insAreaPerson.do")
public interface InsAreaPersonRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();
    
    /**
     * 保存
     */
    @ResponseBody
    ZKResultMsg save();
    
    /** 
     * 列表查询 （div中的表格）
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(InsAreaPersonItem item);
    
    /** 
     * 根据ID删除权限区域
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
       
    /**
     *  删除已选区域
     */
    @RequestMapping(params = "delArea")
    @ResponseBody
    ZKResultMsg delArea(@RequestParam("ids") String ids);
    
    /**
     *  添加人员事件
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson();
    
    /** 
     * 区域同步人员及权限区域到关联的设备
     * @param areaId 区域ID
     * @param devices 设备ID
     * @return ZKResultMsg 调用结果
     */
    @RequestMapping(params = "syncPerToDev")
    @ResponseBody
    ZKResultMsg syncPerToDev(String areaId, String devices);
    
    /**
     *  已选区域列表查询
     */
    @RequestMapping(params = "insAreaSelectArea")
    @ResponseBody
    DxGrid insAreaSelectArea(InsAreaSelectAreaItem selectItem);
}
