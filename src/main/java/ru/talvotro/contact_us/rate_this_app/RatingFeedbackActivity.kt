/*
 * Shows the rating feedback form: onCreate builds a small Dagger graph from
 * RatingFeedbackDependencies, injects an AuthViewModel, inflates the layout and wires the toolbar
 * and the send button. The rating is read once from the launching intent and captured by the send
 * button's click lambda. That lambda passes the rating to viewModel.send along with the typed
 * feedback. Results come back through viewModel.events, observed with an AuthStateConsumer built
 * around this activity.
 */
package ru.talvotro.contact_us.rate_this_app

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import app.inject.di.componentDependencies
import app.contact.ContactServiceFactory
import app.modules.contact.ui.AuthViewModel
import ru.talvotro.contact_us.R
import app.auth.di.ConfigProvider as RatingAnalyticsProvider
import app.auth.di.ApiProvider as RatingApiProvider
import app.auth.di.ErrorConverterProvider as RatingErrorConverterProvider
import ru.talvotro.contact_us.rate_this_app.di.RatingFeedbackDependencies
import app.auth.di.PresenterFactory as RatingFeedbackViewModelFactory
import app.auth.di.AuthViewModelProvider as RatingFeedbackViewModelProvider
import app.auth.di.SessionProvider as RatingResourcesProvider
import app.auth.di.ApiClientProvider as RatingSchedulersProvider
import app.res.LoadingErrorView
import ru.talvotro.design.TextInputLayout

class RatingFeedbackActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: AuthViewModel

    private val feedbackInput by lazy { findViewById<TextInputLayout>(R.id.feedback)!! }
    private val sendButton by lazy { findViewById<Button>(R.id.sendButton)!! }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar)!! }

    /**
     * Set in onCreate right after setContentView; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the screen's dependency graph and injects the view model.
        val dependencies = componentDependencies(this).get(RatingFeedbackDependencies::class.java) as RatingFeedbackDependencies
        Preconditions.checkBuilderRequirement(dependencies, RatingFeedbackDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        val activityFactory = InstanceFactory.create<AppCompatActivity>(this)
        val resourcesProvider = RatingResourcesProvider(dependencies)
        val schedulersProvider = RatingSchedulersProvider(dependencies)
        // DoubleCheck creates the service, and below the view model, at most once per graph, and
        // the graph itself is rebuilt on each onCreate.
        val serviceProvider = DoubleCheck.provider(ContactServiceFactory.create(RatingApiProvider(dependencies), schedulersProvider))
        val errorConverterProvider = RatingErrorConverterProvider(dependencies)
        val analyticsProvider = RatingAnalyticsProvider(dependencies)
        val viewModelFactory = RatingFeedbackViewModelFactory(analyticsProvider, schedulersProvider, serviceProvider, resourcesProvider, errorConverterProvider)
        viewModel = DoubleCheck.provider(RatingFeedbackViewModelProvider(activityFactory, viewModelFactory)).get() as AuthViewModel

        // The safe cast gives null when there are no extras, no key_rating entry, or a value that
        // is not an Int, and send then receives null as the rating.
        val rating = intent.extras?.get("key_rating") as? Int

        setContentView(R.layout.rating_feedback_activity)
        // The switcher is built from the container view and the id of its data child, and its
        // status is hidden before any view-model event arrives.
        viewSwitcher = LoadingErrorView(findViewById(R.id.container)!!, R.id.dataContainer)
        viewSwitcher.hideStatus()
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(ToolbarBackListener(this))

        supportActionBar?.setTitle(R.string.rating_feedback_title)

        // Feedback is read at click time; text?.toString() yields null only when the field has no
        // text object, and an empty field gives an empty string.
        sendButton.setOnClickListener {
            viewModel.send(
                    rating = rating,
                    feedback = feedbackInput.editText.text?.toString()
            )
        }

        feedbackInput.editText.hint = getString(R.string.rating_feedback_hint)

        // Observed last, once the layout, the switcher and the listeners are all in place.
        viewModel.events.observe(this, AuthStateConsumer(this))
    }
}
