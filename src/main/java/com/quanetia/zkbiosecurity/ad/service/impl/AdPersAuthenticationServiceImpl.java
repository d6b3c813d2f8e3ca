/*
 * Logs in directory persons (type ADPERS). After the directory accepts the name and password, the
 * found entry's attributes supply the person's pin, and the login is handed to the person login's
 * getPersonUser. The pin comes from the attribute named by the mapping whose dbKey is "pin". If
 * that mapping, the attribute or the person is missing, the login fails as user not found.
 * Password changes are refused.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.constants.AdLoginResult;
import com.quanetia.zkbiosecurity.ad.dao.AdFieldMappingDao;
import com.quanetia.zkbiosecurity.ad.model.AdFieldMapping;
import com.quanetia.zkbiosecurity.ad.service.Ad2AuthLoginService;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.pers.service.impl.PersAuthenticationServiceImpl;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The login of type ADPERS: the directory checks the password (Ad2AuthLoginService), the person
 * that the import made of the entry (its pin from the attribute that the pin's mapping names) logs
 * in as a person does (PersAuthenticationServiceImpl).
 */
@Service
public class AdPersAuthenticationServiceImpl implements AuthenticationService {

    static final String LOGIN_TYPE = "ADPERS";

    @Autowired
    private Ad2AuthLoginService ad2AuthLoginService;
    @Autowired
    private AdFieldMappingDao adFieldMappingDao;
    @Autowired
    private PersAuthenticationServiceImpl persAuthenticationService;

    @Override
    public String getLoginType() {
        return LOGIN_TYPE;
    }

    @Override
    public AuthUserItem login(String loginName, String loginPwd) throws ZKAuthException {
        // A case-insensitive attribute set, filled by executeAdLogin with the found entry, so the
        // mapping's attribute name matches regardless of case.
        Attributes entry = new BasicAttributes(true);
        AdLoginResult result = ad2AuthLoginService.executeAdLogin(loginName, loginPwd, entry);
        if (result != AdLoginResult.SUCCESS) {
            throw new ZKAuthException(result.getMessage());
        }
        AdFieldMapping mapping = adFieldMappingDao.findByDbKey("pin");
        Attribute pin = mapping == null ? null : entry.get(mapping.getAdKey());
        AuthUserItem user;
        try {
            // Only the attribute's first value is used; for example, an attribute holding "1001"
            // gives the pin "1001".
            user = pin == null ? null : persAuthenticationService.getPersonUser(String.valueOf(pin.get()));
        } catch (NamingException e) {
            user = null;
        }
        if (user == null) {
            throw new ZKAuthException(AdLoginResult.USER_NOT_FOUND.getMessage());
        }
        return user;
    }

    /**
     * The password is the directory's: it is changed there.
     */
    @Override
    public Boolean modifyPwd(String loginName, String newPwd, String pin, boolean needVerify) {
        // Always false for these logins.
        return false;
    }
}
