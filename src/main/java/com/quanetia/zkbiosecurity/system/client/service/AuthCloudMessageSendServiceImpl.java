/*
 * Applies department records received in a message to the local department store, matching each
 * one by its code. updateAuthDepartment reads the message's list content, parses it into
 * ApiAuthDepartmentItem objects and passes them to batchSaveItemFromCloud. That method loads the
 * existing departments for every code and parent code in the batch with a single query. It then
 * saves the items in input order and links each one to its parent's id. A child listed before a
 * new parent in the same batch therefore gets a null parentId.
 */
package com.quanetia.zkbiosecurity.system.client.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthCloudMessageSendServiceImpl{

    @Autowired
    private AuthDepartmentService authDepartmentService;

    public ZKResultMsg updateAuthDepartment(ZKMessage zkMessage) {
        List<String> authDeptList = zkMessage.getListContent();
        if (authDeptList != null && authDeptList.size() > 0) {
            // List.toString joins the elements as "[a, b]", so each string is expected to be one
            // JSON object and the whole list then reads as a JSON array.
            List<ApiAuthDepartmentItem> authDepartmentItems = JSONArray.parseArray(authDeptList.toString(), ApiAuthDepartmentItem.class);
            batchSaveItemFromCloud(authDepartmentItems);
        }
        // Success is returned for a null or empty list as well. A parse failure throws before this
        // line is reached.
        return ZKResultMsg.successMsg();
    }

    private void batchSaveItemFromCloud(List<ApiAuthDepartmentItem> authDepartmentItems) {
        if (!CollectionUtil.isEmpty(authDepartmentItems)) {
            // The lookup covers both codes and parent codes, so parents outside the batch can
            // still be resolved. For example, A (parent R) and B (parent A) give the set {A, B,
            // R}.
            Set<String> codes = CollectionUtil.listToPropertySet(authDepartmentItems, ApiAuthDepartmentItem::getCode);
            codes.addAll(CollectionUtil.listToPropertySet(authDepartmentItems, ApiAuthDepartmentItem::getParentCode));
            AuthDepartmentItem authDepartmentItem = new AuthDepartmentItem();
            // The codes are joined into a single comma string such as "A,B,R" for the in-code
            // condition.
            authDepartmentItem.setInCode(StringUtils.join(codes, ","));
            List<AuthDepartmentItem> authDepartmentItemList = authDepartmentService.getByCondition(authDepartmentItem);
            Map<String, AuthDepartmentItem> authDepartmentItemMap = new HashMap<>();
            if (!CollectionUtil.isEmpty(authDepartmentItemList)) {
                authDepartmentItemMap = CollectionUtil.listToKeyMap(authDepartmentItemList, AuthDepartmentItem::getCode);
            }
            for (ApiAuthDepartmentItem apiAuthDepartmentItem : authDepartmentItems) {
                AuthDepartmentItem item = authDepartmentItemMap.get(apiAuthDepartmentItem.getCode());
                // A code not found locally creates a new department with sort number 99999.
                if (item == null) {
                    item = new AuthDepartmentItem();
                    item.setSortNo(99999);
                }
                // Null fields on the incoming item leave the matching fields of an existing
                // department unchanged.
                ModelUtil.copyPropertiesIgnoreNull(apiAuthDepartmentItem, item);
                // 处理父部门的id设置，没有父部门设为null
                if (StringUtils.isNotBlank(apiAuthDepartmentItem.getParentCode())) {
                    // The map is built before the loop and each saved item is added to it, so a
                    // parent saved earlier in this same batch is found here.
                    AuthDepartmentItem parentItem = authDepartmentItemMap.get(apiAuthDepartmentItem.getParentCode());
                    if (parentItem != null) {
                        item.setParentId(parentItem.getId());
                    } else {
                        // An unknown parent code leaves the department without a parent rather
                        // than failing.
                        item.setParentId(null);
                    }
                } else {
                    item.setParentId(null);
                }
                authDepartmentService.saveItem(item);
                // If a code appears twice in the batch, its second occurrence updates the object
                // saved first.
                authDepartmentItemMap.put(apiAuthDepartmentItem.getCode(), item);
            }
        }
    }

}
