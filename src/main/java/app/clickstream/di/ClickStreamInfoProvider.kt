package app.clickstream.di

/**
 * What the clickstream sender stamps on each batch. Its Dependencies (ClickStreamInfo) hold the
 * build and the install's device id.
 */
interface ClickStreamInfoProvider {
    interface Dependencies
}
