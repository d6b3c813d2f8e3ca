/*
 * Exposes access readers to the visitor module by delegating to AccReaderService and copying each
 * result into the visitor-side types. The single-reader lookups share toVisReader, which passes a
 * missing reader on as null. The paged selection copies its condition in with nulls ignored and
 * converts the page's rows back.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.service.VisGetAccReaderService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4AccReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisGetAccSelectReaderItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access readers that the visitors' automatic exit points take.
 */
@Service
public class AccVisGetAccReaderServiceImpl implements VisGetAccReaderService {

    @Autowired
    private AccReaderService accReaderService;

    @Override
    public Vis4AccReaderItem getReaderById(String readerId) {
        return toVisReader(accReaderService.getItemById(readerId));
    }

    @Override
    public Pager getSelectItemByPage(VisGetAccSelectReaderItem item, int page, int pageSize) {
        Pager pager = accReaderService.getSelectItemByPage(ModelUtil.copyPropertiesIgnoreNull(item, new AccSelectReaderItem()), page, pageSize);
        // The Pager from the reader service is altered in place, its rows replaced by copies of
        // the visitor type.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisGetAccSelectReaderItem.class));
        return pager;
    }

    @Override
    public Vis4AccReaderItem getByReaderStateAndDoorId(short readerState, String doorId) {
        // The reader state together with the door id picks one reader of the door; when none
        // matches, null is passed on.
        return toVisReader(accReaderService.getByReaderStateAndDoorId(readerState, doorId));
    }

    private Vis4AccReaderItem toVisReader(AccReaderItem reader) {
        return reader == null ? null : ModelUtil.copyProperties(reader, new Vis4AccReaderItem());
    }
}
