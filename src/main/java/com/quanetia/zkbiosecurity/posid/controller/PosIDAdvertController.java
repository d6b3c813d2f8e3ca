/*
 * Backs the advert screen. It lists adverts, edits and saves them, deletes them, uploads advert
 * images, and checks whether a code or sort value is already taken. The upload stores the file and
 * returns its server path. Nothing shown here links that path to a saved advert, so the path has
 * to travel with the save request.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAdvertRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAdvertService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAdvertItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAdvertController extends ExportController implements PosIDAdvertRemote {

    @Autowired
    private PosIDAdvertService posIDAdvertService;

    @RequiresPermissions("posid:advert")
    public ModelAndView index() {
        return new ModelAndView("posid/advert/posIDAdvert");
    }

	@RequiresPermissions("posid:advert:add")
    public ModelAndView edit(String id) {
        // When no id is given, no "item" attribute is set, so the form opens without a model
        // object.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDAdvertService.getItemById(id));
        }
        return new ModelAndView("posid/advert/editPosIDAdvert");
    }

    @RequiresPermissions("posid:advert:refresh")
    public DxGrid list(PosIDAdvertItem codition) {
        // Unlike the other lists, this one also passes the HTTP session id to the service.
        Pager pager = posIDAdvertService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

	@RequiresPermissions("posid:advert:add")
    public ZKResultMsg save(PosIDAdvertItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posIDAdvertService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        ZKResultMsg zm = new ZKResultMsg();
        // The stored name is the current time in milliseconds, an underscore, and a random number
        // from 0 to 999, for example "12345_678".
        String fileName = System.currentTimeMillis() + "_" + new Random().nextInt(1000);
        // The original name is lowercased before the match, so "photo.PNG" passes as "photo.png".
        if (file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
            // Every accepted image is saved with a ".jpg" name, whatever its real format; a PNG
            // upload is stored as "12345_678.jpg".
            String photoPath = FileUtil.saveFileToServer("posID", "advert", fileName + ".jpg", file);
            // The saved path is returned as the message data and the message key is set to
            // success.
            zm.setData(photoPath);
            zm.setRet("ok");
            zm.setMsg("posid_upload_success");
        } else {
            zm.setRet("fail");
            zm.setMsg("posid_this_type_not_supported");
        }
        // Both outcomes go through I18nUtil, so the message keys become translated text.
        return I18nUtil.i18nMsg(zm);
    }

    @RequiresPermissions("posid:advert:del")
    public ZKResultMsg delete(String ids) {
        posIDAdvertService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validCode(Integer code) {
        // Returns "true" when no advert has this code, and "false" otherwise.
        PosIDAdvertItem posIDAdvertItem = posIDAdvertService.getItemByCode(code);
        boolean rs = posIDAdvertItem == null;
        return rs + "";
    }

    @Override
    public String validSort(Integer sort) {
        // Returns "true" when no advert has this sort value, so the caller can treat the value as
        // free.
        PosIDAdvertItem posIDAdvertItem = posIDAdvertService.getItemBySort(sort);
        boolean rs = posIDAdvertItem == null;
        return rs + "";
    }
}
