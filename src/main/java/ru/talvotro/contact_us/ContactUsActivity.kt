/*
 * Hosts the contact form: onCreate builds a per-screen Dagger graph by hand from the
 * ContactUsDependencies returned by componentDependencies, injects the view model, dialog factory
 * and dismissConsumer, then inflates the layout and connects the views. User actions leave through
 * BackPressListener and ContactUsSubmitListener. Results come back through the view model's
 * loadingState, events and validation streams, each observed with a consumer built around this
 * activity. applyStateTo turns a ValidationResult into error messages on four of the input fields.
 * The injected fields must be assigned before the observers are registered, and the lazily found
 * views can be read only after setContentView.
 */
package ru.talvotro.contact_us

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Inject
import javax.inject.Named
import androidx.appcompat.app.AppCompatActivity
import app.inject.di.componentDependencies
import app.contact.di.TalvotroApiProvider as ContactApiProvider
import app.contact.di.ContactDialogFactory
import app.contact.di.ErrorConverterProvider as ContactErrorConverterProvider
import app.contact.di.SessionProvider as ContactSchedulersProvider
import ru.talvotro.contact_us.di.ContactUsDependencies
import app.contact.di.ContactViewModelFactory as ContactUsViewModelProvider
import app.contact.di.ContactLoggerFactory as ContactValidatorFactory
import app.contact.di.ContactServiceFactory as ContactViewModelFactory
import ru.talvotro.contact_us.di.DismissConsumerFactory
import ru.talvotro.design.TextInputLayout
import app.ui.DialogFactory
import unnamed.ContactUsSubmitListener
import app.contact.BackPressListener
import app.contact.ContactServiceFactory
import app.contact.ContactUsViewModel
import app.contact.DialogStateConsumer
import app.contact.DismissDialogConsumer
import app.contact.LoadingStateConsumer
import app.contact.ValidationConsumer
import app.contact.ValidationResult

class ContactUsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ContactUsViewModel

    @Inject
    internal lateinit var dialogFactory: DialogFactory

    /**
     * Assigned by hand below from the SingleCheck provider that is also passed to
     * ContactDialogFactory, so the field and the dialog factory draw on one cached provider.
     */
    @field:[Inject Named("dismiss_consumer")]
    lateinit var dismissConsumer: p1.c.a.a0.v0.a<Unit>

    /**
     * Each view is looked up on its first read and then cached; a read before setContentView, or
     * an id missing from the layout, finds nothing and the !! throws NullPointerException.
     */
    val nameInput by lazy { findViewById<TextInputLayout>(R.id.name)!! }
    val phoneInput by lazy { findViewById<TextInputLayout>(R.id.phone)!! }
    val emailInput by lazy { findViewById<TextInputLayout>(R.id.email)!! }
    val messageInput by lazy { findViewById<TextInputLayout>(R.id.message)!! }
    val themeInput by lazy { findViewById<TextInputLayout>(R.id.theme)!! }
    private val sendButton by lazy { findViewById<Button>(R.id.send)!! }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar)!! }
    internal var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the screen's dependency graph and injects the fields.
        val dependencies = componentDependencies(this).get(ContactUsDependencies::class.java) as ContactUsDependencies
        Preconditions.checkBuilderRequirement(dependencies, ContactUsDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        // Wraps this activity as a provider so the view-model and dialog factories receive the
        // current activity instance.
        val activityFactory = InstanceFactory.create<AppCompatActivity>(this)
        val schedulersProvider = ContactSchedulersProvider(dependencies)
        val apiProvider = ContactApiProvider(dependencies)
        // DoubleCheck memoizes the first get() under a lock, so within this graph the service,
        // validator, view model and dialog factory are each created at most once; the SingleCheck
        // provider below caches without locking.
        val serviceProvider = DoubleCheck.provider(ContactServiceFactory(apiProvider, schedulersProvider))
        val errorConverterProvider = ContactErrorConverterProvider(dependencies)
        val validatorProvider = DoubleCheck.provider(ContactValidatorFactory.InstanceHolder.INSTANCE)
        val viewModelFactory = ContactViewModelFactory(schedulersProvider, serviceProvider, errorConverterProvider, validatorProvider)
        // The whole graph is rebuilt on every onCreate, so any reuse of the view model across
        // activity recreation depends on this provider's own behaviour, not on these local caches.
        val viewModelProvider = DoubleCheck.provider(ContactUsViewModelProvider(activityFactory, viewModelFactory))
        val dismissConsumerProvider = SingleCheck.provider(DismissConsumerFactory.InstanceHolder.INSTANCE)
        val dialogFactoryProvider = DoubleCheck.provider(ContactDialogFactory(activityFactory, dismissConsumerProvider))
        viewModel = viewModelProvider.get() as ContactUsViewModel
        dialogFactory = dialogFactoryProvider.get() as DialogFactory
        dismissConsumer = dismissConsumerProvider.get() as p1.c.a.a0.v0.a<Unit>

        // The layout must be set before any of the lazy view properties is read, which starts with
        // the toolbar just below.
        setContentView(R.layout.activity_contact_us)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(
                BackPressListener(this)
        )
        supportActionBar?.setTitle(R.string.contact_us)

        dismissConsumer.a(this, DismissDialogConsumer(this))
        viewModel.loadingState.observe(this, LoadingStateConsumer(this))
        viewModel.events.observe(this, DialogStateConsumer(this))
        viewModel.validation.observe(this, ValidationConsumer(this))

        // Name, phone, email and theme hints reuse their error strings, while the message field
        // gets a separate advice string.
        nameInput.editText.hint = getString(R.string.your_name_error)
        phoneInput.editText.hint = getString(R.string.phone_error)
        emailInput.editText.hint = getString(R.string.email_error)
        messageInput.editText.hint = getString(R.string.message_advice_hint)
        themeInput.editText.hint = getString(R.string.theme_error)

        // The send button and the theme field share ContactUsSubmitListener, told apart only by
        // the integer passed as its first argument.
        sendButton.setOnClickListener(ContactUsSubmitListener(0, this))

        // With no key listener and focus turned off, the theme field accepts no typing, and a tap
        // goes straight to the click listener instead of first focusing the field.
        themeInput.editText.keyListener = null
        themeInput.editText.isFocusable = false
        themeInput.editText.setOnClickListener(ContactUsSubmitListener(1, this))
    }

    /**
     * Shows or clears one error for each validated field. The phone field is never touched here
     * and keeps whatever error state it already had. A message failure shows
     * R.string.message_error, not the advice hint set in onCreate.
     */
    internal fun applyStateTo(result: ValidationResult) {
        if (result.nameValid) (nameInput.hideError())
        else (nameInput.showError(getString(R.string.your_name_error)))

        if (result.emailValid) (emailInput.hideError())
        else (emailInput.showError(getString(R.string.email_error)))

        if (result.messageValid) (messageInput.hideError())
        else (messageInput.showError(getString(R.string.message_error)))

        if (result.themeValid) (themeInput.hideError())
        else (themeInput.showError(getString(R.string.theme_error)))
    }
}
