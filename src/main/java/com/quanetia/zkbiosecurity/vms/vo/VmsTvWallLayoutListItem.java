/*
 * Holds one layout cell as a decoder serial, an output number, a row and a column, all as strings,
 * with chaining setters; the fields are package-private, so classes in this package can also set
 * them directly.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class VmsTvWallLayoutListItem {

    private static final long serialVersionUID = 1L;

    /**解码器序列号*/
    String decoderSerial;
    /**输出编号*/
    String outputNo;
    /**所占行*/
    String row;
    /**所占列*/
    String column;
    

    public String getDecoderSerial() {
        return decoderSerial;
    }
    public String getOutputNo() {
        return outputNo;
    }
    public String getRow() {
        return row;
    }
    public String getColumn() {
        return column;
    }
    public VmsTvWallLayoutListItem setDecoderSerial(String decoderSerial) {
        this.decoderSerial = decoderSerial;
        return this;
    }
    public VmsTvWallLayoutListItem setOutputNo(String outputNo) {
        this.outputNo = outputNo;
        return this;
    }
    /**
     * Row and column are plain strings with no range or numeric check, so values are kept exactly
     * as given.
     */
    public VmsTvWallLayoutListItem setRow(String row) {
        this.row = row;
        return this;
    }
    public VmsTvWallLayoutListItem setColumn(String column) {
        this.column = column;
        return this;
    }
}
