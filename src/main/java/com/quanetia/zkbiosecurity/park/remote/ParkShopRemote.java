package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkShopItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 业户信息Remote
 * 
 */
@RequestMapping("/parkShop.do")
public interface ParkShopRemote {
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
     * @param shop_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String shop_id);
    
    /**
     * 
     * 保存
     * 
     *
     * @param shopItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkShopItem shopItem);
    
    /**
     * 
     * 业户信息列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkShopItem shopItem);
    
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
     * 是否存在
     * 
     *
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    public boolean isNotExist(@RequestParam(value = "name",required = false) String name);
    
    /**
     * 
     * 业户信息列表查询
     *
     * @return
     */
    @RequestMapping(params = "getAllShop")
    @ResponseBody
    public ZKResultMsg getAllShop();
    
    
}
