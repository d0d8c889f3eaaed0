/*
 * Single-method callback that ButtonAnimation invokes once its click animation ends.
 */
package ru.talvotro.appcommon.animations;

public interface AnimationFinished {
    public void finished();
}
