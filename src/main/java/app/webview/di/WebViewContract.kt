/*
 * Declares no members of its own and only extends BaseComponent.
 */
package app.webview.di

import app.base.BaseComponent

interface WebViewContract : BaseComponent
