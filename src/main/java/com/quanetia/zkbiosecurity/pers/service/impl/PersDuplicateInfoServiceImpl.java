/*
 * Stores the duplicate-person reports, one row per unique key, and reads them through SQL built
 * from item conditions. saveItem and batchSaveItem both go through the private save. It derives a
 * missing key, looks the key up, and either overwrites the matching row or inserts a new one.
 * Finally it writes the row's id back into the item.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDuplicateInfoDao;
import com.quanetia.zkbiosecurity.pers.model.PersDuplicateInfo;
import com.quanetia.zkbiosecurity.pers.service.PersDuplicateInfoService;
import com.quanetia.zkbiosecurity.pers.vo.PersDuplicateInfoItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 重复人员信息: the persons that devices report as already enrolled under another pin. A report
 * with the unique key of a stored one replaces it.
 */
@Service
@Transactional
public class PersDuplicateInfoServiceImpl implements PersDuplicateInfoService {

	@Autowired
	private PersDuplicateInfoDao persDuplicateInfoDao;

	@Override
	public List<PersDuplicateInfoItem> getByCondition(PersDuplicateInfoItem item) {
		return persDuplicateInfoDao.getItemsBySql(PersDuplicateInfoItem.class, SQLUtil.getSqlByItem(item));
	}

	@Override
	public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
		return persDuplicateInfoDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
	}

	@Override
	public ZKResultMsg saveItem(PersDuplicateInfoItem duplicateInfoItem) {
		save(duplicateInfoItem);
		return ZKResultMsg.successMsg();
	}

	@Override
	public List<PersDuplicateInfoItem> batchSaveItem(List<PersDuplicateInfoItem> persDuplicateInfoItemList, String tempFlag) {
		// Items are saved one by one in list order. Each returned item is the same object that was
		// passed in, now carrying its row's id.
		List<PersDuplicateInfoItem> saved = new ArrayList<>();
		for (PersDuplicateInfoItem item : persDuplicateInfoItemList) {
			saved.add(save(item));
		}
		return saved;
	}

	/**
	 * @return the rows from index to size (row indexes from 0, both included)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PersDuplicateInfoItem> getItemData(Class<PersDuplicateInfoItem> className, BaseItem item, int index, int size) {
		return persDuplicateInfoDao.getRowsBySql(className, SQLUtil.getSqlByItem(item), index, size);
	}

	@Override
	public void deleteByIds(String slectedIds) {
		StrUtil.strToList(slectedIds).forEach(persDuplicateInfoDao::deleteById);
	}

	private PersDuplicateInfoItem save(PersDuplicateInfoItem item) {
		// A blank key is built from the pin and the device serial number, so pin "1001" on device
		// "ABC" gets "1001_ABC". A key given by the caller is kept as it is.
		if (StringUtils.isBlank(item.getUniqueKey())) {
			item.setUniqueKey(item.getPin() + "_" + item.getDeviceSn());
		}
		PersDuplicateInfoItem condition = new PersDuplicateInfoItem();
		condition.setUniqueKey(item.getUniqueKey());
		condition.setEquals(true);
		// Only the first row with this key is used; the condition holds nothing but the key, with
		// equals set.
		PersDuplicateInfoItem existing = getByCondition(condition).stream().findFirst().orElse(null);
		// If the found row cannot be loaded by its id, a new model is used and the save inserts
		// instead of updating.
		PersDuplicateInfo info = existing == null ? new PersDuplicateInfo() : persDuplicateInfoDao.findById(existing.getId()).orElse(new PersDuplicateInfo());
		// Clearing the item's id keeps a caller's id from being copied onto the model. The id
		// therefore comes from the row found by key or from the insert.
		item.setId(null);
		ModelUtil.copyPropertiesIgnoreNull(item, info);
		persDuplicateInfoDao.save(info);
		item.setId(info.getId());
		return item;
	}
}
