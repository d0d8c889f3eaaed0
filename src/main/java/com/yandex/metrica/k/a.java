/*
 * An empty public class: it declares a type in this package and nothing else.
 */
package com.yandex.metrica.k;

public class a {
}
