/*
 * The check of a form before the dialog saves it: the fields' own rules (required, maxlength,
 * pattern, type), shown on the first field that breaks one.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.validateForm = function (form) {
    return form.reportValidity();
};
