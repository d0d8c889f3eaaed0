/*
 * View click listener for an OtherFragment whose kind, 0 to 6, picks the view-model handler a
 * click triggers: about, feedback, rate app, privacy, agreement, licenses or share. The clicked
 * view is not read, so one instance can serve any view that should trigger the same handler.
 */
package unnamed;

import android.view.View;

import app.other.ui.OtherFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((OtherFragment) this.target).getViewModel().onAboutClicked();
                return;
            case 1:
                ((OtherFragment) this.target).getViewModel().onFeedbackClicked();
                return;
            case 2:
                ((OtherFragment) this.target).getViewModel().onRateAppClicked();
                return;
            case 3:
                ((OtherFragment) this.target).getViewModel().onPrivacyClicked();
                return;
            case 4:
                ((OtherFragment) this.target).getViewModel().onAgreementClicked();
                return;
            case 5:
                ((OtherFragment) this.target).getViewModel().onLicensesClicked();
                return;
            case 6:
                ((OtherFragment) this.target).getViewModel().onShareClicked();
                return;
            default:
                // An unlisted kind throws a NullPointerException on the first click.
                throw null;
        }
    }
}
