/*
 * Loads an image URL into an ImageView through Glide, and gives a file's name without its
 * extension.
 */
package app.files

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Image loading by URL, and file-name helpers.
 */
object FileUriUtils {

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun nameWithoutExtension(file: File): String = file.nameWithoutExtension
}
