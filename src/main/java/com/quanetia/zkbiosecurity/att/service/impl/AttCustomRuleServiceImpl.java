/*
 * Keeps custom attendance rules and their links to groups or departments, and mirrors the links
 * into a Redis hash keyed by group or department id. Saving writes the rule first and then, when
 * org ids are given, replaces its links through link(), which removes any earlier link of those
 * orgs so each org ends up under the one rule it was last linked to. Reads fill the rule's org ids
 * and names from its links, taking group names for ruleType "0" and department names otherwise.
 * The Redis hash changes only in loadCustomRuleItemToRedis; saves, deletes and batch links here
 * leave it as it was until that method runs again.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.att.dao.AttCustomRuleDao;
import com.quanetia.zkbiosecurity.att.dao.AttCustomRuleOrgDao;
import com.quanetia.zkbiosecurity.att.dao.AttGroupDao;
import com.quanetia.zkbiosecurity.att.model.AttCustomRule;
import com.quanetia.zkbiosecurity.att.model.AttCustomRuleOrg;
import com.quanetia.zkbiosecurity.att.model.AttGroup;
import com.quanetia.zkbiosecurity.att.service.AttCustomRuleService;
import com.quanetia.zkbiosecurity.att.vo.AttCustomRuleItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The rules that hold for some groups (ruleType "0") or departments (ruleType "1") instead of the
 * module's rules; ATT_CUSTOM_RULE_ORG links a rule to its groups or departments.
 */
@Service
@Transactional
public class AttCustomRuleServiceImpl implements AttCustomRuleService {

    /** the Redis hash of the rules by the id of their group or department */
    static final String CUSTOM_RULE_KEY = "att:customRule";

    /**
     * Compared with ruleType in fillOrgs: this value means the links point at groups, and any
     * other value, null included, means departments.
     */
    private static final String TYPE_GROUP = "0";

    @Autowired
    private AttCustomRuleDao attCustomRuleDao;

    @Autowired
    private AttCustomRuleOrgDao attCustomRuleOrgDao;

    @Autowired
    private AttGroupDao attGroupDao;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Saves the rule; ruleOrgIds, when given, are its groups or departments (each in one rule only).
     */
    @Override
    public AttCustomRuleItem saveItem(AttCustomRuleItem item) {
        // A blank id, or an id with no stored rule, starts a new rule; otherwise the stored rule
        // is updated in place, so null fields of the item keep their stored values.
        AttCustomRule rule = StringUtils.isBlank(item.getId()) ? new AttCustomRule()
            : attCustomRuleDao.findById(item.getId()).orElseGet(AttCustomRule::new);
        ModelUtil.copyPropertiesIgnoreNull(item, rule);
        // A blank id copied from the item is set to null so the rule is saved as a new row instead
        // of under the blank id.
        if (StringUtils.isBlank(rule.getId())) {
            rule.setId(null);
        }
        attCustomRuleDao.save(rule);
        item.setId(rule.getId());
        // Null leaves the current links untouched; a non-null value first deletes every link of
        // this rule and then links each listed id.
        if (item.getRuleOrgIds() != null) {
            attCustomRuleOrgDao.deleteByRuleIdIn(List.of(rule.getId()));
            link(rule.getId(), StrUtil.strToList(item.getRuleOrgIds()));
        }
        return item;
    }

    @Override
    public AttCustomRuleItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : attCustomRuleDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * @return the page of rules, each with the names of its groups or departments
     */
    @Override
    public Pager getItemsByPage(AttCustomRuleItem attCustomRuleItem, int pageIndex, int pageSize) {
        // Each row gets its org ids and names filled one at a time, which costs a link query and a
        // name query per row.
        Pager pager = attCustomRuleDao.getItemsBySql(AttCustomRuleItem.class, SQLUtil.getSqlByItem(attCustomRuleItem), pageIndex, pageSize);
        for (Object row : pager.getData()) {
            fillOrgs((AttCustomRuleItem) row);
        }
        return pager;
    }

    @Override
    public void deleteByIds(String ids) {
        // Links are removed before the rules so none is left pointing at a deleted rule; an empty
        // id list returns without touching either table.
        List<String> ruleIds = StrUtil.strToList(ids);
        if (ruleIds.isEmpty()) {
            return;
        }
        attCustomRuleOrgDao.deleteByRuleIdIn(ruleIds);
        attCustomRuleDao.deleteAll(attCustomRuleDao.findAllById(ruleIds));
    }

    @Override
    public List<AttCustomRuleItem> getByCondition(AttCustomRuleItem attCustomRuleItem) {
        return attCustomRuleDao.getItemsBySql(AttCustomRuleItem.class, SQLUtil.getSqlByItem(attCustomRuleItem));
    }

    @Override
    public AttCustomRuleItem getItemByDeptId(String deptId) {
        return getItemByOrgId(deptId);
    }

    @Override
    public AttCustomRuleItem getItemByGroupId(String groupId) {
        return getItemByOrgId(groupId);
    }

    /**
     * Puts each rule, as JSON, in the Redis hash under the id of each of its groups and departments.
     */
    @Override
    public void loadCustomRuleItemToRedis() {
        // The whole hash is dropped first so orgs that are no longer linked lose their entry; a
        // link whose rule no longer exists is skipped.
        stringRedisTemplate.delete(CUSTOM_RULE_KEY);
        for (AttCustomRuleOrg link : attCustomRuleOrgDao.findAll()) {
            attCustomRuleDao.findById(link.getRuleId()).ifPresent(rule ->
                stringRedisTemplate.opsForHash().put(CUSTOM_RULE_KEY, link.getOrgId(), JSON.toJSONString(ModelUtil.copyProperties(rule, new AttCustomRuleItem()))));
        }
    }

    @Override
    public boolean existName(String name) {
        return attCustomRuleDao.existsByRuleName(name);
    }

    /**
     * The groups (ids, comma-separated) follow the rule customRuleIds names.
     */
    @Override
    public void batchGroupCustomRule(String groupIds, String customRuleIds) {
        // customRuleIds is used as one rule id as it stands; each listed group is taken off any
        // earlier rule and linked to it.
        link(customRuleIds, StrUtil.strToList(groupIds));
    }

    private void link(String ruleId, List<String> orgIds) {
        if (orgIds.isEmpty()) {
            return;
        }
        // Deleting the orgs' current links before saving the new ones moves each org from whatever
        // rule it had, so an org is not linked to two rules after this call.
        attCustomRuleOrgDao.deleteByOrgIdIn(orgIds);
        for (String orgId : orgIds) {
            attCustomRuleOrgDao.save(new AttCustomRuleOrg().setRuleId(ruleId).setOrgId(orgId));
        }
    }

    private AttCustomRuleItem getItemByOrgId(String orgId) {
        // A blank org id, or an org with no link, gives null; otherwise the rule is loaded with
        // its org ids and names.
        AttCustomRuleOrg link = StringUtils.isBlank(orgId) ? null : attCustomRuleOrgDao.findFirstByOrgId(orgId);
        return link == null ? null : getItemById(link.getRuleId());
    }

    private AttCustomRuleItem toItem(AttCustomRule rule) {
        AttCustomRuleItem item = ModelUtil.copyProperties(rule, new AttCustomRuleItem());
        fillOrgs(item);
        return item;
    }

    /** fills ruleOrgIds and ruleOrgNames from the rule's links */
    private void fillOrgs(AttCustomRuleItem item) {
        List<String> orgIds = attCustomRuleOrgDao.findByRuleId(item.getId()).stream().map(AttCustomRuleOrg::getOrgId).collect(Collectors.toList());
        item.setRuleOrgIds(String.join(",", orgIds));
        // An empty link list gives an empty name string without querying; ids that match no group
        // or department contribute no name.
        item.setRuleOrgNames(orgIds.isEmpty() ? "" : TYPE_GROUP.equals(item.getRuleType())
            ? attGroupDao.findAllById(orgIds).stream().map(AttGroup::getGroupName).collect(Collectors.joining(","))
            : authDepartmentService.getItemsByIds(orgIds).stream().map(AuthDepartmentItem::getName).collect(Collectors.joining(",")));
    }
}
