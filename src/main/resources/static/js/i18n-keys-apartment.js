/* The apartments' page script i18n-keys-apartment.js (named by ApartmentExtendJSAndCSS): no view of the apartments calls a function of it yet. */
