/*
 * Builds Glide image requests through a RequestManager tied to a fragment or a view, and can first
 * rewrite the image URI for an edge image service. The Uri and String load overloads pass through
 * getUri, which rewrites only when both a path and FastlyParams are given. The resource-id
 * overload never rewrites. Instances come from the constructors or the matching with factories.
 */
package com.evtelio.android.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import timber.log.Timber

class GlideWrapper {

    private val glide: RequestManager

    constructor(fragment: Fragment) {
        glide = Glide.with(fragment)
    }

    constructor(view: View) {
        glide = Glide.with(view)
    }

    private fun getUri(path: Uri?, params: FastlyParams?): Uri? {
        // If either argument is null, path is returned unchanged, including a null path.
        if (params != null && path != null) {
            // The new builder keeps only the scheme and path and adds the prefix "edge." to the
            // host, so any query or fragment on the original URI is dropped.
            val uriBuilder = Uri.Builder()
                .scheme(path.scheme)
                .authority("edge.${path.authority}")
                .path(path.path)

            // Parameters are appended in the order height, width, crop and optimize, each only
            // when it is set. Example: height 200, width 300 and SMART_1x1 give
            // height=200&width=300&crop=1:1,smart, with the colon and comma percent-encoded.
            params.height?.also { height ->
                uriBuilder.appendQueryParameter(
                    "height", height.toString()
                )
            }

            params.width?.also { width ->
                uriBuilder.appendQueryParameter(
                    "width", width.toString()
                )
            }

            params.crop?.also { crop ->
                uriBuilder.appendQueryParameter(
                    "crop", when (crop) {
                        FastlyCrop.ASPECT_1x1 -> "1:1"
                        FastlyCrop.SMART_1x1 -> "1:1,smart"
                    }
                )
            }

            if (params.optimize != null) {
                uriBuilder.appendQueryParameter(
                    "optimize", when (params.optimize) {
                        FastlyOptimize.MEDIUM -> "medium"
                        else -> ""
                    }
                )
            }

            // The final URI is logged at info level.
            return uriBuilder.build()
                .also { uri -> Timber.i("Fetching Fastly optimized URI \"$uri\"") }
        }
        return path
    }

    fun load(path: Uri?, fastlyParams: FastlyParams? = null): RequestBuilder<Drawable> =
        glide.load(getUri(path, fastlyParams))

    /**
     * A null or empty string is passed to Glide as it is, without parsing or rewriting. The elvis
     * branch is reached only for null, because the let block always returns a request.
     */
    fun load(path: String?, fastlyParams: FastlyParams? = null): RequestBuilder<Drawable> = path?.let {
        if (it.isNotEmpty()) glide.load(getUri(Uri.parse(it), fastlyParams)) else glide.load(path)
    } ?: glide.load(path)

    fun load(resId: Int): RequestBuilder<Drawable> = glide.load(resId)

    companion object {
        fun with(fragment: Fragment) = GlideWrapper(fragment)
        fun with(view: View) = GlideWrapper(view)
    }
}
