/*
 * Spring controller for store details. It serves list and edit pages, a paged grid, save and
 * delete, plus small lookups used by forms: code and brand-code checks, barcode lookup and photo
 * upload. edit loads the item and then its meal ids in a second service call. list passes the HTTP
 * session id to the service's auth-filtered paging. validCode and checkBrandCode answer with the
 * text "true" or "false", and photoUpload stores an image under posid/storeDetail and returns the
 * saved path.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDStoreDetailRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDStoreDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDStoreDetailController extends BaseController implements PosIDStoreDetailRemote {

    @Autowired
    private PosIDStoreDetailService  posIDStoreDetailService;

    @RequiresPermissions("posid:storeDetail")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/storeDetail/posIDStoreDetail");
    }

    @RequiresPermissions("posid:storeDetail:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id leaves "item" unset, so the form opens empty. A non-blank id that matches
        // nothing still sets "item", to null.
        if (StringUtils.isNotBlank(id)){
            PosIDStoreDetailItem item = posIDStoreDetailService.getItemById(id);
            // Meal ids are looked up only for an existing item. Their lookup uses the same id, not
            // a field of the item.
            if (Objects.nonNull(item)) {
                item.setMealId(posIDStoreDetailService.getStoreMealIds(id));
            }
            request.setAttribute("item", item);
        }
        return new ModelAndView("posid/storeDetail/editPosIDStoreDetail");

    }



    @RequiresPermissions("posid:storeDetail:edit")
    @LogRequest(
            module = "posid_module",
            object = "posid_leftMenu_storeDetail",
            opType = "common_op_edit",
            requestParams = "name",
            opContent = "posid_storeDetail_name"
    )
    @Override
    public ZKResultMsg save(PosIDStoreDetailItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posIDStoreDetailService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }
    @Override
    @RequiresPermissions("posid:storeDetail:refresh")
    public DxGrid list(PosIDStoreDetailItem codition) {
        // The session id is passed along with the filter and the paging values, so the rows
        // returned can differ between sessions for the same filter.
        Pager pager = posIDStoreDetailService.loadPagerByAuthFilter(codition,getPageNo(),getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager,codition.getClass());
    }

    @RequiresPermissions("posid:storeDetail:del")
    @LogRequest(
            module = "posid_module",
            object = "posid_leftMenu_storeDetail",
            opType = "common_op_del",
            requestParams = "names",
            opContent = "posid_storeDetail_name"
    )
    @Override
    public ZKResultMsg delete(String ids) {
        posIDStoreDetailService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validCode(String code) {
        PosIDStoreDetailItem item = posIDStoreDetailService.getItemByCode(code);
        // The reply is "true" when no item has this code and "false" when one does. It is returned
        // as text because the method's type is String.
        boolean rs = item == null;
        return rs + "";
    }
    @Override
    public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        ZKResultMsg zm=new ZKResultMsg();
        // The stored name is the current time in milliseconds, an underscore and a random number
        // from 0 to 999, for example 1700000000123_427.
        StringBuilder fileName = new StringBuilder().append(System.currentTimeMillis()).append("_").append(new Random().nextInt(1000));
        String filePath = "";
        // Lowercasing first makes the extension test ignore case, so "A.PNG" passes. Any name not
        // ending in jpg, jpeg, png, bmp or gif gets ret "fail" with an unsupported-type message
        // key.
        if(file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")){
            filePath = FileUtil.saveFileToServer("posid","storeDetail",fileName + ".jpg", file);
            // The path returned by FileUtil becomes the reply's data, so the caller gets the
            // server location of the stored file.
            zm.setData(filePath);
            zm.setRet("ok");
            zm.setMsg("posid_upload_success");
        }else {
            zm.setRet("fail");
            zm.setMsg("posid_this_type_not_supported");
        }
        return I18nUtil.i18nMsg(zm);
    }

    @Override
    public ZKResultMsg barCodeGetStoreDetail(PosIDStoreDetailItem codition) {
        PosIDStoreDetailItem item = posIDStoreDetailService.getItemByBrandCode(codition.getBrandCode());
        // A match is returned as data without passing through i18nMsg. A miss returns a fail
        // message with the key posid_barcode_is_incorrect, localized.
        if(null != item){
            return new ZKResultMsg(item);
        }
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("posid_barcode_is_incorrect"));
    }

    @Override
    public String checkBrandCode(String brandCode, String id) {
        // A null brand code is accepted at once, without asking the service. An empty string is
        // not null and still goes to checkBrandCode together with id.
        if (brandCode == null){
            return String.valueOf(true);
        }
        return String.valueOf(posIDStoreDetailService.checkBrandCode(brandCode, id));
    }


}
