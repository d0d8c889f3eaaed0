/*
 * Shows a static screen about publishing, with a titled toolbar whose navigation icon goes back.
 * The views are looked up lazily, so none may be read before setContentView. The three text views
 * get LinkMovementMethod so that links inside their text respond to taps.
 */
package ru.talvotro.other

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class PublishActivity : AppCompatActivity() {

    private val toolbar by lazy {
        // The !! throws on first access if the layout lacks this view.
        findViewById<Toolbar>(R.id.toolbar)!!
    }

    private val avitoRequirements by lazy {
        findViewById<TextView>(R.id.avitoRequirements)!!
    }

    private val talvotroRequirements by lazy {
        findViewById<TextView>(R.id.talvotroRequirements)!!
    }

    private val support by lazy {
        findViewById<TextView>(R.id.support)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.publish_activity)

        toolbar.setTitle(R.string.publish_advert_screen_title)
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        avitoRequirements.movementMethod = LinkMovementMethod.getInstance()
        talvotroRequirements.movementMethod = LinkMovementMethod.getInstance()
        support.movementMethod = LinkMovementMethod.getInstance()
    }

}
