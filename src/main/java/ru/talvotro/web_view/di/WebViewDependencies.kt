package ru.talvotro.web_view.di

import app.webview.di.WebViewContract

/**
 * The dependencies WebViewActivity takes from the component map: the app component, whose getters take it as WebViewContract.
 */
interface WebViewDependencies : WebViewContract
