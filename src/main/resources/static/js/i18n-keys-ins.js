/* The business centre's page script i18n-keys-ins.js (named by InsExtendJSAndCSS): the cells and row operations of its grids. */

/** the commands of the row's device as the device server keeps them (admsDevCmd.do, by its serial number) */
function insDeviceViewCommand(id, grid, op) {
    DhxCommon.createWindow({url: "admsDevCmd.do?sn=" + encodeURIComponent(grid.getRowData(id).sn), title: op.labelI18nShow || op.label, width: 900, height: 560});
}

/** a record's verify photo (its address), small and opening larger, as insTransaction.do?getDecryptFileBase64 hands it out */
function insConvertToLinkage(value) {
    return value ? ZKUI.photoCell("insTransaction.do?getDecryptFileBase64&path=" + encodeURIComponent(value)) : "";
}
