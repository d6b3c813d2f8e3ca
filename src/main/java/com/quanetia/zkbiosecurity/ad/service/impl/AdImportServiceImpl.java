package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.constants.AdConstants;
import com.quanetia.zkbiosecurity.ad.service.AdImportService;
import com.quanetia.zkbiosecurity.ad.service.AdPropertiesService;
import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.stream.Collectors;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The connection to the directory (LDAP, javax.naming) and what its import offers.
 */
@Service
public class AdImportServiceImpl implements AdImportService {

    private static final Logger log = LoggerFactory.getLogger(AdImportServiceImpl.class);

    @Autowired
    private AdPropertiesService adPropertiesService;

    /**
     * @return the context bound as that user, or null when the directory does not let it in
     */
    @Override
    public LdapContext getADConnect(String username, String password, String addr) {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, addr);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, username);
        env.put(Context.SECURITY_CREDENTIALS, password);
        env.put("com.sun.jndi.ldap.connect.timeout", "5000");
        try {
            return new InitialLdapContext(env, null);
        } catch (NamingException | RuntimeException e) {
            log.warn("directory {}: {}", addr, e.getMessage());
            return null;
        }
    }

    @Override
    public List<AdPropertiesItem> getAdProperties() {
        return adPropertiesService.getAllAdProperties();
    }

    /**
     * The fields of a person that a mapping can add (beside those that the import always fills).
     */
    @Override
    public List<SelectItem> getDbFields() {
        return AdConstants.DB_FIELD_MAP.entrySet().stream()
            .map(field -> new SelectItem(I18nUtil.i18nCode(field.getValue()), field.getKey())).collect(Collectors.toList());
    }
}
