/*
 * Saves, deletes and lists API client tokens in the database and keeps a matching Redis key for
 * each. Save and delete always touch both stores, in a fixed order: the Redis key of the token
 * value stored in the row is removed before the row is changed or deleted. The key for the current
 * value is written after save. initAuthApiTokenToRedis writes a key for every row in the table.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthApiTokenDao;
import com.quanetia.zkbiosecurity.auth.model.AuthApiToken;
import com.quanetia.zkbiosecurity.auth.service.AuthApiTokenService;
import com.quanetia.zkbiosecurity.auth.vo.AuthApiTokenItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The tokens of the open interface. Each token in force is also kept in Redis
 * (SessionManager.API_TOKEN_KEY + token, holding the client name), where the interface checks it.
 */
@Service
@Transactional
public class AuthApiTokenServiceImpl implements AuthApiTokenService {

    @Autowired
    private AuthApiTokenDao authApiTokenDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no row are skipped. For a found row, the key is built from the token value
            // in the row, so it matches what saveItem wrote.
            authApiTokenDao.findById(id).ifPresent(token -> {
                stringRedisTemplate.delete(SessionManager.API_TOKEN_KEY + token.getClientToken());
                authApiTokenDao.delete(token);
            });
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return authApiTokenDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<AuthApiTokenItem> getByCondition(AuthApiTokenItem authApiTokenItem) {
        return authApiTokenDao.getItemsBySql(AuthApiTokenItem.class, SQLUtil.getSqlByItem(authApiTokenItem));
    }

    @Override
    public AuthApiTokenItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AuthApiTokenItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public AuthApiTokenItem saveItem(AuthApiTokenItem authApiTokenItem) {
        AuthApiToken token = StringUtils.isBlank(authApiTokenItem.getId()) ? null
            : authApiTokenDao.findById(authApiTokenItem.getId()).orElse(null);
        // On an update, the key of the old token value is deleted before the item is copied in.
        // The copy may change clientToken, and the old key would otherwise remain in Redis.
        if (token == null) {
            token = new AuthApiToken();
        } else {
            stringRedisTemplate.delete(SessionManager.API_TOKEN_KEY + token.getClientToken());
        }
        ModelUtil.copyPropertiesIgnoreNull(authApiTokenItem, token);
        authApiTokenDao.save(token);
        // This runs after save, so the key uses the token value the entity now holds. An unchanged
        // token is simply written again with the current client name.
        stringRedisTemplate.opsForValue().set(SessionManager.API_TOKEN_KEY + token.getClientToken(), token.getClientName());
        authApiTokenItem.setId(token.getId());
        return authApiTokenItem;
    }

    /**
     * @return a new random token (32 hexadecimal characters)
     */
    @Override
    public String generateApiToken(String tokenId) {
        // A UUID such as 123e4567-e89b-12d3-a456-426614174000 loses its dashes and becomes
        // 123E4567E89B12D3A456426614174000.
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    @Override
    public boolean isExistClientName(String clientName) {
        AuthApiTokenItem condition = new AuthApiTokenItem();
        condition.setEquals(true);
        condition.setClientName(clientName);
        // isNotBlank is evaluated first and short-circuits, so a blank name returns false before
        // any query runs.
        return StringUtils.isNotBlank(clientName) && !getByCondition(condition).isEmpty();
    }

    @Override
    public void initAuthApiTokenToRedis() {
        // Each key is overwritten with the row's client name. Keys whose rows no longer exist are
        // not touched here.
        for (AuthApiToken token : authApiTokenDao.findAll()) {
            stringRedisTemplate.opsForValue().set(SessionManager.API_TOKEN_KEY + token.getClientToken(), token.getClientName());
        }
    }
}
