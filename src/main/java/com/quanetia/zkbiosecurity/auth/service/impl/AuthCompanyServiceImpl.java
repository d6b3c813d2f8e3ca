/*
 * Manages companies. It covers paged and condition queries built by SQLUtil, deletion together
 * with the company's apps, and audit by setting status "2". It also changes and checks the admin
 * password and narrows companies to the logged-in session. register chains three steps in order:
 * saveItem gives the item its id, then AuthAppService creates the default app with that id, then
 * AuthUserService saves the admin user with the company id and the new app's application id.
 * Session-based methods take a session key and resolve it through SessionManager to the subject's
 * company or superuser flag.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthCompanyDao;
import com.quanetia.zkbiosecurity.auth.model.AuthCompany;
import com.quanetia.zkbiosecurity.auth.service.AuthAppService;
import com.quanetia.zkbiosecurity.auth.service.AuthCompanyService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthCompanyItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Companies (cloud mode): a company registers (status 1, pending audit) with its admin user and
 * its app, and is audited (status 2). A user sees his own company; a superuser sees all.
 */
@Service
@Transactional
public class AuthCompanyServiceImpl implements AuthCompanyService {

	@Autowired
	private AuthCompanyDao authCompanyDao;

	@Autowired
	private AuthAppService authAppService;

	@Autowired
	private AuthUserService authUserService;

	@Autowired
	private SessionManager sessionManager;

	@Override
	public boolean deleteByIds(String ids) {
		// For each id, the company's apps are removed before the company row itself.
		for (String id : StrUtil.strToList(ids)) {
			authAppService.deleteByCompanyId(id);
			authCompanyDao.deleteById(id);
		}
		return true;
	}

	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		return authCompanyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
	}

	@Override
	public AuthCompanyItem saveItem(AuthCompanyItem item) {
		AuthCompany company = StringUtils.isBlank(item.getId()) ? null : authCompanyDao.findById(item.getId()).orElse(null);
		company = ModelUtil.copyPropertiesIgnoreNull(item, company == null ? new AuthCompany() : company);
		authCompanyDao.save(company);
		item.setId(company.getId());
		return item;
	}

	@Override
	public List<AuthCompanyItem> getByCondition(AuthCompanyItem item) {
		return authCompanyDao.getItemsBySql(AuthCompanyItem.class, SQLUtil.getSqlByItem(item));
	}

	@Override
	public AuthCompanyItem getItemById(String id) {
		// Reading through the condition query returns the item projection that vaildPwd compares
		// adminPwd against.
		return StringUtils.isBlank(id) ? null : getByCondition(new AuthCompanyItem(id)).stream().findFirst().orElse(null);
	}

	@Override
	public boolean auditByIds(String ids) {
		for (String id : StrUtil.strToList(ids)) {
			// setStatus returns the company, so it is saved in the same expression. Ids with no
			// row are skipped.
			authCompanyDao.findById(id).ifPresent(company -> authCompanyDao.save(company.setStatus("2")));
		}
		return true;
	}

	@Override
	public boolean modifyPwd(AuthCompanyItem item) {
		AuthCompany company = StringUtils.isBlank(item.getId()) ? null : authCompanyDao.findById(item.getId()).orElse(null);
		// A blank or unknown id, or a blank new password, returns false and saves nothing.
		if (company == null || StringUtils.isBlank(item.getAdminPwd())) {
			return false;
		}
		authCompanyDao.save(company.setAdminPwd(item.getAdminPwd()));
		return true;
	}

	/**
	 * @param companyId the session of the user, whose company's admin password is checked
	 */
	@Override
	public boolean vaildPwd(String companyId, String password) {
		SecuritySubject subject = sessionManager.getCurrentSubject(companyId);
		// The company checked is the one recorded in the session, not one named by the caller. An
		// unknown session returns false.
		AuthCompanyItem company = subject == null ? null : getItemById(subject.getCompanyId());
		// The comparison is exact and case-sensitive.
		return company != null && StringUtils.equals(company.getAdminPwd(), password);
	}

	/**
	 * Saves the company, makes its app and its admin user (who belongs to the company and app).
	 */
	@Override
	public AuthCompanyItem register(AuthCompanyItem item) {
		// saveItem must run first because the app and the user both read the id it sets on item.
		saveItem(item);
		AuthAppItem app = new AuthAppItem();
		app.setName(item.getCompanyName());
		app.setCompanyId(item.getId());
		// The returned app item replaces the local one, because it carries the applicationId used
		// for the user below.
		app = authAppService.createDefaultApp(app);
		AuthUserItem user = new AuthUserItem();
		user.setUsername(item.getAdminName());
		user.setLoginPwd(item.getAdminPwd());
		user.setEmail(item.getEmail());
		user.setPhone(item.getTelephone());
		user.setName(item.getContactName());
		user.setCompanyId(item.getId());
		user.setAppId(app.getApplicationId());
		// The admin user is saved already active.
		user.setIsActive(true);
		authUserService.saveItem(user);
		return item;
	}

	@Override
	public AuthCompanyItem getCompanyByName(String name) {
		if (StringUtils.isBlank(name)) {
			return null;
		}
		AuthCompanyItem condition = new AuthCompanyItem();
		condition.setEquals(true);
		condition.setCompanyName(name);
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	/**
	 * @param userId the session of the user
	 * @param companyId narrows to this company when it is one of his, else all of his are given
	 */
	@Override
	public List<AuthCompanyItem> getAuthCompanyFilter(String userId, String companyId) {
		SecuritySubject subject = sessionManager.getCurrentSubject(userId);
		// A superuser gets every company. Anyone else gets only the session's company. A blank
		// company id is replaced by "-1", so the condition still carries an id instead of becoming
		// the empty condition used for the full list.
		List<AuthCompanyItem> companies = subject == null ? new ArrayList<>()
			: Boolean.TRUE.equals(subject.getIsSuperuser()) ? getByCondition(new AuthCompanyItem())
			: getByCondition(new AuthCompanyItem(StringUtils.defaultIfBlank(subject.getCompanyId(), "-1")));
		// If companyId matches none of the allowed companies (including when it is null), the
		// whole allowed list is returned. For example, with allowed {x, y}, companyId "y" gives
		// [y] and "z" gives [x, y].
		List<AuthCompanyItem> company = companies.stream().filter(item -> item.getId().equals(companyId)).collect(Collectors.toList());
		return company.isEmpty() ? companies : company;
	}

	@Override
	public void modifyCompanyPosition(AuthCompanyItem item) {
		// Only longitude, latitude, attDistance and the address are copied; other fields keep
		// their stored values. An unknown id changes nothing.
		authCompanyDao.findById(item.getId()).ifPresent(company -> authCompanyDao.save(company.setLongitude(item.getLongitude())
			.setLatitude(item.getLatitude()).setAttDistance(item.getAttDistance()).setCompanyAddress(item.getCompanyAddress())));
	}
}
