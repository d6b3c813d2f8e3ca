/*
 * Saves, lists and deletes grid bookmarks for the logged-in user. Each call resolves that user
 * from the session and scopes its service queries by the user's id. save stores a bookmark row
 * first and then stores its query text under the new row id. list converts every matching bookmark
 * into a map for the page.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemBookMarkRemote;
import com.quanetia.zkbiosecurity.system.service.SystemBookMarkInfoService;
import com.quanetia.zkbiosecurity.system.service.SystemBookMarkService;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SystemBookMarkController extends BaseController implements SystemBookMarkRemote {

    @Autowired
    private SystemBookMarkService systemBookMarkService;

    @Autowired
    private SystemBookMarkInfoService systemBookMarkInfoService;

    @Autowired
    private AuthUserService authUserService;

    /**
     * 保存书签
     * @param systemBookMarkItem
     * @param queryJsonText
     * @return
     */
    @Override
    public ZKResultMsg save(SystemBookMarkItem systemBookMarkItem, String queryJsonText)
    {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // A blank query text is rejected with a warning exception before any user lookup or save.
        if (StringUtils.isBlank(queryJsonText))
        {
            throw ZKBusinessException.warnException(I18nUtil.i18nCode("system_bookMark_tip2"));
        }

        String systemBookMarkId = null;
        AuthUserItem loginUser = authUserService.getLoginUser(request.getSession().getId());
        // 验证书签名称重复
        SystemBookMarkItem item = new SystemBookMarkItem();
        item.setAuthUserId(loginUser.getId());
        item.setBookMarkName(systemBookMarkItem.getBookMarkName());
        item.setPageGridName(systemBookMarkService.changePageGridName(systemBookMarkItem.getPageGridName()));
        // A name already used by this user on the same grid raises a warning exception, and
        // nothing is saved.
        boolean bookMarkNameExist = systemBookMarkService.validBookMarkName(item);
        if (bookMarkNameExist)
        {
            throw ZKBusinessException.warnException(I18nUtil.i18nCode("system_bookMark_tip3"));
        }

        // 保存书签项
        SystemBookMarkItem bookMarkItem = systemBookMarkService.saveItem(item);
        systemBookMarkId = bookMarkItem.getId();

        // 保存书签信息
        systemBookMarkInfoService.saveItem(systemBookMarkId, queryJsonText);
        // The response carries the caller's item with the new id set, not the saved probe, so its
        // pageGridName is the value as sent.
        systemBookMarkItem.setId(systemBookMarkId);
        zkResultMsg.setData(systemBookMarkItem);
        return zkResultMsg;
    }

    /**
     * 根据书签代号获取书签列表
     * @param systemBookMarkItem
     * @return
     */
    @Override
    public ZKResultMsg list(SystemBookMarkItem systemBookMarkItem)
    {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String pageGridName = systemBookMarkItem.getPageGridName();
        // A blank grid name skips the lookup and returns a result with no data.
        if (StringUtils.isNotBlank(pageGridName))
        {
            AuthUserItem loginUser = authUserService.getLoginUser(request.getSession().getId());
            systemBookMarkItem.setPageGridName(systemBookMarkService.changePageGridName(pageGridName));
            systemBookMarkItem.setAuthUserId(loginUser.getId());
            // The condition is filled with the login user's id, so only that user's bookmarks are
            // returned.
            List<SystemBookMarkItem> systemBookMarkItemList = systemBookMarkService.getByCondition(systemBookMarkItem);
            List<Map<String,String>> convertBookMarkInfoList = new ArrayList<>();
            for (SystemBookMarkItem bookMarkItem : systemBookMarkItemList)
            {
                Map<String,String> convertBookMarkInfoMap = systemBookMarkInfoService.convertBookMarkInfoData(bookMarkItem);
                convertBookMarkInfoList.add(convertBookMarkInfoMap);
                // Data is set on each pass to the same growing list. When no bookmark matches,
                // data is never set.
                zkResultMsg.setData(convertBookMarkInfoList);
            }
        }
        return zkResultMsg;
    }

    /**
     * 删除书签
     * @param bookMarkId
     * @return
     */
    @Override
    public ZKResultMsg del(String bookMarkId)
    {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(bookMarkId))
        {
            AuthUserItem loginUser = authUserService.getLoginUser(request.getSession().getId());
            SystemBookMarkItem item = new SystemBookMarkItem();
            item.setId(bookMarkId);
            item.setAuthUserId(loginUser.getId());
            // The lookup uses both the bookmark id and the user id, so an id owned by another user
            // matches nothing and nothing is deleted.
            List<SystemBookMarkItem> systemBookMarkItemList =   systemBookMarkService.getByCondition(item);
            if (CollectionUtils.isNotEmpty(systemBookMarkItemList))
            {
                // Only the first match is deleted.
                SystemBookMarkItem systemBookMarkItem = systemBookMarkItemList.get(0);
                // 删除书签
                systemBookMarkService.deleteByIds(systemBookMarkItem.getId());
            }
        }
        return zkResultMsg;
    }

    /**
     * 判断当前登录用户是否有ID，是返回true，否返回false
     * @return
     */
    @Override
    public boolean judgeUserType()
    {
        // Returns true when the session's login user has a non-blank id, and false otherwise.
        AuthUserItem loginUser = authUserService.getLoginUser(request.getSession().getId());
        if (StringUtils.isNotBlank(loginUser.getId()))
        {
            return  true;
        }
        return false;
    }
}
