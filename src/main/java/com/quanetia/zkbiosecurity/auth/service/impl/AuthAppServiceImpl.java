/*
 * Manages app records through AuthAppDao. Each record carries an application id, key, secret,
 * status, company id, license id and type. Lookups by application id, company id, or license and
 * type fill a condition item with setEquals(true) and run it through getByCondition, so all reads
 * share one SQL path. Blank keys short-circuit to an empty list or null before any query.
 * createDefaultApp and deleteByCompanyId are built on saveItem and deleteByIds.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthAppDao;
import com.quanetia.zkbiosecurity.auth.model.AuthApp;
import com.quanetia.zkbiosecurity.auth.service.AuthAppService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The apps of the companies; an app is known to the other parts by its application id ("appId").
 */
@Service
@Transactional
public class AuthAppServiceImpl implements AuthAppService {

	@Autowired
	private AuthAppDao authAppDao;

	@Override
	public boolean deleteByIds(String ids) {
		// Each id from the delimited string is deleted by id, and true is returned once the loop
		// ends.
		StrUtil.strToList(ids).forEach(authAppDao::deleteById);
		return true;
	}

	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		return authAppDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
	}

	@Override
	public AuthAppItem saveItem(AuthAppItem item) {
		// A blank or unknown id leads to a new AuthApp, while a known id updates that row.
		AuthApp app = StringUtils.isBlank(item.getId()) ? null : authAppDao.findById(item.getId()).orElse(null);
		app = ModelUtil.copyPropertiesIgnoreNull(item, app == null ? new AuthApp() : app);
		authAppDao.save(app);
		item.setId(app.getId());
		return item;
	}

	@Override
	public List<AuthAppItem> getByCondition(AuthAppItem item) {
		return authAppDao.getItemsBySql(AuthAppItem.class, SQLUtil.getSqlByItem(item));
	}

	@Override
	public AuthAppItem getItemById(String id) {
		return StringUtils.isBlank(id) ? null : getByCondition(new AuthAppItem(id)).stream().findFirst().orElse(null);
	}

	@Override
	public AuthAppItem getItemByApplicationId(String applicationId) {
		// Several rows may share an application id, and only the first is returned. A blank id
		// gives an empty list, so the result is null.
		return findByAppId(applicationId).stream().findFirst().orElse(null);
	}

	@Override
	public AuthAppItem findByLicenseIdAndType(String licenseId, String type) {
		// A blank license id returns null. A null type is still put into the condition as it is.
		if (StringUtils.isBlank(licenseId)) {
			return null;
		}
		AuthAppItem condition = new AuthAppItem();
		condition.setEquals(true);
		condition.setLicenseId(licenseId);
		condition.setType(type);
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	@Override
	public boolean isExistAppId(String appId) {
		// A blank appId gives an empty list from findByAppId, so the answer is false.
		return !findByAppId(appId).isEmpty();
	}

	@Override
	public boolean validAppId(String appId, String id) {
		// The answer is true when no other record uses appId. If appId is held only by the record
		// with id "7", id "7" gives true and id "8" gives false. An empty match list, which
		// includes a blank appId, also gives true.
		return findByAppId(appId).stream().allMatch(item -> item.getId().equals(id));
	}

	@Override
	public List<AuthAppItem> findByAppId(String appId) {
		if (StringUtils.isBlank(appId)) {
			return new ArrayList<>();
		}
		AuthAppItem condition = new AuthAppItem();
		condition.setEquals(true);
		condition.setApplicationId(appId);
		return getByCondition(condition);
	}

	/**
	 * Makes the company's app with a new application id, key and secret; it starts not activated.
	 */
	@Override
	public AuthAppItem createDefaultApp(AuthAppItem loginUser) {
		// Three separate UUIDs, each with its dashes stripped, fill the application id, key and
		// secret, so the three values are unrelated.
		loginUser.setApplicationId(UUID.randomUUID().toString().replace("-", ""));
		loginUser.setAppKey(UUID.randomUUID().toString().replace("-", ""));
		loginUser.setAppSecret(UUID.randomUUID().toString().replace("-", ""));
		loginUser.setStatus(0);
		// saveItem inserts only when loginUser has a blank or unknown id. Otherwise the existing
		// record is overwritten with the new credentials.
		return saveItem(loginUser);
	}

	@Override
	public void deleteByCompanyId(String companyId) {
		// The ids are joined with commas into the delimited form that deleteByIds splits.
		deleteByIds(getByCompanyId(companyId).stream().map(AuthAppItem::getId).collect(Collectors.joining(",")));
	}

	@Override
	public List<String> getAppIdsByCompanyId(String companyId) {
		// Returns application ids, not record ids, in the order of the query result.
		return getByCompanyId(companyId).stream().map(AuthAppItem::getApplicationId).collect(Collectors.toList());
	}

	private List<AuthAppItem> getByCompanyId(String companyId) {
		// A blank company id returns an empty list without querying.
		if (StringUtils.isBlank(companyId)) {
			return new ArrayList<>();
		}
		AuthAppItem condition = new AuthAppItem();
		condition.setEquals(true);
		condition.setCompanyId(companyId);
		return getByCondition(condition);
	}
}
