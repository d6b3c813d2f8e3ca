/*
 * Manages language packages: a page listing every locale reported by BaseLanguageUtil, a paged
 * grid, save and delete, ad-hoc translation lookups, statistics and export of a language's
 * resources. Export and preview both fetch a map from BaseLanguageService.getNewLanguageProperties
 * and write each entry as a UTF-8 properties file named after its key and the language code.
 * Download zips these files and removes its working folder, while preview writes into the shared
 * local folder and hands off to previewLanguage. Display names come from
 * BaseLanguageUtil.transformCode against the configured system.language, which defaults to zh_CN.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseLanguageRemote;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageResourceService;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageService;
import com.quanetia.zkbiosecurity.system.utils.BaseLanguageUtil;
import com.quanetia.zkbiosecurity.system.utils.BaseMediaFileUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceStatisticItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Language package information table access controller
 */
@Controller
public class BaseLanguageController extends BaseController implements BaseLanguageRemote {

    @Autowired
    private BaseLanguageService baseLanguageService;

    @Autowired
    private BaseLanguageResourceService baseLanguageResourceService;

    @Value("${system.language:zh_CN}")
    private String defalutLanguage;

    @Override
    @RequiresPermissions("system:baseLanguage")
    public ModelAndView index() {
        List<Locale> locales = BaseLanguageUtil.getAllLanguage();
        List<BaseLanguageItem> baseLanguageItemList = new ArrayList<>();
        for (Locale locale : locales) {
            BaseLanguageItem item = new BaseLanguageItem();
            String localeStr = locale.toString();
            // A locale with an empty string form still yields an item, just without name or code,
            // so the list length matches the locale count.
            if (localeStr != null && localeStr.length() != 0) {
                item.setI18nName(BaseLanguageUtil.transformCode(localeStr, this.defalutLanguage));
                item.setCode(localeStr);
            }
            baseLanguageItemList.add(item);
        }
        // The zh_CN record is exposed separately as "zhchItem", alongside the full locale list.
        BaseLanguageItem zhCNItem = baseLanguageService.findByCode("zh_CN");
        request.setAttribute("zhchItem", zhCNItem);
        request.setAttribute("allLanguage", baseLanguageItemList);
        return new ModelAndView("system/baseLanguage/baseLanguage");
    }

    /**
     * Add form
     */
    @Override
    @RequiresPermissions("system:baseLanguage:edit")
    public ModelAndView edit(String id) {
        List<BaseLanguageItem> baseLanguageItemList = baseLanguageService.getAllLanguage();
        request.setAttribute("allLanguage", baseLanguageItemList);
        return new ModelAndView("system/baseLanguage/editBaseLanguage");
    }

    @Override
    public ZKResultMsg getLanguage(String language, String codes) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // With one argument isNoneBlank acts like isNotBlank; both values must be non-blank,
        // otherwise the result carries no data.
        if (StringUtils.isNoneBlank(codes) && StringUtils.isNoneBlank(language)) {
            Map languageMap = new HashMap<>();
            // Each comma-separated code maps to its text in the requested language: codes "a,b"
            // give {a: text of a, b: text of b}, and a repeated code just overwrites its own
            // entry.
            String[] codesArr = codes.split(",");
            for (String code : codesArr) {
                String codeStr = I18nUtil.getI18nByLanguage(language, code);
                languageMap.put(code, codeStr);
            }
            zkResultMsg.setData(languageMap);
        }
        return zkResultMsg;
    }

    /**
     * Save form
     */
    @Override
    @RequiresPermissions("system:baseLanguage:edit")
    public ZKResultMsg save(BaseLanguageItem item) {
        // The language code comes from the "newLanguage" request parameter, overriding any code
        // bound into the item, and the item is marked as not built in.
        String newLanguage = request.getParameter("newLanguage");
        item.setBuildInFlag(false);
        item.setCode(newLanguage);
        baseLanguageService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Get pagination data
     */
    @Override
    @RequiresPermissions("system:baseLanguage:refresh")
    public DxGrid list(BaseLanguageItem condition) {
        Pager pager = baseLanguageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("system:baseLanguage:del")
    public ZKResultMsg del(String ids) {
        baseLanguageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Download resource package file
     */
    @Override
    @RequiresPermissions("system:baseLanguage:downloadResource")
    public void downloadResource() {
        String currentPath = null;
        try {
            String langId = request.getParameter("id");
            BaseLanguageItem languageItem = baseLanguageService.getItemById(langId);
            // Each export works in its own folder under the application root, e.g.
            // <root>/local/fr/ for code fr, so that folder can be deleted as a whole afterwards.
            currentPath = ClassUtil.getRootPath() + "/local/" + languageItem.getCode() + "/";
            Map<String, String> newLanguageMap = baseLanguageService.getNewLanguageProperties(langId);
            for (String code : newLanguageMap.keySet()) {
                // One file per map key, named <key>_<code>.properties: key base with code fr gives
                // base_fr.properties in the folder above.
                BaseMediaFileUtil.writeStringToFile(new File(currentPath + code + "_" + languageItem.getCode() + ".properties"), newLanguageMap.get(code), "UTF-8");
            }
            File file = new File(currentPath);
            // a language with no resources of its own writes no file: its zip is empty
            file.mkdirs();
            // The file list is taken before this call, so it holds only the properties files
            // written above; the zip path also lies inside the folder that the finally block
            // removes.
            FileUtil.downLoadFiles(currentPath + languageItem.getCode() + ".zip", file.listFiles(), request, response);
        } catch (Exception e) {
            // Any exception from lookup, writing or zipping is replaced by a ZKBusinessException
            // that does not carry the original cause.
            throw new ZKBusinessException();
        } finally {
            if (currentPath != null) {
                try {
                    // Cleanup runs whether or not the download succeeded; errors while deleting
                    // are swallowed so they do not replace the outcome.
                    FileUtil.deleteDirectory(currentPath);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Language resource statistics
     */
    @Override
    @RequiresPermissions("system:baseLanguage:contrast")
    public ModelAndView contrast(String languageIds) {
        BaseLanguageItem zhCNItem = baseLanguageService.findByCode("zh_CN");
        zhCNItem.setI18nName(BaseLanguageUtil.transformCode("zh_CN", this.defalutLanguage));
        Map<String, Map<String, Long>> map = new HashMap<>();
        Map<String, Long> zhcnMap = new HashMap<>();
        BaseLanguageResourceStatisticItem statisticItem = new BaseLanguageResourceStatisticItem();
        // The raw languageIds string is passed as the filter, so the statistic rows cover only
        // those languages.
        statisticItem.setInLanguageId(languageIds);
        List<BaseLanguageResourceStatisticItem> items = baseLanguageResourceService.getResourceStatisticByCondition(statisticItem);
        List<BaseLanguageItem> langSet = new ArrayList<>();
        List<String> temps = new ArrayList<>();
        for (BaseLanguageResourceStatisticItem item : items) {
            //Language statistics
            if (item.getLangCode().equals("zh_CN")) {
                zhcnMap.put(item.getModuleCode(), item.getFinishedQuantity());
            } else {//Language statistics
                // temps makes sure each non-zh_CN language is looked up and named once, in
                // first-seen order, so langSet holds no duplicates.
                if (!temps.contains(item.getLangCode())) {
                    BaseLanguageItem tempLang = baseLanguageService.findByCode(item.getLangCode());
                    tempLang.setI18nName(BaseLanguageUtil.transformCode(item.getLangCode(), this.defalutLanguage));
                    langSet.add(tempLang);
                    temps.add(item.getLangCode());
                }
            }
            Map<String, Long> temp = map.get(item.getModuleCode());
            if (temp == null) {
                temp = new HashMap<>();
            }
            // Rows without a module code are left out of the table, though their language can
            // still be added to the column list.
            if (item.getModuleCode() != null) {
                temp.put(item.getLangCode(), item.getFinishedQuantity());
                map.put(item.getModuleCode(), temp);
            }
        }
        temps = null;
        List<BaseLanguageItem> langList = new ArrayList<>();
        // zh_CN always heads the column list. Example: rows (base, zh_CN, 120) and (base, en_US,
        // 100) give langList [zh_CN, en_US] and langMap {base: {zh_CN: 120, en_US: 100}}.
        langList.add(zhCNItem);
        langList.addAll(langSet);
        request.setAttribute("langList", langList);
        request.setAttribute("langMap", map);
        request.setAttribute("languageIds", languageIds);
        return new ModelAndView("system/baseLanguageResourceStatistic/baseLanguageResourceStatistic");
    }

    /**
     * Preview language resource package
     */
    @Override
    @RequiresPermissions("system:baseLanguage:preview")
    public ZKResultMsg preview(String id) {
        try {
            BaseLanguageItem languageItem = baseLanguageService.getItemById(id);
            // Unlike downloadResource, files go straight into <root>/local/ with no per-language
            // folder, and previewLanguage is then called with the language code.
            String currentPath = ClassUtil.getRootPath() + "/local/";
            Map<String, String> newLanguageMap = baseLanguageService.getNewLanguageProperties(id);
            for (String code : newLanguageMap.keySet()) {
                BaseMediaFileUtil.writeStringToFile(new File(currentPath + code + "_" + languageItem.getCode() + ".properties"), newLanguageMap.get(code), "UTF-8");
            }
            baseLanguageService.previewLanguage(languageItem.getCode());
        } catch (Exception e) {
            // Any exception during lookup, writing or preview returns a translated failure message
            // instead of propagating.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
