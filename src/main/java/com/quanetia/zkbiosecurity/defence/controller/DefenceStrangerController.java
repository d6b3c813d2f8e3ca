/*
 * Handles the stranger library: saving a stranger from an uploaded photo, listing entries two
 * ways, and deleting by ids. Save needs a photo and checks its type and size. It writes the photo
 * to a temporary folder, encrypts it and registers it. If registration succeeds, it stores the
 * decrypted photo as base64 on the item and removes the temporary files. list returns items with a
 * crop-face path per pin inside a ZKResultMsg, while strangerLibrary returns a plain grid. Both
 * double single quotes in the name filter first.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceStrangerRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceStrangerService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseCropFaceService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceStrangerController extends BaseController implements DefenceStrangerRemote {

    @Autowired
    private DefenceStrangerService defenceStrangerService;
    @Autowired
    private BaseCropFaceService baseCropFaceService;

    @Override
    @RequiresPermissions("defence:stranger")
    public ModelAndView index() {
        return new ModelAndView("defence/person/strangerLibrary");
    }

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @Override
    public ZKResultMsg save(DefenceStrangerItem item, @RequestParam(value = "contentPhotoFile", required = false) MultipartFile file) {
        ZKResultMsg res = new ZKResultMsg();

        DefenceStrangerItem savedItem = null;
        // A non-empty photo is required; otherwise the final else throws.
        if (Objects.nonNull(file) && !file.isEmpty()) {
            // The lowercased file name must end in jpg, jpeg, png, bmp or gif, and the size is
            // measured in MiB. 5,242,880 bytes gives 5.0 and passes, while 5,242,881 bytes fails.
            if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$") || (file.getSize() / (1024 * 1024.0)) > 5) {
                throw new ZKBusinessException("pers_picture_error");
            }
            //保存文件到本地
            String photoName = System.currentTimeMillis() + ".jpg";
            // The stored name is the current milliseconds plus ".jpg", whatever the uploaded
            // extension was.
            String photoPath = FileUtil.saveFileToServer("defence", "stranger/temporary", photoName, file);
            // The file is encrypted in place before registration, so it is read back below through
            // the decrypting helper.
            defenceStrangerService.encPhotoByPath(photoPath, true);
            //照片注册
            int result = defenceStrangerService.regPhoto(photoPath, "defence/stranger/temporary", photoName);
            // Registration counts as success unless the code is -1 or at most -100, so 0 and -50
            // pass while -1 and -100 fail.
            if (result != -1 && result > -100) {
                String photoPathBase64 = AesPhotoUtil.getDecPhotoBase64(photoPath);
                item.setPhotoBase64(photoPathBase64);
                // The temporary files are deleted after this save, whatever its result, before the
                // null check throws.
                savedItem = defenceStrangerService.saveItem(item);
                //删除照片原图
                FileUtil.deleteFile(FileUtil.getLocalFullPath(photoPath));
                //删除原图的缩略图
                FileUtil.deleteFile(FileUtil.getLocalFullPath(FileUtil.getThumbPath(photoPath)));
                //删除照片下面裁剪的人脸
                FileUtil.deleteDirectory(FileUtil.getLocalFullPath(FileUtil.getCropFacePath("defence/stranger/temporary", photoName)));
                // A null saved item is reported with the same no-face message as a failed
                // registration.
                if (null == savedItem) {
                    throw new ZKBusinessException("pers_face_noFace");
                }
            } else {
                //注册失败表示没有人脸
                FileUtil.deleteFile(FileUtil.getLocalFullPath(photoPath));
                // On failed registration only the photo and its thumbnail are removed before
                // throwing.
                FileUtil.deleteFile(FileUtil.getLocalFullPath(FileUtil.getThumbPath(photoPath)));
                throw new ZKBusinessException("pers_face_noFace");
            }

        } else {
            //如果照片不存在，抛出异常
            throw new ZKBusinessException("defence_stranger_library_photoPath_noNull");
        }
        // Reached only on a successful save; the default result is localized.
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     *
     * @param defenceStrangerItem
     * @return
     */
    @Override
    @RequiresPermissions("defence:stranger:refresh")
    public ZKResultMsg list(DefenceStrangerItem defenceStrangerItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Paging comes from the currentPage and pageSize parameters, falling back to getPageNo()
        // and 50. A non-numeric value throws NumberFormatException.
        String posStart = request.getParameter("currentPage");
        String count = request.getParameter("pageSize");
        int pageSize = count == null ? 50 : Integer.valueOf(count);
        String personName = defenceStrangerItem.getName();
        // Single quotes are doubled, e.g. "a'b" becomes "a''b", before the name is passed to the
        // query.
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            defenceStrangerItem.setName(personName);
        }
        Pager pager = defenceStrangerService.getItemsByPage(defenceStrangerItem, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
        List<DefenceStrangerItem> defenceStrangerItemList = pager.getData();
        // The loop assumes the pager always returns a list.
        for (DefenceStrangerItem item : defenceStrangerItemList
        ) {
            // Each photo path is built from the pin: the pin's crop-face folder, then "/", then
            // the pin plus ".jpg".
            String cropFacePath = FileUtil.getCropFacePath("defence/stranger", item.getPin()) + "/" + item.getPin() + ".jpg";
            item.setPhotoPath(cropFacePath);
        }
        // The page rows are returned directly as data, without grid conversion.
        zkResultMsg.setData(pager.getData());
        return zkResultMsg;
    }

    /**
     * 列表
     *
     * @param defenceStrangerItem
     * @return
     */
    @Override
    public DxGrid strangerLibrary(DefenceStrangerItem defenceStrangerItem) {
        // Same quote doubling as list, but paging uses the inherited helpers.
        String personName = defenceStrangerItem.getName();
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            defenceStrangerItem.setName(personName);
        }
        Pager pager = defenceStrangerService.getItemsByPage(defenceStrangerItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, defenceStrangerItem.getClass());
    }

    /**
     * 编辑
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("defence:stranger:add")
    public ModelAndView edit(String id) {

        // The libraryId request parameter is passed through to the edit view; the id argument is
        // not used.
        String libraryId = request.getParameter("libraryId");
        request.setAttribute("libraryId", libraryId);
        return new ModelAndView("defence/person/editStranger");
    }

    /**
     * 删除指定id的陌生人
     *
     * @param ids
     * @return
     */
    @Override
    public ZKResultMsg del(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // The result is returned unchanged after the service call.
        defenceStrangerService.deleteItemByIds(ids);
        return res;
    }
}
