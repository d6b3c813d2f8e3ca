/*
 * Manages print templates. It covers list and edit views, paging, saving, deletion that leaves
 * built-in templates in place, preview, per-module template lookups, image uploads for template
 * content and backgrounds, and attribute lists used as template fields. Records are read and
 * written through BasePrintTemplateService, while image files go through FileUtil and
 * AesPhotoUtil. Module names from the service's module map, and template names, are localised with
 * I18nUtil before they are returned.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BasePrintTemplateRemote;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.system.vo.SystemAttributeInfoItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BasePrintTemplateController extends BaseController implements BasePrintTemplateRemote {

    @Autowired
    private BasePrintTemplateService basePrintTemplateService;


    @Override
    @RequiresPermissions("system:printTemplate")
    public ModelAndView index() {
        return new ModelAndView("system/basePrintTemplate/basePrintTemplate");
    }


    @Override
    @RequiresPermissions("system:printTemplate:refresh")
    public DxGrid list(BasePrintTemplateItem condition) {
        // Paging values come from the BaseController base class. The grid uses the condition's
        // runtime class for its column mapping.
        Pager pager = basePrintTemplateService.getConditionByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    @LogRequest(module = "system_module", object = "base_leftMenu_printTemplateManagement", opType = "common_op_edit",
            requestParams = {"name","moduleCode"},
            opContent = "base_leftMenu_printTemplateManagement")
    @RequiresPermissions({"system:printTemplate:edit", "system:printTemplate:add"})
    public ZKResultMsg savePrintTemplate(BasePrintTemplateItem item) {
        // Whatever saveTemplate returns is wrapped as the result data.
        return new ZKResultMsg(basePrintTemplateService.saveTemplate(item));
    }


    @Override
    @RequiresPermissions("system:printTemplate:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // For a blank id, this fresh item is kept, and the module code is its only field set
        // below.
        BasePrintTemplateItem basePrintTemplateItem = new BasePrintTemplateItem();
        if (StringUtils.isNotBlank(id)) {
            basePrintTemplateItem = basePrintTemplateService.getItemById(id);
        } else {
            // 默认加载人事模块的模板
            basePrintTemplateItem.setModuleCode("pers");
        }
        request.setAttribute("item",basePrintTemplateItem);
        // moduleMap feeds the module choices in the edit view.
        request.setAttribute("moduleMap",basePrintTemplateService.getModuleMap());
        return new ModelAndView("system/basePrintTemplate/editBasePrintTemplate");
    }


    @Override
    public String validTemplateName(@RequestParam("name")String name) {
        BasePrintTemplateItem item = basePrintTemplateService.getItemByName(name);
        // Returns "true" only when getItemByName finds nothing. The lookup is by name alone.
        boolean rs = item == null;
        return rs + "";
    }


    @LogRequest(module = "system_module", object = "base_leftMenu_printTemplateManagement", opType = "common_op_del",
            requestParams = {"names","moduleCodes"},
            opContent = "base_leftMenu_printTemplateManagement")
    @RequiresPermissions("system:printTemplate:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        BasePrintTemplateItem item = new BasePrintTemplateItem();
        // Fetches the templates flagged as initial data so that their ids can be removed from the
        // requested list.
        item.setInitFlag(true);
        List<BasePrintTemplateItem> items = basePrintTemplateService.getByCondition(item);
        String[] idStr = ids.split(",");
        int len = idStr.length;
        List<String> idsList = new ArrayList<>();
        // The ids are copied into an ArrayList because Arrays.asList is fixed-size and would
        // reject remove.
        idsList.addAll(Arrays.asList(idStr));
        for (BasePrintTemplateItem templateItem : items) {
            // List.remove(Object) drops only the first matching id. For example, ids "a,b,c" with
            // built-in b leave [a, c].
            idsList.remove(templateItem.getId());
        }
        // A shorter list means a built-in template was requested. The message is set, but ret
        // keeps its default value, and the remaining ids are still deleted.
        if (len > idsList.size()) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }

        basePrintTemplateService.deleteByIds(StringUtils.join(idsList, ","));

        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @Override
    @RequiresPermissions("system:printTemplate:preview")
    public ModelAndView preview(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item",basePrintTemplateService.getItemById(id));
        }
        return new ModelAndView("system/basePrintTemplate/previewPrintTemplate");
    }


    public ZKResultMsg getPrintTemplateByModule(@RequestParam(value = "moduleCode", required = false) String moduleCode) {
        List<BasePrintTemplateItem> basePrintTemplateItems =  basePrintTemplateService.getItemsByModuleCode(moduleCode);

        List<SelectItem> selectItems = new ArrayList<>();
        for (BasePrintTemplateItem basePrintTemplateItem : basePrintTemplateItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(basePrintTemplateItem.getId());
            // Template names are treated as message keys and localised for display. Each option's
            // value is the template id.
            selectItem.setText(I18nUtil.i18nCode(basePrintTemplateItem.getName()));
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }


    @Override
    public ZKResultMsg getItemById(@RequestParam("id") String id) {
        BasePrintTemplateItem item = basePrintTemplateService.getItemById(id);
        return new ZKResultMsg(item);
    }


    public ZKResultMsg saveImages(@RequestParam(value = "opImage", required = false) MultipartFile opImage, @RequestParam(value = "bgImage", required = false) MultipartFile bgImage) {

        Map<String, Object> imgData = new HashMap<>();
        try {

            // With neither part present, nothing is saved and the result carries an empty map.
            if (opImage != null || bgImage != null) {
                // Both images, when sent, are saved under the same millisecond-based name ending
                // in .jpg. When both arrive, templateImgPath ends up holding the background's
                // path.
                String newImage = System.currentTimeMillis() + ".jpg";
                String templateImgPath = null;
                if (opImage != null) {
                    templateImgPath = FileUtil.saveFileToServer("base", "printTemplate/images", newImage, opImage);
                }
                if (bgImage != null) {
                    templateImgPath = FileUtil.saveFileToServer("base", "printTemplate/bgImgs", newImage, bgImage);
                }

                // Width and height are read from the saved file before the AesPhotoUtil calls
                // below.
                File outputfile = new File(FileUtil.getLocalFullPath(templateImgPath));
                try (FileInputStream fileInputStream = new FileInputStream(outputfile)) {
                    BufferedImage sourceImg = ImageIO.read(fileInputStream);
                    // imgUrl receives the path as saved, before templateImgPath is replaced by
                    // what encPhotoByPath returns.
                    imgData.put("imgUrl", templateImgPath);
                    imgData.put("width", sourceImg.getWidth());
                    imgData.put("height", sourceImg.getHeight());
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }

                // The return value is assigned back, and the thumbnail path for the next call is
                // derived from it.
                templateImgPath = AesPhotoUtil.encPhotoByPath(templateImgPath);

                AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(templateImgPath));
            }
        } catch (Exception e) {
            // Any failure while saving, reading or processing the image returns a plain fail
            // result.
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(imgData));
    }


    @Override
    public ZKResultMsg delImages(String filePath) {
        // Paths containing a .. segment, such as a/../b, are refused before anything is deleted. A
        // null path skips this check.
        if (filePath != null && hasParentSegment(filePath)) {
            return ZKResultMsg.failMsg();
        }
        // Both the file and its thumbnail are deleted. FileUtil derives the thumbnail path from
        // the given path.
        FileUtil.deleteFile(FileUtil.getLocalFullPath(filePath));
        FileUtil.deleteFile(FileUtil.getLocalFullPath(FileUtil.getThumbPath(filePath)));
        return new ZKResultMsg();
    }


    private static boolean hasParentSegment(String path) {
        // Splits on both forward and back slashes and trims each segment, so a/ .. /b also
        // matches. A segment such as ..x does not match.
        for (String part : path.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public ModelAndView selectPersAttribute() {
        // infoItems is the attribute list offered for selection in the view.
        request.setAttribute("infoItems",basePrintTemplateService.getSystemAttributeInfoItemList());
        return new ModelAndView("system/basePrintTemplate/opSelectDataMore");
    }


    @Override
    public ZKResultMsg getPersAttributes() {
        List<SystemAttributeInfoItem> systemAttributeInfoItemList = basePrintTemplateService.getSystemAttributeInfoItemList();
        for (SystemAttributeInfoItem systemAttributeInfoItem : systemAttributeInfoItemList) {
            //校验是否为内置数据，处理初始化数据
            if ("init".equals(systemAttributeInfoItem.getSqlStr())) {
                systemAttributeInfoItem.setAttrName(I18nUtil.i18nCode(systemAttributeInfoItem.getAttrName()));
            }
        }
        return new ZKResultMsg(systemAttributeInfoItemList);
    }

    @Override
    public ZKResultMsg getModuleNameList() {
        List<SelectItem> selectItems = new ArrayList<>();
        // Each module map entry becomes one option, built from the localised name and the module
        // code.
        basePrintTemplateService.getModuleMap().forEach((code, name) -> selectItems.add(new SelectItem(I18nUtil.i18nCode(name), code)));
        return new ZKResultMsg(selectItems);
    }
}
