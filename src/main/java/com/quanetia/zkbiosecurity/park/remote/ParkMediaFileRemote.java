/*
 * Declares the web contract for media files: index and edit views, save, list and delete of
 * ParkMediaFileItem records, and a name uniqueness check, each chosen by a selector parameter on
 * one path.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkMediaFileItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * save binds the item fields along with an optional multipart part named "file". When no part is
 * sent, the file argument is null and the implementation sees a record with no upload; sending
 * content needs a multipart request.
 */
@RequestMapping("/parkMediaFile.do")
public interface ParkMediaFileRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     * 
     * @param parkMediaFileItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkMediaFileItem parkMediaFileItem,
                     @RequestParam(value = "file", required = false) MultipartFile file);

    /**
     * 查看列表
     * 
     * @param parkMediaFileItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkMediaFileItem parkMediaFileItem);

    /**
     * 删除
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 判断名字是否存在
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);
}
