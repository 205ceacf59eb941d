package com.evtelio.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * README's start (not a test): the stand-in API server on 127.0.0.1, the app under Robolectric
 * (its host here) with the server setting pointed at it, MainActivity launched as the launcher
 * launches it; prints the visible screen (each visible view's id and text) and writes its PNG.
 */
fun main(args: Array<String>) {
    System.setProperty("evtelio.server", "http://127.0.0.1:${ApiServer.start()}/")
    System.setProperty("start.png", args.firstOrNull() ?: "target/start.png")
    val result = JUnitCore.runClasses(StartScreen::class.java)
    result.failures.forEach { println(it.trace) }
    ApiServer.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        println(visibleText(root).joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        val file = File(System.getProperty("start.png"))
        ImageIO.write(image, "png", file)
        println("Screen written to ${file.absolutePath}")
    }
}

/** Lets the app's requests to the server come back and reach the screen. */
fun settle(millis: Long = 3000) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** "id: text" for each shown view that has text, in drawing order. */
fun visibleText(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString()
    val own = if (text != null) listOf("${id ?: view.javaClass.simpleName}: $text") else emptyList()
    return own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleText(group.getChildAt(it)) } } ?: emptyList())
}
