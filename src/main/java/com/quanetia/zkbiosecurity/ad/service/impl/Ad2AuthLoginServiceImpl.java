/*
 * Checks a login against an LDAP directory in two binds. First, the service account from the ad.*
 * settings searches each node of ad.domainNode for a person whose sAMAccountName, uid or cn equals
 * the name. Then a second bind as that entry's DN tests the password. The result is an
 * AdLoginResult rather than an exception, and the found entry's attributes are copied into the
 * caller's Attributes for later use.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.constants.AdLoginResult;
import com.quanetia.zkbiosecurity.ad.service.Ad2AuthLoginService;
import com.quanetia.zkbiosecurity.ad.service.AdImportService;
import com.quanetia.zkbiosecurity.ad.service.AdParamsService;

import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A login checked by the directory: the user is looked for under the nodes of the settings (by
 * account name, uid or cn) with the settings' account, then the directory is asked to let that
 * entry in with the password given.
 */
@Service
public class Ad2AuthLoginServiceImpl implements Ad2AuthLoginService {

    @Autowired
    private AdParamsService adParamsService;
    @Autowired
    private AdImportService adImportService;

    @Override
    public AdLoginResult executeAdLogin(String name, String pwd) {
        // Collects the entry's attributes into a case-insensitive set that is then dropped.
        return executeAdLogin(name, pwd, new BasicAttributes(true));
    }

    @Override
    public AdLoginResult executeAdLogin(String name, String pwd, Attributes entry) {
        Map<String, String> params = adParamsService.getAdParams();
        String url = params.get("ad.url");
        String nodes = params.get("ad.domainNode");
        // A blank URL or node list is a settings problem, reported before any connection is tried.
        if (StringUtils.isAnyBlank(url, nodes)) {
            return AdLoginResult.CONFIG_ERROR;
        }
        LdapContext ctx = adImportService.getADConnect(params.get("ad.username"), params.get("ad.userPwd"), url);
        // getADConnect returns null instead of throwing.
        if (ctx == null) {
            return AdLoginResult.SYSTEM_ERROR;
        }
        try {
            String dn = null;
            SearchControls controls = new SearchControls();
            controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // Nodes are split on ";" and tried in order, stopping at the first node with a match:
            // for "ou=A;ou=B", ou=B is searched only if ou=A finds nobody. Only that node's first
            // result is used.
            for (String node : nodes.split(";")) {
                // The name goes in as filter argument {0}, which JNDI escapes, rather than as text
                // spliced into the filter.
                NamingEnumeration<SearchResult> found = ctx.search(node, "(&(objectClass=person)(|(sAMAccountName={0})(uid={0})(cn={0})))",
                    new Object[] {name}, controls);
                if (found.hasMore()) {
                    SearchResult result = found.next();
                    dn = result.getNameInNamespace();
                    NamingEnumeration<? extends Attribute> attributes = result.getAttributes().getAll();
                    while (attributes.hasMore()) {
                        entry.put(attributes.next());
                    }
                    break;
                }
            }
            if (dn == null) {
                return AdLoginResult.USER_NOT_FOUND;
            }
            // An empty password is never sent to the directory; it fails as AUTH_FAILED.
            LdapContext user = StringUtils.isEmpty(pwd) ? null : adImportService.getADConnect(dn, pwd, url);
            if (user == null) {
                return AdLoginResult.AUTH_FAILED;
            }
            user.close();
            return AdLoginResult.SUCCESS;
        } catch (NamingException e) {
            return AdLoginResult.SYSTEM_ERROR;
        } finally {
            try {
                ctx.close();
            } catch (NamingException e) {
                // the answer stands
            }
        }
    }
}
