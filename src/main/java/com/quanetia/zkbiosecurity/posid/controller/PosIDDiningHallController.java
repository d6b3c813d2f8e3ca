/*
 * Serves the dining hall pages and JSON endpoints: list and edit views, save, paged grid, delete,
 * code and name uniqueness checks, photo upload and a tree of halls. Each handler delegates to
 * PosIDDiningHallService and wraps the result in ZKResultMsg, passing it through I18nUtil where a
 * message should be localised. The grid, name list and order-meal lookups hand the HTTP session id
 * to the service, so their results can differ per session.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDiningHallRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDiningHallController extends BaseController implements PosIDDiningHallRemote {

    @Autowired
    private PosIDDiningHallService posIDDiningHallService;

    @Override
    @RequiresPermissions("posid:diningHall")
    public ModelAndView index() {
        return new ModelAndView("posid/diningHall/posIDDiningHall");
    }

    @Override
    @RequiresPermissions("posid:diningHall:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new hall, so no item attribute is set and the edit view opens empty;
        // otherwise the stored item is loaded for the form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDDiningHallService.getItemById(id));
        }
        return new ModelAndView("posid/diningHall/editPosIDDiningHall");
    }

    @Override
    @RequiresPermissions("posid:diningHall:edit")
    @LogRequest(module = "posid_module", object = "posid_leftMenu_diningHall", opType = "common_op_new", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PosIDDiningHallItem item) {
        // The result carries no data, and an exception from saveItem is not caught here, so it
        // leaves the method instead of becoming a failure message.
        ZKResultMsg res = new ZKResultMsg();
        posIDDiningHallService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:diningHall:refresh")
    public DxGrid list(PosIDDiningHallItem codition) {
        // Page number and size come from BaseController, and the session id is passed to the
        // service's auth-filtered pager query.
        Pager pager = posIDDiningHallService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        // The condition's runtime class is given to GridUtil as the row type for the grid.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:diningHall:del")
    @LogRequest(module = "posid_module", object = "posid_leftMenu_diningHall", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        posIDDiningHallService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validCode(String code) {
        PosIDDiningHallItem item = posIDDiningHallService.getItemByCode(code);
        // Yields the text "true" when no hall has this code and "false" when one does, so a
        // duplicate code answers "false"; validName below follows the same rule for names.
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public String validName(String name) {
        PosIDDiningHallItem item = posIDDiningHallService.getItemByName(name);
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public ZKResultMsg getDiningHallNameList() {
        return new ZKResultMsg(posIDDiningHallService.getDiningHallNameList(request.getSession().getId()));
    }

    @Override
    public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        ZKResultMsg zm = new ZKResultMsg();
        // The name is the current milliseconds, an underscore and a random number from 0 to 999,
        // so two uploads in the same millisecond differ only by that random part.
        String fileName = System.currentTimeMillis() + "_" + new Random().nextInt(1000);
        // Only the lowercased original filename is checked, and it must end in jpg, jpeg, png, bmp
        // or gif.
        if (file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
            // The file is stored with a .jpg suffix whatever its original type, and the returned
            // path becomes the response data.
            String photoPath = FileUtil.saveFileToServer("posID", "diningHall", fileName + ".jpg", file);
            zm.setData(photoPath);
        } else {
            // A rejected extension sets ret to fail with a message key that i18nMsg then
            // localises.
            zm.setRet("fail");
            zm.setMsg("common_op_failed");
        }
        return I18nUtil.i18nMsg(zm);
    }

    @Override
    public ZKResultMsg getOrderMealDiningHall() {
        return new ZKResultMsg(posIDDiningHallService.getOrderMealDiningHall(request.getSession().getId()));
    }

    @Override
    public TreeItem tree() {
        // A fresh condition item with no fields set is passed to getByCondition.
        PosIDDiningHallItem posIDDiningHallItem = new PosIDDiningHallItem();
        List<PosIDDiningHallItem> items = posIDDiningHallService.getByCondition(posIDDiningHallItem);

        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (PosIDDiningHallItem depart : items) {
            item = new TreeItem();
            item.setId(depart.getId());
            item.setText(depart.getName());

            // Each hall gets parent id "0", the same id as the root node returned at the end.
            pItem = new TreeItem("0");
            item.setParent(pItem);

            tempItems.add(item);
        }

        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
                .buildToTreeList(tempItems);
        // The built list becomes the children of a root node with id "0".
        return new TreeItem("0", treeItems);
    }
}
