/*
 * Shows a complaint form for one advert: the user picks a reason from a radio group, may write a
 * comment, and submits it through ComplainViewModel. onCreate first builds the screen's
 * dependencies by hand, then inflates the layout, reads the advert id from the intent, and
 * attaches observers and listeners that each receive the activity itself. submitComplain reads the
 * checked button and calls sendComplaint with the advert id and that button's tag; the free-text
 * message is required only for the other reason. On each onResume, the view model is asked to
 * publish the current account.
 */
package ru.talvotro.advert.complain

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import app.inject.di.componentDependencies
import app.ui.res.hide
import di.resources.LayoutIds
import di.resources.StringIds
import di.resources.ViewIds
import app.complain.AuthStateObserver
import app.complain.BackClickListener
import app.complain.ComplainViewModel
import app.complain.ComplaintSentObserver
import app.complain.DetailsApiFactory
import app.complain.LoadingStateObserver
import app.complain.LoginRequiredObserver
import app.complain.ReasonCheckedChangeListener
import app.complain.SubmitClickListener
import app.complain.di.AccountInteractorProvider
import app.complain.di.ApiProvider
import ru.talvotro.advert.complain.di.ComplainDependencies
import app.complain.di.DetailsInteractorFactory
import app.complain.di.DetailsViewModelFactory
import app.complain.di.ErrorConverterProvider
import app.complain.di.SchedulersProvider
import app.complain.di.SessionRefreshProvider
import ru.talvotro.design.TextInputLayout
import app.di2.AppComponent2
import app.navigation.Routable
import app.res.LoadingErrorView
import javax.inject.Inject

class ComplainActivity : AppCompatActivity() {

    /**
     * Each view is looked up on first access and then cached, so none of these may be read before
     * setContentView in onCreate.
     */
    private val toolbar by lazy { findViewById<Toolbar>(ViewIds.toolbar) }
    private val container by lazy { findViewById<FrameLayout>(ViewIds.container) }
    private val noData by lazy { findViewById<View>(ViewIds.noData) }
    internal val sendButton by lazy { findViewById<Button>(ViewIds.send) }
    internal val messageInput by lazy { findViewById<TextInputLayout>(ViewIds.message) }
    internal val typeRadioGroup by lazy { findViewById<RadioGroup>(ViewIds.typeRadioGroup) }
    internal val otherRadioButton by lazy { findViewById<AppCompatRadioButton>(ViewIds.other) }

    @Inject
    lateinit var viewModel: ComplainViewModel
    @Inject
    lateinit var activityIntentFactory: Routable
    /**
     * Assigned in onCreate, so it must not be read before onCreate runs.
     */
    lateinit var viewSwitcher: LoadingErrorView

    /**
     * Stays 0 when the intent carries no usable advert_id.
     */
    private var advertId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires the screen's dependency graph by hand
        val dependencies = componentDependencies(this).get(ComplainDependencies::class.java) as ComplainDependencies
        // Both builder checks throw if their argument is null, so a missing ComplainDependencies
        // fails here before any provider is built.
        Preconditions.checkBuilderRequirement(dependencies, ComplainDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        val activityInstance = InstanceFactory.create<AppCompatActivity>(this)
        val apiProvider = ApiProvider(dependencies)
        val errorConverterProvider = ErrorConverterProvider(dependencies)
        val schedulersProvider = SchedulersProvider(dependencies)
        // DoubleCheck.provider memoizes, so the API factory and the interactor factory are each
        // created once and shared within this graph.
        val apiFactory = DoubleCheck.provider(DetailsApiFactory(apiProvider, schedulersProvider))
        val accountInteractorProvider = AccountInteractorProvider(dependencies)
        val sessionRefreshProvider = SessionRefreshProvider(dependencies)
        val interactorFactory = DoubleCheck.provider(
                DetailsInteractorFactory(
                        schedulersProvider,
                        apiFactory,
                        errorConverterProvider,
                        accountInteractorProvider,
                        sessionRefreshProvider
                )
        )
        // Assigned before the observe calls below, which read it; get() is called once and its
        // result is kept in the field.
        viewModel = DoubleCheck.provider(DetailsViewModelFactory(activityInstance, interactorFactory)).get()
        // The cast throws ClassCastException if the dependencies object does not also implement
        // AppComponent2.
        val intentFactory = (dependencies as AppComponent2).activityIntentFactory()
        Preconditions.checkNotNull(intentFactory, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = intentFactory

        // Inflation comes before the first lazy view access, which is the toolbar on the next
        // lines.
        setContentView(LayoutIds.complain_activity)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(BackClickListener(this))

        supportActionBar?.setTitle(StringIds.to_complain)

        // as? Long yields null for a missing extra and for one stored with another type, such as
        // an Int 42, so advertId falls back to 0 in both cases.
        advertId = intent.extras?.get("advert_id") as? Long ?: 0

        // The comment field starts hidden; the reason listener is the only code here wired to
        // selection changes.
        messageInput.hide()
        typeRadioGroup.setOnCheckedChangeListener(ReasonCheckedChangeListener(this))

        // These observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.loginState.observe(this, AuthStateObserver(this))
        viewModel.actions.observe(this, LoginRequiredObserver(this))
        sendButton.setOnClickListener(SubmitClickListener(this))

        viewSwitcher = LoadingErrorView(container, ViewIds.dataContainer)
        viewSwitcher.retryAction.observe(this, ComplaintSentObserver(this))

        // This second assignment replaces the view created just above. The field holds this one,
        // and its retry action re-emits the submit action through the view model.
        viewSwitcher = LoadingErrorView(container, ViewIds.dataContainer)
        viewSwitcher.retryAction.observe(this, {
            viewModel.emitSubmitAction()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so publishAccount is
        // called again each time.
        viewModel.publishAccount()
    }

    fun submitComplain() {
        // With nothing checked, checkedRadioButtonId is -1 and findViewById returns null. The let
        // block is then skipped, so nothing is sent.
        val selectedRadioButton = findViewById<AppCompatRadioButton>(typeRadioGroup.checkedRadioButtonId)
        selectedRadioButton?.let {
            when (it) {
                // Compared by identity with the lazily found other button; the reason code that is
                // sent is the checked button's tag.
                otherRadioButton -> {
                    // isNotEmpty accepts whitespace, so a message of a single space passes and is
                    // sent as is.
                    if (messageInput.editText.text.toString().isNotEmpty()) {
                        viewModel.sendComplaint(advertId, selectedRadioButton.tag.toString(), messageInput.editText.text.toString())
                    } else {
                        // Nothing is sent in this branch; an error appears on the input instead.
                        messageInput.showError(this@ComplainActivity.getString(StringIds.write_your_own_comment))
                    }
                }
                else -> viewModel.sendComplaint(advertId, selectedRadioButton.tag.toString(), null)
            }
        }
    }
}
