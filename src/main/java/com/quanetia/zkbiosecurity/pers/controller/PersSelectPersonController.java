/*
 * Paged grid for choosing persons, delegating the query to PersSelectPersonService with a filter
 * item and a person type.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersSelectPersonRemote;
import com.quanetia.zkbiosecurity.pers.service.PersSelectPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersSelectPersonItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PersSelectPersonController extends BaseController implements PersSelectPersonRemote {
  @Autowired
  private PersSelectPersonService persSelectPersonService;

  @Override
  public DxGrid list(PersSelectPersonItem persSelectPersItem, String perstype) {
    // perstype is passed to the service alongside the filter and the inherited page number and
    // size.
    Pager pager = persSelectPersonService.getItemsByCondition(persSelectPersItem, perstype, this.getPageNo(),
        this.getPageSize());
    // Rows always convert as PersSelectPersonItem, whatever the runtime class of the argument.
    return GridUtil.convert(pager, PersSelectPersonItem.class);
  }
}
