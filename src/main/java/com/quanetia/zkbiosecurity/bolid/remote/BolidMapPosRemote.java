/*
 * Declares endpoints for map position records: page entry, edit view, save, filtered list,
 * deletion by required ids, and a lookup of entity data by map id.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapPosItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/bolidMapPos.do")
public interface BolidMapPosRemote {
    /**
     * 进入 地图配置管理
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 编辑
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(BolidMapPosItem item);
    
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidMapPosItem item);
   
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids")String ids);
    
    /**
     * 根据地图id获取实体
     * @param mapId
     * @return
     */
    @RequestMapping(params = "getEntityWidthByMapId")
    public @ResponseBody ZKResultMsg getEntityWidthByMapId(@RequestParam(value = "mapId")String mapId);

}
