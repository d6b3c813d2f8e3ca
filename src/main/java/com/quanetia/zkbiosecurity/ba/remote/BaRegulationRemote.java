package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.Ba4IvsChannelItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Description: 联动管理</p>
 */
@RequestMapping("baRegulation.do")
public interface BaRegulationRemote {
	
    /**
     * 联动菜单显示<p>Description: </p>
     *
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();
    
    
    /**
     * 联动列表数据查询<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaRegulationItem baRegulationItem);
    
    /**
     * 联动编辑/新建<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "edit")
    @ResponseBody
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    /**
     * 联动编辑/新建保存<p>Description: </p>
     *
     * @param baRegulationItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(BaRegulationItem baRegulationItem);
    
    /**
     * 判断联动名称是否已经存在<p>Description: </p>
     *
     * @param name
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam(value = "name", required = false)String name);
    
    /**
     * 联动列表数据删除操作<p>Description: </p>
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam(value = "ids", required = false)String ids);
    
    /**
     * 全局联动页面<p>Description: </p>
     * @return
     */
    @RequestMapping(params = "editGlobalLinkage")
    ModelAndView editGlobalLinkage(@RequestParam(value = "id", required = false) String id);
    
    /**
     * 联动选择门<p>Description: </p>
     * @return
     */
    @RequestMapping(params = "getEventLinkageSelectDoor")
    @ResponseBody
    DxGrid getEventLinkageSelectDoor(BaEventLinkageSelectDoorItem baEventLinkageSelectDoorItem);
    
    /**
     * 联动选择辅助输出项<p>Description: </p>
     * @return
     */
    @RequestMapping(params = "getEventLinkageSelectAuxOut")
    @ResponseBody
    DxGrid getEventLinkageSelectAuxOut(BaEventLinkageSelectAuxOutItem baEventLinkageSelectAuxOutItem);
    
    /**
     * 联动选择摄像通道<p>Description: </p>
     * @return
     */
    @RequestMapping(params = "getIvsChannel")
    @ResponseBody
    DxGrid getIvsChannel(Ba4IvsChannelItem ba4IvsChannelItem);
    
    
    /**
     * 判断名称是否存在<p>Description: </p>
     *
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "isExistName") 
    @ResponseBody
    boolean isExistName(String name);
    /**
     * 检查邮箱参数<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "checkMailParam")
    @ResponseBody
    ZKResultMsg checkMailParam();
}
