package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/** 
 *  广告管理 
 * <P> 
 */
@RequestMapping(value="/insAdMedia.do")
public interface InsAdMediaRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();
    
    
    /** 
     * 编辑页面 
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id);

    
    /** 
     * 保存(包括新增,更新)
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(InsAdMediaItem item,
      @RequestParam(value = "mediaFile",required = false) MultipartFile mediaFile);
    
            
    /** 
     *  广告列表查询 
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(InsAdMediaItem item);
    
    /** 
     *  删除 
     * <P> 
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     *  选择的广告列表
     */
    @RequestMapping(params = "selectAdMediaList")
    @ResponseBody
    DxGrid selectAdMediaList(InsAdMediaSelectItem selectItem);
   
    
    /**
     *  校验类型是否正确
     */
    @RequestMapping(params = "getFileNameSuffix")
    @ResponseBody
    ZKResultMsg getFileNameSuffix(@RequestParam(value="url") String url);
    

     /**
      * 根据广告名称校验是否存在，true是存在，false是不存在
     * @param mediaName 广告名称
     * @return boolean
     */
   @RequestMapping(params = "isMediaNameExit")
   @ResponseBody
   boolean isMediaNameExit(@RequestParam(value="mediaName") String mediaName); 

}
