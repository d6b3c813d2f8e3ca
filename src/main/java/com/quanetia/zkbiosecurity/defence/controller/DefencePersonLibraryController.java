/*
 * Serves person libraries: the library page and its add and edit form, saving and deleting
 * libraries, a paged list, and checks for duplicate names and for the default group. All reads and
 * writes go through DefencePersonLibraryService. The listing uses the session id to ask whether
 * the caller is a super user, and only super users can see the default group in it. The edit form
 * is also told whether the facecompare module is licensed.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefencePersonLibraryRemote;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonLibraryService;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefencePersonLibraryController extends BaseController implements DefencePersonLibraryRemote {

    @Autowired
    private DefencePersonLibraryService defencePersonLibraryService;
    @Autowired
    private DefencePersonManageService defencePersonManageService;
    /**
     * Used only to tell the edit page whether facecompare is licensed.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    @RequiresPermissions("defence:PersonLibrary:manager")
    public ModelAndView index() {
        return new ModelAndView("defence/person/personManage");
    }

    /**
     * 支持编辑,新增
     *
     * @return
     */
    @Override
    @RequiresPermissions("defence:library:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for a new library; otherwise the stored item is loaded
        // and set on the request as 'item'.
        if (StringUtils.isNotBlank(id)) {
            // 编辑
            DefenceSavePersonLibraryItem defenceSavePersonLibraryItem = defencePersonLibraryService.getSaveItemById(id);
            request.setAttribute("item", defenceSavePersonLibraryItem);
            // The platform list is serialized with fastjson so the page can read it as JSON; it is
            // skipped when no library has that id, while 'item' is still set to null.
            if (defenceSavePersonLibraryItem != null) {
                request.setAttribute("ivsPlatformListJson", JSON.toJSONString(defenceSavePersonLibraryItem.getIvsPlatformList()));//推送平台列表
            }
        }
        // Set for both add and edit, as the boolean from the license provider.
        request.setAttribute("facecompare", baseLicenseProvider.isModuleLicensed("facecompare"));
        return new ModelAndView("defence/person/editPersonLibrary");
    }

    @Override
    public ZKResultMsg save(@RequestBody DefenceSavePersonLibraryItem defenceSavePersonLibraryItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Returns a fresh ZKResultMsg without data; the save itself returns nothing to inspect.
        defencePersonLibraryService.saveLibrary(defenceSavePersonLibraryItem);
        return zkResultMsg;
    }

    @Override
    @RequiresPermissions("defence:library:del")
    public ZKResultMsg delLibrary(String libraryIds) {
        return defencePersonLibraryService.delLibrary(libraryIds);
    }

    @Override
    @RequiresPermissions("defence:library:refresh")
    public DxGrid list(DefencePersonLibraryItem defencePersonLibraryItem) {
        String sessionId = request.getSession().getId();
        //判断当前操作用户否为超级用户
        Boolean isSupperAuth = defencePersonLibraryService.isSupperuser(sessionId);

        if (!isSupperAuth) {
            //当前操作用户不为超级用户，查询条件中设置默认查询不包含默认组
            defencePersonLibraryItem.setDefaultInit(false);
        }
        // For super users the defaultInit filter is left as the client sent it.
        Pager pager = defencePersonLibraryService.getLinkItemsByPage(defencePersonLibraryItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, defencePersonLibraryItem.getClass());
    }

    @Override
    public boolean isGroupNameExist(String libraryName, String libraryId) {
        // The id of the library being edited is passed along with the name to the existence check.
        boolean flag = defencePersonLibraryService.isExistLibraryName(libraryName, libraryId);
        return flag;
    }


    /**
     * 判断是否为默认组，不可删除
     *
     * @param libraryId
     * @return
     */
    @Override
    public boolean isDefaultGroup(String libraryId) {
        DefencePersonLibraryItem defencePersonLibraryItem = defencePersonLibraryService.getItemById(libraryId);
        // A missing library or a null flag counts as not default; Boolean.TRUE.equals avoids
        // unboxing a null.
        boolean isDefault = defencePersonLibraryItem != null && Boolean.TRUE.equals(defencePersonLibraryItem.getDefaultInit());
        return isDefault;
    }

}
