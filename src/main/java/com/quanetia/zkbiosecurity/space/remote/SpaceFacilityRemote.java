/*
 * Declares the facility endpoints under /spaceFacility.do, each chosen by query parameter. index
 * and edit return views, while save, list, del, the two existence checks and tree return data
 * written straight to the response.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceFacility.do")
public interface SpaceFacilityRemote {
    
    @RequestMapping()
    public ModelAndView index();
    
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id" , required = false) String id);
    
    /**
     * The file part is optional and binds by its parameter name, so save receives null when no
     * part is sent.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(SpaceFacilityItem spaceFacilityItem, @RequestParam(required = false) MultipartFile file);
    
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SpaceFacilityItem spaceFacilityItem);
   
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids")String ids);
    
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistName(@RequestParam("name") String name);
    
    /**
     * facilityNo has no annotation, so Spring binds it by name and passes null when it is absent.
     */
    @RequestMapping(params = "isExistFacilityNo")
    @ResponseBody
    public boolean isExistFacilityNo(Integer facilityNo);
    
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();
    
}
