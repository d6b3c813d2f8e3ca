/*
 * Manages access-control media resources. save optionally checks an uploaded file by resource type
 * and subtype and writes it under a timestamped name below systemFilePath. It then records the
 * suffix and relative path on the item and persists it. edit exposes the stored file name to the
 * view, list fills in each row's type name, and isResourceNameExit reports whether a name is free.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccResourceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccResourceController extends BaseController implements AccResourceRemote {

    @Autowired
    private AccResourceService accResourceService;
    /**
     * The root directory for uploads, "PSIMPlatformFile" when the property is unset.
     * saveMultipartFile prefixes it to the relative path, but the root is not stored in
     * resourcePath.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    @Override
    @RequiresPermissions("acc:resource:refresh")
    public ModelAndView index() {
        return new ModelAndView("acc/resource/accResource");
    }

    @Override
    @RequiresPermissions({"acc:resource:add", "acc:resource:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            AccResourceItem item = accResourceService.getItemById(id);
            String path = "";
            if (StringUtils.isNotEmpty(item.getResourcePath())) {
                // Keeps the text after the last slash, for example "/a/b/123.jpg" becomes
                // "123.jpg". A path without a slash is kept whole, because lastIndexOf returns -1.
                path = item.getResourcePath().substring(item.getResourcePath().lastIndexOf("/")+1,item.getResourcePath().length());
            }

            request.setAttribute("fileName", path);
            request.setAttribute("item", item);
        }
        return new ModelAndView("acc/resource/editAccResource");
    }

    @Override
    @RequiresPermissions({"acc:resource:add", "acc:resource:edit"})
    @LogChangeRequest(module = "acc_module",object = "acc_resource",opType = "common_op_edit",vo = AccResourceItem.class,service = AccResourceService.class)
    public ZKResultMsg save(AccResourceItem item, @RequestParam(value = "mediaFile", required = false) MultipartFile file) {
        // With no file, or an empty one, the item is saved with whatever path fields it already
        // carries.
        if (Objects.nonNull(file) && !file.isEmpty()) {
            String resourceSuffix = file.getOriginalFilename();
            String photoPath = "";
            // 按资源类型校验文件格式与大小
            if ("1".equals(item.getResourceType())) {
                if ("0".equals(item.getResourceSubType())) {
                    if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg)$") || (file.getSize() / 1048576.0d) > 5) {
                        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_cardTemplate_jpgFormat"));
                    }
                } else {
                    if (!file.getOriginalFilename().toLowerCase().matches(".*?(png)$") || (file.getSize() / 1048576.0d) > 5) {
                        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_cardTemplate_pngFormat"));
                    }
                }
            } else if ("2".equals(item.getResourceType())) {
                if (!file.getOriginalFilename().toLowerCase().matches(".*?(wav)$") || (file.getSize() / 1048576.0d) > 10) {
                    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("acc_file_typeRemind"));
                }
            } else {
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("acc_file_typeRemind"));
            }
            // The suffix is the text after the last dot of the original name, with its case kept.
            // For example, "Photo.JPG" gives "JPG".
            resourceSuffix = resourceSuffix.substring(resourceSuffix.lastIndexOf(".") + 1);
            // The stored name is the current millisecond time plus the suffix, so the original
            // file name is dropped.
            String fileName = System.currentTimeMillis() + "." + resourceSuffix;
            String filePath = FileUtil.createUploadFileRootPath("acc", "resource");
            this.saveMultipartFile(filePath, fileName, file);
            item.setResourceSuffix(resourceSuffix);
            // The path is recorded relative to systemFilePath, with a leading slash.
            item.setResourcePath("/"+filePath + fileName);
        }
        accResourceService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("acc:resource:refresh")
    public DxGrid list(AccResourceItem codition) {
        Pager pager  = accResourceService.getItemsByPage(codition, getPageNo(), getPageSize());
        // Rows are changed in place before conversion, so the grid carries the type names. Each
        // row costs one service call.
        List<AccResourceItem> accResourceItems = pager.getData();
        accResourceItems.forEach(accResourceItem -> {
            accResourceItem.setResourceTypeName(accResourceService.getResourceTypeName(accResourceItem.getResourceType(),accResourceItem.getResourceSubType()));
        } );
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:resource:del")
    @LogRequest(module = "acc_module", object = "acc_deviceResource", opType = "common_op_del", requestParams = "alias", opContent = "acc_resource_name")
    public ZKResultMsg delete(String ids) {
        accResourceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public Boolean isResourceNameExit(String resourceName) {
        AccResourceItem accResourceItem = accResourceService.getItemByName(resourceName);
        // Returns true when no resource has this name.
        return !Objects.nonNull(accResourceItem);
    }

    //保存文件
    public void saveMultipartFile(String filePath, String fileName, MultipartFile uploadFile) {
        // Writes the upload to systemFilePath/filePath/fileName, creating missing parent
        // directories. Any exception is rethrown as ZKBusinessException with the original message.
        try {
            if (Objects.nonNull(uploadFile) && !uploadFile.isEmpty()) {
                String fullPath = this.systemFilePath + "/" + filePath;
                File file = new File(new File(fullPath), fileName);
                //如果父路径父级不存在,手动创建（mkdirs用在递归创建目录）
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // An existing file of the same name is deleted before transferTo writes the new
                // content.
                if (file.exists()) {
                    file.delete();
                }
                uploadFile.transferTo(new File(file.getAbsolutePath()));
            }
        } catch (Exception e) {
            throw new ZKBusinessException("-------------  Save  File  Error :" + e.getMessage());
        }
    }

}
