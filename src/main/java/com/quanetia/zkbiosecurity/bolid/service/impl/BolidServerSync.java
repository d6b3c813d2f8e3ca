package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.soap.BolidSoapClient;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.soap.SOAPException;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Takes the rows of one of the panels' server methods (at bolid.serverAddress) into the module's
 * tables: each row keeps its server id, a row already taken is updated.
 */
@Component
public class BolidServerSync {

    @Autowired
    private BaseSysParamService baseSysParamService;

    public List<Map<String, String>> call(String method) throws SOAPException {
        return new BolidSoapClient(baseSysParamService.getValByName("bolid.serverAddress")).call(method);
    }

    /**
     * @param find the model saved under a row's server id, or null
     */
    public <T> ZKResultMsg sync(String method, String idProperty, BaseDao<T, String> dao, Function<String, T> find,
        Supplier<T> create) {
        try {
            for (Map<String, String> row : call(method)) {
                T model = find.apply(row.get(idProperty));
                BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(model == null ? create.get() : model);
                row.forEach((name, value) -> {
                    if (wrapper.isWritableProperty(name)) {
                        wrapper.setPropertyValue(name, value);
                    }
                });
                dao.save((T)wrapper.getWrappedInstance());
            }
            return ZKResultMsg.successMsg();
        } catch (SOAPException e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }
}
