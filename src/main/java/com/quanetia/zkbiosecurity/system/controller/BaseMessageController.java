/*
 * Serves the system message pages under /baseMessage.do. It renders the list and edit views and
 * saves, pages through and deletes messages through BaseMessageService. The getMessages and read
 * endpoints carry no RequiresPermissions annotation; they return the current system messages and
 * mark one message as read. Save and delete replies pass through I18nUtil, while getMessages
 * builds its reply directly.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseMessageRemote;
import com.quanetia.zkbiosecurity.system.service.BaseMessageService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/baseMessage.do")
public class BaseMessageController extends BaseController implements BaseMessageRemote {

    private final static Logger log = LoggerFactory.getLogger(BaseMessageController.class);

    @Autowired
    private BaseMessageService baseMessageService;

    //基础配置- 系统消息 索引
    @RequiresPermissions("system:baseMessage")
    public ModelAndView index() {
        return new ModelAndView("system/baseMessage/baseMessage");
    }

    //基础配置- 系统消息 编辑对象
    @RequiresPermissions({"system:baseMessage:add", "system:baseMessage:edit"})
    public ModelAndView edit(String id) {
        // A blank id means a new message, so no item is set and the edit page opens empty.
        if (StringUtils.isNotBlank(id)) {// 修改
            request.setAttribute("item", baseMessageService.getItemById(id));
        }
        return new ModelAndView("system/baseMessage/editBaseMessage");
    }

    //基础配置- 系统消息 保存对象
    @RequiresPermissions({"system:baseMessage:add", "system:baseMessage:edit"})
    public ZKResultMsg save(BaseMessageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The same handler serves both add and edit, and the service decides which applies from
        // the item it receives.
        baseMessageService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("system:baseMessage:refresh")
    public DxGrid list(BaseMessageItem condition) {
        Pager pager = baseMessageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("system:baseMessage:del")
    public ZKResultMsg del(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The service returns false when deletion is refused, and the reply then carries "fail"
        // with the localized message that initial data cannot be deleted.
        boolean ret = baseMessageService.deleteByIds(ids);
        if (!ret) {
            retMsg.setRet("fail");
            retMsg.setMsg(I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        return I18nUtil.i18nMsg(retMsg);
    }

    // 获取系统消息列表
    public ZKResultMsg getMessages(BaseMessageItem item) {
        ZKResultMsg ret = new ZKResultMsg();
        // The message list comes only from getSystemMsg, and the result is returned without i18n
        // conversion.
        ret.setData(baseMessageService.getSystemMsg());
        return ret;
    }

    // 消息已读
    public ZKResultMsg read(String id) {
        // Always replies with success once the service call returns without throwing.
        baseMessageService.alreadyRead(id);
        return ZKResultMsg.successMsg();
    }

}
