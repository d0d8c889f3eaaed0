/*
 * Converts between rt and pp.a.h by copying five fields one to one in each direction. The third
 * field passes through ta.a on both trips. b just delegates to a, giving the same rt-to-pp.a.h
 * result.
 */
package com.yandex.metrica.impl.ob;

public class ll implements lc<rt, pp.a.h> {
    @Override // com.yandex.metrica.impl.ob.lc
    public pp.a.h b(rt state) {
        return a(state);
    }

    public pp.a.h a(rt state) {
        pp.a.h eventState = new pp.a.h();
        eventState.b_4 = state.a_4;
        eventState.c = state.b;
        eventState.d = ta.a(state.c);
        eventState.e = state.d;
        eventState.f = state.e;
        return eventState;
    }

    @Override // com.yandex.metrica.impl.ob.lc
    public rt a(pp.a.h eventState) {
        return new rt(eventState.b_4, eventState.c, ta.a(eventState.d), eventState.e, eventState.f);
    }
}
