/*
 * The two kinds of seller: an agency or a private seller.
 */
package ru.talvotro.appcommon.infrastructure.providers;

public enum SellerType {
    Agency,
    Private
}
