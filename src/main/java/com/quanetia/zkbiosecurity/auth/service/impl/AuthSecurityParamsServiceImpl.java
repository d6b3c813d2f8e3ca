/*
 * Reads and writes named security parameters through AuthSecurityParamDao and keeps login-control
 * state in Redis. That state is a per-session failure key kept one day, a per-login-name failure
 * counter, a lock key whose lifetime is lockTime minutes, and email codes kept ten minutes.
 * loginError runs on each failed login, allowLogin tests the lock key, and clearLoginErrorCount
 * resets the counters after a success. getIsNeedVerCodeParams reads the session key. The password
 * methods set an MD5 hash, the creation time and the init flag on AuthUser. The class is
 * @Transactional.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.dao.AuthSecurityParamDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthSecurityParam;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.system.service.SystemSecurityParamsService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 安全参数（AUTH_SECURITY_PARAM）与登录控制：错误次数、锁定、验证码。
 * verificationCodeOpen: "1" 总要验证码，"2" 本会话登录失败后才要；verificationOption: "0" 图形验证码，"1" 双因子。
 * loginErrorCont 次错误后锁定 lockTime 分钟（为 0 时不锁定）；effectiveTime 为密码有效月数（0 为不过期）。
 */
@Service
@Transactional
public class AuthSecurityParamsServiceImpl implements AuthSecurityParamsService, SystemSecurityParamsService {

    /**
     * Only the presence of this key is read, to mark a session that has failed at least once.
     */
    private static final String SESSION_ERROR_KEY = "auth:errorLoginSession:";
    /**
     * The value holds the lock start in milliseconds. Only the key's existence and remaining
     * lifetime decide the lock.
     */
    private static final String LOCK_KEY = "auth:loginLock:";
    private static final String EMAIL_CODE_KEY = "auth:emailCode:";

    @Autowired
    private AuthSecurityParamDao authSecurityParamDao;

    @Autowired
    private AuthUserDao authUserDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    private String param(String name) {
        AuthSecurityParam param = authSecurityParamDao.findByName(name);
        // A missing parameter gives null.
        return param == null ? null : param.getValue();
    }

    private int intParam(String name) {
        // A missing or non-numeric value gives 0, so "abc" gives 0 and "5" gives 5.
        return NumberUtils.toInt(param(name), 0);
    }

    @Override
    public String getOpenVerCodeValue() {
        return param(AuthContants.OPEN_VERIFICATION_CODE);
    }

    @Override
    public String getVerCodeValue(String key) {
        // This is null when the key is missing or has expired.
        return stringRedisTemplate.opsForValue().get(AuthContants.AUTH_VERCODE_NAME + key);
    }

    @Override
    public String getVerCodeValue(String key, boolean isDecrypt) {
        String value = getVerCodeValue(key);
        // Only a non-null value is decrypted.
        return isDecrypt && value != null ? EncrypAESUtil.decryptToString(value) : value;
    }

    @Override
    public boolean userEmailCodeCheck(String pin, String code) {
        String value = stringRedisTemplate.opsForValue().get(EMAIL_CODE_KEY + pin);
        // Case is ignored, so a1B2 matches A1b2. A matched code is not deleted and stays valid
        // until its ten minutes end.
        return value != null && StringUtils.equalsIgnoreCase(value, code);
    }

    /**
     * Sends nothing itself: the mail of a code is the caller's; this keeps the code for the check.
     */
    public void bindEmailCode(String userName, String code) {
        // Setting again overwrites the earlier code and restarts the ten minutes.
        stringRedisTemplate.opsForValue().set(EMAIL_CODE_KEY + userName, code, 10, TimeUnit.MINUTES);
    }

    @Override
    public void saveParams(Map<String, String> params) {
        params.forEach((name, value) -> {
            // An entry named saveParams is never stored.
            if (!"saveParams".equals(name)) {
                AuthSecurityParam param = authSecurityParamDao.findByName(name);
                if (param == null) {
                    // A new parameter gets PARAM_TYPE, and an existing one keeps its type.
                    param = new AuthSecurityParam().setName(name).setType(AuthContants.PARAM_TYPE);
                }
                authSecurityParamDao.save(param.setValue(value));
            }
        });
    }

    @Override
    public Map<String, String> getParams() {
        return toMap(authSecurityParamDao.findAll());
    }

    @Override
    public Map<String, String> getParams(String prefix) {
        return toMap(authSecurityParamDao.findByNameStartingWith(prefix));
    }

    @Override
    public Map<String, String> getParamsMap(List<String> keys) {
        return toMap(authSecurityParamDao.findByNameIn(keys));
    }

    private Map<String, String> toMap(List<AuthSecurityParam> params) {
        Map<String, String> map = new HashMap<>();
        // If two rows share a name, the later one wins.
        params.forEach(p -> map.put(p.getName(), p.getValue()));
        return map;
    }

    @Override
    public void initParams(String key, String value) {
        // An existing value is never overwritten.
        if (authSecurityParamDao.findByName(key) == null) {
            authSecurityParamDao.save(new AuthSecurityParam().setName(key).setValue(value).setType(AuthContants.PARAM_TYPE));
        }
    }

    /**
     * Counts a failed login of loginName (user name and login type) and of the session.
     *
     * @return how many tries are left before the lock, or null when no lock is set
     */
    @Override
    public Integer loginError(String loginName, String sessionId) {
        // The session count rises even when locking is off, so verification-code mode "2" still
        // works. The expiry is reset on each failure and ends a day after the last one.
        stringRedisTemplate.opsForValue().increment(SESSION_ERROR_KEY + sessionId);
        stringRedisTemplate.expire(SESSION_ERROR_KEY + sessionId, 1, TimeUnit.DAYS);
        int max = intParam(AuthContants.LOGIN_ERROR_COUNT);
        int lockTime = intParam(AuthContants.LOCK_TIME);
        // A zero, missing or negative value in either parameter turns locking off. The method then
        // returns before the per-name counter is touched.
        if (max <= 0 || lockTime <= 0) {
            return null;
        }
        // increment creates the key at 1. No expiry is set on it, so the count lasts until it is
        // cleared or a lock is set.
        Long count = stringRedisTemplate.opsForValue().increment(AuthContants.AUTH_LOGIN_COUNT_CONTROL + loginName);
        int left = max - count.intValue();
        // With max 5, failures give left values of 4, 3, 2, 1, 0. At the fifth, the lock is set
        // and the counter is deleted, so counting restarts after the lock. If max is lowered, left
        // can be negative.
        if (left <= 0) {
            stringRedisTemplate.opsForValue().set(LOCK_KEY + loginName, String.valueOf(new Date().getTime()), lockTime, TimeUnit.MINUTES);
            stringRedisTemplate.delete(AuthContants.AUTH_LOGIN_COUNT_CONTROL + loginName);
        }
        return left;
    }

    @Override
    public Boolean allowLogin(String loginName) {
        // A null from hasKey counts as not locked.
        return !Boolean.TRUE.equals(stringRedisTemplate.hasKey(LOCK_KEY + loginName));
    }

    @Override
    public void clearLoginErrorCount(String loginName, String sessionId) {
        stringRedisTemplate.delete(AuthContants.AUTH_LOGIN_COUNT_CONTROL + loginName);
        stringRedisTemplate.delete(SESSION_ERROR_KEY + sessionId);
    }

    @Override
    public void clearLoginErrorCount(String loginName) {
        stringRedisTemplate.delete(AuthContants.AUTH_LOGIN_COUNT_CONTROL + loginName);
    }

    @Override
    public boolean isInitPwd(String userId) {
        AuthUser user = authUserDao.findById(userId).orElse(null);
        // A missing initPwd parameter counts as enabled, and only "0" turns the check off.
        return user != null && !"0".equals(param("initPwd")) && INIT_PWD.equals(user.getPwdInitFlag());
    }

    @Override
    public Boolean setUserPwd(String userId, String password) {
        AuthUser user = authUserDao.findById(userId).orElse(null);
        if (user == null) {
            return false;
        }
        // A password set here is stored as an MD5 hash and flagged INIT_PWD, so isInitPwd reports
        // it as an initial password.
        authUserDao.save(user.setLoginPwd(MD5Util.entype(password)).setPwdCreateTime(new Date()).setPwdInitFlag(INIT_PWD));
        return true;
    }

    @Override
    public Boolean setUserItem(AuthUserItem userItem) {
        AuthUser user = authUserDao.findByUsername(userItem.getUsername());
        if (user == null) {
            return false;
        }
        // The flag becomes NOT_INIT_PWD. The new creation time restarts the effectiveTime count.
        authUserDao.save(user.setLoginPwd(MD5Util.entype(userItem.getLoginPwd())).setPwdCreateTime(new Date())
            .setPwdInitFlag(NOT_INIT_PWD));
        return true;
    }

    /**
     * The admin's and the default password are the known weak ones.
     */
    @Override
    public Boolean checkStrength(String userId) {
        AuthUser user = authUserDao.findById(userId).orElse(null);
        // An unknown user counts as strong and gives true.
        return user == null || !(AuthContants.MD5_admin.equals(user.getLoginPwd()) || AuthContants.MD5_111111.equals(user.getLoginPwd()));
    }

    @Override
    public Boolean getIsNeedVerCodeParams(String sessionId) {
        // A missing option counts as "0". When the option is not the captcha one, the answer is
        // false whatever the open value.
        if (!AuthContants.VERIFICATION_OPTION_CAPTCHA.equals(StringUtils.defaultString(param(AuthContants.VERIFICATION_OPTION), "0"))) {
            return false;
        }
        String open = getOpenVerCodeValue();
        // && binds tighter than ||. A value of "1" always gives true, and "2" gives true only
        // while the session failure key exists.
        return "1".equals(open) || "2".equals(open) && Boolean.TRUE.equals(stringRedisTemplate.hasKey(SESSION_ERROR_KEY + sessionId));
    }

    @Override
    public Map<String, String> getLoginVerificationParams(String sessionId) {
        Map<String, String> map = new HashMap<>();
        map.put("needVerCode", String.valueOf(getIsNeedVerCodeParams(sessionId)));
        map.put(AuthContants.VERIFICATION_OPTION, param(AuthContants.VERIFICATION_OPTION));
        return map;
    }

    /**
     * Every caller passes the lockTime parameter (minutes) and gets it back in milliseconds.
     */
    @Override
    public Long getUserLockTime(String lockTime) {
        // A null or non-numeric argument falls back to the stored LOCK_TIME. An argument of "30"
        // gives 1800000.
        return TimeUnit.MINUTES.toMillis(NumberUtils.toLong(lockTime, intParam(AuthContants.LOCK_TIME)));
    }

    @Override
    public Integer getUserLoginErrorCount(String loginName) {
        // A missing counter gives 0.
        return NumberUtils.toInt(stringRedisTemplate.opsForValue().get(AuthContants.AUTH_LOGIN_COUNT_CONTROL + loginName), 0);
    }

    @Override
    public Boolean isUserPwdTimeOut(String userId) {
        Long outTime = getPwdOutTime(userId);
        // A null end time gives false.
        return outTime != null && outTime < new Date().getTime();
    }

    /**
     * When the password of the user runs out (ms), or null when it does not.
     */
    @Override
    public Long getPwdOutTime(String userId) {
        int months = intParam("effectiveTime");
        AuthUser user = authUserDao.findById(userId).orElse(null);
        if (months <= 0 || user == null || user.getPwdCreateTime() == null) {
            return null;
        }
        // DateUtils.addMonths clamps to the month's end, so 31 January plus one month gives the
        // last day of February.
        return org.apache.commons.lang3.time.DateUtils.addMonths(user.getPwdCreateTime(), months).getTime();
    }

    @Override
    public Integer getLoginPlaceCount(String userName) {
        // The value is the single loginPlaceCount parameter, or 0 when it is missing.
        return intParam("loginPlaceCount");
    }

    /**
     * In minutes, rounded up.
     */
    @Override
    public Integer getRemainingLockTime(String loginName) {
        Long seconds = stringRedisTemplate.getExpire(LOCK_KEY + loginName, TimeUnit.SECONDS);
        // 61 seconds gives 2 minutes and 60 gives 1. getExpire returns -1 for a key with no expiry
        // and -2 for no key, and both give 0.
        return seconds == null || seconds <= 0 ? 0 : (int) ((seconds + 59) / 60);
    }

    @Override
    public String getPwdAuthenticationInterval() {
        return param(AuthContants.PWD_AUTHENTICATION_INTERVAL);
    }

    @Override
    public String getPwdRequiredForOperation() {
        return param(AuthContants.PWD_REQUIRED_FOR_OPERATION);
    }

    @Override
    public Boolean isServerDeviceLocked() {
        // Only "true", in any case, gives true. A missing parameter gives false.
        return Boolean.parseBoolean(param(AuthContants.SERVER_DEVICE_LOCK_STATUS));
    }

    @Override
    public void changeServerDeviceStatus(Boolean locked) {
        AuthSecurityParam param = authSecurityParamDao.findByName(AuthContants.SERVER_DEVICE_LOCK_STATUS);
        if (param == null) {
            // A created parameter gets PARAM_TYPE_CONTROL, not the PARAM_TYPE that saveParams
            // uses.
            param = new AuthSecurityParam().setName(AuthContants.SERVER_DEVICE_LOCK_STATUS).setType(AuthContants.PARAM_TYPE_CONTROL);
        }
        // dateValue records the time of every change, whether it locks or unlocks.
        authSecurityParamDao.save(param.setValue(String.valueOf(locked)).setDateValue(new Date()));
    }

    @Override
    public Date getServerDeviceLockedDate() {
        AuthSecurityParam param = authSecurityParamDao.findByName(AuthContants.SERVER_DEVICE_LOCK_STATUS);
        return param == null ? null : param.getDateValue();
    }

    @Override
    public boolean isEnable2FAVerification() {
        // A missing option gives false.
        return AuthContants.VERIFICATION_OPTION_2FA.equals(param(AuthContants.VERIFICATION_OPTION));
    }
}
