/*
 * Handles car libraries: it opens the management and edit pages, pages through libraries, and
 * checks library names. Saving and deleting go straight to DefenceCarLibraryService, which builds
 * the ZKResultMsg itself. The edit page gets the stored item and its platform list as request
 * attributes before the view renders.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceCarLibraryRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarLibraryService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSaveCarLibraryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceCarLibraryController extends BaseController implements DefenceCarLibraryRemote {

    @Autowired
    private DefenceCarLibraryService defenceCarLibraryService;

    /**
     * Opening the management page requires the "defence:carLibrary:manage" permission. The other
     * handlers here carry no permission annotation.
     */
    @Override
    @RequiresPermissions(value = "defence:carLibrary:manage")
    public ModelAndView index() {
        return new ModelAndView("defence/car/carManage");
    }

    @Override
    public ModelAndView edit(String id) {
        // A blank id means a new library: no attributes are set, so the editor opens empty.
        if (StringUtils.isNotBlank(id)) {
            DefenceSaveCarLibraryItem defenceSaveCarLibraryItem = defenceCarLibraryService.getSaveItemById(id);
            // The item attribute is set even when the lookup returns null. The platform JSON below
            // is built only for a found item, so getIvsPlatformList is never called on null.
            request.setAttribute("item", defenceSaveCarLibraryItem);
            if (defenceSaveCarLibraryItem != null) {
                request.setAttribute("ivsPlatformListJson", JSON.toJSONString(defenceSaveCarLibraryItem.getIvsPlatformList()));
            }
        }
        return new ModelAndView("defence/car/editCarLibrary");
    }

    @Override
    public DxGrid list(DefenceCarLibraryItem defenceCarLibraryItem) {
        // Page number and size come from BaseController's request helpers. The pager is turned
        // into a grid typed by the condition's own class.
        Pager pager = defenceCarLibraryService.getLinkItemsByPage(defenceCarLibraryItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, defenceCarLibraryItem.getClass());
    }

    @Override
    public ZKResultMsg save(@RequestBody DefenceSaveCarLibraryItem defenceSaveCarLibraryItem) {
        return defenceCarLibraryService.saveLibrary(defenceSaveCarLibraryItem);
    }

    @Override
    public ZKResultMsg delLibrary(String libraryIds) {
        return defenceCarLibraryService.delLibrary(libraryIds);
    }

    @Override
    public boolean isGroupNameExist(String libraryName,
                                    String libraryId

    ) {
        // Returns the service's answer unchanged. Both the name and the library id are handed
        // over, and the service decides how the id affects the result.
        return defenceCarLibraryService.isExistLibraryName(libraryName, libraryId);
    }
}
