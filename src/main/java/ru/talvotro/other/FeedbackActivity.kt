/*
 * Shows a feedback screen with a back button and three tappable rows. onCreate fills the two
 * injected fields from the app component, then inflates the layout and binds the views. It gives
 * each control a FeedbackClickListener whose index, 0 to 3, picks that control's action. Finally
 * it passes a FeedbackEvent to the analytics object each time the activity is created.
 */
package ru.talvotro.other

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.inject.di.componentDependencies
import app.di2.AppComponent2
import app.navigation.Routable
import app.feedback.analytics.FeedbackEvent
import ru.talvotro.other.di.FeedbackDependencies
import dagger.internal.Preconditions
import javax.inject.Inject

class FeedbackActivity : AppCompatActivity() {

    /**
     * Not private, because FeedbackClickListener reads this field and activityIntentFactory.
     */
    @Inject
    lateinit var analytics: p1.c.a.i.a

    @Inject
    lateinit var activityIntentFactory: Routable

    lateinit var toolbar: Toolbar

    lateinit var feedback: TextView

    lateinit var share: TextView

    lateinit var rating: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = componentDependencies(this)
            .get(FeedbackDependencies::class.java) as FeedbackDependencies
        Preconditions.checkBuilderRequirement(component, FeedbackDependencies::class.java)

        // The dependencies object must also implement AppComponent2; otherwise this cast throws
        // ClassCastException.
        val appComponent: AppComponent2 = component as AppComponent2

        val eventSender = appComponent.analytics()
        // Throws NullPointerException with this message if the component returns null.
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method")
        analytics = eventSender
        val routable = appComponent.activityIntentFactory()
        Preconditions.checkNotNull(routable, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = routable

        setContentView(R.layout.feedback_activity)

        toolbar = findViewById(R.id.toolbar)!!
        feedback = findViewById(R.id.feedback)!!
        share = findViewById(R.id.share)!!
        rating = findViewById(R.id.rating)!!

        toolbar.setTitle(R.string.feedback_title)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(FeedbackClickListener(0, this))

        feedback.setOnClickListener(FeedbackClickListener(1, this))
        share.setOnClickListener(FeedbackClickListener(2, this))
        rating.setOnClickListener(FeedbackClickListener(3, this))

        (analytics as p1.c.a.i.c)
            .a(FeedbackEvent())
    }


}
