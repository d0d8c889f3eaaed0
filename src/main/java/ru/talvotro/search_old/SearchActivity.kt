package ru.talvotro.search_old

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.talvotro.search.SearchFragment
import ru.talvotro.search_old.R

/**
 * The search results for the filter and order its intent carries ("search_item_filter", "order"),
 * shown by the search screen; the search and advert links the intent may carry go to that screen
 * as its arguments, as the home tab gives them.
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        // On restore the fragment manager brings the screen back with its own saved filter.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.searchContainer, SearchFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("search_screen_link", intent.getParcelableExtra("search_screen_link"))
                        putParcelable("advert_screen_link", intent.getParcelableExtra("advert_screen_link"))
                    }
                })
                .commit()
        }
    }
}
