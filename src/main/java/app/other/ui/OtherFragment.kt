/*
 * Shows the account screen: the sign-in or sign-out button, the current login, the version text,
 * and links to publish, feedback, agreement, policy and debug settings. Android calls onCreate
 * first, which builds the view model and fills the injected fields by hand from OtherDependencies.
 * onCreateView then binds the views and reads buildInfo, and onActivityCreated wires the clicks
 * and hands StateObserver and NavigationEventObserver to the view model. Several view fields are
 * internal so those observers can change them.
 */
package app.other.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.ui.res.AppBuildInfo
import app.di2.AppComponent2 as ApplicationComponent
import app.navigation.Linkable
import app.navigation.Routable
import app.feedback.di.CoreDependencyProvider as AccountInteractorProvider
import app.other.ui.di.OtherDependencies
import app.feedback.di.ComponentFactory as OtherViewModelFactoryProvider
import app.feedback.di.ScreenViewModelProvider as OtherViewModelProvider
import app.feedback.di.ConfigProvider as SchedulersFactoryProvider
import app.res.IdRes
import app.ui.res.BuildInfo
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Inject
import app.inject.di.componentDependencies
import app.ui.res.hide
import app.ui.res.show

class OtherFragment : Fragment() {

    @Inject
    lateinit var viewModel: OtherViewModel

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var activityIntentFactory: Routable

    @Inject
    internal lateinit var debugActivityIntentFactory: Linkable

    /**
     * These are bound in onCreateView. StateObserver also writes the internal ones, so they must
     * be bound before any state arrives.
     */
    internal lateinit var signIn: AppCompatButton
    internal lateinit var signOut: AppCompatButton
    private lateinit var publish: AppCompatButton
    private lateinit var feedback: AppCompatButton
    private lateinit var agreement: AppCompatButton
    private lateinit var policy: AppCompatButton
    private lateinit var debugSettings: AppCompatButton
    internal lateinit var infoTextView: TextView
    internal lateinit var unauthorizedText: TextView
    private lateinit var version: TextView

    /**
     * Re-reads the login state on every resume, so coming back from the sign-in activity updates
     * the buttons.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkAuthState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(LayoutIds.other_fragment, container, false)
        // Each !! throws if the inflated layout lacks that id.
        signIn = root.findViewById(ViewIds.signIn)!!
        signOut = root.findViewById(ViewIds.signOut)!!
        infoTextView = root.findViewById(ViewIds.infoTextView)!!
        unauthorizedText = root.findViewById(ViewIds.unauthorizedText)!!
        publish = root.findViewById(ViewIds.publish)!!
        feedback = root.findViewById(ViewIds.feedback)!!
        policy = root.findViewById(ViewIds.policy)!!
        debugSettings = root.findViewById(ViewIds.debugSettings)!!
        agreement = root.findViewById(ViewIds.agreement)!!
        version = root.findViewById(ViewIds.version)!!

        // buildInfo must already be assigned (onCreate sets it), or this lateinit read throws.
        version.text = resources.getString(
            StringIds.version,
            (buildInfo as AppBuildInfo).getVersionName()
        )
        // The debug settings button is visible only in test-mode builds, though its click listener
        // is set in either case.
        if ((buildInfo as AppBuildInfo).isTestMode()) {
            debugSettings.show()
        } else {
            debugSettings.hide()
        }
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = componentDependencies(requireActivity()).get(OtherDependencies::class.java) as OtherDependencies
        val activity = activity!!
        // checkBuilderRequirement throws IllegalStateException naming the class if either value is
        // null.
        Preconditions.checkBuilderRequirement(dependencies, OtherDependencies::class.java)
        Preconditions.checkBuilderRequirement(activity, androidx.fragment.app.FragmentActivity::class.java)
        val accountInteractorProvider = AccountInteractorProvider(dependencies)
        val schedulersFactoryProvider = SchedulersFactoryProvider(dependencies)
        val viewModelFactoryProvider = OtherViewModelFactoryProvider(accountInteractorProvider, schedulersFactoryProvider)
        val activityProvider = InstanceFactory.create(activity)
        // DoubleCheck.provider memoizes, but get() is called only once here, so each onCreate
        // takes one instance from it for this fragment.
        viewModel = DoubleCheck.provider(OtherViewModelProvider(viewModelFactoryProvider, activityProvider)).get() as OtherViewModel
        // Each of the next three values is fetched, passed to checkNotNull, which throws
        // NullPointerException with the given message, and then stored. The ApplicationComponent
        // cast throws if the dependencies have another type.
        val providedBuildInfo = (dependencies as ApplicationComponent).buildInfoProvider.get()
        Preconditions.checkNotNull(providedBuildInfo, "Cannot return null from a non-@Nullable component method")
        buildInfo = providedBuildInfo
        val providedIntentFactory = (dependencies as ApplicationComponent).activityIntentFactory()
        Preconditions.checkNotNull(providedIntentFactory, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = providedIntentFactory
        val providedDebugIntentFactory = (dependencies as ApplicationComponent).debugActivityIntentFactoryProvider.get()
        Preconditions.checkNotNull(providedDebugIntentFactory, "Cannot return null from a non-@Nullable component method")
        debugActivityIntentFactory = providedDebugIntentFactory
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the view is null, the toolbar title is simply left unchanged.
        view?.findViewById<TextView>(IdRes.toolbarTitle)
            ?.setText(StringIds.other_title)
        // The listeners only call the view model, and the resulting ViewEvent comes back to
        // NavigationEventObserver.
        signIn.setOnClickListener { viewModel.onSignInClick() }
        signOut.setOnClickListener { viewModel.signOut() }
        publish.setOnClickListener { viewModel.onPublishClick() }
        feedback.setOnClickListener { viewModel.onFeedbackClick() }
        agreement.setOnClickListener { viewModel.onAgreementClick() }
        debugSettings.setOnClickListener { viewModel.onDebugClick() }
        policy.setOnClickListener { viewModel.onPolicyClick() }

        // With the fragment as owner, StateObserver runs only while the fragment is started and is
        // removed when it is destroyed.
        viewModel.state.observe(this, StateObserver(this))
        viewModel.actions.a(this, NavigationEventObserver(this))
    }
}
