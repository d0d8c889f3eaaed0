// Stand-in for the Cybebex library's Ref: a mutable holder that lets an inner class set a value its method returns.
package com.cybebex.data;

public class Ref<T> {
    public T value;
}
