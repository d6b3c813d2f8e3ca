/* The hotel's page script i18n-keys-hotel.js (named by HotelExtendJSAndCSS): no view of the module calls a function of it yet. */
