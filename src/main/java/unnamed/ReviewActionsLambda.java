/*
 * Zero-argument Kotlin function bound to a FooterPresenterImpl. $id selects one of three fields,
 * disclaimerClick, writeReviewClick or openMoreReviewsClick, and the code calls that field's a
 * method with Unit.INSTANCE.
 */
package unnamed;

import app.di.wrap2.FooterPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewActionsLambda extends Lambda implements Function0 {

    public final int $id;
    public final Object target;

    public ReviewActionsLambda(int i, Object target) {
        super(0);
        this.$id = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        if (id == 0) {
            p1.c.a.a0.v0.a<Unit> o = ((FooterPresenterImpl) this.target).disclaimerClick;
            o.a(Unit.INSTANCE);
            // Returning Unit.INSTANCE lets Kotlin callers treat this object as a () -> Unit; ids
            // other than 0 to 2 throw a NullPointerException.
            return Unit.INSTANCE;
        } else if (id == 1) {
            p1.c.a.a0.v0.a<Unit> o2 = ((FooterPresenterImpl) this.target).writeReviewClick;
            o2.a(Unit.INSTANCE);
            return Unit.INSTANCE;
        } else if (id == 2) {
            p1.c.a.a0.v0.a<Unit> o3 = ((FooterPresenterImpl) this.target).openMoreReviewsClick;
            o3.a(Unit.INSTANCE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
