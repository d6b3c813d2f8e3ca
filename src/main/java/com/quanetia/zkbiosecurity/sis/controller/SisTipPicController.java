/*
 * Manages tip pictures and their types: a management page and edit form, paged listing, and saving
 * and deleting through SisTipPicService. SisTipPicTypeService supplies the types, shown in the
 * form and as a flat tree. Strategy screens load the pictures of a type that a strategy from
 * SisTipStrategyService does not yet hold. Export gathers each found picture's JPG and tip files
 * into a zip download. Import saves an uploaded package beside a folder named for the type, unzips
 * it there and lets the service process the result.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisTipPicRemote;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicTypeService;
import com.quanetia.zkbiosecurity.sis.service.SisTipStrategyService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The tip pictures (SisInit's sisTipPic menu): listed by their types, saved and deleted, and imported
 * from a package, and their files exported.
 */
@Controller
public class SisTipPicController extends BaseController implements SisTipPicRemote {

    @Autowired
    private SisTipPicService sisTipPicService;

    @Autowired
    private SisTipPicTypeService sisTipPicTypeService;

    @Autowired
    private SisTipStrategyService sisTipStrategyService;

    @Override
    @RequiresPermissions("sis:sisTipPic")
    public ModelAndView index() {
        return new ModelAndView("sis/tipPic/sisTipPic");
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty form; the picture types are set in both cases so the form can
        // offer them.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", sisTipPicService.fandById(id));
        }
        request.setAttribute("picTypes", sisTipPicTypeService.getByCondition(new SisTipPicTypeItem()));
        return new ModelAndView("sis/tipPic/editSisTipPic");
    }

    @Override
    public ModelAndView tipIndex() {
        // Renders the same view as index by calling it directly.
        return index();
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:edit")
    public ZKResultMsg save(SisTipPicItem sisTipPicItem) {
        sisTipPicService.saveItem(sisTipPicItem);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:refresh")
    public DxGrid list(SisTipPicItem condition) {
        Pager pager = sisTipPicService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:del")
    public ZKResultMsg del(String ids) {
        sisTipPicService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public Tree dynaTree(String id) {
        List<TreeItem> items = new ArrayList<>();
        // Each type becomes one top-level node carrying the type's id and name; no child nodes are
        // added.
        for (SisTipPicTypeItem type : sisTipPicTypeService.getByCondition(new SisTipPicTypeItem())) {
            TreeItem item = new TreeItem();
            item.setId(type.getId());
            item.setText(type.getName());
            items.add(item);
        }
        Tree tree = new Tree(items);
        // A blank id gives the tree the root id "0".
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }

    /**
     * fastjson turns the returned list into a JSONArray, which is why the cast holds.
     */
    @Override
    public JSONArray getAllJPGPhoto() {
        // the tip pictures with their JPG views
        return (JSONArray) JSON.toJSON(sisTipPicService.getByCondition(new SisTipPicItem()));
    }

    @Override
    public ZKResultMsg loadTipPic(String typeId, String stgId) {
        // the tip pictures of the type that the strategy does not hold yet
        SisTipPicItem condition = new SisTipPicItem();
        // A blank typeId is trimmed to null before it goes into the condition.
        condition.setEquals(true);
        condition.setPicTypeId(StringUtils.trimToNull(typeId));
        // With a strategy id, the ids of the pictures it already holds are joined with commas, so
        // pictures "a" and "b" give notInId "a,b".
        if (StringUtils.isNotBlank(stgId)) {
            condition.setNotInId(sisTipStrategyService.getTipPicByStgId(stgId).stream().map(SisTipPicItem::getId).collect(Collectors.joining(",")));
        }
        return new ZKResultMsg(sisTipPicService.getByCondition(condition));
    }

    @Override
    public ZKResultMsg getTipPicTypeList() {
        return new ZKResultMsg(sisTipPicTypeService.getByCondition(new SisTipPicTypeItem()));
    }

    @Override
    public void exportPhoto(SisTipPicItem sisTipPicItem) {
        // the JPG views and tip files of the pictures the search finds, zipped
        File[] files = sisTipPicService.getByCondition(sisTipPicItem).stream().flatMap(pic -> Stream.of(pic.getJpgPath(), pic.getTipPath()))
            .filter(StringUtils::isNotBlank).map(path -> new File(FileUtil.getLocalFullPath(path))).filter(File::isFile).toArray(File[]::new);
        // Blank paths are dropped and only paths that resolve to existing regular files are kept;
        // when none remain a warning is thrown instead of sending an empty zip.
        if (files.length == 0) {
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        // The zip is named "sisTipPic_" plus the current milliseconds and is placed under the tip
        // folder.
        FileUtil.downLoadFiles(FileUtil.getLocalFullPath(SicmConstUtil.SICM_TIP_FOLDER + File.separator + "sisTipPic_" + System.currentTimeMillis() + ".zip"),
            files, request, response);
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:add")
    public ZKResultMsg importTipPic(MultipartFile upload, String type) throws IOException {
        // the package is unzipped into the folder of its picture type, under the tip folder
        String folder = FileUtil.getLocalFullPath(SicmConstUtil.SICM_TIP_FOLDER + File.separator + new File(type).getName());
        // new File(type).getName() keeps only the last path element of type, so "x/y" gives the
        // folder "y"; the upload is saved as that folder's path plus ".zip".
        File zip = new File(folder + ".zip");
        // The parent directories are created first so transferTo has somewhere to write.
        zip.getParentFile().mkdirs();
        upload.transferTo(zip.getAbsoluteFile());
        // unZipToFile extracts into folder; its result and the zip path go to handlerZipTicPic,
        // whose message is localized.
        return I18nUtil.i18nMsg(sisTipPicService.handlerZipTicPic(sisTipPicService.unZipToFile(zip.getPath(), folder), zip.getPath()));
    }

    @Override
    @RequiresPermissions("sis:sisTipPic:add")
    public ZKResultMsg importData(MultipartFile upload, String type) {
        // the same import of a package of the type's pictures
        try {
            // The IOException is wrapped in UncheckedIOException because this method declares no
            // checked exception.
            return importTipPic(upload, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
