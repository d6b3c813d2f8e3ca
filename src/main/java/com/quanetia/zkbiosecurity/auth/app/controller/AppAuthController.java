/*
 * Serves two mobile-app POST endpoints under /app/v1. areaTrees looks up the user named by the
 * user_name request parameter and loads the areas that user may see, or every area for a
 * superuser. It nests them into a TreeItem tree and can cut that tree down to one subtree by
 * areaId, using the recursive findSubtree. photoBase64Handle returns a stored file as Base64 text
 * after checking the path. It also requires either a session token accepted by SessionManager or a
 * timestamp, nonce and sign triple.
 */
package com.quanetia.zkbiosecurity.auth.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * APP用户类
 * </p>
 */
@RestController
@RequestMapping("/app/v1")
public class AppAuthController {

    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    protected HttpServletRequest request;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    protected HttpServletResponse resp;

    @Autowired // 注入单点登录对象
    private SessionManager sessionManager;

    @RequestMapping(value = "/areaTrees", method = RequestMethod.POST)
    public AppResultMessage areaTrees(@RequestBody JSONObject data) {
        // Returned untouched when the user is unknown, so the caller gets a result with no data
        // rather than an error.
        AppResultMessage appResultMessage = new AppResultMessage();
        String userName = request.getParameter("user_name");
        String areaId = data.getString("areaId");
        AuthAreaItem condition = new AuthAreaItem();
        //处理非超级用户
        AuthUserItem authUserItem = authUserService.getItemByUsername(userName);
        if (authUserItem == null) {
            return appResultMessage;
        }
        // With no user id in the condition, getByCondition is not narrowed, so a superuser sees
        // every area.
        if (!authUserItem.getIsSuperuser()) {
            condition.setUserId(authUserItem.getId());
        }
        List<AuthAreaItem> authAreaItems = authAreaService.getByCondition(condition);

        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (AuthAreaItem depart : authAreaItems) {
            item = new TreeItem();
            item.setId(depart.getId());
            item.setText(depart.getName());
            // Areas with no parent hang under the synthetic id "0", which is also the id of the
            // root wrapper built at the end.
            if (depart.getParentId() != null) {
                pItem = new TreeItem(depart.getParentId());
            } else {
                pItem = new TreeItem("0");
            }
            item.setParent(pItem);
            items.add(item);
        }
        // The flat list carries only parent references; the builder's result is what findSubtree
        // walks through each node's getItem children.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        // A blank or missing areaId keeps the whole forest, while an id found nowhere yields an
        // empty list instead of the full tree.
        if (StringUtils.isNotBlank(areaId)) {
            item = findSubtree(treeItems, areaId);
            if (Objects.nonNull(item)) {
                treeItems = Arrays.asList(item);
            } else {
                treeItems = new ArrayList<>();
            }
        }
        return appResultMessage.setData(new TreeItem("0", treeItems));
    }

    /**
     * 递归
     *
     * @param items      列表
     * @param idToSearch id
     * @return item
     */
    private TreeItem findSubtree(List<TreeItem> items, String idToSearch) {
        // Depth-first and pre-order: a node is checked before its children and the first match in
        // list order wins. For roots A (with child B) and C, searching "B" visits A, then B, and
        // never reaches C.
        for (TreeItem node : items) {
            // 如果找到了id匹配的节点，返回该节点
            if (node.getId().equals(idToSearch)) {
                return node;
            } else {
                // 递归在子树中查找该节点
                TreeItem result = findSubtree(node.getItem(), idToSearch);
                if (result != null) {
                    return result;
                }
            }
        }
        // Null means no node in this list or in any of its descendants has the id.
        return null;
    }

    @RequestMapping(path = "/photoBase64", method = RequestMethod.POST)
    public AppResultMessage photoBase64Handle(@RequestBody JSONObject data) {

        String path = data.getString("path");
        // A blank path needs no authentication and returns success with no data.
        if (StringUtils.isBlank(path)) {
            return AppResultMessage.successMessage();
        }
        // Backslashes are turned into slashes before splitting, so both "a/../b" and "a\..\b" are
        // rejected for their ".." segment.
        if (Arrays.asList(path.replace('\\', '/').split("/")).contains("..")) {
            return AppResultMessage.failMessage("path error");
        }
        String token = data.getString("token");

        // Without a token the caller must prove itself with timestamp, nonce and sign; with a
        // token, only the session check applies.
        if (StringUtils.isBlank(token)) {
            String apitimestamp = data.getString("timestamp");
            String nonceStr = data.getString("nonce");
            String signature = data.getString("sign");

            if (StringUtils.isBlank(apitimestamp)) {
                return AppResultMessage.failMessage("no api auth param timestamp error");
            }
            if (StringUtils.isBlank(nonceStr)) {
                return AppResultMessage.failMessage("no api auth param nonceStr error");
            }
            if (StringUtils.isBlank(signature)) {
                return AppResultMessage.failMessage("no api auth param signature error");
            }
            Long timestamp = System.currentTimeMillis();
            // The timestamp is in milliseconds and may differ from server time by at most 600000
            // ms (10 minutes) either way. A non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            if (Math.abs(timestamp - Long.parseLong(apitimestamp)) > 600000L) {
                return AppResultMessage.failMessage("no api auth timestamp 10m");
            }
            // Only characters 4 to 15 of the nonce enter the signature. A 20-character nonce
            // contributes 12 characters, a 10-character one its last 6, and one of 4 or fewer an
            // empty string.
            nonceStr = StringUtils.substring(nonceStr, 4, 16);
            // The expected sign is the upper-cased output of MD5Util.entype over the path, the
            // trimmed nonce and the raw timestamp string, compared case-sensitively with the value
            // sent.
            String sign = MD5Util.entype(path + nonceStr + apitimestamp).toUpperCase();
            if (StringUtils.isBlank(signature) || !signature.equals(sign)) {
                return AppResultMessage.failMessage("no api auth signature error");
            }
        } else {
            // 单点登录认证
            if (!sessionManager.checkToken(token)) {
                // A rejected token is thrown as a business exception with code 526, not returned
                // as a fail message like the signature errors.
                throw new ZKBusinessException("526", I18nUtil.i18nCode("app_token_error_info1"));
            }
        }
        return AppResultMessage.successMessage().setData(FileEncryptUtil.getDecryptFileBase64(path));
    }
}
