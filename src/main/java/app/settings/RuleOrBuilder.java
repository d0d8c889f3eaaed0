package app.settings;

import p1.i.e.q;

/**
 * Implemented by both Rule and Rule.Builder, so code can accept either.
 */
public interface RuleOrBuilder extends
    q {
}
