package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 入场临时记录Remote
 * 
 */
@RequestMapping("/parkRecordinSide.do")
public interface ParkRecordinSideRemote {
    /**
     * 
     * index主页
     * 
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 
     * 在场车列表
     * 
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(ParkRecordinSideItem parkRecordinSideItem);

    
    /**
     * 导出
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * 
     * 通过入场临时记录id获取该车相关图片
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "getPhotoByRecordinSideId")
    @ResponseBody
    public ZKResultMsg getPhotoByRecordinSideId(@RequestParam("recordinSideId") String id);

 
}
