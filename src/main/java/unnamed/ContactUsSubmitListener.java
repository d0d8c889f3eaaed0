/*
 * Click handler for the contact form of the ContactUsActivity in target. Id 0 reads the name,
 * phone, email, message and theme fields, trims each and submits them to the view model. Id 1 sets
 * a ShowThemes event on the view model's events.
 */
package unnamed;

import android.view.View;

import app.contact.ContactUsViewModel;
import app.contact.ContactUsEvent.ShowThemes;
import kotlin.text.StringsKt;
import ru.talvotro.contact_us.ContactUsActivity;

public final class ContactUsSubmitListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public ContactUsSubmitListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 0) {
            ContactUsViewModel viewModel = ((ContactUsActivity) this.target).getViewModel();
            // String.valueOf turns a null Editable into the text "null" rather than throwing, and
            // trim removes the surrounding whitespace, so a field holding "  abc " is submitted as
            // "abc".
            String valueOf = String.valueOf(((ContactUsActivity) this.target).getNameInput().getEditText().getText());
            String obj = StringsKt.trim(valueOf).toString();
            String valueOf2 = String.valueOf(((ContactUsActivity) this.target).getPhoneInput().getEditText().getText());
            String obj2 = StringsKt.trim(valueOf2).toString();
            String valueOf3 = String.valueOf(((ContactUsActivity) this.target).getEmailInput().getEditText().getText());
            String obj3 = StringsKt.trim(valueOf3).toString();
            String valueOf4 = String.valueOf(((ContactUsActivity) this.target).getMessageInput().getEditText().getText());
            String obj4 = StringsKt.trim(valueOf4).toString();
            String valueOf5 = String.valueOf(((ContactUsActivity) this.target).getThemeInput().getEditText().getText());
            // The argument order differs from the order the fields are read: submit receives name,
            // email, phone, message and then theme, so email comes before phone.
            viewModel.submit(obj, obj3, obj2, obj4, StringsKt.trim(valueOf5).toString());
        } else if (id == 1) {
            ((ContactUsActivity) this.target).getViewModel().getEvents().setValue(new ShowThemes());
        } else {
            throw null;
        }
    }
}
