/*
 * Links cars to libraries and serves their photos. It lists cars scoped by the HTTP session, adds
 * cars to a library, pages through a library's cars, deletes them and pushes them to servers. Most
 * calls delegate to DefenceCarManageService. The photo handler writes decrypted image bytes
 * straight to the servlet response instead of returning a view.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceCarManageRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarLibraryService;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarManageItem;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class DefenceCarManageController extends BaseController implements DefenceCarManageRemote {

    @Autowired
    private DefenceCarLibraryService defenceCarLibraryService;

    @Autowired
    private DefenceCarManageService defenceCarManageService;

    @Override
    public DxGrid listCar(DefenceCarListForLibraryItem condition) {
        // The session id is handed to the service together with the filter and paging values.
        Pager pager = defenceCarManageService.defenceCarListInfo(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg saveCarToLibrary(String libraryId,
                                        String carIds) {
        ZKResultMsg zkResultMsg = defenceCarManageService.saveCarToLibrary(libraryId, carIds);
        // The service's result is localized before returning; saving and localizing happen in that
        // order.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid carInLibrary(DefenceCarManageItem condition) {
        Pager pager = defenceCarManageService.carListInfo(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg carListInLibrary(DefenceCarManageItem condition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Pager pager = defenceCarManageService.carListInfo(condition, getPageNo(), getPageSize());
        zkResultMsg.setData(pager.getData());
        return zkResultMsg;
    }

    // 获取照片
    @Override
    public String getEventCarPic() {
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            DefenceCarManageItem defenceCarManageItem = defenceCarManageService.getItemById(id);
            if (null != defenceCarManageItem) {
                String filePath = defenceCarManageItem.getPhotoPath();
                if (StringUtils.isNotBlank(filePath)) {
                    // Only the first of the semicolon-separated paths is used. For example,
                    // "a.jpg;b.jpg" gives "a.jpg".
                    filePath = filePath.split(";")[0];
                    // AesPhotoUtil turns the stored encrypted file into Base64 text. A blank
                    // result means nothing is written.
                    filePath = AesPhotoUtil.getDecPhotoBase64(filePath);
                    if (StringUtils.isNotBlank(filePath)) {
                        // base64解密
                        byte[] decode = Base64.getDecoder().decode(filePath);
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        output.write(decode);
                        ServletOutputStream out = response.getOutputStream();
                        output.writeTo(out);
                    }
                }
            }
        } catch (Exception e) {
            log.error("exception", e);
        } finally {
            if (null != fStream) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    log.error("exception", e);
                }
            }
        }
        return null;
    }

    @Override
    public ZKResultMsg del(String ids,
                           String libraryId) {
        // Removes the given cars from the given library; the service's message is returned as-is.
        return defenceCarManageService.delCarInLibrary(ids, libraryId);
    }

    @Override
    public ZKResultMsg pushCarsToVcm(String libraryId,
                                     String serverIds, String ids) {
        // The arguments are reordered for the service: ids first, then libraryId, then serverIds.
        return defenceCarManageService.batchPushCarToVid(ids, libraryId, serverIds);
    }

}
