/*
 * Shows one full-screen gallery page that can take part in a shared-element transition and
 * forwards its touches to a PagerTouchHandler built with the adapter's ViewPager. Arguments carry
 * the position, the image string and an is_transitioned flag. When the flag is set, the image gets
 * the transition name "image", and the activity's postponed enter transition resumes from the
 * image-load callback, so the transition waits for the picture. setAdapter must run before
 * onCreateView, because the pager is read there.
 */
package app.gallery

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.R
import app.image.matrix.PagerTouchHandler
import app.image.loadImage

class FullscreenGalleryFragment : Fragment(), GalleryAdapterListener {

    var position: Int = 0
    var listener: (Int.() -> Unit)? = null

    private lateinit var imageLink: String
    private lateinit var fragmentView: View
    private var imageView: ImageView? = null
    private var isTransitioned: Boolean = false
    private var adapter: GalleryAdapter? = null

    override fun setAdapter(adapter: GalleryAdapter) {
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            if (!args.isEmpty) {
                position = args.getInt("position", 0)
                imageLink = requireNotNull(args.getString("image_link"))
                // getBoolean returns false when the key is absent, so a page without the flag
                // skips the transition.
                isTransitioned = args.getBoolean("is_transitioned")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.fullscreen_gallery_fragment, container, false)

        // The !! throws if the fragment is not attached to a context.
        val context = this.context!!
        // The adapter is read once, here, so an adapter set later never reaches the touch handler,
        // and a null adapter passes a null pager.
        val touchListener = PagerTouchHandler(context, adapter?.viewPager)

        imageView = fragmentView.findViewById(R.id.image)

        if (isTransitioned) {
            imageView?.transitionName = "image"
        }

        imageView?.let { imageView ->
            loadImage(imageView, Uri.parse(imageLink), 0, {
                listener?.invoke(position)

                // The enter transition resumes only from this callback, so it stays postponed
                // until the image load reports back.
                if (isTransitioned) {
                    activity?.let { activity ->
                        androidx.core.app.ActivityCompat.startPostponedEnterTransition(activity)
                    }
                }
            }, 2)
        }

        // The touch listener is attached from a posted runnable, so it takes effect only when the
        // view's queue runs it, not during onCreateView.
        imageView?.post {
            imageView?.setOnTouchListener(touchListener)
        }

        return fragmentView
    }

    companion object {
        fun newInstance(
            position: Int,
            imageLink: String,
            isTransitioned: Boolean
        ): FullscreenGalleryFragment {
            val bundle = Bundle().apply {
                putInt("position", position)
                putString("image_link", imageLink)
                putBoolean("is_transitioned", isTransitioned)
            }

            return FullscreenGalleryFragment().apply {
                arguments = bundle
            }
        }
    }
}
