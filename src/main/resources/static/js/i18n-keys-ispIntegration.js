/* The integration module's page script i18n-keys-ispIntegration.js (named by IspIntegrationExtendJSAndCSS): the messages' row view. */

/** a message's details (ispIntegrationMessage.do?edit) in a window */
function openEditIspIntegrationMessage(id, grid, op) {
    grid.openEdit(op.url, id, op.labelI18nShow || op.label, op.openWidth || 800, op.openHeight || 600);
}
