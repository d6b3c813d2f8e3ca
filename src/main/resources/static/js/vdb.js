/** posts the checked rows' ids (they end the button's route) and reloads the grid */
function vdbPostChecked(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    else ZKUI.post(opt.url + encodeURIComponent(ids), {}, function (result) {
        if (ZKUI.showResult(result)) bar.getGrid().reload();
    });
}

/** downloads the button's route as it stands (a template with its own columns) */
function vdbDownload(id, bar, opt) {
    window.open(opt.url);
}

/** exports what the checked rows hold: their ids end the button's route (…&levelIds=), all rows where none is checked */
function vdbExportChecked(id, bar, opt) {
    commonExport(id, bar, Object.assign({}, opt, {url: opt.url + encodeURIComponent(bar.getGrid().getCheckedRowsId() || "")}));
}

/** an extension's registration on its device: registered (1) where the device gave its register address, else not */
function vdbConvertRegisterState(value, id, row, column, grid) {
    return convertToIcon(value ? value === "1" : !!grid.getRowData(id).registerIp);
}

/** the short number that dials the extension from a contact book */
function convertVdbShortNumber(value) {
    return ZKUI.escape(value);
}
