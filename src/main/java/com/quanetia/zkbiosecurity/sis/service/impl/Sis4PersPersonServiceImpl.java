/*
 * Spring service bean for person operations: editing, deleting, batch saving and moving people to
 * a department in bulk. Each of its four methods throws UnsupportedOperationException, whose
 * message names the interface and method. Any caller that reaches this bean gets that runtime
 * exception and never a result.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.sis.service.Sis4PersPersonService;
import com.quanetia.zkbiosecurity.sis.vo.Sis4PersPersonItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class Sis4PersPersonServiceImpl implements Sis4PersPersonService {

    @Override
    public Boolean editSisPerson(Sis4PersPersonItem personItem) {
        throw new UnsupportedOperationException("Sis4PersPersonService.editSisPerson");
    }

    @Override
    public void delSisPerson(String personIds) {
        throw new UnsupportedOperationException("Sis4PersPersonService.delSisPerson");
    }

    @Override
    public void batchPerson(List<Sis4PersPersonItem> personItems) {
        throw new UnsupportedOperationException("Sis4PersPersonService.batchPerson");
    }

    @Override
    public void batchDeptChange(List<String> personIds, String deptId) {
        throw new UnsupportedOperationException("Sis4PersPersonService.batchDeptChange");
    }
}
