/** exports what the checked rows hold: their ids end the button's route (…&levelIds=), all rows where none is checked */
function vdbExportChecked(id, bar, opt) {
    commonExport(id, bar, Object.assign({}, opt, {url: opt.url + encodeURIComponent(bar.getGrid().getCheckedRowsId() || "")}));
}
