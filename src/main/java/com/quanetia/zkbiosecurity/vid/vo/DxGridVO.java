package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import lombok.Getter;
import lombok.Setter;

/**
 * A grid that also tells whether its search on the video server succeeded (ret 0) and why not.
 */
@Getter
@Setter
public class DxGridVO extends DxGrid {
    private static final long serialVersionUID = 1L;

    private int ret;
    private String msg;

    public DxGridVO successMsg(DxGridVO dxGridVO) {
        dxGridVO.setRet(0);
        dxGridVO.setMsg("success");
        return dxGridVO;
    }

    public DxGridVO failMsg(DxGridVO dxGridVO, int ret, String msg) {
        dxGridVO.setRet(ret);
        dxGridVO.setMsg(msg);
        return dxGridVO;
    }

    /**
     * @return dxGridVO with the rows and counts of dxGrid
     */
    public DxGridVO getDxGridToDxGridVO(DxGrid dxGrid, DxGridVO dxGridVO) {
        dxGridVO.setRows(dxGrid.getRows());
        dxGridVO.setTotal(dxGrid.getTotal());
        dxGridVO.setTotal_count(dxGrid.getTotal_count());
        dxGridVO.setPos(dxGrid.getPos());
        return dxGridVO;
    }
}
