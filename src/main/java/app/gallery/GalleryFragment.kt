/*
 * Shows one gallery image. newInstance packs the position and image string into arguments,
 * onCreate reads them back, and onCreateView inflates the layout and loads the image into its
 * ImageView. The load callback reports the position to this fragment's own listener. A tap reports
 * it to the adapter's listener instead, so setAdapter must have run before a click counts.
 */
package app.gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.R
import app.image.loadImage

class GalleryFragment : Fragment(), GalleryAdapterListener {

    var position: Int = 0
    var listener: (Int.() -> Unit)? = null

    private var adapter: GalleryAdapter? = null
    private lateinit var imageLink: String

    private lateinit var fragmentView: View
    private var imageView: ImageView? = null

    override fun setAdapter(adapter: GalleryAdapter) {
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are expected to come from newInstance. If the bundle is missing or empty,
        // position stays 0 and imageLink stays uninitialised, and reading it in onCreateView then
        // throws.
        arguments?.let { args ->
            if (!args.isEmpty) {
                position = args.getInt("position", 0)
                // requireNotNull throws IllegalArgumentException when the image_link key is
                // absent.
                imageLink = requireNotNull(args.getString("image_link"))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.gallery_fragment, container, false)
        imageView = fragmentView.findViewById(R.id.image)

        imageView?.let { imageView ->
            loadImage(imageView, Uri.parse(imageLink), 0, {
                listener?.invoke(this.position)
            }, 2)
        }

        imageView?.setOnClickListener {
            // The adapter is read at click time, so an adapter attached later by instantiateItem
            // is still used.
            adapter?.listener?.invoke(position)
        }

        return fragmentView
    }

    companion object {
        fun newInstance(position: Int, imageUrl: String): GalleryFragment {
            val arguments = Bundle().apply {
                putInt("position", position)
                putString("image_link", imageUrl)
            }

            return GalleryFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
