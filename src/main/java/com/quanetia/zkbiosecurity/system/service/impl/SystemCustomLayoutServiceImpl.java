/*
 * Saves and reads the current user's layout for a page as a tree of entries. Saving replaces the
 * user's whole set for a layout id and stores parents before children, so each child gets its
 * parent's generated id. Reading rebuilds the tree from the flat rows, loaded in creation-time
 * order. The user comes from the session of the current web request.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.SystemCustomLayoutDao;
import com.quanetia.zkbiosecurity.system.model.SystemCustomLayout;
import com.quanetia.zkbiosecurity.system.service.SystemCustomLayoutService;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutDto;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 当前登录用户的自定义页面布局
 */
@Service
@Transactional
public class SystemCustomLayoutServiceImpl implements SystemCustomLayoutService {

    @Autowired
    private SystemCustomLayoutDao systemCustomLayoutDao;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public ZKResultMsg saveItems(String layoutId, List<SystemCustomLayoutDto> items) {
        String userId = currentUserId();
        if (userId == null) {
            return ZKResultMsg.failMsg();
        }
        // Old rows of this user and layout are removed first, so the list given is the full new
        // layout; an empty list clears it.
        systemCustomLayoutDao.deleteAll(systemCustomLayoutDao.findByLayoutIdAndAuthUserIdOrderByCreateTimeAsc(layoutId, userId));
        for (SystemCustomLayoutDto dto : items) {
            save(dto.buildItem(), layoutId, userId, null);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SystemCustomLayoutItem> getByCondition(SystemCustomLayoutItem condition) {
        return systemCustomLayoutDao.getItemsBySql(SystemCustomLayoutItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public JSONArray getCustomLayoutByLayoutId(String layoutId) {
        // With no logged-in user, the query runs with a null user id.
        List<SystemCustomLayout> layouts = systemCustomLayoutDao.findByLayoutIdAndAuthUserIdOrderByCreateTimeAsc(layoutId, currentUserId());
        // Rows without a parent are the roots, and their order follows creation time.
        List<SystemCustomLayoutDto> dtos = layouts.stream().filter(layout -> layout.getParentId() == null)
            .map(layout -> toDto(layout, layouts)).collect(Collectors.toList());
        return (JSONArray)JSON.toJSON(dtos);
    }

    private void save(SystemCustomLayoutItem item, String layoutId, String userId, String parentId) {
        SystemCustomLayout model = ModelUtil.copyProperties(item, new SystemCustomLayout());
        model.setLayoutId(layoutId).setAuthUserId(userId).setParentId(parentId);
        systemCustomLayoutDao.save(model);
        // The parent's save must come first, because its generated id becomes the children's
        // parentId; recursion goes as deep as the tree.
        if (item.getChildren() != null) {
            item.getChildren().forEach(child -> save(child, layoutId, userId, model.getId()));
        }
    }

    private SystemCustomLayoutDto toDto(SystemCustomLayout layout, List<SystemCustomLayout> layouts) {
        SystemCustomLayoutDto dto = ModelUtil.copyProperties(layout, new SystemCustomLayoutItem()).buildDto();
        // Children are attached only when configSubGridOpt is true. With false or null, the entry
        // is returned without them even if child rows exist. Each level rescans the whole list for
        // the children of this id.
        if (Boolean.TRUE.equals(layout.getConfigSubGridOpt())) {
            dto.setSubGridOpts(new SystemCustomLayoutDto.SystemCustomLayoutSubGridOpt().setChildren(layouts.stream()
                .filter(child -> Objects.equals(child.getParentId(), layout.getId())).map(child -> toDto(child, layouts))
                .collect(Collectors.toList())));
        }
        return dto;
    }

    /**
     * Null when the request's session has no subject.
     */
    private String currentUserId() {
        SecuritySubject subject = sessionManager.getCurrentSubject(WebContextUtil.getCurrentSessionId());
        return subject == null ? null : subject.getUserId();
    }
}
