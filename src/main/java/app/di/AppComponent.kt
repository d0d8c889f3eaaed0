/*
 * Empty marker interface with no members; AppDependencies implements it.
 */
package app.di

interface AppComponent
