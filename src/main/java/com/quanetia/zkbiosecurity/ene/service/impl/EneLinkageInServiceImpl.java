/*
 * Stores the trigger rows of linkages and returns them grouped by linkage id, and deletion uses
 * the same grouping. A comma-separated id list becomes a linkageIdIn condition, and each row found
 * is then removed through the shared base DAO one at a time.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.model.EneLinkageIn;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageInService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageInItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The triggers of the linkages, read and deleted per linkage.
 */
@Service
@Transactional
public class EneLinkageInServiceImpl extends EneBaseServiceImpl<EneLinkageIn, EneLinkageInItem> implements EneLinkageInService {

    public EneLinkageInServiceImpl() {
        super(EneLinkageInItem.class, EneLinkageIn::new);
    }

    @Override
    public boolean deleteByLinkageIds(String linkageIds) {
        // Deletion reuses the grouped read, so a blank id list deletes nothing and true is still
        // returned.
        getItemMapByLinkageIds(linkageIds).values().forEach(items -> items.forEach(item -> dao.deleteById(item.getId())));
        return true;
    }

    @Override
    public Map<String, List<EneLinkageInItem>> getItemMapByLinkageIds(String linkageIds) {
        EneLinkageInItem condition = new EneLinkageInItem();
        condition.setLinkageIdIn(linkageIds);
        // The blank check is on what the condition holds after the setter, so a blank list gives
        // an empty map without a query. groupingBy throws if a row's linkage id is null.
        return StringUtils.isBlank(condition.getLinkageIdIn()) ? Map.of()
            : getByCondition(condition).stream().collect(Collectors.groupingBy(EneLinkageInItem::getLinkageId));
    }
}
