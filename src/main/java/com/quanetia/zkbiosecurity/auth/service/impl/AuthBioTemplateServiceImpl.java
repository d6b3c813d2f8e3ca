/*
 * Keeps each user's biometric template rows through AuthBioTemplateDao and reads them back as
 * items. saveBioTemplateJson replaces a user's whole set in three steps: delete, flush, insert.
 * Each new row is linked to the AuthUser entity loaded through AuthUserDao.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthBioTemplateDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthBioTemplate;
import com.quanetia.zkbiosecurity.auth.service.AuthBioTemplateService;
import com.quanetia.zkbiosecurity.auth.vo.AuthBioTemplateItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The biometric templates (fingerprints) of the users.
 */
@Service
@Transactional
public class AuthBioTemplateServiceImpl implements AuthBioTemplateService {

	@Autowired
	private AuthBioTemplateDao authBioTemplateDao;

	@Autowired
	private AuthUserDao authUserDao;

	@Override
	public boolean deleteByIds(String ids) {
		// Each id from the delimited string is deleted by id, and true is returned once the loop
		// ends.
		StrUtil.strToList(ids).forEach(authBioTemplateDao::deleteById);
		return true;
	}

	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		return authBioTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
	}

	/**
	 * The user's templates become the ones of the map.
	 */
	@Override
	public void saveBioTemplateJson(AuthUserItem authUserItem, Map<String, AuthBioTemplateItem> authBioTemplateMap) {
		// All old rows for the user are removed even when the map is empty, which leaves the user
		// with none.
		authBioTemplateDao.deleteAll(authBioTemplateDao.findByAuthUser_Id(authUserItem.getId()));
		// The flush sends the deletes to the database before any insert, so old and new rows for
		// the user are never written in the same batch.
		authBioTemplateDao.flush();
		// If no user has this id, the old templates are still deleted but nothing is inserted.
		authUserDao.findById(authUserItem.getId()).ifPresent(user -> authBioTemplateMap.values().forEach(item -> {
			AuthBioTemplate template = ModelUtil.copyPropertiesIgnoreNull(item, new AuthBioTemplate());
			// The id is cleared so that every map entry is saved as a new row, whatever id the
			// item carried.
			template.setId(null);
			authBioTemplateDao.save(template.setAuthUser(user));
		}));
	}

	@Override
	public List<AuthBioTemplateItem> findByAuthUserId(String authUserId) {
		// Rows are read by the user's id and copied into items.
		return ModelUtil.copyListProperties(authBioTemplateDao.findByAuthUser_Id(authUserId), AuthBioTemplateItem.class);
	}
}
